/*
 * Runs SettlementInfoActivity for signed-in agent 1 through a full account update. The screen
 * first shows the stored account; its commit opens UpdateSettlementDialog in the activity's
 * fragment manager. The dialog's fields are filled by photos the server recognises, by typing, and
 * by a bank chosen through a list dialog that pickBank drives. Each failed submit shows a toast
 * and keeps the dialog; the last submit saves, after which the server's agent record and the
 * screen's texts are checked and the dialog is gone.
 */
package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.dialog.UpdateSettlementDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SettlementInfoActivityTest extends ServerTestCase {


    /** Picks the rows in the bank dialog's lists, one list after the other. */
    private static void pickBank(UpdateSettlementDialog dialog, int... positions) {
        // The bank list is a child dialog of the update dialog, under the same tag but in the
        // update dialog's own child fragment manager.
        DialogFragment banks = (DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("dialog");
        ListView list = banks.getView().findViewById(R.id.listView);
        for (int position : positions) {
            // The same ListView is clicked for each level, so each click has to refill it before
            // the next position is read; no row view is passed and the position doubles as the id.
            list.performItemClick(null, position, position);
        }
    }

    @Test
    public void theSettlementAccountIsShownAndUpdatedWithRecognisedPhotosAndAPickedBank() throws Exception {
        signIn();
        // Granted before the screen is built, for the photo and scan steps that follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(SettlementInfoActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("6222020200001234567", Screens.text(screen, R.id.tv_card_no));
        assertEquals("对私账户", Screens.text(screen, R.id.tv_settlement_account_type));

        Screens.tap(activity.findViewById(R.id.tv_commit));
        UpdateSettlementDialog dialog = (UpdateSettlementDialog) ((SettlementInfoActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("dialog");
        View form = dialog.getView();
        // The bank type is not stored, so the bank is picked again before any change is sent.
        Screens.tap(form.findViewById(R.id.tv_commit));
        assertEquals("请重新选择结算开户行所在市", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.tv_card_no)).setText("");
        // The card field was cleared first, so the number seen next comes from the recognised
        // photo.
        Screens.tap(form.findViewById(R.id.iv_bank_card_scan));
        Screens.pickPhoto(activity);
        assertEquals("6222020200001234567", Screens.text(form, R.id.tv_card_no));
        ((EditText) form.findViewById(R.id.tv_settle_name)).setText("");
        Screens.tap(form.findViewById(R.id.iv_id_card_scan));
        // pickPhoto then taps the album item of the dialog shown after this tap.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pictrue_album));
        Screens.pickPhoto(activity);
        assertEquals("张伟", Screens.text(form, R.id.tv_settle_name));
        assertEquals("110101199001011234", Screens.text(form, R.id.tv_id_card));

        // 广东省, 深圳市, 南山区, 招商银行, its 南山 branch.
        Screens.tap(form.findViewById(R.id.ll_card_name));
        pickBank(dialog, 3, 1, 1, 5, 0);
        assertEquals("招商银行", Screens.text(form, R.id.tv_card_name));
        assertEquals("深圳市", Screens.text(form, R.id.tv_bank_city));
        ((EditText) form.findViewById(R.id.tv_settle_mobile)).setText("1380000");
        Screens.tap(form.findViewById(R.id.tv_commit));
        // A seven-digit mobile fails the four-element check, and the dialog stays open.
        assertEquals("银行卡四要素校验不通过，请核对后重试", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.tv_settle_mobile)).setText("13900000009");
        Screens.tap(form.findViewById(R.id.tv_commit));
        JsonObject agent = server().agent(1);
        // The bank pick reaches the server as bank_type.
        assertEquals("308", agent.get("bank_type").getAsString());
        assertEquals("13900000009", Screens.text(screen, R.id.tv_settle_mobile));
        assertEquals("招商银行", Screens.text(screen, R.id.tv_card_name));
        assertEquals("深圳市", Screens.text(screen, R.id.tv_bank_city));
        // A successful save dismisses the dialog.
        assertNull(((SettlementInfoActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
