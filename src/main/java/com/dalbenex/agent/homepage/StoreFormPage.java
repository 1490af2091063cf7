package com.dalbenex.agent.homepage;

import android.os.Bundle;

import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.StoreDataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A page of a store form (StoreFormActivity) written for it: its "type", the store being edited
 * (the sticky StoreDataEvent; null for a new store), and a call each time it is shown or left once
 * its view exists, as the pager tells it (pages save their drafts when left).
 */
abstract class StoreFormPage extends BaseFragment {

    protected String type;
    protected StoreDeatilsBean.DataBean storeBean;
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
        StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (event != null) {
            storeBean = event.getDataBean();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        shownOrLeft();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        shownOrLeft();
    }

    private void shownOrLeft() {
        if (isViewCreated && isVisibleToUser) {
            onShown();
        } else if (isViewCreated) {
            onLeft();
        }
    }

    protected void onShown() {
    }

    protected void onLeft() {
    }
}
