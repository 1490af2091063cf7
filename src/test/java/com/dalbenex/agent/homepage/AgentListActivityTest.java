/*
 * Checks the agent list in its two modes. Opened without extras, it lists every agent below the
 * signed-in one, filters by a name fragment, and clears the filter again; a row tap starts the
 * details screen with that agent's name, mobile and id. Opened with a cycle type and a date, it
 * lists only the agents who joined on that day.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.utils.DateTimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agent list as the home page opens it (all agents below) and as the performance query opens
 * it (those who joined in a period): search, and a row's details.
 */
public class AgentListActivityTest extends ServerTestCase {

    @Test
    public void listsSearchesAndOpensAnAgent() {
        signIn();
        AgentListActivity screen = Robolectric.buildActivity(AgentListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Six agents sit below the signed-in agent in the seed.
        assertEquals(6, rows.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.edit_search)).setText("王");
        Screens.tap(screen.findViewById(R.id.tv_search));
        // "王" matches one name, so the same adapter now holds a single row.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("王强", Screens.text(Screens.row(rows, 0), R.id.tv_name));
        // Cancelling the search restores the full list.
        Screens.tap(screen.findViewById(R.id.view_cancel));
        assertEquals(6, rows.getAdapter().getItemCount());

        // The intent carries name, mobile and id as strings; these are the extras
        // AgentDetailsActivityTest's helper imitates.
        Screens.tap(Screens.row(rows, 0));
        Intent toDetails = shadowOf(screen).getNextStartedActivity();
        assertEquals(AgentDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals("李娜", toDetails.getStringExtra("name"));
        assertEquals("13800000002", toDetails.getStringExtra("mobile"));
        assertEquals("2", toDetails.getStringExtra("agent_id"));
    }

    @Test
    public void listsTheAgentsWhoJoinedOnTheQueriedDay() {
        signIn();
        // create_time is stored in seconds, so it is multiplied by 1000 for a Date before format13
        // turns it into the "param" sent with cycleType "date".
        long joined = Rows.find(server().state().getAsJsonArray("agents"), "id", 7).get("create_time").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentListActivity.class)
                .putExtra("cycleType", "date").putExtra("param", DateTimeUtil.format13(new Date(joined * 1000)));
        AgentListActivity screen = Robolectric.buildActivity(AgentListActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // One row, 赵敏, is expected, tying agent 7's join day to that single name.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("赵敏", Screens.text(Screens.row(rows, 0), R.id.tv_name));
    }
}
