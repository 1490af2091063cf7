/*
 * Shows four income summary totals and a paged list of income items filtered by a start date and
 * an end date. The starting range comes from the cycleType and param intent extras, and then both
 * requests run. Tapping either date row opens a day picker whose choice replaces that bound and
 * restarts the list from page one. Pull-to-refresh does the same reset, while load-more increments
 * page and appends the next batch to the list that backs the adapter. When a response arrives, the
 * page field decides whether the refresh header or the load-more footer is finished.
 */
package com.dalbenex.agent.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.IncomeListBean;
import com.dalbenex.agent.bean.OrderFeeBean;
import com.dalbenex.agent.homepage.adapter.ShareIncomeListNewAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.CommonDialog;
import com.dalbenex.agent.widget.MaterialHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeNewActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Created in initData; both request methods dereference it, so neither may run before
     * initData.
     */
    private IHomePageModel homePageModel;
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_list_money)
    TextView tvListMoney;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_yesterday_money)
    TextView tvYesterdayMoney;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_select_money)
    TextView tvSelectMoney;
    private ShareIncomeListNewAdapter listAdapter;
    private TimePickerView pvTime;
    private CommonDialog.Builder dialogBuild;
    /**
     * Created once in initData and reused; onViewClicked moves it to the date shown in the tapped
     * row so the picker opens on that date.
     */
    private Calendar selectedDate;
    private int timeType = 1; //1  开始时间 2 结束时间
    /**
     * start_time and end_time hold the hyphen-separated date strings shown in the two text views
     * and sent with every list request.
     */
    private String start_time;
    private String end_time;
    /**
     * The list handed to the adapter; list responses append to it and then call
     * notifyDataSetChanged, and refreshData empties it.
     */
    private List<IncomeListBean.DataBean.ItemListBean> sharBeanList;
    private String cycleType;
    private String param;
    /**
     * One-based page index for the list request; refreshData resets it to 1 and only onLoadMore
     * increments it.
     */
    private int page = 1;
    /**
     * Incremented by refreshData; list responses from an earlier generation are ignored.
     */
    private int requestGeneration = 0;
    /**
     * Always the empty string in this class and sent unchanged with each list request.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_new);
        // Binding must happen before initView and initData, because both touch bound views such as
        // refreshLayout and tvStartTime.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Either extra may be absent; a missing cycleType simply leaves the default range set in
        // initData.
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");

        refreshLayout.setRefreshHeader(new MaterialHeader(this.mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    public void initData() {
        homePageModel = new HomePageModelImpl();

        // Both bounds default to today's date, and that range stays when cycleType is null or is
        // not one of the three handled values.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
        //获取当前日期
        selectedDate = Calendar.getInstance();

        // The handled branches call replace on param, so param must be present whenever cycleType
        // is all, date or month. Dots in param become hyphens. "all" runs from that value to
        // today, "date" makes a single-day range, and "month" is widened by DateTimeUtil to the
        // first and last day of that month.
        if ("all".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = DateTimeUtil.format(new Date());
        } else if ("date".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = param.replace(".", "-");
        } else if ("month".equals(cycleType)) {
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
        tvStartTime.setText(start_time);
        tvEndTime.setText(end_time);

        sharBeanList = new ArrayList<>();
        listAdapter = new ShareIncomeListNewAdapter(sharBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);


        // Initial load: the summary request sends no dates, while the list request uses page 1 and
        // the range just computed.
        requestSharefliterSum();
        requestMoneyDetailIndexNew();
    }

    public void selectTime() {
        // Calendar months are zero-based, so 0 and 11 make the allowed range run from the start of
        // 1900 to the end of 2099.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // A new picker is built on every call, and the listener reads timeType only when a date is
        // chosen, so the caller must set timeType first.
        pvTime = new TimePickerBuilder(this.mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if (timeType == 1) { //开始时间
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
                // A change to either bound reloads both the list and the summary from page one.
                refreshData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();


        // The picker is built as a dialog; these adjustments pin its content to the bottom of the
        // screen at full width, with no side margins and no decor padding.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;    //underneath

            }
        }

        pvTime.show();
    }


    public void requestSharefliterSum() {
        homePageModel.requestSharefliterSumNew(new DataCallBack<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean resultBean) {
                // Each amount is divided by 100.0 before formatting, so a raw 12345 becomes
                // 123.45; today, yesterday and month get the same conversion.
                String total = NumberFormatUtils.formatTwoDecimal(resultBean.getData().getTotal() / 100.0);
                tvListMoney.setText(total);

                String today = NumberFormatUtils.formatTwoDecimal(resultBean.getData().getToday() / 100.0);
                tvTodayMoney.setText(today);

                String yesterday = NumberFormatUtils.formatTwoDecimal(resultBean.getData().getYesterday() / 100.0);
                tvYesterdayMoney.setText(yesterday);

                String month = NumberFormatUtils.formatTwoDecimal(resultBean.getData().getMonth() / 100.0);
                tvCurrentMonth.setText(month);
            }

            @Override
            public void onFailed(String error, String message) {

            }
        });
    }

    public void requestMoneyDetailIndexNew() {
        final int generation = requestGeneration;
        homePageModel.requestMoneyDetailIndexNew(page, keyword, start_time, end_time, new DataCallBack<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean) {
                if (generation != requestGeneration) {
                    return;
                }
                // A non-empty batch is appended and then ends whichever gesture started it: page 1
                // means a refresh, and any later page means a load-more.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    sharBeanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty batch after page 1 marks the footer as having no more data, which
                    // stops further load-more; an empty first page just ends the refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }

                }

                // The selected-range total arrives as a string, is parsed as a double and is
                // scaled by 100.0 in the same way; when total is null, the previous figure stays
                // on screen.
                if (bean.getData().getTotal() != null) {
                    String moneyCount = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getTotal().getMoney_count()) / 100.0);
                    tvSelectMoney.setText(moneyCount);
                }


                // The empty-state view depends on the accumulated list rather than this batch, so
                // an empty later page keeps the earlier items visible.
                if (sharBeanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String error, String message) {
                if (generation != requestGeneration) {
                    return;
                }
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request because requestMoneyDetailIndexNew reads the field
        // directly.
        page++;
        requestMoneyDetailIndexNew();
        // Schedules the footer to close after 30000 ms as an upper bound; a response normally
        // closes it sooner through finishLoadMore or finishLoadMoreWithNoMoreData.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page and clearing the list before requesting makes the response replace the
        // old items instead of adding to them.
        page = 1;
        requestGeneration++;
        sharBeanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMoneyDetailIndexNew();
        requestSharefliterSum();
        // Same 30000 ms upper bound for the refresh header, which the list response normally ends
        // earlier through finishRefresh.
        refreshLayout.finishRefresh(30000);
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // The picker's initial value is parsed back from the visible text, which holds the
                // same string as start_time or end_time.
                selectedDate
                        .setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                selectedDate
                        .setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                timeType = 2;
                selectTime();
                break;
        }
    }
}
