/*
 * Drives MerchantDetailsListActivity under Robolectric against the test server that ServerTestCase
 * supplies, each test signing in first. open builds the screen from the three extras the list
 * reads (type, cycleType, param) and runs it to the resumed state, so the first page of rows is in
 * place when the assertions start. Expected values come from the server's seed, read back through
 * server().state() where a value depends on it. Taps go through Screens.tap, which idles the main
 * looper, so toasts and started intents can be read straight after.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.utils.DateTimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stores of one state as the statistics open them (type), and as the performance query opens
 * them (all stores created in a period): search, an empty list, and a row's merchant.
 */
public class MerchantDetailsListActivityTest extends ServerTestCase {

    @Test
    public void listsTheStoresCreatedOnTheQueriedDayAndOpensTheirMerchant() {
        signIn();
        // The seed's create_time counts seconds, so it is multiplied by 1000 for Date and then
        // formatted as the "date" period's param.
        long created = Rows.find(server().state().getAsJsonArray("stores"), "store_no", "ST10003").get("create_time").getAsLong();
        MerchantDetailsListActivity screen = open("all_store_count", "date", DateTimeUtil.format13(new Date(created * 1000)));
        assertEquals("商户", Screens.text(screen, R.id.tv_AppTitle));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // ST10003 is expected to be the only seed store created on that day.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = Screens.row(rows, 0);
        assertEquals("鲜果时光", Screens.text(row, R.id.tv_name));
        assertEquals("商户：鲜果时光水果店", Screens.text(row, R.id.tv_merchant_name));

        Screens.tap(row);
        // getNextStartedActivity takes the intent the row tap started off Robolectric's queue.
        Intent toMerchant = shadowOf(screen).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), toMerchant.getComponent().getClassName());
        assertEquals("2", toMerchant.getStringExtra("agent_id"));
    }

    @Test
    public void searchesByKeywordAndShowsAnEmptyList() {
        signIn();
        // With null period extras the list shows all seven seed stores.
        MerchantDetailsListActivity screen = open("all_store_count", null, null);
        assertEquals("总商户", Screens.text(screen, R.id.tv_AppTitle));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        Screens.tap(screen.findViewById(R.id.tv_search));
        // An empty field gives this toast and leaves the seven rows in place.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edit_search)).setText(" 美味 ");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_cancel).getVisibility());
        Screens.tap(screen.findViewById(R.id.tv_search));
        // The spaces around the keyword do not keep it from matching its two stores.
        assertEquals(2, rows.getAdapter().getItemCount());
        Screens.tap(screen.findViewById(R.id.view_cancel));
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_data).getVisibility());

        MerchantDetailsListActivity waiting = open("waiting_for_income_profile_count", null, null);
        assertEquals("待提交资料商户", Screens.text(waiting, R.id.tv_AppTitle));
        assertEquals("时尚衣橱", Screens.text(Screens.row(waiting.findViewById(R.id.recyclerView), 0), R.id.tv_name));

        // A month before any seed store lists nothing and shows the empty view.
        MerchantDetailsListActivity none = open("all_store_count", "month", "2000.01");
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_no_data).getVisibility());
    }

    private static MerchantDetailsListActivity open(String type, String cycleType, String param) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsListActivity.class)
                .putExtra("type", type).putExtra("cycleType", cycleType).putExtra("param", param);
        return Robolectric.buildActivity(MerchantDetailsListActivity.class, intent).setup().get();
    }
}
