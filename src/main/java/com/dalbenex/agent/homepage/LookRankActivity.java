/*
 * Shows a list of agents either above or below a given agent. The caller supplies these through
 * the Intent extras "agent_id" and "type". initView picks the direction from type, sets the title
 * and fires one request through the home-page model. The success callback replaces the contents of
 * the list the adapter was built on and then notifies the adapter.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.AgentRankListBean;
import com.dalbenex.agent.bean.AgentShowBean;
import com.dalbenex.agent.homepage.adapter.LookRankListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看上级 下级
 */
public class LookRankActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LookRankListAdapter listAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<AgentShowBean.DataBean> beanList;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Both come from the launching Intent; agent_id is passed to the request unchanged, so a
     * missing extra reaches the model as null.
     */
    private String agent_id, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_rank);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs once from onCreate after binding, because it needs recyclerView and titleBar to be
     * non-null.
     */
    public void initView() {
        agent_id = getIntent().getStringExtra("agent_id");
        type = getIntent().getStringExtra("type");
        beanList = new ArrayList<>();
        listAdapter = new LookRankListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Only the exact string "parents" selects the upward list; any other value, including a
        // missing extra, shows the children.
        if ("parents".equals(type)) {
            titleBar.setTitle("上级服务商");
            requestAgentGetParents();
        } else {
            titleBar.setTitle("下级服务商");
            requestAgentGetChilds();
        }
    }

    public void requestAgentGetParents() {
        homePageModel.requestAgentGetParents(agent_id, new DataCallBack<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean data) {
                // Clearing before adding makes each response replace the list rather than append
                // to it.
                beanList.clear();
                beanList.addAll(data.getData());
                listAdapter.notifyDataSetChanged();
            }

            // On failure nothing is shown or changed, so the list keeps whatever it held before,
            // which is empty on the first load.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Same flow as requestAgentGetParents, but it asks for the agent's children.
     */
    public void requestAgentGetChilds() {
        homePageModel.requestAgentGetChilds(agent_id, new DataCallBack<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean data) {
                beanList.clear();
                beanList.addAll(data.getData());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
