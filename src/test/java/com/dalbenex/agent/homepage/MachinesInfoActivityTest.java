/*
 * Opens a terminal's info screen with the server id of a device number and drives its three
 * actions against the test server. Activation goes through `scan`, which confirms the prompt,
 * checks that the scanner was started and hands back a cancel or a code. After a payment code the
 * screen queries the order again on the main looper until it is paid, so the test advances the
 * looper clock to reach the second query. The second test checks that a query answered after
 * destroy schedules no further queries.
 */
package com.dalbenex.agent.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.dialog.CollectCodeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A terminal's info as a list row opens it (extra id): activation by a scanned payment code with
 * the order polled until paid, the cloud-horn test, and a speed code's collect code.
 */
public class MachinesInfoActivityTest extends ServerTestCase {

    private JsonObject device(String no) {
        // Looks a device up by its number in the server's devices array.
        return Rows.find(server().state().getAsJsonArray("devices"), "no", no);
    }

    /**
     * Returns the controller rather than the activity, so a test can destroy the screen later.
     */
    private ActivityController<MachinesInfoActivity> build(String no) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesInfoActivity.class)
                .putExtra("id", device(no).get("id").getAsString());
        return Robolectric.buildActivity(MachinesInfoActivity.class, intent).setup();
    }

    private MachinesInfoActivity open(String no) {
        return build(no).get();
    }

    /** Confirms the scan prompt and answers the scanner with the code (null: the user backed out). */
    private static void scan(MachinesInfoActivity info, String code) {
        Screens.tap(info.findViewById(R.id.tv_scan));
        // The scan button first shows a confirm dialog; only its positive button starts the
        // scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        Intent scanner = shadowOf(info).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), scanner.getComponent().getClassName());
        // A cancel returns no data, while a scan returns the code under the scanner's result key.
        shadowOf(info).receiveResult(scanner, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                code == null ? null : new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    @Test
    public void activatesTestsTheHornAndShowsTheCollectCode() {
        signIn();
        MachinesInfoActivity info = open("10000001");
        assertEquals("未激活", Screens.text(info, R.id.tv_jihuo_status));
        assertEquals("99.00元", Screens.text(info, R.id.tv_jihuo_money));
        scan(info, null);
        assertEquals("扫描取消", ShadowToast.getTextOfLatestToast());
        scan(info, "WX-NOT-A-CODE");
        assertEquals("请扫描付款码", ShadowToast.getTextOfLatestToast());

        // The first query finds the order unpaid; the one a second later finds it paid.
        scan(info, "134567890123456789");
        // Right after the scan the order exists but is unpaid, so the device is not yet enabled.
        assertEquals(0, device("10000001").get("is_enable").getAsInt());
        // Runs the main looper one second ahead, which fires the delayed second query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已激活", Screens.text(info, R.id.tv_jihuo_status));
        // Once activated, the scan button is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.tv_scan).getVisibility());
        assertEquals(1, device("10000001").get("is_enable").getAsInt());

        MachinesInfoActivity speaker = open("40000001");
        Screens.tap(speaker.findViewById(R.id.tv_push));
        assertEquals("推送成功，请留意设备播报", ShadowToast.getTextOfLatestToast());
        // The horn test reaches the server as a log line naming the device number with a W prefix.
        assertTrue(server().log().stream().anyMatch(line -> line.startsWith("cloud horn W40000001")));

        MachinesInfoActivity speedCode = open("80000001");
        Screens.tap(speedCode.findViewById(R.id.tv_look_code));
        // The collect code is shown as a dialog fragment added under the tag "dialog".
        View code = ((CollectCodeDialog) speedCode.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals("SN:80000001", Screens.text(code, R.id.tv_sn_code));
        // A drawable on the image view shows that a code image was set.
        assertNotNull(((ImageView) code.findViewById(R.id.iv_photo)).getDrawable());
    }

    @Test
    public void anUnpaidAnswerAfterTheScreenIsClosedPollsNoMore() {
        signIn();
        // Keeps the controller so the screen can be destroyed while the order is still polled.
        ActivityController<MachinesInfoActivity> controller = build("10000001");
        scan(controller.get(), "134567890123456789");
        JsonArray orders = server().state().getAsJsonArray("returncash_orders");
        // The newest order is the one the scan just created.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The order stays unpaid however often it is asked for.
        order.addProperty("queries", -100);
        // Destroys the screen before the next answer arrives.
        controller.destroy();
        // The answer to a query in flight comes after the screen is gone.
        controller.get().requestReturncashOrderShow();
        // The count is taken after that answer, so only queries scheduled later would change it.
        int queries = order.get("queries").getAsInt();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of looper time add no queries, so the answer after destroy did not
        // reschedule polling.
        assertEquals(queries, order.get("queries").getAsInt());
    }
}
