/*
 * Stand-in for PopupLayout, which no registry serves: shows a given view in a dialog, at the
 * bottom of the screen across its width, or in the centre.
 */
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;

public class PopupLayout {

    public static final int POSITION_CENTER = 1;
    private static final int POSITION_BOTTOM = 0;

    private final Context context;
    private final View contentView;
    private final Dialog dialog;
    private boolean useRadius;

    private PopupLayout(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
    }

    public static PopupLayout init(Context context, View view) {
        return new PopupLayout(context, view);
    }

    /** Rounds the corners of the view. */
    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
    }

    /** Shows the view at the bottom. */
    public void show() {
        show(POSITION_BOTTOM);
    }

    public void show(int position) {
        if (useRadius) {
            final float radius = 10 * context.getResources().getDisplayMetrics().density;
            contentView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            contentView.setClipToOutline(true);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Any position other than POSITION_CENTER lands at the bottom in this stub, while
            // PopupLayout can also place the view at the top, left or right.
            if (position == POSITION_CENTER) {
                window.setGravity(Gravity.CENTER);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
