/*
 * Rejects an edit text whose trimmed content is empty. It shows a string resource supplied by the
 * caller, either on the layout or as an error toast, and focuses the field. Text that is not empty
 * clears the layout error.
 */
package com.ralvevex.app883.util.validation;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.EditTextUtils;

public class EmptyEditTextValidator implements BaseValidator {

    private final TextInputLayout mEditLayout;
    private final EditText mEditText;
    private final Resources mResources;
    private final int mErrorMsgId;
    
    public EmptyEditTextValidator(TextInputLayout textLayout, EditText editText, @StringRes int errorMsgId) {
        this.mEditLayout = textLayout;
        this.mEditText = editText;
        // Resources come from the edit text, so editText must be non-null, while textLayout may be
        // null.
        mResources = mEditText.getResources();
        this.mErrorMsgId = errorMsgId;
    }

    @Override
    public boolean isValid() {
        // Because of trimming, input made only of whitespace, such as "   ", counts as empty.
        final String text = EditTextUtils.trimEditText(mEditText);

        if (text.isEmpty()) {
            if (mEditLayout != null) {
                mEditLayout.setError(mResources.getString(mErrorMsgId));
            } else {
                ShowToastHelper.show(mEditText.getContext(), mErrorMsgId, ToastType.ERROR);
            }
            mEditText.requestFocus();
            return false;
        } else {
            if (mEditLayout != null) {
                mEditLayout.setError(null);
            }
            return true;
        }
    }
}
