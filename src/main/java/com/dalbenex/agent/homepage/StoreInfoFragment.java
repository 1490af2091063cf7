/*
 * Collects the settlement half of a store's onboarding form (store type, settle-to target,
 * industry, rate, legal-person flag, account type, bank branch, holder details, card number,
 * payout timing) and keeps it in shared preferences as JSON. On creation it reads arguments and,
 * if present, a sticky StoreDataEvent whose bean prefills every field. Pickers, a bank-chooser
 * event and a photo-upload/bank-card-recognition chain then edit the on-screen labels. When the
 * page becomes visible, tryLoadData copies holder details from the previously saved basic info
 * into empty fields. When it is hidden, tryLoadData maps the visible labels back to codes and
 * saves them. The displayed label strings are the single source of truth, so initView, initData,
 * the picker lists and tryLoadData must all use identical text.
 */
package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankCardBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.IndustryListBean;
import com.dalbenex.agent.bean.StoreDataBasic;
import com.dalbenex.agent.bean.StoreDataInfo;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.ChooseBankEvent;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.StoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment holding form state in its bound views plus a few fields (industry_id, bankName,
 * branchCode) that never appear as text but are saved alongside it.
 */
public class StoreInfoFragment extends BaseFragment {

    @BindView(R.id.tv_manage_type)
    TextView tvManageType;
    @BindView(R.id.ll_manage_type)
    LinearLayout llManageType;
    @BindView(R.id.ll_settle_to_layout)
    LinearLayout llSettleToLayout;
    @BindView(R.id.tv_settle_to)
    TextView tvSettleTo;
    @BindView(R.id.ll_settle_to)
    LinearLayout llSettleTo;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_rate_layout)
    LinearLayout llRateLayout;
    @BindView(R.id.edit_rate)
    EditText editRate;
    @BindView(R.id.tv_legal_settle)
    TextView tvLegalSettle;
    @BindView(R.id.ll_legal_settle)
    LinearLayout llLegalSettle;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.ll_acount_type)
    LinearLayout llAcountType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.ll_into_time)
    LinearLayout llIntoTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Read from the TITLE_TYPE argument; initView compares it against "1", "2" and "3".
     */
    private String type;
    private PermissionsManager permissionsManager;
    private String[] permissions;
    private BottomSheetDialog selectPicDialog;
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    /**
     * Empty or absent means a head store, so the settle-to row is hidden; any non-empty value
     * starts the form as a branch store.
     */
    private String merchant_id;
    /**
     * Picker sources, one per dialogType value (1 to 6 in order). Their order matters:
     * options1Items index 1 is the branch label that onOptionsSelect tests for. options2Items
     * stays empty until the industry request succeeds.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<String> options2Items = new ArrayList<>();
    private ArrayList<String> options3Items = new ArrayList<>();
    private ArrayList<String> options4Items = new ArrayList<>();
    private ArrayList<String> options5Items = new ArrayList<>();
    private ArrayList<String> options6Items = new ArrayList<>();
    /**
     * Selects both the list the picker shows and the view its callback writes: 1 store type, 2
     * industry, 3 legal flag, 4 account type, 5 payout timing, 6 settle-to. onViewClicked sets it
     * before every showPickerView call.
     */
    private int dialogType = 1;
    /**
     * Only the industry picker sets this, so it is saved as an empty string until an industry is
     * chosen.
     */
    private String industry_id = "";
    /**
     * Parallel to options2Items, with the same index for the same entry, so a picked index gives
     * both the name and the id.
     */
    private List<IndustryListBean.DataBean.ItemListBean> industryList;
    private IHomePageModel homePageModel;
    /**
     * Non-null only when a sticky StoreDataEvent was present, meaning an existing store is being
     * edited; initData then overwrites the defaults from it.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private Gson mGson = new Gson();
    /**
     * 0 for album, 1 for camera. Recorded before the permission check so
     * handlerPermissionForActivityResult can repeat the same action.
     */
    private int openType;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Read from the QUICK_INCOME argument; 0 when the argument is missing, which keeps the payout
     * row visible.
     */
    private int quick_income;
    /**
     * Bank code and bank name behind the branch label. They come from storeBean or the latest
     * ChooseBankEvent and are saved next to the branch text.
     */
    private String branchCode = "";
    private String bankName = "";
    public static final String QUICK_INCOME = "quick_income";
    /**
     * Both flags must be true before tryLoadData prefills, and isViewCreated must be true before
     * it saves, because setUserVisibleHint can arrive before the view exists.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_info, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // The sticky event is only read, not removed, and only when arguments exist. Without
            // arguments storeBean stays null and the form starts blank.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);

        }
        // initView must run first: initData's storeBean branch overrides the store-type and
        // settle-to labels that initView set from merchant_id.
        initView();
        initData();
        return view;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        if ("1".equals(type) || "2".equals(type)) {

        } else if ("3".equals(type)) {

        }
        // Example: merchant_id "" gives the head-store label and a hidden, cleared settle-to row,
        // which tryLoadData later saves as shop_type "1" and settle_to "".
        if (TextUtils.isEmpty(merchant_id)) {
            tvManageType.setText("总店");
            llSettleToLayout.setVisibility(View.GONE);
            tvSettleTo.setText("");
        } else {
            tvManageType.setText("分店");
            llSettleToLayout.setVisibility(View.VISIBLE);
            tvSettleTo.setText("结算给当前店");
        }
        // When quick_income is 1 the into-time row is hidden and fixed to the T1 label, which
        // tryLoadData saves as "1".
        if (quick_income == 1) {
            llIntoTime.setVisibility(View.GONE);
            tvIntoTime.setText("T1：第二个工作日到");
        } else {
            llIntoTime.setVisibility(View.VISIBLE);
        }
        // These lists are appended on every initView call, and the picker offers only D0 and D1
        // for payout timing. The T1 label reaches the screen only through quick_income or a
        // storeBean code of 1.
        options1Items.add("总店");
        options1Items.add("分店");
        options3Items.add("法人结算");
        options3Items.add("非法人结算");
        options4Items.add("个人账户");
        options4Items.add("公司账户");
        options5Items.add("D0：当天到");
        options5Items.add("D1：第二天到");
        options6Items.add("结算给当前店");
        options6Items.add("结算给总店");
    }

    public void initData() {
        // Created here, before any request; requestIndustryIndex, requestUploadFile and
        // requestAliBankCard all depend on it, so initData must run before them.
        homePageModel = new HomePageModelImpl();
        requestIndustryIndex();
        if (storeBean != null) {
            // When editing, the rate row is hidden but its text is still filled, so tryLoadData
            // saves the stored rate.
            llRateLayout.setVisibility(View.GONE);
            if (storeBean.getShop_type() == 1) {
                tvManageType.setText("总店");
                llSettleToLayout.setVisibility(View.GONE);
                tvSettleTo.setText("");
            } else {
                tvManageType.setText("分店");
                llSettleToLayout.setVisibility(View.VISIBLE);
                // settle_to 0 maps to the current-store label; any other value maps to the
                // head-store label. tryLoadData reverses this to "0" and "1".
                if (storeBean.getSettle_to() == 0) {
                    tvSettleTo.setText("结算给当前店");
                } else {
                    tvSettleTo.setText("结算给总店");
                }
            }
            editRate.setText(storeBean.getRate() + "");
            if (!TextUtils.isEmpty(storeBean.getRate() + "")) {
                // Moves the cursor to the end of the filled text. The same pattern is repeated for
                // each edit field below and is guarded on empty text.
                editRate.setSelection(String.valueOf(storeBean.getRate()).length());
            }

            // Only 1 maps to the legal-person label; any other value, including 0, shows the
            // non-legal label, which is saved back as "0".
            if (storeBean.getLegal_flag() == 1) {
                tvLegalSettle.setText("法人结算");
            } else {
                tvLegalSettle.setText("非法人结算");
            }
            if (storeBean.getAccount_type() == 1) {
                tvAccountType.setText("公司账户");
            } else {
                tvAccountType.setText("个人账户");
            }
            // Mirrors onChooseBankEvent: the branch text is shown, while bank name and code are
            // kept in fields for saving.
            tvBankName.setText(storeBean.getBranch());
            bankName = storeBean.getBank();
            branchCode = storeBean.getKdb_bank_code();
            editBankUsername.setText(storeBean.getHolder());
            if (!TextUtils.isEmpty(storeBean.getHolder())) {
                editBankUsername.setSelection(storeBean.getHolder().length());
            }
            editBankMobile.setText(storeBean.getHolder_mobile());
            if (!TextUtils.isEmpty(storeBean.getHolder_mobile())) {
                editBankMobile.setSelection(storeBean.getHolder_mobile().length());
            }
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getHolder_id_card_no())) {
                editBankIdNumber.setSelection(storeBean.getHolder_id_card_no().length());
            }
            editBankNum.setText(storeBean.getBank_card_no());
            if (!TextUtils.isEmpty(storeBean.getBank_card_no())) {
                editBankNum.setSelection(storeBean.getBank_card_no().length());
            }
            // Codes 0, 1 and 3 map to the D0, T1 and D1 labels. Example: code 3 shows the D1
            // label, which tryLoadData saves back as "3". Any other code shows empty text.
            if (storeBean.getSettle_account_type() == 0) {
                tvIntoTime.setText("D0：当天到");
            } else if (storeBean.getSettle_account_type() == 1) {
                tvIntoTime.setText("T1：第二个工作日到");
            } else if (storeBean.getSettle_account_type() == 3) {
                tvIntoTime.setText("D1：第二天到");
            } else {
                tvIntoTime.setText("");
            }
        }
    }

    /**
     * 获取行业列表
     */
    public void requestIndustryIndex() {
        // On success, names are appended in response order so options2Items lines up with
        // industryList. On failure nothing happens, leaving the industry picker empty.
        homePageModel.requestIndustryIndex(new DataCallBack<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean industryListBean) {
                industryList = industryListBean.getData().getItemList();
                for (IndustryListBean.DataBean.ItemListBean item : industryList) {
                    options2Items.add(item.getName());
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
        branchCode = event.getBankCode();
        bankName = event.getBank();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready. If the page is already visible this call does the first
        // prefill; if hidden it saves the current form immediately.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * The two branches are exclusive on isVisibleToUser, and both need isViewCreated because they
     * touch bound views. Each time the page leaves view, the whole form is written out,
     * overwriting the previous save.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            String userName = editBankUsername.getText().toString();
            String mobile = editBankMobile.getText().toString();
            String license = editBankIdNumber.getText().toString();
            StoreDataBasic basic = null;
            // The basic-info JSON is parsed only when a non-empty string is stored; otherwise
            // basic stays null and no field is prefilled.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                basic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
            }
            // Only empty fields are filled, so user edits survive. Example: holder empty and saved
            // legal name present gives the legal name; holder already typed stays unchanged.
            if (TextUtils.isEmpty(userName)) {
                if (basic != null && !TextUtils.isEmpty(basic.getLegal_name())) {
                    editBankUsername.setText(basic.getLegal_name());
                }
            }
            if (TextUtils.isEmpty(mobile)) {
                if (basic != null && !TextUtils.isEmpty(basic.getContact_mobile())) {
                    editBankMobile.setText(basic.getContact_mobile());
                }
            }
            if (TextUtils.isEmpty(license)) {
                if (basic != null && !TextUtils.isEmpty(basic.getLegal_id_card_no())) {
                    editBankIdNumber.setText(basic.getLegal_id_card_no());
                }
            }
        }
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "333333333333333333333333");
            StoreDataInfo dataInfo = new StoreDataInfo();
            // Store type is derived from the label text: head store gives "1", branch gives "0",
            // anything else gives "". This matches initData, where shop_type 1 shows the
            // head-store label.
            String shop_type = tvManageType.getText().toString();
            if ("总店".equals(shop_type)) {
                dataInfo.setShop_type("1");
            } else if ("分店".equals(shop_type)) {
                dataInfo.setShop_type("0");
            } else {
                dataInfo.setShop_type("");
            }
            // The head-store path clears this label, so a head store always saves settle_to as "".
            String settle_to = tvSettleTo.getText().toString();
            if ("结算给当前店".equals(settle_to)) {
                dataInfo.setSettle_to("0");
            } else if ("结算给总店".equals(settle_to)) {
                dataInfo.setSettle_to("1");
            } else {
                dataInfo.setSettle_to("");
            }
            dataInfo.setIndustry_id(industry_id);
            // The rate is saved as raw text without parsing, so an empty or malformed entry is
            // stored as typed.
            dataInfo.setRate(editRate.getText().toString());
            String legal_flag = tvLegalSettle.getText().toString();
            if ("法人结算".equals(legal_flag)) {
                dataInfo.setLegal_flag("1");
            } else if ("非法人结算".equals(legal_flag)) {
                dataInfo.setLegal_flag("0");
            } else {
                dataInfo.setLegal_flag("");
            }
            // Personal gives "0" and company gives "1", matching initData's account_type == 1 test
            // for the company label.
            String account_type = tvAccountType.getText().toString();
            if ("个人账户".equals(account_type)) {
                dataInfo.setAccount_type("0");
            } else if ("公司账户".equals(account_type)) {
                dataInfo.setAccount_type("1");
            } else {
                dataInfo.setAccount_type("");
            }
            // The branch label is saved with the bank name and code held in fields, keeping the
            // three together as set by storeBean or ChooseBankEvent.
            dataInfo.setBranch(tvBankName.getText().toString());
            dataInfo.setBank(bankName);
            dataInfo.setBranchCode(branchCode);
            dataInfo.setHolder(editBankUsername.getText().toString());
            dataInfo.setHolder_mobile(editBankMobile.getText().toString());
            dataInfo.setHolder_id_card_no(editBankIdNumber.getText().toString());
            dataInfo.setBank_card_no(editBankNum.getText().toString());
            String into = tvIntoTime.getText().toString();
            if ("D0：当天到".equals(into)) {
                dataInfo.setSettle_account_type("0");
            } else if ("T1：第二个工作日到".equals(into)) {
                dataInfo.setSettle_account_type("1");
            } else if ("D1：第二天到".equals(into)) {
                dataInfo.setSettle_account_type("3");
            } else {
                // Any other label falls back to "0" (D0), not empty. This includes the empty text
                // set for unknown codes in initData.
                dataInfo.setSettle_account_type("0");
            }
            SPManager.getInstance().saveStoreInfo(mGson.toJson(dataInfo));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showPickerView() {// 弹出选择器
        // A new picker is built per call. The callback reads dialogType when an item is chosen,
        // and options1 indexes the same list that setPicker below chose from that value.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (dialogType == 1) {
                    tvManageType.setText(options1Items.get(options1));
                    // Index 1 is the branch entry. Choosing the head store hides and clears the
                    // settle-to label so it is saved as "".
                    if (options1 == 1) {
                        llSettleToLayout.setVisibility(View.VISIBLE);
                    } else {
                        llSettleToLayout.setVisibility(View.GONE);
                        tvSettleTo.setText("");
                    }
                } else if (dialogType == 2) {
                    // Ignores the selection when the industry request has not succeeded. Otherwise
                    // the same index gives the id from industryList and the name from
                    // options2Items.
                    if (industryList != null && industryList.size() > 0) {
                        industry_id = "" + industryList.get(options1).getId();
                        tvIndustry.setText(options2Items.get(options1));
                    }
                } else if (dialogType == 3) {
                    tvLegalSettle.setText(options3Items.get(options1));
                } else if (dialogType == 4) {
                    tvAccountType.setText(options4Items.get(options1));
                } else if (dialogType == 5) {
                    tvIntoTime.setText(options5Items.get(options1));
                } else if (dialogType == 6) {
                    tvSettleTo.setText(options6Items.get(options1));
                }
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
        // The list is attached after build, picked by the same dialogType the callback checks.
        if (dialogType == 1) {
            pvOptions.setPicker(options1Items);
        } else if (dialogType == 2) {
            pvOptions.setPicker(options2Items);
        } else if (dialogType == 3) {
            pvOptions.setPicker(options3Items);
        } else if (dialogType == 4) {
            pvOptions.setPicker(options4Items);
        } else if (dialogType == 5) {
            pvOptions.setPicker(options5Items);
        } else if (dialogType == 6) {
            pvOptions.setPicker(options6Items);
        }
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            // Stretches the picker's container to full width at the bottom with zero side margins,
            // so it appears as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // The window attributes are changed on the object returned by getAttributes to
                // make the dialog full width, wrap its height and pin it to the bottom.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置弹出窗体的位置
            }
        }
        pvOptions.show();
    }

    @OnClick({R.id.ll_manage_type, R.id.ll_industry, R.id.ll_legal_settle, R.id.ll_acount_type, R.id.ll_into_time,
            R.id.ll_bank_name, R.id.iv_bank_card_scan, R.id.tv_commit,R.id.ll_settle_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Commit only posts the step-3 event; the form itself is persisted by tryLoadData when
            // the page is hidden.
            case R.id.tv_commit:
                EventBus.getDefault().post(new StoreNextEvent(3));
                break;
            case R.id.ll_manage_type:
                dialogType = 1;
                showPickerView();
                break;
            case R.id.ll_settle_to:
                dialogType = 6;
                showPickerView();
                break;
            case R.id.ll_industry:
                dialogType = 2;
                showPickerView();
                break;
            case R.id.ll_legal_settle:
                dialogType = 3;
                showPickerView();
                break;
            case R.id.ll_acount_type:
                dialogType = 4;
                showPickerView();
                break;
            case R.id.ll_into_time:
                dialogType = 5;
                showPickerView();
                break;
            case R.id.ll_bank_name:
                // The chosen bank comes back through onChooseBankEvent rather than an activity
                // result.
                skipToActivity(ChooseBankActivity.class);
                break;
            case R.id.iv_bank_card_scan:
                showPictureSelectorDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful picture-selector results. With maxSelectNum 1 only the first
        // item is used, and its compressed path (compress is on) is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    requestUploadFile(selectList.get(0).getCompressPath());
                }
            }
        }
    }

    /**
     * 图片上传
     *
     * @param filename
     */
    public void requestUploadFile(String filename) {
        // The picked file is decoded to a bitmap, Base64-encoded and uploaded under the "store"
        // category. On success its URL feeds the bank-card recognition.
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap smallIMg = BitmapFactory.decodeFile(filename);
        String encodedImg = Base64BitmapUtil.bitmapToBase64(smallIMg);
        homePageModel.requestUploadFile("store", encodedImg, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                // Stops once the fragment is destroyed, so neither the toast nor the follow-up
                // recognition runs for a dead view.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // Posts the uploaded URL with type 4 so other listeners receive it, then starts
                // recognition on the same URL.
                EventBus.getDefault().post(new ALiDiscernEvent(4, imageBean.getData().getUrl()));
                requestAliBankCard(imageBean.getData().getUrl());
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * 阿里云-银行卡识别
     *
     * @param filePath
     */
    public void requestAliBankCard(String filePath) {
        homePageModel.requestAliBankCard(filePath, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {
                // Only a non-null payload flagged as successful fills the card number. Otherwise
                // the toast asks for manual entry, and a request failure does nothing.
                if (bankCardBean.getData() != null && bankCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bankCardBean.getData().getCard_num());
                    if (!TextUtils.isEmpty(bankCardBean.getData().getCard_num())) {
                        editBankNum.setSelection(bankCardBean.getData().getCard_num().length());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    private void showPictureSelectorDialog() {
        // Creates a new sheet on each scan click and stores it in selectPicDialog, so
        // cancelPictureDialog closes the most recent one.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        WindowManager.LayoutParams params = selectPicDialog.getWindow().getAttributes();
        params.windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        // Album, camera and cancel buttons each route to a handler that closes this sheet once it
        // proceeds.
        tv_select_pictrue_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_select_pictrue_camera.setOnClickListener(v -> handlerCameraClick());
        tv_select_pictrue_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * 处理照相机点击事件
     */
    private void handlerCameraClick() {
        // The camera needs storage write and camera permissions. If both are already granted, the
        // camera opens at once; otherwise it opens from the result listener only when all are
        // granted, and the permission dialog is shown if not.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        boolean checkPermissions = PermissionsManager.checkPermissions(permissions);
        if (checkPermissions) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, grantedPermissions) -> {
                if (allGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    // 提示未开启权限
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 处理相册点击事件
     */
    private void handlerPhotoAlbumClick() {
        // The sheet is cancelled before checking the storage read/write permissions, so it is
        // already closed while the permission request is pending.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean checkPermissions = PermissionsManager.checkPermissions(permissions);
        if (checkPermissions) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, grantedPermissions) -> {
                if (allGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    // 提示未开启权限
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void openCamera() {
        // Single-image capture with compression. The result returns to onActivityResult under
        // CHOOSE_REQUEST, which starts the upload.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    private void openPhotoAlbum() {
        // Same settings as openCamera but picks from the gallery, with the result delivered
        // through the same CHOOSE_REQUEST path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void cancelPictureDialog() {
        // Null until the first scan click, so calls made before any sheet exists do nothing.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Rechecks the permissions array last set by a camera or album click. If it is now
        // granted, the action recorded in openType is repeated: 0 for album, 1 for camera.
        boolean checkPermissions = PermissionsManager.checkPermissions(permissions);
        if (checkPermissions) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }
}
