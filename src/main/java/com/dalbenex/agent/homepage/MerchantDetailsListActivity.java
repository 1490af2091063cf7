/*
 * Shows a paged, searchable list of merchants for one statistic category, reading the category,
 * the period kind and the period value from the launching Intent. initView turns the period into
 * start_time and end_time and wires the search box into keyword. initData picks the title, builds
 * the adapter over beanList and sends the first request behind a skeleton placeholder. Every fetch
 * goes through requestData, which sends the shared page, type, keyword and date fields and appends
 * results to beanList. refreshData resets page to 1 and clears the list first, while onLoadMore
 * advances page.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.MerchantDetailsListBean;
import com.dalbenex.agent.homepage.adapter.MerchantLookListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户详情 列表
 */
public class MerchantDetailsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)      AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)     LinearLayout llNoData;
    @BindView(R.id.recyclerView)   RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)  SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_search)    EditText editSearch;
    @BindView(R.id.view_cancel)    View viewCancel;
    @BindView(R.id.ll_search)      LinearLayout llSearch;
    @BindView(R.id.tv_search)      TextView tvSearch;

    private IHomePageModel           homePageModel;
    private MerchantLookListAdapter  listAdapter;
    private SkeletonScreen           skeletonScreen;
    /**
     * Backing list handed to the adapter by reference; page results are appended here and it is
     * cleared on refresh, so it must be mutated in place and never reassigned.
     */
    private List<MerchantDetailsListBean.DataBean.ItemListBean>  beanList;

    /**
     * Page number sent with the next request; 1 means a fresh load, which decides whether the
     * callback ends a refresh or a load-more and whether the skeleton is hidden.
     */
    private int      page = 1;
    private int requestGeneration = 0;
    /**
     * Trimmed search text, kept current by the TextWatcher and sent with every request; empty
     * means no filter.
     */
    private String   keyword = "";
    /**
     * Date bounds sent with each request; both stay empty unless cycleType is date or month.
     */
    private String   start_time = "";
    private String   end_time = "";
    /**
     * Category from the Intent; it picks the title and is passed unchanged to every request.
     */
    private String   type;
    /**
     * Period kind from the Intent, "date" or "month" for a bounded range; it is also handed to the
     * adapter.
     */
    private String   cycleType;
    private String   param;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_details_list);
        ButterKnife.bind(this);

        // initView must run first, because the request issued at the end of initData reads
        // start_time and end_time, and the adapter receives cycleType, all set there.
        initView();
        initData();
    }

    private void initView() {
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // 搜索内容
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; it is consumed even when keyword
                // is empty, in which case nothing reloads.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 点击搜索要执行的方法
                    if (!TextUtils.isEmpty(keyword)){
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s so keyword is the trimmed text; whitespace-only
                // input counts as empty and keeps the cancel button hidden.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)){
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // 判断日、月
        if ("date".equals(cycleType)){
            start_time = end_time = param.replace(".", "-");
        }else if ("month".equals(cycleType)){
            // For a month the dash form of param goes to DateTimeUtil, whose two results become
            // the lower and upper bound of the query range.
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }

    }

    private void initData() {
        type = getIntent().getStringExtra("type");

        // An unmatched type leaves the title from the layout; all_store_count switches to the
        // shorter title whenever a period was given.
        if ("all_store_count".equals(type)){
            titleBar.setTitle("总商户");
            if(!TextUtils.isEmpty(cycleType)){
                titleBar.setTitle("商户");
            }
        } else if ("new_store_count".equals(type)){
            titleBar.setTitle("新开商户");
        } else if ("high_quality_store_count".equals(type)){
            titleBar.setTitle("优质商户");
        } else if ("normal_quality_store_count".equals(type)){
            titleBar.setTitle("普通商户");
        } else if ("silent_store_count".equals(type)){
            titleBar.setTitle("沉默商户");
        } else if ("checking_store_count".equals(type)){
            titleBar.setTitle("审核中商户");
        } else if ("un_pass_store_count".equals(type)){
            titleBar.setTitle("审核未通过商户");
        } else if ("waiting_for_income_profile_count".equals(type)){
            titleBar.setTitle("待提交资料商户");
        }

        homePageModel = new HomePageModelImpl();

        // The adapter keeps this same list object, so later addAll and clear calls show up after
        // notifyDataSetChanged.
        beanList = new ArrayList<>();
        listAdapter = new MerchantLookListAdapter(beanList, cycleType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Shows 20 shimmering placeholder rows over the recycler until the first page answers;
        // only page 1 responses hide it.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_active_list)
                .show();

        requestData();
    }

    // 商户列表
    public void requestData() {
        // 请求参数
        final int generation = requestGeneration;
        homePageModel.requestGetStoreStatisticsEach(page, type, keyword, start_time, end_time, new DataCallBack<MerchantDetailsListBean>() {
            @Override
            public void onSuccessful(MerchantDetailsListBean bean) {
                if (generation != requestGeneration) {
                    return;
                }
                // A non-empty page is appended; on page 1 this ends the pull-to-refresh, otherwise
                // the load-more, and an empty later page marks the footer as having no more data.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0){
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1){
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

                // The empty-state view follows the accumulated list, not this page, so an empty
                // page 3 keeps the rows from pages 1 and 2 visible.
                if (beanList.size() > 0){
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1)
                    skeletonScreen.hide();
            }

            @Override
            public void onFailed(String code, String message) {
                if (generation != requestGeneration) {
                    return;
                }
                // On failure the list keeps what it had; the refresh indicators are left to the
                // 30000 ms fallbacks set in onLoadMore and refreshData.
                listAdapter.notifyDataSetChanged();
                if (page == 1)
                    skeletonScreen.hide();
                else
                    page--;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the call, so with two pages loaded a swipe up requests page 3.
        page++;
        requestData();
        // Schedules the footer to finish after 30000 ms as a fallback; the callback normally
        // finishes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    // 刷新页面
    public void refreshData(){
        // The reset must come before requestData, since the callback reads page and appends to
        // beanList; clearing first keeps page 1 results from stacking onto old rows.
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }


    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Clearing the text also fires the TextWatcher, which empties keyword and hides
                // this button; the explicit assignment keeps the unfiltered reload independent of
                // that.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
            case R.id.tv_search:
                // An empty keyword stops here with a prompt, so this button never reloads the
                // unfiltered list; only the cancel button does that.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                ViewLoading.showProgress(mActivity, "加载中......");
                refreshData();
                break;
        }
    }
}
