/*
 * Shows device counts per device type for the logged-in agent, plus their total. Six entries each
 * open a detail screen for one type. On every resume it reads the stored user JSON to get the
 * agent id, then asks the home-page model for device statistics. The click handler reuses that id,
 * so it reflects the most recent resume.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.DeviceUnifyNewBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.AppTitleBar;

public class MachinesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_setting1)
    TextView tvSetting1;
    @BindView(R.id.tv_setting2)
    TextView tvSetting2;
    @BindView(R.id.tv_setting3)
    TextView tvSetting3;
    @BindView(R.id.tv_setting4)
    TextView tvSetting4;
    @BindView(R.id.tv_type_1_count)
    TextView tvType1Count;
    @BindView(R.id.tv_type_3_count)
    TextView tvType3Count;
    @BindView(R.id.tv_type_4_count)
    TextView tvType4Count;
    @BindView(R.id.tv_type_6_count)
    TextView tvType6Count;
    @BindView(R.id.tv_type_8_count)
    TextView tvType8Count;
    @BindView(R.id.tv_setting5)
    TextView tvSetting5;
    @BindView(R.id.tv_type_7_count)
    TextView tvType7Count;
    @BindView(R.id.tv_setting6)
    TextView tvSetting6;

    /**
     * Starts at 0. It is set from the stored user info only when that info parses to a non-null
     * object, so without stored info the requests and detail screens receive "0".
     */
    private int child_agent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines);
        ButterKnife.bind(this);

    }

    /**
     * Loading in onResume rather than onCreate refreshes the counts each time the user returns
     * from a detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Gson gson = new Gson();
        // Parses the stored user JSON afresh on every resume. A null result leaves child_agent_id
        // at its previous value.
        UserInfoBean userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null) {
            child_agent_id = userInfoBean.getData().getId();
        }
        initData();
    }

    /**
     * A new model instance is created per call. The id is sent as its decimal string, for example
     * 0 becomes "0".
     */
    public void initData() {
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestChildDeviceStatistics(child_agent_id + "", new DataCallBack<DeviceUnifyNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyNewBean data) {
                // Only types 8, 6, 4, 3 and 1 add to the total and update a label; entries of any
                // other type are skipped. For example, type 1 with count 5, type 8 with count 2
                // and type 7 with count 9 give a total of 7.
                int totalNum = 0;
                for (DeviceUnifyNewBean.DataBean type : data.getData()) {
                    if (8 == type.getType()) {
                        totalNum = totalNum + type.getCount();
                        // Types 8 and 3 get the suffix "(张)" and types 6, 4 and 1 get "(台)". A
                        // type missing from the response leaves its label at the layout's default
                        // text.
                        tvType8Count.setText(type.getCount() + "(张)");
                    } else if (6 == type.getType()) {
                        totalNum = totalNum + type.getCount();
                        tvType6Count.setText(type.getCount() + "(台)");
                    } else if (4 == type.getType()) {
                        totalNum = totalNum + type.getCount();
                        tvType4Count.setText(type.getCount() + "(台)");
                    } else if (3 == type.getType()) {
                        totalNum = totalNum + type.getCount();
                        tvType3Count.setText(type.getCount() + "(张)");
                    } else if (1 == type.getType()) {
                        totalNum = totalNum + type.getCount();
                        tvType1Count.setText(type.getCount() + "(台)");
                    }
                }
                // The total is written after the loop, so an empty data list shows 0.
                tvTotalNum.setText(totalNum + "");
            }

            // On failure no label is touched, so the previous values stay visible.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Maps each entry to the type string passed on: setting1 to "1", setting2 to "3", setting3 to
     * "4", setting4 to "6", setting5 to "8" and setting6 to "5". Every entry sends the current
     * child_agent_id and an empty agent_name.
     */
    @OnClick({R.id.tv_setting1, R.id.tv_setting2, R.id.tv_setting3, R.id.tv_setting4, R.id.tv_setting5, R.id.tv_setting6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting1:
                Intent intent1 = new Intent(mActivity, MachinesDetailsActivity.class);
                intent1.putExtra("type", "1");
                intent1.putExtra("child_agent_id", child_agent_id + "");
                intent1.putExtra("agent_name", "");
                startActivity(intent1);
                break;
            case R.id.tv_setting2:
                Intent intent2 = new Intent(mActivity, MachinesDetailsActivity.class);
                intent2.putExtra("type", "3");
                intent2.putExtra("child_agent_id", child_agent_id + "");
                intent2.putExtra("agent_name", "");
                startActivity(intent2);
                break;
            case R.id.tv_setting3:
                Intent intent3 = new Intent(mActivity, MachinesDetailsActivity.class);
                intent3.putExtra("type", "4");
                intent3.putExtra("child_agent_id", child_agent_id + "");
                intent3.putExtra("agent_name", "");
                startActivity(intent3);
                break;
            case R.id.tv_setting4:
                Intent intent4 = new Intent(mActivity, MachinesDetailsActivity.class);
                intent4.putExtra("type", "6");
                intent4.putExtra("child_agent_id", child_agent_id + "");
                intent4.putExtra("agent_name", "");
                startActivity(intent4);
                break;
            case R.id.tv_setting5:
                Intent intent5 = new Intent(mActivity, MachinesDetailsActivity.class);
                intent5.putExtra("type", "8");
                intent5.putExtra("child_agent_id", child_agent_id + "");
                intent5.putExtra("agent_name", "");
                startActivity(intent5);
                break;
            case R.id.tv_setting6:
                Intent intent6 = new Intent(mActivity, MachinesDetailsActivity.class);
                intent6.putExtra("type", "5");
                intent6.putExtra("child_agent_id", child_agent_id + "");
                intent6.putExtra("agent_name", "");
                startActivity(intent6);
                break;
        }
    }
}
