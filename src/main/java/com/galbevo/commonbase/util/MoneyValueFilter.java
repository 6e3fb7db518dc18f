/*
 * Validates the whole text the edit would produce, not just the typed characters.
 */
package com.galbevo.commonbase.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input: digits and one decimal point, at most 2 decimals.
 */
public class MoneyValueFilter implements InputFilter {

    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // "12.34" passes, while typing 5 to make "12.345" returns "" and drops the input; "12."
        // still passes.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return "";
        }
        if (result.startsWith(".")) {
            // A decimal point typed at position 0 comes back as "0.", so an empty field gets "0."
            // instead of a bare point.
            return dstart == 0 && source.length() > 0 && source.charAt(start) == '.' ? "0." : "";
        }
        return null;
    }
}
