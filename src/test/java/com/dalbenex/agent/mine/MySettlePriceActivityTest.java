/*
 * Checks that, once signed in against the seeded server, the settle-price screen shows each of
 * five rates in its own field: percentages with a percent sign and the debit card cap in 元.
 */
package com.dalbenex.agent.mine;

import android.app.Activity;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MySettlePriceActivityTest extends ServerTestCase {

    /**
     * The cast needs each id to name a TextView; an id missing from the layout gives null, and
     * then a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myRatesAreShownEachInItsFieldWithItsUnit() {
        signIn();
        Activity activity = Robolectric.buildActivity(MySettlePriceActivity.class).setup().get();
        assertEquals("0.18%", text(activity, R.id.edit_waiver_value));
        assertEquals("0.25%", text(activity, R.id.edit_wechat_alipay_value));
        assertEquals("18元", text(activity, R.id.edit_debit_card_cap_value));
        assertEquals("0.55%", text(activity, R.id.edit_huabei_value));
        assertEquals("0.35%", text(activity, R.id.edit_intelligent_cashier));
    }
}
