package com.dalbenex.agent.homepage;

import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.event.YinShengStoreNextEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The YinSheng store form: basic, company, store and upload pages; the upload page submits. Opened
 * with "type" for a new store, or after a sticky StoreDataEvent with "isShow" ("0" shows the
 * store read-only: no submit, photos open in the preview).
 */
public class YinShengStoreDataActivity extends StoreFormActivity {

    @Override
    protected List<String> titles() {
        return Arrays.asList("基本信息", "公司信息", "门店信息", "上传资料");
    }

    @Override
    protected List<BaseFragment> pages() {
        YinShengStoreUpDataFragment upData = page(new YinShengStoreUpDataFragment());
        upData.getArguments().putString(YinShengStoreUpDataFragment.IS_SHOW, getIntent().getStringExtra("isShow"));
        return Arrays.asList(page(new YinShengStoreBasicFragment()), page(new YinShengStoreCompanyFragment()),
                page(new YinShengStoreInfoFragment()), upData);
    }

    @Subscribe
    public void onYinShengStoreNextEvent(YinShengStoreNextEvent event) {
        viewPager.setCurrentItem(event.getNextStep());
    }
}
