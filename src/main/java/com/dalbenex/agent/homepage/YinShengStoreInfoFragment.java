/*
 * Collects the settlement part of a store application, prefills it from a sticky StoreDataEvent,
 * and writes it to SPManager as YinShengStoreDataInfo JSON through tryLoadData once the view
 * exists and the fragment is hidden. Labels shown in TextViews are the form state: pickers write
 * option strings into them, and tryLoadData maps the same strings back to codes. A single
 * dialogType field chooses both the list a picker shows and the field its selection fills. Photos
 * go from a source dialog, through permission checks and PictureSelector, to onActivityResult,
 * then upload and recognition. certificate_type decides whether ID-card or bank-card recognition
 * fills the fields. EventBus events supply bank choices and recognized text.
 */
package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankCardBean;
import com.dalbenex.agent.bean.IdCardBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.IndustryListBean;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.bean.YinShengStoreDataBasic;
import com.dalbenex.agent.bean.YinShengStoreDataInfo;
import com.dalbenex.agent.dialog.BankDepositDialog;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.ChooseBankEvent;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.YinShengStoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.SPUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YinShengStoreInfoFragment extends BaseFragment {
    /**
     * Argument keys read in onCreateView: a TITLE_TYPE of "2" or "3" shows the legal-settlement
     * row, a non-empty MERCHANT_ID marks a branch store, and a QUICK_INCOME of 1 hides the
     * arrival-time row.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";

    @BindView(R.id.ll_manage_type)
    LinearLayout llManageType;
    @BindView(R.id.ll_settle_to)
    LinearLayout llSettleTo;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_rate_layout)
    LinearLayout llRateLayout;
    @BindView(R.id.ll_legal_settle)
    LinearLayout llLegalSettle;
    @BindView(R.id.ll_acount_type)
    LinearLayout llAcountType;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.ll_into_time)
    LinearLayout llIntoTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_rate)
    EditText editRate;
    /**
     * Non-legal-person ID and name inputs; the watchers in initEvent copy every change of them
     * into the bank holder ID and name fields.
     */
    @BindView(R.id.edit_unincorporated_id)
    EditText edit_unincorporated_id;
    @BindView(R.id.edit_unincorporated_name)
    EditText edit_unincorporated_name;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.iv_id_card_scan)
    ImageView iv_id_card_scan;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_manage_type)
    TextView tvManageType;
    @BindView(R.id.tv_settle_to)
    TextView tvSettleTo;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_legal_settle)
    TextView tvLegalSettle;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.ll_settle_to_layout)
    LinearLayout llSettleToLayout;
    @BindView(R.id.ll_unincorporated_id)
    LinearLayout ll_unincorporated_id;
    @BindView(R.id.ll_unincorporated_name)
    LinearLayout ll_unincorporated_name;

    /**
     * tryLoadData reads both flags; saving needs isViewCreated true and isVisibleToUser false.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    private String type;
    private StoreDeatilsBean.DataBean storeBean;
    private PermissionsManager permissionsManager;


    /**
     * Picker lists, one for each dialogType value: 1 store type, 2 industry names, 3 legal
     * settlement, 4 account type, 5 arrival time, 6 settle-to. Except for 2, initView fills them
     * in a fixed order, and tryLoadData matches their exact label text.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<String> options2Items = new ArrayList<>();
    private ArrayList<String> options3Items = new ArrayList<>();
    private ArrayList<String> options4Items = new ArrayList<>();
    private ArrayList<String> options5Items = new ArrayList<>();
    private ArrayList<String> options6Items = new ArrayList<>();

    /**
     * Set in onViewClicked just before showPickerView. The picker listener reads it when the user
     * confirms, so the value in force at that moment decides which TextView gets the chosen item.
     */
    private int dialogType = 1;

    private IHomePageModel homePageModel;
    private String merchant_id;
    /**
     * Filled by requestIndustryIndex in the same loop as options2Items, so a picker position
     * indexes both lists alike. industry_id stays "" until an industry is picked, and it is saved
     * as it is.
     */
    private List<IndustryListBean.DataBean.ItemListBean> industryList;
    private String industry_id = "";
    /**
     * openType (0 album, 1 camera) and permissions record the last source requested, so
     * handlerPermissionForActivityResult can retry it.
     */
    private int openType;
    private String[] permissions;
    private Gson mGson = new Gson();
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Bank details not shown on screen except the branch name. They come from storeBean, the
     * BankDepositDialog callback or a ChooseBankEvent, and tryLoadData copies them into the saved
     * info.
     */
    private String branchCode = "";
    private String bankName = "";
    private String bankType = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private BottomSheetDialog idDialog, selectPicDialog;
    /**
     * 1 when the ID front was requested, 2 for a bank card; set before the picture dialog opens
     * and read in the upload callback to pick the recognition request.
     */
    int certificate_type = 0;
    private int quick_income;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, initData and initEvent touch them. Without
        // arguments, type, merchant_id and quick_income keep null, null and 0, and the sticky
        // store data is not read at all.
        View view = inflater.inflate(R.layout.fragment_yin_sheng_store_info, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);
            // storeBean comes from the sticky StoreDataEvent, not from the arguments. When none
            // has been posted, storeBean stays null and initData skips the prefill.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = arguments.getString(MERCHANT_ID);
            quick_income = arguments.getInt(QUICK_INCOME);
        }
        // initView runs before initData so that storeBean values in initData replace the defaults
        // set from merchant_id.
        initView();
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        /*身份证扫描*/
        iv_id_card_scan.setOnClickListener(view -> {
            // Saves a document_type preference, then opens the ID-side dialog.
            SPUtils.put("document_type", "2");
            idDialog();
        });
        // 监听输入框的输入内容
        edit_unincorporated_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String _idType = edit_unincorporated_name.getText().toString().trim();
                editBankUsername.setText(_idType);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 监听输入框的输入内容
        edit_unincorporated_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String _certinfo = edit_unincorporated_id.getText().toString().trim();
                editBankIdNumber.setText(_certinfo);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /*身份证类型选择*/
    private void idDialog() {
        // A new bottom sheet is built on each call. It offers only the front-side album entry and
        // cancel.
        idDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        //动画
        idDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_id_select_pictrue_zhengmian, null);
        TextView tvAlbum = contentView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);
        tvAlbum.setOnClickListener(v -> clickFront());
        tvCancel.setOnClickListener(v -> cancelidDialog());
        idDialog.setContentView(contentView);
        idDialog.show();
    }

    private void clickFront() {
        // Setting certificate_type to 1 before the source dialog routes the later upload to ID
        // recognition with side "face".
        idDialog.dismiss();
        certificate_type = 1;
        showPictureSelectorDialog();
    }

    private void cancelidDialog() {
        if (idDialog != null) {
            idDialog.cancel();
        }
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        // Any type other than "1", "2" or "3" leaves the legal-settlement row as the layout
        // defines it.
        if ("1".equals(type)) {
            llLegalSettle.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            llLegalSettle.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llLegalSettle.setVisibility(View.VISIBLE);
        }

        // An empty or null merchant_id means a head store with no settle-to label; otherwise a
        // branch that settles to the current store. initData overrides both when storeBean exists.
        if (TextUtils.isEmpty(merchant_id)) {
            tvManageType.setText("总店");
            tvSettleTo.setText("");
        } else {
            tvManageType.setText("分店");
            tvSettleTo.setText("结算给当前店");
        }
        // With quick_income == 1 the arrival-time row is hidden and fixed to a T1 label. That
        // label matches the T1 entry of options5Items, so tryLoadData saves it as "2".
        if (quick_income == 1) {
            llIntoTime.setVisibility(View.GONE);
            tvIntoTime.setText("T1：第二个工作日到");
        } else {
            llIntoTime.setVisibility(View.VISIBLE);
        }
        //管理类型
        options1Items.add("总店");
        options1Items.add("分店");
        //法人非法人
        options3Items.add("法人结算");
        options3Items.add("非法人结算");

        options4Items.add("个人账户");
        options4Items.add("公司账户");

        options5Items.add("D0：当天到");
        options5Items.add("D1：第二天到");
        options5Items.add("T1：第二个工作日到");

        //结算给总店或分店
        options6Items.add("结算给当前店");
        options6Items.add("结算给总店");

    }

    public void initData() {
        // The model must exist before requestIndustryIndex and any later upload or recognition
        // call.
        homePageModel = new HomePageModelImpl();
        requestIndustryIndex();
        if (storeBean != null) {
            // shop_type 1 is a head store. Any other value is a branch, whose settle_to of 0 means
            // the current store and any other value means the head store.
            if (storeBean.getShop_type() == 1) {
                tvManageType.setText("总店");
                tvSettleTo.setText("");
            } else {
                tvManageType.setText("分店");
                if (storeBean.getSettle_to() == 0) {
                    tvSettleTo.setText("结算给当前店");
                } else {
                    tvSettleTo.setText("结算给总店");
                }
            }
            // The concatenation always gives a non-empty string, so the cursor step runs whenever
            // storeBean exists. A rate text of 0.38 puts the cursor at 4.
            editRate.setText(storeBean.getRate() + "");
            if (!TextUtils.isEmpty(storeBean.getRate() + "")) {
                editRate.setSelection((String.valueOf(storeBean.getRate()).length()));
            }
            if (storeBean.getLegal_flag() == 1) {
                tvLegalSettle.setText("法人结算");
                ll_unincorporated_id.setVisibility(View.GONE);
                ll_unincorporated_name.setVisibility(View.GONE);
            } else {
                tvLegalSettle.setText("非法人结算");
                edit_unincorporated_id.setText(storeBean.getUnincorporated_id());
                edit_unincorporated_name.setText(storeBean.getUnincorporated_name());
                ll_unincorporated_id.setVisibility(View.VISIBLE);
                ll_unincorporated_name.setVisibility(View.VISIBLE);
            }
            // Only account_type 1 shows company; 0 and every other value show personal.
            if (storeBean.getAccount_type() == 1) {
                tvAccountType.setText("公司账户");
            } else {
                tvAccountType.setText("个人账户");
            }
            tvBankName.setText(storeBean.getBranch());
            bankName = storeBean.getBank();
            bankType = storeBean.getBank_type();
            provinceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            // If kdb_bank_code is the empty string, the unionpay code becomes branchCode.
            branchCode = storeBean.getKdb_bank_code().equals("") ? storeBean.getUnionpay() : storeBean.getKdb_bank_code();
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
            // Codes 0, 1 and 2 map to the D0, D1 and T1 labels. Any other code leaves the label
            // empty, which tryLoadData later saves as "0".
            if (storeBean.getSettle_account_type() == 0) {
                tvIntoTime.setText("D0：当天到");
            } else if (storeBean.getSettle_account_type() == 1) {
                tvIntoTime.setText("D1：第二天到");
            } else if (storeBean.getSettle_account_type() == 2) {
                tvIntoTime.setText("T1：第二个工作日到");
            } else {
                tvIntoTime.setText("");
            }
        }
    }


    public void requestIndustryIndex() {
        // Names are appended in server order. If the request fails, options2Items stays empty and
        // industryList stays null, and the dialogType 2 branch of the picker listener then ignores
        // selections.
        homePageModel.requestIndustryIndex(new DataCallBack<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean bean) {
                industryList = bean.getData().getItemList();
                for (IndustryListBean.DataBean.ItemListBean itemBean : industryList) {
                    options2Items.add(itemBean.getName());
                }
            }

            @Override
            public void onFailed(String message, String detail) {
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
        // Called by the pager as the fragment becomes shown or hidden. Becoming hidden after view
        // creation triggers a save.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle bund) {
        super.onActivityCreated(bund);
        // If the visibility hint is still false here, tryLoadData saves the freshly prefilled form
        // straight away.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Last recognized mobile, name and ID number. The legal-settlement picker restores them, and
     * they stay null until a matching ALiDiscernEvent arrives, in which case setText shows an
     * empty field.
     */
    private String tBankMobile, tBankUsername, tBankIdNumber;

    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {
        // Each recognized value arrives in getImgPath; the event type picks the field, and events
        // of other types are ignored here.
        if (123 == event.getType()) {
            tBankMobile = event.getImgPath();
            editBankMobile.setText(tBankMobile);
        }
        if (456 == event.getType()) {
            tBankUsername = event.getImgPath();
            editBankUsername.setText(tBankUsername);
        }
        if (789 == event.getType()) {
            tBankIdNumber = event.getImgPath();
            editBankIdNumber.setText(tBankIdNumber);
        }
    }

    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            String tBankUsername = editBankUsername.getText().toString();
            String tBankMobile = editBankMobile.getText().toString();
            String tBankIdNumber = editBankIdNumber.getText().toString();
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                YinShengStoreDataBasic dataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), YinShengStoreDataBasic.class);
            }
        }

        // Continues only when the view exists and the fragment is hidden. For example, swiping
        // away calls setUserVisibleHint(false) and saves, while a show event returns here.
        if (!isViewCreated || isVisibleToUser) {
            return;
        }

        // 页面不可见时保存当前填写的数据
        Log.d("---", "333333333333333333333333");
        YinShengStoreDataInfo info = new YinShengStoreDataInfo();
        String manageType = tvManageType.getText().toString();
        String settleTo = tvSettleTo.getText().toString();
        // Labels are mapped back to codes: head store "1", branch "0", anything else "". Saving
        // again replaces the previous JSON.
        if ("总店".equals(manageType)) {
            info.setShop_type("1");
        } else if ("分店".equals(manageType)) {
            info.setShop_type("0");
        } else {
            info.setShop_type("");
        }
        // A head store has an empty settle-to label, so it saves "".
        info.setSettle_to("结算给总店".equals(settleTo) ? "1" : "结算给当前店".equals(settleTo) ? "0" : "");
        info.setIndustry_id(industry_id);

        info.setRate(editRate.getText().toString());

        String legal_settle = tvLegalSettle.getText().toString();
        if ("法人结算".equals(legal_settle)) {
            info.setLegal_flag("1");
        } else if ("非法人结算".equals(legal_settle)) {
            info.setLegal_flag("0");
        } else {
            info.setLegal_flag("");
        }
        String legal_flag = info.getLegal_flag();
        Log.e("legal_flag==", legal_settle);
        Log.e("legal_flag1==", legal_flag);
        // The unincorporated name and ID are stored only for non-legal settlement; for legal
        // settlement they stay unset in the info.
        if ("0".equals(legal_flag)) {
            info.setUnincorporated_name(edit_unincorporated_name.getText().toString().trim());
            info.setUnincorporated_id(edit_unincorporated_id.getText().toString().trim());
        }

        String account_type = tvAccountType.getText().toString();
        if ("个人账户".equals(account_type)) {
            info.setAccount_type("0");
        } else if ("公司账户".equals(account_type)) {
            info.setAccount_type("1");
        } else {
            info.setAccount_type("");
        }
        // branchCode is written both as branchCode and as unionpay.
        info.setBranch_province(provinceName);
        info.setBranch_city(cityName);
        info.setOpen_acc_area(areaName);
        info.setBank(bankName);
        info.setBank_type(bankType);
        info.setBranch(tvBankName.getText().toString());
        info.setBranchCode(branchCode);
        info.setUnionpay(branchCode);
        info.setHolder(editBankUsername.getText().toString());
        info.setHolder_mobile(editBankMobile.getText().toString());
        info.setHolder_id_card_no(editBankIdNumber.getText().toString());
        info.setBank_card_no(editBankNum.getText().toString());
        // Unlike the other mappings, an empty or unknown arrival label saves "0" rather than "". A
        // hidden row under quick_income holds the T1 label and saves "2".
        String intoTime = tvIntoTime.getText().toString();
        if ("D0：当天到".equals(intoTime)) {
            info.setSettle_account_type("0");
        } else if ("D1：第二天到".equals(intoTime)) {
            info.setSettle_account_type("1");
        } else if ("T1：第二个工作日到".equals(intoTime)) {
            info.setSettle_account_type("2");
        } else {
            info.setSettle_account_type("0");
        }

        // Overwrites whatever store info was saved before.
        SPManager.getInstance().saveStoreInfo(mGson.toJson(info));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position, int two, int p3, View v) {

                if (dialogType == 1) {
                    tvManageType.setText(options1Items.get(position));
                    // Picking the head store clears settle-to. Picking a branch keeps the current
                    // settle-to label, which may still be empty.
                    if (position != 1) {
                        tvSettleTo.setText("");
                    }
                } else if (dialogType == 2) {
                    // A selection before the industry list loads is dropped, and industry_id keeps
                    // its previous value.
                    if (industryList != null && industryList.size() > 0) {
                        industry_id = industryList.get(position).getId() + "";
                        tvIndustry.setText(options2Items.get(position));
                    }
                } else if (dialogType == 3) {
                    tvLegalSettle.setText(options3Items.get(position));
                    // Switching to legal restores the last recognized holder values. Switching to
                    // non-legal forces a personal account and clears the holder fields, which the
                    // unincorporated watchers refill once those inputs change.
                    if ("法人结算".equals(options3Items.get(position))) {
                        ll_unincorporated_id.setVisibility(View.GONE);
                        ll_unincorporated_name.setVisibility(View.GONE);
                        editBankMobile.setText(tBankMobile);
                        editBankUsername.setText(tBankUsername);
                        editBankIdNumber.setText(tBankIdNumber);
                    } else if ("非法人结算".equals(options3Items.get(position))) {
                        ll_unincorporated_id.setVisibility(View.VISIBLE);
                        ll_unincorporated_name.setVisibility(View.VISIBLE);
                        tvAccountType.setText("个人账户");
                        editBankMobile.setText("");
                        editBankUsername.setText("");
                        editBankIdNumber.setText("");
                    }
                    tvLegalSettle.setText(options3Items.get(position));
                } else if (dialogType == 4) {
                    tvAccountType.setText(options4Items.get(position));
                } else if (dialogType == 5) {
                    tvIntoTime.setText(options5Items.get(position));
                } else if (dialogType == 6) {
                    tvSettleTo.setText(options6Items.get(position));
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
        // The list chosen here must match the dialogType branch in the listener, or a position
        // would index the wrong list.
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

        // In dialog mode the picker's container is stretched to full width at the bottom and
        // slides in.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    @OnClick({R.id.iv_bank_card_scan, R.id.ll_manage_type, R.id.ll_industry, R.id.ll_settle_to, R.id.ll_legal_settle,
            R.id.ll_acount_type, R.id.ll_bank_name, R.id.ll_into_time, R.id.tv_commit
    })
    public void onViewClicked(View view) {
        // Each picker row sets dialogType before showPickerView, since the picker reads it when it
        // is built and again when the user confirms.
        switch (view.getId()) {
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
                // Non-legal settlement keeps the account personal, so the account-type picker is
                // not offered and a toast explains why.
                if ("非法人结算".equals(tvLegalSettle.getText().toString().trim())) {
                    Toast.makeText(mActivity, "非法人结算 账户类型只能选择个人账户！", Toast.LENGTH_SHORT).show();

                } else {
                    dialogType = 4;
                    showPickerView();
                }
                break;
            case R.id.ll_into_time:
                dialogType = 5;
                showPickerView();
                break;
            case R.id.iv_bank_card_scan:
                // A bank card scan skips the ID-side dialog and goes straight to the source
                // choice, with certificate_type 2.
                certificate_type = 2;
                showPictureSelectorDialog();
                break;
            case R.id.ll_bank_name:
                // The callback copies location and bank data. The empty check tests the callback's
                // areaName parameter, so an empty area is replaced with the city just stored; for
                // example, area "" and city X save X as the area.
                BankDepositDialog dialog = BankDepositDialog.newInstance("0");
                dialog.show(getChildFragmentManager(), "dialog");
                dialog.setOnCallBackListener((provinceName, cityName, areaName, bank, bank_type, bankBranch, branchCode) -> {
                    this.provinceName = provinceName;
                    this.cityName = cityName;
                    this.areaName = areaName;
                    this.bankName = bank;
                    this.bankType = bank_type;
                    if (TextUtils.isEmpty(areaName))
                        this.areaName = this.cityName;
                    tvBankName.setText(bankBranch);
                    this.branchCode = branchCode;
                    Log.e("-----branch_province", provinceName);
                    Log.e("-----branch_city", cityName);
                    Log.e("-----open_acc_area", areaName);
                    Log.e("-----bank_name", bank);
                    Log.e("-----bank_type", bank_type);
                    Log.e("-----open_acc_bank_name", bankBranch);
                    Log.e("-----open_acc_bank_type", branchCode);
                });
                break;
            case R.id.tv_commit:
                // Commit only posts the next-step event; the form is not saved here, that happens
                // in tryLoadData.
                EventBus.getDefault().post(new YinShengStoreNextEvent(3));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and any other request code is ignored as well.
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST is the request code passed to forResult in openCamera and
            // openPhotoAlbum. Only the first selected item's compressed path is uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片/视频/音频选择结果回调
                List<LocalMedia> localListMedia = PictureSelector.obtainMultipleResult(data);
                if (localListMedia.size() > 0) {
                    requestUploadFile(localListMedia.get(0).getCompressPath());
                }
            }
        }
    }

    public void requestUploadFile(String imagePath) {
        // The image is decoded into a bitmap, sent Base64 encoded under "store", and the returned
        // URL is then handled according to certificate_type.
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bp = BitmapFactory.decodeFile(imagePath);
        String file = Base64BitmapUtil.bitmapToBase64(bp);
        homePageModel.requestUploadFile("store", file, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // Skips UI updates when the fragment was destroyed while the upload was in flight.
                if (isDestroy()) return;
                ToastUtil.showShort("上传成功");
                if (1 == certificate_type) {
                    // 11: the non-legal person's ID front on the upload page (1 is the legal person's).
                    EventBus.getDefault().post(new ALiDiscernEvent(11, bean.getData().getUrl()));
                    requestAliIdCard(bean.getData().getUrl(), "face");
                } else if (2 == certificate_type) {
                    // The bank-card URL is posted, then the same URL is sent to bank-card
                    // recognition.
                    EventBus.getDefault().post(new ALiDiscernEvent(4, bean.getData().getUrl()));
                    requestAliBankCard(bean.getData().getUrl());
                }
            }

            @Override
            public void onFailed(String message, String detail) {
            }
        });
    }

    public void requestAliIdCard(String file, String side) {
        // On success with side "face", the name and number go into the unincorporated inputs, and
        // the watchers copy them into the holder fields. A failure callback changes nothing.
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(file, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean) {
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(side)) {
                        String name = bean.getData().getName();
                        String num = bean.getData().getNum();
                        //填入数据
                        edit_unincorporated_name.setText(name);
                        edit_unincorporated_id.setText(num);
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String message, String detail) {
            }
        });
    }

    public void requestAliBankCard(String file) {

        // A recognized card number fills editBankNum, with the cursor placed after its last digit.
        homePageModel.requestAliBankCard(file, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bean) {
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    String card_num = bean.getData().getCard_num();
                    editBankNum.setText(card_num);
                    if (!TextUtils.isEmpty(bean.getData().getCard_num())) {
                        editBankNum.setSelection(bean.getData().getCard_num().length());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String message, String detail) {
            }
        });
    }

    /*选择图片来源*/
    private void showPictureSelectorDialog() {
        // A new bottom sheet is built on each call, with album, camera and cancel entries.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        //动画
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvAlbum = contentView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = contentView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);
        tvAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvCamera.setOnClickListener(v -> handlerCameraClick());
        tvCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(contentView);
        selectPicDialog.show();
    }

    private void handlerCameraClick() {
        // openType and permissions are kept so handlerPermissionForActivityResult can retry after
        // the user returns from a settings screen. When permissions are granted, the camera opens
        // and the source dialog closes.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        boolean hadPermissions = PermissionsManager.checkPermissions(permissions);
        if (hadPermissions) {
            openCamera();
            cancelPictureDialog();
        } else {//没有权限，去申请权限。
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, deniedPermission) -> {
                if (isAllGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        // The source dialog is closed before the permission check, so it is already gone if the
        // request is denied.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean hadPermissions = PermissionsManager.checkPermissions(permissions);
        if (hadPermissions) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);//没有权限，去申请权限。
            permissionsManager.setResultListener((isAllGranted, deniedPermission) -> {
                if (isAllGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void openCamera() {
        // The camera is limited to a single compressed image. Its result comes back to
        // onActivityResult under CHOOSE_REQUEST, where the compressed path is read.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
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
        // Same settings as openCamera, but picks one image from the gallery.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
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
        // Guards against calls made before any picture dialog was built.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Rechecks the remembered permissions and reopens the source chosen by openType; if they
        // are still missing, nothing happens.
        boolean hadPermissions = PermissionsManager.checkPermissions(permissions);
        if (hadPermissions) {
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
