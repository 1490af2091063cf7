/*
 * Opens the unused scan-box list with the extras the details screen passes and drives the give
 * dialog in its two modes: ticked rows and a typed number range. `dialog` returns the newest
 * fragment of a class by walking the fragment list from its end. `choose` opens the agent or store
 * picker from the give dialog and taps one of its rows. Results are checked in the toast, in the
 * server's devices rows and in the list's shrinking count.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.dialog.ChooseAgentDialog;
import com.dalbenex.agent.dialog.GiveAgentDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Giving terminals from the list of one's unused scan boxes (as the details screen opens it): the
 * ticked ones to a sub-agent, a number range to a store, and the dialog's range rules.
 */
public class MachinesListActivityTest extends ServerTestCase {

    private MachinesListActivity open() {
        // Signs in before building, because the list loads on setup.
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesListActivity.class)
                .putExtra("type", "1").putExtra("status", "0").putExtra("child_agent_id", "1").putExtra("agent_name", "");
        return Robolectric.buildActivity(MachinesListActivity.class, intent).setup().get();
    }

    /** The newest dialog of the class shown over the screen. */
    private static <T extends Fragment> T dialog(MachinesListActivity screen, Class<T> type) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // Searches from the end, so the latest of several instances is returned and a picker
        // opened over the give dialog does not hide the dialog itself.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        // Fails the test with the missing class's name rather than returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks row i of the agent or store picker that the give dialog opens. */
    private static void choose(MachinesListActivity screen, View give, int list, int i) {
        Screens.tap(give.findViewById(R.id.ll_select_agent));
        // The list id picks the agent list or the store list within the same picker.
        Screens.tap(Screens.row(dialog(screen, ChooseAgentDialog.class).getView().findViewById(list), i));
    }

    private JsonObject device(int id) {
        return Rows.find(server().state().getAsJsonArray("devices"), "id", id);
    }

    @Test
    public void givesTickedOnesToAnAgentAndARangeToAStore() {
        MachinesListActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Ticks the first two rows, which become the give dialog's count of 2.
        Screens.row(rows, 0).findViewById(R.id.cb_check).performClick();
        Screens.row(rows, 1).findViewById(R.id.cb_check).performClick();

        Screens.tap(screen.findViewById(R.id.tv_give_agent));
        View give = dialog(screen, GiveAgentDialog.class).getView();
        assertEquals("2", Screens.text(give, R.id.tv_current_num));
        choose(screen, give, R.id.recyclerView_agent, 0);
        assertEquals("李娜", Screens.text(give, R.id.tv_agent_name));
        Screens.tap(give.findViewById(R.id.tv_commit));
        assertEquals("划拨成功，共2台", ShadowToast.getTextOfLatestToast());
        // Both ticked devices now belong to agent 2.
        assertEquals(2, device(1).get("bind_agent_id").getAsInt());
        assertEquals(2, device(2).get("bind_agent_id").getAsInt());
        // The list reloads without the 2 given away: 10 − 2 = 8.
        assertEquals(8, rows.getAdapter().getItemCount());

        Screens.tap(screen.findViewById(R.id.tv_give_store));
        give = dialog(screen, GiveAgentDialog.class).getView();
        // Switches the dialog from ticked rows to a number range.
        Screens.tap(give.findViewById(R.id.ll_continue));
        ((EditText) give.findViewById(R.id.edit_min_coding)).setText("10000003");
        ((EditText) give.findViewById(R.id.edit_max_coding)).setText("10000005");
        // The range is inclusive: 10000005 − 10000003 + 1 = 3.
        assertEquals("3", Screens.text(give, R.id.tv_current_num));
        choose(screen, give, R.id.recyclerView_store, 0);
        assertEquals("美味小吃(总店)", Screens.text(give, R.id.tv_agent_name));
        Screens.tap(give.findViewById(R.id.tv_commit));
        assertEquals("分配成功，共3台", ShadowToast.getTextOfLatestToast());
        for (int id = 3; id <= 5; id++) {
            // A range given to a store is bound to that store's number and set to status 1.
            assertEquals("ST10001", device(id).get("bind_store_no").getAsString());
            assertEquals(1, device(id).get("status").getAsInt());
        }
        // The 3 given leave 8 − 3 = 5 rows.
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void rangeRules() {
        MachinesListActivity screen = open();
        Screens.tap(screen.findViewById(R.id.tv_give_agent));
        View give = dialog(screen, GiveAgentDialog.class).getView();
        Screens.tap(give.findViewById(R.id.tv_commit));
        // A missing agent is reported first, before the empty selection.
        assertEquals("请选择服务商", ShadowToast.getTextOfLatestToast());
        choose(screen, give, R.id.recyclerView_agent, 1);
        Screens.tap(give.findViewById(R.id.tv_commit));
        // With an agent chosen but nothing ticked, the selection is refused next.
        assertEquals("请选择要划拨的机具", ShadowToast.getTextOfLatestToast());

        // The count is inclusive; a reversed range keeps the count it had; the ticked mode shows
        // the ticked count again.
        Screens.tap(give.findViewById(R.id.ll_continue));
        // Range mode starts at 0, since both fields are empty.
        assertEquals("0", Screens.text(give, R.id.tv_current_num));
        Screens.tap(give.findViewById(R.id.tv_commit));
        // An empty minimum is refused before any range check.
        assertEquals("请输入最小编码", ShadowToast.getTextOfLatestToast());
        EditText min = give.findViewById(R.id.edit_min_coding);
        EditText max = give.findViewById(R.id.edit_max_coding);
        min.setText("10000008");
        max.setText("10000012");
        // 10000012 − 10000008 + 1 = 5.
        assertEquals("5", Screens.text(give, R.id.tv_current_num));
        min.setText("10000013");
        // A minimum above the maximum leaves the earlier count of 5 rather than showing a negative
        // count.
        assertEquals("5", Screens.text(give, R.id.tv_current_num));

        // The stand-in refuses a reversed range and a range with used terminals (11, 12); nothing
        // moves and the dialog stays.
        Screens.tap(give.findViewById(R.id.tv_commit));
        // The reversed range is refused with this toast.
        assertEquals("最小编码不能大于最大编码", ShadowToast.getTextOfLatestToast());
        min.setText("10000008");
        Screens.tap(give.findViewById(R.id.tv_commit));
        // The range 8 to 12 contains two used terminals, so the whole give is refused.
        assertEquals("号段内有2个编码不可操作，请核对", ShadowToast.getTextOfLatestToast());
        // Device 8 stays with agent 1, so none of the range moved.
        assertEquals(1, device(8).get("bind_agent_id").getAsInt());
        assertNotNull(dialog(screen, GiveAgentDialog.class).getView());

        Screens.tap(give.findViewById(R.id.ll_check));
        // Back in ticked mode the count is 0, since nothing was ticked in this test.
        assertEquals("0", Screens.text(give, R.id.tv_current_num));
    }
}
