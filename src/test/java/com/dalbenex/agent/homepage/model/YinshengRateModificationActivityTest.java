/*
 * Drives the rate-change screen against the test server. It opens the screen for one store with a
 * starting rate and checks both refusals of the commit button. It then uploads the change form
 * through the photo picker, commits, and reads the server's store row to confirm the new rate and
 * the picture path. Sign-in and the storage permissions are set up before the screen is built.
 */
package com.dalbenex.agent.homepage.model;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.homepage.PreviewPicturesActivity;
import com.dalbenex.agent.homepage.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rate of a YinSheng standard store, as its row opens the editor: a new rate with the change form. */
public class YinshengRateModificationActivityTest extends ServerTestCase {

    @Test
    public void changesTheRateWithAnUploadedChangeForm() throws IOException {
        signIn();
        // Both storage permissions are granted on the application shadow before the screen exists
        // and before a photo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The rate goes in as an int extra, and the rate field is expected to show it as the text
        // "38".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YinshengRateModificationActivity.class)
                .putExtra("store_no", "ST10001").putExtra("rate", 38);
        YinshengRateModificationActivity screen = Robolectric.buildActivity(YinshengRateModificationActivity.class, intent).setup().get();
        EditText rate = screen.findViewById(R.id.edit_huabei_value);
        assertEquals("38", rate.getText().toString());
        screen.findViewById(R.id.iv_11).performClick();
        // The picture icon's click starts an activity whose "type" extra is the string "11"; only
        // that extra is checked, not the target class.
        assertEquals("11", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));

        // Both a rate and the uploaded form are needed.
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("请上传申请变更表图片", ShadowToast.getTextOfLatestToast());
        // The first tap had a rate but no form and got the form prompt. With neither, the rate
        // prompt shows, so the rate is checked before the form.
        rate.setText("");
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("请输入费率", ShadowToast.getTextOfLatestToast());

        rate.setText("40");
        screen.findViewById(R.id.ic_prcture_6).performClick();
        // Screens.pickPhoto completes the picker, and the upload toast shows the server took the
        // file before commit is tapped.
        Screens.pickPhoto(screen);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Screens.tap(screen.findViewById(R.id.tv_commit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Rows.find picks the store row by store_no from the server's stores array; the rate must
        // now be the int 40 and the picture a path containing /uploads/store_.
        JsonObject store = Rows.find(server().state().getAsJsonArray("stores"), "store_no", "ST10001");
        assertEquals(40, store.get("rate").getAsInt());
        assertTrue(store.get("yinsheng_change_pic").getAsString().contains("/uploads/store_"));
    }
}
