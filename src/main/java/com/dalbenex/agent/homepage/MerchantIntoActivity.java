/*
 * Offers up to five merchant intake entries and opens a data-entry screen for the tapped one,
 * passing a "type" extra. The type read from the Intent in initView decides, for the first three
 * entries, whether YinShengStoreDataActivity or StoreDataActivity opens. The last two always open
 * EBankStoreDataActivity with quick_income 2. initData asks the model for type 3 and type 6 counts
 * and shows or hides the first three entries and the tip to match.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.DeviceUnifyBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

/**
 * 商户进件
 */
public class MerchantIntoActivity extends BaseActivity {

    @BindView(R.id.title_bar)   AppTitleBar titleBar;
    @BindView(R.id.ll_store_1)  RelativeLayout llStore1;
    @BindView(R.id.ll_store_2)  RelativeLayout llStore2;
    @BindView(R.id.ll_store_3)  RelativeLayout llStore3;
    @BindView(R.id.ll_store_4)  RelativeLayout llStore4;
    @BindView(R.id.ll_store_5)  RelativeLayout llStore5;
    @BindView(R.id.tv_tips)  TextView tvTips;

    /**
     * Intent "type" extra; "1" routes the first three entries to YinShengStoreDataActivity,
     * anything else, null included, to StoreDataActivity.
     */
    private String   type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_into);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
    }

    public void initData() {
        IHomePageModel homePageModel = new HomePageModelImpl();
        // 有权限展示其他三个商户进件
        homePageModel.requestDeviceUnifyTypeReceived(new DataCallBack<DeviceUnifyBean>() {
            @Override
            public void onSuccessful(DeviceUnifyBean bean) {
                // Only the first element of the data list is read; a null or empty list leaves
                // visibility as the layout set it.
                if (bean.getData() != null && bean.getData().size() > 0){
                    DeviceUnifyBean.DataBean dataBean = bean.getData().get(0);
                    // Both counts zero hides entries 1 to 3 and the tip; any non-zero count shows
                    // them, and entries 4 and 5 are never touched here.
                    if (dataBean.getType_3_count() == 0 && dataBean.getType_6_count() == 0){
                        // 没有权限
                        llStore1.setVisibility(View.GONE);
                        llStore2.setVisibility(View.GONE);
                        llStore3.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                    } else {
                        // 有权限
                        llStore1.setVisibility(View.VISIBLE);
                        llStore2.setVisibility(View.VISIBLE);
                        llStore3.setVisibility(View.VISIBLE);
                        tvTips.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {}
        });
    }

    @OnClick({R.id.ll_store_1, R.id.ll_store_2, R.id.ll_store_3, R.id.ll_store_4, R.id.ll_store_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store_1:
                // The extra sent onward is the entry number, not the incoming type, so entry 1
                // always passes "1" to either screen.
                if ("1".equals(type)){
                    Intent ysiIntent = new Intent(mActivity, YinShengStoreDataActivity.class);
                    ysiIntent.putExtra("type", "1");
                    startActivity(ysiIntent);
                } else {
                    Intent intent = new Intent(mActivity, StoreDataActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.ll_store_2:
                if ("1".equals(type)){
                    Intent ysIntent = new Intent(mActivity, YinShengStoreDataActivity.class);
                    ysIntent.putExtra("type", "2");
                    startActivity(ysIntent);
                } else {
                    Intent intent = new Intent(mActivity, StoreDataActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.ll_store_3:
                if ("1".equals(type)){
                    Intent ysiIntent = new Intent(mActivity, YinShengStoreDataActivity.class);
                    ysiIntent.putExtra("type", "3");
                    startActivity(ysiIntent);
                } else {
                    Intent intent = new Intent(mActivity, StoreDataActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }
                break;
            case R.id.ll_store_4:
                // Entries 4 and 5 ignore type and differ only in the type extra, "1" or "3";
                // quick_income is put as an int, so the receiver must read it with getIntExtra.
                Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("quick_income", 2);
                startActivity(intent);
                break;
            case R.id.ll_store_5:
                Intent intentGu = new Intent(mActivity, EBankStoreDataActivity.class);
                intentGu.putExtra("type", "3");
                intentGu.putExtra("quick_income", 2);
                startActivity(intentGu);
                break;
        }
    }
}
