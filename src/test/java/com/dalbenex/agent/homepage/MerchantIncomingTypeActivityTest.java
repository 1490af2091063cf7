/*
 * Walks the new-merchant entry screens: a route tapped in MerchantIncomingTypeActivity starts
 * MerchantIntoActivity with a "type" extra, and an entry tapped there starts one onboarding form
 * with its own "type" and "quick_income". Robolectric only records started intents, so choose
 * builds the next screen from the recorded one, while assertOpens checks the form's intent without
 * building the form. The second test rewrites the devices in the server's state between two builds
 * of MerchantIntoActivity, to show which entries depend on the agent holding such devices.
 */
package com.dalbenex.agent.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new merchant as the home page starts it: the intake route, then the merchant's kind, each
 * entry opening the onboarding form of its route with its extras.
 */
public class MerchantIncomingTypeActivityTest extends ServerTestCase {

    @Test
    public void eachEntryOpensTheFormOfItsRouteAndKind() {
        signIn();
        MerchantIncomingTypeActivity types = Robolectric.buildActivity(MerchantIncomingTypeActivity.class).setup().get();
        MerchantIntoActivity yinSheng = choose(types, R.id.ll_store_1, "1");
        // From route 1, ll_store_2 opens the YinSheng form with quick_income 0, while ll_store_4
        // and ll_store_5 both open the EBank form with quick_income 2 and differ only in type.
        assertOpens(yinSheng, R.id.ll_store_2, YinShengStoreDataActivity.class, "2", 0);
        assertOpens(yinSheng, R.id.ll_store_4, EBankStoreDataActivity.class, "1", 2);
        assertOpens(yinSheng, R.id.ll_store_5, EBankStoreDataActivity.class, "3", 2);
        MerchantIntoActivity kaiDianBao = choose(types, R.id.ll_store_2, "2");
        assertOpens(kaiDianBao, R.id.ll_store_3, StoreDataActivity.class, "3", 0);
    }

    @Test
    public void theStandardEntriesNeedReceivedCodePlatesOrSpeedCodes() {
        signIn();
        MerchantIntoActivity with = Robolectric.buildActivity(MerchantIntoActivity.class).setup().get();
        assertEquals(View.VISIBLE, with.findViewById(R.id.ll_store_1).getVisibility());
        // Agent 1's code plates (type 3) and speed codes (type 6) go to agent 2.
        for (JsonElement device : server().state().getAsJsonArray("devices")) {
            int type = device.getAsJsonObject().get("type").getAsInt();
            if (type == 3 || type == 6) {
                // The change is made in place in the server's state, so only screens built after
                // it see agent 1 without these devices.
                device.getAsJsonObject().addProperty("bind_agent_id", 2);
            }
        }
        MerchantIntoActivity without = Robolectric.buildActivity(MerchantIntoActivity.class).setup().get();
        for (int id : new int[]{R.id.ll_store_1, R.id.ll_store_2, R.id.ll_store_3, R.id.tv_tips}) {
            assertEquals(View.GONE, without.findViewById(id).getVisibility());
        }
        // ll_store_4 stays, so it does not depend on these devices.
        assertEquals(View.VISIBLE, without.findViewById(R.id.ll_store_4).getVisibility());
    }

    /** Taps the route and opens the kinds screen as it is started. */
    private static MerchantIntoActivity choose(Activity types, int route, String type) {
        Screens.tap(types.findViewById(route));
        Intent toKinds = shadowOf(types).getNextStartedActivity();
        assertEquals(type, toKinds.getStringExtra("type"));
        return Robolectric.buildActivity(MerchantIntoActivity.class, toKinds).setup().get();
    }

    private static void assertOpens(Activity kinds, int entry, Class<?> form, String type, int quickIncome) {
        Screens.tap(kinds.findViewById(entry));
        Intent toForm = shadowOf(kinds).getNextStartedActivity();
        assertEquals(form.getName(), toForm.getComponent().getClassName());
        assertEquals(type, toForm.getStringExtra("type"));
        // getIntExtra falls back to 0, so an expected 0 also holds when the extra is absent.
        assertEquals(quickIncome, toForm.getIntExtra("quick_income", 0));
    }
}
