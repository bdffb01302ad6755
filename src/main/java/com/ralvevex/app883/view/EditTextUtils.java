/*
 * Trims leading and trailing whitespace from an EditText, writes the trimmed text back into the
 * field and returns it.
 */
package com.ralvevex.app883.view;

import android.widget.EditText;

public final class EditTextUtils {
    
    public static String trimEditText(EditText editText) {
        String text = editText.getText().toString().trim();
        editText.setText(text);
        
        return text;
    }
    
}
