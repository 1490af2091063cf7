/*
 * Shows the agent's withdrawal records in a paged RecyclerView, filtered by three tabs. The first
 * load, pull-to-refresh and tab clicks all go through refreshData or requestData, which ask the
 * home-page model for the current page and status. Results are appended to beanList, which the
 * adapter shares, and the refresh layout, empty view and skeleton are updated to match. page and
 * status are shared by all callbacks, and requestGeneration lets a reply from before the latest
 * refresh be dropped, so rows from an old filter never mix into a new list.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalbenex.agent.bean.WithdrawListBean;
import com.dalbenex.agent.homepage.adapter.WithdrawListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private IHomePageModel homePageModel;
    private WithdrawListAdapter listAdapter;
    /**
     * This is the same list instance the adapter was built with. It is only cleared and appended
     * to, never replaced, so notifyDataSetChanged sees every change.
     */
    private List<WithdrawListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    /**
     * Pages start at 1. A response for page 1 ends a refresh, and one for a higher page ends a
     * load-more.
     */
    private int page = 1;
    /**
     * Status filter sent with every request: "-1" for the all tab, and "9" and "10" for the other
     * two tabs.
     */
    private String status = "-1";
    /**
     * Incremented by refreshData; list responses from an earlier generation are ignored.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_list);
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
        listAdapter = new WithdrawListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Skeleton rows stand in for the list until the first page answers. They are hidden in
        // both onSuccessful and onFailed when page is 1.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_withdraw_list)
                .show();

        requestData();
    }

    public void requestData() {
        // Captured before the call. refreshData bumps requestGeneration, so a reply started under
        // an older refresh or filter fails the checks below and is discarded.
        final int generation = requestGeneration;
        homePageModel.requestAgentWithdrawalList(page, status, new DataCallBack<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean bean) {
                if (generation != requestGeneration) {
                    return;
                }
                // A non-empty page is appended after the rows already loaded, so page 2's items
                // follow page 1's.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());

                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page means the end was reached, so load-more is switched off.
                    // An empty first page just ends the refresh and lets the no-data view show
                    // below.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();

                // Only a page-1 reply hides the skeleton, because that is the load the skeleton
                // was shown for.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (generation != requestGeneration) {
                    return;
                }
                // On a failed load-more the page counter is moved back, so a later load-more
                // requests that page again.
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
        // page moves on before the request, so requestData asks for the next page, for example 2
        // after the first page.
        page++;
        requestData();
        // Ends the load-more animation after 30000 ms at the latest, in case no response calls
        // finishLoadMore first.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // The page is reset and the generation bumped before the request, so the callback treats
        // the reply as a fresh first page. Rows are cleared and the adapter notified before any
        // new rows can arrive.
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Same 30000 ms upper limit, applied to the refresh animation.
        refreshLayout.finishRefresh(30000);
    }

    @OnClick({R.id.ll_all, R.id.ll_success, R.id.ll_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab sets its status, moves the underline and highlight colour to itself, then
            // reloads from page 1.
            case R.id.ll_all:
                status = "-1";
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.INVISIBLE);
                viewLine3.setVisibility(View.INVISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.theme_color));
                tvSuccess.setTextColor(getResources().getColor(R.color.text_color_2));
                tvFail.setTextColor(getResources().getColor(R.color.text_color_2));
                // The skeleton is shown before the request, whose first page hides it again.
                skeletonScreen.show();
                refreshData();
                break;
            case R.id.ll_success:
                status = "9";
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
                viewLine3.setVisibility(View.INVISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.text_color_2));
                tvSuccess.setTextColor(getResources().getColor(R.color.theme_color));
                tvFail.setTextColor(getResources().getColor(R.color.text_color_2));
                skeletonScreen.show();
                refreshData();
                break;
            case R.id.ll_fail:
                status = "10";
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.INVISIBLE);
                viewLine3.setVisibility(View.VISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.text_color_2));
                tvSuccess.setTextColor(getResources().getColor(R.color.text_color_2));
                tvFail.setTextColor(getResources().getColor(R.color.theme_color));
                skeletonScreen.show();
                refreshData();
                break;
        }
    }
}
