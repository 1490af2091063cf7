/*
 * Shows a performance summary: a stored user name plus counts and money sums fetched through
 * IPerformanceModel. onCreateView binds the views, then initView builds the model, restores the
 * name from the user JSON in SPManager, wires the title bar button and makes the first request,
 * and finally the fragment registers for EventBus. requestData is also called from onResume and
 * from tryLoadData, which needs both the view-created and visible flags, so one appearance can
 * start several requests. The title bar button opens a bottom sheet that starts
 * PerformanceQueryActivity by day or by month. The clickable tiles open list or query screens with
 * a fixed "all" cycle and a fixed start string.
 */
package com.dalbenex.agent.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StatisticsBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.event.UpDateNameEvent;
import com.dalbenex.agent.homepage.AgentListActivity;
import com.dalbenex.agent.homepage.IncomeNewActivity;
import com.dalbenex.agent.homepage.MerchantListActivity;
import com.dalbenex.agent.homepage.TransactionQueryActivity;
import com.dalbenex.agent.performance.model.IPerformanceModel;
import com.dalbenex.agent.performance.model.PerformanceModelImpl;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.AppTitleBar;

import org.greenrobot.eventbus.Subscribe;

public class PerformanceFragment extends BaseFragment {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_fee_count_total)
    TextView tvOrderFeeCountTotal;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.tv_agent_count)
    TextView tvAgentCount;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.tv_store_count)
    TextView tvStoreCount;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.ll_order_count)
    LinearLayout llOrderCount;
    @BindView(R.id.tv_order_fee_count)
    TextView tvOrderFeeCount;
    @BindView(R.id.ll_transaction)
    LinearLayout llTransaction;
    @BindView(R.id.tv_share_money_count)
    TextView tvShareMoneyCount;
    @BindView(R.id.ll_income_share)
    LinearLayout llIncomeShare;

    /**
     * Mirrors the last value given to setUserVisibleHint and is one of the two gates checked in
     * tryLoadData.
     */
    private boolean isVisibleToUser;
    /**
     * Set to true in onActivityCreated and never reset, so once the views exist only the
     * visibility flag gates tryLoadData.
     */
    private boolean isViewCreated;
    private IPerformanceModel performanceModel;
    /**
     * Parsed from the stored JSON and can be null. Every read is guarded by a null check of both
     * the bean and its data.
     */
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_performance, container, false);
        // The bind must come before initView, which writes tvName and titleBar.
        ButterKnife.bind(this, view);
        initView();
        // onUpDateNameEvent only receives events after this registration.
        registerEventBus();
        return view;
    }


    public void initView() {
        // The model must exist before the requestData call below. Every later call path runs only
        // after onCreateView, so it is set by then.
        performanceModel = new PerformanceModelImpl();
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName.setText(userInfoBean.getData().getName());
        }
        // The right button of the title bar opens the day or month chooser.
        titleBar.setRightClickListener(() -> showPictureSelectorDialog());
        requestData();


    }

    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent event) {
        // Refreshes only when a name was already loaded at startup. The JSON is re-read because
        // the event object itself is not used.
        if (userInfoBean != null && userInfoBean.getData() != null) {
            userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
            tvName.setText(userInfoBean.getData().getName());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again on every resume, so the figures refresh when the user comes back from any
        // screen started here.
        requestData();
    }

    /**
     * Kept so cancelPictureDialog can close whichever dialog is open. A new dialog is built each
     * time the chooser is shown.
     */
    private BottomSheetDialog selectPicDialog;

    //选择按日或按月查询业绩
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // The animation style is set on the window before show so it applies when the dialog
        // appears.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View root = LayoutInflater.from(mActivity).inflate(
                R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectPictrueAlbum = (TextView) root.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictrueCamera = (TextView) root.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictrueCancel = (TextView) root.findViewById(R.id.tv_select_pictrue_cancel);
        // Reuses a picture-selector layout: its first two rows are relabeled as the day and month
        // query options.
        tvSelectPictrueAlbum.setText("按日查询");
        tvSelectPictrueCamera.setText("按月查询");
        tvSelectPictrueAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, PerformanceQueryActivity.class);
            // "date" is paired with today's date string from DateTimeUtil, and "month" with the
            // current month string below.
            intent.putExtra("cycleType", "date");
            intent.putExtra("param", DateTimeUtil.getToDayDate2());
            startActivity(intent);
            // The sheet is closed after the activity starts so it is not still showing when the
            // user returns.
            cancelPictureDialog();
        });
        tvSelectPictrueCamera.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, PerformanceQueryActivity.class);
            intent.putExtra("cycleType", "month");
            intent.putExtra("param", DateTimeUtil.getMonthDate2());
            startActivity(intent);
            cancelPictureDialog();
        });
        //取消dialog
        tvSelectPictrueCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(root);
        selectPicDialog.show();
    }

    private void cancelPictureDialog() {
        // Guards against cancel being called before any dialog has been created.
        if (null != selectPicDialog) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before any view exists. tryLoadData defers the request
        // until onActivityCreated has also run.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the bound views and performanceModel are
        // ready once this flag is set.
        isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData() {
        // Both flags must be true. With initView and onResume also calling requestData, the first
        // time the fragment is shown can start up to three requests.
        if (isViewCreated && isVisibleToUser) {
            requestData();
        }
    }

    public void requestData() {
        performanceModel.requestLineStatistics("", "", new DataCallBack<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean data) {
                // Money sums arrive as numeric strings and are divided by 100 before formatting.
                // For example, "12345" parses to 12345.0, becomes 123.45, and is passed to
                // formatTwoDecimal. A null or non-numeric string makes parseDouble throw inside
                // this callback.
                String tradeMoney = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getNew_order_sum()) / 100);
                tvOrderFeeCountTotal.setText(tradeMoney);
                tvAgentCount.setText(data.getData().getNew_agent_count());
                tvStoreCount.setText(data.getData().getNew_store_count());
                tvOrderCount.setText(data.getData().getNew_order_count());
                // The same order sum is parsed again, so the header total and the transaction tile
                // always show the same figure.
                double orderFeeSum = Double.parseDouble(data.getData().getNew_order_sum()) / 100;
                tvOrderFeeCount.setText(NumberFormatUtils.formatTwoDecimal(orderFeeSum));
                double profit = Double.parseDouble(data.getData().getNew_money_sum()) / 100;
                tvShareMoneyCount.setText(NumberFormatUtils.formatTwoDecimal(profit));
            }

            // Failures are ignored here, so the views keep whatever values they showed before.
            @Override
            public void onFailed(String msg, String errorCode) {

            }
        });
    }

    /**
     * Handles clicks from all six ids. The binding class attaches one listener per id that
     * forwards the clicked view here.
     */
    @OnClick({R.id.tv_look_details, R.id.ll_agent, R.id.ll_store, R.id.ll_order_count, R.id.ll_transaction, R.id.ll_income_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The detail link, the order-count tile and the transaction tile all open
            // TransactionQueryActivity with identical extras.
            case R.id.tv_look_details:
                Intent intent = new Intent(mActivity, TransactionQueryActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", "2018-01-01");
                startActivity(intent);
                break;
            case R.id.ll_agent:
                // Opens the list screen through skipToActivity without any extras, unlike the
                // other cases.
                skipToActivity(AgentListActivity.class);
                break;
            case R.id.ll_store:
                skipToActivity(MerchantListActivity.class);
                break;
            case R.id.ll_order_count:
                Intent oderIntent = new Intent(mActivity, TransactionQueryActivity.class);
                oderIntent.putExtra("cycleType", "all");
                oderIntent.putExtra("param", "2018-01-01");
                startActivity(oderIntent);
                break;
            case R.id.ll_transaction:
                Intent transactionIntent = new Intent(mActivity, TransactionQueryActivity.class);
                transactionIntent.putExtra("cycleType", "all");
                transactionIntent.putExtra("param", "2018-01-01");
                startActivity(transactionIntent);
                break;
            case R.id.ll_income_share:
                // The income tile passes the same "all" cycle and start string, but to
                // IncomeNewActivity.
                Intent shareIntent = new Intent(mActivity, IncomeNewActivity.class);
                shareIntent.putExtra("cycleType", "all");
                shareIntent.putExtra("param", "2018-01-01");
                startActivity(shareIntent);
                break;
        }
    }


}
