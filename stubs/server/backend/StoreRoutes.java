package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's back end, which can't be had here: the classic (KaiDianBao) store form.
 * Creating a store (Store/incomeProfile) and editing one (store/saveProfile) keep the submitted
 * fields on the store, which Store/getStoreProfile returns; the lookups the form uses (industries,
 * KaiDianBao industries, bank branches by bank and city); and the recognition service (DianYin
 * aliIdCard, aliBankCard, aliLicenseInfo), which can't run here: it reads a photo uploaded through
 * Upload/file as the seed's demo identity, bank card and licence (state().ocr), and any other
 * picture as unreadable (success false).
 */
final class StoreRoutes {

    /** Store fields the form does not set. */
    private static final Set<String> KEPT = new HashSet<>(Arrays.asList(
            "store_no", "merchant_id", "agent_id", "name", "create_time"));

    private StoreRoutes() {
    }

    static void register(AgentServer server) {
        // The 58 keys of the form (merchant_id "" = a new merchant, password = its login) -> a new
        // store of the signed-in agent, waiting for review.
        server.route("index.php/agent/Store/incomeProfile", req -> {
            create(req);
            return null;
        });

        // The same keys with store_no in place of merchant_id and password -> the store's fields
        // are replaced, and it goes back to review.
        server.route("index.php/agent/store/saveProfile", req -> {
            save(req);
            return null;
        });

        // store_no -> StoreDeatilsBean.data: the store with every field of the form.
        server.route("index.php/agent/Store/getStoreProfile", req -> store(req).deepCopy());

        // page, limit -> IndustryListBean.data: {pagination, itemList[{id, name}]}.
        server.route("index.php/agent/Industry/index", req -> Rows.page(req.state().getAsJsonArray("industries"), req));

        // KDBAllIndustryListBean.data: the groups with their children {id, code, title}.
        server.route("index.php/open/KaiDianBao/findAnyBusiness", req -> req.state().getAsJsonArray("kdb_industries"));

        // bankName, cityName (as the bank list writes it, e.g. "广州") -> the bank's branches there.
        server.route("index.php/open/KaiDianBao/getBandCodeByBankNameCityName", req -> {
            JsonArray branches = new JsonArray();
            for (JsonElement element : req.state().getAsJsonArray("bank_branches")) {
                JsonObject branch = element.getAsJsonObject();
                if (branch.get("bank_name").getAsString().equals(req.param("bankName"))
                        && !req.param("cityName").isEmpty()
                        && branch.get("city").getAsString().startsWith(req.param("cityName"))) {
                    branches.add(branch);
                }
            }
            return branches;
        });

        // file_path, side ("face" / "back") -> IdCardBean.data.
        server.route("index.php/open/DianYin/aliIdCard",
                req -> recognise(req, "back".equals(req.param("side")) ? "id_card_back" : "id_card_face"));
        // file_path -> BankCardBean.data.
        server.route("index.php/open/DianYin/aliBankCard", req -> recognise(req, "bank_card"));
        // file_path -> LicenseInfoBean.data (dates as "yyyyMMdd").
        server.route("index.php/open/DianYin/aliLicenseInfo", req -> recognise(req, "license"));
    }

    /**
     * A new store of the signed-in agent from the form's keys, under merchant_id (none: a new
     * merchant), waiting for review; the other forms' create paths share it.
     */
    static JsonObject create(Request req) {
        JsonObject template = req.state().getAsJsonObject("templates").getAsJsonObject("stores");
        JsonArray stores = req.state().getAsJsonArray("stores");
        JsonObject merchant = req.param("merchant_id").isEmpty() ? newMerchant(req)
                : Rows.find(req.state().getAsJsonArray("merchants"), "id", req.param("merchant_id"));
        if (merchant == null) {
            throw new ApiException("400", "商户不存在");
        }
        JsonObject store = template.deepCopy();
        store.addProperty("store_no", "ST" + (10001 + stores.size()));
        store.addProperty("merchant_id", merchant.get("id").getAsInt());
        store.addProperty("agent_id", req.agentId());
        store.addProperty("name", req.param("merchant_name"));
        store.addProperty("create_time", Rows.now());
        store.addProperty("channel_type", 0);
        store.addProperty("sign_status", 0);
        fill(store, template, req);
        store.addProperty("pay_channel_status", 1);
        stores.add(store);
        req.setMsg("提交成功，请等待审核");
        return store;
    }

    /** The store_no's fields, its name too, replaced by the form's keys; it goes back to review. */
    static JsonObject save(Request req) {
        JsonObject store = store(req);
        fill(store, req.state().getAsJsonObject("templates").getAsJsonObject("stores"), req);
        store.add("name", store.get("merchant_name"));
        store.addProperty("pay_channel_status", 1);
        store.addProperty("reject_msg", "");
        req.setMsg("修改成功，请等待审核");
        return store;
    }

    static JsonObject store(Request req) {
        JsonObject store = Rows.find(req.state().getAsJsonArray("stores"), "store_no", req.param("store_no"));
        if (store == null) {
            throw new ApiException("400", "门店不存在");
        }
        return store;
    }

    /** A merchant of the signed-in agent named as the new store, with the login it was given. */
    private static JsonObject newMerchant(Request req) {
        JsonArray merchants = req.state().getAsJsonArray("merchants");
        int id = 0;
        for (JsonElement merchant : merchants) {
            id = Math.max(id, merchant.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject merchant = new JsonObject();
        merchant.addProperty("id", id + 1);
        merchant.addProperty("name", req.param("merchant_name"));
        merchant.addProperty("rate", String.format(Locale.ROOT, "%.2f", req.intParam("rate", 0) / 100.0));
        merchant.addProperty("agent_id", req.agentId());
        merchant.addProperty("merchant_type", req.intParam("merchant_type", 0));
        merchant.addProperty("contact_name", req.param("contact_name"));
        merchant.addProperty("contact_mobile", req.param("contact_mobile"));
        merchant.addProperty("password", req.param("password"));
        merchant.addProperty("create_time", Rows.now());
        merchants.add(merchant);
        return merchant;
    }

    /**
     * Sets each sent field that a store has, in the type the store template gives it: a number
     * field takes the number sent (0 when none), any other field the text.
     */
    private static void fill(JsonObject store, JsonObject template, Request req) {
        for (Map.Entry<String, String> field : req.params().entrySet()) {
            JsonElement like = template.get(field.getKey());
            if (like == null || KEPT.contains(field.getKey())) {
                continue;
            }
            boolean number = like.isJsonPrimitive() && like.getAsJsonPrimitive().isNumber();
            store.add(field.getKey(), number ? new JsonPrimitive(req.intParam(field.getKey(), 0))
                    : new JsonPrimitive(field.getValue()));
        }
    }

    /** The demo reading of the kind asked for, when file_path is a picture the server holds. */
    private static JsonObject recognise(Request req, String kind) {
        if (Rows.find(req.state().getAsJsonArray("uploads"), "url", req.param("file_path")) == null) {
            JsonObject unreadable = new JsonObject();
            unreadable.addProperty("success", false);
            return unreadable;
        }
        return req.state().getAsJsonObject("ocr").getAsJsonObject(kind).deepCopy();
    }
}
