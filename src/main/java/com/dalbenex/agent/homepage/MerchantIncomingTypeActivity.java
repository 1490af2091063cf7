/*
 * Lets the user pick one of two intake routes and opens MerchantIntoActivity with type "1" or "2"
 * for the chosen row; views are bound in onCreate and taps arrive through onViewClicked.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.widget.AppTitleBar;

/**
 * 商户进件
 */
public class MerchantIncomingTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)   AppTitleBar titleBar;
    @BindView(R.id.ll_store_1)  RelativeLayout llStore1;
    @BindView(R.id.ll_store_2)  RelativeLayout llStore2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_incoming_type);
        ButterKnife.bind(this);


    }

    @OnClick({R.id.ll_store_1, R.id.ll_store_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store_1: // 银盛进件
                Intent intent = new Intent(mActivity, MerchantIntoActivity.class);
                // MerchantIntoActivity reads this string extra; "1" makes its first three entries
                // open YinShengStoreDataActivity.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_store_2:
                Intent intentBao = new Intent(mActivity, MerchantIntoActivity.class);
                // Any value other than "1", such as this "2", makes those entries open
                // StoreDataActivity instead.
                intentBao.putExtra("type", "2");
                startActivity(intentBao);
                break;
        }
    }
}
