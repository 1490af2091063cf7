/*
 * Lets a user attach, preview and submit the photos of a merchant store profile, then sends the
 * whole profile to the server. When the fragment is both created and visible, tryLoadData parses
 * three JSON drafts from SPManager (basic, company and info) and adjusts which photo rows are
 * shown. Tapping a photo sets imgTpye and opens a camera-or-album sheet. After permission checks,
 * PictureSelector returns an image to onActivityResult, and requestUploadFile stores the server
 * URL in the imgPathN field chosen by imgTpye. EventBus events can also fill slots and the
 * signature. commit validates everything, renders two protocol layouts to bitmaps when needed,
 * uploads them in sequence and ends in saveProfile, which either resubmits an existing store or
 * files a new one.
 */
package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.StoreDataCompany;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.bean.YinShengStoreDataBasic;
import com.dalbenex.agent.bean.YinShengStoreDataBean;
import com.dalbenex.agent.bean.YinShengStoreDataInfo;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.SignBitmapEvent;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.Dp2Px;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.GlideUtils;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * File: YinShengStoreUpDataFragment
 * Description: 商户资料修改
 */
public class YinShengStoreUpDataFragment extends BaseFragment {


    /**
     * iv_1 to iv_11 are preview buttons; initEvent gives each one a fixed "type" code for
     * PreviewPicturesActivity, and iv_11 sends "12" rather than "11".
     */
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.iv_6)
    ImageView iv_6;
    @BindView(R.id.iv_7)
    ImageView iv_7;
    @BindView(R.id.iv_8)
    ImageView iv_8;
    @BindView(R.id.iv_9)
    ImageView iv_9;
    @BindView(R.id.iv_10)
    ImageView iv_10;
    @BindView(R.id.iv_11)
    ImageView iv_11;
    /**
     * Shows the remote sample image from prctureDemo10, loaded once in initData.
     */
    @BindView(R.id.iv_acquiring_agreement)
    ImageView iv_acquiring_agreement;
    /**
     * icPrcture1 to icPrcture10 and icPrcture20 to icPrcture22 show the current photo of the slot
     * with the same number as imgPathN. A tap either previews that photo (isShow "0") or starts
     * picking a new one for that slot.
     */
    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.ic_prcture_2)
    ImageView icPrcture2;
    @BindView(R.id.ic_prcture_3)
    ImageView icPrcture3;
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;
    @BindView(R.id.ic_prcture_5)
    ImageView icPrcture5;
    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;
    @BindView(R.id.ic_prcture_7)
    ImageView icPrcture7;
    @BindView(R.id.ic_prcture_8)
    ImageView icPrcture8;
    @BindView(R.id.ic_prcture_9)
    ImageView icPrcture9;
    @BindView(R.id.ic_prcture_10)
    ImageView icPrcture10;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    /**
     * Slots 20 to 22 sit inside llNonLeg, which tryLoadData shows only when the info draft's legal
     * flag is "0".
     */
    @BindView(R.id.ic_prcture_20)
    ImageView icPrcture20;
    @BindView(R.id.ic_prcture_21)
    ImageView icPrcture21;
    @BindView(R.id.ic_prcture_22)
    ImageView icPrcture22;
    /**
     * llBusiness, llHandPhoto and llProtocol get their visibility from type and quick_income,
     * first in initView and again in tryLoadData once the drafts are read.
     */
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_hand_photo)
    LinearLayout llHandPhoto;
    @BindView(R.id.ll_non_leg)
    LinearLayout llNonLeg;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    /**
     * The bank account permit row and its divider are made visible only for type "3"; types "1"
     * and "2" hide both.
     */
    @BindView(R.id.ll_bank_account_permit_pic)
    LinearLayout ll_bank_account_permit_pic;
    @BindView(R.id.v_bank_account_permit_pic)
    View v_bank_account_permit_pic;
    /**
     * Writes the bundled power of attorney template image to external storage through
     * saveScreenShot.
     */
    @BindView(R.id.tv_download_power_attorney_template)
    TextView tv_download_power_attorney_template;
    /**
     * Sample image shown in iv_acquiring_agreement by initData.
     */
    private String prctureDemo10 = "https://static.example/app_img/agent/kdb_pic_1.png";
    private String prctureDemo11 = "https://static.example/app_img/agent/kdb_pic_2.png";
    private String prctureDemo12 = "https://static.example/app_img/agent/kdb_pic_3.png";

    /**
     * Handed to PictureSelector as the pre-selected media for both the camera and the gallery.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Number of the photo slot being picked, set by onViewClicked before the picker sheet opens.
     * requestUploadFile reads it only when the upload's success callback runs, so the value at
     * that moment decides which imgPathN and which icPrcture receive the result.
     */
    private int imgTpye = 1;
    /**
     * Created lazily by showProgress and set back to null by dismissProgress, so the next
     * showProgress builds a new dialog.
     */
    private Dialog progress;

    /**
     * Starts from the "type" argument; tryLoadData may overwrite it from the draft's merchant_type
     * ("0" gives "1", "1" gives "2", "3" gives "3").
     */
    private String type;//类型1个体2企业3机构
    /**
     * Besides hiding the commit button, the value "0" turns every photo tap into a read-only
     * preview instead of a picker.
     */
    private String isShow;//是否显示提交 0不显示
    /**
     * Filled from a sticky StoreDataEvent in onCreateView. When it is non-null, its pictures
     * pre-fill the slots, commit skips the password check, and saveProfile resubmits under its
     * store number.
     */
    private StoreDeatilsBean.DataBean storeBean;//存储资料信息bean
    /**
     * storeDataCompany, storeDataInfo and storeDataBasic are parsed from SPManager JSON in
     * tryLoadData; commit refuses to go on unless all three are non-null.
     */
    private StoreDataCompany storeDataCompany;//公司信息
    private YinShengStoreDataInfo storeDataInfo;//储存商户信息
    private YinShengStoreDataBasic storeDataBasic;//储存商户基本信息
    /**
     * Collects every picture URL for submission. It is created in initView; collect_pic_two comes
     * from SignBitmapEvent, collect_pic and merchant_register_pic from uploadFileBitmap, and the
     * slot URLs from commit.
     */
    private YinShengStoreDataBean storeDataBean;
    /**
     * A new BottomSheetDialog is built on each showPictureSelectorDialog call; cancelPictureDialog
     * closes only the latest one.
     */
    private BottomSheetDialog selectPicDialog;
    /**
     * The permission set last requested (camera or album); handlerPermissionForActivityResult
     * checks this same array again.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;

    /**
     * Captured once in initData. saveProtocol3 splits it on "-" and reads parts 0 to 2, so it
     * needs at least two dashes or an ArrayIndexOutOfBoundsException follows.
     */
    private String currentTime;

    private Gson mGson = new Gson();
    private String merchant_id;

    /**
     * Argument keys; onCreateView reads string literals with these same values.
     */
    public static final String MERCHANT_ID = "merchant_id";
    public static final String TITLE_TYPE = "type";
    public static final String IS_SHOW = "isShow";
    public static final String QUICK_INCOME = "quick_income";
    private static final int REQUEST_CODE_SIGN = 10001;
    /**
     * 0 means album and 1 means camera; it decides which picker handlerPermissionForActivityResult
     * reopens once permissions are granted.
     */
    private int openType;
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Base64 text of the rendered protocol bitmaps (saveProtocol1 and saveProtocol3), sent to the
     * server by uploadFileBitmap.
     */
    private String fileBase64Str1 = "";
    private String fileBase64Str3 = "";
    private Bitmap bitmapProtocol1;
    private Bitmap bitmapProtocol3;
    /**
     * URL of the signature image, received through SignBitmapEvent.
     */
    private String bitmapProtocolUrl2;
    private View viewProtocol1;
    private View viewProtocol3;

    private String TAG = "-------------";

    /**
     * tryLoadData needs both flags true. setUserVisibleHint and onActivityCreated can run in
     * either order and both call tryLoadData, so loading happens after whichever comes last, and
     * again each time the page becomes visible.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    /**
     * Read with getInt, so a missing argument gives 0. The value 0 requires the hand-held ID
     * photo; for type "1", the value 1 hides the hand-photo and protocol rows and lets commit skip
     * the protocol rendering.
     */
    private int quick_income;

    /**
     * 界面上需要展示的图片
     */
    private String imgPath1;
    /**
     * Each imgPathN starts from storeBean (or stays null) and is replaced by an upload URL or an
     * event path. commit checks them and copies them into storeDataBean.
     */
    private String imgPath2;
    private String imgPath3;
    private String imgPath4;
    private String imgPath5;
    private String imgPath6;
    private String imgPath7;
    private String imgPath8;
    private String imgPath9;
    private String imgPath10;
    private String imgPath20;
    private String imgPath21;
    private String imgPath22;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be inflated and bound before initView and initData touch the bound fields.
        View inflate = inflater.inflate(R.layout.fragment_yin_sheng_store_updata, container, false);
        ButterKnife.bind(this, inflate);
        // Must come before any event is posted, or the @Subscribe handlers below would miss
        // SignBitmapEvent and ALiDiscernEvent.
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            isShow = bundle.getString("isShow");
            // Reads the sticky event without removing it, so a StoreDataEvent posted earlier
            // anywhere in the app decides whether this is a resubmission. It is only read when
            // arguments exist.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = bundle.getString("merchant_id");
            quick_income = bundle.getInt("quick_income");
        }
        // initView must run first because it creates storeDataBean and sets row visibility;
        // initData then fills slots from storeBean, and initEvent attaches the preview listeners.
        initView();
        initData();
        initEvent();
        return inflate;
    }

    private void initEvent() {
        // Only the type code is passed for preview "1", with no "img" extra.
        iv_1.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        iv_2.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "2");
            // Type "2" shows the "img" extra: here the sample of the inside photo.
            intent.putExtra("img", "android.resource://" + mActivity.getPackageName() + "/" + R.drawable.iv_store_photos);
            startActivity(intent);
        });
        iv_3.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        });
        iv_4.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "4");
            startActivity(intent);
        });
        iv_5.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "5");
            startActivity(intent);
        });
        iv_6.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "6");
            startActivity(intent);
        });
        iv_7.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "7");
            startActivity(intent);
        });
        iv_8.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "8");
            startActivity(intent);
        });
        iv_9.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "9");
            startActivity(intent);
        });
        iv_10.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "10");
            startActivity(intent);
        });
        // This preview button sends type "12".
        iv_11.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "12");
            startActivity(intent);
        });

        tv_download_power_attorney_template.setOnClickListener(v -> {
            // Decodes the bundled drawable at full size before saving it as a file.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.iv_ffsqwts);
            saveScreenShot(bitmap);
        });
    }

    private void initView() {
        // Created here so that the event handlers and commit always have a bean to write into once
        // the view exists.
        storeDataBean = new YinShengStoreDataBean();
        // The protocol row starts visible and each branch hides what does not apply. For example,
        // type "1" with quick_income 1 hides the business, hand-photo, protocol and permit rows.
        llProtocol.setVisibility(View.VISIBLE);
        if ("1".equals(type)) {
            llBusiness.setVisibility(View.GONE);
            if (quick_income == 1) {
                llHandPhoto.setVisibility(View.GONE);
                llProtocol.setVisibility(View.GONE);
            }
            ll_bank_account_permit_pic.setVisibility(View.GONE);
            v_bank_account_permit_pic.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            llBusiness.setVisibility(View.VISIBLE);
            ll_bank_account_permit_pic.setVisibility(View.GONE);
            v_bank_account_permit_pic.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            llBusiness.setVisibility(View.VISIBLE);
            llProtocol.setVisibility(View.GONE);
            ll_bank_account_permit_pic.setVisibility(View.VISIBLE);
            v_bank_account_permit_pic.setVisibility(View.VISIBLE);
        }
        // Only the exact string "0" hides the button; a null or missing value leaves it visible.
        if ("0".equals(isShow)) {
            tvCommit.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Needs the host activity, so it is built here rather than at field declaration.
        permissionsManager = new PermissionsManager(mActivity);
        currentTime = DateTimeUtil.format(new Date());
        GlideUtils.loadImage(mActivity, iv_acquiring_agreement, prctureDemo10);
        // With no storeBean, every imgPathN stays null, and commit will demand fresh uploads for
        // each required slot.
        if (storeBean != null) {
            imgPath1 = storeBean.getDoor_pic();
            imgPath2 = storeBean.getInside_pic();
            imgPath3 = storeBean.getCashier_desk_pic();
            imgPath4 = storeBean.getBank_card_front_pic();
            imgPath5 = storeBean.getLegal_id_card_front_pic();
            imgPath6 = storeBean.getLegal_id_card_back_pic();
            imgPath7 = storeBean.getLegal_id_card_hand_pic();
            imgPath8 = storeBean.getLicense_pic();
            imgPath9 = storeBean.getBank_card_back_pic();
            imgPath10 = storeBean.getBank_account_permit_pic();
            imgPath20 = storeBean.getNon_leg_settle_auth_pic();
            imgPath21 = storeBean.getNon_leg_idcard_front_pic();
            imgPath22 = storeBean.getNon_leg_idcard_back_pic();
            GlideUtils.loadImage(mActivity, icPrcture1, imgPath1);
            GlideUtils.loadImage(mActivity, icPrcture2, imgPath2);
            GlideUtils.loadImage(mActivity, icPrcture3, imgPath3);
            GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);
            GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
            GlideUtils.loadImage(mActivity, icPrcture6, imgPath6);
            GlideUtils.loadImage(mActivity, icPrcture7, imgPath7);
            GlideUtils.loadImage(mActivity, icPrcture8, imgPath8);
            GlideUtils.loadImage(mActivity, icPrcture9, imgPath9);
            GlideUtils.loadImage(mActivity, icPrcture10, imgPath10);
            GlideUtils.loadImage(mActivity, icPrcture20, imgPath20);
            GlideUtils.loadImage(mActivity, icPrcture21, imgPath21);
            GlideUtils.loadImage(mActivity, icPrcture22, imgPath22);
        }
    }

    @Subscribe
    public void onSignBitmapEvent(SignBitmapEvent event) {
        // Also written into storeDataBean because saveProfile reads collect_pic_two from the bean,
        // not from this field.
        bitmapProtocolUrl2 = event.getBitmapProtocolurl();
        storeDataBean.setCollect_pic_two(bitmapProtocolUrl2);
    }

    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {
        // Maps the event type to a slot: 1 to slot 5, 2 to 6, 3 to 8, 4 to 4, 9 to 9, 10 to 10 and
        // 11 to 21. Any other type changes nothing.
        if (1 == event.getType()) {
            imgPath5 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
        }
        if (2 == event.getType()) {
            imgPath6 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture6, imgPath6);
        }
        if (3 == event.getType()) {
            imgPath8 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture8, imgPath8);
        }

        if (4 == event.getType()) {
            imgPath4 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);

        }

        if (9 == event.getType()) {
            imgPath9 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture9, imgPath9);

        }
        if (10 == event.getType()) {
            imgPath10 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture10, imgPath10);
        }
        if (11 == event.getType()) {
            imgPath21 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture21, imgPath21);
        }
    }

    /**
     * 保存第一份线下收单协议商户联
     */
    public void saveProtocol1() {
        // The target size is 600 by 847 dp in pixels; layoutView fixes the width exactly and uses
        // the height only as an upper bound.
        int wight = (int) Dp2Px.dp2Px(600);
        int height = (int) Dp2Px.dp2Px(847);
        // Inflated with no parent, so it never appears on screen. layoutView must run before
        // loadBitmapFromView, or the view's size is zero and Bitmap.createBitmap throws.
        viewProtocol1 = LayoutInflater.from(mActivity).inflate(R.layout.view_protocol_1, null, false);
        TextView tvMerchantName = viewProtocol1.findViewById(R.id.tv_merchant_name);
        TextView tvMerchantAddress = viewProtocol1.findViewById(R.id.tv_merchant_address);
        // For types other than "1" and "2", the name keeps whatever text the layout defines.
        if ("1".equals(type)) {
            tvMerchantName.setText("商户_" + storeDataBasic.getLegal_name());
        } else if ("2".equals(type)) {
            tvMerchantName.setText(storeDataCompany.getLicense_full_name());
        }
        // Joins province, city, area and address with no separator; Java string concatenation
        // writes any null part as "null".
        tvMerchantAddress.setText(storeDataBasic.getProvince() + storeDataBasic.getCity() + storeDataBasic.getArea() + storeDataBasic.getAddress());
        layoutView(viewProtocol1, wight, height);
        bitmapProtocol1 = loadBitmapFromView(viewProtocol1);
        // Relies on commit having checked that storeDataBasic is non-null, and for type "2" on
        // storeDataCompany too.
        fileBase64Str1 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol1, 20);
    }

    public void saveProtocol3() {
        int wight = (int) Dp2Px.dp2Px(600);
        int height = (int) Dp2Px.dp2Px(847);
        viewProtocol3 = LayoutInflater.from(mActivity).inflate(R.layout.view_protocol_3, null, false);
        TextView tvDateTime1 = viewProtocol3.findViewById(R.id.tv_date_time1);
        TextView tvDateTime2 = viewProtocol3.findViewById(R.id.tv_date_time2);
        TextView tvDateTime3 = viewProtocol3.findViewById(R.id.tv_date_time3);
        TextView tvStoreName = viewProtocol3.findViewById(R.id.tv_store_name);
        TextView tvPermitNumber = viewProtocol3.findViewById(R.id.tv_permit_number);
        TextView tvLegalPerson = viewProtocol3.findViewById(R.id.tv_legal_person);
        TextView tvLegalIdNumber = viewProtocol3.findViewById(R.id.tv_legal_idNumber);
        TextView tvBankName = viewProtocol3.findViewById(R.id.tv_bank_name);
        TextView tvBankNumber = viewProtocol3.findViewById(R.id.tv_bank_number);
        TextView tvAccountType1 = viewProtocol3.findViewById(R.id.tv_account_type1);
        TextView tvAccountType2 = viewProtocol3.findViewById(R.id.tv_account_type2);
        TextView tvAccountName = viewProtocol3.findViewById(R.id.tv_account_name);

        TextView tvRate3 = viewProtocol3.findViewById(R.id.tv_rate_3);
        TextView tvRate4 = viewProtocol3.findViewById(R.id.tv_rate_4);
        TextView tvRate5 = viewProtocol3.findViewById(R.id.tv_rate_5);

        TextView tvT1 = viewProtocol3.findViewById(R.id.tv_t1);
        TextView tvD0 = viewProtocol3.findViewById(R.id.tv_D0);
        TextView tvD1 = viewProtocol3.findViewById(R.id.tv_D1);

        TextView tvStoreAddress = viewProtocol3.findViewById(R.id.tv_store_address);
        // Example: a time of "2000-01-02" gives "2000", "01" and "02" for the three date fields.
        String[] split = currentTime.split("-");
        tvDateTime1.setText(split[0]);
        tvDateTime2.setText(split[1]);
        tvDateTime3.setText(split[2]);
        if ("1".equals(type)) {
            tvStoreName.setText("商户_" + storeDataBasic.getLegal_name());
        } else if ("2".equals(type)) {
            tvStoreName.setText(storeDataCompany.getLicense_full_name());
        }

        // Individual merchants have no licence number, so the field is blanked.
        if ("1".equals(type)) {
            tvPermitNumber.setText("");
        } else if ("2".equals(type)) {
            tvPermitNumber.setText(storeDataCompany.getLicense_no());
        }
        tvLegalPerson.setText(storeDataBasic.getLegal_name());
        tvLegalIdNumber.setText(storeDataBasic.getLegal_id_card_no());
        tvBankName.setText(storeDataInfo.getBranch());
        tvBankNumber.setText(storeDataInfo.getBank_card_no());

        // Any value other than "0", including null, shows tvAccountType1.
        if ("0".equals(storeDataInfo.getAccount_type())) {  // 账户类型,0对私，1对公
            tvAccountType1.setVisibility(View.GONE);
            tvAccountType2.setVisibility(View.VISIBLE);
        } else {
            tvAccountType1.setVisibility(View.VISIBLE);
            tvAccountType2.setVisibility(View.GONE);
        }
        tvAccountName.setText(storeDataInfo.getHolder());

        // D0 case: the stored rate is divided by 100 and rounded, then 0.05 is taken off. For
        // example, a rate of "60" gives 0.60 and then "0.55" for rate3 and rate4, with rate5 fixed
        // at "0.05". Double.parseDouble throws on a non-numeric rate; commit only checks that it
        // is non-empty.
        if ("0".equals(storeDataInfo.getSettle_account_type())) {
            double rate = Double.parseDouble(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100));
            String strRate = NumberFormatUtils.formatTwoDecimal(rate - Double.parseDouble("0.05"));
            tvRate3.setText(strRate);
            tvRate4.setText(strRate);
            tvRate5.setText("0.05");
            tvD0.setVisibility(View.VISIBLE);
            tvD1.setVisibility(View.GONE);
            tvT1.setVisibility(View.GONE);
        } else if ("1".equals(storeDataInfo.getSettle_account_type())) {
            // The store page saves D1 as "1" and T1 as "2".
            double rate = Double.parseDouble(storeDataInfo.getRate());
            String strRate = NumberFormatUtils.formatTwoDecimal(rate / 100);
            tvRate3.setText(strRate);
            tvRate4.setText(strRate);
            tvRate5.setText("");
            tvD0.setVisibility(View.GONE);
            tvD1.setVisibility(View.VISIBLE);
            tvT1.setVisibility(View.GONE);
        } else {
            double rate = Double.parseDouble(storeDataInfo.getRate());
            String strRate = NumberFormatUtils.formatTwoDecimal(rate / 100);
            tvRate3.setText(strRate);
            tvRate4.setText(strRate);
            tvRate5.setText("");
            tvD0.setVisibility(View.GONE);
            tvD1.setVisibility(View.GONE);
            tvT1.setVisibility(View.VISIBLE);
        }
        tvStoreAddress.setText(storeDataBasic.getProvince() + storeDataBasic.getCity() + storeDataBasic.getArea() + storeDataBasic.getAddress());
        // Must run before the bitmap is taken; see saveProtocol1 for the size rules.
        layoutView(viewProtocol3, wight, height);
        bitmapProtocol3 = loadBitmapFromView(viewProtocol3);
        fileBase64Str3 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol3, 20);
    }

    /**
     * The visibility half of the lazy load; tryLoadData ignores the call until onActivityCreated
     * has set isViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Called again on each visibility change, so drafts edited on other pages are read fresh every
     * time this page is shown.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            //加载数据
            // 是否用户可见

            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), YinShengStoreDataBasic.class);
                if (storeDataBasic != null) {
                    llProtocol.setVisibility(View.VISIBLE);
                    // Maps the draft's merchant_type to type and repeats the visibility rules of
                    // initView. An unknown merchant_type leaves both type and the rows unchanged.
                    if ("0".equals(storeDataBasic.getMerchant_type())) {
                        type = "1";
                        llBusiness.setVisibility(View.GONE);
                        if (quick_income == 1) {
                            llHandPhoto.setVisibility(View.GONE);
                            llProtocol.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(storeDataBasic.getMerchant_type())) {
                        type = "2";
                        llBusiness.setVisibility(View.VISIBLE);
                    } else if ("3".equals(storeDataBasic.getMerchant_type())) {
                        type = "3";
                        llBusiness.setVisibility(View.VISIBLE);
                        llProtocol.setVisibility(View.GONE);
                        ll_bank_account_permit_pic.setVisibility(View.VISIBLE);
                        v_bank_account_permit_pic.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(), StoreDataCompany.class);
            }
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())) {
                storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(), YinShengStoreDataInfo.class);
            }
            // The non-legal-person section needs a parsed info draft with legal flag "0";
            // otherwise it is hidden.
            if (storeDataInfo != null && "0".equals(storeDataInfo.getLegal_flag())) {
                llNonLeg.setVisibility(View.VISIBLE);
            } else {
                llNonLeg.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_commit, R.id.tv_sign, R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_4, R.id.ic_prcture_5,
            R.id.ic_prcture_6, R.id.ic_prcture_7, R.id.ic_prcture_8, R.id.ic_prcture_9, R.id.ic_prcture_10, R.id.ic_prcture_20, R.id.ic_prcture_21, R.id.ic_prcture_22})
    public void onViewClicked(View view) {
        // A default case placed first is valid Java; it still matches only ids that no other case
        // lists.
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_commit://提交
                commit();
                break;
            // The signature result does not come back through onActivityResult; PenActivity's
            // output reaches this fragment as a SignBitmapEvent.
            case R.id.tv_sign://签名
                Intent intent;
                intent = new Intent(mActivity, PenActivity.class);
                intent.putExtra("type", "kdb");
                mActivity.startActivity(intent);

                break;
            // Each photo case works the same way: in view-only mode it previews the stored URL and
            // returns; otherwise it records the slot number and opens the picker sheet.
            case R.id.ic_prcture_1://门店门头照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath1);
                    startActivity(intent);
                    return;
                }
                // Must be set before the sheet opens, because the upload callback reads imgTpye
                // later to pick the destination slot.
                imgTpye = 1;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_2://门店店内照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath2);
                    startActivity(intent);
                    return;
                }
                imgTpye = 2;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_3://门店收银台照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath3);
                    startActivity(intent);
                    return;
                }
                imgTpye = 3;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_4://银行卡正面照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath4);
                    startActivity(intent);
                    return;
                }
                imgTpye = 4;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_5://法人身份证正面照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath5);
                    startActivity(intent);
                    return;
                }
                imgTpye = 5;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_6://法人身份证反面照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath6);
                    startActivity(intent);
                    return;
                }
                imgTpye = 6;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_7://手持身份证照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath7);
                    startActivity(intent);
                    return;
                }
                imgTpye = 7;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_8://营业执照照片上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath8);
                    startActivity(intent);
                    return;
                }
                imgTpye = 8;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_9://银行卡反面照上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath9);
                    startActivity(intent);
                    return;
                }
                imgTpye = 9;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_10://开户许可证
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath10);
                    startActivity(intent);
                    return;
                }
                imgTpye = 10;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_20://非法人授权书上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath20);
                    startActivity(intent);
                    return;
                }
                imgTpye = 20;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_21://非法人身份证正面上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath21);
                    startActivity(intent);
                    return;
                }
                imgTpye = 21;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_22://非法人身份证背面上传
                if ("0".equals(isShow)) {
                    intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath22);
                    startActivity(intent);
                    return;
                }
                imgTpye = 22;
                showPictureSelectorDialog();
                break;
        }
    }

    /**
     * 提交
     **/
    public void commit() {
        // Checks run in a fixed order and stop at the first failure with a toast, so nothing is
        // uploaded or saved until every check passes.
        if (storeDataBasic == null) {
            ToastUtil.showShort("请填写门店资料基本信息");
            return;
        }
        if (storeDataCompany == null) {
            ToastUtil.showShort("请填写门店资料公司信息");
            return;
        }
        if (storeDataInfo == null) {
            ToastUtil.showShort("请填写门店资料门店信息");
            return;
        }
        //判空
        if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())) {
            ToastUtil.showShort("请输入门店名称");
            return;
        }
        // The value 0 for profession and 2 for gender are treated as "not chosen".
        if (storeDataBasic.getCrp_profession() == 0) {
            ToastUtil.showShort("请选择法人职业");
            return;
        }
        if (storeDataBasic.getCrp_gender() == 2) {
            ToastUtil.showShort("请选择法人性别");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getMcc_cd())) {
            ToastUtil.showShort("请选择商户行业编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getEmail())) {
            ToastUtil.showShort("请输入邮箱");
            return;
        }

        if (TextUtils.isEmpty(storeDataBasic.getLegal_name())) {
            ToastUtil.showShort("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getContact_mobile())) {
            ToastUtil.showShort("请输入联系人电话");
            return;
        }
        // A password is demanded only for a new merchant; a resubmission through storeBean skips
        // it.
        if (storeBean == null && TextUtils.isEmpty(storeDataBasic.getPassword())) {
            ToastUtil.showShort("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_no())) {
            ToastUtil.showShort("请输入联系人身份证编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_start())) {
            ToastUtil.showShort("请选择联系人身份证开始时间");
            return;
        }
        // An ID card marked long-term needs no end date.
        if ((!storeDataBasic.isLongTime())) {
            if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_end())) {
                ToastUtil.showShort("请选择联系人身份证结束时间");
                return;
            }
        }

        if (TextUtils.isEmpty(storeDataBasic.getProvince())) {
            ToastUtil.showShort("请选择省市县区");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getAddress())) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        // The latitude may arrive as the literal text "null" from the stored JSON, so both that
        // text and empty are rejected.
        if (TextUtils.isEmpty(storeDataBasic.getLat()) || "null".equals(storeDataBasic.getLat())) {
            ToastUtil.showShort("请选择位置");
            return;
        }

        // Licence data is required for types "2" and "3"; registered capital only for "3".
        if ("2".equals(type) || "3".equals(type)) {
            if (TextUtils.isEmpty(storeDataCompany.getLicense_no())) {
                ToastUtil.showShort("请输入营业执照编号");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_full_name())) {
                ToastUtil.showShort("请输入营业执照名称");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_address())) {
                ToastUtil.showShort("请输入营业执照地址");
                return;
            }
            if ("3".equals(type)) {
                if (TextUtils.isEmpty(storeDataCompany.getReg_capital())) {
                    ToastUtil.showShort("请输入注册资本");
                    return;
                }
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_start())) {
                ToastUtil.showShort("请输入营业执照开始时间");
                return;
            }
            if ((!storeDataCompany.isLongTime())) {
                if (TextUtils.isEmpty(storeDataCompany.getLicense_end())) {
                    ToastUtil.showShort("请输入营业执照结束时间");
                    return;
                }
            }

        }
        if (TextUtils.isEmpty(storeDataInfo.getRate())) {
            ToastUtil.showShort("请输入费率");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getBranch())) {
            ToastUtil.showShort("请选择开户行名称");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder())) {
            ToastUtil.showShort("请输入开户名");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_mobile())) {
            ToastUtil.showShort("请输入开户预留电话");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_id_card_no())) {
            ToastUtil.showShort("请输入开户人身份证号");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getBank_card_no())) {
            ToastUtil.showShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(imgPath1)) {
            ToastUtil.showShort("请上传门店门头照");
            return;
        }

        if (TextUtils.isEmpty(imgPath2)) {
            ToastUtil.showShort("请上传门店店内照片");
            return;
        }

        if (TextUtils.isEmpty(imgPath3)) {
            ToastUtil.showShort("请上传门店收银台照");
            return;
        }

        // The licence photo is required only for types "2" and "3".
        if ("2".equals(type) || "3".equals(type)) {
            if (TextUtils.isEmpty(imgPath8)) {
                ToastUtil.showShort("请上传营业执照照片");
                return;
            }
        }
        if (TextUtils.isEmpty(imgPath4)) {
            ToastUtil.showShort("请上传银行卡号面照片");
            return;
        }
        if (TextUtils.isEmpty(imgPath9)) {
            ToastUtil.showShort("请上传银行卡反面照片");
            return;
        }
        // The account permit photo is required only for type "3".
        if (TextUtils.isEmpty(imgPath10) && "3".equals(type)) {
            ToastUtil.showShort("请上传开户许可证照片");
            return;
        }

        if (TextUtils.isEmpty(imgPath5)) {
            ToastUtil.showShort("请上传法人身份证正面");
            return;
        }
        if (TextUtils.isEmpty(imgPath6)) {
            ToastUtil.showShort("请上传法人身份证反面");
            return;
        }

        // Legal flag "0" means the account holder is not the legal person, which requires that
        // person's name, ID number, authorisation letter and both ID card photos.
        if ("0".equals(storeDataInfo.getLegal_flag())) {
            if (TextUtils.isEmpty(storeDataInfo.getUnincorporated_name())) {
                ToastUtil.showShort("请上输入非法人姓名");
                return;
            }
            if (TextUtils.isEmpty(storeDataInfo.getUnincorporated_id())) {
                ToastUtil.showShort("请上输入非法人省份证号码");
                return;
            }
            if (TextUtils.isEmpty(imgPath20)) {
                ToastUtil.showShort("请上传非法人授权书");
                return;
            }
            if (TextUtils.isEmpty(imgPath21)) {
                ToastUtil.showShort("非法人身份证正面");
                return;
            }
            if (TextUtils.isEmpty(imgPath22)) {
                ToastUtil.showShort("非法人身份证背面");
                return;
            }
        }

        // With quick_income 0, the hand-held ID photo is mandatory.
        if (quick_income == 0) {
            if (TextUtils.isEmpty(imgPath7)) {
                ToastUtil.showShort("请上传手持身份证照");
                return;
            }
        }

        // Copies each slot into the bean that saveProfile reads; optional slots may be null here.
        storeDataBean.setDoor_pic(imgPath1);
        storeDataBean.setInside_pic(imgPath2);
        storeDataBean.setCashier_desk_pic(imgPath3);
        storeDataBean.setLicense_pic(imgPath8);
        storeDataBean.setBank_card_front_pic(imgPath4);
        storeDataBean.setBank_card_back_pic(imgPath9);
        storeDataBean.setBank_account_permit_pic(imgPath10);
        storeDataBean.setLegal_id_card_front_pic(imgPath5);
        storeDataBean.setLegal_id_card_back_pic(imgPath6);
        storeDataBean.setLegal_id_card_hand_pic(imgPath7);

        storeDataBean.setNon_leg_settle_auth_pic(imgPath20);
        storeDataBean.setNon_leg_idcard_front_pic(imgPath21);
        storeDataBean.setNon_leg_idcard_back_pic(imgPath22);

        // This dialog is dismissed by the saveProfile callbacks or by a failed protocol upload.
        showProgress("上传中.....");
        // && binds tighter than ||, so this reads as (type "1" and quick_income 0) or type "2" or
        // type "3". Type "1" with quick_income 1 goes straight to saveProfile, without rendering
        // or uploading the protocols.
        if ("1".equals(type) && quick_income == 0 || "2".equals(type) || "3".equals(type)) {
            saveProtocol1();
            saveProtocol3();
            uploadFileBitmap();
        } else {
            saveProfile();
        }
    }

    /**
     * 保存资料
     */
    public void saveProfile() {
        // Repeats commit's null guards because uploadFileBitmap reaches this method later, from
        // network callbacks.
        if (storeDataBasic == null) {
            return;
        }
        if (storeDataCompany == null) {
            return;
        }
        if (storeDataInfo == null) {
            return;
        }

        // A resubmission sends storeBean's store number and no password; a new filing sends the
        // draft's merchant id and password. The other arguments are the same in both calls.
        if (storeBean != null) {
            //重新提交
            homePageModel.requestStoreSaveProfile1(storeDataBasic.getChannel_type(), storeBean.getStore_no(), quick_income, storeDataBasic.getMerchant_type(),
                    storeDataBasic.getMerchant_name(), storeDataBasic.getUser_wx(), storeDataBasic.getContact_name(), storeDataBasic.getLegal_name(),
                    storeDataBasic.getContact_mobile(), storeDataBasic.getLegal_id_card_no(),
                    storeDataBasic.getLegal_id_card_start(), storeDataBasic.getLegal_id_card_end(), storeDataBasic.getProvince(),
                    storeDataBasic.getCity(), storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                    storeDataBasic.getLat(), storeDataCompany.getLicense_no(), storeDataCompany.getLicense_full_name(), storeDataCompany.getLicense_address(),
                    storeDataCompany.getLicense_start(), storeDataCompany.getLicense_end(), storeDataInfo.getShop_type(), storeDataInfo.getSettle_to(),
                    storeDataInfo.getIndustry_id(), storeDataInfo.getRate(), storeDataInfo.getLegal_flag(), storeDataInfo.getUnincorporated_id(),
                    storeDataInfo.getUnincorporated_name(), storeDataInfo.getAccount_type(), storeDataInfo.getBranch(),
                    storeDataInfo.getHolder(), storeDataInfo.getHolder_id_card_no(), storeDataInfo.getHolder_mobile(), storeDataInfo.getBank_card_no(),
                    storeDataBean.getDoor_pic(), storeDataBean.getInside_pic(), storeDataBean.getCashier_desk_pic(),
                    storeDataBean.getLicense_pic(), storeDataBean.getBank_card_front_pic(), storeDataBean.getLegal_id_card_front_pic(),
                    storeDataBean.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(), storeDataBean.getNon_leg_settle_auth_pic(),
                    storeDataBean.getNon_leg_idcard_front_pic(), storeDataBean.getNon_leg_idcard_back_pic(), storeDataBean.getTerminal_type(), storeDataBean.getCollect_pic(),
                    storeDataBean.getCollect_pic_two(), storeDataBean.getMerchant_register_pic(), storeDataInfo.getSettle_account_type(), storeDataCompany.getReg_capital(),
                    storeDataBasic.getKdb_province_id(), storeDataBasic.getKdb_city_id(),
                    storeDataBasic.getKdb_area_id(), storeDataInfo.getBranchCode(),
                    storeDataBasic.getCrp_profession(), storeDataBasic.getCrp_gender(),
                    storeDataBasic.getLegal_mobile(), storeDataBasic.getEmail(),storeDataInfo.getBank(),
                    storeDataBean.getBank_card_back_pic(),storeDataInfo.getUnionpay(),storeDataInfo.getBank_type(),storeDataInfo.getBranch_province(),
                    storeDataInfo.getBranch_city(),storeDataInfo.getOpen_acc_area(),storeDataBean.getBank_account_permit_pic(),
                    storeDataBasic.getMcc_cd(),new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            // On success it shows the server message and closes the host activity.
                            // On failure it only removes the dialog, so the filled form stays for
                            // another try.
                            dismissProgress();
                            ToastUtil.showShort(data.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String httpCode, String error) {
                            dismissProgress();
                        }
                    });
        } else {
            //正常进件
            homePageModel.requestStoreIncomeProfile1(storeDataBasic.getChannel_type(), storeDataBasic.getMerchant_id(), quick_income, storeDataBasic.getMerchant_type(),
                    storeDataBasic.getMerchant_name(), storeDataBasic.getUser_wx(), storeDataBasic.getContact_name(), storeDataBasic.getLegal_name(),
                    storeDataBasic.getContact_mobile(), storeDataBasic.getPassword(), storeDataBasic.getLegal_id_card_no(),
                    storeDataBasic.getLegal_id_card_start(), storeDataBasic.getLegal_id_card_end(), storeDataBasic.getProvince(),
                    storeDataBasic.getCity(), storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                    storeDataBasic.getLat(), storeDataCompany.getLicense_no(), storeDataCompany.getLicense_full_name(), storeDataCompany.getLicense_address(),
                    storeDataCompany.getLicense_start(), storeDataCompany.getLicense_end(), storeDataInfo.getShop_type(), storeDataInfo.getSettle_to(),
                    storeDataInfo.getIndustry_id(), storeDataInfo.getRate(), storeDataInfo.getLegal_flag(), storeDataInfo.getUnincorporated_id(),
                    storeDataInfo.getUnincorporated_name(), storeDataInfo.getAccount_type(), storeDataInfo.getBranch(),
                    storeDataInfo.getHolder(), storeDataInfo.getHolder_id_card_no(), storeDataInfo.getHolder_mobile(), storeDataInfo.getBank_card_no(),
                    storeDataBean.getDoor_pic(), storeDataBean.getInside_pic(), storeDataBean.getCashier_desk_pic(),
                    storeDataBean.getLicense_pic(), storeDataBean.getBank_card_front_pic(), storeDataBean.getLegal_id_card_front_pic(),
                    storeDataBean.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(), storeDataBean.getNon_leg_settle_auth_pic(),
                    storeDataBean.getNon_leg_idcard_front_pic(), storeDataBean.getNon_leg_idcard_back_pic(), storeDataBean.getTerminal_type(), storeDataBean.getCollect_pic(),
                    storeDataBean.getCollect_pic_two(), storeDataBean.getMerchant_register_pic(), storeDataInfo.getSettle_account_type(), storeDataCompany.getReg_capital(),
                    storeDataBasic.getKdb_province_id(), storeDataBasic.getKdb_city_id(),
                    storeDataBasic.getKdb_area_id(), storeDataInfo.getBranchCode(),storeDataBasic.getCrp_profession(),
                    storeDataBasic.getCrp_gender(),
                    storeDataBasic.getLegal_mobile(), storeDataBasic.getEmail(),storeDataInfo.getBank(),
                    storeDataBean.getBank_card_back_pic(),storeDataInfo.getUnionpay(),storeDataInfo.getBank_type(),storeDataInfo.getBranch_province(),
                    storeDataInfo.getBranch_city(),storeDataInfo.getOpen_acc_area(),storeDataBean.getBank_account_permit_pic(),
                    storeDataBasic.getMcc_cd(),
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            dismissProgress();
                            ToastUtil.showShort(data.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String httpCode, String error) {
                            dismissProgress();
                        }
                    });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results from the picker request are handled; cancelling leaves every slot
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {                       // 图片选择结果回调
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias.size() > 0) {
                    // Uses the compressed path of the first item; both pickers set compress(true)
                    // and allow only one image.
                    requestUploadFile(localMedias.get(0).getCompressPath());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Uploads the two protocol images one after another and calls saveProfile only after both URLs
     * are in the bean. A failure at either step dismisses the dialog and stops, so nothing is
     * submitted.
     */
    public void uploadFileBitmap() {
        homePageModel.requestUploadFile("store", fileBase64Str1, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                storeDataBean.setCollect_pic(data.getData().getUrl());
                homePageModel.requestUploadFile("store", fileBase64Str3, new DataCallBack<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean data) {
                        storeDataBean.setMerchant_register_pic(data.getData().getUrl());
                        saveProfile();
                    }

                    @Override
                    public void onFailed(String httpCode, String error) {
                        dismissProgress();
                    }
                });
            }

            @Override
            public void onFailed(String httpCode, String error) {
                dismissProgress();
            }
        });
    }

    /**
     * 网络请求图片上传
     */
    public void requestUploadFile(String imgPath) {
        // This loading indicator comes from ViewLoading and is separate from the progress dialog
        // used by commit.
        ViewLoading.showProgress(mActivity, "上传中......");
        // Decodes the compressed file and encodes it without a quality argument, unlike the
        // protocol bitmaps.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String base64Str = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64Str, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean response) {
                // Skips the result if the fragment has been destroyed while the upload was
                // running.
                if (isDestroy()) {
                    return;
                }

                Log.e("imgPath=imgPath", imgPath);
                Log.e("imgPath=imgTpye", imgTpye + "");

                // The server URL goes into the field used for submission, while the view shows the
                // local file. For example, with imgTpye 8, imgPath8 receives the URL and
                // icPrcture8 loads imgPath.
                if (imgTpye == 1) {
                    //门店门头照片
                    YinShengStoreUpDataFragment.this.imgPath1 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture1, imgPath);
                } else if (imgTpye == 2) {
                    //门店内部照片
                    YinShengStoreUpDataFragment.this.imgPath2 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture2, imgPath);
                } else if (imgTpye == 3) {
                    //收款台照片
                    YinShengStoreUpDataFragment.this.imgPath3 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture3, imgPath);
                } else if (imgTpye == 4) {
                    //结算人银行卡正面  银行卡正面照
                    YinShengStoreUpDataFragment.this.imgPath4 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture4, imgPath);
                } else if (imgTpye == 5) {
                    //结算人身份证正面 法人身份证正面
                    YinShengStoreUpDataFragment.this.imgPath5 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture5, imgPath);
                } else if (imgTpye == 6) {
                    //结算人身份证反面  法人身份证反面
                    YinShengStoreUpDataFragment.this.imgPath6 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture6, imgPath);
                } else if (imgTpye == 7) {
                    //结算人手持身份证  法人手持身份证
                    YinShengStoreUpDataFragment.this.imgPath7 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture7, imgPath);
                } else if (imgTpye == 8) {
                    //营业执照照片
                    YinShengStoreUpDataFragment.this.imgPath8 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture8, imgPath);
                } else if (imgTpye == 9) {
                    YinShengStoreUpDataFragment.this.imgPath9 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture9, imgPath);
                } else if (imgTpye == 10) {
                    YinShengStoreUpDataFragment.this.imgPath10 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture10, imgPath);
                } else if (imgTpye == 20) {
                    YinShengStoreUpDataFragment.this.imgPath20 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture20, imgPath);
                } else if (imgTpye == 21) {
                    YinShengStoreUpDataFragment.this.imgPath21 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture21, imgPath);
                } else if (imgTpye == 22) {
                    YinShengStoreUpDataFragment.this.imgPath22 = response.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture22, imgPath);
                }
            }

            // A failed upload leaves the slot's previous value and picture as they were.
            @Override
            public void onFailed(String httpCode, String error) {

            }
        });
    }

    private void showPictureSelectorDialog() {
        // A new sheet is built on every call; the previous instance is not reused.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // Sets the enter and exit animation style on the sheet's window before it is shown.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectCancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tvSelectAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });
        tvSelectCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });

        tvSelectCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /***
     * 拍照
     */
    private void handlerCameraClick() {
        // Recorded before asking, so handlerPermissionForActivityResult knows to reopen the
        // camera.
        openType = 1;// 记录权限类型：1.拍照
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // When storage and camera permissions are already held, the camera opens at once and the
        // sheet closes.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            //申请权限
            permissionsManager.requestPermissionsEach(permissions);
            // The listener reopens the camera if every permission is granted; otherwise
            // permissionsManager shows its dialog.
            permissionsManager.setResultListener((isAllGranted, grantedPermission) -> {
                if (isAllGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /***
     * 打开相册
     */
    private void handlerPhotoAlbumClick() {
        // Recorded so that a later permission re-check reopens the album rather than the camera.
        openType = 0;// 记录权限类型：0.相册
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            //申请权限
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, grantedPermission) -> {
                if (isAllGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /***
     * 打开照相
     */
    private void openCamera() {
        // Takes one photo, compressed, and returns through onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, where requestUploadFile picks it up.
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

    /***
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Same settings as openCamera but picks from the gallery; the result arrives through the
        // same request code and the same upload path.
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

    /**
     * Safe to call before any sheet exists, since it checks for null.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Rechecks the last requested permissions; only when they are now granted does it reopen
        // the picker that openType records.
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {//相册 权限
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {//打开照相
                openCamera();
                cancelPictureDialog();
            }
        }
    }


    /**
     * 保存图片到存储卡并通知相册
     */
    private void saveScreenShot(Bitmap bitmap) {
        //获取内置SD卡
        String sdCardPath = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        // The name uses the time down to the second, so two saves in the same second write to the
        // same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = format.format(date);
        //创建图片文件
        File file = new File(sdCardPath, fileName + ".JPEG");
        try {
            OutputStream os = new FileOutputStream(file);
            // Writes a JPEG at quality 90 and closes the stream before the scan, so the scanner
            // sees a complete file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();

            //通知系统相册刷新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mActivity.sendBroadcast(intent);
            Toast.makeText(mActivity, "保存成功 打开相册查看", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, including a missing storage permission, is shown as a toast with the
            // exception text.
            Toast.makeText(mActivity, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载view为bitmap
     */
    private Bitmap loadBitmapFromView(View view) {
        // Uses the size set by layoutView; an unlaid view would give zero here.
        int w = view.getWidth();
        int h = view.getHeight();
        //生成相同大小的图片
        Bitmap bp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bp);
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return bp;
    }

    /**
     * 测量并设置view大小
     */
    private void layoutView(View v, int width, int height) {
        // measure the size
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // EXACTLY fixes the width, while AT_MOST lets the content decide a height up to the limit,
        // so the bitmap can be shorter than 847 dp.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        // A provisional layout at the full target size comes before measuring; the final layout
        // then uses the measured size.
        v.layout(0, 0, width, height);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 显示加载条显示进度条
     */
    public void showProgress(String message) {
        // The dialog is reused while it exists, but its content view is rebuilt on every call so
        // the new message shows.
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View localView = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView textView = localView.findViewById(R.id.loadingText);
        textView.setText(message);
        progress.setContentView(localView);
        progress.setCanceledOnTouchOutside(false);
        // The back key can close it, but a touch outside cannot.
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏进度条
     */
    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            // Clearing the field after dismissing makes the next showProgress build a fresh
            // dialog.
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
