/*
 * Opens the main screen as a signed-in agent, switches to the invite tab, and checks the shown
 * name and QR code. The QR image is read back to pixels and decoded with ZXing, and the text must
 * equal the invite_url the server holds for agent 1.
 */
package com.dalbenex.agent.invite;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.a_main.MainActivity;
import com.dalbenex.agent.a_main.MainActivityTest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The invite tab: the signed-in agent's name and the QR code of its invite_url.
 */
public class InviteFragmentTest extends ServerTestCase {

    @Test
    public void showsTheInvitationQrCode() throws Exception {
        signIn();
        MainActivity main = MainActivityTest.open();
        main.findViewById(R.id.ll_invite).performClick();
        idle();
        // idle() lets the tab switch finish before the fragment list is read, and the invite
        // fragment is taken at index 1.
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("张伟", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) tab.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap();
        // getPixels fills width*height ARGB ints row by row with a stride equal to the width, the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white for QRCodeReader; decode throws
        // when it finds no code, which fails the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server().agent(1).get("invite_url").getAsString(), read);
    }
}
