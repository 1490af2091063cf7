/*
 * Shows a confirm dialog whose content is built entirely in Builder's constructor: it makes the
 * CommonDialog, inflates dialog_common, sets it as content and sizes the window. The setters write
 * straight into the inflated views and return the builder for chaining, so they work before or
 * after show(), which shows the dialog and returns it. A button tap only runs the given listener,
 * so the caller closes the dialog through dismiss() or the returned dialog. view and tvNegative
 * are protected so subclasses can hide parts of the layout.
 */
package com.dalbenex.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbenex.agent.R;

/**
 * A title, a message and a negative and a positive button, built with {@link Builder}. The
 * buttons only run their listeners: callers dismiss the dialog themselves.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogTheme);
    }

    public static class Builder {

        private final CommonDialog dialog;
        protected final View view;
        private final TextView tvTitle;
        private final TextView tvMessage;
        protected final TextView tvNegative;
        private final TextView tvPositive;

        public Builder(Context context) {
            dialog = new CommonDialog(context);
            view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
            tvTitle = view.findViewById(R.id.tv_dialog_title);
            tvMessage = view.findViewById(R.id.tv_dialog_message);
            tvNegative = view.findViewById(R.id.tv_dialog_negative);
            tvPositive = view.findViewById(R.id.tv_dialog_positive);
            dialog.setContentView(view);
            // The width is 80 % of the screen, truncated by the cast (1080 px gives 864), and the
            // height follows the content. It is set on the dialog's window after setContentView.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            tvMessage.setText(message);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            tvPositive.setText(text);
            tvPositive.setOnClickListener(listener);
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            tvNegative.setText(text);
            tvNegative.setOnClickListener(listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public CommonDialog show() {
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
