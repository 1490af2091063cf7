/*
 * Walks the terminal screens in the order a user reaches them. Each recorded start intent is fed
 * into the next activity built by Robolectric: the overview's counts per type, one type's counts
 * by use, the list of one status with its search, and one terminal's info. All expected counts
 * come from the server seed.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal screens as the home page's terminal tile opens them: the overview by type, one type
 * by use, the list of one status with its search, and a row's terminal info.
 */
public class MachinesActivityTest extends ServerTestCase {

    @Test
    public void overviewToDetailsToListToInfo() {
        // Signing in happens inside the test, since there is no @Before here.
        signIn();
        MachinesActivity overview = Robolectric.buildActivity(MachinesActivity.class).setup().get();
        // Agent 1 holds 13 scan boxes and gave 4 to agent 2; the five shown types make 96.
        assertEquals("17(台)", Screens.text(overview, R.id.tv_type_1_count));
        // Type 3 is counted in 张 rather than 台.
        assertEquals("58(张)", Screens.text(overview, R.id.tv_type_3_count));
        assertEquals("96", Screens.text(overview, R.id.tv_total_num));

        // The first type's tile opens the details for scan boxes.
        Screens.tap(overview.findViewById(R.id.tv_setting1));
        Intent toDetails = shadowOf(overview).getNextStartedActivity();
        MachinesDetailsActivity details = Robolectric.buildActivity(MachinesDetailsActivity.class, toDetails).setup().get();
        assertEquals("扫码盒", Screens.text(details, R.id.tv_AppTitle));
        assertEquals("10(台)", Screens.text(details, R.id.tv_able_use_count));
        assertEquals("3(台)", Screens.text(details, R.id.tv_used_count));
        assertEquals("4(台)", Screens.text(details, R.id.tv_leave_count));
        assertEquals("0(台)", Screens.text(details, R.id.tv_disable));
        // The total is the sum of the four use counts above: 10 + 3 + 4 + 0 = 17, the same 17 the
        // overview showed.
        assertEquals("17", Screens.text(details, R.id.tv_total_num));

        Screens.tap(details.findViewById(R.id.tv_look1));
        Intent toList = shadowOf(details).getNextStartedActivity();
        // The first look button passes status "0", and its list holds the 10 counted as unused.
        assertEquals("0", toList.getStringExtra("status"));
        MachinesListActivity list = Robolectric.buildActivity(MachinesListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("WN10000001", Screens.text(Screens.row(rows, 0), R.id.tv_number));
        assertEquals("未使用", Screens.text(Screens.row(rows, 0), R.id.tv_status));
        // The give bar is shown for this status, since these terminals can still be handed on.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_give).getVisibility());

        ((EditText) list.findViewById(R.id.edit_search)).setText("0000010");
        // The search reloads the list, leaving only WN10000010 of the ten.
        Screens.tap(list.findViewById(R.id.tv_search));
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = Screens.row(rows, 0);
        assertEquals("WN10000010", Screens.text(row, R.id.tv_number));

        Screens.tap(row);
        Intent toInfo = shadowOf(list).getNextStartedActivity();
        // The row's intent is checked by class name before it is used to build the info screen.
        assertEquals(MachinesInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        MachinesInfoActivity info = Robolectric.buildActivity(MachinesInfoActivity.class, toInfo).setup().get();
        assertEquals("WN10000010", Screens.text(info, R.id.tv_number));
        assertEquals("扫码盒", Screens.text(info, R.id.tv_type));
        // A terminal from the unused list still shows as not activated.
        assertEquals("未激活", Screens.text(info, R.id.tv_jihuo_status));
    }
}
