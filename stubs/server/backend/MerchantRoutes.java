package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's back end, which can't be had here: the merchants and their stores as the
 * merchant screens see them. The store counts by state and the stores of one state (paged, with a
 * keyword and a creation period), the merchants and one merchant with its stores, and the store
 * actions: close or open it, its DianYin (HuaBei) rate, its online fee with the signed change form,
 * the signing SMS (no SMS can be sent here: it is logged) and its WeChat merchant id.
 *
 * The caller sees the stores and merchants of its own and of every agent below it, including the
 * stores onboarded through the forms (Store/incomeProfile and the like).
 */
final class MerchantRoutes {

    /** The statistics types, as Store/statistics names its counts and Store/statisticsEach takes them. */
    private static final String[] TYPES = {"all_store_count", "new_store_count", "high_quality_store_count",
            "normal_quality_store_count", "silent_store_count", "checking_store_count", "un_pass_store_count",
            "waiting_for_income_profile_count"};

    /** What a store row of Merchant/show carries (MerchantDetailsBean.DataBean.StoreListBean). */
    private static final String[] STORE_ROW = {"store_no", "name", "rate", "channel_type", "is_close", "sign_status",
            "pay_channel_status", "reject_msg", "ys_merc_id", "thirdMercId", "yinsheng_sys_flowId", "create_time"};

    private MerchantRoutes() {
    }

    static void register(AgentServer server) {
        // Each count as text, with its remark (StoreStatisticsBean.data).
        server.route("index.php/agent/Store/statistics", req -> {
            JsonObject data = new JsonObject();
            JsonObject remarks = req.state().getAsJsonObject("store_statistics_remarks");
            for (String type : TYPES) {
                data.addProperty(type, String.valueOf(stores(req, type).size()));
                data.addProperty(type + "_remark", remarks.get(type + "_remark").getAsString());
            }
            return data;
        });

        // page, limit, type, merchant_field_value (part of the store's or merchant's name, the store
        // number or the contact), start_time..end_time of the creation -> those stores, newest first.
        server.route("index.php/agent/Store/statisticsEach", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject store : stores(req, req.param("type"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"store_no", "name", "merchant_id", "create_time"}) {
                    row.add(key, store.get(key));
                }
                row.addProperty("merchant_name", merchant(req, store.get("merchant_id").getAsString()).get("name").getAsString());
                String text = row.get("name").getAsString() + row.get("merchant_name").getAsString()
                        + row.get("store_no").getAsString() + store.get("contact_name").getAsString()
                        + store.get("contact_mobile").getAsString();
                if (text.contains(req.param("merchant_field_value"))
                        && AgentRoutes.inPeriod(store.get("create_time").getAsLong(), req)) {
                    rows.add(row);
                }
            }
            return Rows.page(rows, req);
        });

        // page, limit, has_children (1: also the merchants of the agents below), merchant_field_value
        // (part of the name or contact) -> the merchants with their store counts.
        server.route("index.php/agent/Merchant/index", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : req.state().getAsJsonArray("merchants")) {
                JsonObject merchant = element.getAsJsonObject().deepCopy();
                int agent = merchant.get("agent_id").getAsInt();
                boolean listed = agent == req.agentId() || "1".equals(req.param("has_children"))
                        && AgentRoutes.below(req.state(), req.server().agent(agent), req.agentId());
                String text = merchant.get("name").getAsString() + merchant.get("contact_name").getAsString()
                        + merchant.get("contact_mobile").getAsString();
                if (listed && text.contains(req.param("merchant_field_value"))) {
                    merchant.remove("password");
                    merchant.addProperty("store_count", storesOf(req, merchant).size());
                    rows.add(merchant);
                }
            }
            return Rows.page(rows, req);
        });

        // id -> the merchant (id, name, rate) and its stores, oldest first (MerchantDetailsBean.data).
        server.route("index.php/agent/Merchant/show", req -> {
            JsonObject merchant = merchant(req, req.param("id"));
            JsonObject data = new JsonObject();
            data.add("id", merchant.get("id"));
            data.add("name", merchant.get("name"));
            data.add("rate", merchant.get("rate"));
            JsonArray rows = new JsonArray();
            for (JsonObject store : storesOf(req, merchant)) {
                JsonObject row = new JsonObject();
                for (String key : STORE_ROW) {
                    row.add(key, store.get(key));
                }
                rows.add(row);
            }
            data.add("store_list", rows);
            return data;
        });

        // store_no, is_close ("1" limits the store's trading, "0" lifts it).
        server.route("index.php/agent/Store/changeStoreCloseStatus", req -> {
            StoreRoutes.store(req).addProperty("is_close", "1".equals(req.param("is_close")) ? 1 : 0);
            req.setMsg("设置成功");
            return null;
        });

        // store_no -> data.rate, the store's DianYin rate (percent, as text).
        server.route("index.php/agent/Store/getDianYinRate", req -> {
            JsonObject data = new JsonObject();
            data.add("rate", StoreRoutes.store(req).get("dy_rate"));
            return data;
        });

        // store_no, dy_rate -> the store's DianYin rate.
        server.route("index.php/agent/Store/changeDianYinRate", req -> {
            JsonObject store = StoreRoutes.store(req);
            store.addProperty("dy_rate", rate(req, "dy_rate", "\\d+(\\.\\d+)?"));
            req.setMsg("设置成功");
            return null;
        });

        // store_no, rate (a whole number, as the store row carries it), yinsheng_change_pic (the
        // uploaded change form) -> the store's rate, with the form kept on the store.
        server.route("index.php/agent/Store/changeMerOnlineFee", req -> {
            JsonObject store = StoreRoutes.store(req);
            store.addProperty("rate", Integer.parseInt(rate(req, "rate", "\\d+")));
            store.addProperty("yinsheng_change_pic", req.param("yinsheng_change_pic"));
            req.setMsg("修改成功");
            return null;
        });

        // store_no -> the signing link goes to the store's contact again; the contract waits for
        // the signature (sign_status 1).
        server.route("index.php/agent/store/sendSignSms", req -> {
            JsonObject store = StoreRoutes.store(req);
            req.server().log("sign sms to " + store.get("contact_mobile").getAsString()
                    + ": 请点击链接签署" + store.get("name").getAsString() + "的电子协议");
            store.addProperty("sign_status", 1);
            req.setMsg("签约短信已发送");
            return null;
        });

        // store_no, ys_merc_id -> data.thirdMercId: the WeChat merchant id the YinSheng merchant was
        // given (made from the YinSheng number when asked first), kept on the store.
        server.route("index.php/agent/Store/getWxMercId", req -> {
            JsonObject store = StoreRoutes.store(req);
            if (req.param("ys_merc_id").isEmpty()) {
                throw new ApiException("400", "门店暂无银盛商户号");
            }
            if (store.get("thirdMercId").getAsString().isEmpty()) {
                store.addProperty("thirdMercId", "wx" + req.param("ys_merc_id").replaceAll("\\D", ""));
            }
            JsonObject data = new JsonObject();
            data.add("thirdMercId", store.get("thirdMercId"));
            return data;
        });
    }

    /**
     * The stores of the caller and the agents below it of one statistics type, newest first. The
     * quality types count approved stores only (the others have no trade yet).
     */
    private static List<JsonObject> stores(Request req, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : req.state().getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            JsonObject agent = req.server().agent(store.get("agent_id").getAsInt());
            if ((agent.get("id").getAsInt() == req.agentId() || AgentRoutes.below(req.state(), agent, req.agentId()))
                    && counted(store, type)) {
                rows.add(store);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject store) -> store.get("create_time").getAsLong()).reversed());
        return rows;
    }

    private static boolean counted(JsonObject store, String type) {
        int status = store.get("pay_channel_status").getAsInt();
        String quality = store.get("quality").getAsString();
        switch (type) {
            case "all_store_count":
                return true;
            case "new_store_count":
                return YearMonth.from(Instant.ofEpochSecond(store.get("create_time").getAsLong())
                        .atZone(ZoneId.systemDefault())).equals(YearMonth.now());
            case "high_quality_store_count":
                return status == 3 && quality.equals("high_quality");
            case "normal_quality_store_count":
                return status == 3 && quality.equals("normal_quality");
            case "silent_store_count":
                return status == 3 && quality.equals("silent");
            case "checking_store_count":
                return status == 1 || status == 2 || status == 5;
            case "un_pass_store_count":
                return status == 4;
            case "waiting_for_income_profile_count":
                return status == 0;
            default:
                throw new ApiException("400", "未知的统计类型");
        }
    }

    /** The stores of the merchant, oldest first. */
    private static List<JsonObject> storesOf(Request req, JsonObject merchant) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : req.state().getAsJsonArray("stores")) {
            if (element.getAsJsonObject().get("merchant_id").getAsInt() == merchant.get("id").getAsInt()) {
                rows.add(element.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingLong(store -> store.get("create_time").getAsLong()));
        return rows;
    }

    private static JsonObject merchant(Request req, String id) {
        JsonObject merchant = Rows.find(req.state().getAsJsonArray("merchants"), "id", id);
        if (merchant == null) {
            throw new ApiException("400", "商户不存在");
        }
        return merchant;
    }

    /** The rate sent under the key, when it has the form; a failure reply when not. */
    private static String rate(Request req, String key, String form) {
        if (!req.param(key).matches(form)) {
            throw new ApiException("400", "请填写正确的费率");
        }
        return req.param(key);
    }
}
