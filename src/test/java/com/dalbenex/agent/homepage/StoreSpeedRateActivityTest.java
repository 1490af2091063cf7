package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.widget.EditText;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The HuaBei rate of a store that is no YinSheng standard one, as its row opens the editor. */
public class StoreSpeedRateActivityTest extends ServerTestCase {

    @Test
    public void showsTheStoresRateAndSetsANewOne() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSpeedRateActivity.class)
                .putExtra("store_no", "ST10002").putExtra("rate", 38);
        StoreSpeedRateActivity screen = Robolectric.buildActivity(StoreSpeedRateActivity.class, intent).setup().get();
        EditText rate = screen.findViewById(R.id.edit_huabei_value);
        assertEquals("0.60", rate.getText().toString());

        rate.setText("");
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("请输入费率", ShadowToast.getTextOfLatestToast());
        // The field takes a rate with at most three decimals; anything else is dropped.
        rate.setText("0.5555");
        assertEquals("", rate.getText().toString());
        rate.setText("0.555");
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("0.555", Rows.find(server().state().getAsJsonArray("stores"), "store_no", "ST10002").get("dy_rate").getAsString());
    }
}
