/*
 * Shows a merchant's name, rate and store list for the id passed in the intent, and reloads them
 * in every onResume so returning from another screen brings fresh data. Each store row can trigger
 * a sign SMS request through the adapter's callback, and a successful send reloads the details.
 * The commit button opens StoreDataActivity with the merchant id, but only after a first load has
 * filled merchantDetailsBean.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.MerchantDetailsBean;
import com.dalbenex.agent.bean.MerchantShowBean;
import com.dalbenex.agent.homepage.adapter.MerchantDetailsListAdapter;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantDetailsActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.tv_rate_value)
    TextView tvRateValue;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * Shared with listAdapter by reference; each successful load clears and refills it in place.
     */
    private List<MerchantDetailsBean.DataBean.StoreListBean> beanList;
    private MerchantDetailsListAdapter listAdapter;

    /**
     * Null until the first successful load; onViewClicked returns early while it is null.
     */
    private MerchantDetailsBean merchantDetailsBean;

    /**
     * Taken from the intent extra "agent_id" and sent as the id for every details request.
     */
    private String agent_id;

    private IHomePageModel homePageModel = new HomePageModelImpl();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_details);
        ButterKnife.bind(this);

        // onCreate only sets up the list; the first load happens in onResume, which runs after
        // onCreate.
        initView();
    }


    public void initView() {
        agent_id = getIntent().getStringExtra("agent_id");
        initData();
    }

    public void initData() {

        beanList = new ArrayList<>();
        listAdapter = new MerchantDetailsListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The string from a row click is forwarded unchanged as the argument of the sign SMS
        // request.
        listAdapter.setOnClickMyTextView(new MerchantDetailsListAdapter.onClickMyTextView() {
            @Override
            public void myTextViewClick(String data) {
                requestStoreSendSignSms(data);
            }
        });

    }


    private void requestStoreSendSignSms(String data) {

        // Only success reloads the details; a failed send changes nothing on screen.
        homePageModel.requestStoreSendSignSms(data, new DataCallBack<MerchantShowBean>() {
            @Override
            public void onSuccessful(MerchantShowBean merchantShowBean) {
                //刷新当前页面

                requestMerchantShow();

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and on every return to this screen, so the data stays current.
        requestMerchantShow();
    }


    /**
     * 获取详情
     */
    private void requestMerchantShow() {
        homePageModel.requestMerchantShow(agent_id, new DataCallBack<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean detailsBean) {

                merchantDetailsBean = detailsBean;

                tvName.setText(detailsBean.getData().getName());
                tvRateValue.setText(detailsBean.getData().getRate());

                // Replacing rather than appending keeps repeated loads from duplicating store
                // rows.
                beanList.clear();
                beanList.addAll(detailsBean.getData().getStore_list());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });

    }


    @OnClick({R.id.tv_commit})
    public void onViewClicked() {


        if (merchantDetailsBean == null) {
            return;
        }

        Intent intent = new Intent(mActivity, StoreDataActivity.class);
        // The numeric id is turned into a string by concatenation, so StoreDataActivity receives a
        // String extra.
        intent.putExtra("merchant_id", merchantDetailsBean.getData().getId() + "");
        startActivity(intent);

    }
}
