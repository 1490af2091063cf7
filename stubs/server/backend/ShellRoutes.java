package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;

/**
 * Stand-in for the app's back end, which can't be had here: the figures of the home and
 * performance tabs, and the profile's writes (name, feedback, account cancellation, push unbind).
 *
 * Figures cover the signed-in agent and every agent below it: paid orders (count and sum of
 * order_fee, in cents), stores and agents that joined, over one day ("yyyy-MM-dd"), one month
 * ("yyyy-MM") or all time; the share income is the agent's own. Days are of this machine's time
 * zone, the one the app's date texts use.
 */
final class ShellRoutes {

    private ShellRoutes() {
    }

    static void register(AgentServer server) {
        // date -> that day's order sum and the stores that joined that day.
        server.route("index.php/agent/Report/dailyStatistics", req -> {
            String day = req.param("date");
            JsonObject data = new JsonObject();
            data.addProperty("order_fee_sum", String.valueOf(sum(req, "orders", "order_fee", day, true)));
            data.addProperty("store_sum", String.valueOf(count(req, "stores", day)));
            return data;
        });

        // cycleType "date" (param a day), "month" (param a month) or anything else (all time).
        server.route("index.php/agent/Report/getLineStatistics", req -> {
            String cycle = req.param("cycleType");
            String period = cycle.equals("date") || cycle.equals("month") ? req.param("param") : "";
            JsonObject data = new JsonObject();
            data.addProperty("new_agent_count", String.valueOf(count(req, "agents", period)));
            data.addProperty("new_store_count", String.valueOf(count(req, "stores", period)));
            data.addProperty("new_order_count", String.valueOf(count(req, "orders", period)));
            data.addProperty("new_order_sum", String.valueOf(sum(req, "orders", "order_fee", period, true)));
            data.addProperty("new_money_sum", String.valueOf(sum(req, "income_share", "money", period, false)));
            return data;
        });

        // name -> the caller's own name (Agent/me, Agent/show and the lists read it).
        server.route("index.php/agent/Agent/updateName", req -> {
            String name = req.param("name").trim();
            if (name.isEmpty()) {
                throw new ApiException("400", "请输入姓名");
            }
            req.agent().addProperty("name", name);
            req.setMsg("修改成功");
            return null;
        });

        // content -> a stored opinion.
        server.route("index.php/agent/Opinion/add", req -> {
            if (req.param("content").trim().isEmpty()) {
                throw new ApiException("400", "请输入反馈内容");
            }
            JsonArray opinions = req.state().getAsJsonArray("opinions");
            JsonObject opinion = new JsonObject();
            opinion.addProperty("id", opinions.size() + 1);
            opinion.addProperty("agent_id", req.agentId());
            opinion.addProperty("content", req.param("content"));
            opinion.addProperty("create_time", Rows.now());
            opinions.add(opinion);
            req.setMsg("提交成功，感谢您的反馈");
            return null;
        });

        // The caller's account is cancelled: its sessions end and sign-in refuses it.
        server.route("index.php/agent/Agent/cancellationAccount", req -> {
            req.agent().addProperty("cancellation", 1);
            JsonObject sessions = req.state().getAsJsonObject("sessions");
            for (String token : sessions.deepCopy().keySet()) {
                if (sessions.get(token).getAsInt() == req.agentId()) {
                    sessions.remove(token);
                }
            }
            req.setMsg("账号已注销");
            return null;
        });

        // client_no -> this device no longer gets the caller's pushes.
        server.route("index.php/agent/Agent/unBindDeviceId", req -> {
            JsonObject agent = req.agent();
            if (agent.get("client_no").getAsString().equals(req.param("client_no"))) {
                agent.addProperty("client_no", "");
            }
            return null;
        });
    }

    /**
     * How many records of the list fall in the period: agents strictly below the caller, the
     * other lists' records of its whole line.
     */
    private static int count(Request req, String list, String period) {
        int count = 0;
        for (JsonElement row : req.state().getAsJsonArray(list)) {
            if (counted(req, list, row.getAsJsonObject(), period, true)) {
                count++;
            }
        }
        return count;
    }

    /** The sum of a money field (cents) over the records of the list counted in the period. */
    private static long sum(Request req, String list, String key, String period, boolean line) {
        long sum = 0;
        for (JsonElement row : req.state().getAsJsonArray(list)) {
            if (counted(req, list, row.getAsJsonObject(), period, line)) {
                sum += row.getAsJsonObject().get(key).getAsLong();
            }
        }
        return sum;
    }

    /**
     * Whether a record counts: it belongs to the caller (or, with line, to an agent below it; an
     * agent record counts when it is below), an order is paid, and it was created in the period
     * (a "yyyy-MM-dd" day or "yyyy-MM" month as text; "" for all time).
     */
    private static boolean counted(Request req, String list, JsonObject row, String period, boolean line) {
        JsonObject agent = list.equals("agents") ? row : req.server().agent(row.get("agent_id").getAsInt());
        boolean below = AgentRoutes.below(req.state(), agent, req.agentId());
        boolean mine = list.equals("agents") ? below : agent.get("id").getAsInt() == req.agentId() || line && below;
        String day = Instant.ofEpochSecond(row.get("create_time").getAsLong())
                .atZone(ZoneId.systemDefault()).toLocalDate().toString();
        return mine && (!list.equals("orders") || row.get("pay_status").getAsInt() == 1) && day.startsWith(period);
    }
}
