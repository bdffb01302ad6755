/*
 * Base chat placeholder: a scroll view that inflates the subclass's layout, shows a progress
 * indicator while waiting, then swaps it for a start button. setColor and showButton tint the
 * progress bar here and pass the button work to the subclass overrides.
 */
package com.ralvevex.app883.view.chatplaceholder

import android.content.Context
import android.support.annotation.LayoutRes
import android.util.AttributeSet
import android.widget.ScrollView
import com.ralvevex.app883.R
import com.ralvevex.app883.model.settings.BrandGradient
import com.ralvevex.app883.util.extension.android.view
import com.github.rahatarmanahmed.cpv.CircularProgressView
import timber.log.Timber

abstract class BaseChatPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : ScrollView(context, attrs, defStyleAttr) {

    private val progressBar: CircularProgressView by view(R.id.progress_bar)

    init {
        Timber.d("init")
        // Runs inside the base constructor, before subclass fields are set, so getLayoutRes
        // overrides must return a constant rather than read subclass state.
        inflate(context, getLayoutRes(), this)
        // Makes the scroll view stretch the inflated content to full height when the content is
        // shorter than the screen.
        isFillViewport = true
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun setButtonColor(color: Int)

    abstract fun setButtonColor(gradient: BrandGradient)

    fun setColor(color: Int) {
        progressBar.setColor(color)
        setButtonColor(color)
    }

    fun setColor(gradient: BrandGradient) {
        // The progress bar takes only the gradient's first color, so the gradient needs at least
        // one.
        progressBar.setColor(gradient.colors[0])
        setButtonColor(gradient)
    }

    abstract fun showStartButton()

    fun showButton() {
        showStartButton()
        progressBar.visibility = GONE
    }

    companion object {

        private const val TAG = "BaseChatPlaceholderView"
    }
}
