package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's back end, which can't be had here: the YinSheng and EBank store forms.
 * Their submits create or edit a store the way the classic form does (StoreRoutes.create / save),
 * so Store/getStoreProfile returns what was typed; an EBank store is one with quick_income 2. The
 * industry numbers (MCC) they pick from are the seed's "mcc" list.
 */
final class YinShengRoutes {

    private YinShengRoutes() {
    }

    static void register(AgentServer server) {
        // The 72 keys of the YinSheng form (channel_type and quick_income among them).
        server.route("index.php/agent/Store/incomeProfileYs", req -> {
            StoreRoutes.create(req);
            return null;
        });
        server.route("index.php/agent/Store/saveProfileYs", req -> {
            StoreRoutes.save(req);
            return null;
        });

        // The 38 keys of the EBank form, which sends no merchant_id (always a new merchant).
        server.route("index.php/agent/Store/incomeToQuick", req -> {
            StoreRoutes.create(req).addProperty("quick_income", 2);
            return null;
        });
        server.route("index.php/agent/Store/saveIncomeToQuick", req -> {
            StoreRoutes.save(req);
            return null;
        });

        // MerchantIndustryNumberBean.data: every industry [{mcc_cd, name}].
        server.route("index.php/agent/Store/getMcc", req -> mcc(req, ""));
        // mcc_type -> EBankIndustryListBean.data: that type's industries.
        server.route("index.php/open/DianYin/getMcc", req -> mcc(req, req.param("mcc_type")));
    }

    /** The seed's industries of mcc_type ("" = all), as {mcc_cd, name}. */
    private static JsonArray mcc(Request req, String mccType) {
        JsonArray data = new JsonArray();
        for (JsonElement element : req.state().getAsJsonArray("mcc")) {
            JsonObject mcc = element.getAsJsonObject();
            if (mccType.isEmpty() || mcc.get("mcc_type").getAsString().equals(mccType)) {
                JsonObject row = new JsonObject();
                row.add("mcc_cd", mcc.get("mcc_cd"));
                row.add("name", mcc.get("name"));
                data.add(row);
            }
        }
        return data;
    }
}
