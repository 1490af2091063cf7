/*
 * Checks the home tab inside MainActivity against a server state that the test edits before
 * signing in. Orders and store dates are set so that today's totals and the new-store count have
 * one known answer. The tile taps are checked through the intents the main screen starts. The
 * second test switches the agent to the newer screens and then removes the bank card to bring up
 * the bind-card prompt.
 */
package com.dalbenex.agent.homepage;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.a_main.MainActivity;
import com.dalbenex.agent.a_main.MainActivityTest;
import com.dalbenex.agent.utils.SPManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, the main screen's first: today's figures of the agent's line, its stores by
 * activity, the latest message and its dialog, and the screen each tile opens.
 */
public class HomePageFragmentTest extends ServerTestCase {

    /**
     * Builds an order row with the fee in the smallest unit as a string, so 12345 is shown as
     * 123.45; pay_status 1 marks a paid order, and create_time is in seconds.
     */
    private static JsonObject order(int agent, long fee, int paid, long time) {
        JsonObject order = new JsonObject();
        order.addProperty("agent_id", agent);
        order.addProperty("order_fee", String.valueOf(fee));
        order.addProperty("pay_status", paid);
        order.addProperty("create_time", String.valueOf(time));
        return order;
    }

    @Test
    public void showsTodayAndOpensEachTile() {
        // Rows.now is parsed as seconds, so now - 2 * 86400 is two days ago.
        long now = Long.parseLong(Rows.now());
        JsonArray orders = new JsonArray();
        // Only this order counts toward today's sum: the second is unpaid and the third is two
        // days old, which gives 123.45.
        orders.add(order(2, 12345, 1, now));
        orders.add(order(1, 50000, 0, now));
        orders.add(order(1, 777, 1, now - 2 * 86400));
        server().state().add("orders", orders);
        // Every store except ST10004 gets an old create_time, so exactly one store counts as new.
        for (JsonElement store : server().state().getAsJsonArray("stores")) {
            store.getAsJsonObject().addProperty("create_time", store.getAsJsonObject().get("store_no").getAsString().equals("ST10004") ? now : 1600000000L);
        }
        signIn();
        MainActivity main = MainActivityTest.open();

        assertEquals("123.45", Screens.text(main, R.id.tv_order_fee_sum));
        assertEquals("1", Screens.text(main, R.id.tv_store_sum));
        assertEquals("2", Screens.text(main, R.id.tv_high_quality_sum));
        assertEquals("1", Screens.text(main, R.id.tv_new_sum));
        assertEquals("1", Screens.text(main, R.id.tv_silence_sum));
        // The first message is taken as the newest; its content fills the marquee, and confirming
        // the dialog clears its is_new on the server.
        JsonObject newest = server().state().getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_marquee).getVisibility());
        assertEquals(newest.get("content").getAsString(), Screens.text(main, R.id.tv_marquee));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新消息通知", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertEquals(0, newest.get("is_new").getAsInt());

        // Each tile id is paired with the screen it must start; getNextStartedActivity takes each
        // intent off the queue, so every check sees only its own tap's.
        Object[][] tiles = {
                {R.id.ll_event_1, AgentListActivity.class}, {R.id.ll_event_2, MerchantListActivity.class},
                {R.id.ll_event_3, MachinesActivity.class}, {R.id.ll_event_4, IncomeActivity.class},
                {R.id.ll_event_5, TransactionQueryActivity.class}, {R.id.ll_event_6, HelpCenterActivity.class},
                {R.id.ll_event_7, MessageCenterActivity.class}, {R.id.ll_event_8, SettlementInfoActivity.class},
                {R.id.ll_today_money, TransactionQueryActivity.class}, {R.id.ll_today_number, MerchantListActivity.class},
                {R.id.ll_high_quality_sum, ActiveListActivity.class}, {R.id.ll_add_agent, AddAgentActivity.class},
                {R.id.ll_add_merchant, MerchantIncomingTypeActivity.class}, {R.id.tv_withdraw, WithdrawActivity.class}};
        for (Object[] tile : tiles) {
            Screens.tap(main.findViewById((Integer) tile[0]));
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The silent and new tiles open the same list screen and differ only in the "type" extra.
        Screens.tap(main.findViewById(R.id.ll_silence_sum));
        assertEquals("silence", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        Screens.tap(main.findViewById(R.id.ll_new_sum));
        assertEquals("new", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void theNewerIncomeAndWithdrawScreensOrTheBindCardPrompt() {
        // is_new 1 on agent 1 sends the income and withdraw taps to the newer screens.
        server().agent(1).addProperty("is_new", 1);
        signIn();
        MainActivity main = MainActivityTest.open();
        Screens.tap(main.findViewById(R.id.ll_event_4));
        assertEquals(IncomeNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(main.findViewById(R.id.tv_withdraw));
        assertEquals(WithdrawNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signing in again after the card number is emptied refreshes the stored user info, so the
        // withdraw tap shows the bind-card prompt.
        server().agent(1).addProperty("card_no", "");
        signIn();
        Screens.tap(main.findViewById(R.id.tv_withdraw));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请前往“结算信息”页面绑定银行卡后进行操作？", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // The prompt's positive button opens the settlement info screen.
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertEquals(SettlementInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // No user info stored yet: the tap fetches it and opens nothing; the next one goes on.
        SPManager.getInstance().saveUserInfoJson("");
        Screens.tap(main.findViewById(R.id.tv_withdraw));
        // A null result shows that this first tap started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        Screens.tap(main.findViewById(R.id.tv_withdraw));
        assertEquals("请前往“结算信息”页面绑定银行卡后进行操作？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
    }
}
