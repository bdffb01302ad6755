/*
 * Rejects any typed or pasted text that contains whitespace.
 */
package com.ralvevex.app883.fragment.account.signup

import android.text.InputFilter
import android.text.Spanned

internal object WhitespaceFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String? {
        for (i in start until end) {
            // Returning an empty string drops the whole inserted range, so pasting "ab c" inserts
            // nothing, while null keeps the input unchanged.
            if (Character.isWhitespace(source[i])) return ""
        }
        return null
    }
}
