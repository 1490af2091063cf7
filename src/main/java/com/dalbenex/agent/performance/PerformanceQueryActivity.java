/*
 * Shows an agent's performance totals for one day or one month and lets the user change that
 * period or open detail screens for it. onCreate binds the views, then initView reads the
 * cycleType and param extras, shows the stored user name and the title, and requestData loads
 * statistics into the labels. Choosing a new period in the picker rewrites param, updates the
 * right-hand label and reloads. Each detail screen is started with the current cycleType and
 * param, so it covers the period shown here.
 */
package com.dalbenex.agent.performance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StatisticsBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.AgentListActivity;
import com.dalbenex.agent.homepage.IncomeNewActivity;
import com.dalbenex.agent.homepage.MerchantDetailsListActivity;
import com.dalbenex.agent.homepage.TransactionQueryActivity;
import com.dalbenex.agent.performance.model.IPerformanceModel;
import com.dalbenex.agent.performance.model.PerformanceModelImpl;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.Calendar;
import java.util.Date;

public class PerformanceQueryActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_fee_count_total)
    TextView tvOrderFeeCountTotal;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;//查看详情
    @BindView(R.id.tv_agent_count)
    TextView tvAgentCount;//新代理商数
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.tv_store_count)
    TextView tvStoreCount;//新增门店数
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;//交易笔数
    @BindView(R.id.ll_order_count)
    LinearLayout llOrderCount;
    @BindView(R.id.tv_order_fee_count)
    TextView tvOrderFeeCount;//交易合计(元)
    @BindView(R.id.ll_transaction)
    LinearLayout llTransaction;
    @BindView(R.id.tv_share_money_count)
    TextView tvShareMoneyCount;//分润合计(元)
    @BindView(R.id.ll_income_share)
    LinearLayout llIncomeShare;
    @BindView(R.id.view_leftIcon)
    View viewLeftIcon;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_AppTitle)
    TextView tvAppTitle;
    @BindView(R.id.tv_rightText)
    TextView tvRightText;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Initial selection for the picker, set again from param on every ll_right click so the picker
     * opens on the period now shown.
     */
    private Calendar selectedDate;
    /**
     * "date" selects daily mode; any other value, null included, falls to the monthly title,
     * picker columns and parse and format helpers.
     */
    private String cycleType;
    /**
     * Period being viewed: shown in tvRightText, sent to the model after dot replacement, passed
     * to every detail screen, and replaced when the picker confirms a choice.
     */
    private String param;
    /**
     * A new picker is built on each selectTime call and kept here.
     */
    private TimePickerView pvTime;
    private UserInfoBean userInfoBean;
    private IPerformanceModel performanceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_query);
        // Binding must come before initView, which writes to the bound TextViews.
        ButterKnife.bind(this);
        initView();
        requestData();

    }

    /**
     * Must run before any requestData, which uses performanceModel, cycleType and param set here.
     */
    public void initView() {
        selectedDate = Calendar.getInstance();
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");
        performanceModel = new PerformanceModelImpl();
        String userInfJson = SPManager.getInstance().getUserInfoJson();
        // Gson returns null for null or empty JSON, so the check below keeps a missing stored user
        // from throwing and leaves the name label untouched.
        userInfoBean = new Gson().fromJson(userInfJson, UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName.setText(userInfoBean.getData().getName());
        }
        if ("date".equals(cycleType)) {
            tvAppTitle.setText("业绩(按日)");
        } else {
            tvAppTitle.setText("业绩(按月)");

        }
        tvRightText.setText(param);
        requestData();
    }

    public void requestData() {
        String formatParam = "";
        // A null or empty param is sent as an empty string; otherwise every dot becomes a hyphen
        // before the value reaches the model.
        if (!TextUtils.isEmpty(param)) {
            formatParam = param.replace(".", "-");
        }
        // The loading indicator opens before the asynchronous request starts.
        ViewLoading.showProgress(mActivity);
        performanceModel.requestLineStatistics(cycleType, formatParam, new DataCallBack<StatisticsBean>() {


            @Override
            public void onSuccessful(StatisticsBean bean) {
                // Sums arrive as numeric strings in hundredths and are divided by 100 before
                // formatting, so "12345" becomes 123.45; a value that is not numeric makes
                // parseDouble throw.
                String formatOrderSum = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getNew_order_sum()) / 100);
                tvOrderFeeCountTotal.setText(formatOrderSum);
                // Counts are shown exactly as the server returns them, with no formatting.
                tvAgentCount.setText(bean.getData().getNew_agent_count());
                tvStoreCount.setText(bean.getData().getNew_store_count());
                tvOrderCount.setText(bean.getData().getNew_order_count());
                // Same order sum as the headline total, computed again for the breakdown row.
                String newOrderSum = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getNew_order_sum()) / 100);
                tvOrderFeeCount.setText(newOrderSum);
                String newMoneySum = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getNew_money_sum()) / 100);
                tvShareMoneyCount.setText(newMoneySum);
            }

            @Override
            public void onFailed(String code, String error) {

            }
        });
    }

    /*时间选择器*/
    public void selectTime() {
        // The six flags switch the year, month, day, hour, minute and second columns; daily mode
        // shows year, month and day, monthly mode only year and month.
        boolean[] booleans;
        if ("date".equals(cycleType)) {
            booleans = new boolean[]{true, true, true, false, false, false};
        } else {
            booleans = new boolean[]{true, true, false, false, false, false};
        }

        //时间范围
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are January and December; the picker cannot
        // scroll outside this range.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // The same daily or monthly choice as setType decides how the picked date is
                // written back into param, so the label and the next request use the matching
                // form.
                if ("date".equals(cycleType)) {
                    param = DateTimeUtil.format13(date);
                } else {
                    param = DateTimeUtil.format22(date);
                }
                tvRightText.setText(param);
                requestData();
            }
        }).setType(booleans)//按日显示年月日，按月显示年月
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项的颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setDate(selectedDate)//当前选中的时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Adjusted only when the picker was built as a dialog, which isDialog(true) above asks
        // for.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            // Stretches the picker content across the full width and pins it to the bottom of the
            // dialog with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // The returned attributes object is changed in place to make the window full
                // width, content high and bottom aligned.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置居于底部
            }
        }
        pvTime.show();
    }

    /**
     * One handler serves all eight ids bound for clicks; each detail branch copies cycleType and
     * param into its Intent.
     */
    @OnClick({R.id.ll_left, R.id.ll_store, R.id.ll_right, R.id.ll_income_share, R.id.ll_order_count,
            R.id.ll_transaction, R.id.ll_agent, R.id.tv_look_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // Seeds the picker from the current param using the parser for the active mode before
            // selectTime builds and shows it.
            case R.id.ll_right:
                if ("date".equals(cycleType)) {
                    selectedDate.setTime(DateTimeUtil.parse22(param));
                } else {
                    selectedDate.setTime(DateTimeUtil.parse23(param));
                }
                selectTime();
                break;
            case R.id.ll_store://门店界面
                // Only the store screen also gets a "type" extra naming which count to list.
                Intent storeIntent = new Intent(mActivity, MerchantDetailsListActivity.class);
                storeIntent.putExtra("type", "all_store_count");
                storeIntent.putExtra("cycleType", cycleType);
                storeIntent.putExtra("param", param);
                startActivity(storeIntent);
                break;
            case R.id.ll_order_count://交易界面
                Intent orderIntent = new Intent(mActivity, TransactionQueryActivity.class);
                orderIntent.putExtra("cycleType", cycleType);
                orderIntent.putExtra("param", param);
                startActivity(orderIntent);
                break;
            case R.id.ll_income_share://分润界面
                Intent inComeIntent = new Intent(mActivity, IncomeNewActivity.class);
                inComeIntent.putExtra("cycleType", cycleType);
                inComeIntent.putExtra("param", param);
                startActivity(inComeIntent);
                break;
            // Falls through to ll_transaction, and both open the same screen with the same extras
            // as ll_order_count.
            case R.id.tv_look_details://查看详情
            case R.id.ll_transaction:
                Intent transactionIntent = new Intent(mActivity, TransactionQueryActivity.class);
                transactionIntent.putExtra("cycleType", cycleType);
                transactionIntent.putExtra("param", param);
                startActivity(transactionIntent);
                break;
            case R.id.ll_agent:
                Intent agentIntent = new Intent(mActivity, AgentListActivity.class);
                agentIntent.putExtra("cycleType", cycleType);
                agentIntent.putExtra("param", param);
                startActivity(agentIntent);
                break;
        }
    }

}
