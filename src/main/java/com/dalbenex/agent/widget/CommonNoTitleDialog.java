package com.dalbenex.agent.widget;

import android.content.Context;
import android.view.View;

import com.dalbenex.agent.R;

/**
 * A message with a negative and a positive button: CommonDialog without its title. The buttons
 * only run their listeners: callers dismiss the dialog themselves (a forced update keeps it open).
 */
public class CommonNoTitleDialog {

    public static class Builder extends CommonDialog.Builder {

        public Builder(Context context) {
            super(context);
            view.findViewById(R.id.tv_dialog_title).setVisibility(View.GONE);
        }

        /** The update prompt's button: the positive button under another name. */
        public Builder setPositiveVersionButton(String text, View.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** Hides the negative button, also when the dialog already shows. */
        public void setNegativeButtonGONE() {
            tvNegative.setVisibility(View.GONE);
            view.findViewById(R.id.view_dialog_button_line).setVisibility(View.GONE);
        }
    }
}
