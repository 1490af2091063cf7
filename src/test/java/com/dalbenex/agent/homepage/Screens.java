package com.dalbenex.agent.homepage;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.utils.FastClickUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests of this area do to a screen: tap a list row, pick in a picker, tap again. */
public final class Screens {

    private Screens() {
    }

    /**
     * Taps a view and lets the main looper run: ButterKnife's listeners take no second tap until a
     * posted task enables them again.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position, after laying the list out (nothing draws it in a test). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Sets the picker's shown wheels, in order (year, month, day; or the option), and confirms. */
    public static void pick(Dialog picker, int... values) {
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        int next = 0;
        for (View view : views) {
            if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE && next < values.length) {
                ((NumberPicker) view).setValue(values[next++]);
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                tap(view);
            }
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Lets the next tap through FastClickUtils and PictureSelector's guard, as if a second had passed. */
    public static void waitASecond() throws Exception {
        for (Class<?> guard : new Class<?>[]{FastClickUtils.class, DoubleUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }
}
