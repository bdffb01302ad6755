/*
 * Adapts a (Dialog) -> Unit function to ConfirmationDialogBuilder.OnButtonClickListener and passes
 * the clicked dialog straight to it.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.app.Dialog
import com.ralvevex.app883.util.builder.ConfirmationDialogBuilder

internal class BaseNewsFeedFragmentSamComRalvevexApp883UtilBuilderConfirmationDialogBuilderOnButtonClickListenerClosure0(private val function: (Dialog) -> Unit) : ConfirmationDialogBuilder.OnButtonClickListener {
    override fun onClick(dialog: Dialog) {
        function(dialog)
    }
}
