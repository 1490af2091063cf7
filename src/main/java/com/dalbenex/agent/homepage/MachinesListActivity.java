/*
 * Shows a paged, searchable list of one kind of device for an agent, and lets the user tick rows
 * and hand them to an agent or a store through a dialog. initView reads the device type, status,
 * child agent id and agent name from the launching intent and wires up the search box. initData
 * compares the logged-in agent's id with the child agent id, builds the adapter over the shared
 * beanList, shows a skeleton and fires the first request. requestData appends each answered page
 * to beanList. Pull-to-refresh, search, clearing the search and a finished give dialog all go
 * through refreshData, which resets to page 1 and clears the list; load-more only advances the
 * page.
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
import com.dalbenex.agent.dialog.GiveAgentDialog;
import com.dalbenex.agent.homepage.adapter.MachinesListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as refreshLayout's refresh and load-more listener in initView, so the pull gestures
 * arrive at onRefresh and onLoadMore.
 */
public class MachinesListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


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
    @BindView(R.id.tv_give_store)
    TextView tvGiveStore;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;


    private MachinesListAdapter listAdapter;
    private IHomePageModel homePageModel;

    /**
     * Created once in initData and shared by reference with listAdapter. requestData appends to
     * it, refreshData clears it, and onViewClicked scans it for ticked rows, so it must not be
     * reassigned after the adapter is built.
     */
    private List<DeviceUnifyListBean.DataBean.ItemListBean> beanList;


    /**
     * One-based page sent with every request: refreshData resets it to 1, and onLoadMore advances
     * it before requesting.
     */
    private int page = 1;
    private int requestGeneration = 0;
    private SkeletonScreen skeletonScreen;
    private String type;
    private String status;
    /**
     * Trimmed search text, kept in step with editSearch by the TextWatcher and sent with every
     * request; it starts empty, so the first load is unfiltered.
     */
    private String keyword = "";
    /**
     * Id of the agent whose devices are listed, taken from the intent; comparing it with agent_id
     * decides fromSelf and whether the give bar shows.
     */
    private String child_agent_id = "";
    /**
     * Logged-in agent's id, filled from the stored user info in initData; it stays empty when that
     * info parses to null.
     */
    private String agent_id = "";
    private String agent_name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_list);
        // Binding must come before initView and initData because both touch the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        /**
         * 1.扫码盒 3.码牌 4.云音响 6.码牌音响 8.极速码
         */
        type = getIntent().getStringExtra("type");
        // Status is passed unchanged to every request and to the adapter, and "0" is the only
        // value for which the give bar can appear.
        status = getIntent().getStringExtra("status");
        child_agent_id = getIntent().getStringExtra("child_agent_id");
        agent_name = getIntent().getStringExtra("agent_name");

        // Title prefix is the agent name plus "_", cut to its first six characters when longer: a
        // nine-character name gives its first six characters and "_", and a missing or empty name
        // gives no prefix.
        String name = "";
        if(!TextUtils.isEmpty(agent_name)){
            name = agent_name+"_";
            if(agent_name.length()>6){
                name = agent_name.substring(0,6)+"_";
            }
        }

        // A type outside the five handled here leaves the title bar's text untouched.
        if ("1".equals(type)) {
            titleBar.setTitle(name+"扫码盒");

        } else if ("3".equals(type)) {
            titleBar.setTitle(name+"码牌");

        } else if ("4".equals(type)) {
            titleBar.setTitle(name+"云音响");

        } else if ("6".equals(type)) {
            titleBar.setTitle(name+"码牌音响");

        } else if ("8".equals(type)) {
            titleBar.setTitle(name+"极速码");
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {



                // Only the keyboard's search action is consumed; with an empty keyword it does
                // nothing but still returns true, while any other action returns false and gets
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }

                    return true;
                }
                return false;
            }


        });

        // 为EditText TextWatcher监听，目的是让清除图标随着内容的变化而显示和隐藏
        editSearch.addTextChangedListener(new TextWatcher() {
            // 文本发生变化的时候调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the EditText rather than s and trims it, so whitespace-only input counts
                // as empty; typing only updates keyword and the clear icon, and no request is made
                // until a search is triggered.
                keyword = editSearch.getText().toString().trim();


                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            // 文本变化之前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // 文本变化之后调用
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initData() {


        // When the parse yields null, agent_id keeps its empty default, so the list is treated as
        // another agent's and the give bar stays hidden.
        UserInfoBean infoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);

        if (infoBean != null) {

            agent_id = infoBean.getData().getId() + "";
        }


        // "1" marks that the listed devices belong to the logged-in agent, and an empty string
        // means they belong to another agent; the value is handed to the adapter.
        String fromSelf = "";
        if (agent_id.equals(child_agent_id)) {
            fromSelf = "1";
        } else {
            fromSelf = "";
        }

        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MachinesListAdapter(beanList, status, fromSelf);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Twenty shimmering placeholder rows cover the list until the first page answers; both
        // callbacks hide them only while page is 1.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_machines_list)
                .show();

        requestData();

        // 仅在状态为"0"且查看的是当前登录代理自己时显示赠送操作
        if ("0".equals(status)) {
            if (agent_id.equals(child_agent_id)) {
                llGive.setVisibility(View.VISIBLE);

            } else {
                llGive.setVisibility(View.GONE);

            }
        } else {
            llGive.setVisibility(View.GONE);

        }


    }


    /**
     * Fetches the current page using child_agent_id, status, type and keyword, with a fixed "no"
     * argument. Results are appended, never replaced, so any reload from page 1 must clear
     * beanList first, as refreshData does.
     */
    public void requestData() {
        final int generation = requestGeneration;
        homePageModel.requestDeviceUnifyReceivedList(page, child_agent_id, status, type, "no", keyword, new DataCallBack<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean deviceUnifyListBean) {
                if (generation != requestGeneration) {
                    return;
                }

                // A non-empty page ends the matching refresh or load-more. An empty later page
                // marks no more data so the footer stops offering load-more, while an empty first
                // page just ends the refresh.
                if (deviceUnifyListBean.getData().getItemList() != null && deviceUnifyListBean.getData().getItemList().size() > 0) {

                    beanList.addAll(deviceUnifyListBean.getData().getItemList());

                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    else {
                        refreshLayout.finishRefresh();
                    }
                }


                // The empty view follows the whole accumulated list, not just this page: an empty
                // page 3 after two full pages keeps the list visible.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();

                if (page == 1) { //首次加载的时候，隐藏骨架
                    skeletonScreen.hide();
                }

            }

            @Override
            public void onFailed(String code, String message) {
                if (generation != requestGeneration) {
                    return;
                }

                // On failure the list is redrawn as it stands, and the skeleton is still hidden
                // for page 1 so the shimmer does not stay up.
                listAdapter.notifyDataSetChanged();
                if (page == 1) { //首次加载的时候，隐藏骨架
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so requestData asks for the next one; for
        // example, after page 2 has loaded this sends page 3.
        page = page + 1;
        requestData();
        // Sets a 30000 ms fallback for ending the footer's loading state; the success callback
        // normally ends it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }


    /**
     * Clearing before the request keeps rows fetched under an old keyword or before a give from
     * mixing with the fresh page 1.
     */
    public void refreshData() {
        page = 1;
        requestGeneration++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }


    @OnClick({R.id.view_cancel, R.id.tv_search, R.id.tv_give_agent, R.id.tv_give_store})
    public void onViewClicked(View view) {

        // Collects the ids of the ticked rows as strings for the give dialogs; the other buttons
        // ignore it, and it can be empty when nothing is ticked.
        List<String> ids = new ArrayList<>();

        for (DeviceUnifyListBean.DataBean.ItemListBean itemListBean : beanList) {

            if (itemListBean.isCheck()) {
                ids.add(itemListBean.getId() + "");
            }

        }

        switch (view.getId()) {

            case R.id.view_cancel:

                // setText("") also empties keyword through the TextWatcher; assigning it here
                // makes sure it is empty before refreshData sends it.
                editSearch.setText("");
                keyword = "";
                refreshData();

                break;

            case R.id.tv_search:

                // The search button warns with a toast on an empty keyword, whereas the keyboard
                // search action ignores it silently.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                refreshData();

                break;

            case R.id.tv_give_agent:
                //赠送给代理

                GiveAgentDialog giveAgentDialog = GiveAgentDialog.newInstance(type, "1", ids);
                giveAgentDialog.show(getSupportFragmentManager(), "dialog");
                giveAgentDialog.setOnCallBackListener(() -> {
                    refreshData();
                });


                break;

            case R.id.tv_give_store:
                GiveAgentDialog giveStoreDialog = GiveAgentDialog.newInstance(type, "2", ids);
                giveStoreDialog.show(getSupportFragmentManager(), "dialog");
                giveStoreDialog.setOnCallBackListener(() -> {
                    refreshData();
                });
                break;

        }
    }
}
