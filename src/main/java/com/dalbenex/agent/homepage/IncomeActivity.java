/*
 * Shows an income screen with two pages in a swipe-locked pager: index 0 is IncomeShareFragment
 * and index 1 is IncomeReturnFragment. The two header tabs switch pages and swap their colours and
 * backgrounds, and the left button closes the screen.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.Adapter_ViewPager_Fragment;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细：分润收益，返现收益
 */
public class IncomeActivity extends BaseActivity {

    
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    /**
     * The page titles are passed to the adapter in the same order as the fragments.
     */
    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_income);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {
        mDataList = new ArrayList<>();
        mDataList.add("分润收益");
        mDataList.add("返现收益");


        // List order fixes the page indexes that onViewClicked uses: share is 0 and return is 1.
        List<BaseFragment> fragments = new ArrayList<>();

        BaseFragment shareFragment = new IncomeShareFragment();
        BaseFragment returnFragment = new IncomeReturnFragment();

        fragments.add(shareFragment);
        fragments.add(returnFragment);

        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragments, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        // With a limit of 2, both pages stay alive, so switching tabs does not rebuild either
        // fragment.
        viewPager.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.ll_left, R.id.tv_share_money, R.id.tv_return_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // The selected tab gets the theme-coloured text on a white background, and the other
            // tab gets the inverse. Both cases set all four properties so no stale style remains.
            case R.id.tv_share_money:
                tvShareMoney.setTextColor(getResources().getColor(R.color.theme_color));
                tvShareMoney.setBackgroundResource(R.drawable.shape_left_conner_white4);
                tvReturnMoney.setTextColor(getResources().getColor(R.color.white));
                tvReturnMoney.setBackgroundResource(R.drawable.shape_right_conner_theme4);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_return_money:
                tvShareMoney.setTextColor(getResources().getColor(R.color.white));
                tvShareMoney.setBackgroundResource(R.drawable.shape_left_conner_theme4);
                tvReturnMoney.setTextColor(getResources().getColor(R.color.theme_color));
                tvReturnMoney.setBackgroundResource(R.drawable.shape_right_conner_white4);
                viewPager.setCurrentItem(1);
                break;
        }
    }

   
}
