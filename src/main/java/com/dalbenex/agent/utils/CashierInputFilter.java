package com.dalbenex.agent.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field an amount in yuan that Double.parseDouble reads: digits and one point, at
 * most two decimals, no leading zeros ("05"), and a point typed first becomes "0.". An edit that
 * would break this is refused, a deletion as well as a typed character.
 */
public class CashierInputFilter implements InputFilter {

    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + typed + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.equals(".") && typed.equals(".")) {
            return "0.";
        }
        // null keeps the edit; giving back the replaced text undoes it (an insert adds nothing).
        return result.matches("(0|[1-9][0-9]*)(\\.[0-9]{0," + DECIMALS + "})?") ? null : dest.subSequence(dstart, dend);
    }
}
