package com.dalbenex.agent.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the rate fields: digits with at most one point and at most three digits after
 * it. An edit whose result would break that is dropped.
 */
public class CashierInputFilterThree implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,3})?") ? null : "";
    }
}
