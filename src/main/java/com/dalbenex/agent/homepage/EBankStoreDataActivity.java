package com.dalbenex.agent.homepage;

import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.event.StoreNextEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The EBank (quick_income 2) store form: the store's basic data, its contact (EBankStoreContactsFragment,
 * which moves on with StoreNextEvent(2)), then the settlement account, photos and signature, where
 * it is submitted. Opened with "type" and "quick_income" for a new store, or after a sticky
 * StoreDataEvent to edit one.
 */
public class EBankStoreDataActivity extends StoreFormActivity {

    @Override
    protected List<String> titles() {
        return Arrays.asList("基本信息", "联系人信息", "结算及资料");
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.asList(page(new EBankStoreBasicFragment()), page(new EBankStoreContactsFragment()),
                page(new EBankStoreUpDataFragment()));
    }

    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        viewPager.setCurrentItem(event.getNextStep());
    }
}
