/*
 * Blueberry variant of the chat placeholder: it inflates its own layout and uses a circular
 * progress button as the start control, giving that button a solid filled style when the base
 * setColor receives a single color.
 */
package com.ralvevex.app883.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.app883.R
import com.ralvevex.app883.model.settings.BrandGradient
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.cpb.CircularProgressButton

class BlueberryChatPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : BaseChatPlaceholderView(context, attrs, defStyleAttr) {

    private val button: CircularProgressButton by view(R.id.start_chat)

    override fun getLayoutRes(): Int {
        return R.layout.layout_blueberry_chat_placeholder
    }

    override fun showStartButton() {
        button.visibility = VISIBLE
    }

    override fun setButtonColor(color: Int) {
        // Reached through the base setColor(Int), which tints the progress bar first.
        button.setFilledStyle(color)
    }

    override fun setButtonColor(gradient: BrandGradient) {
        // not inplemented
    }
}
