/*
 * Shows the details of one device and lets the user push a test to it, open its code dialog or
 * activate it by scanning a payment code. The device id comes from the starting Intent, and
 * initData loads the device record into dataBean and fills the views from it; the push, look-code
 * and activation paths return early while dataBean is still null. Activation is a chain: the
 * scanner result reaches onActivityResult, requestDeviceEnable sends it and stores order_no, and
 * requestReturncashOrderShow then queries that order once a second through mHandler until it is
 * paid, a query fails or the screen is destroyed. The progress dialog opened by
 * requestDeviceEnable stays up across the whole chain and is closed only by a paid result or a
 * failure.
 */
package com.dalbenex.agent.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ActivateResultBean;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.MachinesInfoBean;
import com.dalbenex.agent.bean.ScanActivateBean;
import com.dalbenex.agent.dialog.CollectCodeDialog;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.FastClickUtils;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.CommonNoTitleDialog;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.Date;

/**
 * 设备详情
 */
public class MachinesInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_jihuo_type)
    TextView tvJihuoType; //激活方式
    @BindView(R.id.tv_jihuo_status)
    TextView tvJihuoStatus; //激活状态
    @BindView(R.id.tv_jihuo_money)
    TextView tvJihuoMoney; //激活费用
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney; //返现金额
    @BindView(R.id.tv_current_status)
    TextView tvCurrentStatus; //当前状态
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime; //使用时间
    @BindView(R.id.ll_jihuo_layout)
    LinearLayout llJihuoLayout; //可激活的设备可见
    @BindView(R.id.tv_push)
    TextView tvPush; //推送
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_look_code)
    TextView tvLookCode; //查看码

    /**
     * Source of every network request on this screen; each result comes back through a
     * DataCallBack passed with the call.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Read from the "id" Intent extra in initView and sent both to load the device and to activate
     * it; it is null when the extra is missing.
     */
    private String id;//设备id
    /**
     * Stays null until the first load succeeds, and is replaced each time initData runs again
     * after a successful activation.
     */
    private MachinesInfoBean.DataBean dataBean;
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Created on demand by showProgress and reset to null by dismissProgress, so a dialog is
     * rebuilt after every dismissal.
     */
    private Dialog progress;
    /**
     * Written by the activation response and read by each order query, so every poll checks the
     * same order.
     */
    private String order_no; //订单编号
    /**
     * Bound to the main looper, so the delayed order query starts on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single reused instance, so that removeCallbacks can cancel the pending query; each run
     * sends exactly one order query.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            requestReturncashOrderShow();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_info);
        ButterKnife.bind(this);
        // initView has to run first because initData sends the id it reads.
        initView();
        initData();
    }

    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    public void initData() {
        homePageModel.requestDeviceUnifyShow(id, new DataCallBack<MachinesInfoBean>() {
            @Override
            public void onSuccessful(MachinesInfoBean data) {
                dataBean = data.getData();
                // An unlisted type code leaves tvType's text unchanged; only type "8" makes the
                // look-code button visible.
                if ("1".equals(dataBean.getType())) {
                    tvType.setText("扫码盒");
                } else if ("3".equals(dataBean.getType())) {
                    tvType.setText("码牌");
                } else if ("4".equals(dataBean.getType())) {
                    tvType.setText("云音响");
                } else if ("5".equals(dataBean.getType())) {
                    tvType.setText("NFC标签卡");
                } else if ("6".equals(dataBean.getType())) {
                    tvType.setText("码牌音响");
                } else if ("8".equals(dataBean.getType())) {
                    tvType.setText("极速码");
                    tvLookCode.setVisibility(View.VISIBLE);//查看码按钮
                }
                // The displayed number is the prefix joined to the number, which is the same
                // string that the push request sends.
                tvNumber.setText(dataBean.getPrefix() + dataBean.getNo());//编码

                // The server value is divided by 100 before formatting, e.g. "12345" becomes
                // 123.45; a value that is not numeric makes parseDouble throw here.
                String order_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getStore_order_fee()) / 100);
                tvOrderFee.setText(order_fee + "元"); //订单额
                tvAgentName.setText(dataBean.getBind_agent_name());
                tvStoreName.setText(dataBean.getBind_store_name());

                // Only 0 counts as no activation needed and hides the whole activation block; any
                // other value shows the activation fees and status.
                if (dataBean.getIs_need_enable() == 0) {
                    tvJihuoType.setText("免激活");//激活方式
                    llJihuoLayout.setVisibility(View.GONE);
                } else {
                    tvJihuoType.setText("需要激活");
                    tvJihuoStatus.setText(dataBean.getIs_enable() == 0 ? "未激活" : "已激活");
                    String activate_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getActivate_fee()) / 100);
                    tvJihuoMoney.setText(activate_fee + "元"); //激活费用
                    String returncash_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getReturncash_fee()) / 100);
                    tvReturnMoney.setText(returncash_fee + "元"); //返现金额
                    llJihuoLayout.setVisibility(View.VISIBLE);
                }

                // A status other than 0, 1 or 2 leaves the text as it was.
                if (dataBean.getStatus() == 0) {
                    tvCurrentStatus.setText("未使用");
                } else if (dataBean.getStatus() == 1) {
                    tvCurrentStatus.setText("已使用");
                } else if (dataBean.getStatus() == 2) {
                    tvCurrentStatus.setText("已禁用");
                }
                String usedTime = dataBean.getUsed_time();
                // Empty or "0" is shown as unused; any other value is taken as seconds and
                // multiplied by 1000 for Date, e.g. "1500" becomes 1500000 ms.
                if (TextUtils.isEmpty(usedTime) || "0".equals(usedTime)) {
                    tvUsedTime.setText("未使用");//使用时间
                } else {
                    Date Time = new Date(Long.parseLong(usedTime) * 1000);
                    tvUsedTime.setText(DateTimeUtil.format7(Time));//使用时间
                }
                // The push button exists only for types "4" and "6".
                if ("4".equals(dataBean.getType()) || "6".equals(dataBean.getType())) {
                    tvPush.setVisibility(View.VISIBLE);
                } else {
                    tvPush.setVisibility(View.GONE);
                }
                //是否显示激活按钮，需要激活并且未激活时显示
                if (dataBean.getIs_need_enable() == 1 && dataBean.getIs_enable() == 0) {
                    tvScan.setVisibility(View.VISIBLE);
                } else {
                    tvScan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }


    /**
     * An existing dialog is reused, but a fresh loading layout is inflated on every call so the
     * text can change. Back can cancel the dialog but a touch outside cannot, and an exception
     * from show is printed and otherwise ignored.
     */
    public void showProgress(String content) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView loadingText = (TextView) view.findViewById(R.id.loadingText);
        loadingText.setText(content);
        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        if (progress == null) return;
        try {
            progress.dismiss();
            // Clearing the field makes the next showProgress build a new dialog; if dismiss
            // throws, the field keeps the old dialog.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_push, R.id.tv_scan, R.id.tv_look_code})
    public void onViewClicked(View view) {
        // Repeated taps that FastClickUtils reports as too quick are dropped before any branch
        // runs.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_push:
                requestTestCloudHorn();
                break;
            case R.id.tv_look_code:
                // Tapping before the device record has loaded does nothing.
                if (dataBean == null) return;
                if ("8".equals(dataBean.getType())) {//极速码
                    CollectCodeDialog dialog = CollectCodeDialog.newInstance(dataBean.getQrurl(), dataBean.getNo());
                    dialog.show(getSupportFragmentManager(), "dialog");
                }
                break;
            case R.id.tv_scan:
                //弹框说明
                dialogBuild = new CommonNoTitleDialog.Builder(this);
                dialogBuild.setMessage("请扫商家的【微信付款码】或【支付宝付款码】进行激活");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // The scan result does not come back here; it arrives in onActivityResult,
                    // which starts the activation.
                    IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);
                    intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);  // 扫码的类型,可选：一维码，二维码，一/二维码
                    intentIntegrator.setOrientationLocked(false);
                    intentIntegrator.setCaptureActivity(QRActivity.class);
                    intentIntegrator.initiateScan();// 初始化扫描
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
        }
    }

    /**
     * 推送
     */
    public void requestTestCloudHorn() {
        if (dataBean == null) return;
        ViewLoading.showProgress(mActivity, "推送中......");
        // The device is addressed by prefix plus number, the same code shown in tvNumber.
        homePageModel.requestTestCloudHorn(dataBean.getPrefix() + dataBean.getNo(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * 设备激活
     */
    public void requestDeviceEnable(String authCode) {
        if (dataBean == null) return;
        // Scan contents that are not numeric are rejected with a toast before any dialog opens or
        // any request is sent.
        if (!NumberFormatUtils.isNumeric(authCode)) {
            ToastUtil.showShort("请扫描付款码");
            return;
        }
        showProgress("激活中.....");
        // Sends the device id, the device number, the scanned code and the prefix, in that order.
        homePageModel.requestDeviceEnable(id, dataBean.getNo(), authCode, dataBean.getPrefix(), new DataCallBack<ScanActivateBean>() {
            @Override
            public void onSuccessful(ScanActivateBean data) {
                order_no = data.getData().getOrder_no();
                requestReturncashOrderShow(); //订单查询
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissProgress();
            }
        });
    }

    /**
     * 查询激活订单结果
     */
    public void requestReturncashOrderShow() {
        homePageModel.requestReturncashOrderShow(order_no, new DataCallBack<ActivateResultBean>() {
            @Override
            public void onSuccessful(ActivateResultBean data) {
                //pay_status支付状态，1已支付
                if (data.getData().getPay_status() == 1) {
                    dismissProgress();
                    ToastUtil.showShort("激活成功");
                    initData();//重置激活状态
                    mHandler.removeCallbacks(mTimeCounterRunnable);
                } else if (!isDestroyed()) {
                    // An answer that comes after the screen is gone polls no more.
                    mHandler.postDelayed(mTimeCounterRunnable, 1000);//延迟1S 再查询
                }
                Log.d("--------", "" + order_no);
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a query that is still queued, so no new poll starts once the screen is gone.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is null when the request code does not belong to the scanner, and its
        // contents are null when the scanner closed without reading a code.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                requestDeviceEnable(IntentIntegrator.parseActivityResult(requestCode, resultCode, intent).getContents()); //执行激活操作
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }
}
