/*
 * Shows a paged, pull-to-refresh list of agents. onCreate binds the views, reads the optional
 * period from the intent and shows placeholder rows, then asks for page 1. Each reply appends its
 * rows to beanList and settles the refresh header or load-more footer. Pulling down, searching and
 * clearing the search all go through refreshData, which restarts at page 1 and bumps
 * requestGeneration so that replies to earlier requests are ignored. Loading more moves page
 * forward, and steps it back if that request fails.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ServiceProviderBean;
import com.dalbenex.agent.homepage.adapter.AgentListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商列表: the agents below the signed-in one, 50 a page, searchable by name or mobile. Opened
 * from the home page and the performance tab with no extras (all of them), or from the performance
 * query with cycleType ("date" / "month") and param (a dotted day or month): then the agents who
 * joined in that period. A row opens the agent's details.
 */
public class AgentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private final IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Handed to the adapter by reference: pages are appended to it and a refresh clears it.
     */
    private final List<ServiceProviderBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private AgentListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * 1-based page of the request last sent; onLoadMore raises it before its request and onFailed
     * lowers it again.
     */
    private int page = 1;
    /**
     * Counts restarts: each request captures it, and a reply whose captured value differs was sent
     * before the latest refreshData, so it is dropped.
     */
    private int requestGeneration = 0;
    /**
     * Sent with every request; the period bounds stay empty without a cycleType.
     */
    private String keyword = "";
    private String start_time = "";
    private String end_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_list);
        // Views must be bound before initView, which configures them.
        ButterKnife.bind(this);
        initView();
        // Sent after initView, so the period bounds are already set and the skeleton is already
        // showing.
        requestData();
    }

    private void initView() {
        String cycleType = getIntent().getStringExtra("cycleType");
        String param = getIntent().getStringExtra("param");
        // For date, both bounds are the same day with its dots turned into dashes; for month, they
        // are the first and last day of that month. Any other or missing cycleType leaves both
        // bounds empty and keeps the layout's title.
        if ("date".equals(cycleType)) {
            start_time = end_time = param.replace(".", "-");
            titleBar.setTitle("新增服务商(" + param + ")");
        } else if ("month".equals(cycleType)) {
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
            titleBar.setTitle("新增服务商(" + param + ")");
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for any other action
            // keeps its default behaviour.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search();
            return true;
        });

        // The adapter reads beanList directly, so every change to the list must be followed by
        // notifyDataSetChanged.
        listAdapter = new AgentListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Placeholder rows until the first page answers.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .count(20)
                .load(R.layout.item_skeleton_active_list)
                .show();
    }

    /**
     * The whole subtree (has_children "1"); the keyword is matched against name and mobile.
     */
    private void requestData() {
        // Captured now so the callbacks can tell whether a refresh happened while this request was
        // in flight.
        final int generation = requestGeneration;
        homePageModel.requestAgentIndex(page, "1", "", keyword, start_time, end_time, new DataCallBack<ServiceProviderBean>() {
            @Override
            public void onSuccessful(ServiceProviderBean bean) {
                // Example: page 2 is requested under generation 0, then a search runs refreshData
                // (generation 1) and clears the list. When the page-2 reply arrives it is dropped
                // here instead of being appended to the new results.
                if (generation != requestGeneration) {
                    return;
                }
                List<ServiceProviderBean.DataBean.ItemListBean> rows = bean.getData().getItemList();
                // A null row list counts as an empty page, the same as an empty one.
                boolean empty = rows == null || rows.isEmpty();
                if (!empty) {
                    beanList.addAll(rows);
                }
                // An empty page after the first ends the paging.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else if (empty) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // The no-data view depends on the whole list, not on this page, so an empty later
                // page keeps it hidden.
                llNoData.setVisibility(beanList.isEmpty() ? View.VISIBLE : View.GONE);
                showList();
            }

            @Override
            public void onFailed(String msg, String code) {
                if (generation != requestGeneration) {
                    return;
                }
                // A failed first page only stops the refresh header; the list keeps what it held,
                // which after refreshData is nothing.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
                showList();
                // Stepping back lets the next load-more ask for the same page again: a failure on
                // page 3 leaves page at 2, so the next pull-up requests 3. This runs after
                // showList, so showList still sees the failed page's number.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void showList() {
        listAdapter.notifyDataSetChanged();
        // The skeleton is shown only in initView, so only a first-page reply needs to hide it.
        if (page == 1) {
            skeletonScreen.hide();
        }
    }

    /** Back to page 1 with the current keyword. */
    private void refreshData() {
        page = 1;
        // Bumped before requestData so the new request captures the new value and every older
        // request is ignored.
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        // Lets the footer offer loading more again after an empty page ended the paging.
        refreshLayout.resetNoMoreData();
        requestData();
    }

    private void search() {
        String input = editSearch.getText().toString().trim();
        // Blank or whitespace-only input keeps the previous keyword and sends no request.
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showShort("请输入搜索内容");
            return;
        }
        keyword = input;
        // The clear control appears only once a keyword is in use.
        viewCancel.setVisibility(View.VISIBLE);
        refreshData();
    }

    @OnClick({R.id.tv_search, R.id.view_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_search) {
            search();
        } else {
            // Any other bound click is the clear control: it empties the box and the keyword, then
            // reloads the unfiltered list.
            editSearch.setText("");
            keyword = "";
            viewCancel.setVisibility(View.GONE);
            refreshData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; onFailed lowers it again if the request fails.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }
}
