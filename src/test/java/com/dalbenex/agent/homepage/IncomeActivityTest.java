/*
 * Checks the income screen's two tabs against the test server's state. Each tab's total is
 * compared with a sum that `sum` computes from the same server rows the screen is served, so the
 * expected values follow the seed. The share tab's start date is moved back to reach a second
 * page. A row tap's recorded intent is then fed to the details screen.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IncomeActivityTest extends ServerTestCase {

    /**
     * Runs before each test, so every screen built afterwards loads as a signed-in user.
     */
    @Before
    public void signInFirst() {
        signIn();
    }

    /** Sum of a money field of agent 1's rows in a state list, in yuan. */
    private double sum(String list, String key, double unit) {
        // Walks the named state array and adds the key's value for rows whose agent_id is 1. The
        // total is divided by unit once at the end, so a share_money of 150000000 with unit 1e8
        // gives 1.5, and a money of 250 with unit 100 gives 2.5.
        double sum = 0;
        for (JsonElement row : server().state().getAsJsonArray(list)) {
            JsonObject object = row.getAsJsonObject();
            if (object.get("agent_id").getAsInt() == 1) {
                sum += object.get(key).getAsDouble();
            }
        }
        return sum / unit;
    }


    @Test
    public void bothTabsShowTheirSumsAndPagesOfRowsForThePeriodAndOpenARowsDetails() {
        // setup() takes the activity through create, start and resume, so both tab fragments exist
        // and their first loads are done before the asserts.
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // The fragment list is read once; index 0 is taken as the share tab and index 1 as the
        // cash-back tab throughout.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        View share = pages.get(0).getView();
        assertEquals(String.format("%.2f", sum("income_share", "share_money", 1e8)), Screens.text(share, R.id.tv_list_money));

        // From 2000-01-01 the share tab holds all 54 rows: a page of 50, then the last 4.
        Screens.tap(share.findViewById(R.id.ll_start_time));
        // Month and day are given one-based, as the "2000-01-01" read back on the next line shows.
        Screens.pick(ShadowDialog.getLatestDialog(), 2000, 1, 1);
        assertEquals("2000-01-01", Screens.text(share, R.id.tv_start_time));
        RecyclerView list = share.findViewById(R.id.recyclerView);
        // A page holds 50 rows, so 50 here means the first page is full and more remain.
        assertEquals(50, list.getAdapter().getItemCount());
        ((IncomeShareFragment) pages.get(0)).onLoadMore(share.findViewById(R.id.refreshLayout));
        assertEquals(54, list.getAdapter().getItemCount());

        Screens.tap(Screens.row(list, 0));
        // The tap does not start the details screen; it is recorded, and its intent is used to
        // build the screen by hand.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("share", details.getStringExtra("type"));
        IncomeDetailsActivity shown = Robolectric.buildActivity(IncomeDetailsActivity.class, details).setup().get();
        // The first row of income_share is expected to be the newest, which the list shows at
        // position 0.
        JsonObject newest = server().state().getAsJsonArray("income_share").get(0).getAsJsonObject();
        assertEquals(newest.get("store_name").getAsString(), Screens.text(shown.getWindow().getDecorView(), R.id.tv_name));

        // Tapping this title switches to the cash-back tab before its view is read.
        Screens.tap(activity.findViewById(R.id.tv_return_money));
        View cashBack = pages.get(1).getView();
        // Cash-back money is kept in hundredths, hence unit 100, against the share tab's 1e8.
        assertEquals(String.format("%.2f", sum("income_cashback", "money", 100)), Screens.text(cashBack, R.id.tv_list_money));
        // All three cash-backs, the seed's newest one a moment past now included.
        Screens.tap(cashBack.findViewById(R.id.ll_start_time));
        Screens.pick(ShadowDialog.getLatestDialog(), 2000, 1, 1);
        Screens.tap(cashBack.findViewById(R.id.ll_end_time));
        // An end date this far ahead is needed to take in the seed's row dated just after now.
        Screens.pick(ShadowDialog.getLatestDialog(), 2099, 12, 31);
        RecyclerView cashBackList = cashBack.findViewById(R.id.recyclerView);
        assertEquals(3, cashBackList.getAdapter().getItemCount());
        Screens.tap(Screens.row(cashBackList, 0));
        details = shadowOf(activity).getNextStartedActivity();
        assertEquals("return", details.getStringExtra("type"));
        shown = Robolectric.buildActivity(IncomeDetailsActivity.class, details).setup().get();
        assertEquals("美味小吃店", Screens.text(shown.getWindow().getDecorView(), R.id.tv_name));
        // A cash-back details screen lists its own rows; this one has exactly one.
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
