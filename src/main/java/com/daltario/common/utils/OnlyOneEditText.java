package com.daltario.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher for amount fields: keeps only one decimal point, at most inputNum digits after it,
 * a leading "." becomes "0." and a leading zero cannot be followed by another digit. Screens
 * extend it and call super.onTextChanged first.
 *
 * Java rather than Kotlin: the screens override onTextChanged with both CharSequence? and
 * CharSequence, which only platform types accept.
 */
public class OnlyOneEditText implements TextWatcher {
    private final EditText editText;
    private int inputNum = 2;

    public OnlyOneEditText(EditText editText) {
        this.editText = editText;
    }

    /** Digits allowed after the decimal point. */
    public OnlyOneEditText setInputNum(int inputNum) {
        this.inputNum = inputNum;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) return;
        String text = s.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private String fix(String text) {
        int dot = text.indexOf('.');
        if (dot >= 0) {
            String decimals = text.substring(dot + 1).replace(".", "");
            if (decimals.length() > inputNum) decimals = decimals.substring(0, inputNum);
            text = text.substring(0, dot) + "." + decimals;
        }
        if (text.startsWith(".")) text = "0" + text;
        while (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') text = text.substring(1);
        return text;
    }
}
