/*
 * Collects a store's settlement account, six photos and its signature, then joins them with the
 * basic and contacts drafts into a single submit request. onCreateView wires the views and, when
 * storeBean is set (an existing store), prefills every field from it. onShown must run before 提交,
 * because commit() and missing() read the drafts that onShown parses. A photo tap records its slot
 * id, PicturePicker hands a file path back through onActivityResult, and requestUploadFile stores
 * the returned URL in info, licensePic or pictures according to that slot. The signature URL
 * arrives separately, as a SignBitmapEvent on the event bus.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankCardBean;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.EBankStoreDataBasic;
import com.dalbenex.agent.bean.EBankStoreDataBean;
import com.dalbenex.agent.bean.EBankStoreDataContacts;
import com.dalbenex.agent.bean.EBankStoreDataInfo;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.dialog.BankDepositDialog;
import com.dalbenex.agent.event.SignBitmapEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.GlideUtils;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;
import com.google.gson.Gson;


import org.greenrobot.eventbus.Subscribe;

/**
 * Last page of the EBank store form: the settlement account (EBankStoreDataInfo), the photos and
 * the signature (EBankStoreDataBean). Shown, it reads the basic draft and the contacts draft (in
 * SPManager's company slot); 提交 checks the three in page order and sends Store/incomeToQuick for a
 * new store, Store/saveIncomeToQuick for an edited one.
 */
public class EBankStoreUpDataFragment extends StoreFormPage {

    /**
     * Order matters: index i here pairs with index i of the shown array in initData, so reordering
     * one means reordering the other. The sixth id, iv_hand, has no branch of its own in
     * requestUploadFile: it is caught by the final else.
     */
    private static final int[] SLOTS = {R.id.iv_bank_card, R.id.iv_license, R.id.iv_door, R.id.iv_inside, R.id.iv_cashier, R.id.iv_hand};

    /**
     * Both drafts are parsed again on each onShown and stay null until the first call; commit()
     * and missing() read them directly, so the page must have been shown first.
     */
    private EBankStoreDataBasic basic;
    private EBankStoreDataContacts contacts;
    /**
     * Final, so it is filled in place. It holds the bank fields from selectBank or the prefill,
     * the two edit texts' values copied at commit, and the bank card photo URL.
     */
    private final EBankStoreDataInfo info = new EBankStoreDataInfo();
    /**
     * Store photo URLs plus the signature URL; the licence photo is kept apart, in licensePic.
     */
    private final EBankStoreDataBean pictures = new EBankStoreDataBean();
    /**
     * Starts empty, so for a licensed type missing() reports 请上传营业执照照片 until an upload or a
     * prefill sets it.
     */
    private String licensePic = "";
    private View root;
    private TextView tvBankName;
    private EditText editBankNum;
    private EditText editBankMobile;
    private TextView tvSign;
    /** The photo slot (its view id) the picture being taken is for. */
    private int slot;
    /**
     * Created after the slot listeners in onCreateView; that works because those lambdas read it
     * only when a slot is clicked.
     */
    private PicturePicker picturePicker;
    private final Gson mGson = new Gson();
    private final IHomePageModel homePageModel = new HomePageModelImpl();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a field because initData and the upload callback look up slot views through it
        // later.
        root = inflater.inflate(R.layout.fragment_ebank_store_updata, container, false);
        tvBankName = root.findViewById(R.id.tv_bank_name);
        editBankNum = root.findViewById(R.id.edit_bank_num);
        editBankMobile = root.findViewById(R.id.edit_bank_mobile);
        tvSign = root.findViewById(R.id.tv_sign);
        root.findViewById(R.id.ll_bank_name).setOnClickListener(v -> selectBank());
        // The picker result comes back in onActivityResult with nothing that names the slot, so
        // the id saved here is the only link between the tap and the uploaded URL.
        for (int id : SLOTS) {
            root.findViewById(id).setOnClickListener(v -> {
                slot = v.getId();
                picturePicker.show();
            });
        }
        // The signature screen does not return a result here; its URL comes back through
        // onSignBitmapEvent.
        tvSign.setOnClickListener(v -> startActivity(new Intent(mActivity, PenActivity.class).putExtra("type", "ebank")));
        root.findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
        // Registers the page on the event bus, so onSignBitmapEvent receives SignBitmapEvent.
        registerEventBus();
        picturePicker = new PicturePicker(this);
        // Type "1" hides the licence row, and missing() skips every licence check for the same
        // type; the two must change together.
        root.findViewById(R.id.ll_license).setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        // Runs last because it writes into the views found above.
        initData();
        return root;
    }

    private void initData() {
        // New store: nothing to prefill, every field stays empty until the user fills it.
        if (storeBean == null) {
            return;
        }
        // Copies the same five bank fields that selectBank sets, so an edit that never reopens the
        // bank dialog still submits them.
        info.setBank(storeBean.getBank());
        info.setBranch(storeBean.getBranch());
        info.setBranch_province(storeBean.getBranch_province());
        info.setBranch_city(storeBean.getBranch_city());
        info.setUnionpay(storeBean.getUnionpay());
        info.setBank_card_front_pic(storeBean.getBank_card_front_pic());
        tvBankName.setText(storeBean.getBranch());
        // Card number and mobile go only into the edit texts; commit copies them into info, so the
        // visible text is what gets sent.
        editBankNum.setText(storeBean.getBank_card_no());
        editBankMobile.setText(storeBean.getHolder_mobile());
        licensePic = storeBean.getLicense_pic();
        pictures.setDoor_pic(storeBean.getDoor_pic());
        pictures.setInside_pic(storeBean.getInside_pic());
        pictures.setCashier_desk_pic(storeBean.getCashier_desk_pic());
        pictures.setLegal_id_card_hand_pic(storeBean.getLegal_id_card_hand_pic());
        pictures.setSign_pic(storeBean.getSign_pic());
        // URLs in SLOTS order: for example shown[1] is licensePic and is drawn into
        // R.id.iv_license.
        String[] shown = {info.getBank_card_front_pic(), licensePic, pictures.getDoor_pic(), pictures.getInside_pic(),
                pictures.getCashier_desk_pic(), pictures.getLegal_id_card_hand_pic()};
        for (int i = 0; i < SLOTS.length; i++) {
            // Empty URLs are skipped, so those slots keep whatever the layout shows.
            if (!TextUtils.isEmpty(shown[i])) {
                GlideUtils.loadImage(mActivity, root.findViewById(SLOTS[i]), shown[i]);
            }
        }
        // The signature has no image slot; only its label changes.
        if (!TextUtils.isEmpty(pictures.getSign_pic())) {
            tvSign.setText("已签名");
        }
    }

    private void selectBank() {
        BankDepositDialog dialog = BankDepositDialog.newInstance("0");
        dialog.show(getChildFragmentManager(), "dialog");
        // Of the seven values the dialog hands back, area and bank type are not used; branchCode
        // is kept as the unionpay code.
        dialog.setOnCallBackListener((provinceName, cityName, areaName, bankName, bankType, branchName, branchCode) -> {
            info.setBranch_province(provinceName);
            info.setBranch_city(cityName);
            info.setBank(bankName);
            info.setBranch(branchName);
            info.setUnionpay(branchCode);
            tvBankName.setText(branchName);
        });
    }

    @Subscribe
    public void onSignBitmapEvent(SignBitmapEvent event) {
        // Any later event replaces the earlier signature URL; missing() only needs it to be
        // non-empty.
        pictures.setSign_pic(event.getBitmapProtocolurl());
        tvSign.setText("已签名");
    }

    /** Shown: takes the drafts the other pages saved when they were left. */
    @Override
    protected void onShown() {
        // Parsed again on every show, so changes made on the earlier pages since the last visit
        // are picked up. Gson returns null for a null string.
        basic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), EBankStoreDataBasic.class);
        contacts = mGson.fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);
    }

    private void commit() {
        // The edit texts are read here, at commit time, not as they change.
        info.setBank_card_no(editBankNum.getText().toString());
        info.setHolder_mobile(editBankMobile.getText().toString());
        // The first gap stops the submit with its toast; nothing is sent.
        String missing = missing();
        if (missing != null) {
            ToastUtil.showShort(missing);
            return;
        }
        // Shared by both requests: on success it shows the server's message and closes the
        // activity, which ends the whole form.
        DataCallBack<BaseResponseBean> done = new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                mActivity.finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        };
        // The contact is the legal person: the contacts page's name goes as both.
        if (storeBean != null) {
            // Edit: the store number identifies the store and no password is sent. Apart from
            // that, the argument list matches the new-store call below.
            homePageModel.requestEBankStoreSaveProfile(storeBean.getStore_no(), basic.getMerchant_type(), basic.getMerchant_name(),
                    basic.getLicense_no(), basic.getLicense_full_name(), basic.getLicense_address(), basic.getLicense_start(),
                    basic.getLicense_end(), licensePic, basic.getProvince(), basic.getCity(), basic.getArea(), basic.getAddress(),
                    basic.getLng(), basic.getLat(), contacts.getContact_name(), contacts.getContact_mobile(), contacts.getContact_name(),
                    contacts.getLegal_id_card_no(), contacts.getLegal_id_card_start(), contacts.getLegal_id_card_end(), info.getBank(),
                    info.getBranch(), info.getBranch_province(), info.getBranch_city(), info.getBank_card_no(), info.getHolder_mobile(),
                    info.getUnionpay(), pictures.getDoor_pic(), info.getBank_card_front_pic(), contacts.getLegal_id_card_front_pic(),
                    contacts.getLegal_id_card_back_pic(), pictures.getLegal_id_card_hand_pic(), pictures.getInside_pic(),
                    pictures.getCashier_desk_pic(), pictures.getSign_pic(), basic.getMcc_code(), done);
        } else {
            // New store: the login password from the contacts page is sent where the edit call
            // sends the store number.
            homePageModel.requestEBankStoreIncomeProfile(basic.getMerchant_type(), basic.getMerchant_name(), contacts.getPassword(),
                    basic.getLicense_no(), basic.getLicense_full_name(), basic.getLicense_address(), basic.getLicense_start(),
                    basic.getLicense_end(), licensePic, basic.getProvince(), basic.getCity(), basic.getArea(), basic.getAddress(),
                    basic.getLng(), basic.getLat(), contacts.getContact_name(), contacts.getContact_mobile(), contacts.getContact_name(),
                    contacts.getLegal_id_card_no(), contacts.getLegal_id_card_start(), contacts.getLegal_id_card_end(), info.getBank(),
                    info.getBranch(), info.getBranch_province(), info.getBranch_city(), info.getBank_card_no(), info.getHolder_mobile(),
                    info.getUnionpay(), pictures.getDoor_pic(), info.getBank_card_front_pic(), contacts.getLegal_id_card_front_pic(),
                    contacts.getLegal_id_card_back_pic(), pictures.getLegal_id_card_hand_pic(), pictures.getInside_pic(),
                    pictures.getCashier_desk_pic(), pictures.getSign_pic(), basic.getMcc_code(), done);
        }
    }

    /**
     * The toast for the first thing the store still lacks, in page order; null when nothing is
     * missing. Types "2" and "3" need the licence; only a new store sets the login password.
     */
    private String missing() {
        // True for any type other than "1", including a null type.
        boolean licensed = !"1".equals(type);
        // Checks run in page order (basic draft, contacts draft, then this page), so a store with
        // no name and no bank card gets only 请输入门店名称.
        if (TextUtils.isEmpty(basic.getMerchant_name())) return "请输入门店名称";
        if (TextUtils.isEmpty(basic.getMcc_code())) return "请选择行业类型";
        if (licensed && TextUtils.isEmpty(basic.getLicense_no())) return "请输入营业执照编号";
        if (licensed && TextUtils.isEmpty(basic.getLicense_full_name())) return "请输入营业执照名称";
        if (licensed && TextUtils.isEmpty(basic.getLicense_address())) return "请输入营业执照地址";
        if (licensed && TextUtils.isEmpty(basic.getLicense_start())) return "请输入营业执照开始时间";
        if (licensed && TextUtils.isEmpty(basic.getLicense_end())) return "请输入营业执照结束时间";
        if (TextUtils.isEmpty(basic.getProvince())) return "请选择省市县区";
        if (TextUtils.isEmpty(basic.getAddress())) return "请输入详细地址";
        // Location is judged by the latitude alone.
        if (TextUtils.isEmpty(basic.getLat())) return "请选择位置";
        if (TextUtils.isEmpty(contacts.getContact_name())) return "请输入联系人姓名";
        if (TextUtils.isEmpty(contacts.getContact_mobile())) return "请输入联系人电话";
        // Only a new store sends a password, so only a new store requires one.
        if (storeBean == null && TextUtils.isEmpty(contacts.getPassword())) return "请输入登录密码";
        if (TextUtils.isEmpty(contacts.getLegal_id_card_no())) return "请输入联系人身份证编号";
        if (TextUtils.isEmpty(contacts.getLegal_id_card_start())) return "请选择联系人身份证开始时间";
        // A long-term ID card needs no end date.
        if (!contacts.isLongTime() && TextUtils.isEmpty(contacts.getLegal_id_card_end())) return "请选择联系人身份证结束时间";
        if (TextUtils.isEmpty(contacts.getLegal_id_card_front_pic())) return "请上传法人身份证正面";
        if (TextUtils.isEmpty(contacts.getLegal_id_card_back_pic())) return "请上传法人身份证反面";
        if (TextUtils.isEmpty(info.getBranch())) return "请选择开户行名称";
        if (TextUtils.isEmpty(info.getBank_card_no())) return "请输入银行卡号";
        if (TextUtils.isEmpty(info.getHolder_mobile())) return "请输入开户预留电话";
        if (TextUtils.isEmpty(info.getBank_card_front_pic())) return "请上传银行卡号面照片";
        if (licensed && TextUtils.isEmpty(licensePic)) return "请上传营业执照照片";
        if (TextUtils.isEmpty(pictures.getDoor_pic())) return "请上传门店门头照";
        if (TextUtils.isEmpty(pictures.getInside_pic())) return "请上传门店店内照片";
        if (TextUtils.isEmpty(pictures.getCashier_desk_pic())) return "请上传门店收银台照";
        if (TextUtils.isEmpty(pictures.getLegal_id_card_hand_pic())) return "请上传手持身份证照";
        if (TextUtils.isEmpty(pictures.getSign_pic())) return "请上传电子签名";
        return null;
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Called after returning from the permission settings; the picker opens again if the
        // permissions it asked for are now granted.
        picturePicker.retry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null for other request codes, for a cancelled pick or for an empty selection, so only a
        // chosen picture triggers an upload.
        String path = PicturePicker.picked(requestCode, resultCode, data);
        if (path != null) {
            requestUploadFile(path);
        }
    }

    /** Uploads the picture for the slot tapped; a bank card is then read for its number. */
    private void requestUploadFile(String path) {
        // Copied before the upload starts, so tapping another slot while it runs does not send
        // this URL to the wrong field.
        int slot = this.slot;
        ViewLoading.showProgress(mActivity, "上传中......");
        // The compressed file is decoded and sent as Base64 under the "store" category.
        String base64 = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(path));
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // The upload can finish after the page is gone; returning here keeps the callback
                // away from dead views.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                String url = bean.getData().getUrl();
                // Shows the local file right away; the server URL is only stored.
                GlideUtils.loadImage(mActivity, (ImageView) root.findViewById(slot), path);
                // The slot picks the field for the URL; any id not matched above is taken as the
                // hand-held ID photo.
                if (slot == R.id.iv_bank_card) {
                    info.setBank_card_front_pic(url);
                    // The card photo is also sent for recognition, which may fill in the card
                    // number.
                    requestAliBankCard(url);
                } else if (slot == R.id.iv_license) {
                    licensePic = url;
                } else if (slot == R.id.iv_door) {
                    pictures.setDoor_pic(url);
                } else if (slot == R.id.iv_inside) {
                    pictures.setInside_pic(url);
                } else if (slot == R.id.iv_cashier) {
                    pictures.setCashier_desk_pic(url);
                } else {
                    pictures.setLegal_id_card_hand_pic(url);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void requestAliBankCard(String url) {
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bean) {
                // On success the card number field is overwritten but stays editable; commit reads
                // the field, so any correction by the user wins. Any other answer asks the user to
                // type the number in.
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bean.getData().getCard_num());
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
