/*
 * Shows a merchant statistics screen. After binding the layout, it shows or hides the silent-store
 * row according to the logged-in user's id, then asks the home page model for store statistics and
 * writes each count and its remark into a pair of text views. Each of the eight row containers
 * opens MerchantDetailsListActivity with a "type" extra naming the statistic that was tapped.
 * ButterKnife fills the view fields in onCreate and initData creates homePageModel, so both must
 * happen before requestGetStoreStatistics runs.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StoreStatisticsBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

public class MerchantListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_store)//总店数
            TextView tvTotalStore;
    @BindView(R.id.tv_total_store_remark)//总店数备注
            TextView tvTotalStoreRemark;
    @BindView(R.id.ll_root_total_store)//总店数
            LinearLayout llRootTotalStore;
    @BindView(R.id.tv_high_quality_store)//优质店铺
            TextView tvHighQualityStore;
    @BindView(R.id.tv_high_quality_store_remark)//优质店铺备注
            TextView tvHighQualityStoreRemark;
    @BindView(R.id.ll_root_high_quality_store)
    LinearLayout llRootHighQualityStore;
    @BindView(R.id.tv_normal_quality_store)//正常经营
            TextView tvNormalQualityStore;
    @BindView(R.id.tv_normal_quality_store_remark)//正常经营备注
            TextView tvNormalQualityStoreRemark;
    @BindView(R.id.ll_root_normal_quality_store)
    LinearLayout llRootNormalQualityStore;
    @BindView(R.id.tv_silent_store)//沉默店铺
            TextView tvSilentStore;
    @BindView(R.id.tv_silent_store_remark)//沉默店铺备注
            TextView tvSilentStoreRemark;
    @BindView(R.id.ll_root_silent_store)
    LinearLayout llRootSilentStore;
    @BindView(R.id.tv_new_store)//新开店铺
            TextView tvNewStore;
    @BindView(R.id.tv_new_store_remark)//新开店铺备注
            TextView tvNewStoreRemark;
    @BindView(R.id.ll_root_new_store)//新开店铺
            LinearLayout llRootNewStore;
    @BindView(R.id.tv_approved)//审批中
            TextView tvApproved;
    @BindView(R.id.tv_approved_remark)//审批中备注
            TextView tvApprovedRemark;
    @BindView(R.id.ll_root_approved)//审批中
            LinearLayout llRootApproved;
    @BindView(R.id.tv_not_approved)//已退回
            TextView tvNotApproved;
    @BindView(R.id.tv_not_approved_remark)//已退回备注
            TextView tvNotApprovedRemark;
    @BindView(R.id.ll_root_not_approved)//已退回
            LinearLayout llRootNotApproved;
    @BindView(R.id.tv_waiting_for_income)//待收件
            TextView tvWaitingForIncome;
    @BindView(R.id.tv_waiting_for_income_remark)//待收件备注
            TextView tvWaitingForIncomeRemark;
    @BindView(R.id.ll_waiting_for_income)//待收件
            LinearLayout llWaitingForIncome;

    /**
     * Source of the statistics request. It is null until initData runs, so calling the public
     * requestGetStoreStatistics before then throws a NullPointerException.
     */
    private IHomePageModel homePageModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_list);
        // The layout must be set before ButterKnife.bind, which finds views in it. Binding must
        // come before initView and the statistics request, because both touch bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // User info comes from JSON cached by SPManager. If Gson yields null, the silent-store row
        // keeps the visibility the layout gives it.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null) {
            // the silent store entry is only shown for the user with id 1
            if (userInfoBean.getData().getId() == 1) {
                llRootSilentStore.setVisibility(View.VISIBLE);
            } else {
                llRootSilentStore.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        requestGetStoreStatistics();
    }

    /**
     * Can be called more than once. Each call shows the loading indicator and, on success,
     * overwrites all sixteen count and remark text views.
     */
    public void requestGetStoreStatistics() {
        // The loading indicator is shown on mActivity before the request is handed to the model.
        ViewLoading.showProgress(mActivity);
        homePageModel.requestGetStoreStatistics(new DataCallBack<StoreStatisticsBean>() {
            @Override
            public void onSuccessful(StoreStatisticsBean data) {
                // Each statistic fills two views: the count goes into tvX and its remark into
                // tvXRemark. The remark block below covers the same eight statistics in a
                // different order; for example, checking_store_count feeds both tvApproved and
                // tvApprovedRemark.
                tvTotalStore.setText(data.getData().getAll_store_count());
                tvNewStore.setText(data.getData().getNew_store_count());
                tvHighQualityStore.setText(data.getData().getHigh_quality_store_count());
                tvNormalQualityStore.setText(data.getData().getNormal_quality_store_count());
                tvSilentStore.setText(data.getData().getSilent_store_count());
                tvApproved.setText(data.getData().getChecking_store_count());
                tvNotApproved.setText(data.getData().getUn_pass_store_count());
                tvWaitingForIncome.setText(data.getData().getWaiting_for_income_profile_count());
                tvTotalStoreRemark.setText(data.getData().getAll_store_count_remark());
                tvNewStoreRemark.setText(data.getData().getNew_store_count_remark());
                tvHighQualityStoreRemark.setText(data.getData().getHigh_quality_store_count_remark());
                tvNormalQualityStoreRemark.setText(data.getData().getNormal_quality_store_count_remark());
                tvSilentStoreRemark.setText(data.getData().getSilent_store_count_remark());
                tvNotApprovedRemark.setText(data.getData().getUn_pass_store_count_remark());
                tvApprovedRemark.setText(data.getData().getChecking_store_count_remark());
                tvWaitingForIncomeRemark.setText(data.getData().getWaiting_for_income_profile_count_remark());
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }


    /**
     * One handler serves all eight row containers, and ButterKnife attaches it to each id listed
     * here.
     */
    @OnClick({R.id.ll_root_approved, R.id.ll_root_high_quality_store, R.id.ll_root_new_store, R.id.ll_root_normal_quality_store,
            R.id.ll_root_not_approved, R.id.ll_root_silent_store, R.id.ll_root_total_store, R.id.ll_waiting_for_income})
    public void onViewClicked(View view) {
        // Each case passes a type string spelled like the matching statistics field. For example,
        // a tap on ll_root_not_approved sends "un_pass_store_count" and one on ll_root_approved
        // sends "checking_store_count". An id outside this list matches no case, so nothing
        // starts.
        switch (view.getId()) {
            case R.id.ll_root_approved:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "checking_store_count"));
                break;
            case R.id.ll_root_high_quality_store:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "high_quality_store_count"));
                break;
            case R.id.ll_root_new_store:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "new_store_count"));
                break;
            case R.id.ll_root_normal_quality_store:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "normal_quality_store_count"));
                break;
            case R.id.ll_root_not_approved:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "un_pass_store_count"));
                break;
            case R.id.ll_root_silent_store:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "silent_store_count"));
                break;
            case R.id.ll_root_total_store:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "all_store_count"));
                break;
            case R.id.ll_waiting_for_income:
                startActivity(new Intent(mActivity, MerchantDetailsListActivity.class).putExtra("type", "waiting_for_income_profile_count"));
                break;
        }
    }
}
