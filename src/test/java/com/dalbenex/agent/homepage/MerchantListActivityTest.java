/*
 * Checks MerchantListActivity, built after sign-in, against the server's seed: each count tile,
 * the rejection remark, and the intent a tile's tap starts. The second test replaces the saved
 * user info between two builds to show that the silent-store tile depends on the agent's id.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The merchant statistics as the home page opens them: the counts by state, a row's list. */
public class MerchantListActivityTest extends ServerTestCase {

    @Test
    public void showsTheCountsByStateAndOpensTheListOfOne() {
        signIn();
        MerchantListActivity screen = Robolectric.buildActivity(MerchantListActivity.class).setup().get();
        // The seed's seven stores below agent 1: approved ones by quality, the others by review.
        assertEquals("7", Screens.text(screen, R.id.tv_total_store));
        assertEquals("2", Screens.text(screen, R.id.tv_high_quality_store));
        assertEquals("1", Screens.text(screen, R.id.tv_normal_quality_store));
        assertEquals("1", Screens.text(screen, R.id.tv_silent_store));
        assertEquals("1", Screens.text(screen, R.id.tv_approved));
        assertEquals("1", Screens.text(screen, R.id.tv_not_approved));
        assertEquals("1", Screens.text(screen, R.id.tv_waiting_for_income));
        assertEquals("审核被驳回，需修改资料", Screens.text(screen, R.id.tv_not_approved_remark));

        Screens.tap(screen.findViewById(R.id.ll_root_not_approved));
        Intent toList = shadowOf(screen).getNextStartedActivity();
        assertEquals(MerchantDetailsListActivity.class.getName(), toList.getComponent().getClassName());
        // The tile passes its state to the list as the type key, here the rejected stores' key.
        assertEquals("un_pass_store_count", toList.getStringExtra("type"));
    }

    @Test
    public void showsTheSilentStoresToTheAgentWithId1Only() {
        signIn();
        MerchantListActivity first = Robolectric.buildActivity(MerchantListActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_root_silent_store).getVisibility());
        // Only the user info saved by SPManager changes here, to agent 2 at depth 2; a new screen
        // is built so it reads the new value, and the first screen is left as it was.
        SPManager.getInstance().saveUserInfoJson("{\"data\":{\"id\":2,\"depth\":2}}");
        MerchantListActivity other = Robolectric.buildActivity(MerchantListActivity.class).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.ll_root_silent_store).getVisibility());
    }
}
