/*
 * Shows a paged list of service providers transferred to one child agent, with pull-to-refresh and
 * load-more driving repeated calls to requestChildDeviceNotBelong. The intent supplies the child
 * agent id, a type filter and a name used as a title prefix. onCreate binds the views, initView
 * reads those extras, and initData builds the adapter, the skeleton placeholder and the first
 * request. Every response appends to the shared beanList, so refreshData must reset page and clear
 * the list before asking again. When the viewer is looking at their own list, the ids of the
 * returned rows are stored for the machines screen to read.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.TransferAgentNewBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.adapter.TransferAgentListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 下级代理商-已划拨的服务商
 */
public class TransferAgentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 页码
     */
    private int page = 1;
    private int requestGeneration = 0;
    /**
     * Backs the adapter directly and is assigned only in initData, so later changes clear it or
     * append to it rather than replace it.
     */
    private List<TransferAgentNewBean.DataBean> beanList;
    private TransferAgentListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private String type;
    private String child_agent_id;
    private SkeletonScreen skeletonScreen;
    private String agent_name = "";
    private String agent_id = "";
    private String titlePrefix = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_agent_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        type = getIntent().getStringExtra("type");
        child_agent_id = getIntent().getStringExtra("child_agent_id");
        agent_name = getIntent().getStringExtra("agent_name");
        // Names longer than six characters are cut, so an eight-letter name ABCDEFGH gives the
        // prefix ABCDEF_ and the title ABCDEF_已划拨服务商.
        if (!TextUtils.isEmpty(agent_name)) {
            titlePrefix = agent_name + "_";
            if (agent_name.length() > 6) {
                titlePrefix = agent_name.substring(0, 6) + "_";
            }
        } else {
            titlePrefix = "";
        }
        titleBar.setTitle(titlePrefix + "已划拨服务商");

        // The logged-in agent's id is kept as text so it can be compared with the child_agent_id
        // extra, and it stays empty when no stored user info parses.
        UserInfoBean userBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userBean != null) {
            agent_id = "" + userBean.getData().getId();
        }
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new TransferAgentListAdapter(beanList, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The shimmer placeholder covers the list until the first page returns, and it is hidden
        // only while page is 1.
        skeletonScreen = Skeleton.bind(recyclerView).adapter(listAdapter).color(R.color.shimmer_color_1)//闪动的颜色
                .shimmer(true)//是否是动画
                .angle(20)//shimmer的角度
                .frozen(false)//是否冻结Item
                .duration(1000)//动画时间
                .count(20)//Item 数
                .load(R.layout.item_skeleton_machines_list) //  骨架屏的布局
                .show();
        requestData();
    }

    public void requestData() {
        final int generation = requestGeneration;
        homePageModel.requestChildDeviceNotBelong(page, child_agent_id, type, new DataCallBack<TransferAgentNewBean>() {

            @Override
            public void onSuccessful(TransferAgentNewBean data) {
                if (generation != requestGeneration) {
                    return;
                }
                if (null != data.getData() && data.getData().size() > 0) {
                    beanList.addAll(data.getData());
                    // Ids are joined with trailing underscores and the per-item total_count values
                    // are summed. For rows with ids 12 and 34 and counts 5 and 7, the title ends
                    // with (12) and the saved text is 12_34 once the last underscore is cut.
                    StringBuffer ids = new StringBuffer();
                    int sum = 0;
                    for (TransferAgentNewBean.DataBean bean : beanList) {
                        ids.append(bean.getId() + "_");
                        sum = sum + bean.getTotal_count();
                    }
                    titleBar.setTitle(titlePrefix + "已划拨服务商(" + sum + ")");
                    // Ids are saved only when the list shown belongs to the logged-in agent, and
                    // TransferMachinesListActivity uses them to decide whether its give panel
                    // appears.
                    if (agent_id.equals(child_agent_id) && ids.length() > 0) {
                        SPManager.getInstance().saveChildAgentId(ids.substring(0, ids.length() - 1));
                    }
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the footer as having no more data, while an empty
                    // first page just ends the refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty-state view depends on the whole accumulated list, not on this
                // response, so rows from earlier pages keep it hidden.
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
            public void onFailed(String code, String msg) {
                if (generation != requestGeneration) {
                    return;
                }
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number moves forward before the request, and the 30-second delayed finish
        // closes the footer if the callback never does.
        page++;
        requestData();
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page and clearing the list first keeps the first-page branch in onSuccessful
        // correct and stops old rows from staying above new ones.
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }
}
