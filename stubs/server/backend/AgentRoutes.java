package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's back end, which can't be had here: the agent tree (add, list, show, the
 * line above and below, the four limits, the rate lists), the message center and the store lists
 * of the home page (activity tiles and the store picker of a terminal transfer).
 *
 * The tree is kept by parent_id (and lft/rgt, kept in step on add). "Below" an agent means its
 * whole subtree; a transfer or the agent picker deals with the direct sub-agents only.
 */
final class AgentRoutes {

    private AgentRoutes() {
    }

    static void register(AgentServer server) {
        // mobile, name, password -> a new sub-agent of the caller; data.agent_id as text.
        server.route("index.php/agent/Agent/add", req -> {
            String mobile = req.param("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiException("400", "请输入正确的手机号");
            }
            JsonArray agents = req.state().getAsJsonArray("agents");
            if (Rows.find(agents, "mobile", mobile) != null) {
                throw new ApiException("400", "该手机号已注册");
            }
            JsonObject parent = req.agent();
            int id = 0;
            for (JsonElement agent : agents) {
                id = Math.max(id, agent.getAsJsonObject().get("id").getAsInt());
            }
            id++;
            // Nested set: the new agent is the parent's last child, so everything from the
            // parent's rgt on moves two to the right.
            int at = parent.get("rgt").getAsInt();
            for (JsonElement element : agents) {
                JsonObject agent = element.getAsJsonObject();
                for (String key : new String[]{"lft", "rgt"}) {
                    if (agent.get(key).getAsInt() >= at) {
                        agent.addProperty(key, agent.get(key).getAsInt() + 2);
                    }
                }
            }
            JsonObject agent = req.state().getAsJsonObject("templates").getAsJsonObject("agents").deepCopy();
            agent.addProperty("id", id);
            agent.addProperty("parent_id", parent.get("id").getAsInt());
            agent.addProperty("depth", parent.get("depth").getAsInt() + 1);
            agent.addProperty("lft", at);
            agent.addProperty("rgt", at + 1);
            agent.addProperty("name", req.param("name"));
            agent.addProperty("mobile", mobile);
            agent.addProperty("password", req.param("password"));
            agent.addProperty("agent_code", "A" + (10000 + id));
            agent.addProperty("invite_url", "https://agent.example/invite?code=A" + (10000 + id));
            agent.addProperty("create_time", Long.parseLong(Rows.now()));
            agents.add(agent);
            req.setMsg("添加成功");
            JsonObject data = new JsonObject();
            data.addProperty("agent_id", String.valueOf(id));
            return data;
        });

        // Paged (page, limit 50) or whole (limit -1) list of the caller's sub-agents: the direct
        // ones, or the whole subtree with has_children 1; agent_field_value searches the field
        // agent_field_name names (name and mobile when none); start_time..end_time (yyyy-MM-dd)
        // keeps the agents that joined in that period.
        server.route("index.php/agent/Agent/index", req -> {
            int me = req.agentId();
            boolean all = "1".equals(req.param("has_children"));
            String field = req.param("agent_field_name");
            String value = req.param("agent_field_value");
            JsonArray rows = new JsonArray();
            for (JsonElement element : req.state().getAsJsonArray("agents")) {
                JsonObject agent = element.getAsJsonObject();
                boolean listed = all ? below(req.state(), agent, me) : agent.get("parent_id").getAsInt() == me;
                String text = field.isEmpty() ? agent.get("name").getAsString() + agent.get("mobile").getAsString()
                        : agent.has(field) ? agent.get(field).getAsString() : "";
                if (listed && text.contains(value) && inPeriod(agent.get("create_time").getAsLong(), req)) {
                    rows.add(shown(agent));
                }
            }
            return Rows.page(rows, req);
        });

        // id -> that agent (AgentShowBean.data).
        server.route("index.php/agent/Agent/show", req -> shown(agent(req, "id")));

        // check_agent_id -> the agents above it, nearest first, up to the caller.
        server.route("index.php/agent/Agent/getParents", req -> {
            JsonArray rows = new JsonArray();
            JsonObject agent = agent(req, "check_agent_id");
            while (agent.get("id").getAsInt() != req.agentId() && agent.get("parent_id").getAsInt() != 0) {
                agent = req.server().agent(agent.get("parent_id").getAsInt());
                rows.add(shown(agent));
            }
            return rows;
        });

        // check_agent_id -> its direct sub-agents.
        server.route("index.php/agent/Agent/getChilds", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject child : children(req.state(), agent(req, "check_agent_id").get("id").getAsInt())) {
                rows.add(shown(child));
            }
            return rows;
        });

        // set_agent_id, limit 0/1, agent_line 0 (that agent) / 1 (its whole line below too).
        for (String name : new String[]{"Withdraw", "Login", "Income", "Invite"}) {
            String key = name.toLowerCase(Locale.ROOT) + "_limit";
            server.route("index.php/agent/Agent/changeAgent" + name + "Limit", req -> {
                JsonObject agent = agent(req, "set_agent_id");
                int limit = "1".equals(req.param("limit")) ? 1 : 0;
                for (JsonElement element : req.state().getAsJsonArray("agents")) {
                    JsonObject other = element.getAsJsonObject();
                    if (other == agent || "1".equals(req.param("agent_line")) && below(req.state(), other, agent.get("id").getAsInt())) {
                        other.addProperty(key, limit);
                    }
                }
                req.setMsg("设置成功");
                return null;
            });
        }

        // The caller's own rates (the reference shown beside each field).
        server.route("index.php/agent/Agent/getShareMoneyRateNewMy", req -> req.agent().get("rate_list"));

        // set_agent_id -> that agent's rates.
        server.route("index.php/agent/Agent/getShareMoneyRateNew", req -> agent(req, "set_agent_id").get("rate_list"));

        // set_agent_id, rate_list = [{rule_type, rate}] -> each listed rule_type takes the new rate.
        server.route("index.php/agent/Agent/setShareMoneyRateNew", req -> {
            JsonArray rates = agent(req, "set_agent_id").getAsJsonArray("rate_list");
            JsonArray sent = new JsonParser().parse(req.param("rate_list")).getAsJsonArray();
            for (JsonElement element : sent) {
                if (!element.getAsJsonObject().get("rate").getAsString().matches("\\d+(\\.\\d+)?")) {
                    throw new ApiException("400", "请填写正确的费率");
                }
            }
            for (JsonElement element : sent) {
                JsonObject item = element.getAsJsonObject();
                JsonObject rate = Rows.find(rates, "rule_type", item.get("rule_type").getAsInt());
                if (rate == null) {
                    rate = new JsonObject();
                    rate.addProperty("rule_type", item.get("rule_type").getAsInt());
                    rates.add(rate);
                }
                rate.addProperty("rate", item.get("rate").getAsString());
            }
            req.setMsg("设置成功");
            return null;
        });

        // page, limit -> the caller's messages, newest first.
        server.route("index.php/agent/MessageCenter/index", req -> Rows.page(own(req, "messages"), req));

        // message_no -> that message is read (is_new 0).
        server.route("index.php/agent/MessageCenter/saveNewStatus", req -> {
            JsonObject message = Rows.find(req.state().getAsJsonArray("messages"), "message_no", req.param("message_no"));
            if (message == null) {
                throw new ApiException("400", "消息不存在");
            }
            message.addProperty("is_new", 0);
            return null;
        });

        // The home page's tiles: the stores of the caller's subtree by activity.
        server.route("index.php/agent/StoreFilter/filterCount", req -> {
            JsonObject data = new JsonObject();
            for (String type : new String[]{"high_quality", "new", "silence"}) {
                data.addProperty(type + "_store_count", String.valueOf(activeStores(req, type).size()));
            }
            return data;
        });

        // page, limit, type (high_quality / new / silence) -> those stores.
        server.route("index.php/agent/StoreFilter/index", req -> Rows.page(activeStores(req, req.param("type")), req));

        // limit -1 -> the caller's own stores (the store picker of a terminal transfer).
        server.route("index.php/agent/Store/index", req -> Rows.page(own(req, "stores"), req));
    }

    /** The direct sub-agents of the agent with this id. */
    static List<JsonObject> children(JsonObject state, int id) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement agent : state.getAsJsonArray("agents")) {
            if (agent.getAsJsonObject().get("parent_id").getAsInt() == id) {
                children.add(agent.getAsJsonObject());
            }
        }
        return children;
    }

    /** Whether the agent is strictly below the agent with this id. */
    static boolean below(JsonObject state, JsonObject agent, int id) {
        int parent = agent.get("parent_id").getAsInt();
        while (parent != 0) {
            if (parent == id) {
                return true;
            }
            parent = Rows.find(state.getAsJsonArray("agents"), "id", parent).get("parent_id").getAsInt();
        }
        return false;
    }

    /** The records of the state's array whose agent_id is the caller's. */
    private static JsonArray own(Request req, String name) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : req.state().getAsJsonArray(name)) {
            if (row.getAsJsonObject().get("agent_id").getAsInt() == req.agentId()) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The agent whose id the field holds; a failure reply when there is none. */
    private static JsonObject agent(Request req, String key) {
        JsonObject agent = req.server().agent(req.intParam(key, 0));
        if (agent == null) {
            throw new ApiException("400", "服务商不存在");
        }
        return agent;
    }

    /** An agent as the lists show it: the record without its password and session. */
    private static JsonObject shown(JsonObject agent) {
        JsonObject copy = agent.deepCopy();
        copy.addProperty("password", "");
        copy.addProperty("access_token", "");
        return copy;
    }

    /** Whether a time (epoch seconds) falls on a day within start_time..end_time; no bounds, always. */
    static boolean inPeriod(long time, Request req) {
        LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
        return (req.param("start_time").isEmpty() || !day.isBefore(LocalDate.parse(req.param("start_time"))))
                && (req.param("end_time").isEmpty() || !day.isAfter(LocalDate.parse(req.param("end_time"))));
    }

    /**
     * The stores of the caller and its subtree of one activity type: high_quality and silence by
     * the store's quality, new by its creation in this month.
     */
    private static JsonArray activeStores(Request req, String type) {
        JsonArray rows = new JsonArray();
        YearMonth month = YearMonth.now();
        for (JsonElement element : req.state().getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            JsonObject agent = req.server().agent(store.get("agent_id").getAsInt());
            boolean mine = agent.get("id").getAsInt() == req.agentId() || below(req.state(), agent, req.agentId());
            boolean match = type.equals("new")
                    ? YearMonth.from(Instant.ofEpochSecond(store.get("create_time").getAsLong()).atZone(ZoneId.systemDefault())).equals(month)
                    : store.get("quality").getAsString().equals(type.equals("silence") ? "silent" : type);
            if (mine && match) {
                rows.add(store);
            }
        }
        return rows;
    }
}
