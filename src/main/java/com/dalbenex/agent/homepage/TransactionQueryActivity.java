/*
 * Shows a transaction summary and a paged, searchable list of orders for a date range, and lets
 * the user change that range with a date picker. initData works out start_time and end_time from
 * the "cycleType" and "param" intent extras. It then sends two independent requests through
 * IHomePageModel: requestDailyNew fills the totals header and requestData fills the list. Both
 * requests read the shared start_time, end_time and keyword fields, so these must be set before
 * either request is made. A change of range, a search, a cleared search or a pull-to-refresh all
 * go through refreshData, which resets paging and sends both requests again.
 */
package com.dalbenex.agent.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.dalbenex.agent.bean.QueryOrderBean;
import com.dalbenex.agent.bean.QueryOrderListBean;
import com.dalbenex.agent.homepage.adapter.TransQueryListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.MaterialHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementing OnRefreshLoadMoreListener lets the SmartRefreshLayout's pull-down and pull-up
 * gestures call onRefresh and onLoadMore on this activity directly.
 */
public class TransactionQueryActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_money1)
    TextView tvTotalMoney1;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_total_money2)
    TextView tvTotalMoney2;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int timeType = 1;//1:开始时间 2:结束时间
    private String cycleType;//date, all, month
    private String param;

    /**
     * The page number starts at 1 and is sent with every list request; only refreshData resets it
     * to 1 and only onLoadMore advances it.
     */
    private int page = 1;
    private int requestGeneration = 0;
    /**
     * Holds the trimmed text of the search box and is kept current by the TextWatcher; the empty
     * string means no filter and is what the list request sends in that case.
     */
    private String keyword = "";
    /**
     * One Calendar is reused for every picker; onViewClicked sets it from the tapped label so the
     * picker opens on the date already shown.
     */
    private Calendar selectedDate; //日期
    private TimePickerView pvTime;
    /**
     * The range bounds are in DateTimeUtil.format form; both requests read them, and they are
     * replaced by initData or by a picker selection.
     */
    private String start_time, end_time;

    private IHomePageModel homePageModel;
    /**
     * This list is handed to the adapter once; later code only clears it and appends pages to it,
     * then calls notifyDataSetChanged, so it is never reassigned.
     */
    private List<QueryOrderListBean.DataBean.ItemListBean> beanList;
    private TransQueryListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_query);
        ButterKnife.bind(this);
        // initView must run before initData, because initData reads cycleType and param, which
        // initView takes from the intent.
        initView();
        initData();
    }

    private void initView() {
        this.cycleType = getIntent().getStringExtra("cycleType");
        this.param = getIntent().getStringExtra("param");

        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search key press reloads only when keyword is non-empty, but it returns true
                // in both cases, so the keyboard's action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; keyword follows each keystroke, but the list is
                // not reloaded until a search or refresh happens.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The title bar's right action opens AddAgentActivity.
        titleBar.setRightClickListener(() -> showActivity(AddAgentActivity.class));
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();
        // Both bounds default to today and stay that way when cycleType is null or is none of the
        // three values handled below.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());

        selectedDate = Calendar.getInstance();
        if ("all".equals(cycleType)) {
            // param has its dots turned into dashes before use; "all" runs from param up to today.
            start_time = param.replace(".", "-");
            end_time = DateTimeUtil.format(new Date());
        } else if ("date".equals(cycleType)) {
            // "date" makes a single-day range, with both bounds equal to param.
            start_time = end_time = param.replace(".", "-");
        } else if ("month".equals(cycleType)) {
            // "month" spans from the first to the last day of the month named by param.
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
        tvStartTime.setText(start_time);
        tvEndTime.setText(end_time);

        beanList = new ArrayList<>();
        listAdapter = new TransQueryListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The two requests do not depend on each other, and their callbacks may arrive in either
        // order.
        requestDailyNew();
        requestData();
    }

    public void requestDailyNew() {
        homePageModel.requestDailyNew(start_time, end_time, new DataCallBack<QueryOrderBean>() {
            @Override
            public void onSuccessful(QueryOrderBean result) {
                // The total fee is given in hundredths and divided by 100 for display, so 12345
                // becomes 123.45; both total labels show the same string.
                String money = NumberFormatUtils.formatTwoDecimal(result.getData().getTotal_order_fee().doubleValue() / 100.0);
                tvTotalMoney1.setText(money);
                tvTotalMoney2.setText(money);
                tvOrderNum.setText(result.getData().getTotal_order_count() + "");
                // The count check keeps the average from dividing by zero; for example, a fee of
                // 12345 over 3 orders gives 123.45 / 3 = 41.15.
                if (result.getData().getTotal_order_count() > 0) {
                    String price = NumberFormatUtils.formatTwoDecimal(result.getData().getTotal_order_fee().doubleValue() / 100.0 / result.getData().getTotal_order_count());
                    tvSinglePrice.setText(price);
                } else {
                    tvSinglePrice.setText("0.00");
                }
            }

            // On failure the header keeps whatever values it showed before.
            @Override
            public void onFailed(String errorCode, String errorInfo) {

            }
        });
    }

    public void selectTime() {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // The picker only allows dates from 1900-01-01 to 2099-12-31; Calendar months are
        // zero-based, so 0 is January and 11 is December.
        startCal.set(1900, 0, 1);
        endCal.set(2099, 11, 31);

        // A new picker is built each time it opens; a selection writes the bound chosen by
        // timeType, updates its label, and then reloads both the header and the list.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
                requestDailyNew();
                refreshData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//分隔线颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)// 时间初始化
                .setRangDate(startCal, endCal)//时间区间
                .isDialog(true)
                .build();


        // With isDialog(true) the picker lives in a Dialog; its container and window are reshaped
        // so the picker spans the full width and sits at the bottom of the screen.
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
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除左右外边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }

    //请求列表数据
    public void requestData() {
        // Asks for the current page using the current keyword and range; the callback appends
        // rather than replaces, so a caller that wants a fresh list must clear beanList first, as
        // refreshData does.
        final int generation = requestGeneration;
        homePageModel.requestDailyNewList(page, "1", "1", keyword, start_time, end_time, new DataCallBack<QueryOrderListBean>() {
            @Override
            public void onSuccessful(QueryOrderListBean result) {
                if (generation != requestGeneration) {
                    return;
                }
                // Items that arrive are appended, and the matching indicator is closed: the
                // refresh header for page 1, the load-more footer for later pages.
                if (result.getData().getItemList() != null && result.getData().getItemList().size() > 0) {
                    beanList.addAll(result.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty or null page after page 1 marks the end of the data, so the footer
                    // stops offering more; on page 1 it just means there are no results.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // Whether the empty-state view shows depends on the whole accumulated list, not
                // only on the page that just arrived.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                if (generation != requestGeneration) {
                    return;
                }
                // The indicators are not closed here; the 30-second limits passed by refreshData
                // and onLoadMore are what end them in this case.
                if (page > 1) {
                    page--;
                }
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so the request asks for the next page.
        page++;
        requestData();
        // Caps the load-more animation at 30 seconds in case the callback never closes it.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Order matters here: page and list are reset before requestData, so the callback's append
     * starts from an empty list.
     */
    public void refreshData() {
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
        requestDailyNew();
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // The picker's starting date comes from the label text, and timeType is set before
                // selectTime because the selection listener reads it later.
                selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                timeType = 2;
                selectTime();
                break;
            case R.id.view_cancel:
                // Clearing the field also fires the TextWatcher, which empties keyword and hides
                // this button; the explicit assignment makes sure keyword is empty before
                // refreshData reads it.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
            case R.id.tv_search:
                // Tapping search with no keyword only shows a prompt and does not reload anything.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                refreshData();
                break;
        }
    }
}
