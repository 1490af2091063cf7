/*
 * Shows how many devices of one kind a sub-agent holds, split into four states, and lets the user
 * open a list for each state. The device type, sub-agent id and name arrive as intent extras.
 * initView reads them once to set the title and unit, and initData fetches the counts again on
 * every resume. Each look button passes the same extras on to a list screen, and three of them
 * also pass a status code.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.DeviceUnifyReceivedNewBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.widget.AppTitleBar;

/**
 * The annotated fields must stay non-private because the binder class assigns them directly; they
 * are null until ButterKnife.bind runs in onCreate.
 */
public class MachinesDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_able_use_count)
    TextView tvAbleUseCount;
    @BindView(R.id.tv_look1)
    TextView tvLook1;
    @BindView(R.id.tv_used_count)
    TextView tvUsedCount;
    @BindView(R.id.tv_look2)
    TextView tvLook2;
    @BindView(R.id.tv_leave_count)
    TextView tvLeaveCount;
    @BindView(R.id.tv_look3)
    TextView tvLook3;
    @BindView(R.id.tv_disable)
    TextView tvDisable;
    @BindView(R.id.tv_look4)
    TextView tvLook4;

    private String type;//类型 1扫码盒子 3码牌 4云音响 6码牌音响 8极速码
    /**
     * Sent both to the statistics request and to every list screen opened from here; it is null if
     * the extra was not supplied.
     */
    private String child_agent_id;
    private String agent_name;
    /**
     * Appended to each of the four state counts; only initView sets it, and only from type.
     */
    private String typeUnit;//单位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_details);
        // Binding has to come before initView, which writes to titleBar.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate fetches the counts again whenever the activity
        // resumes, including after returning from a list screen it started.
        initData();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");//类型 1扫码盒子 3码牌 4云音响 6码牌音响 8极速码
        child_agent_id = getIntent().getStringExtra("child_agent_id");
        // str stays empty when no name is given, so the title is then just the device label.
        String str = "";
        agent_name = getIntent().getStringExtra("agent_name");
        if (!TextUtils.isEmpty(agent_name)) {//判断是否为空
            str = agent_name + "_";
            // For example, "ABCDEFGH" (8 characters) becomes "ABCDEF_", while a name of six
            // characters or fewer is kept whole before the underscore.
            if (agent_name.length() > 6) {//判断名称长度
                str = agent_name.substring(0, 6) + "_";//如果大于六位截取前六位
            }
        }
        // Each known type sets both title and unit: box, cloud speaker and code-plate speaker
        // count in 台, while code plate and 极速码 count in 张. Any other value leaves the title bar
        // and typeUnit untouched.
        if ("1".equals(type)) {
            titleBar.setTitle(str + "扫码盒");
            typeUnit = "(台)";
        } else if ("3".equals(type)) {
            titleBar.setTitle(str + "码牌");
            typeUnit = "(张)";
        } else if ("4".equals(type)) {
            titleBar.setTitle(str + "云音响");
            typeUnit = "(台)";
        } else if ("6".equals(type)) {
            titleBar.setTitle(str + "码牌音响");
            typeUnit = "(台)";
        } else if ("8".equals(type)) {
            titleBar.setTitle(str + "极速码");
            typeUnit = "(张)";
        }
    }

    private void initData() {
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        // On success the callback fills all five count views. onFailed does nothing, so on an
        // error the views keep whatever text they showed before.
        homePageModel.requestChildDeviceStatisticsByUse(child_agent_id, type, new DataCallBack<DeviceUnifyReceivedNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedNewBean data) {
                tvAbleUseCount.setText(data.getData().getChild_un_use() + typeUnit);
                tvUsedCount.setText(data.getData().getChild_use() + typeUnit);
                tvLeaveCount.setText(data.getData().getNot_child() + typeUnit);
                tvDisable.setText(data.getData().getChild_disable() + typeUnit);
                // The total is the sum of the four states and is shown without the unit: 3 unused,
                // 2 used, 1 not transferred and 0 disabled gives "6".
                int count = data.getData().getChild_un_use() + data.getData().getChild_use() + data.getData().getNot_child() + data.getData().getChild_disable();
                tvTotalNum.setText(count + "");
            }

            @Override
            public void onFailed(String errCode, String msg) {

            }
        });
    }

    /**
     * Three buttons open the same list screen, differing only in the status extra, while tv_look3
     * opens a different screen.
     */
    @OnClick({R.id.tv_look1, R.id.tv_look2, R.id.tv_look3, R.id.tv_look4})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_look1:
                //可用
                intent = new Intent(mActivity, MachinesListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("status", "0");//状态 0未使用 1已使用 2已禁用
                intent.putExtra("child_agent_id", child_agent_id);
                intent.putExtra("agent_name", agent_name);
                startActivity(intent);
                break;
            case R.id.tv_look2:
                //已用
                intent = new Intent(mActivity, MachinesListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("status", "1");//状态 0未使用 1已使用 2已禁用
                intent.putExtra("child_agent_id", child_agent_id);
                intent.putExtra("agent_name", agent_name);
                startActivity(intent);
                break;
            case R.id.tv_look3:
                //未划转
                intent = new Intent(mActivity, TransferAgentListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("child_agent_id", child_agent_id);
                intent.putExtra("agent_name", agent_name);
                startActivity(intent);
                break;
            case R.id.tv_look4:
                //禁用
                intent = new Intent(mActivity, MachinesListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("status", "2");//状态 0未使用 1已使用 2已禁用
                intent.putExtra("child_agent_id", child_agent_id);
                intent.putExtra("agent_name", agent_name);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
