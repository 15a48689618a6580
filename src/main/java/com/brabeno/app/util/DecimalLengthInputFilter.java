/*
 * Rejects any edit that would leave more than decimalDigits characters after the first dot.
 */
package com.brabeno.app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数位数的输入过滤器
 */
public class DecimalLengthInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalLengthInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. With decimalDigits 2, typing 1 after
        // 3.14 gives 3.141, which has 3 places, so the filter returns an empty string and the edit
        // is dropped; returning null keeps the edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
