/*
 * Drives the YinSheng store form through the StoreForm helpers. It fills the form's four pages
 * (basic, company, store info, upload) as a user would and checks what the server stores. One test
 * creates a new store. Another edits, then only views, a store whose profile was posted as a
 * sticky StoreDataEvent before the activity started. A third walks the submit's checks one missing
 * item at a time. Pictures come from the album, which setup permits, and from the pages' scan
 * buttons, whose recognized text fills fields. fillBasic completes page 0 and commits to page 1.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.event.StoreDataEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import backend.Rows;

import static com.dalbenex.agent.homepage.StoreForm.allowPictures;
import static com.dalbenex.agent.homepage.StoreForm.chooseLocation;
import static com.dalbenex.agent.homepage.StoreForm.click;
import static com.dalbenex.agent.homepage.StoreForm.clickInDialog;
import static com.dalbenex.agent.homepage.StoreForm.fragment;
import static com.dalbenex.agent.homepage.StoreForm.open;
import static com.dalbenex.agent.homepage.StoreForm.page;
import static com.dalbenex.agent.homepage.StoreForm.pick;
import static com.dalbenex.agent.homepage.StoreForm.pickPhoto;
import static com.dalbenex.agent.homepage.StoreForm.pickRows;
import static com.dalbenex.agent.homepage.StoreForm.postStore;
import static com.dalbenex.agent.homepage.StoreForm.submit;
import static com.dalbenex.agent.homepage.StoreForm.tab;
import static com.dalbenex.agent.homepage.StoreForm.text;
import static com.dalbenex.agent.homepage.StoreForm.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YinShengStoreDataActivityTest extends ServerTestCase {

    @Before
    public void signInWithPicturesAllowed() {
        // The grant has to come before any page opens the album, otherwise the pages would ask for
        // permission instead of showing the picture sheet.
        allowPictures();
        signIn();
    }

    @Test
    public void aNewStoreFilledOnTheFourPagesIsSubmitted() throws Exception {
        // type 1 starts an empty form. The store is stored with merchant_type 0, and the agreement
        // names it after its legal person.
        YinShengStoreDataActivity activity = open(YinShengStoreDataActivity.class, new Intent().putExtra("type", "1"));
        fillBasic(activity);
        // The company page commits with nothing typed for this type, and the pager moves on to
        // page 2.
        click(page(activity, 1), R.id.tv_commit);

        View info = page(activity, 2);
        // The basic page's legal person is the account holder.
        assertEquals("张伟", text(info, R.id.edit_bank_username));
        assertEquals("13911112222", text(info, R.id.edit_bank_mobile));
        // The rate typed as 38 appears as 0.38 on the agreement page.
        type(info, R.id.edit_rate, "38");
        click(info, R.id.ll_manage_type);
        pick(1);
        assertEquals("分店", text(info, R.id.tv_manage_type));
        // pick(1) on settle_to stores settle_to 1. pick(1) on the into-time wheel below stores
        // settle_account_type 1, which the agreement shows as D1.
        click(info, R.id.ll_settle_to);
        pick(1);
        click(info, R.id.ll_bank_name);
        // The bank dialog is one list walked five times: province, city, district, bank, then
        // branch. The branch's unionpay number 102100000101 is what gets stored.
        pickRows(fragment(activity, 2), "北京市", "北京市", "朝阳区", "中国工商银行", "中国工商银行北京朝阳支行");
        click(info, R.id.iv_bank_card_scan);
        pickPhoto(activity);
        click(info, R.id.ll_into_time);
        pick(1);
        click(info, R.id.tv_commit);

        // With four slots filled, submit stops at the hand-held ID photo of slot 7, and the
        // unchanged store count shows nothing was sent.
        View upload = page(activity, 3);
        for (int slot : new int[]{R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_9}) {
            click(upload, slot);
            pickPhoto(activity);
        }
        int stores = server().state().getAsJsonArray("stores").size();
        assertEquals("请上传手持身份证照", submit(activity, 3));
        assertEquals(stores, server().state().getAsJsonArray("stores").size());
        click(upload, R.id.ic_prcture_7);
        pickPhoto(activity);
        assertEquals("提交成功，请等待审核", submit(activity, 3));
        assertTrue(activity.isFinishing());

        // The new store is appended, so it sits at the index equal to the old count.
        JsonObject store = server().state().getAsJsonArray("stores").get(stores).getAsJsonObject();
        assertEquals("小张便利店", store.get("merchant_name").getAsString());
        assertEquals("0", store.get("merchant_type").getAsString());
        assertEquals("张伟", store.get("legal_name").getAsString());
        assertEquals("13911112222", store.get("legal_mobile").getAsString());
        assertEquals("13933334444", store.get("contact_mobile").getAsString());
        assertEquals("5", store.get("crp_profession").getAsString());
        assertEquals(0, store.get("crp_gender").getAsInt());
        assertEquals("5814", store.get("mcc_cd").getAsString());
        assertEquals("110105", store.get("kdb_area_id").getAsString());
        assertEquals("2040-01-01", store.get("legal_id_card_end").getAsString());
        assertEquals("102100000101", store.get("unionpay").getAsString());
        assertEquals("6222020200001234567", store.get("bank_card_no").getAsString());
        assertEquals(0, store.get("shop_type").getAsInt());
        assertEquals(1, store.get("settle_to").getAsInt());
        assertEquals(1, store.get("settle_account_type").getAsInt());
        // Each picture field holds an uploaded path under /uploads/store_, including the ID card
        // and bank card read by the earlier pages' scans.
        for (String picture : new String[]{"legal_id_card_front_pic", "bank_card_front_pic", "legal_id_card_hand_pic", "collect_pic", "merchant_register_pic"}) {
            assertTrue(picture, store.get(picture).getAsString().contains("/uploads/store_"));
        }
        // The login password typed on the basic page is stored on the merchant row the store links
        // to by merchant_id.
        JsonObject merchant = Rows.find(server().state().getAsJsonArray("merchants"), "id", store.get("merchant_id").getAsInt());
        assertEquals("123456", merchant.get("password").getAsString());

        // The agreement pages drawn for the upload: a 小微商户 is named after its legal person,
        // and D1 is shown as D1.
        View protocol3 = ReflectionHelpers.getField(fragment(activity, 3), "viewProtocol3");
        assertEquals("商户_张伟", text(protocol3, R.id.tv_store_name));
        assertEquals("0.38", text(protocol3, R.id.tv_rate_3));
        assertEquals(View.VISIBLE, protocol3.findViewById(R.id.tv_D1).getVisibility());
        assertEquals(View.GONE, protocol3.findViewById(R.id.tv_t1).getVisibility());
        // viewProtocol1 joins the region's three names with the typed street address.
        View protocol1 = ReflectionHelpers.getField(fragment(activity, 3), "viewProtocol1");
        assertEquals("北京市北京市朝阳区王府井大街255号", text(protocol1, R.id.tv_merchant_address));
    }

    /** A rejected store (isShow "1") is corrected and sent again; any other opens read-only. */
    @Test
    public void aStoreOpenedWithItsDataIsEditedOrOnlyShown() throws Exception {
        // postStore fetches the ST10001 profile and posts it sticky, so the form finds it on
        // creation and again after recreate().
        postStore("ST10001");
        ActivityController<YinShengStoreDataActivity> controller = Robolectric.buildActivity(YinShengStoreDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YinShengStoreDataActivity.class).putExtra("isShow", "1")).setup();
        // Turning the device rebuilds the form around the same store.
        controller.recreate();
        // isShow 1 makes the fields editable, and the login password row stays hidden for an
        // existing store.
        YinShengStoreDataActivity activity = controller.get();
        View basic = page(activity, 0);
        assertEquals("美味小吃店", text(basic, R.id.edit_store_name));
        assertEquals("个体工商户", text(basic, R.id.tv_gs_info));
        assertEquals("机关团体企事业单位", text(basic, R.id.tv_crp_profession));
        assertEquals(View.GONE, basic.findViewById(R.id.ll_pwd_layout).getVisibility());
        type(basic, R.id.edit_store_name, "美味小吃（天河店）");
        type(basic, R.id.edit_email, "zhou@example.com");
        type(basic, R.id.edit_legal_mobile, "13977778888");
        // The store lacked its licence: one photo of it fills the company page and its slot.
        View company = tab(activity, 1);
        click(company, R.id.iv_license_info_scan);
        pickPhoto(activity);
        View info = tab(activity, 2);
        assertEquals("中国工商银行广州天河支行", text(info, R.id.tv_bank_name));
        click(info, R.id.ll_into_time);
        pick(2);
        click(tab(activity, 3), R.id.ic_prcture_9);
        pickPhoto(activity);
        // Editing keeps the store count unchanged and updates ST10001 in place.
        int stores = server().state().getAsJsonArray("stores").size();
        assertEquals("修改成功，请等待审核", submit(activity, 3));
        assertEquals(stores, server().state().getAsJsonArray("stores").size());
        JsonObject store = Rows.find(server().state().getAsJsonArray("stores"), "store_no", "ST10001");
        assertEquals("美味小吃（天河店）", store.get("merchant_name").getAsString());
        assertEquals("zhou@example.com", store.get("email").getAsString());
        assertEquals("13977778888", store.get("legal_mobile").getAsString());
        // The licence number comes from the scanned licence photo, and the slot-9 photo becomes
        // bank_card_back_pic.
        assertEquals("91440101MA5XXXX999", store.get("license_no").getAsString());
        assertTrue(store.get("bank_card_back_pic").getAsString().contains("/uploads/store_"));
        // pick(2) on the into-time wheel stores settle_account_type 2, which the agreement shows
        // as T1.
        assertEquals(2, store.get("settle_account_type").getAsInt());
        // T1 is shown as T1 on the agreement, a 个体 store under its licence name.
        View protocol3 = ReflectionHelpers.getField(fragment(activity, 3), "viewProtocol3");
        assertEquals(View.VISIBLE, protocol3.findViewById(R.id.tv_t1).getVisibility());
        assertEquals("广州演示餐饮有限公司", text(protocol3, R.id.tv_store_name));
        // Destroying the activity leaves no sticky StoreDataEvent, which is why the read-only part
        // posts the profile again.
        controller.destroy();
        assertNull(EventBus.getDefault().getStickyEvent(StoreDataEvent.class));

        postStore("ST10001");
        // isShow 0 opens read-only. Submit is hidden, and a picture slot starts
        // PreviewPicturesActivity with type 2 and the stored door_pic path instead of a picker.
        activity = open(YinShengStoreDataActivity.class, new Intent().putExtra("isShow", "0"));
        View upload = tab(activity, 3);
        assertEquals(View.GONE, upload.findViewById(R.id.tv_commit).getVisibility());
        click(upload, R.id.ic_prcture_1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPicturesActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("2", preview.getStringExtra("type"));
        assertEquals(store.get("door_pic").getAsString(), preview.getStringExtra("img"));
        // A sample shows its picture too.
        click(upload, R.id.iv_2);
        // A sample's img is an android.resource URI built from the package name and the drawable's
        // id.
        assertEquals("android.resource://com.dalbenex.agent/" + R.drawable.iv_store_photos,
                shadowOf(activity).getNextStartedActivity().getStringExtra("img"));
    }

    /**
     * The submit checks the pages' drafts in page order, an enterprise's licence and capital and a
     * non-legal settler's papers included; the photos read on the hidden pages fill their slots.
     */
    @Test
    public void theSubmitChecksThePagesInOrder() throws Exception {
        // type 3 is the enterprise case, which also needs a licence number and a registered
        // capital. Each submit from the last page therefore stops at the first missing item, in
        // page order.
        YinShengStoreDataActivity activity = open(YinShengStoreDataActivity.class, new Intent().putExtra("type", "3"));
        // Submitting at once stops at the first page's store name.
        assertEquals("请输入门店名称", submit(activity, 3));
        tab(activity, 0);
        fillBasic(activity);
        assertEquals("请输入营业执照编号", submit(activity, 3));
        View company = tab(activity, 1);
        click(company, R.id.iv_license_info_scan);
        pickPhoto(activity);
        // The licence scan filled the number, so the next stop is the capital.
        assertEquals("请输入注册资本", submit(activity, 3));
        type(tab(activity, 1), R.id.edit_reg_capital, "100");
        assertEquals("请输入费率", submit(activity, 3));

        View info = tab(activity, 2);
        type(info, R.id.edit_rate, "38");
        // pick(1) on legal-settle chooses a non-legal settler. The account name is cleared, then
        // filled from the settler's own ID card scan.
        click(info, R.id.ll_legal_settle);
        pick(1);
        assertEquals("", text(info, R.id.edit_bank_username));
        click(info, R.id.iv_id_card_scan);
        clickInDialog(R.id.tv_select_pictrue_album);
        pickPhoto(activity);
        assertEquals("张伟", text(info, R.id.edit_bank_username));
        type(info, R.id.edit_bank_mobile, "13955556666");
        click(info, R.id.ll_bank_name);
        pickRows(fragment(activity, 2), "广东省", "广州市", "天河区", "中国建设银行", "中国建设银行广州天河支行");
        click(info, R.id.iv_bank_card_scan);
        pickPhoto(activity);
        // The third page's draft is complete, so the check moves on to the upload slots.
        assertEquals("请上传门店门头照", submit(activity, 3));

        View upload = page(activity, 3);
        // The non-legal settler's block of slots is visible for this choice.
        assertEquals(View.VISIBLE, upload.findViewById(R.id.ll_non_leg).getVisibility());
        for (int slot : new int[]{R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3}) {
            click(upload, slot);
            pickPhoto(activity);
        }
        // The licence and the bank card came from the hidden pages.
        assertEquals("请上传银行卡反面照片", submit(activity, 3));
        click(upload, R.id.ic_prcture_9);
        pickPhoto(activity);
        // The bank card back in slot 9 satisfied its check, so the next stop is the account permit
        // in slot 10.
        assertEquals("请上传开户许可证照片", submit(activity, 3));
        click(upload, R.id.ic_prcture_10);
        pickPhoto(activity);
        // The legal person's ID card sides came from the basic page, the settler's front from the
        // store page, into its own slot.
        assertEquals("请上传非法人授权书", submit(activity, 3));
        click(upload, R.id.ic_prcture_20);
        pickPhoto(activity);
        // The last check names the settler's ID card back. The settler's front read on page 2 went
        // to imgPath21, apart from the legal front in imgPath5.
        assertEquals("非法人身份证背面", submit(activity, 3));
        String settlerFront = ReflectionHelpers.getField(fragment(activity, 3), "imgPath21");
        String legalFront = ReflectionHelpers.getField(fragment(activity, 3), "imgPath5");
        assertTrue(settlerFront.contains("/uploads/store_"));
        assertTrue(!settlerFront.equals(legalFront));
    }

    /**
     * Everything the basic page asks for: the ID card read from its two sides, the
     * popups, the industry number, the region and the map's point.
     */
    private static void fillBasic(YinShengStoreDataActivity activity) throws IOException {
        // page() asserts that page 0 is the one shown, so fillBasic must run while the form is on
        // its first page.
        View basic = page(activity, 0);
        type(basic, R.id.edit_store_name, "小张便利店");
        type(basic, R.id.edit_email, "zhang@example.com");
        type(basic, R.id.edit_legal_mobile, "13911112222");
        type(basic, R.id.edit_mobile, "13933334444");
        type(basic, R.id.edit_login_pwd, "123456");
        // The album scan reads the ID card's name and gender; the camera scan that follows reads
        // its expiry date.
        click(basic, R.id.iv_id_card_scan);
        clickInDialog(R.id.tv_select_pictrue_album);
        pickPhoto(activity);
        assertEquals("张伟", text(basic, R.id.edit_legal_name));
        assertEquals("男", text(basic, R.id.tv_crp_gender));
        click(basic, R.id.iv_id_card_scan);
        clickInDialog(R.id.tv_select_pictrue_camera);
        pickPhoto(activity);
        assertEquals("2040-01-01", text(basic, R.id.tv_end_time));
        click(basic, R.id.ll_crp_profession);
        clickInDialog(R.id.tv_crp_profession_5);
        // The industry row shows its name without the bracketed code, while 5814 is stored as
        // mcc_cd.
        click(basic, R.id.ll_merchant_industry_number);
        pickRows(fragment(activity, 0), "快餐店（5814）");
        assertEquals("快餐店", text(basic, R.id.tv_merchant_industry_number));
        click(basic, R.id.ll_select_address);
        // The region list is walked three times: province, city, district.
        pickRows(fragment(activity, 0), "北京市", "北京市", "朝阳区");
        type(basic, R.id.edit_address, "王府井大街255号");
        click(basic, R.id.ll_select_location);
        // chooseLocation builds the map screen from the started intent and confirms its point,
        // which comes back as the comma-joined text in tv_location.
        chooseLocation(activity);
        assertEquals("39.914201,116.410812", text(basic, R.id.tv_location));
        // Committing moves the pager to page 1, which the callers check with page().
        click(basic, R.id.tv_commit);
    }
}
