package com.dalbenex.agent.homepage;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.utils.FastClickUtils;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests of this package share: reading a view's text, a list row's view, and
 * letting the next tap through the app's one-second repeat-tap guard.
 */
final class Screens {

    private Screens() {
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Row i of the list, laid out (the main looper idled first). */
    static View row(RecyclerView list, int i) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the view after clearing FastClickUtils' guard and letting ButterKnife's debounce reset. */
    static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
