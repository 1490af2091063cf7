/*
 * Checks the transaction query screen against the fake server's orders. The test recomputes the
 * expected totals from the server state and compares them with the screen's labels, then checks
 * paging, search, a row's details and the header buttons. Each test signs in first, and open()
 * builds the screen with the cycleType and param extras it reads. The assertions follow right
 * after open, so they rely on the first answer already being shown by then.
 */
package com.dalbenex.agent.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TransactionQueryActivityTest extends ServerTestCase {

    /**
     * Signing in before every test lets open() build a screen whose requests reach the server as
     * the signed-in agent.
     */
    @Before
    public void signInFirst() {
        signIn();
    }

    /** The screen as the performance screens open it. */
    private static TransactionQueryActivity open(String cycleType, String param) {
        // setup() takes the activity through create, start and resume, so whatever the screen
        // loads on start is in place before the first assertion.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionQueryActivity.class)
                .putExtra("cycleType", cycleType).putExtra("param", param);
        return Robolectric.buildActivity(TransactionQueryActivity.class, intent).setup().get();
    }


    @Test
    public void allTimeShowsTheSumsAndPagesOfOrdersASearchNarrowsThemAndARowOpensItsDetails() {
        TransactionQueryActivity activity = open("all", "2018-01-01");
        long cents = 0;
        int count = 0;
        int inStore = 0;
        // Recomputes the expected figures from the server's own rows. Only orders with pay_status
        // 1 count, and order_fee is in cents. inStore counts the orders of ST10001, which is what
        // the search by that store's name must leave.
        for (JsonElement element : server().state().getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("pay_status").getAsInt() == 1) {
                cents += order.get("order_fee").getAsLong();
                count++;
                inStore += order.get("store_no").getAsString().equals("ST10001") ? 1 : 0;
            }
        }
        // Cents are shown as yuan with two decimals: 12345 cents give 123.45, and over 3 orders
        // the average is 41.15.
        assertEquals(String.format("%.2f", cents / 100.0), Screens.text(activity, R.id.tv_total_money1));
        assertEquals(String.valueOf(count), Screens.text(activity, R.id.tv_order_num));
        assertEquals(String.format("%.2f", cents / 100.0 / count), Screens.text(activity, R.id.tv_single_price));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds 50 rows, and one onLoadMore must bring the list to every paid
        // order, so the seeded data fits in two pages.
        assertEquals(50, list.getAdapter().getItemCount());
        activity.onLoadMore(activity.findViewById(R.id.refreshLayout));
        assertEquals(count, list.getAdapter().getItemCount());

        // An empty search shows a toast instead of narrowing the list.
        Screens.tap(activity.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_search)).setText("美味小吃(总店)");
        Screens.tap(activity.findViewById(R.id.tv_search));
        assertEquals(inStore, list.getAdapter().getItemCount());

        // The first found row starts the details screen. Building it from the recorded intent
        // shows that order's store name, rate and channel.
        Screens.tap(Screens.row(list, 0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(TransactionQueryDetailsActivity.class, details).setup().get();
        assertEquals("美味小吃(总店)", Screens.text(shown, R.id.tv_store_name));
        assertEquals("0.38%", Screens.text(shown, R.id.tv_rate));
        assertEquals("银盛", Screens.text(shown, R.id.tv_pay_channel));

        // Cancelling the search restores the unfiltered first page of 50, and the right header
        // button starts AddAgentActivity.
        Screens.tap(activity.findViewById(R.id.view_cancel));
        assertEquals(50, list.getAdapter().getItemCount());
        Screens.tap(activity.findViewById(R.id.ll_right));
        assertEquals(AddAgentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDayWithoutOrdersShowsNoneAndNoAverage() {
        // A date param written with dots comes back with dashes in the end-time label. With a
        // count of 0 the average reads 0.00 and the no-data view is visible.
        TransactionQueryActivity activity = open("date", "2024.03.05");
        assertEquals("2024-03-05", Screens.text(activity, R.id.tv_end_time));
        assertEquals("0", Screens.text(activity, R.id.tv_order_num));
        assertEquals("0.00", Screens.text(activity, R.id.tv_single_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }
}
