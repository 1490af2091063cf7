/*
 * Collects the photos and the electronic signature for a store application, then submits them
 * along with the basic, company and store-info records that tryLoadData parses from JSON held by
 * SPManager. A tap on an image slot records the slot in imgTpye and opens a bottom-sheet choice of
 * camera or album through PictureSelector. The picked file comes back in onActivityResult, is
 * Base64-encoded and uploaded, and the returned URL is stored in the imgPath field for that slot.
 * EventBus delivers the signature URL and recognised images into the same fields. commit validates
 * everything in a fixed order; for some merchant types it renders two agreement pages to bitmaps
 * and uploads them one after the other before saveProfile sends the full request.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.StoreDataBasic;
import com.dalbenex.agent.bean.StoreDataBean;
import com.dalbenex.agent.bean.StoreDataCompany;
import com.dalbenex.agent.bean.StoreDataInfo;
import com.dalbenex.agent.bean.StoreDeatilsBean;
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
 * Hosted where setUserVisibleHint is called, so loading of the stored records waits until the view
 * exists and the page is visible. mActivity, registerEventBus, isDestroy and
 * handlerPermissionForActivityResult come from the base class.
 */
public class StoreUpDataFragment extends BaseFragment {
    /**
     * Opens the signing screen; it is hidden for quick-income sole traders and for type 3, the
     * same cases in which commit does not ask for a signature.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;
    /**
     * Slots 1 to 8 pair by number with imgPath1 to imgPath8 and with the imgTpye value set in
     * onViewClicked, which requestUploadFile uses to route the uploaded URL back to the slot.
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
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Sample pictures beside each slot, filled from the fixed URLs in initData so the user sees
     * what each photo should look like.
     */
    @BindView(R.id.iv_picture_demo_1)
    ImageView ivPictureDemo1;
    @BindView(R.id.iv_picture_demo_2)
    ImageView ivPictureDemo2;
    @BindView(R.id.iv_picture_demo_3)
    ImageView ivPictureDemo3;
    @BindView(R.id.iv_picture_demo_4)
    ImageView ivPictureDemo4;
    @BindView(R.id.iv_picture_demo_5)
    ImageView ivPictureDemo5;
    @BindView(R.id.iv_picture_demo_6)
    ImageView ivPictureDemo6;
    @BindView(R.id.iv_picture_demo_7)
    ImageView ivPictureDemo7;
    @BindView(R.id.iv_picture_demo_8)
    ImageView ivPictureDemo8;
    /**
     * Licence section, shown for types 2 and 3 and hidden for type 1.
     */
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    /**
     * Agreement area shown with the signature button; initView and tryLoadData hide both together.
     */
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    /**
     * Slots 20 to 22 hold the non-legal-person authorisation letter and that person's ID front and
     * back, matching imgTpye 20, 21 and 22.
     */
    @BindView(R.id.ic_prcture_20)
    ImageView icPrcture20;
    @BindView(R.id.ic_prcture_21)
    ImageView icPrcture21;
    @BindView(R.id.ic_prcture_22)
    ImageView icPrcture22;
    /**
     * Hand-held ID photo row, hidden for quick-income sole traders; commit only demands that photo
     * when quick_income is 0.
     */
    @BindView(R.id.ll_hand_photo)
    LinearLayout llHandPhoto;
    @BindView(R.id.ic_prcture_demo_10)
    ImageView icPrctureDemo10;
    @BindView(R.id.iv_picture_demo_20)
    ImageView ivPictureDemo20;
    @BindView(R.id.iv_picture_demo_21)
    ImageView ivPictureDemo21;
    @BindView(R.id.iv_picture_demo_22)
    ImageView ivPictureDemo22;
    /**
     * Non-legal-person section, shown by tryLoadData only when the stored legal_flag is "0";
     * commit then requires slots 20, 21 and 22.
     */
    @BindView(R.id.ll_non_leg)
    LinearLayout llNonLeg;
    @BindView(R.id.ic_prcture_demo_11)
    ImageView icPrctureDemo11;
    @BindView(R.id.ic_prcture_demo_12)
    ImageView icPrctureDemo12;

    /**
     * Replaced by a new dialog on every slot tap; cancelPictureDialog always acts on the most
     * recent one.
     */
    private BottomSheetDialog selectPicDialog;
    /**
     * Sample URLs for the demo images; demo5 and demo6 are also reused for the non-legal-person ID
     * samples in slots 21 and 22.
     */
    private String prctureDemo1 = "https://assets.example/resources/73aa7ade644dce8bc6d103fc08480f5.jpg";
    private String prctureDemo2 = "https://assets.example/resources/201901121113373.jpg";
    private String prctureDemo3 = "https://assets.example/resources/201901121113371.jpg";
    private String prctureDemo4 = "https://assets.example/resources/yinhangkazhengmian.jpg";
    private String prctureDemo5 = "https://assets.example/resources/idcard.jpeg";
    private String prctureDemo6 = "https://assets.example/resources/shenfenzhengfanmian.jpg";
    private String prctureDemo7 = "https://assets.example/resources/shouchishenfenzheng.jpg";
    private String prctureDemo8 = "https://assets.example/resources/yingyezhizao.jpg";
    private String prctureDemo10 = "https://assets.example/app_img/agent/kdb_pic_1.png";
    private String prctureDemo11 = "https://assets.example/app_img/agent/kdb_pic_2.png";
    private String prctureDemo12 = "https://assets.example/app_img/agent/kdb_pic_3.png";
    /**
     * Passed to PictureSelector as the preselected media; nothing in this class adds to it, so
     * each picker opens with no prior selection.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The permission set last requested by the camera or album handler;
     * handlerPermissionForActivityResult checks this same set again to decide whether to reopen a
     * picker.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;

    /**
     * Read by handlerPermissionForActivityResult so it reopens the same picker the user chose
     * before the permission request.
     */
    private int openType;// 0 相册  1相机
    /**
     * Each holds a server URL once its upload succeeds, or a URL taken from the edit data or a
     * recognition event; an empty value means the photo is still missing, and commit stops on the
     * required ones.
     */
    private String imgPath1, imgPath2, imgPath3, imgPath4, imgPath5, imgPath6, imgPath7, imgPath8;
    private String imgPath20, imgPath21, imgPath22;
    /**
     * Also takes 20, 21 and 22 for the non-legal-person slots. It is set before the picker opens
     * and read when the upload callback runs, which decides the field and view that receive the
     * result.
     */
    private int imgTpye = 1;//1门头照片,2内景照片,3收银台照片,4银行卡正面,5法人正面,6法人反面,7手持身份证照片,8营业执照照片
    /**
     * Off-screen agreement views, inflated fresh on each call to saveProtocol1 and saveProtocol3
     * and never attached to the screen.
     */
    private View viewProtocol1, viewProtocol3;

    /**
     * Type 3 is also handled in this class, and tryLoadData can overwrite type from the stored
     * merchant_type, so the argument is only the starting value.
     */
    public static final String TITLE_TYPE = "type";// 1个体户，  2商户
    private String type;
    /**
     * Parsed from SPManager JSON in tryLoadData; commit and saveProfile both stop if any of the
     * three is null.
     */
    private StoreDataBasic storeDataBasic;
    private StoreDataCompany storeDataCompany;
    private StoreDataInfo storeDataInfo;
    /**
     * Created in initView; collects the photo URLs, the signature URL and the two uploaded
     * agreement URLs that saveProfile sends.
     */
    private StoreDataBean storeDataBean;

    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    private String merchant_id;
    /**
     * Bundle.getInt returns 0 when the key is absent, and the field also stays 0 without
     * arguments, so the default behaves as not quick income and the hand-held photo is required.
     */
    private int quick_income;
    private Bitmap bitmapProtocol1;
    private Bitmap bitmapProtocol3;
    /**
     * saveProtocol3 splits this on "-" and reads three parts, so the formatted date must contain
     * at least two dashes or that method throws ArrayIndexOutOfBoundsException.
     */
    private String currentTime;

    private Gson mGson = new Gson();
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Base64 text of the rendered agreement pages, filled by saveProtocol1 and saveProtocol3 and
     * sent in that order by uploadFileBitmap.
     */
    private String fileBase64Str1 = "";
    private String fileBase64Str3 = "";
    /**
     * URL of the drawn signature from SignBitmapEvent; commit checks it only for the types that
     * also render the agreements.
     */
    private String bitmapProtocolUrl2;
    /**
     * Created lazily by showProgress and set back to null by dismissProgress, so each show after a
     * dismiss builds a new dialog.
     */
    private Dialog progress;
    private static final int REQUEST_CODE_SIGN = 10001;

    // 重新录入，修改，查看 时，传递过来的数据
    private StoreDeatilsBean.DataBean storeBean;

    /**
     * Binds the views and registers for EventBus before reading arguments, so both subscribers are
     * active from creation. The edit data arrives as a sticky StoreDataEvent instead of inside the
     * bundle, and is only read when arguments exist.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_updata, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getString(TITLE_TYPE);

            // getStickyEvent returns the last posted event of that class without removing it, so a
            // later instance of this fragment can read the same edit data.
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) {
                storeBean = event.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        // initView reads type and quick_income and initData reads storeBean, so both must run
        // after the bundle has been read.
        initView();
        initData();
        return view;
    }

    /**
     * Sets section visibility from the argument type. It starts with the signature and agreement
     * visible, then hides per case: type 1 with quick_income 1 also hides the hand-held photo;
     * type 3 shows the licence but hides signature and agreement. An unknown type keeps the
     * signature and agreement and leaves the licence section as the layout has it. tryLoadData
     * applies the same rules again from the stored merchant type.
     */
    private void initView() {
        // Created here, before any event can arrive, so onSignBitmapEvent always has a bean to
        // write into.
        storeDataBean = new StoreDataBean();

        tvSign.setVisibility(View.VISIBLE);
        llProtocol.setVisibility(View.VISIBLE);
        if ("1".equals(type)) {//1个体户，
            llBusiness.setVisibility(View.GONE);
            if (quick_income == 1) {
                llHandPhoto.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                llProtocol.setVisibility(View.GONE);
            }
        } else if ("2".equals(type)) {//2商户
            llBusiness.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llBusiness.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.GONE);
            llProtocol.setVisibility(View.GONE);
        }
    }

    public void initData() {
        // Needed by the camera and album handlers when the permissions are not yet granted.
        permissionsManager = new PermissionsManager(mActivity);

        // Taken once at creation, so the agreement page shows the date the page was opened rather
        // than the date of submission.
        currentTime = DateTimeUtil.format(new Date());

        // 图片 demo
        GlideUtils.loadImage(mActivity, ivPictureDemo1, prctureDemo1);
        GlideUtils.loadImage(mActivity, ivPictureDemo2, prctureDemo2);
        GlideUtils.loadImage(mActivity, ivPictureDemo3, prctureDemo3);
        GlideUtils.loadImage(mActivity, ivPictureDemo4, prctureDemo4);
        GlideUtils.loadImage(mActivity, ivPictureDemo5, prctureDemo5);
        GlideUtils.loadImage(mActivity, ivPictureDemo6, prctureDemo6);
        GlideUtils.loadImage(mActivity, ivPictureDemo7, prctureDemo7);
        GlideUtils.loadImage(mActivity, ivPictureDemo8, prctureDemo8);
        GlideUtils.loadImage(mActivity, icPrctureDemo10, prctureDemo10);
        GlideUtils.loadImage(mActivity, icPrctureDemo11, prctureDemo11);
        GlideUtils.loadImage(mActivity, icPrctureDemo12, prctureDemo12);
        GlideUtils.loadImage(mActivity, ivPictureDemo21, prctureDemo5);
        GlideUtils.loadImage(mActivity, ivPictureDemo22, prctureDemo6);

        // 传递过来的数据
        if (null != storeBean) {
            imgPath1 = storeBean.getDoor_pic();
            imgPath2 = storeBean.getInside_pic();
            imgPath3 = storeBean.getCashier_desk_pic();
            imgPath4 = storeBean.getBank_card_front_pic();
            imgPath5 = storeBean.getLegal_id_card_front_pic();
            imgPath6 = storeBean.getLegal_id_card_back_pic();
            imgPath7 = storeBean.getLegal_id_card_hand_pic();
            imgPath8 = storeBean.getLicense_pic();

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

            GlideUtils.loadImage(mActivity, icPrcture20, imgPath20);
            GlideUtils.loadImage(mActivity, icPrcture21, imgPath21);
            GlideUtils.loadImage(mActivity, icPrcture22, imgPath22);
        }
    }

    /**
     * Receives the signature URL posted after signing; commit checks bitmapProtocolUrl2, and
     * saveProfile sends the bean copy as collect_pic_two.
     */
    @Subscribe
    public void onSignBitmapEvent(SignBitmapEvent event) {
        bitmapProtocolUrl2 = event.getBitmapProtocolurl();
        storeDataBean.setCollect_pic_two(bitmapProtocolUrl2);
    }

    /**
     * Recognition results overwrite slots directly: type 1 fills slot 5, type 3 fills slot 8 and
     * type 4 fills slot 4. Any other type is ignored, and imgTpye is left unchanged.
     */
    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {
        if (1 == event.getType()) {
            imgPath5 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
        }
        if (3 == event.getType()) {
            imgPath8 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture8, imgPath8);
        }
        if (4 == event.getType()) {
            imgPath4 = event.getImgPath();
            GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);
        }
    }

    /**
     * Renders the first agreement page off-screen at 600 dp wide and at most 847 dp tall, fills in
     * the merchant name and address, then draws it to a bitmap and Base64 text in fileBase64Str1,
     * passing 20 to the encoder. It needs storeDataBasic, and for type 2 storeDataCompany, to be
     * non-null; commit checks both before calling.
     */
    public void saveProtocol1() {
        int deviceWidth = (int) Dp2Px.dp2Px(600);
        int deviceHeight = (int) Dp2Px.dp2Px(847);
        viewProtocol1 = LayoutInflater.from(mActivity).inflate(R.layout.view_protocol_1, null, false);
        TextView tvMerchantName = (TextView) viewProtocol1.findViewById(R.id.tv_merchant_name);
        TextView tvMerchantAddress = (TextView) viewProtocol1.findViewById(R.id.tv_merchant_address);

        if ("1".equals(type)) {//1个体户，
            // A sole trader has no licence name, so the page shows a fixed prefix plus the legal
            // name; a legal name X prints as 商户_X.
            tvMerchantName.setText("商户_" + storeDataBasic.getLegal_name());
        } else if ("2".equals(type)) {//2商户
            tvMerchantName.setText(storeDataCompany.getLicense_full_name());
        }
        // The four parts are joined with no separator; a null part prints as the text null,
        // because Java string concatenation does that.
        tvMerchantAddress.setText(storeDataBasic.getProvince() + storeDataBasic.getCity() + storeDataBasic.getArea() + storeDataBasic.getAddress());
        // Must run before loadBitmapFromView, which reads getWidth and getHeight; a view that was
        // never laid out reports zero, and Bitmap.createBitmap throws on a zero size.
        layoutView(viewProtocol1, deviceWidth, deviceHeight);
        bitmapProtocol1 = loadBitmapFromView(viewProtocol1);
        fileBase64Str1 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol1, 20);
    }

    /**
     * Builds the second agreement page the same way as saveProtocol1, filling in the date, store
     * identity, legal person, bank account and rate fields, then stores its Base64 text in
     * fileBase64Str3. It needs all three records non-null, and a rate that parses as a number.
     */
    public void saveProtocol3() {
        int deviceWidth = (int) Dp2Px.dp2Px(600);
        int deviceHeight = (int) Dp2Px.dp2Px(847);
        viewProtocol3 = LayoutInflater.from(mActivity).inflate(R.layout.view_protocol_3, null, false);

        TextView tvDateTime1 = (TextView) viewProtocol3.findViewById(R.id.tv_date_time1);
        TextView tvDateTime2 = (TextView) viewProtocol3.findViewById(R.id.tv_date_time2);
        TextView tvDateTime3 = (TextView) viewProtocol3.findViewById(R.id.tv_date_time3);

        TextView tvStoreName = (TextView) viewProtocol3.findViewById(R.id.tv_store_name);
        TextView tvPermitNumber = (TextView) viewProtocol3.findViewById(R.id.tv_permit_number);
        TextView tvLegalPerson = (TextView) viewProtocol3.findViewById(R.id.tv_legal_person);
        TextView tvBLegalIdNumber = (TextView) viewProtocol3.findViewById(R.id.tv_legal_idNumber);
        TextView tvBankName = (TextView) viewProtocol3.findViewById(R.id.tv_bank_name);
        TextView tvBankNumber = (TextView) viewProtocol3.findViewById(R.id.tv_bank_number);
        TextView tvAccountType1 = (TextView) viewProtocol3.findViewById(R.id.tv_account_type1);
        TextView tvAccountType2 = (TextView) viewProtocol3.findViewById(R.id.tv_account_type2);
        TextView tvAccountName = (TextView) viewProtocol3.findViewById(R.id.tv_account_name);
        TextView tvRate3 = (TextView) viewProtocol3.findViewById(R.id.tv_rate_3);
        TextView tvRate4 = (TextView) viewProtocol3.findViewById(R.id.tv_rate_4);
        TextView tvRate5 = (TextView) viewProtocol3.findViewById(R.id.tv_rate_5);
        TextView tvT1 = (TextView) viewProtocol3.findViewById(R.id.tv_t1);
        TextView tvD0 = (TextView) viewProtocol3.findViewById(R.id.tv_D0);
        TextView tvD1 = (TextView) viewProtocol3.findViewById(R.id.tv_D1);

        TextView tvStoreAddress = (TextView) viewProtocol3.findViewById(R.id.tv_store_address);

        // The first three dash-separated parts of currentTime fill the three date boxes on the
        // page.
        String[] strings = currentTime.split("-");
        tvDateTime1.setText(strings[0]);
        tvDateTime2.setText(strings[1]);
        tvDateTime3.setText(strings[2]);

        if ("1".equals(type)) {//1个体户，
            tvStoreName.setText("商户_" + storeDataBasic.getLegal_name());
        } else if ("2".equals(type)) {//2商户
            tvStoreName.setText(storeDataCompany.getLicense_full_name());
        }

        // Sole traders have no licence, so the permit number is blanked; other types besides 1 and
        // 2 leave the layout text as it is.
        if ("1".equals(type)) {//1个体户，
            tvPermitNumber.setText("");
        } else if ("2".equals(type)) {//2商户
            tvPermitNumber.setText(storeDataCompany.getLicense_no());
        }

        tvLegalPerson.setText(storeDataBasic.getLegal_name());
        tvBLegalIdNumber.setText(storeDataBasic.getLegal_id_card_no());

        tvBankName.setText(storeDataInfo.getBranch());
        tvBankNumber.setText(storeDataInfo.getBank_card_no());

        // An account type of "0" shows the second label; any other value, including null, shows
        // the first.
        if ("0".equals(storeDataInfo.getAccount_type())) {
            tvAccountType1.setVisibility(View.GONE);
            tvAccountType2.setVisibility(View.VISIBLE);
        } else {
            tvAccountType1.setVisibility(View.VISIBLE);
            tvAccountType2.setVisibility(View.GONE);
        }

        tvAccountName.setText(storeDataInfo.getHolder());

        if ("0".equals(storeDataInfo.getSettle_account_type())) {// 账期,0 D+0   1 T+1   2D+1
            // The stored rate is divided by 100 and then formatted. If formatTwoDecimal gives two
            // decimals, a rate of "60" becomes 0.6 and then "0.60". A rate that is not numeric
            // throws NumberFormatException here, because commit only checks that it is not empty.
            String rate1 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100);
            // With a rate of "0.60", 0.60 minus 0.05 gives "0.55" for the first two rate fields,
            // and the third field shows the 0.05 that was taken off.
            String rate2 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(rate1) - Double.parseDouble("0.05"));
            tvRate3.setText(rate2);
            tvRate4.setText(rate2);
            tvRate5.setText("0.05");
            tvD0.setVisibility(View.VISIBLE);
            tvD1.setVisibility(View.GONE);
            tvT1.setVisibility(View.GONE);
        } else if ("1".equals(storeDataInfo.getSettle_account_type())) {
            String rate = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100);
            tvRate3.setText(rate);
            tvRate4.setText(rate);
            tvRate5.setText("");
            tvD0.setVisibility(View.GONE);
            tvD1.setVisibility(View.GONE);
            tvT1.setVisibility(View.VISIBLE);
        } else {
            String rate = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate()) / 100);
            tvRate3.setText(rate);
            tvRate4.setText(rate);
            tvRate5.setText("");
            tvD0.setVisibility(View.GONE);
            tvD1.setVisibility(View.VISIBLE);
            tvT1.setVisibility(View.GONE);
        }
        // Same joined address as on the first page, printed with no separators between its parts.
        tvStoreAddress.setText(storeDataBasic.getProvince() + storeDataBasic.getCity() + storeDataBasic.getArea() + storeDataBasic.getAddress());

        layoutView(viewProtocol3, deviceWidth, deviceHeight);
        bitmapProtocol3 = loadBitmapFromView(viewProtocol3);
        fileBase64Str3 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol3, 20);


    }

    /**
     * Load gate: data is read only once both the view has been created and the page is visible.
     */
    private boolean isVisibleToUser, isViewCreated;

    /**
     * Can be called before the view exists, so it only records the flag and asks tryLoadData,
     * which checks both conditions. Each later change to visible reads the stored records again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Marks the view as ready and tries the load, in case the visibility hint arrived first.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.isViewCreated = true;
        tryLoadData();
    }

    /**
     * Parses the three stored JSON records and reapplies section visibility from the stored
     * merchant type. It runs again on every return to visibility, so changes saved to SPManager
     * elsewhere are picked up. An empty stored string leaves the matching field unchanged, not
     * cleared.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            //从本地获取
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
                if (storeDataBasic != null) {

                    tvSign.setVisibility(View.VISIBLE);
                    llProtocol.setVisibility(View.VISIBLE);
                    // Stored merchant types map to the page types: "0" becomes type "1" and "1"
                    // becomes type "2", while "3" stays "3". Any other value leaves type as the
                    // argument set it.
                    if ("0".equals(storeDataBasic.getMerchant_type())) {//1个体户，
                        type = "1";
                        llBusiness.setVisibility(View.GONE);
                        if (quick_income == 1) {
                            llHandPhoto.setVisibility(View.GONE);
                            tvSign.setVisibility(View.GONE);
                            llProtocol.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(storeDataBasic.getMerchant_type())) {//2商户
                        type = "2";
                        llBusiness.setVisibility(View.VISIBLE);
                    } else if ("3".equals(storeDataBasic.getMerchant_type())) {
                        type = "3";
                        llBusiness.setVisibility(View.VISIBLE);
                        tvSign.setVisibility(View.GONE);
                        llProtocol.setVisibility(View.GONE);
                    }
                }
            }
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(), StoreDataCompany.class);
            }
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())) {
                storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(), StoreDataInfo.class);
            }
            // A null store-info record also hides the section.
            if (storeDataInfo != null && "0".equals(storeDataInfo.getLegal_flag())) {// 0 为需要，1为不需要
                llNonLeg.setVisibility(View.VISIBLE);
            } else {
                llNonLeg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each photo slot records its number in imgTpye before opening the picker, because the upload
     * callback reads that number to know where the result belongs.
     */
    @OnClick({R.id.tv_sign, R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_4, R.id.ic_prcture_5, R.id.ic_prcture_6, R.id.ic_prcture_7, R.id.ic_prcture_8, R.id.tv_commit,
            R.id.ic_prcture_20, R.id.ic_prcture_21, R.id.ic_prcture_22})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Started with startActivity rather than for a result, so the signature comes back
            // only through SignBitmapEvent.
            case R.id.tv_sign: {
                Intent intent = new Intent(mActivity, PenActivity.class);
                intent.putExtra("type", "kdb");
                mActivity.startActivity(intent);
                break;
            }
            case R.id.ic_prcture_1: {
                imgTpye = 1;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_2: {
                imgTpye = 2;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_3: {
                imgTpye = 3;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_4: {
                imgTpye = 4;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_5: {
                imgTpye = 5;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_6: {
                imgTpye = 6;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_7: {
                imgTpye = 7;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_8: {
                imgTpye = 8;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_20: {
                imgTpye = 20;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_21: {
                imgTpye = 21;
                showPictureSelectorDialog();
                break;
            }
            case R.id.ic_prcture_22: {
                imgTpye = 22;
                showPictureSelectorDialog();
                break;
            }
            case R.id.tv_commit: {
                commit();
                break;
            }
        }
    }

    /**
     * Validates the records and photos in a fixed order, showing a toast at the first missing item
     * and returning. Once everything passes, it copies the photo URLs into storeDataBean and shows
     * the progress dialog. For type 1 without quick income and for type 2, it renders and uploads
     * the two agreement pages before saving; every other case saves directly.
     */
    public void commit() {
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

        if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())) {
            ToastUtil.showShort("请输入门店名称");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getKdb_mcc())) {
            ToastUtil.showShort("请选择行业类型");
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

        // A login password is only needed when creating a store; when edit data is present,
        // saveProfile sends the update request, which has no password argument.
        if (storeBean == null) {
            if (TextUtils.isEmpty(storeDataBasic.getPassword())) {
                ToastUtil.showShort("请输入登录密码");
                return;
            }
        }

        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_no())) {
            ToastUtil.showShort("请输入联系人身份证编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_start())) {
            ToastUtil.showShort("请选择联系人身份证开始时间");
            return;
        }

        // A document marked long-term has no end date, so the end date is only required when
        // isLongTime is false; the licence check below follows the same rule.
        if (!storeDataBasic.isLongTime()) {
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

        // Besides an empty value, the literal text "null" also counts as no location, which covers
        // a latitude that was null when it was turned into text.
        if (TextUtils.isEmpty(storeDataBasic.getLat()) || "null".equals(storeDataBasic.getLat())) {
            ToastUtil.showShort("请选择位置");
            return;
        }

        // Licence details apply to types 2 and 3 only; registered capital is required only for
        // type 3.
        if ("2".equals(type) || "3".equals(type)) {
            //执照编号
            if (TextUtils.isEmpty(storeDataCompany.getLicense_no())) {
                ToastUtil.showShort("请输入营业执照编号");
                return;
            }
            //执照名称
            if (TextUtils.isEmpty(storeDataCompany.getLicense_full_name())) {
                ToastUtil.showShort("请输入营业执照名称");
                return;
            }
            //执照地址
            if (TextUtils.isEmpty(storeDataCompany.getLicense_address())) {
                ToastUtil.showShort("请输入营业执照地址");
                return;
            }
            if ("3".equals(type) && TextUtils.isEmpty(storeDataCompany.getReg_capital())) {
                ToastUtil.showShort("请输入注册资本");
                return;
            }
            //执照开始时间
            if (TextUtils.isEmpty(storeDataCompany.getLicense_start())) {
                ToastUtil.showShort("请输入营业执照开始时间");
                return;
            }
            //执照结束时间
            if (!storeDataCompany.isLongTime()) {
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

        // The licence photo is required for the same types whose licence fields were checked
        // above.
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
        if (TextUtils.isEmpty(imgPath5)) {
            ToastUtil.showShort("请上传法人身份证正面");
            return;
        }
        if (TextUtils.isEmpty(imgPath6)) {
            ToastUtil.showShort("请上传法人身份证反面");
            return;
        }

        // The three non-legal-person photos are required only when legal_flag is "0", the same
        // rule that shows their section.
        if ("0".equals(storeDataInfo.getLegal_flag())) {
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

        // Only a quick_income of exactly 0 requires the hand-held photo; 1 or any other value
        // skips it.
        if (quick_income == 0) {
            if (TextUtils.isEmpty(imgPath7)) {
                ToastUtil.showShort("请上传手持身份证照");
                return;
            }
        }

        // Copied before the signature check, so a commit that stops for a missing signature still
        // leaves the bean holding the current photo URLs.
        storeDataBean.setDoor_pic(imgPath1);
        storeDataBean.setInside_pic(imgPath2);
        storeDataBean.setCashier_desk_pic(imgPath3);
        storeDataBean.setLicense_pic(imgPath8);
        storeDataBean.setBank_card_front_pic(imgPath4);
        storeDataBean.setLegal_id_card_front_pic(imgPath5);
        storeDataBean.setLegal_id_card_back_pic(imgPath6);
        storeDataBean.setLegal_id_card_hand_pic(imgPath7);

        storeDataBean.setNon_leg_settle_auth_pic(imgPath20);
        storeDataBean.setNon_leg_idcard_front_pic(imgPath21);
        storeDataBean.setNon_leg_idcard_back_pic(imgPath22);

        // Same condition as the branch below: the types that render the agreements must also have
        // a signature.
        if (("1".equals(type) && quick_income == 0) || "2".equals(type)) {
            if (TextUtils.isEmpty(bitmapProtocolUrl2)) {
                ToastUtil.showShort("请上传电子签名");
                return;
            }
        }

        // Dismissed by the save or upload callbacks, including on failure, not here.
        showProgress("上传中.....");

        // The agreement pages are rendered only after every check has passed, because they read
        // fields that the checks guarantee are non-empty.
        if (("1".equals(type) && quick_income == 0) || "2".equals(type)) {
            saveProtocol1();
            saveProtocol3();
            uploadFileBitmap();
        } else {
            saveProfile();
        }
    }

    /**
     * Sends the whole form in one request. It repeats the null checks because uploadFileBitmap
     * calls it asynchronously as well. On success it shows the server message and finishes the
     * host activity; on failure it only dismisses the progress dialog, so the entered data stays
     * on screen for another try.
     */
    public void saveProfile() {
        if (storeDataBasic == null) {
            return;
        }
        if (storeDataCompany == null) {
            return;
        }
        if (storeDataInfo == null) {
            return;
        }

        // With edit data, the update call keys on the existing store number and sends no password.
        // Without it, the create call sends the merchant id and password from storeDataBasic. Both
        // calls take a long list of mostly String arguments, so a swapped pair still compiles; the
        // order must follow the IHomePageModel signatures.
        if (null != storeBean) {
            homePageModel.requestStoreSaveProfile(storeBean.getStore_no(), quick_income, storeDataBasic.getMerchant_type(), storeDataBasic.getMerchant_name(),
                    storeDataBasic.getUser_wx(), storeDataBasic.getContact_name(), storeDataBasic.getLegal_name(),
                    storeDataBasic.getContact_mobile(), storeDataBasic.getLegal_id_card_no(), storeDataBasic.getLegal_id_card_start(),
                    storeDataBasic.getLegal_id_card_end(), storeDataBasic.getProvince(), storeDataBasic.getCity(),
                    storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                    storeDataBasic.getLat(), storeDataCompany.getLicense_no(), storeDataCompany.getLicense_full_name(),
                    storeDataCompany.getLicense_address(), storeDataCompany.getLicense_start(),
                    storeDataCompany.getLicense_end(), storeDataInfo.getShop_type(), storeDataInfo.getSettle_to(),
                    storeDataInfo.getIndustry_id(), storeDataInfo.getRate(), storeDataInfo.getLegal_flag(),
                    storeDataInfo.getAccount_type(), storeDataInfo.getBranch(), storeDataInfo.getHolder(),
                    storeDataInfo.getHolder_id_card_no(), storeDataInfo.getHolder_mobile(),
                    storeDataInfo.getBank_card_no(), storeDataBean.getDoor_pic(), storeDataBean.getInside_pic(),
                    storeDataBean.getCashier_desk_pic(), storeDataBean.getLicense_pic(),
                    storeDataBean.getBank_card_front_pic(), storeDataBean.getLegal_id_card_front_pic(),
                    storeDataBean.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(),
                    storeDataBean.getNon_leg_settle_auth_pic(), storeDataBean.getNon_leg_idcard_front_pic(),
                    storeDataBean.getNon_leg_idcard_back_pic(), storeDataBean.getTerminal_type(),
                    storeDataBean.getCollect_pic(), storeDataBean.getCollect_pic_two(),
                    storeDataBean.getMerchant_register_pic(), storeDataInfo.getSettle_account_type(),
                    storeDataCompany.getReg_capital(), storeDataBasic.getKdb_province_id(),
                    storeDataBasic.getKdb_city_id(), storeDataBasic.getKdb_area_id(), storeDataInfo.getBranchCode(),
                    storeDataBasic.getKdb_mcc(), storeDataInfo.getBank(),
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean responseBean) {
                            dismissProgress();
                            ToastUtil.showShort(responseBean.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            dismissProgress();
                        }
                    });
        } else {
            homePageModel.requestStoreIncomeProfile(storeDataBasic.getMerchant_id(),
                    quick_income, storeDataBasic.getMerchant_type(), storeDataBasic.getMerchant_name(),
                    storeDataBasic.getUser_wx(), storeDataBasic.getContact_name(), storeDataBasic.getLegal_name(),
                    storeDataBasic.getContact_mobile(), storeDataBasic.getPassword(), storeDataBasic.getLegal_id_card_no(),
                    storeDataBasic.getLegal_id_card_start(), storeDataBasic.getLegal_id_card_end(),
                    storeDataBasic.getProvince(), storeDataBasic.getCity(), storeDataBasic.getArea(),
                    storeDataBasic.getAddress(), storeDataBasic.getLng(), storeDataBasic.getLat(),
                    storeDataCompany.getLicense_no(), storeDataCompany.getLicense_full_name(),
                    storeDataCompany.getLicense_address(), storeDataCompany.getLicense_start(),
                    storeDataCompany.getLicense_end(), storeDataInfo.getShop_type(), storeDataInfo.getSettle_to(),
                    storeDataInfo.getIndustry_id(), storeDataInfo.getRate(), storeDataInfo.getLegal_flag(),
                    storeDataInfo.getAccount_type(), storeDataInfo.getBranch(), storeDataInfo.getHolder(),
                    storeDataInfo.getHolder_id_card_no(), storeDataInfo.getHolder_mobile(),
                    storeDataInfo.getBank_card_no(), storeDataBean.getDoor_pic(), storeDataBean.getInside_pic(),
                    storeDataBean.getCashier_desk_pic(), storeDataBean.getLicense_pic(),
                    storeDataBean.getBank_card_front_pic(), storeDataBean.getLegal_id_card_front_pic(),
                    storeDataBean.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(),
                    storeDataBean.getNon_leg_settle_auth_pic(), storeDataBean.getNon_leg_idcard_front_pic(),
                    storeDataBean.getNon_leg_idcard_back_pic(), storeDataBean.getTerminal_type(),
                    storeDataBean.getCollect_pic(), storeDataBean.getCollect_pic_two(),
                    storeDataBean.getMerchant_register_pic(), storeDataInfo.getSettle_account_type(),
                    storeDataCompany.getReg_capital(), storeDataBasic.getKdb_province_id(),
                    storeDataBasic.getKdb_city_id(), storeDataBasic.getKdb_area_id(), storeDataInfo.getBranchCode(),
                    storeDataBasic.getKdb_mcc(), storeDataInfo.getBank(),
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean responseBean) {
                            dismissProgress();
                            ToastUtil.showShort(responseBean.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            dismissProgress();
                        }
                    });
        }
    }

    /**
     * Only a successful result with the PictureSelector request code is handled; a cancelled
     * picker or any other code leaves the slot as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST: request code used by openCamera / openPhotoAlbum
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Uses only the first item, since both pickers set maxSelectNum to 1, and takes
                // its compressed path, relying on compress(true) in both picker setups.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    requestUploadFile(selectList.get(0).getCompressPath());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a hint to the runtime to collect garbage once the fragment is gone.
        System.gc();
    }

    /**
     * Uploads the two agreement pages in sequence: the first URL becomes collect_pic, the second
     * becomes merchant_register_pic, and only then does saveProfile run, so the request always
     * carries both URLs. A failure at either step dismisses the progress dialog and stops the
     * chain.
     */
    public void uploadFileBitmap() {
        homePageModel.requestUploadFile("store", fileBase64Str1, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean responseBean) {
                storeDataBean.setCollect_pic(responseBean.getData().getUrl());
                homePageModel.requestUploadFile("store", fileBase64Str3, new DataCallBack<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean responseBean) {
                        storeDataBean.setMerchant_register_pic(responseBean.getData().getUrl());
                        saveProfile();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        dismissProgress();
                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                dismissProgress();
            }
        });
    }

    /**
     * Decodes the chosen file into a bitmap, Base64-encodes it and uploads it, showing the
     * ViewLoading indicator rather than the progress dialog used by commit. On success the server
     * URL goes into the field picked by imgTpye, while the thumbnail is drawn from the local file.
     * For example, imgTpye 4 sets imgPath4 to the returned URL and shows the local picture in
     * icPrcture4.
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String fileBase64Str = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", fileBase64Str, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                // The upload can finish after the fragment is destroyed; returning here keeps the
                // callback from touching views and mActivity that are no longer valid.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                if (imgTpye == 1) {
                    imgPath1 = imageBean.getData().getUrl();
                    // Loading the local path avoids downloading again an image that is already on
                    // the device.
                    GlideUtils.loadImage(mActivity, icPrcture1, imgPath);
                } else if (imgTpye == 2) {
                    imgPath2 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture2, imgPath);
                } else if (imgTpye == 3) {
                    imgPath3 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture3, imgPath);
                } else if (imgTpye == 4) {
                    imgPath4 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture4, imgPath);
                } else if (imgTpye == 5) {
                    imgPath5 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture5, imgPath);
                } else if (imgTpye == 6) {
                    imgPath6 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture6, imgPath);
                } else if (imgTpye == 7) {
                    imgPath7 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture7, imgPath);
                } else if (imgTpye == 8) {
                    imgPath8 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture8, imgPath);
                } else if (imgTpye == 20) {
                    imgPath20 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture20, imgPath);
                } else if (imgTpye == 21) {
                    imgPath21 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture21, imgPath);
                } else if (imgTpye == 22) {
                    imgPath22 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture22, imgPath);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    // 显示底部选择弹窗
    private void showPictureSelectorDialog() {
        // A new dialog is built on each tap, and its window animation is set before the dialog is
        // shown.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvAlbum = (TextView) view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_select_pictrue_cancel);

        // Each option closes the sheet through its handler or through cancelPictureDialog.
        tvAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvCamera.setOnClickListener(v -> handlerCameraClick());
        tvCancel.setOnClickListener(v -> cancelPictureDialog());

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * The camera needs storage write and camera permissions. If both are granted the camera opens
     * at once; otherwise each permission is requested and the camera opens on a grant. On a
     * refusal permissionsManager shows its dialog. openType is stored first so that
     * handlerPermissionForActivityResult can reopen the camera later.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((passed, neverRemind) -> {
                if (passed) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow as the camera handler, but asks for storage read and write and opens the album;
     * openType 0 lets handlerPermissionForActivityResult reopen the album.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((passed, neverRemind) -> {
                if (passed) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Bound to this fragment, so the picker result arrives in this fragment's onActivityResult
     * instead of the activity's.
     */
    private void openCamera() {
        // Request code CHOOSE_REQUEST must match the check in onActivityResult. Exactly one image
        // is selected and compressed.
        PictureSelector.create(StoreUpDataFragment.this)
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

    /**
     * Uses the same options as openCamera, including the request code checked in onActivityResult;
     * both must be changed together.
     */
    private void openPhotoAlbum() {
        PictureSelector.create(StoreUpDataFragment.this)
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
        // Null before the first slot tap; cancelling a dialog that is already closed has no
        // further effect.
        if (selectPicDialog != null)
            selectPicDialog.cancel();
    }

    /**
     * Base-class hook: it checks the last requested permission set again and reopens the picker
     * named by openType. If the permissions are still missing it does nothing.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to the root of external storage, named by the
     * current time in yyyyMMddHHmmss form. It then asks the media scanner to index the file and
     * toasts the outcome; any exception is caught and shown in the toast.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString();
        OutputStream fout = null;
        Date date = new Date(System.currentTimeMillis());
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        File imageFile = new File(path, format + ".JPEG");

        try {
            fout = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            // The stream is closed before the scan broadcast, so the scanner reads a complete
            // file.
            fout.close();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(contentUri);
            mActivity.sendBroadcast(mediaScanIntent);
            Toast.makeText(mActivity, "saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mActivity, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current laid-out size, at four bytes per
     * pixel; a 1800 by 2541 page takes about 18.3 MB. The view must already have a size from
     * layoutView, because createBitmap throws on a zero width or height.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Lays the view out again at the same bounds so drawing starts at the origin of the
        // canvas.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Measures the view exactly width wide and at most height tall, then lays it out at the
     * measured size, so the bitmap is as tall as the content up to the cap. For example, with a
     * cap of 2541, content needing 2000 gives a 2000-pixel-high page.
     */
    private void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Reuses an existing dialog but replaces its content view with a new message each time. It can
     * be cancelled with back but not by touching outside. An exception from show, such as a window
     * that is no longer valid, is printed instead of thrown.
     */
    public void showProgress(String msg) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View inflate = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView tv_msg_content = (TextView) inflate.findViewById(R.id.loadingText);
        tv_msg_content.setText(msg);
        progress.setContentView(inflate);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);

        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the field after dismissing so the next showProgress builds a fresh dialog; if dismiss
     * throws, the old dialog stays in the field.
     */
    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
