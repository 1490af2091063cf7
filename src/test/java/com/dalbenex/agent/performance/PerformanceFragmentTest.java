/*
 * Seeds the test server with dated agents, stores, orders and share income. It then opens the main
 * screen's performance tab and checks its all-time totals, the day and month queries of the title
 * action, and the screen each row starts. The figures, tap and text helpers are static so that
 * PerformanceQueryActivityTest reuses the same data and clicks. Each click's intent is read from
 * the main activity's shadow, one per click, in order.
 */
package com.dalbenex.agent.performance;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.a_main.MainActivity;
import com.dalbenex.agent.a_main.MainActivityTest;
import com.dalbenex.agent.homepage.AgentListActivity;
import com.dalbenex.agent.homepage.IncomeNewActivity;
import com.dalbenex.agent.homepage.MerchantListActivity;
import com.dalbenex.agent.homepage.TransactionQueryActivity;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;

import backend.AgentServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The performance tab: the line's all-time figures, the day and month queries its title action
 * offers, and the lists its rows open.
 */
public class PerformanceFragmentTest extends ServerTestCase {

    /**
     * Epoch seconds at noon in the zone the test runs in, so a row sits well inside its day, away
     * from either midnight.
     */
    private static long noon(String day) {
        return LocalDate.parse(day).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * Money goes in as a string of cents, as the screens show 10000 as 100.00 and 88 as 0.88; paid
     * is 1 for a paid row and 0 for an unpaid one.
     */
    private static JsonObject row(int agent, String key, long money, int paid, String day) {
        JsonObject row = new JsonObject();
        row.addProperty("agent_id", agent);
        row.addProperty(key, String.valueOf(money));
        row.addProperty("pay_status", paid);
        row.addProperty("create_time", String.valueOf(noon(day)));
        return row;
    }

    /**
     * Known figures in March and April 2020: agents 7 and 6 joined on the 5th and the 20th, stores
     * ST10003 and ST10005 on 5 March and 1 April; paid orders of 100.00 (5 March, below), 20.00
     * (20 March) and 3.00 (1 April) with one unpaid; share income of 0.88 and 0.12 in March (and
     * another agent's).
     */
    static void figures(AgentServer server) {
        server.agent(7).addProperty("create_time", noon("2020-03-05"));
        server.agent(6).addProperty("create_time", noon("2020-03-20"));
        JsonArray stores = server.state().getAsJsonArray("stores");
        stores.get(2).getAsJsonObject().addProperty("create_time", String.valueOf(noon("2020-03-05")));
        stores.get(4).getAsJsonObject().addProperty("create_time", String.valueOf(noon("2020-04-01")));
        JsonArray orders = new JsonArray();
        orders.add(row(2, "order_fee", 10000, 1, "2020-03-05"));
        // Agent 1's unpaid 50.00 must be left out of every count and sum checked below.
        orders.add(row(1, "order_fee", 5000, 0, "2020-03-05"));
        orders.add(row(4, "order_fee", 2000, 1, "2020-03-20"));
        orders.add(row(1, "order_fee", 300, 1, "2020-04-01"));
        server.state().add("orders", orders);
        JsonArray income = new JsonArray();
        income.add(row(1, "money", 88, 1, "2020-03-05"));
        income.add(row(1, "money", 12, 1, "2020-03-20"));
        // Agent 2's 10.00 of share income is not the signed-in agent's, so the share total below
        // stays 1.00.
        income.add(row(2, "money", 1000, 1, "2020-03-05"));
        server.state().add("income_share", income);
    }

    @Test
    public void showsTheLineAndOpensTheQueriesAndLists() {
        figures(server());
        signIn();
        MainActivity main = MainActivityTest.open();
        tap(main.findViewById(R.id.ll_performance));
        // Index 1 of the fragment manager's list is the performance tab once ll_performance has
        // been tapped.
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("张伟", text(tab, R.id.tv_name));
        assertEquals("6", text(tab, R.id.tv_agent_count));
        assertEquals("7", text(tab, R.id.tv_store_count));
        // Three paid orders: 100.00 + 20.00 + 3.00 = 123.00, which both the total and the order
        // sum show; the share is 0.88 + 0.12 = 1.00.
        assertEquals("3", text(tab, R.id.tv_order_count));
        assertEquals("123.00", text(tab, R.id.tv_order_fee_count_total));
        assertEquals("123.00", text(tab, R.id.tv_order_fee_count));
        assertEquals("1.00", text(tab, R.id.tv_share_money_count));

        // The first sheet option, tv_select_pictrue_album, must start a day query for today, and
        // the second must start a month query for this month, each in DateTimeUtil's format.
        String[][] queries = {{"date", DateTimeUtil.getToDayDate2()}, {"month", DateTimeUtil.getMonthDate2()}};
        int[] options = {R.id.tv_select_pictrue_album, R.id.tv_select_pictrue_camera};
        for (int i = 0; i < 2; i++) {
            tab.findViewById(R.id.ll_right).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(options[i]).performClick();
            Intent query = shadowOf(main).getNextStartedActivity();
            assertEquals(PerformanceQueryActivity.class.getName(), query.getComponent().getClassName());
            assertEquals(queries[i][0], query.getStringExtra("cycleType"));
            assertEquals(queries[i][1], query.getStringExtra("param"));
        }

        // Each pair is a row id and the screen its click must start; the casts in the loop rely on
        // each pair being an Integer and a Class.
        Object[][] rows = {{R.id.tv_look_details, TransactionQueryActivity.class}, {R.id.ll_order_count, TransactionQueryActivity.class},
                {R.id.ll_transaction, TransactionQueryActivity.class}, {R.id.ll_income_share, IncomeNewActivity.class},
                {R.id.ll_agent, AgentListActivity.class}, {R.id.ll_store, MerchantListActivity.class}};
        for (Object[] row : rows) {
            tap(tab.findViewById((Integer) row[0]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Only the transaction and income screens are checked for the all-time period,
            // cycleType all from 2018-01-01; the agent and store lists get no period check.
            if (row[1] != AgentListActivity.class && row[1] != MerchantListActivity.class) {
                assertEquals("all", next.getStringExtra("cycleType"));
                assertEquals("2018-01-01", next.getStringExtra("param"));
            }
        }
    }

    /** A click, then the main looper idled, which lets ButterKnife take the next click. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static String text(View view, int id) {
        // Takes any View, so the query test can read both a fragment's view and an activity's
        // decor view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
