/*
 * Opens the query screen directly with the extras the performance tab's sheet sends, over the
 * shared figures. It checks the title, the period shown at the right, the five figures and the
 * extras each row passes on. The month test then moves the date picker's second wheel, presses its
 * confirm button and expects the figures of the new month.
 */
package com.dalbenex.agent.performance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.homepage.AgentListActivity;
import com.dalbenex.agent.homepage.IncomeNewActivity;
import com.dalbenex.agent.homepage.MerchantDetailsListActivity;
import com.dalbenex.agent.homepage.TransactionQueryActivity;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.dalbenex.agent.performance.PerformanceFragmentTest.tap;
import static com.dalbenex.agent.performance.PerformanceFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The figures of one day or month, as the performance tab's sheet opens them (cycleType, a dotted
 * param): another period from the picker, and the lists of that period.
 */
public class PerformanceQueryActivityTest extends ServerTestCase {

    /**
     * Runs the activity through create, start and resume, with the two extras it reads already on
     * the intent.
     */
    private static PerformanceQueryActivity open(String cycleType, String param) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceQueryActivity.class)
                .putExtra("cycleType", cycleType).putExtra("param", param);
        return Robolectric.buildActivity(PerformanceQueryActivity.class, intent).setup().get();
    }

    /** agents, stores, orders, order sum, share income as shown. */
    private static String figures(Activity screen) {
        // The decor view is used because the shared text helper takes a View; the five texts
        // joined by spaces make one string to compare, such as 1 1 1 100.00 0.88.
        View view = screen.getWindow().getDecorView();
        return text(view, R.id.tv_agent_count) + " " + text(view, R.id.tv_store_count)
                + " " + text(view, R.id.tv_order_count) + " " + text(view, R.id.tv_order_fee_count_total)
                + " " + text(view, R.id.tv_share_money_count);
    }

    /** The second wheel under the view. */
    private static NumberPicker month(View view) {
        List<NumberPicker> wheels = new ArrayList<>();
        List<View> views = new ArrayList<>(Collections.singletonList(view));
        // Breadth-first walk: the list grows while it is read, so each ViewGroup's children come
        // after the views already queued, and pickers are collected in that order.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof NumberPicker) {
                wheels.add((NumberPicker) views.get(i));
            } else if (views.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(c));
                }
            }
        }
        // Throws IndexOutOfBoundsException if fewer than two pickers are found.
        return wheels.get(1);
    }

    @Test
    public void aDayAndItsLists() {
        PerformanceFragmentTest.figures(server());
        signIn();
        PerformanceQueryActivity screen = open("date", "2020.03.05");
        assertEquals("业绩(按日)", ((TextView) screen.findViewById(R.id.tv_AppTitle)).getText().toString());
        assertEquals("2020.03.05", ((TextView) screen.findViewById(R.id.tv_rightText)).getText().toString());
        // On 5 March: agent 7 joined, one store opened, one paid order of 100.00 counts (the
        // unpaid 50.00 drops out), and share income is 0.88.
        assertEquals("1 1 1 100.00 0.88", figures(screen));

        Object[][] rows = {{R.id.ll_agent, AgentListActivity.class}, {R.id.ll_store, MerchantDetailsListActivity.class},
                {R.id.ll_order_count, TransactionQueryActivity.class}, {R.id.tv_look_details, TransactionQueryActivity.class},
                {R.id.ll_transaction, TransactionQueryActivity.class}, {R.id.ll_income_share, IncomeNewActivity.class}};
        for (Object[] row : rows) {
            tap(screen.findViewById((Integer) row[0]));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Each list gets the day the screen was opened with, not the all-time period the tab
            // sends.
            assertEquals("date", next.getStringExtra("cycleType"));
            assertEquals("2020.03.05", next.getStringExtra("param"));
        }
        // The store row is tapped once more to read its type extra, which the loop above does not
        // check.
        tap(screen.findViewById(R.id.ll_store));
        assertEquals("all_store_count", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void aMonthAndAnotherFromThePicker() {
        PerformanceFragmentTest.figures(server());
        signIn();
        PerformanceQueryActivity screen = open("month", "2020.03");
        assertEquals("业绩(按月)", ((TextView) screen.findViewById(R.id.tv_AppTitle)).getText().toString());
        // March: agents 7 and 6, one store, paid orders 100.00 + 20.00 = 120.00 and share 0.88 +
        // 0.12 = 1.00.
        assertEquals("2 1 2 120.00 1.00", figures(screen));

        tap(screen.findViewById(R.id.ll_right));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are year, month, day, ...: the month goes to April.
        month(picker.getWindow().getDecorView()).setValue(4);
        // Clicks every touchable TextView whose text is 确定, which the picker uses as its confirm
        // button.
        for (View button : picker.getWindow().getDecorView().getTouchables()) {
            if (button instanceof TextView && "确定".contentEquals(((TextView) button).getText())) {
                button.performClick();
            }
        }
        assertEquals("2020.04", ((TextView) screen.findViewById(R.id.tv_rightText)).getText().toString());
        // April: no agent joined, ST10005 opened, one paid order of 3.00 and no share income.
        assertEquals("0 1 1 3.00 0.00", figures(screen));
    }
}
