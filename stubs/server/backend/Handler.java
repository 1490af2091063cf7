package backend;

/**
 * Stand-in for the app's back end, which can't be had here: one route of the stand-in. It gets the
 * request and returns the reply's data (a JsonElement or any object Gson can serialise; null for
 * none), or throws an ApiException to answer with a failure code.
 */
public interface Handler {

    Object handle(Request req);
}
