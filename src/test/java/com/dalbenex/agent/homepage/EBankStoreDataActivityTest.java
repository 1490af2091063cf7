/*
 * Fills the three-page store form through the StoreForm helpers, once creating a new store and
 * once editing a seeded one. It then reads the server's stores and merchants to check what was
 * sent. submit returns the message the form shows, so each call both tries to send and reports the
 * first field still missing. Before each test, pictures are allowed and the agent is signed in.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import backend.Rows;

import static com.dalbenex.agent.homepage.StoreForm.allowPictures;
import static com.dalbenex.agent.homepage.StoreForm.chooseLocation;
import static com.dalbenex.agent.homepage.StoreForm.click;
import static com.dalbenex.agent.homepage.StoreForm.fragment;
import static com.dalbenex.agent.homepage.StoreForm.open;
import static com.dalbenex.agent.homepage.StoreForm.page;
import static com.dalbenex.agent.homepage.StoreForm.pick;
import static com.dalbenex.agent.homepage.StoreForm.pickPhoto;
import static com.dalbenex.agent.homepage.StoreForm.pickRows;
import static com.dalbenex.agent.homepage.StoreForm.postStore;
import static com.dalbenex.agent.homepage.StoreForm.sign;
import static com.dalbenex.agent.homepage.StoreForm.submit;
import static com.dalbenex.agent.homepage.StoreForm.tab;
import static com.dalbenex.agent.homepage.StoreForm.text;
import static com.dalbenex.agent.homepage.StoreForm.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EBankStoreDataActivityTest extends ServerTestCase {

    @Before
    public void signInWithPicturesAllowed() {
        // Pictures are allowed before signing in, ahead of any screen that picks photos.
        allowPictures();
        signIn();
    }

    @Test
    public void aNewStoreFilledOnTheThreePagesIsSubmitted() throws Exception {
        // Type "1" opens a blank form; quick_income 2 travels with it and ends up on the new
        // store.
        EBankStoreDataActivity activity = open(EBankStoreDataActivity.class,
                new Intent().putExtra("type", "1").putExtra("quick_income", 2));
        // Submitting the empty form stops at the first page's first field.
        assertEquals("请输入门店名称", submit(activity, 2));
        View basic = tab(activity, 0);
        // The 小微商户 form hides the company block, and the store is sent with merchant_type "0".
        assertEquals("小微商户", text(basic, R.id.tv_gs_info));
        assertEquals(View.GONE, basic.findViewById(R.id.ll_company).getVisibility());
        type(basic, R.id.edit_store_name, "张记早餐");
        click(basic, R.id.ll_industry);
        // The second industry, 快餐店, is sent as mcc_code 5814.
        pick(1);
        assertEquals("快餐店", text(basic, R.id.tv_industry));
        click(basic, R.id.ll_select_address);
        // The first page's address picker takes province, city and district; the district is sent
        // as area.
        pickRows(fragment(activity, 0), "北京市", "北京市", "东城区");
        type(basic, R.id.edit_address, "王府井大街255号");
        click(basic, R.id.ll_select_location);
        // The chosen point is sent as lat 39.914201.
        chooseLocation(activity);
        click(basic, R.id.tv_commit);

        View contacts = page(activity, 1);
        type(contacts, R.id.edit_mobile, "13977778888");
        type(contacts, R.id.edit_login_pwd, "654321");
        click(contacts, R.id.ic_prcture_5);
        // The photo picked for slot 5 fills the legal name with 张伟.
        pickPhoto(activity);
        assertEquals("张伟", text(contacts, R.id.edit_legal_name));
        // The next gap is the ID start date, which the second ID photo fills; its end date is sent
        // as 2040-01-01.
        assertEquals("请选择联系人身份证开始时间", submit(activity, 2));
        click(tab(activity, 1), R.id.ic_prcture_6);
        pickPhoto(activity);
        click(contacts, R.id.tv_commit);

        View last = page(activity, 2);
        // This store type has no licence block on the last page.
        assertEquals(View.GONE, last.findViewById(R.id.ll_license).getVisibility());
        click(last, R.id.ll_bank_name);
        // The bank picker on the last page takes five levels; the branch is sent with its unionpay
        // code and the city as branch_city.
        pickRows(fragment(activity, 2), "北京市", "北京市", "东城区", "交通银行", "交通银行北京东城支行");
        type(last, R.id.edit_bank_mobile, "13977778888");
        for (int slot : new int[]{R.id.iv_bank_card, R.id.iv_door, R.id.iv_inside, R.id.iv_cashier, R.id.iv_hand}) {
            click(last, slot);
            pickPhoto(activity);
        }
        // The card number is filled from the bank-card photo, not typed.
        assertEquals("6222020200001234567", text(last, R.id.edit_bank_num));
        // The count is taken before submitting, because the new store is appended at this index.
        int stores = server().state().getAsJsonArray("stores").size();
        // The signature is the last check before the form is sent.
        assertEquals("请上传电子签名", submit(activity, 2));
        click(last, R.id.tv_sign);
        sign(activity, "ebank");
        assertEquals("已签名", text(last, R.id.tv_sign));
        // The form closes after a successful submit.
        assertEquals("提交成功，请等待审核", submit(activity, 2));
        assertTrue(activity.isFinishing());

        JsonObject store = server().state().getAsJsonArray("stores").get(stores).getAsJsonObject();
        assertEquals(2, store.get("quick_income").getAsInt());
        assertEquals("张记早餐", store.get("merchant_name").getAsString());
        assertEquals("0", store.get("merchant_type").getAsString());
        assertEquals("5814", store.get("mcc_code").getAsString());
        assertEquals("东城区", store.get("area").getAsString());
        assertEquals("39.914201", store.get("lat").getAsString());
        assertEquals("张伟", store.get("contact_name").getAsString());
        assertEquals("2040-01-01", store.get("legal_id_card_end").getAsString());
        assertEquals("交通银行北京东城支行", store.get("branch").getAsString());
        assertEquals("301100000015", store.get("unionpay").getAsString());
        assertEquals("北京市", store.get("branch_city").getAsString());
        assertEquals("6222020200001234567", store.get("bank_card_no").getAsString());
        for (String picture : new String[]{"legal_id_card_back_pic", "bank_card_front_pic", "door_pic", "legal_id_card_hand_pic", "sign_pic"}) {
            assertTrue(picture, store.get(picture).getAsString().contains("/uploads/store_"));
        }
        // The store's merchant_id links to the merchant row that holds the password typed on page
        // two.
        JsonObject merchant = Rows.find(server().state().getAsJsonArray("merchants"), "id", store.get("merchant_id").getAsInt());
        assertEquals("654321", merchant.get("password").getAsString());
    }

    /** A 个体 store (merchant_type 1) gives its licence when it is edited. */
    @Test
    public void aStoreWithQuickIncome2IsEdited() throws Exception {
        // Makes seeded store ST10005 the one the form opens with, so the empty intent leads to an
        // edit instead of a new store.
        postStore("ST10005");
        EBankStoreDataActivity activity = open(EBankStoreDataActivity.class, new Intent());
        View basic = page(activity, 0);
        assertEquals("时尚衣橱服装店", text(basic, R.id.edit_store_name));
        assertEquals("个体工商户", text(basic, R.id.tv_gs_info));
        assertEquals("家庭服装店", text(basic, R.id.tv_industry));
        type(basic, R.id.edit_store_name, "时尚衣橱（建国路店）");
        type(basic, R.id.edit_license_no, "92110105MA0XXXX005");
        type(basic, R.id.edit_license_name, "北京时尚衣橱服装店");
        type(basic, R.id.edit_license_address, "北京市朝阳区建国路88号");
        click(basic, R.id.ll_start_time);
        // The licence start date is sent as 2019-05-01.
        pick(2019, 5, 1);
        click(basic, R.id.ll_end_time);
        pick(2039, 5, 1);
        View contacts = tab(activity, 1);
        assertEquals("孙丽", text(contacts, R.id.edit_legal_name));
        // In an edit the mobile cannot be changed, so contact_mobile keeps its seed value.
        assertFalse(contacts.findViewById(R.id.edit_mobile).isEnabled());
        View last = tab(activity, 2);
        // Editing a 个体 store requires a licence photo before anything is sent.
        assertEquals("请上传营业执照照片", submit(activity, 2));
        click(last, R.id.iv_license);
        pickPhoto(activity);
        click(last, R.id.tv_sign);
        sign(activity, "ebank");
        int stores = server().state().getAsJsonArray("stores").size();
        assertEquals("修改成功，请等待审核", submit(activity, 2));
        // The count is unchanged, so the store was updated in place rather than added.
        assertEquals(stores, server().state().getAsJsonArray("stores").size());

        JsonObject store = Rows.find(server().state().getAsJsonArray("stores"), "store_no", "ST10005");
        assertEquals("时尚衣橱（建国路店）", store.get("merchant_name").getAsString());
        assertEquals("92110105MA0XXXX005", store.get("license_no").getAsString());
        assertEquals("2019-05-01", store.get("license_start").getAsString());
        assertEquals("13900000004", store.get("contact_mobile").getAsString());
        // The branch was not touched and keeps its seed value.
        assertEquals("中国工商银行北京朝阳支行", store.get("branch").getAsString());
        assertTrue(store.get("license_pic").getAsString().contains("/uploads/store_"));
    }
}
