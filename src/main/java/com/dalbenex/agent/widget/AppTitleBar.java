package com.dalbenex.agent.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbenex.agent.R;

/**
 * The title bar every screen puts at its top (id title_bar): a back part on the left that closes
 * the host activity, the title in the middle and an optional text action on the right. Title,
 * right text and whether the back part shows come from the layout (app:titleText, app:rightText,
 * app:showLeft; the tab pages set showLeft="false", as back there would close the main screen).
 */
public class AppTitleBar extends RelativeLayout {

    /** What a tap on the right part does. */
    public interface OnRightClickListener {
        void onRightClick();
    }

    private final TextView tvAppTitle;
    private final TextView tvRightText;
    private OnRightClickListener rightClickListener;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_app_title_bar, this, true);
        if (getBackground() == null) {
            setBackgroundResource(R.color.white);
        }
        LinearLayout llLeft = findViewById(R.id.ll_left);
        LinearLayout llRight = findViewById(R.id.ll_right);
        tvAppTitle = findViewById(R.id.tv_AppTitle);
        tvRightText = findViewById(R.id.tv_rightText);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        tvAppTitle.setText(a.getString(R.styleable.AppTitleBar_titleText));
        String rightText = a.getString(R.styleable.AppTitleBar_rightText);
        boolean showLeft = a.getBoolean(R.styleable.AppTitleBar_showLeft, true);
        a.recycle();

        tvRightText.setText(rightText);
        llRight.setVisibility(rightText == null || rightText.isEmpty() ? View.GONE : View.VISIBLE);
        llLeft.setVisibility(showLeft ? View.VISIBLE : View.GONE);

        llLeft.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        llRight.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onRightClick();
            }
        });
    }

    public void setTitle(String title) {
        tvAppTitle.setText(title);
    }

    public void setRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    /** The activity behind the view's context (which may be a theme wrapper around it). */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
