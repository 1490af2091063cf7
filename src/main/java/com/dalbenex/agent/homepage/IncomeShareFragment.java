/*
 * Shows a paged list of share income items for a chosen date range, with four summary totals,
 * pull-to-refresh and load-more. onCreateView binds the views and wires the refresh layout, then
 * initData loads the summary once and the first list page for today. A date chosen in the bottom
 * picker, or a pull-down, calls refreshData: page goes back to 1, requestGeneration rises and the
 * list empties before the new request. List callbacks discard replies from earlier generations,
 * append rows, end the header or footer, and switch the empty view.
 */
package com.dalbenex.agent.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.IncomeListBean;
import com.dalbenex.agent.bean.OrderFeeBean;
import com.dalbenex.agent.homepage.adapter.ShareIncomeListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 分润收益明细
 */

public class IncomeShareFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Null until ButterKnife.bind in onCreateView; the init and request methods all read these
     * views.
     */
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
    @BindView(R.id.tv_list_money)
    TextView tvListMoney;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_yesterday_money)
    TextView tvYesterdayMoney;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;

    /**
     * Set in initData before either request method is called.
     */
    private IHomePageModel homePageModel;

    private ShareIncomeListAdapter listAdapter;
    /**
     * Rows backing listAdapter; pages append here and refreshData clears it.
     */
    private List<IncomeListBean.DataBean.ItemListBean> sharBeanList;
    /**
     * Range sent with each list request and kept in step with the two date labels.
     */
    private String start_time;
    private String end_time;
    /**
     * onTimeSelect treats any value other than 1 as the end date.
     */
    private int timeType = 1;//1开始时间，2结束时间
    /**
     * One-based page: onLoadMore raises it, refreshData resets it to 1, and a failed later page
     * lowers it.
     */
    private int page = 1;
    /**
     * Raised by each refreshData. A response captured under an older value is discarded: a reply
     * to a request sent at 4 that arrives after a new date has made it 5 adds nothing.
     */
    private int requestGeneration = 0;
    /**
     * Starting date for the picker, overwritten from the tapped label on every open.
     */
    private Calendar selectedDate;
    private TimePickerView pvTime;
    /**
     * Nothing in this class assigns it, so every list request sends an empty string.
     */
    private String keyword = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_income, container, false);
        // Must precede initView and initData, which read the bound views.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        // Start and end begin as the same formatted current date.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
        selectedDate = Calendar.getInstance();
        tvStartTime.setText(start_time);
        tvEndTime.setText(end_time);

        // Built before the first request, because its callback fills sharBeanList and then
        // notifies listAdapter.
        sharBeanList = new ArrayList<>();
        listAdapter = new ShareIncomeListAdapter(sharBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The summary is requested only here; later refreshes reload only the list.
        requestSharefliterSum();
        requestOrderShareMoneyDetailList();
    }

    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Months are zero-based, so 0 and 11 give a range from January 1, 1900 to December 31,
        // 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stores the date in the end picked by timeType, then restarts the list from page
                // 1.
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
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
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        // When a dialog exists, the picker fills the screen width at the bottom and its window
        // slides in with no decor padding.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,//弹窗的宽高，底部居中显示
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置动画
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }


    /**
     * 获取分润汇总
     */
    public void requestSharefliterSum() {
        homePageModel.requestSharefliterSum(new DataCallBack<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean) {
                // Divides by the double 100000000.0, which keeps the fraction: a raw 250000000
                // becomes 2.5 before formatting.
                String totalStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getTotal()/100000000.0);
                tvListMoney.setText(totalStr);

                String todayStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getToday()/100000000.0);
                tvTodayMoney.setText(todayStr);

                String yesdaytStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getYesterday()/100000000.0);
                tvYesterdayMoney.setText(yesdaytStr);

                String monthStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getMonth()/100000000.0);
                tvCurrentMonth.setText(monthStr);
            }

            // On failure the four summary labels keep their previous text.
            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    /**
     * 获取分润收益列表
     */
    public void requestOrderShareMoneyDetailList() {
        // Records the generation at send time for the check in both callbacks.
        final int generation = requestGeneration;
        // keyword is sent along with the page and the date range.
        homePageModel.requestOrderShareMoneyDetailList(page, keyword, start_time, end_time,
                new DataCallBack<IncomeListBean>() {
                    @Override
                    public void onSuccessful(IncomeListBean bean) {
                        // A reply from before the latest refresh neither adds rows nor ends the
                        // newer request's header or footer.
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Rows are appended only when the page has items. An empty page after the
                        // first marks that no more data is left, and an empty first page ends the
                        // refresh. page is read as it is when the reply arrives.
                        if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                            sharBeanList.addAll(bean.getData().getItemList());
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (page != 1) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        }

                        // Depends on the total list: an empty page 2 leaves page 1's rows visible
                        // and the empty view hidden.
                        if (sharBeanList.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        listAdapter.notifyDataSetChanged();


                    }

                    // On failure the spinner stops at once, and a failed later page is stepped
                    // back so the next load-more asks for it again.
                    @Override
                    public void onFailed(String errorCode, String msg) {
                        // Stale failures are skipped, so an old failure cannot lower a newer
                        // request's page.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Example: page 2 fails, so page returns to 1, and the next onLoadMore
                            // asks for 2 again.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The generation is left alone, so the reply to this later page is still accepted.
        page++;
        requestOrderShareMoneyDetailList();
        // Ends the footer after 30 * 1000 ms if neither callback has ended it first.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * The reset comes before the request, so it asks for page 1 under the new generation. Clearing
     * and notifying first removes the old rows at once.
     */
    public void refreshData() {
        page = 1;
        requestGeneration++;
        sharBeanList.clear();
        listAdapter.notifyDataSetChanged();
        requestOrderShareMoneyDetailList();
        // A 30 000 ms fallback that ends the header if no callback does.
        refreshLayout.finishRefresh(30 * 1000);
    }


    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // Parses the tapped label's text so the picker opens on the date now shown.
                selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                timeType = 2;
                selectTime();
                break;
        }
    }


}
