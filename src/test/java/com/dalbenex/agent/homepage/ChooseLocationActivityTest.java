/*
 * Opens the map location picker with a city and an address the search cannot find, then searches a
 * known place by name. The coordinates it shows are checked, and confirming hands them back as a
 * ChooseLocationEvent to a listener registered on EventBus before the screen starts.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.event.ChooseLocationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChooseLocationActivityTest extends ServerTestCase {

    /** Hears what the screen hands back. */
    public static class Heard {
        final List<ChooseLocationEvent> events = new ArrayList<>();

        @Subscribe
        public void onChooseLocationEvent(ChooseLocationEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aPlaceFoundMovesTheMapAndConfirmingHandsItsPointBack() {
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseLocationActivity.class)
                .putExtra("cityName", "上海市").putExtra("detailLocation", "不存在的路");
        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class, intent).setup().get();
        // Idling lets the search started from the detailLocation extra finish; its empty result
        // shows the not-found toast.
        idle();
        assertEquals("搜索不到地址", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("东方明珠");
        activity.findViewById(R.id.tv_search).performClick();
        // After idling, the found place's point has moved the map and filled both coordinate
        // labels, each with six decimals.
        idle();
        assertEquals("纬度：31.239703", ((TextView) activity.findViewById(R.id.tv_latitude)).getText().toString());
        assertEquals("经度：121.499718", ((TextView) activity.findViewById(R.id.tv_longitude)).getText().toString());

        // ll_right is the confirm button; the tap posts the event and then closes the screen.
        activity.findViewById(R.id.ll_right).performClick();
        // A delta of 0 requires the exact numbers shown on the labels.
        assertEquals(31.239703, heard.events.get(0).getLatitude(), 0);
        assertEquals(121.499718, heard.events.get(0).getLongitude(), 0);
        assertTrue(activity.isFinishing());
    }
}
