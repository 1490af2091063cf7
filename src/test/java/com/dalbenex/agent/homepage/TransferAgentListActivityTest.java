/*
 * Walks from the list of sub-agents holding given terminals to one agent's terminals, then takes
 * terminals back twice: once by ticking a row and once by a number range. Each time it checks the
 * toast, the server's devices and the shrinking list. The screens are built from the intents the
 * previous screen recorded, because Robolectric does not launch started activities by itself.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.dialog.CancelGiveAgentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Given terminals as the details screen's "已划拨" link opens them: the sub-agents holding some,
 * one agent's terminals, and taking back the ticked ones and a number range.
 */
public class TransferAgentListActivityTest extends ServerTestCase {

    @Test
    public void listsGivenTerminalsAndTakesThemBack() {
        signIn();
        // These extras open the list the way the details screen's link does; the title then
        // carries a count of 4 and the first agent holds 4 terminals.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferAgentListActivity.class)
                .putExtra("type", "1").putExtra("child_agent_id", "1").putExtra("agent_name", "");
        TransferAgentListActivity agents = Robolectric.buildActivity(TransferAgentListActivity.class, intent).setup().get();
        assertEquals("已划拨服务商(4)", Screens.text(agents, R.id.tv_AppTitle));
        View row = Screens.row(agents.findViewById(R.id.recyclerView), 0);
        assertEquals("李娜", Screens.text(row, R.id.tv_name));
        assertEquals("4台", Screens.text(row, R.id.tv_count));

        // Tapping the agent's row starts TransferMachinesListActivity, whose title joins the
        // agent's name with the terminal kind and which shows the give bar.
        Screens.tap(row);
        Intent toTerminals = shadowOf(agents).getNextStartedActivity();
        TransferMachinesListActivity terminals = Robolectric.buildActivity(TransferMachinesListActivity.class, toTerminals).setup().get();
        assertEquals("李娜_扫码盒", Screens.text(terminals, R.id.tv_AppTitle));
        assertEquals(View.VISIBLE, terminals.findViewById(R.id.ll_give).getVisibility());
        RecyclerView rows = terminals.findViewById(R.id.recyclerView);
        assertEquals(4, rows.getAdapter().getItemCount());

        // Ticking the first row and tapping take-back opens CancelGiveAgentDialog with a current
        // count of 1. Committing returns device 10000014 to bind_agent_id 1 and leaves 3 rows.
        Screens.row(rows, 0).findViewById(R.id.cb_check).performClick();
        Screens.tap(terminals.findViewById(R.id.tv_give_agent));
        View cancel = ((CancelGiveAgentDialog) terminals.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals("1", Screens.text(cancel, R.id.tv_current_num));
        Screens.tap(cancel.findViewById(R.id.tv_commit));
        assertEquals("撤回成功，共1台", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Rows.find(server().state().getAsJsonArray("devices"), "no", "10000014").get("bind_agent_id").getAsInt());
        assertEquals(3, rows.getAdapter().getItemCount());

        // Opened again, the dialog offers the prefix WN and a range. 10000016 to 10000017 covers
        // two devices, which the toast and the single remaining row confirm.
        Screens.tap(terminals.findViewById(R.id.tv_give_agent));
        cancel = ((CancelGiveAgentDialog) terminals.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals("WN", Screens.text(cancel, R.id.tv_prefix));
        ((EditText) cancel.findViewById(R.id.edit_min_coding)).setText("10000016");
        ((EditText) cancel.findViewById(R.id.edit_max_coding)).setText("10000017");
        Screens.tap(cancel.findViewById(R.id.tv_commit));
        assertEquals("撤回成功，共2台", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
