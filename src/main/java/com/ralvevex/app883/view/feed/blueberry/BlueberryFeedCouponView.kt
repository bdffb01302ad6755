/*
 * Coupon feed row in the blueberry style. It uses its own layout and, after the base binding,
 * styles the copy button as a bordered button in the menu controller's brand colour.
 */
package com.ralvevex.app883.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.util.SparseBooleanArray
import com.ralvevex.app883.R
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.util.stylefactory.borderedButtonBg
import com.ralvevex.app883.util.stylefactory.borderedButtonTextColor
import com.ralvevex.app883.view.feed.BaseFeedCouponView

class BlueberryFeedCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseFeedCouponView(context, attrs, defStyleAttr) {

    override fun bindModel(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        // These lines run after the base binding, so on each bind they are the last background and
        // text colour applied to copyButton.
        super.bindModel(model, collapseStatus, position)

        val brandColor = mMenuController.brandColor
        copyButton.background = borderedButtonBg(copyButton.resources, brandColor)
        copyButton.setTextColor(borderedButtonTextColor(brandColor))
    }

    override fun layoutId(): Int = R.layout.feed_coupon_blueberry_layout
}
