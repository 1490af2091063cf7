/*
 * Stand-in for Android-PickerView, which no registry serves: collects the settings of an options
 * picker and builds it. The options themselves are given to the built picker (setPicker).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerStyle;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerStyle style = new PickerStyle();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        style.titleText = titleText;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setTitleSize(int titleSize) {
        style.titleSize = titleSize;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        style.submitColor = submitColor;
        return this;
    }

    /** Text size of the 确定 and 取消 buttons, in sp. */
    public OptionsPickerBuilder setSubCalSize(int subCalSize) {
        style.subCalSize = subCalSize;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        style.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        style.titleBgColor = titleBgColor;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        style.dividerColor = dividerColor;
        return this;
    }

    /**
     * The wheels built here never read the centre text colour, content text size or line spacing,
     * unlike Android-PickerView, which applies them to its wheels.
     */
    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        style.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        style.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        style.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * The picker here always opens in a Dialog whatever this flag says, while Android-PickerView
     * shows it without a dialog when the flag is false.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        style.isDialog = isDialog;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, style, listener);
    }
}
