/*
 * Shows a paged list of index messages with pull-to-refresh and load-more. onCreate binds the
 * views, sets up the refresh header and footer, then initData builds the list, shows a shimmering
 * skeleton and requests page 1. Every request uses the shared page counter: onRefresh resets it to
 * 1 and clears the list, and onLoadMore increments it. The callback appends the results to
 * beanList, ends the matching refresh or load-more state, toggles the empty view and hides the
 * skeleton after a first-page answer.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.dalbenex.agent.bean.IndexMessageBean;
import com.dalbenex.agent.homepage.adapter.MessageListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is given beanList, and requestData changes that list in place and then calls
     * notifyDataSetChanged.
     */
    private MessageListAdapter listAdapter;
    private List<IndexMessageBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;
    /**
     * One-based page sent with each request; the callback also uses it to choose between ending a
     * refresh and ending a load-more.
     */
    private int page = 1;
    private int requestGeneration = 0;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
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
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MessageListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Shows 20 shimmering placeholder rows over the list until the page-1 request answers.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_message_list)
                .show();
        requestData();
    }

    public void requestData() {

        final int generation = requestGeneration;
        homePageModel.requestIndexMessage(page, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data) {
                if (generation != requestGeneration) {
                    return;
                }
                // A non-empty page is appended and ends the state that started the request. On an
                // empty page, page 1 just ends the refresh, and a later page marks that no more
                // data exists; for example, page 3 returning zero items stops further load-more.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0
                ) {
                    beanList.addAll(data.getData().getItemList());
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
                // The empty view follows the whole accumulated list, so a refresh that returns
                // nothing shows it, while an empty later page does not.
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
            public void onFailed(String code, String message) {
                if (generation != requestGeneration) {
                    return;
                }
                // Failure hides the skeleton on page 1 and otherwise steps the page back so it is
                // requested again; the header or footer is left to the 30000 ms
                // delayed finish set in onRefresh or onLoadMore.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Delayed finish so the footer stops after 30000 ms even if the callback never ends it.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        requestGeneration++;
        // Clearing before the request keeps page-1 results from being appended after the old
        // items.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }
}
