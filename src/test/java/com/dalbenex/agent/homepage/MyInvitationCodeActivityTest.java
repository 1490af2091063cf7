/*
 * Opens MyInvitationCodeActivity after sign-in and checks the code shown for agent 1, then checks
 * that tapping tv_sign shows the success toast and puts the same text on the clipboard.
 */
package com.dalbenex.agent.homepage;

import android.content.ClipboardManager;
import android.content.Context;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The invitation code as the mine tab opens it: the signed-in agent's code, copied on a tap.
 */
public class MyInvitationCodeActivityTest extends ServerTestCase {

    @Test
    public void showsAndCopiesTheCode() {
        signIn();
        MyInvitationCodeActivity screen = Robolectric.buildActivity(MyInvitationCodeActivity.class).setup().get();
        assertEquals("A10001", Screens.text(screen, R.id.tv_content));

        Screens.tap(screen.findViewById(R.id.tv_sign));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Robolectric's clipboard holds what the screen copied, read back as the first item of the
        // primary clip.
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
