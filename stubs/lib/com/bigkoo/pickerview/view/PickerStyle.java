/*
 * Stand-in for Android-PickerView, which no registry serves: the settings a builder collects for
 * its picker. Title bar settings are applied; the wheel text colour, text size and line spacing
 * are kept but the plain wheels here do not use them.
 */
package com.bigkoo.pickerview.view;

import android.graphics.Color;

public class PickerStyle {
    public String titleText = "";
    public int titleSize = 18;
    public int submitColor = 0xFF1E6FE8;
    public int cancelColor = 0xFF1E6FE8;
    /** Text size of the 确定 and 取消 buttons, in sp. */
    public int subCalSize = 17;
    public int titleBgColor = 0xFFF5F5F5;
    public int dividerColor = 0xFFDDDDDD;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    /** The picker is always shown in a dialog here; the flag is only kept. */
    public boolean isDialog;
}
