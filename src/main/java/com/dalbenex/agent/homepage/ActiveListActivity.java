/*
 * Shows a paged, pull-to-refresh list of stores filtered by the "type" intent extra, and titles
 * the page from that type. onCreate binds the views, wires the refresh layout to this activity,
 * then builds the adapter, shows a skeleton placeholder and fetches page 1. Refresh resets page to
 * 1 and clears the list, while load-more increments page, and both go through requestData. Its
 * callback appends results, ends the matching refresh or load-more animation, toggles the empty
 * view and hides the skeleton after the first page.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalbenex.agent.bean.ActiveListBean;
import com.dalbenex.agent.homepage.adapter.ActiveListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 三个情况下的页面
 */
public class ActiveListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent with each request; the callback also reads it to tell a refresh or
     * first load (page 1) from a load-more.
     */
    private int page = 1;
    private int requestGeneration = 0;
    private IHomePageModel homePageModel;
    /**
     * The same list instance is handed to the adapter, so requestData appending and refreshData
     * clearing change what the adapter shows; it must not be replaced.
     */
    private List<ActiveListBean.DataBean.ItemListBean> beanList;
    private ActiveListAdapter listAdapter;
    /**
     * Null when the intent has no "type" extra; the title then keeps its layout text and null is
     * still passed to the request.
     */
    private String type;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_list);
        // Binding must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        // Only "high_quality", "new" and "silence" set a title; any other value just leaves the
        // title alone.
        type = getIntent().getStringExtra("type");
        if ("high_quality".equals(type)) {
            titleBar.setTitle("优质门店");
        } else if ("new".equals(type)) {
            titleBar.setTitle("新开门店");
        } else if ("silence".equals(type)) {
            titleBar.setTitle("沉默门店");
        }
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ActiveListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Overlays 20 placeholder rows on the RecyclerView until hide is called when the first
        // page answers, on success or failure.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)//设置骨架屏的高光颜色
                .shimmer(true)//设置骨架屏是否显示微光效果
                .angle(20)//设置骨架屏显示微光效果时的微光角度
                .frozen(false)//设置骨架屏是否冻结
                .duration(1000)//设置骨架屏显示微光效果时的闪光间隔时长
                .count(20)//设置骨架屏子 Item 布局的个数
                .load(R.layout.item_skeleton_active_list)//设置骨架屏加载时的子 Item 布局文件
                .show();
        requestData();
    }

    /**
     * 按类型分页获取列表数据
     */
    public void requestData() {
        final int generation = requestGeneration;
        homePageModel.requestStoreFilterIndex(page, type, new DataCallBack<ActiveListBean>() {

            @Override
            public void onSuccessful(ActiveListBean bean) {
                if (generation != requestGeneration) {
                    return;
                }
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    // An item-bearing response on page 1 ends the refresh header; on a later page
                    // it ends the load-more footer.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        // An empty later page marks the end of data so the footer stops offering
                        // more; an empty first page only ends the refresh.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Decided on the whole accumulated list, so an empty page 3 after two full pages
                // still hides the empty view.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                if (generation != requestGeneration) {
                    return;
                }
                // On failure the list, empty view and refresh indicators are left as they were; a
                // failed later page is stepped back so the next load-more asks for it again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before requesting; onFailed steps it back.
        page++;
        requestData();
        // Schedules the footer to close after 30000 ms, so it still closes when the request fails
        // and the callback never does; a successful response closes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        requestGeneration++;
        // Cleared before requesting so the page-1 results replace the old list instead of being
        // appended to it.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Same 30000 ms fallback as onLoadMore, for the header.
        refreshLayout.finishRefresh(30000);
    }
}
