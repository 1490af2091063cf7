package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for the app's back end, which can't be had here: income (share and cash-back rows and
 * their sums), withdrawals, orders and their sums, the settlement account, and the bank and region
 * look-ups of the bank picker. (The photo recognition the settlement screen uses is StoreRoutes'.)
 *
 * Money is in cents; share_money (the older share screen's unit) in 1/100000000 yuan. Dates are
 * "yyyy-MM-dd" days of this machine's time zone, the one the app's date texts use.
 */
final class IncomeRoutes {

    private IncomeRoutes() {
    }

    static void register(AgentServer server) {
        // Which income and withdraw screens the home page opens: 1 the newer ones.
        server.route("index.php/agent/OrderShareMoneyDetail/isNew", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_new", req.agent().has("is_new") ? req.agent().get("is_new").getAsInt() : 0);
            return data;
        });
        server.route("index.php/agent/OrderShareMoneyDetail/fliterSum", req -> sums(mine(req, "income_share"), "share_money"));
        server.route("index.php/agent/OrderShareMoneyDetail/fliterSumNew", req -> sums(mine(req, "income_share"), "money"));
        server.route("index.php/agent/ReturncashOrderDetail/fliterSum", req -> sums(mine(req, "income_cashback"), "money"));
        server.route("index.php/agent/OrderShareMoneyDetail/index", req -> Rows.page(inRange(req, mine(req, "income_share")), req));
        server.route("index.php/agent/ReturncashOrderDetail/index", req -> Rows.page(inRange(req, mine(req, "income_cashback")), req));
        // As index, with the income of the whole chosen range.
        server.route("index.php/agent/OrderShareMoneyDetail/indexNew", req -> {
            JsonArray rows = inRange(req, mine(req, "income_share"));
            JsonObject total = new JsonObject();
            total.addProperty("money_count", String.valueOf((long) sum(rows, "money")));
            JsonObject data = Rows.page(rows, req);
            data.add("total", total);
            return data;
        });

        server.route("index.php/agent/AgentWithdrawal/add", req -> withdraw(req, "share", ""));
        server.route("index.php/agent/AgentWithdrawal/addFx", req -> withdraw(req, "fx", "fx_"));
        // status "-1" all, "10" failed (revoked or rejected), any other a status as it is.
        server.route("index.php/agent/AgentWithdrawal/index", req -> {
            String status = req.param("status");
            return Rows.page(newestFirst(mine(req, "withdrawals"), "create_time", row -> {
                int rowStatus = row.get("status").getAsInt();
                return status.equals("-1") || (status.equals("10") ? rowStatus == 3 || rowStatus == 4 : status.equals(String.valueOf(rowStatus)));
            }), req);
        });

        // start_date, end_date -> count and sum of the paid orders of the agent and those below it.
        server.route("index.php/agent/Report/getDailyNew", req -> {
            long[] range = range(req.param("start_date"), req.param("end_date"));
            JsonArray orders = orders(req, true, "1", "", range);
            JsonObject data = new JsonObject();
            data.addProperty("total_order_fee", sum(orders, "order_fee"));
            data.addProperty("total_order_count", orders.size());
            return data;
        });
        // has_children "1" adds the orders of the agents below; pay_status; store_name part; range.
        server.route("index.php/agent/StoreOrder/index", req -> {
            JsonArray orders = orders(req, req.param("has_children").equals("1"), req.param("pay_status"),
                    req.param("store_name"), range(req.param("start_time"), req.param("end_time")));
            JsonArray items = new JsonArray();
            for (JsonElement element : orders) {
                items.add(orderItem(req, element.getAsJsonObject()));
            }
            return Rows.page(items, req);
        });

        // The settlement account, after a (plain) check that the four factors look like one person's.
        server.route("index.php/agent/Agent/verifyBankFourFactor", req -> {
            if (!req.param("settle_mobile").matches("1\\d{10}") || !req.param("id_card").matches("\\d{17}[\\dXx]")
                    || !req.param("card_no").matches("\\d{12,19}") || req.param("settle_name").trim().isEmpty()) {
                throw new ApiException("400", "银行卡四要素校验不通过，请核对后重试");
            }
            JsonObject agent = req.agent();
            for (String key : new String[]{"settle_name", "settle_mobile", "id_card", "card_no", "bank_name", "bank_type", "bank_city", "settle_type"}) {
                agent.addProperty(key, req.param(key));
            }
            req.setMsg("结算信息已更新");
            return null;
        });

        // code, level -> the provinces (level 1), a province's cities (2) or a city's areas (3).
        server.route("index.php/agent/Area/getRegion", req -> {
            int level = req.intParam("level", 1);
            String code = req.param("code");
            JsonArray regions = req.state().getAsJsonArray("areas");
            if (level >= 2) {
                JsonObject province = Rows.find(regions, "code", level == 2 ? code : code.substring(0, 2) + "0000");
                regions = province == null ? new JsonArray() : province.getAsJsonArray("citylist");
            }
            if (level == 3) {
                JsonObject city = Rows.find(regions, "code", code);
                regions = city == null ? new JsonArray() : city.getAsJsonArray("arealist");
            }
            JsonArray data = new JsonArray();
            for (JsonElement region : regions) {
                data.add(pick(region.getAsJsonObject(), "code", "name"));
            }
            return data;
        });
        server.route("index.php/agent/Bank/getBank", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement bank : req.state().getAsJsonArray("banks")) {
                if (bank.getAsJsonObject().get("bank_name").getAsString().contains(req.param("bank_name"))) {
                    data.add(pick(bank.getAsJsonObject(), "bank_name", "bank_type"));
                }
            }
            return data;
        });
        // bank_type, city_code -> that bank's branches in the city.
        server.route("index.php/agent/Bank/getOpenBank", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement element : req.state().getAsJsonArray("bank_branches")) {
                JsonObject branch = element.getAsJsonObject();
                if (branch.get("bank_type").getAsString().equals(req.param("bank_type"))
                        && branch.get("city_code").getAsString().equals(req.param("city_code"))) {
                    data.add(pick(branch, "branchName", "bankCode"));
                }
            }
            return data;
        });
    }

    /** The rows of a state list that belong to the signed-in agent, newest first. */
    private static JsonArray mine(Request req, String list) {
        return newestFirst(req.state().getAsJsonArray(list), "create_time", row -> row.get("agent_id").getAsInt() == req.agentId());
    }

    /** The rows that pass, sorted by a time field, newest first. */
    private static JsonArray newestFirst(JsonArray rows, String timeKey, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement row : rows) {
            if (keep.test(row.getAsJsonObject())) {
                kept.add(row.getAsJsonObject());
            }
        }
        kept.sort(Comparator.comparingLong((JsonObject row) -> row.get(timeKey).getAsLong()).reversed());
        JsonArray sorted = new JsonArray();
        kept.forEach(sorted::add);
        return sorted;
    }

    /** The income rows within start_time..end_time. */
    private static JsonArray inRange(Request req, JsonArray rows) {
        long[] range = range(req.param("start_time"), req.param("end_time"));
        return newestFirst(rows, "create_time", row -> within(row.get("create_time").getAsLong(), range));
    }

    /** Epoch seconds from the start of the first day to the end of the last (open ends for ""). */
    private static long[] range(String startDay, String endDay) {
        return new long[]{
                startDay.isEmpty() ? Long.MIN_VALUE : dayStart(LocalDate.parse(startDay)),
                endDay.isEmpty() ? Long.MAX_VALUE : dayStart(LocalDate.parse(endDay).plusDays(1)) - 1};
    }

    private static boolean within(long time, long[] range) {
        return time >= range[0] && time <= range[1];
    }

    private static long dayStart(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static double sum(JsonArray rows, String key) {
        double sum = 0;
        for (JsonElement row : rows) {
            sum += row.getAsJsonObject().get(key).getAsDouble();
        }
        return sum;
    }

    /** OrderFeeBean.data: the field summed over all time, today, yesterday and this month. */
    private static JsonObject sums(JsonArray rows, String key) {
        LocalDate today = LocalDate.now();
        long[][] ranges = {
                {Long.MIN_VALUE, Long.MAX_VALUE},
                range(today.toString(), today.toString()),
                range(today.minusDays(1).toString(), today.minusDays(1).toString()),
                range(today.withDayOfMonth(1).toString(), today.toString())};
        String[] names = {"total", "today", "yesterday", "month"};
        JsonObject data = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            long[] range = ranges[i];
            data.addProperty(names[i], sum(newestFirst(rows, "create_time", row -> within(row.get("create_time").getAsLong(), range)), key));
        }
        return data;
    }

    /**
     * A withdrawal of money (cents) from one balance: the amount moves from can_withdrawal_money
     * to apply_withdrawal_money (with the prefix, "fx_" for the cash-back balance) and a new
     * record, status 0 (applied), heads the list.
     */
    private static Object withdraw(Request req, String type, String prefix) {
        JsonObject agent = req.agent();
        long money;
        try {
            money = Long.parseLong(req.param("money"));
        } catch (NumberFormatException e) {
            throw new ApiException("400", "提现金额有误");
        }
        if (money <= 0) {
            throw new ApiException("400", "提现金额须大于0");
        }
        if (agent.get("card_no").getAsString().isEmpty()) {
            throw new ApiException("400", "请先绑定结算银行卡");
        }
        long can = agent.get(prefix + "can_withdrawal_money").getAsLong();
        if (money > can) {
            throw new ApiException("400", "可提现余额不足");
        }
        agent.addProperty(prefix + "can_withdrawal_money", can - money);
        agent.addProperty(prefix + "apply_withdrawal_money", agent.get(prefix + "apply_withdrawal_money").getAsLong() + money);

        JsonArray withdrawals = req.state().getAsJsonArray("withdrawals");
        int id = 0;
        for (JsonElement row : withdrawals) {
            id = Math.max(id, row.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("id", id + 1);
        withdrawal.addProperty("agent_id", req.agentId());
        withdrawal.addProperty("agent_name", agent.get("name").getAsString());
        withdrawal.addProperty("type", type);
        withdrawal.addProperty("money", String.valueOf(money));
        withdrawal.addProperty("status", 0);
        withdrawal.addProperty("remark", "");
        withdrawal.addProperty("create_time", Rows.now());
        withdrawal.addProperty("update_time", Rows.now());
        withdrawals.add(withdrawal);
        req.setMsg("提现申请已提交");
        return null;
    }

    /** The signed-in agent's orders (and its sub-agents' too), filtered, newest first. */
    private static JsonArray orders(Request req, boolean withChildren, String payStatus, String storeName, long[] range) {
        Set<Integer> agents = new HashSet<>();
        agents.add(req.agentId());
        // Grows the set by the children of agents in it until no agent is added.
        for (boolean grown = withChildren; grown; ) {
            grown = false;
            for (JsonElement agent : req.state().getAsJsonArray("agents")) {
                JsonObject object = agent.getAsJsonObject();
                if (agents.contains(object.get("parent_id").getAsInt()) && agents.add(object.get("id").getAsInt())) {
                    grown = true;
                }
            }
        }
        return newestFirst(req.state().getAsJsonArray("orders"), "create_time", order ->
                agents.contains(order.get("agent_id").getAsInt())
                        && (payStatus.isEmpty() || order.get("pay_status").getAsString().equals(payStatus))
                        && order.get("store_name").getAsString().contains(storeName)
                        && within(order.get("create_time").getAsLong(), range));
    }

    /**
     * An order as the order screens read it: rate as the digits the detail screen shows after
     * "0." (the state keeps the percent, "0.38"), and channel_name as the pay channel's code
     * (YinSheng for the store channels 1 and 2, KaiDianBao for the others).
     */
    private static JsonObject orderItem(Request req, JsonObject order) {
        JsonObject item = order.deepCopy();
        item.addProperty("rate", String.valueOf(Math.round(order.get("rate").getAsDouble() * 100)));
        JsonObject store = Rows.find(req.state().getAsJsonArray("stores"), "store_no", order.get("store_no").getAsString());
        int channel = store.get("channel_type").getAsInt();
        item.addProperty("channel_name", channel == 1 || channel == 2 ? "YinShengPay" : "KaidianbaoPay");
        return item;
    }

    private static JsonObject pick(JsonObject record, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            picked.add(key, record.get(key));
        }
        return picked;
    }
}
