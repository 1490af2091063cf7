/*
 * Opens the new-income screen the way the performance screens do, with a cycle type and a date
 * parameter in the intent. It checks the date range the screen derives from them, the range total
 * and a row's details. The all-time case compares the total with cents summed from the server's
 * rows. The month and date cases check only the range edges and the empty state.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IncomeNewActivityTest extends ServerTestCase {

    @Before
    public void signInFirst() {
        // Every screen here needs a signed-in session, so sign-in precedes each test.
        signIn();
    }

    /** The screen as the performance screens open it. */
    private static IncomeNewActivity open(String cycleType, String param) {
        // The param format follows the cycle type: "2018-01-01" for all, "2024.02" for a month,
        // "2024.03.05" for a date.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeNewActivity.class)
                .putExtra("cycleType", cycleType).putExtra("param", param);
        return Robolectric.buildActivity(IncomeNewActivity.class, intent).setup().get();
    }


    @Test
    public void allTimeShowsTheRowsAndTheRangeTotalAndARowOpensItsDetails() {
        IncomeNewActivity activity = open("all", "2018-01-01");
        // Summing in whole cents as a long keeps the total exact; it is divided by 100.0 only when
        // formatted.
        long cents = 0;
        for (JsonElement row : server().state().getAsJsonArray("income_share")) {
            if (row.getAsJsonObject().get("agent_id").getAsInt() == 1) {
                cents += row.getAsJsonObject().get("money").getAsLong();
            }
        }
        // For the all cycle, the param becomes the start of the range.
        assertEquals("2018-01-01", Screens.text(activity, R.id.tv_start_time));
        assertEquals(String.format("%.2f", cents / 100.0), Screens.text(activity, R.id.tv_select_money));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only one page of 50 rows is loaded on open.
        assertEquals(50, list.getAdapter().getItemCount());

        Screens.tap(Screens.row(list, 0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        // This screen marks its details as new_share, unlike the income screen's share.
        assertEquals("new_share", details.getStringExtra("type"));
        IncomeDetailsActivity shown = Robolectric.buildActivity(IncomeDetailsActivity.class, details).setup().get();
        JsonObject newest = server().state().getAsJsonArray("income_share").get(0).getAsJsonObject();
        assertEquals("交易分润", Screens.text(shown, R.id.tv_relation_type));
        // The amount is the first row's money in cents, shown with two decimals and the 元 suffix.
        assertEquals(String.format("%.2f元", newest.get("money").getAsLong() / 100.0), Screens.text(shown, R.id.tv_income_money));
    }

    @Test
    public void aMonthRunsFromItsFirstToItsLastDayAndADateIsOneDay() {
        IncomeNewActivity month = open("month", "2024.02");
        assertEquals("2024-02-01", Screens.text(month, R.id.tv_start_time));
        // 2024 is a leap year, so the month ends on the 29th.
        assertEquals("2024-02-29", Screens.text(month, R.id.tv_end_time));
        assertEquals("0.00", Screens.text(month, R.id.tv_select_money));
        // No rows fall in that month, so the total is 0.00 and the empty view is shown.
        assertEquals(View.VISIBLE, month.findViewById(R.id.ll_no_data).getVisibility());

        IncomeNewActivity day = open("date", "2024.03.05");
        assertEquals("2024-03-05", Screens.text(day, R.id.tv_start_time));
        // A date cycle gives a range whose start and end are the same day.
        assertEquals("2024-03-05", Screens.text(day, R.id.tv_end_time));
    }
}
