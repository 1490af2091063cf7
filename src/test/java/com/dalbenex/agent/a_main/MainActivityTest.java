/*
 * Checks the main screen through Robolectric: open() builds MainActivity with its permissions
 * granted, shown() finds the visible tab fragment, and dialog() finds an open dialog by its
 * message. Each test shapes the server state (sign-in token, version record, sessions) before or
 * after opening the screen. It then asserts on dialogs, toasts, icons and started intents.
 * shadowOf(main).getNextStartedActivity() hands those intents out one at a time in the order they
 * were started, so each read consumes one.
 */
package com.dalbenex.agent.a_main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.homepage.HomePageFragment;
import com.dalbenex.agent.homepage.MessageCenterActivity;
import com.dalbenex.agent.login.LoginActivity;
import com.dalbenex.agent.mine.MineFragment;
import com.dalbenex.agent.performance.PerformanceFragment;
import com.dalbenex.agent.utils.SPManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the launcher opens it: the home tab first, the expiry dialog of a missing or
 * ended session (from any screen), the update prompt, the tab bar and leaving by back twice.
 */
public class MainActivityTest extends ServerTestCase {

    /** The shown dialog with this message. */
    private static Dialog dialog(String message) {
        // getShownDialogs also keeps dialogs that have since been dismissed, so only those still
        // showing count; a dialog without that message view gives null and is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.tv_dialog_message);
            if (dialog.isShowing() && text != null && message.contentEquals(text.getText())) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog " + message);
    }

    /** Opens the main screen with its permissions granted, so it asks for none. */
    public static MainActivity open() {
        // Granted up front so the screen opens without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeAndAnExpiredSessionLeadsToSignIn() {
        MainActivity main = open();
        assertTrue(shown(main) instanceof HomePageFragment);

        // There is no signIn here, so no token is stored and the expiry dialog appears. The first
        // started intent carries MAIN_TAB "home", and reading it leaves the sign-in intent next in
        // the queue.
        Dialog dialog = dialog("登录已过期，是否重新登录");
        assertEquals("home", shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.MAIN_TAB));
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() {
        signIn();
        // Edited before open() so that the version check on opening sees 1.0.1 with force_update
        // 1; the reset before each test restores the seed.
        JsonObject version = server().state().getAsJsonObject("version");
        version.addProperty("version", "1.0.1");
        version.addProperty("force_update", 1);
        MainActivity main = open();

        Dialog dialog = dialog("发现新版本，请升级");
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_negative).getVisibility());
        // A forced update hides the negative button and blocks cancelling. Its positive tap opens
        // the store page while the dialog stays open.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("market://details?id=com.dalbenex.agent", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void tabsSwitchWithTheirIconsAndBackTwiceLeaves() {
        signIn();
        MainActivity main = open();
        main.findViewById(R.id.ll_performance).performClick();
        // Runs the main looper so the tab switch's pending work completes before the visible
        // fragment is read.
        idle();
        assertTrue(shown(main) instanceof PerformanceFragment);
        assertEquals(main.getColor(R.color.theme_color), ((TextView) main.findViewById(R.id.tv_performance)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.text_color_4), ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_performance_checked, icon(main, R.id.iv_performance_icon));
        assertEquals(R.mipmap.ic_home_unchecked, icon(main, R.id.iv_home_icon));
        main.findViewById(R.id.ll_mine).performClick();
        idle();
        assertTrue(shown(main) instanceof MineFragment);
        assertEquals(R.mipmap.ic_me_checked, icon(main, R.id.iv_mine_icon));
        assertEquals(R.mipmap.ic_performance_unchecked, icon(main, R.id.iv_performance_icon));

        // One event serves both presses: the first only shows the toast and starts nothing, and
        // the second starts a home intent while the activity stays unfinished.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    private static int icon(MainActivity main, int id) {
        // The resource id Robolectric recorded when the drawable was created tells checked icons
        // from unchecked ones.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aSessionEndingOnAnotherScreenBringsTheDialog() {
        signIn();
        MainActivity main = open();
        // The session is dropped after the main screen is open, so the message center opened next
        // meets the ended session. The dialog still appears, and the stored token is cleared to
        // "".
        server().state().getAsJsonObject("sessions").remove("seed-token-1");
        Robolectric.buildActivity(MessageCenterActivity.class).setup();

        dialog("登录已过期，是否重新登录");
        assertEquals("home", shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.MAIN_TAB));
        assertEquals("", SPManager.getInstance().getToken());
    }
}
