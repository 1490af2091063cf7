/*
 * Stand-in for Android-PickerView, which no registry serves: told the chosen indexes when the
 * user confirms an options picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** One index per column; a column that is not shown reports 0. v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
