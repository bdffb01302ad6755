/*
 * A TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it needs;
 * it is abstract without declaring an abstract method, so it can only be used through a subclass.
 */
package com.ralvevex.app883.util.listener;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // empty
    }

    @Override
    public void afterTextChanged(Editable s) {
        // empty
    }
}
