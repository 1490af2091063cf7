/*
 * Checks the withdrawal list's status tabs and the details screen a row opens, using the signed-in
 * agent's withdrawals on the server. The list starts with 7 rows. The success and fail tabs each
 * swap in a WithdrawListAdapter with 2 rows, and the first failed row opens
 * WithdrawDetailsActivity.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.homepage.adapter.WithdrawListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawListActivityTest extends ServerTestCase {

    @Test
    public void eachStatusTabListsItsWithdrawalsAndARowOpensItsDetails() {
        signIn();
        WithdrawListActivity activity = Robolectric.buildActivity(WithdrawListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());

        Screens.tap(activity.findViewById(R.id.ll_success));
        // The placeholder rows give way to the answer, however soon it comes.
        assertTrue(list.getAdapter() instanceof WithdrawListAdapter);
        assertEquals(2, list.getAdapter().getItemCount());

        Screens.tap(activity.findViewById(R.id.ll_fail));
        assertTrue(list.getAdapter() instanceof WithdrawListAdapter);
        assertEquals(2, list.getAdapter().getItemCount());

        // The first failed row's details show id 6, the refused status and 200.00元.
        Screens.tap(Screens.row(list, 0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        WithdrawDetailsActivity shown = Robolectric.buildActivity(WithdrawDetailsActivity.class, details).setup().get();
        assertEquals("6", ((TextView) shown.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("财务已拒绝", ((TextView) shown.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("200.00元", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
    }
}
