/*
 * Drives the add-agent screen from an empty form to a saved sub-agent. Commit is tapped once for
 * each empty field, checking its toast, and once more with all three filled. The test then reads
 * the new row from the server state and follows the intent the screen starts, building the
 * settlement-rules screen from it to see the new agent's default rates.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a sub-agent as the home page's "添加服务商" opens it: the invite QR code, the empty fields
 * refused one by one, and the new agent's settlement rules opened next.
 */
public class AddAgentActivityTest extends ServerTestCase {

    @Test
    public void refusesEmptyFieldsThenAddsAndOpensItsRules() {
        signIn();
        AddAgentActivity screen = Robolectric.buildActivity(AddAgentActivity.class).setup().get();
        // The invite QR code is drawn during setup, before any field is filled.
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_erweima)).getDrawable());

        // Fields are checked in the order name, mobile, password, and each tap reports only the
        // first one still empty, so the fills below must follow that order.
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("请输入服务商名称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_name)).setText("周杰");
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("请输入服务商手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_mobile)).setText("13800000008");
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("请输入服务商密码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText("654321");
        Screens.tap(screen.findViewById(R.id.tv_commit));

        // The row is looked up by mobile because the server assigns the id; parent_id 1 shows the
        // agent was added under the signed-in agent.
        JsonObject added = Rows.find(server().state().getAsJsonArray("agents"), "mobile", "13800000008");
        assertEquals(1, added.get("parent_id").getAsInt());
        Intent toRules = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettlementRulesActivity.class.getName(), toRules.getComponent().getClassName());
        // The rules screen learns which agent to load only from this string extra.
        assertEquals(added.get("id").getAsString(), toRules.getStringExtra("agent_id"));
        // The add screen closes itself after starting the rules screen.
        assertTrue(screen.isFinishing());

        // Starting the captured intent here plays the part the system would play on a device.
        SettlementRulesActivity rules = Robolectric.buildActivity(SettlementRulesActivity.class, toRules).setup().get();
        assertEquals("0.20", Screens.text(rules, R.id.edit_waiver_value));
        assertEquals("免手续费(参考0.18)", Screens.text(rules, R.id.tv_waiver_name));
    }
}
