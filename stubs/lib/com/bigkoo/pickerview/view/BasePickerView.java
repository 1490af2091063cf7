/*
 * Stand-in for Android-PickerView, which no registry serves: what both pickers share, a dialog at
 * the bottom of the screen with a title bar (取消, title, 确定) above a row of wheels.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    /** Passed to the listener as the View that confirmed the choice. */
    protected final TextView submitView;
    private final Dialog dialog;
    private final LinearLayout containerLayout;
    private final LinearLayout wheelsLayout;

    protected BasePickerView(Context context, PickerStyle style) {
        this.context = context;

        TextView cancelView = titleButton("取消", style.cancelColor, style.subCalSize);
        cancelView.setOnClickListener(v -> dismiss());
        submitView = titleButton("确定", style.submitColor, style.subCalSize);
        submitView.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        TextView titleView = new TextView(context);
        titleView.setText(style.titleText);
        titleView.setTextSize(style.titleSize);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(style.titleBgColor);
        titleBar.addView(cancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(submitView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View divider = new View(context);
        divider.setBackgroundColor(style.dividerColor);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setPadding(0, dp(8), 0, dp(8));

        containerLayout = new LinearLayout(context);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setBackgroundColor(Color.WHITE);
        containerLayout.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        containerLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        containerLayout.addView(wheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The container sits in a FrameLayout, so callers may give it FrameLayout.LayoutParams.
        FrameLayout rootView = new FrameLayout(context);
        rootView.addView(containerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Tells the listener what the wheels show now. */
    public abstract void returnData();

    public Dialog getDialog() {
        return dialog;
    }

    /** The white panel holding the title bar and the wheels. */
    public ViewGroup getDialogContainerLayout() {
        return containerLayout;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Adds a wheel column; every column takes an equal share of the width. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        // Picking only: no keyboard editing of the value.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView titleButton(String text, int color, int textSize) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(textSize);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
