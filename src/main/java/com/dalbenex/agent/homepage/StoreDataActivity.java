/*
 * Shows a four-step store data form as tabbed pages, either for an existing store's data or, when
 * a merchant_id extra is present, for adding a branch. initView derives one type and one
 * quick_income, first from the intent extras and then from a sticky StoreDataEvent, and hands the
 * same values plus merchant_id to each of the four fragments. The tab strip and the pager are
 * bound together, and StoreNextEvent messages move the pager to another step. The sticky event
 * read at start is removed when the screen finally closes.
 */
package com.dalbenex.agent.homepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.Adapter_ViewPager_Fragment;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.StoreNextEvent;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.NoScrollViewPager;
import com.dalbenex.agent.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreDataActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Tab titles in page order; they must be filled before initMagicIndicator runs, since the
     * navigator adapter reads the list's size and entries.
     */
    private List<String> mDataList;
    private String type;
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Defaults to 0 when the intent has no quick_income extra; it is replaced by the stored value
     * when the store has merchant type 0.
     */
    private int quick_income;
    private String merchant_id;
    /**
     * Kept so that onDestroy removes exactly the sticky instance that was read here.
     */
    private StoreDataEvent dataEvent;
    private Adapter_ViewPager_Fragment adapter_viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_data);
        ButterKnife.bind(this);
        //注册eventbus事件
        registerEventBus();
        // initView pulls store data with getStickyEvent rather than waiting for a delivery, so it
        // gets the latest event no matter when that event was posted.
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        type = getIntent().getStringExtra("type");
        quick_income = getIntent().getIntExtra("quick_income", 0);
        merchant_id = getIntent().getStringExtra("merchant_id");
        // A non-empty merchant_id forces type "1" and changes the title, but store data read below
        // can still replace type.
        if (!TextUtils.isEmpty(merchant_id)) {
            type = "1";
            titleBar.setTitle("新增分店");
        } else {
            titleBar.setTitle("门店资料");
        }
        //取出门店资料
        dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (dataEvent != null) {
            storeBean = dataEvent.getDataBean();
        }

        // Store data overrides the intent. Merchant type 0 gives "1" with its own quick_income, 1
        // gives "2", and 3 gives "3"; any other value keeps the type from the intent. For example,
        // a present merchant_id with merchant type 1 ends with type "2".
        if (storeBean != null) {
            if (storeBean.getMerchant_type() == 0) {
                type = "1";
                quick_income = storeBean.getQuick_income();
            } else if (storeBean.getMerchant_type() == 1) {
                type = "2";
            } else if (storeBean.getMerchant_type() == 3) {
                type = "3";
            }

        }


        mDataList = new ArrayList<>();
        mDataList.add("基本信息");
        mDataList.add("公司信息");
        mDataList.add("门店信息");
        mDataList.add("上传资料");

        //初始化四个fragment
        List<BaseFragment> datas = new ArrayList<>();

        // Each page gets its own Bundle holding the same type, merchant_id and quick_income, so
        // all four steps work on the same form variant.
        StoreBasicFragment fragment1 = new StoreBasicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", type);
        bundle1.putString("merchant_id", merchant_id);
        bundle1.putInt("quick_income", quick_income);
        fragment1.setArguments(bundle1);
        datas.add(fragment1);
        StoreCompanyFragment fragment2 = new StoreCompanyFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", type);
        bundle2.putString("merchant_id", merchant_id);
        bundle2.putInt("quick_income", quick_income);
        fragment2.setArguments(bundle2);
        datas.add(fragment2);
        StoreInfoFragment fragment3 = new StoreInfoFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", type);
        bundle3.putString("merchant_id", merchant_id);
        bundle3.putInt("quick_income", quick_income);
        fragment3.setArguments(bundle3);
        datas.add(fragment3);
        StoreUpDataFragment fragment4 = new StoreUpDataFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", type);
        bundle4.putString("merchant_id", merchant_id);
        bundle4.putInt("quick_income", quick_income);
        fragment4.setArguments(bundle4);
        datas.add(fragment4);

        // Fragments and titles are passed in the same order, so page indexes 0 to 3 match the
        // basic, company, store and upload steps. StoreNextEvent indexes rely on this order.
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), datas, mDataList);
        viewPager.setAdapter(adapter_viewPager);

        initMagicIndicator();

    }

    //初始化滑动tab
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles across the full width instead of letting them scroll;
        // with a weight of 1 each, every one of the four tabs gets a quarter.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_2));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                // index is final, so each title's click moves the pager to that title's own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 60dp width set below, rather than at
                // the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.theme_color));

                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab and line position in step with the pager's scrolling
        // and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 4 keeps every other page of the four within the retained range, so pages are
        // not torn down when moving between steps.
        viewPager.setOffscreenPageLimit(4);

    }


    /**
     * 切换到事件指定的步骤页面
     */
    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        // The step is a zero-based page index; ViewPager clamps values outside 0 to 3 to the
        // nearest page.
        viewPager.setCurrentItem(event.getNextStep());
    }


    /**
     * 移除粘性事件
     */
    @Override
    protected void onDestroy() {
        // The sticky event is removed only when one was read here and the form is closed, not
        // rebuilt for a configuration change, so the next opening starts without old store data.
        super.onDestroy();
        if (dataEvent != null && !isChangingConfigurations()) {
            EventBus.getDefault().removeStickyEvent(dataEvent);
        }

    }
}
