/*
 * Marks form fields as required by adding a red asterisk, written as an HTML font tag, to each
 * view's hint or text and setting the result through Html.fromHtml.
 */
package com.ralvevex.app883.util;

import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

public class TextMandatoryUtils {

    public static void showInputsLayoutAsMandatory(TextInputLayout... inputsLayout) { // #ff0000
        for (TextInputLayout inputLayout: inputsLayout) {
            // The hint must be non-null. Its plain text is kept, so a second call on the same view
            // adds a second asterisk.
            inputLayout.setHint(Html.fromHtml(inputLayout.getHint().toString() + " <font color=\"#ff0000\">* </font>"));
        }
    }

    public static void showEditTextsAsMandatory(EditText... editTexts) { // #ff0000
        for (EditText editText: editTexts) {
            editText.setHint(Html.fromHtml(editText.getHint().toString() + " <font color=\"#ff0000\">* </font>"));
        }
    }

    public static void showTextViewsAsMandatory(TextView... textViews) { // #ff0000
        for (TextView textView: textViews) {
            textView.setText(Html.fromHtml(textView.getText().toString() + " <font color=\"#ff0000\">* </font>"));
        }
    }
}
