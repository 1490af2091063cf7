/*
 * Sets up a tabbed store form. onCreate reads type, quick_income and merchant_id from the
 * launching intent. The sticky StoreDataEvent, when present, can override type and, for one
 * merchant type, quick_income. Only then does it ask the subclass for titles and pages, and
 * page(...) gives each page its arguments. One title list feeds the pager adapter, the off-screen
 * limit and the tab strip, so a subclass must return as many pages as titles. The tab strip and
 * the pager are bound to each other, and the sticky event is dropped only when the activity really
 * ends.
 */
package com.dalbenex.agent.homepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.Adapter_ViewPager_Fragment;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.NoScrollViewPager;
import com.dalbenex.agent.widget.ScaleTransitionPagerTitleView;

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

/**
 * The frame of the YinSheng and EBank store forms, built like StoreDataActivity: the pages under
 * their tabs, all kept alive (hidden pages save their drafts and hand pictures to one another by
 * EventBus), each given "type", "merchant_id" and "quick_income". Editing a store (the sticky
 * StoreDataEvent) takes the type from its merchant type; closing the form removes the event. A
 * subclass names the pages and moves them on its form's own "next" event.
 */
abstract class StoreFormActivity extends BaseActivity {

    /**
     * Has no access modifier, so a subclass in this package can move it with setCurrentItem from
     * its next-step handler.
     */
    NoScrollViewPager viewPager;
    protected String type;
    protected String merchant_id;
    protected int quick_income;
    protected StoreDeatilsBean.DataBean storeBean;
    /**
     * Kept so that onDestroy removes this exact sticky event, and only when one was found at
     * creation.
     */
    private StoreDataEvent dataEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_data);
        viewPager = findViewById(R.id.viewPager);
        registerEventBus();
        type = getIntent().getStringExtra("type");
        // Defaults to 0 when the intent carries no quick_income extra.
        quick_income = getIntent().getIntExtra("quick_income", 0);
        // A non-empty merchant_id makes the title 新增分店. A null or empty one makes it 门店资料, since
        // TextUtils.isEmpty treats null as empty.
        merchant_id = getIntent().getStringExtra("merchant_id");
        ((AppTitleBar) findViewById(R.id.title_bar)).setTitle(TextUtils.isEmpty(merchant_id) ? "门店资料" : "新增分店");
        // Only read here, not removed: StoreFormPage reads the same sticky event in its own
        // onCreate, so it must stay posted until this activity is destroyed.
        dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (dataEvent != null) {
            // For example, merchant_type 1 sets type to "2" whatever the intent said, and
            // quick_income keeps the intent's value. A merchant_type other than 0, 1 and 3 leaves
            // the intent's type unchanged.
            storeBean = dataEvent.getDataBean();
            // merchant_type 0, 1, 3 are types "1", "2", "3"; only type "1" takes the store's
            // quick_income, as in StoreDataActivity.
            if (storeBean.getMerchant_type() == 0) {
                type = "1";
                quick_income = storeBean.getQuick_income();
            } else if (storeBean.getMerchant_type() == 1) {
                type = "2";
            } else if (storeBean.getMerchant_type() == 3) {
                type = "3";
            }
        }
        // Fetched once so that the adapter, the off-screen limit and the indicator all use the
        // same list. pages() must return its pages in this order and in the same number.
        List<String> titles = titles();
        // pages() runs only here, after type and quick_income are settled above. This matters
        // because page(...) copies their current values into each fragment's arguments.
        viewPager.setAdapter(new Adapter_ViewPager_Fragment(getSupportFragmentManager(), pages(), titles));
        // With four tabs the limit is 4, more than the three neighbours needed. So no page's view
        // is torn down while the user moves between tabs.
        viewPager.setOffscreenPageLimit(titles.size());
        initMagicIndicator(titles);
    }

    /** The tab titles, one a page. */
    protected abstract List<String> titles();

    /** The pages in their order, each made with page(...). */
    protected abstract List<BaseFragment> pages();

    /** The fragment with the form's three arguments. */
    protected <T extends BaseFragment> T page(T fragment) {
        // Each call makes a fresh bundle, so pages never share arguments. It replaces any
        // arguments the fragment already had and is set before the adapter receives the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("merchant_id", merchant_id);
        bundle.putInt("quick_income", quick_income);
        fragment.setArguments(bundle);
        // Returned with its own type so a caller can keep the typed reference and add more
        // arguments, as the YinSheng form does for its upload page.
        return fragment;
    }

    private void initMagicIndicator(List<String> titles) {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(14);
                titleView.setNormalColor(getResources().getColor(R.color.text_color_2));
                titleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                // Tapping a title jumps the pager straight to that title's index.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below rather than at the
                // title's width. At a density of 3, the 60dp width becomes 180px and the 3dp
                // height becomes 9px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The indicator then follows the pager's scrolling and selection, so setCurrentItem calls
        // made from a next-step event also move the highlighted tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true when the activity is only being recreated, as on
        // rotation. The new instance and its pages still need the event, so it is removed only
        // when the form truly closes.
        if (dataEvent != null && !isChangingConfigurations()) {
            EventBus.getDefault().removeStickyEvent(dataEvent);
        }
    }
}
