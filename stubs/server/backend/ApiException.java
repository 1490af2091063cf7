package backend;

/**
 * Stand-in for the app's back end, which can't be had here: thrown by a route to answer
 * {"code":"<code>","msg":"<msg>"} instead of a success.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String code() {
        return code;
    }
}
