package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the app's back end, which can't be had here: one request as a route sees it, with the
 * decoded form fields (and query string), the signed-in agent, and the msg of a success reply.
 */
public final class Request {

    private final AgentServer server;
    private final String path;
    private final Map<String, String> params;
    private final String token;
    private final int agentId;
    private String msg = "操作成功";

    Request(AgentServer server, String path, Map<String, String> params, String token, int agentId) {
        this.server = server;
        this.path = path;
        this.params = params;
        this.token = token;
        this.agentId = agentId;
    }

    public AgentServer server() {
        return server;
    }

    public JsonObject state() {
        return server.state();
    }

    /** The route key: the path trimmed, without its leading "/", in lower case. */
    public String path() {
        return path;
    }

    /** All form and query fields, the five common ones included. */
    public Map<String, String> params() {
        return params;
    }

    /** A form field, or "" when it was not sent. */
    public String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** A form field as a number, or the fallback when it was not sent or is no number. */
    public int intParam(String key, int fallback) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The access_token sent, or "" when none. */
    public String token() {
        return token;
    }

    /** The signed-in agent's id, or 0 when the token is missing or unknown. */
    public int agentId() {
        return agentId;
    }

    /** The signed-in agent's record in state().agents, or null. */
    public JsonObject agent() {
        return server.agent(agentId);
    }

    /** Sets the msg of the success reply (default "操作成功"). */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    String msg() {
        return msg;
    }
}
