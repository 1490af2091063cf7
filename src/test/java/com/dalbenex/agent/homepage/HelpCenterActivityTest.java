/*
 * Opens the WiFi help from the help center and checks its commit button: it refuses an empty
 * account, then an empty password, and only with both filled shows the QR code.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help as the home page's help tile opens it: the help screen, and its WiFi setup QR code made
 * from the two fields once both are filled.
 */
public class HelpCenterActivityTest extends ServerTestCase {

    @Test
    public void opensTheWifiSetupAndMakesItsCode() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        Screens.tap(help.findViewById(R.id.ll_wifi));
        // The details screen is built from the intent the help center started, so it opens on the
        // WiFi page.
        HelpDetailsActivity wifi = Robolectric.buildActivity(HelpDetailsActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        ImageView code = wifi.findViewById(R.id.iv_erweima);

        Screens.tap(wifi.findViewById(R.id.tv_commit));
        // The account is checked before the password.
        assertEquals("请输入WiFi账号", ShadowToast.getTextOfLatestToast());
        ((EditText) wifi.findViewById(R.id.tv_wifi_account)).setText("Shop-5G");
        Screens.tap(wifi.findViewById(R.id.tv_commit));
        assertEquals("请输入WiFi密码", ShadowToast.getTextOfLatestToast());
        // The code stays hidden while either field is empty.
        assertEquals(View.GONE, code.getVisibility());

        ((EditText) wifi.findViewById(R.id.tv_wifi_pwd)).setText("abc12345");
        Screens.tap(wifi.findViewById(R.id.tv_commit));
        // With both filled the code is shown with an image drawn into it.
        assertEquals(View.VISIBLE, code.getVisibility());
        assertNotNull(code.getDrawable());
    }
}
