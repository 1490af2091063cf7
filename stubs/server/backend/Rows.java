package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's back end, which can't be had here: small helpers over the record arrays of
 * the state (find one record, page a list the way the app pages, the time now).
 */
public final class Rows {

    private Rows() {
    }

    /** The first record whose field, read as text, equals value; null when none. */
    public static JsonObject find(JsonArray rows, String key, Object value) {
        String wanted = String.valueOf(value);
        for (JsonElement row : rows) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && field.isJsonPrimitive() && field.getAsString().equals(wanted)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * One page of rows from the request's page (1-based, default 1) and limit (default 50; -1 = all),
     * as {"pagination":{"total_count","page_count"},"itemList":[...]}. A page past the end has an
     * empty itemList, which the app takes as the end of the list.
     */
    public static JsonObject page(JsonArray rows, Request req) {
        int page = Math.max(1, req.intParam("page", 1));
        int limit = req.intParam("limit", 50);
        int total = rows.size();
        JsonArray items = new JsonArray();
        if (limit < 0) {
            items.addAll(rows);
        } else {
            for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) {
                items.add(rows.get(i));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", total);
        pagination.addProperty("page_count", limit <= 0 ? 1 : (total + limit - 1) / limit);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("itemList", items);
        return data;
    }

    /** Epoch seconds now, as text (the app's time format). */
    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
