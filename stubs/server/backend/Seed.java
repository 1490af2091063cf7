package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back end, which can't be had here: builds the state from seed.json.
 *
 * - "${base}" in any text becomes the server's base URL (for image urls).
 * - Times (keys ending in "_time") are written as of "seed_time"; they are moved by whole days so that
 *   the seed's day is today.
 * - Each record of agents and stores gets the keys it lacks from templates.agents / templates.stores
 *   (templates stay in the state for routes that add records).
 * - Rows that repeat are made here: devices from device_batches, and from "generate" the orders of
 *   the trading stores, the share income of each paid order for the store's agent and each agent
 *   above, the cash-back income of each returncash order, and the messages.
 */
final class Seed {

    private static final long DAY = 86400;

    private Seed() {
    }

    static JsonObject load(String baseUrl) {
        JsonObject seed = new JsonParser().parse(read().replace("${base}", baseUrl)).getAsJsonObject();
        seed.remove("about");
        long now = System.currentTimeMillis() / 1000;
        long seedTime = seed.remove("seed_time").getAsLong();
        shift(seed, Math.floorDiv(now - seedTime, DAY) * DAY);
        JsonObject templates = seed.getAsJsonObject("templates");
        fill(seed.getAsJsonArray("agents"), templates.getAsJsonObject("agents"));
        fill(seed.getAsJsonArray("stores"), templates.getAsJsonObject("stores"));
        JsonObject generate = seed.remove("generate").getAsJsonObject();
        devices(seed, templates.getAsJsonObject("devices"));
        orders(seed, generate.get("orders").getAsInt(), now);
        income(seed);
        messages(seed, generate, now);
        return seed;
    }

    private static String read() {
        try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                // Run from a plain build of stubs/server: the file beside the sources.
                return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Adds the shift to every non-zero "*_time", keeping it a number or a text as it was. */
    private static void shift(JsonElement element, long shift) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                shift(item, shift);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (entry.getKey().endsWith("_time") && value.isJsonPrimitive() && isTime(value.getAsJsonPrimitive())) {
                    long moved = value.getAsLong() + shift;
                    entry.setValue(value.getAsJsonPrimitive().isNumber() ? new JsonPrimitive(moved) : new JsonPrimitive(String.valueOf(moved)));
                } else {
                    shift(value, shift);
                }
            }
        }
    }

    private static boolean isTime(JsonPrimitive value) {
        String text = value.getAsString();
        return !value.isBoolean() && text.matches("\\d+") && Long.parseLong(text) > 0;
    }

    /** Gives each record a copy of every template key it lacks. */
    private static void fill(JsonArray records, JsonObject template) {
        for (JsonElement record : records) {
            JsonObject object = record.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : template.entrySet()) {
                if (!object.has(entry.getKey())) {
                    object.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
        }
    }

    /**
     * Each batch gives "count" devices numbered on from "no_from" (same width); its other keys are
     * copied onto the template, with "{no}" in a text replaced by the device's number.
     */
    private static void devices(JsonObject seed, JsonObject template) {
        JsonArray devices = new JsonArray();
        JsonArray agents = seed.getAsJsonArray("agents");
        JsonArray stores = seed.getAsJsonArray("stores");
        for (JsonElement element : seed.remove("device_batches").getAsJsonArray()) {
            JsonObject batch = element.getAsJsonObject();
            String from = batch.get("no_from").getAsString();
            for (int i = 0; i < batch.get("count").getAsInt(); i++) {
                String no = String.format("%0" + from.length() + "d", Long.parseLong(from) + i);
                JsonObject device = template.deepCopy();
                for (Map.Entry<String, JsonElement> entry : batch.entrySet()) {
                    if (!entry.getKey().equals("no_from") && !entry.getKey().equals("count")) {
                        JsonElement value = entry.getValue();
                        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                            value = new JsonPrimitive(value.getAsString().replace("{no}", no));
                        }
                        device.add(entry.getKey(), value.deepCopy());
                    }
                }
                device.addProperty("id", devices.size() + 1);
                device.addProperty("no", no);
                JsonObject agent = Rows.find(agents, "id", device.get("bind_agent_id").getAsInt());
                device.addProperty("bind_agent_name", agent.get("name").getAsString());
                device.addProperty("bind_agent_mobile", agent.get("mobile").getAsString());
                JsonObject store = Rows.find(stores, "store_no", device.get("bind_store_no").getAsString());
                if (store != null) {
                    device.addProperty("bind_store_name", store.get("name").getAsString());
                    device.addProperty("bind_merchant_id", store.get("merchant_id").getAsInt());
                }
                devices.add(device);
            }
        }
        seed.add("devices", devices);
    }

    /**
     * Orders of the stores that trade (passed review, not silent), newest first, 3 hours apart from
     * now; every tenth one unpaid.
     */
    private static void orders(JsonObject seed, int count, long now) {
        List<JsonObject> trading = new ArrayList<>();
        for (JsonElement store : seed.getAsJsonArray("stores")) {
            JsonObject object = store.getAsJsonObject();
            if (object.get("pay_channel_status").getAsInt() == 3 && !object.get("quality").getAsString().equals("silent")) {
                trading.add(object);
            }
        }
        int[] payCategories = {1, 2, 3, 1, 2, 6};
        JsonArray orders = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject store = trading.get(i % trading.size());
            JsonObject merchant = Rows.find(seed.getAsJsonArray("merchants"), "id", store.get("merchant_id").getAsInt());
            JsonObject agent = Rows.find(seed.getAsJsonArray("agents"), "id", store.get("agent_id").getAsInt());
            JsonObject device = null;
            for (JsonElement element : seed.getAsJsonArray("devices")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("bind_store_no").getAsString().equals(store.get("store_no").getAsString())) {
                    device = candidate;
                    break;
                }
            }
            long created = now - i * 3 * 3600L - 300;
            boolean paid = i % 10 != 9;
            int channel = store.get("channel_type").getAsInt();
            JsonObject order = new JsonObject();
            order.addProperty("id", i + 1);
            order.addProperty("order_no", "PO" + (20000001 + count - i));
            order.addProperty("agent_id", agent.get("id").getAsInt());
            order.addProperty("agent_name", agent.get("name").getAsString());
            order.addProperty("merchant_id", merchant.get("id").getAsInt());
            order.addProperty("merchant_name", merchant.get("name").getAsString());
            order.addProperty("store_no", store.get("store_no").getAsString());
            order.addProperty("store_name", store.get("name").getAsString());
            order.addProperty("channel_name", channel == 1 ? "银盛标准版" : channel == 2 ? "银盛智能版" : "开店宝");
            order.addProperty("device_unify_no", device == null ? "" : device.get("prefix").getAsString() + device.get("no").getAsString());
            order.addProperty("device_unify_type", device == null ? 0 : device.get("type").getAsInt());
            order.addProperty("is_t0", i % 3 == 0 ? 1 : 0);
            order.addProperty("order_fee", String.valueOf(1000 + (i * 7919L) % 60000));
            order.addProperty("rate", String.valueOf(store.get("rate").getAsInt() / 100.0));
            order.addProperty("pay_category_id", payCategories[i % payCategories.length]);
            order.addProperty("pay_status", paid ? 1 : 0);
            order.addProperty("create_time", String.valueOf(created));
            order.addProperty("pay_time", paid ? String.valueOf(created + 3) : "0");
            orders.add(order);
        }
        seed.add("orders", orders);
    }

    /**
     * income_share: per paid order, a row for the store's agent (5 per 10000 of the fee) and one for
     * each agent above it (2 per 10000). income_cashback: per returncash order, a row for each entry
     * of its share_money_detail. Both carry money in cents and share_money (the older screen's unit,
     * 1e8 per yuan).
     */
    private static void income(JsonObject seed) {
        JsonArray agents = seed.getAsJsonArray("agents");
        JsonArray share = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("pay_status").getAsInt() != 1) {
                continue;
            }
            long fee = order.get("order_fee").getAsLong();
            JsonObject agent = Rows.find(agents, "id", order.get("agent_id").getAsInt());
            long perTenThousand = 5;
            while (agent != null) {
                JsonObject row = incomeRow(share.size() + 1, agent, order, Math.max(1, fee * perTenThousand / 10000), 1);
                row.addProperty("store_no", order.get("store_no").getAsString());
                share.add(row);
                agent = Rows.find(agents, "id", agent.get("parent_id").getAsInt());
                perTenThousand = 2;
            }
        }
        seed.add("income_share", share);

        JsonArray cashback = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("returncash_orders")) {
            JsonObject order = element.getAsJsonObject();
            for (JsonElement detail : order.getAsJsonArray("share_money_detail")) {
                JsonObject entry = detail.getAsJsonObject();
                JsonObject agent = Rows.find(agents, "id", entry.get("agent_id").getAsInt());
                cashback.add(incomeRow(cashback.size() + 1, agent, order, entry.get("money").getAsLong(), 3));
            }
        }
        seed.add("income_cashback", cashback);
    }

    static JsonObject incomeRow(int id, JsonObject agent, JsonObject order, long money, int relationType) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("agent_id", agent.get("id").getAsInt());
        row.addProperty("order_no", order.get("order_no").getAsString());
        row.addProperty("store_name", order.get("store_name").getAsString());
        row.addProperty("order_fee", order.get("order_fee").getAsString());
        row.addProperty("money", String.valueOf(money));
        row.addProperty("share_money", String.valueOf(money * 1000000));
        row.addProperty("pay_category_id", order.get("pay_category_id").getAsInt());
        row.addProperty("relation_type", relationType);
        row.addProperty("create_time", order.get("create_time").getAsString());
        return row;
    }

    /** Messages to agent 1, newest first, a day apart; only the newest is unread (is_new 1). */
    private static void messages(JsonObject seed, JsonObject generate, long now) {
        JsonArray texts = generate.getAsJsonArray("message_texts");
        int count = generate.get("messages").getAsInt();
        JsonArray messages = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", i + 1);
            message.addProperty("message_no", "MSG" + (100000 + count - i));
            message.addProperty("agent_id", 1);
            message.addProperty("content", texts.get(i % texts.size()).getAsString());
            message.addProperty("is_new", i == 0 ? 1 : 0);
            message.addProperty("create_time", String.valueOf(now - i * DAY - 600));
            messages.add(message);
        }
        seed.add("messages", messages);
    }
}
