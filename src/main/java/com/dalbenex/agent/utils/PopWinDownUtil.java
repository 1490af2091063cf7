package com.dalbenex.agent.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A view shown as a drop-down under an anchor (the sign-in screen's history under the mobile
 * field), as wide as the anchor. It takes no focus, so the user can go on typing in the anchor.
 */
public class PopWinDownUtil {

    private final View anchor;
    private final PopupWindow popupWindow;

    public PopWinDownUtil(Context context, View contentView, View anchor) {
        this.anchor = anchor;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.white)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        popupWindow.setWidth(anchor.getWidth());
        popupWindow.showAsDropDown(anchor);
    }

    public void hide() {
        popupWindow.dismiss();
    }
}
