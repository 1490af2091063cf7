/*
 * Shows a paged, date-filtered list of income items with four summary totals, and supports
 * pull-to-refresh and load-more. onCreateView binds the views, wires the refresh layout to this
 * fragment, and calls initData, which fetches the summary once and the first list page for today.
 * Picking a start or end date, or pulling down, goes through refreshData, which resets paging,
 * bumps requestGeneration and clears the list before asking again. Load-more only advances page.
 * Each list callback checks the generation it was sent under, appends rows, ends the refresh or
 * load-more, and shows or hides the empty view.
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
import com.dalbenex.agent.homepage.adapter.ReturnIncomeListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 消费收益明细
 */

public class IncomeReturnFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * The bound views are null until ButterKnife.bind runs in onCreateView, so every init and
     * request method must run after binding.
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
     * Created in initData before either request is made; every request method depends on it.
     */
    private IHomePageModel homePageModel;

    private ReturnIncomeListAdapter listAdapter;
    /**
     * Rows shown by listAdapter; each page is appended here and refreshData empties it.
     */
    private List<IncomeListBean.DataBean.ItemListBean> beanList;
    /**
     * Date filter sent with every list request, kept in step with the text of tvStartTime and
     * tvEndTime.
     */
    private String start_time;
    private String end_time;
    /**
     * Set by onViewClicked before the picker opens; onTimeSelect treats any value other than 1 as
     * the end date.
     */
    private int timeType = 1;//1开始时间，2结束时间
    /**
     * One-based page of the latest list request: onLoadMore raises it, refreshData resets it to 1,
     * and a failed later page lowers it.
     */
    private int page = 1;
    /**
     * Bumped by refreshData. A response whose captured value no longer matches is dropped, so a
     * refresh sent at 2 that is still in flight when the user picks a new date (now 3) never adds
     * rows to the cleared list.
     */
    private int requestGeneration = 0;
    /**
     * Shared Calendar used as the picker's starting date; onViewClicked overwrites it from the
     * tapped label each time.
     */
    private Calendar selectedDate;
    private TimePickerView pvTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_income, container, false);
        // Binding has to come first, because initView and initData both use the bound views.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // Pull-down calls onRefresh and pull-up calls onLoadMore on this fragment.
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        // Both ends of the range start as the formatted current date, so the first request uses
        // the same day for start and end.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
        selectedDate = Calendar.getInstance();
        tvStartTime.setText(start_time);
        tvEndTime.setText(end_time);

        // The list and adapter must exist before the first request, because its callback appends
        // to beanList and then notifies listAdapter.
        beanList = new ArrayList<>();
        listAdapter = new ReturnIncomeListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The summary is fetched only here; refreshData reloads only the list.
        requestReturnfliterSum();
        requestReturncashOrderDetailList();
    }


    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so the picker's range runs from January 1, 1900 to
        // December 31, 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the picked date to whichever end timeType names, then reloads the list
                // from page 1 with the new range.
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
        // Only when a dialog was built: its container fills the width at the bottom, and its
        // window gets the slide animation, no decor padding and bottom gravity.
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
     * 获取消费汇总
     */
    public void requestReturnfliterSum() {
        homePageModel.requestReturnfliterSum(new DataCallBack<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean) {
                // Each raw figure is divided by the double 100.0, so the fraction is kept before
                // formatting: a raw 12345 becomes 123.45.
                String totalStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getTotal()/100.0);
                tvListMoney.setText(totalStr);

                String todayStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getToday()/100.0);
                tvTodayMoney.setText(todayStr);

                String yesdaytStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getYesterday()/100.0);
                tvYesterdayMoney.setText(yesdaytStr);

                String monthStr = NumberFormatUtils.formatTwoDecimal(bean.getData().getMonth()/100.0);
                tvCurrentMonth.setText(monthStr);
            }

            // A failed summary request leaves the four labels as they were.
            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }


    /**
     * 获取消费收益列表
     */
    public void requestReturncashOrderDetailList() {
        // Captures the current generation so the callback can tell whether refreshData has run
        // since this request was sent.
        final int generation = requestGeneration;
        homePageModel.requestReturncashOrderDetailList(page, start_time, end_time,
                new DataCallBack<IncomeListBean>() {
                    @Override
                    public void onSuccessful(IncomeListBean bean) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // A non-empty page is appended and ends the refresh on page 1, or the
                        // load-more otherwise. An empty later page marks that no more data is
                        // left, and an empty first page just ends the refresh. The check reads
                        // page as it is when the response arrives.
                        if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                            beanList.addAll(bean.getData().getItemList());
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

                        // Follows the whole list, not this page: if page 3 returns nothing,
                        // earlier rows stay visible and the empty view stays hidden.
                        if (beanList.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        listAdapter.notifyDataSetChanged();

                    }

                    // On failure the refresh or load-more is finished as failed, and a load-more
                    // moves page back so the same page is asked for again.
                    @Override
                    public void onFailed(String errorCode, String msg) {
                        // A failure from before the latest refresh is ignored, so it cannot step
                        // back the page of the newer request.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (page != 1) {
                            // Example: page 3 fails, so page drops to 2, and the next onLoadMore
                            // raises it back to 3.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the page changes here; the generation stays the same, so this response is still
        // accepted.
        page++;
        requestReturncashOrderDetailList();
        // Schedules the footer to finish after 30 * 1000 ms as a fallback in case no callback ends
        // the load-more sooner.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Page and generation are reset before the request, so it asks for page 1 and captures the new
     * generation. The list is cleared and the adapter notified first, so old rows disappear at
     * once.
     */
    public void refreshData() {
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestReturncashOrderDetailList();
        // The same 30 000 ms fallback for the header that onLoadMore gives the footer.
        refreshLayout.finishRefresh(30 * 1000);
    }


    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // The picker opens on the date the tapped label shows, parsed back through
                // DateTimeUtil.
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
