/*
 * Drives StoreDataActivity, a store onboarding form split over four ViewPager pages (basic,
 * company, store and bank, upload), against the test server. A test opens the form through open,
 * either with a "type" extra for a new store or after posting an existing store as a sticky
 * StoreDataEvent. It then fills each page with type, click, confirmPicker, Screens.pickPhoto and
 * the child screens the form starts. The fields controller and activity hold the screen under test
 * and are set again by open and after recreate. page asserts which page is shown before handing
 * back its view, and each helper that acts idles the main looper afterwards, so posted work has
 * run before the next assertion.
 */
package com.dalbenex.agent.homepage;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreDataActivityTest extends ServerTestCase {

    /**
     * Kept for recreate and destroy, which the edit test calls on the same screen.
     */
    private ActivityController<StoreDataActivity> controller;
    private StoreDataActivity activity;

    @Before
    public void signInWithPicturesAllowed() {
        // Runs before each test, so storage is granted before any picture is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn();
    }

    @Test
    public void aNewStoreFilledOnTheFourPagesIsSubmitted() throws Exception {
        open(new Intent().putExtra("type", "2"));
        View basic = page(0);
        type(basic, R.id.edit_store_name, "测试小店");
        type(basic, R.id.edit_legal_name, "张伟");
        type(basic, R.id.edit_mobile, "13911112222");
        type(basic, R.id.edit_login_pwd, "123456");
        click(basic, R.id.iv_id_card_scan);
        Screens.pickPhoto(activity);
        assertEquals("110101199001011234", text(basic, R.id.edit_id_number));
        click(basic, R.id.ll_start_time);
        // No rows are given, so the picker keeps the values it opened with and only confirms.
        confirmPicker();
        click(basic, R.id.switchview);
        // The switch fills the end date with 2099-12-31, so no end picker is needed.
        assertEquals("2099-12-31", text(basic, R.id.tv_end_time));
        chooseIndustryAddressAndLocation(basic);
        assertEquals("北京市 北京市 朝阳区", text(basic, R.id.tv_select_address));
        assertEquals("39.914201,116.410812", text(basic, R.id.tv_location));
        // Committing a page moves the pager on; page(1) fails if it did not.
        click(basic, R.id.tv_commit);

        View company = page(1);
        click(company, R.id.iv_license_info_scan);
        Screens.pickPhoto(activity);
        // The service's "20380301" is shown as the date picker writes dates.
        assertEquals("2038-03-01", text(company, R.id.tv_end_time));
        click(company, R.id.tv_commit);

        View info = page(2);
        type(info, R.id.edit_rate, "38");
        click(info, R.id.iv_bank_card_scan);
        Screens.pickPhoto(activity);
        assertEquals("6222020200001234567", text(info, R.id.edit_bank_num));
        click(info, R.id.ll_bank_name);
        // The bank screen is built from the request the form started; no result is handed back
        // here, yet the form shows the branch after the third choice made in the same list.
        RecyclerView banks = Robolectric.buildActivity(ChooseBankActivity.class, started()).setup().get()
                .findViewById(R.id.recyclerView);
        chooseRow(banks, "中国工商银行");
        chooseRow(banks, "广州");
        chooseRow(banks, "中国工商银行广州天河支行");
        assertEquals("中国工商银行广州天河支行", text(info, R.id.tv_bank_name));
        click(info, R.id.tv_commit);

        View upload = page(3);
        for (int slot : new int[]{R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_6, R.id.ic_prcture_7}) {
            click(upload, slot);
            Screens.pickPhoto(activity);
        }
        // The store count before submitting, so a failed submit can be shown to add no row and the
        // new row found at this index.
        int stores = server().state().getAsJsonArray("stores").size();
        assertEquals("请上传电子签名", submit());
        assertEquals(stores, server().state().getAsJsonArray("stores").size());
        sign(upload);
        // Only with the signature does the submit go through and finish the form.
        assertEquals("提交成功，请等待审核", submit());
        assertTrue(activity.isFinishing());
        // The new store is appended, so it sits at the old count.
        JsonObject store = server().state().getAsJsonArray("stores").get(stores).getAsJsonObject();
        assertEquals("测试小店", store.get("merchant_name").getAsString());
        assertEquals("1", store.get("merchant_type").getAsString());
        // The industry, area and bank choices arrive as codes next to the typed texts.
        assertEquals("102", store.get("kdb_mcc").getAsString());
        assertEquals("110105", store.get("kdb_area_id").getAsString());
        assertEquals("39.914201", store.get("lat").getAsString());
        assertEquals("91440101MA5XXXX999", store.get("license_no").getAsString());
        assertEquals("张伟", store.get("holder").getAsString());
        assertEquals("102581000013", store.get("kdb_bank_code").getAsString());
        // Each uploaded picture is stored as a path under /uploads/store_.
        for (String picture : new String[]{"door_pic", "license_pic", "legal_id_card_front_pic", "collect_pic", "collect_pic_two"}) {
            assertTrue(picture, store.get(picture).getAsString().contains("/uploads/store_"));
        }
        // The login password typed on the basic page goes to the linked merchant row, found by the
        // store's merchant_id.
        JsonObject merchant = Rows.find(server().state().getAsJsonArray("merchants"), "id", store.get("merchant_id").getAsInt());
        assertEquals("123456", merchant.get("password").getAsString());
    }

    @Test
    public void aStoreOpenedWithItsDataIsEditedAndSaved() throws Exception {
        // Loads ST10003 from the server and posts it as a sticky event, so the form built after it
        // still receives the store.
        new HomePageModelImpl().requestStoreProfile("ST10003", new DataCallBack<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean bean) {
                EventBus.getDefault().postSticky(new StoreDataEvent(bean.getData()));
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
        // Opened without a type extra, so the form's contents come from the posted store.
        open(new Intent());
        // Turning the device rebuilds the form around the same store.
        controller.recreate();
        activity = controller.get();
        View basic = page(0);
        assertEquals("鲜果时光水果店", text(basic, R.id.edit_store_name));
        assertEquals("个体工商户", text(basic, R.id.tv_gs_info));
        // An existing store shows no password field.
        assertEquals(View.GONE, basic.findViewById(R.id.ll_pwd_layout).getVisibility());
        type(basic, R.id.edit_store_name, "鲜果时光（南京东路）");
        // The company and bank pages are read through their fragments without switching tabs,
        // since they already hold the store's data.
        assertEquals("91310101MA1XXXX003", text(fragment(1).getView(), R.id.edit_license_no));
        assertEquals("中国建设银行上海黄浦支行", text(fragment(2).getView(), R.id.tv_bank_name));

        tab("上传资料");
        sign(page(3));
        assertEquals("修改成功，请等待审核", submit());
        JsonObject store = Rows.find(server().state().getAsJsonArray("stores"), "store_no", "ST10003");
        assertEquals("鲜果时光（南京东路）", store.get("merchant_name").getAsString());
        // The bank code the store had is kept, as no bank was chosen.
        assertEquals("105290000012", store.get("kdb_bank_code").getAsString());
        assertTrue(store.get("collect_pic_two").getAsString().contains("/uploads/store_"));
        // Closing the form drops the store, so the next form starts empty.
        controller.destroy();
        // Destroying the form removes the sticky store.
        assertNull(EventBus.getDefault().getStickyEvent(StoreDataEvent.class));
    }

    /** The checks run at submit, on the drafts each page saves when it is left, in their order. */
    @Test
    public void theSubmitChecksTheDraftsOfThePagesInOrder() throws Exception {
        open(new Intent().putExtra("type", "3"));
        // With nothing filled, the first check of the basic page answers.
        assertEquals("请输入门店名称", submit());
        // An enterprise gives a licence and signs nothing.
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.ll_business).getVisibility());
        assertEquals(View.GONE, page(3).findViewById(R.id.tv_sign).getVisibility());

        View basic = tab("基本信息");
        type(basic, R.id.edit_store_name, "悦享美发二店");
        type(basic, R.id.edit_legal_name, "钱坤");
        type(basic, R.id.edit_mobile, "13900000005");
        type(basic, R.id.edit_login_pwd, "123456");
        type(basic, R.id.edit_id_number, "440305198706065555");
        click(basic, R.id.ll_start_time);
        confirmPicker();
        chooseIndustryAddressAndLocation(basic);
        // All of the basic page but the end date is filled, so this is the check that answers.
        assertEquals("请选择联系人身份证结束时间", submit());
        tab("基本信息");
        click(basic, R.id.switchview);
        // With the basic page done, the checks move on to the company page.
        assertEquals("请输入营业执照编号", submit());

        View company = tab("公司信息");
        type(company, R.id.edit_license_no, "91440300MA5XXXX010");
        type(company, R.id.edit_license_name, "深圳悦享美发有限公司");
        type(company, R.id.edit_license_address, "深圳市南山区科技园路2号");
        click(company, R.id.ll_start_time);
        confirmPicker();
        // Each company field left empty is named in turn: capital, then the end date.
        assertEquals("请输入注册资本", submit());
        tab("公司信息");
        type(company, R.id.edit_reg_capital, "100");
        assertEquals("请输入营业执照结束时间", submit());
        tab("公司信息");
        click(company, R.id.switchview);
        // The company page passes, so the store page's rate is checked next.
        assertEquals("请输入费率", submit());

        // The store page takes the account holder from the basic page's draft.
        View info = tab("门店信息");
        assertEquals("钱坤", text(info, R.id.edit_bank_username));
        assertEquals("440305198706065555", text(info, R.id.edit_bank_idNumber));
        type(info, R.id.edit_rate, "38");
        assertEquals("请选择开户行名称", submit());
        tab("门店信息");
        click(info, R.id.ll_legal_settle);
        // Row 1 of the settle picker is checked only through ll_non_leg on the upload page.
        confirmPicker(1);
        // A branch store (分店) also says where it settles to.
        click(info, R.id.ll_manage_type);
        confirmPicker(1);
        assertEquals("分店", text(info, R.id.tv_manage_type));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_settle_to_layout).getVisibility());
        tab("上传资料");
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.ll_non_leg).getVisibility());
    }

    /** The screen this one started last (the activity's own requests and its pages' alike). */
    private Intent started() {
        // getNextStartedActivityForResult takes the request off Robolectric's queue, so each call
        // gives the next one.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void open(Intent intent) {
        // setClass fills in the component, so tests pass bare intents that hold only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), StoreDataActivity.class);
        // setup runs the screen from create through resume until it is visible.
        controller = Robolectric.buildActivity(StoreDataActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private Fragment fragment(int index) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<index>", and the
        // lookup gives null for a page not yet created.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
    }

    /** Taps the tab with this title and gives the page it shows. */
    private View tab(String title) {
        List<TextView> titles = new ArrayList<>();
        collect(activity.findViewById(R.id.magic_indicator), TextView.class, titles);
        for (TextView view : titles) {
            if (title.contentEquals(view.getText())) {
                view.performClick();
            }
        }
        // The page shown after the clicks is returned whether or not a tab matched.
        return page(activity.viewPager.getCurrentItem());
    }

    /** Submits from the upload page and gives the toast it shows. */
    private String submit() {
        // Submitting leaves the pager on the upload page, so a test that fixes another page has to
        // tab back to it first.
        tab("上传资料");
        click(page(3), R.id.tv_commit);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Industry 快餐店, 北京市 北京市 朝阳区, and the map's point for 王府井大街255号. */
    private void chooseIndustryAddressAndLocation(View basic) throws InterruptedException {
        click(basic, R.id.ll_industry_layout);
        // The industry list is a dialog fragment tagged "dialog" in the basic page's child
        // fragment manager.
        DialogFragment dialog = (DialogFragment) fragment(0).getChildFragmentManager().findFragmentByTag("dialog");
        chooseRow(dialog.getView().findViewById(R.id.recyclerView), "快餐店");
        assertEquals("快餐店", text(basic, R.id.tv_industry_type));
        // The region list loads on a thread of its own.
        ((Thread) ReflectionHelpers.getField(fragment(0), "thread")).join();
        click(basic, R.id.ll_select_address);
        // Rows 0, 0, 2 of the province, city and district wheels give 北京市 北京市 朝阳区.
        confirmPicker(0, 0, 2);
        type(basic, R.id.edit_address, "王府井大街255号");
        click(basic, R.id.ll_select_location);
        // The map screen is built from the form's request and idled before ll_right confirms it,
        // so its own posted work runs first.
        ChooseLocationActivity map = Robolectric.buildActivity(ChooseLocationActivity.class, started()).setup().get();
        idle();
        map.findViewById(R.id.ll_right).performClick();
    }

    /** Signs in PenActivity as the upload page opens it. */
    private void sign(View upload) {
        click(upload, R.id.tv_sign);
        Intent pen = started();
        // buttonOk confirms the signature, and the idle lets the form's posted work run.
        assertEquals("kdb", pen.getStringExtra("type"));
        Robolectric.buildActivity(PenActivity.class, pen).setup().get().findViewById(R.id.buttonOk).performClick();
        idle();
    }

    /** The page's view, once it is the one shown. */
    private View page(int index) {
        idle();
        // Fails when the form did not move to the expected page.
        assertEquals(index, activity.viewPager.getCurrentItem());
        return fragment(index).getView();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        // Idling after the click runs what the click posted.
        idle();
    }

    /** Sets the wheels of the picker shown last to the given rows and confirms. */
    private static void confirmPicker(int... rows) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        // Wheels are set in tree order; wheels past the given rows keep their values, and more
        // rows than wheels would throw.
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (TextView view : texts) {
            // Every view reading 确定 is clicked.
            if ("确定".contentEquals(view.getText())) {
                view.performClick();
            }
        }
        idle();
    }

    private static <T> void collect(View view, Class<T> type, List<T> into) {
        // Depth-first from the given view, the view itself first, so views come in the layout's
        // order.
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** Taps the row of the list that shows exactly this text. */
    private static void chooseRow(RecyclerView list, String text) {
        // The list is laid out tall enough for RecyclerView to bind all rows, not just those that
        // fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<TextView> rows = new ArrayList<>();
        collect(list, TextView.class, rows);
        for (TextView row : rows) {
            if (text.contentEquals(row.getText())) {
                ((View) row.getParent()).performClick();
                idle();
                // Only the first match is tapped.
                return;
            }
        }
        // Fails the test when no row shows the text, such as a list not yet loaded.
        throw new AssertionError("no row " + text);
    }
}
