/*
 * Walks the three-step bank chooser (bank, city, branch) and catches the final choice through
 * EventBus. The field `activity` is shared by all the helpers, which click and then idle so server
 * replies land before anything is read. Rows are read from laid-out child views, not from the
 * adapter, so `list` forces a layout first.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.event.ChooseBankEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChooseBankActivityTest extends ServerTestCase {

    /** Hears what the screen hands back. */
    public static class Heard {
        /**
         * Events are kept in arrival order, and the test reads the first.
         */
        final List<ChooseBankEvent> events = new ArrayList<>();

        @Subscribe
        public void onChooseBankEvent(ChooseBankEvent event) {
            events.add(event);
        }
    }

    /**
     * Set once by the test before any helper runs; every helper reads it.
     */
    private ChooseBankActivity activity;

    @Test
    public void aBankACityAndABranchSearchedForComeBackAsTheChoice() {
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        activity = Robolectric.buildActivity(ChooseBankActivity.class).setup().get();
        // Searching with an empty field shows a toast instead of a result list.
        search(R.id.tv_search1);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_search1, "招商");
        // rows() joins the visible names in list form, so one match prints as "[招商银行]".
        assertEquals("[招商银行]", rows().toString());
        tapFirstRow();
        // Tapping the bank moves the same screen on to its second step and changes the title.
        assertEquals("第二步：选择城市", title());

        type(R.id.edit_search2, "深圳");
        tapFirstRow();
        assertEquals("第三步：选择开户行", title());
        assertEquals("[招商银行深圳南山支行]", rows().toString());
        tapFirstRow();
        ChooseBankEvent event = heard.events.get(0);
        assertEquals("招商银行", event.getBank());
        assertEquals("招商银行深圳南山支行", event.getBankBranch());
        // The event carries the branch's bank code along with the bank and branch names.
        assertEquals("308584000013", event.getBankCode());
        // The chooser closes itself once it has posted the choice.
        assertTrue(activity.isFinishing());
    }

    private void type(int searchId, String keyword) {
        ((EditText) activity.findViewById(searchId)).setText(keyword);
        // edit_search1 pairs with tv_search1; any other id is sent to tv_search2.
        search(searchId == R.id.edit_search1 ? R.id.tv_search1 : R.id.tv_search2);
    }

    private void search(int buttonId) {
        activity.findViewById(buttonId).performClick();
        idle();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An exact 1000 by 5000 measure and layout make the RecyclerView bind its rows as
        // children; without a layout it has none to read or tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        // Only rows laid out within the 5000-pixel height are counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return rows;
    }

    private void tapFirstRow() {
        list().getChildAt(0).performClick();
        idle();
    }
}
