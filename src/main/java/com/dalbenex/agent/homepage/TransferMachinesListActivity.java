/*
 * Lists the devices bound to one agent for one device type, paging through requestSonIndex with
 * pull-to-refresh and load-more, and lets the user hand selected devices back through
 * CancelGiveAgentDialog. The intent gives the type, the bound agent id, a status passed to the
 * adapter and a name used as a title prefix. Whether the give panel is shown, and whether the
 * adapter is told that rows can be given, depends on the child agent ids saved by
 * TransferAgentListActivity. Responses append to the shared beanList, so a refresh resets the page
 * and clears the list first.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.DeviceUnifyListBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.dialog.CancelGiveAgentDialog;
import com.dalbenex.agent.homepage.adapter.MachinesListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 代理商名下的设备列表
 */
public class TransferMachinesListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_give_agent)
    TextView tvGiveAgent;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    /**
     * 页码
     */
    private int page = 1;
    private int requestGeneration = 0;
    private List<DeviceUnifyListBean.DataBean.ItemListBean> beanList;
    private MachinesListAdapter listAdapter;
    private String type;
    private IHomePageModel homePageModel;
    private String bind_agent_id;
    private String status;
    private String agent_id;
    private String agent_name;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tansfer_machines_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        type = getIntent().getStringExtra("type");
        bind_agent_id = getIntent().getStringExtra("bind_agent_id");
        status = getIntent().getStringExtra("status");
        agent_name = getIntent().getStringExtra("agent_name");
        // The name prefix is cut to six characters plus an underscore, as on the agent list
        // screen.
        String prefix = "";
        if (!TextUtils.isEmpty(agent_name)) {
            prefix = agent_name + "_";
            if (agent_name.length() > 6) {
                prefix = agent_name.substring(0, 6) + "_";
            }
        }
        // Type codes 1, 3, 4, 6 and 8 each pick a title, and any other value leaves the title bar
        // as it was.
        if ("1".equals(type)) {
            titleBar.setTitle(prefix + "扫码盒");
        } else if ("3".equals(type)) {
            titleBar.setTitle(prefix + "码牌");
        } else if ("4".equals(type)) {
            titleBar.setTitle(prefix + "云音响");
        } else if ("6".equals(type)) {
            titleBar.setTitle(prefix + "码牌音响");
        } else if ("8".equals(type)) {
            titleBar.setTitle(prefix + "极速码");
        }
    }

    private void initData() {
        UserInfoBean userBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userBean != null) {
            agent_id = "" + userBean.getData().getId();
        }
        String canGive = "";
        // The saved text is split on underscores, so 12_34 becomes the list 12 and 34, and the
        // panel appears only when bind_agent_id is one of them.
        List<String> ids = Arrays.asList(SPManager.getInstance().getChildAgentId().split("_"));
        if (ids.contains(bind_agent_id)) {
            llGive.setVisibility(View.VISIBLE);
            canGive = "1";
        } else {
            llGive.setVisibility(View.GONE);
        }
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        // canGive is 1 when the panel is shown and empty otherwise, and the adapter receives it
        // together with status.
        listAdapter = new MachinesListAdapter(beanList, status, canGive);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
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
        homePageModel.requestSonIndex(page, bind_agent_id, type, new DataCallBack<DeviceUnifyListBean>() {

            @Override
            public void onSuccessful(DeviceUnifyListBean data) {
                if (generation != requestGeneration) {
                    return;
                }
                // Only the item list inside the data object is checked for null, so data.getData()
                // itself has to be present in every success response.
                if (null != data.getData().getItemList() && data.getData().getItemList().size() > 0) {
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
                // The empty-state view follows the accumulated list, so a later empty page never
                // brings it back once rows exist.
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
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before asking, and the delayed finish closes the footer after 30
        // seconds if no response ends it first.
        page++;
        requestData();
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Clearing the list before the request keeps rows from the old pages out of the refreshed
        // result.
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }

    @OnClick({R.id.tv_give_agent})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_give_agent) {
            List<String> ids = new ArrayList<>();
            // Collects the ids of rows whose check flag is set, in list order, and the list goes
            // to the dialog even when it is empty.
            for (DeviceUnifyListBean.DataBean.ItemListBean bean : beanList) {
                if (bean.isCheck()) {
                    ids.add("" + bean.getId());
                }
            }
            CancelGiveAgentDialog dialog = CancelGiveAgentDialog.newInstance(type, ids);
            dialog.show(getSupportFragmentManager(), "dialog");
            // When the dialog calls back, the list is reloaded from the first page through the
            // same path as a pull-to-refresh.
            dialog.setOnCallBackListener(() -> {
                refreshData();
            });
        }
    }
}
