/*
 * Opens a merchant's details screen, with the merchant's id in the agent_id extra, and checks its
 * store rows against the test server's stores. The tests edit those stores through `store` before
 * opening or reopening a screen, so the rows load the edited state. Each row action is checked by
 * its started intent, a toast or the changed server row. `assertOpens` bundles the tap-and-check
 * for the store forms. The last test swaps the stored user through SPManager to show how the user
 * changes what a row offers.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.homepage.model.YinshengRateModificationActivity;
import com.dalbenex.agent.utils.SPManager;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A merchant as a statistics row opens it (agent_id = the merchant's id): its stores, the signing
 * SMS, a branch store, and each store row's actions and states.
 */
public class MerchantDetailsActivityTest extends ServerTestCase {

    @Test
    public void showsTheMerchantResendsTheSigningSmsAndAddsABranchStore() {
        signIn();
        // The edits are made before the screen opens, so the second row loads a channel status of
        // 2, a sign status of 7 and the reject message.
        JsonObject store = store("ST10002");
        store.addProperty("pay_channel_status", 2);
        store.addProperty("sign_status", 7);
        store.addProperty("reject_msg", "签约失败，请转人工处理");
        MerchantDetailsActivity screen = open("1");
        assertEquals("美味小吃店", Screens.text(screen, R.id.tv_name));
        // The merchant's rate shows as 0.38; the rate screen opened later from row 0 receives 38
        // as an int extra.
        assertEquals("0.38", Screens.text(screen, R.id.tv_rate_value));
        // Merchant 1 has two stores, with the head store listed first.
        assertEquals(2, rows(screen).getAdapter().getItemCount());
        assertEquals("美味小吃(总店)", Screens.text(row(screen, 0), R.id.tv_name));
        assertEquals("签约状态：创建失败", Screens.text(row(screen, 1), R.id.tv_sign_status));

        // Re-signing the failed store sets its server sign_status to 1, and the row is redrawn
        // with the new state.
        Screens.tap(row(screen, 1).findViewById(R.id.tv_re_sign));
        assertEquals(1, store.get("sign_status").getAsInt());
        assertEquals("签约状态：待签署", Screens.text(row(screen, 1), R.id.tv_sign_status));

        Screens.tap(screen.findViewById(R.id.tv_commit));
        Intent toForm = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreDataActivity.class.getName(), toForm.getComponent().getClassName());
        // The branch-store form receives the merchant's id as merchant_id.
        assertEquals("1", toForm.getStringExtra("merchant_id"));
    }

    @Test
    public void closesAndOpensAStoreAsTheServerSays() {
        signIn();
        MerchantDetailsActivity screen = open("1");
        SwitchView limit = row(screen, 0).findViewById(R.id.switchview);
        assertEquals("限制交易：未限制", Screens.text(row(screen, 0), R.id.tv_store_status));
        // Tapping the switch asks the server to close the store; the switch follows only the
        // server's answer.
        Screens.tap(limit);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The server row now has is_close = 1, and the row label changes to match.
        assertEquals(1, store("ST10001").get("is_close").getAsInt());
        assertTrue(((SwitchView) row(screen, 0).findViewById(R.id.switchview)).isOpened());
        assertEquals("限制交易：已限制", Screens.text(row(screen, 0), R.id.tv_store_status));

        // A refused change leaves the switch where the server has it.
        server().state().getAsJsonArray("stores").remove(store("ST10001"));
        Screens.tap(row(screen, 0).findViewById(R.id.switchview));
        // With the store gone, the server answers with an error toast.
        assertEquals("门店不存在", ShadowToast.getTextOfLatestToast());
        // The switch stays open, matching the server's last accepted state.
        assertTrue(((SwitchView) row(screen, 0).findViewById(R.id.switchview)).isOpened());
    }

    @Test
    public void fetchesTheWeChatMerchantIdOfAStore() {
        signIn();
        MerchantDetailsActivity screen = open("1");
        // The WeChat merchant id starts empty and is fetched only on a tap.
        assertEquals("微信商户号：", Screens.text(row(screen, 1), R.id.tv_wechat_merchant_number));
        Screens.tap(row(screen, 1).findViewById(R.id.tv_wechat_official_account));
        assertEquals("微信商户号：wx880000002", Screens.text(row(screen, 1), R.id.tv_wechat_merchant_number));
        // The fetched id is both shown in the row and stored on the server's store row.
        assertEquals("wx880000002", store("ST10002").get("thirdMercId").getAsString());
    }

    @Test
    public void opensAStoresDataInTheFormOfItsChannel() {
        signIn();
        // Row 0 of merchant 1 opens the YinSheng form with isShow "0".
        Intent toYinSheng = assertOpens(open("1"), 0, 0, YinShengStoreDataActivity.class, "0");
        // The store is handed to the form as a sticky StoreDataEvent, not as intent extras.
        assertEquals("ST10001", EventBus.getDefault().getStickyEvent(StoreDataEvent.class).getDataBean().getStore_no());
        YinShengStoreDataActivity form = StoreForm.open(YinShengStoreDataActivity.class, toYinSheng);
        // The form fills the store name from that sticky event.
        assertEquals("美味小吃店", StoreForm.text(StoreForm.page(form, 0), R.id.edit_store_name));
        // Merchant 2's second row opens the general store form with no isShow extra.
        assertOpens(open("2"), 1, 0, StoreDataActivity.class, null);
        // Merchant 4's store opens the EBank form.
        assertOpens(open("4"), 0, 0, EBankStoreDataActivity.class, null);
        // A rejected store opens its form to be mended, from the row or its 修改资料 button alike.
        assertOpens(open("3"), 0, 0, YinShengStoreDataActivity.class, "1");
        // A pay_channel_status of 4 makes the second store rejected, so its 修改资料 button opens the
        // form to be mended.
        store("ST10002").addProperty("pay_channel_status", 4);
        assertOpens(open("1"), 1, R.id.tv_information, YinShengStoreDataActivity.class, "1");
    }

    /** Which actions and states a row shows, by its statuses, its channel and the user. */
    @Test
    public void aRowShowsItsStatesAndTheActionsTheyAllow() {
        signIn();
        MerchantDetailsActivity first = open("1");
        View approved = row(first, 1);
        // Row 1 of merchant 1 is an approved smart-version store.
        assertEquals("已通过", Screens.text(approved, R.id.tv_status));
        assertEquals("版本：银盛智能版", Screens.text(approved, R.id.tv_channel_type));
        // An approved row offers the rate action and hides the information button.
        assertEquals(View.VISIBLE, approved.findViewById(R.id.tv_set_huabei).getVisibility());
        assertEquals(View.GONE, approved.findViewById(R.id.tv_information).getVisibility());
        Screens.tap(approved.findViewById(R.id.tv_set_huabei));
        Intent toSpeedRate = shadowOf(first).getNextStartedActivity();
        assertEquals(StoreSpeedRateActivity.class.getName(), toSpeedRate.getComponent().getClassName());
        // The speed-rate screen receives the store's number.
        assertEquals("ST10002", toSpeedRate.getStringExtra("store_no"));
        Screens.tap(row(first, 0).findViewById(R.id.tv_set_huabei));
        Intent toYinSheng = shadowOf(first).getNextStartedActivity();
        assertEquals(YinshengRateModificationActivity.class.getName(), toYinSheng.getComponent().getClassName());
        // Row 0's rate action opens the YinSheng rate screen with 38, the 0.38 shown on the
        // merchant.
        assertEquals(38, toYinSheng.getIntExtra("rate", 0));

        View rejected = row(open("3"), 0);
        assertEquals("驳回", Screens.text(rejected, R.id.tv_status));
        // A rejected row shows the server's reject message after a feedback prefix.
        assertEquals("审核反馈：身份证照片不清晰，请重新上传（转人工审核）", Screens.text(rejected, R.id.tv_feedback));
        assertEquals(View.GONE, rejected.findViewById(R.id.tv_re_sign).getVisibility());
        Screens.tap(rejected.findViewById(R.id.tv_reason));
        // The reason button shows the same message alone in a dialog.
        assertEquals("身份证照片不清晰，请重新上传（转人工审核）",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());

        // Under review with a hand-over to staff: re-signing is offered until the contract exists.
        JsonObject checking = store("ST10003");
        // Merchant 2's second store offers re-signing while its contract is not yet made.
        assertEquals(View.VISIBLE, row(open("2"), 1).findViewById(R.id.tv_re_sign).getVisibility());
        // A sign_status of 2 hides re-signing once the screen is reopened.
        checking.addProperty("sign_status", 2);
        View signed = row(open("2"), 1);
        assertEquals("等待审核", Screens.text(signed, R.id.tv_status));
        assertEquals(View.GONE, signed.findViewById(R.id.tv_re_sign).getVisibility());

        View waiting = row(open("4"), 0);
        assertEquals("待提交资料", Screens.text(waiting, R.id.tv_status));
        assertEquals("版本：开店宝", Screens.text(waiting, R.id.tv_channel_type));
        // A store still waiting for its data shows no feedback and no YinSheng merchant id.
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_feedback).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_ys_merc_id).getVisibility());

        // An agent further down sets the rate of YinSheng standard stores only, and limits none.
        SPManager.getInstance().saveUserInfoJson("{\"data\":{\"id\":2,\"depth\":2}}");
        MerchantDetailsActivity other = open("1");
        assertEquals(View.VISIBLE, row(other, 0).findViewById(R.id.tv_set_huabei).getVisibility());
        // For this user the smart-version store offers no rate action and no limit switch.
        assertEquals(View.GONE, row(other, 1).findViewById(R.id.tv_set_huabei).getVisibility());
        assertEquals(View.GONE, row(other, 1).findViewById(R.id.ll_store_status).getVisibility());
        // With no user stored yet, the approved smart store offers no rate.
        SPManager.getInstance().saveUserInfoJson("");
        assertEquals(View.GONE, row(open("1"), 1).findViewById(R.id.tv_set_huabei).getVisibility());
    }

    /** Taps the view of the row (0: the row itself), checks the form it opens and gives its start. */
    private static Intent assertOpens(MerchantDetailsActivity screen, int index, int view, Class<?> form, String isShow) {
        View row = row(screen, index);
        // A view id of 0 means the row itself is tapped, not a child view.
        Screens.tap(view == 0 ? row : row.findViewById(view));
        Intent toForm = shadowOf(screen).getNextStartedActivity();
        assertEquals(form.getName(), toForm.getComponent().getClassName());
        // A null isShow means the extra is absent, because getStringExtra returns null for a
        // missing key.
        assertEquals(isShow, toForm.getStringExtra("isShow"));
        // No form is opened with a type extra.
        assertFalse(toForm.hasExtra("type"));
        return toForm;
    }

    private static MerchantDetailsActivity open(String merchantId) {
        // The merchant id travels under the agent_id key, as the statistics row sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class)
                .putExtra("agent_id", merchantId);
        return Robolectric.buildActivity(MerchantDetailsActivity.class, intent).setup().get();
    }

    private static RecyclerView rows(MerchantDetailsActivity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    private static View row(MerchantDetailsActivity screen, int index) {
        return Screens.row(rows(screen), index);
    }

    private static JsonObject store(String storeNo) {
        // Looks a store up by its number in the server's stores array.
        return Rows.find(server().state().getAsJsonArray("stores"), "store_no", storeNo);
    }
}
