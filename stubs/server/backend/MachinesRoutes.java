package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the app's back end, which can't be had here: the terminals (devices). Counts by
 * type and use, lists, one terminal, giving terminals to a direct sub-agent or to one of the
 * caller's stores and taking them back, activation by a scanned payment code, and the cloud-horn
 * test (no speaker can be reached here: it is only logged).
 *
 * An agent "holds" the devices whose bind_agent_id is its id; the devices it "gave" are those its
 * direct sub-agents hold. Only unused devices (status 0) move. An activation creates a returncash
 * order; the payment of the scanned code is confirmed at the order's second query (the first one
 * still finds it unpaid, as a real payment takes a moment), and then the device is active and the
 * cash-back shows in the holder's income.
 */
final class MachinesRoutes {

    private static final int[] TYPES = {1, 3, 4, 5, 6, 8};

    private MachinesRoutes() {
    }

    static void register(AgentServer server) {
        // child_agent_id -> [{type, count}]: what the agent holds and gave, per type.
        server.route("index.php/agent/DeviceUnify/childDeviceStatistics", req -> {
            int agent = req.intParam("child_agent_id", 0);
            JsonArray rows = new JsonArray();
            for (int type : TYPES) {
                JsonObject row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("count", held(req, agent, type, -1).size() + given(req, agent, type).size());
                rows.add(row);
            }
            return rows;
        });

        // child_agent_id, type -> unused, used and disabled held, and given.
        server.route("index.php/agent/DeviceUnify/childDeviceStatisticsByUse", req -> {
            int agent = req.intParam("child_agent_id", 0);
            int type = req.intParam("type", 0);
            JsonObject data = new JsonObject();
            data.addProperty("child_un_use", held(req, agent, type, 0).size());
            data.addProperty("child_use", held(req, agent, type, 1).size());
            data.addProperty("child_disable", held(req, agent, type, 2).size());
            data.addProperty("not_child", given(req, agent, type).size());
            return data;
        });

        // child_agent_id, type -> [{id, name, total_count}] of the direct sub-agents holding some;
        // limit -1 puts them all on page 1.
        server.route("index.php/agent/DeviceUnify/childDeviceNotBelong", req -> {
            JsonArray rows = new JsonArray();
            int type = req.intParam("type", 0);
            for (JsonObject child : AgentRoutes.children(req.state(), req.intParam("child_agent_id", 0))) {
                int count = held(req, child.get("id").getAsInt(), type, -1).size();
                if (count > 0 && req.intParam("page", 1) == 1) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", child.get("id").getAsInt());
                    row.addProperty("name", child.get("name").getAsString());
                    row.addProperty("total_count", count);
                    rows.add(row);
                }
            }
            return rows;
        });

        // page, limit, child_agent_id, status, type, condition_value (part of the number).
        server.route("index.php/agent/DeviceUnify/index", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject device : held(req, req.intParam("child_agent_id", 0), req.intParam("type", 0), req.intParam("status", -1))) {
                if ((device.get("prefix").getAsString() + device.get("no").getAsString()).contains(req.param("condition_value"))) {
                    rows.add(device);
                }
            }
            return Rows.page(rows, req);
        });

        // page, limit, bind_agent_id, type -> what that agent holds.
        server.route("index.php/agent/DeviceUnify/sonIndex", req -> {
            JsonArray rows = new JsonArray();
            held(req, req.intParam("bind_agent_id", 0), req.intParam("type", 0), -1).forEach(rows::add);
            return Rows.page(rows, req);
        });

        server.route("index.php/agent/DeviceUnify/show", req -> device(req));

        // Giving: agent_id / in_agent_id must be a direct sub-agent; a range or a list of ids.
        server.route("index.php/agent/DeviceUnify/transferAgent", req ->
                toAgent(req, byRange(req, giveable(req)), child(req, "agent_id")));
        server.route("index.php/agent/DeviceUnify/selectTransferAgent", req ->
                toAgent(req, byIds(req, giveable(req)), child(req, "in_agent_id")));
        server.route("index.php/agent/DeviceUnify/transferStore", req -> toStore(req, byRange(req, giveable(req))));
        server.route("index.php/agent/DeviceUnify/selectTransferStore", req -> toStore(req, byIds(req, giveable(req))));

        // Taking back what a direct sub-agent holds unused.
        server.route("index.php/agent/DeviceUnify/cancelTransferAgent", req -> toAgent(req, byRange(req, recallable(req)), req.agent()));
        server.route("index.php/agent/DeviceUnify/selectCancelTransferAgent", req -> toAgent(req, byIds(req, recallable(req)), req.agent()));

        // id, no, prefix, qrcode (the payer's code) -> a new activation order, data.order_no.
        server.route("index.php/agent/DeviceUnify/deviceEnable", req -> {
            JsonObject device = device(req);
            if (device.get("is_need_enable").getAsInt() != 1 || device.get("is_enable").getAsInt() != 0) {
                throw new ApiException("400", "该设备无需激活");
            }
            if (!req.param("qrcode").matches("\\d{16,24}")) {
                throw new ApiException("400", "付款码无效，请重新扫码");
            }
            JsonArray orders = req.state().getAsJsonArray("returncash_orders");
            JsonObject holder = req.server().agent(device.get("bind_agent_id").getAsInt());
            JsonObject share = new JsonObject();
            share.addProperty("agent_id", holder.get("id").getAsInt());
            share.addProperty("agent_name", holder.get("name").getAsString());
            share.addProperty("depth", holder.get("depth").getAsInt());
            share.addProperty("money", device.get("returncash_fee").getAsString());
            share.addProperty("remark", "激活返现");
            JsonObject order = new JsonObject();
            order.addProperty("order_no", "RC" + (20000001 + orders.size()));
            order.addProperty("device_id", device.get("id").getAsInt());
            order.addProperty("device_no", device.get("prefix").getAsString() + device.get("no").getAsString());
            JsonObject store = Rows.find(req.state().getAsJsonArray("stores"), "store_no", device.get("bind_store_no").getAsString());
            order.addProperty("merchant_name", store == null ? "" : store.get("merchant_name").getAsString());
            order.addProperty("store_name", store == null ? "" : store.get("name").getAsString());
            order.addProperty("order_fee", device.get("activate_fee").getAsString());
            // Payment codes of WeChat start with 1, those of Alipay with 2.
            order.addProperty("pay_category_id", req.param("qrcode").startsWith("1") ? 1 : 2);
            order.addProperty("pay_status", 0);
            order.addProperty("create_time", Rows.now());
            JsonArray shares = new JsonArray();
            shares.add(share);
            order.add("share_money_detail", shares);
            order.addProperty("queries", 0);
            orders.add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_no", order.get("order_no").getAsString());
            return data;
        });

        // order_no -> the returncash order (pay_status, merchant_name, share_money_detail, ...).
        server.route("index.php/agent/ReturncashOrder/show", req -> {
            JsonObject order = Rows.find(req.state().getAsJsonArray("returncash_orders"), "order_no", req.param("order_no"));
            if (order == null) {
                throw new ApiException("400", "订单不存在");
            }
            if (order.has("queries")) {
                int queries = order.get("queries").getAsInt() + 1;
                order.addProperty("queries", queries);
                if (queries == 2) {
                    paid(req, order);
                }
            }
            JsonObject shown = order.deepCopy();
            shown.remove("queries");
            return shown;
        });

        // full_code (prefix + no) of a cloud speaker -> a test announcement, logged.
        server.route("index.php/agent/DeviceUnify/testCloudHorn", req -> {
            for (JsonElement element : req.state().getAsJsonArray("devices")) {
                JsonObject device = element.getAsJsonObject();
                int type = device.get("type").getAsInt();
                if ((device.get("prefix").getAsString() + device.get("no").getAsString()).equals(req.param("full_code")) && (type == 4 || type == 6)) {
                    req.server().log("cloud horn " + req.param("full_code") + ": 收款测试，一元");
                    req.setMsg("推送成功，请留意设备播报");
                    return null;
                }
            }
            throw new ApiException("400", "该设备不支持推送");
        });

        // The caller's own counts per type, as one row.
        server.route("index.php/agent/Report/deviceUnifyTypeReceived", req -> {
            JsonArray rows = new JsonArray();
            rows.add(typeRow(req, req.agent()));
            return rows;
        });

        // page, limit -> the same row for each direct sub-agent.
        server.route("index.php/agent/DeviceUnify/agentList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject child : AgentRoutes.children(req.state(), req.agentId())) {
                rows.add(typeRow(req, child));
            }
            return Rows.page(rows, req);
        });

        // type -> the caller's counts of that type by use, as one row.
        server.route("index.php/agent/Report/DeviceUnifyReceived", req -> {
            int me = req.agentId();
            int type = req.intParam("type", 0);
            JsonObject row = new JsonObject();
            row.addProperty("bind_agent_id", me);
            row.addProperty("bind_agent_name", req.agent().get("name").getAsString());
            row.addProperty("able_use_count", held(req, me, type, 0).size());
            row.addProperty("used_count", held(req, me, type, 1).size());
            row.addProperty("unable_use_count", held(req, me, type, 2).size());
            row.addProperty("leave_count", given(req, me, type).size());
            row.addProperty("all_count", held(req, me, type, -1).size() + given(req, me, type).size());
            JsonArray rows = new JsonArray();
            rows.add(row);
            return rows;
        });
    }

    /** The devices the agent holds of the type, with the status (-1: any). */
    private static List<JsonObject> held(Request req, int agent, int type, int status) {
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement element : req.state().getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (device.get("bind_agent_id").getAsInt() == agent && device.get("type").getAsInt() == type
                    && (status < 0 || device.get("status").getAsInt() == status)) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** The devices of the type that the agent's direct sub-agents hold. */
    private static List<JsonObject> given(Request req, int agent, int type) {
        List<JsonObject> devices = new ArrayList<>();
        for (JsonObject child : AgentRoutes.children(req.state(), agent)) {
            devices.addAll(held(req, child.get("id").getAsInt(), type, -1));
        }
        return devices;
    }

    /** {bind_agent_id, bind_agent_name, type_N_count, total_count} of what the agent holds. */
    private static JsonObject typeRow(Request req, JsonObject agent) {
        JsonObject row = new JsonObject();
        row.addProperty("bind_agent_id", agent.get("id").getAsInt());
        row.addProperty("bind_agent_name", agent.get("name").getAsString());
        int total = 0;
        for (int type : TYPES) {
            int count = held(req, agent.get("id").getAsInt(), type, -1).size();
            row.addProperty("type_" + type + "_count", count);
            total += count;
        }
        row.addProperty("total_count", total);
        return row;
    }

    /** The device whose id the request's id holds; a failure reply when there is none. */
    private static JsonObject device(Request req) {
        JsonObject device = Rows.find(req.state().getAsJsonArray("devices"), "id", req.param("id"));
        if (device == null) {
            throw new ApiException("400", "设备不存在");
        }
        return device;
    }

    /** The direct sub-agent whose id the field holds; a failure reply otherwise. */
    private static JsonObject child(Request req, String key) {
        JsonObject agent = req.server().agent(req.intParam(key, 0));
        if (agent == null || agent.get("parent_id").getAsInt() != req.agentId()) {
            throw new ApiException("400", "请选择下级服务商");
        }
        return agent;
    }

    /** Unused devices the caller holds. */
    private static Predicate<JsonObject> giveable(Request req) {
        return device -> device.get("status").getAsInt() == 0 && device.get("bind_agent_id").getAsInt() == req.agentId();
    }

    /** Unused devices a direct sub-agent of the caller holds. */
    private static Predicate<JsonObject> recallable(Request req) {
        return device -> device.get("status").getAsInt() == 0
                && req.server().agent(device.get("bind_agent_id").getAsInt()).get("parent_id").getAsInt() == req.agentId();
    }

    /**
     * The devices of type and prefix numbered min_no..max_no; every number of the range must be a
     * device that may move, or a failure reply says how many may not.
     */
    private static List<JsonObject> byRange(Request req, Predicate<JsonObject> movable) {
        long min;
        long max;
        try {
            min = Long.parseLong(req.param("min_no"));
            max = Long.parseLong(req.param("max_no"));
        } catch (NumberFormatException e) {
            throw new ApiException("400", "请输入正确的编码");
        }
        if (min > max) {
            throw new ApiException("400", "最小编码不能大于最大编码");
        }
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement element : req.state().getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            long no = Long.parseLong(device.get("no").getAsString());
            if (device.get("type").getAsInt() == req.intParam("type", 0) && device.get("prefix").getAsString().equals(req.param("prefix"))
                    && no >= min && no <= max && movable.test(device)) {
                devices.add(device);
            }
        }
        if (devices.size() != max - min + 1) {
            throw new ApiException("400", "号段内有" + (max - min + 1 - devices.size()) + "个编码不可操作，请核对");
        }
        return devices;
    }

    /** The devices of device_id_list (a JSON array of ids); all must be of the type and may move. */
    private static List<JsonObject> byIds(Request req, Predicate<JsonObject> movable) {
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement id : new JsonParser().parse(req.param("device_id_list")).getAsJsonArray()) {
            JsonObject device = Rows.find(req.state().getAsJsonArray("devices"), "id", id.getAsString());
            if (device == null || device.get("type").getAsInt() != req.intParam("type", 0) || !movable.test(device)) {
                throw new ApiException("400", "所选机具不可操作，请刷新后重试");
            }
            devices.add(device);
        }
        return devices;
    }

    private static Object toAgent(Request req, List<JsonObject> devices, JsonObject agent) {
        for (JsonObject device : devices) {
            device.addProperty("bind_agent_id", agent.get("id").getAsInt());
            device.addProperty("bind_agent_name", agent.get("name").getAsString());
            device.addProperty("bind_agent_mobile", agent.get("mobile").getAsString());
            device.addProperty("update_time", Rows.now());
        }
        req.setMsg((agent == req.agent() ? "撤回成功，共" : "划拨成功，共") + devices.size() + "台");
        return null;
    }

    /** Binds the devices to the caller's store store_no; they are then in use. */
    private static Object toStore(Request req, List<JsonObject> devices) {
        JsonObject store = Rows.find(req.state().getAsJsonArray("stores"), "store_no", req.param("store_no"));
        if (store == null || store.get("agent_id").getAsInt() != req.agentId()) {
            throw new ApiException("400", "请选择门店");
        }
        for (JsonObject device : devices) {
            device.addProperty("bind_store_no", store.get("store_no").getAsString());
            device.addProperty("bind_store_name", store.get("name").getAsString());
            device.addProperty("bind_merchant_id", store.get("merchant_id").getAsInt());
            device.addProperty("bind_store_time", Rows.now());
            device.addProperty("used_time", Rows.now());
            device.addProperty("update_time", Rows.now());
            device.addProperty("status", 1);
        }
        req.setMsg("分配成功，共" + devices.size() + "台");
        return null;
    }

    /** The activation order is paid: the device is active, and the holder gets the cash-back. */
    private static void paid(Request req, JsonObject order) {
        order.addProperty("pay_status", 1);
        JsonObject device = Rows.find(req.state().getAsJsonArray("devices"), "id", order.get("device_id").getAsInt());
        device.addProperty("is_enable", 1);
        JsonArray income = req.state().getAsJsonArray("income_cashback");
        for (JsonElement share : order.getAsJsonArray("share_money_detail")) {
            JsonObject agent = req.server().agent(share.getAsJsonObject().get("agent_id").getAsInt());
            income.add(Seed.incomeRow(income.size() + 1, agent, order, share.getAsJsonObject().get("money").getAsLong(), 3));
        }
    }
}
