/*
 * Base feed item for coupons: it inflates a subclass layout, hands the shared feed parts to
 * BaseFeedView, and on each bind fills an image, a description, a discount line and a copy button
 * from the model's coupon. An empty image name or description hides its view, and the copy button
 * puts the coupon code on the clipboard and shows a toast.
 */
package com.ralvevex.app883.view.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.annotation.LayoutRes
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.app883.R
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.shop.coupon.CouponFeed
import com.ralvevex.app883.model.shop.coupon.CouponTarget
import com.ralvevex.app883.model.shop.coupon.CouponType
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType

abstract class BaseFeedCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : BaseFeedView(context, attrs, defStyleAttr) {

    val image by view<ImageView>(R.id.image)
    val discountAndType by view<TextView>(R.id.discountAndType)
    val detailsText by view<TextView>(R.id.detailsText)
    val copyButton by view<TextView>(R.id.copyButton)

    init {
        // Sets the vertical orientation before inflating; the three lookups below fill the base
        // fields so BaseFeedView.bindModel can bind user info, social options and media.
        super.init()
        // layoutId() is called from this constructor, before subclass fields are initialized, so
        // overrides must return a constant.
        View.inflate(context, layoutId(), this)
        mMediaContainer = findViewById(R.id.media_container)
        mUserInfoView = findViewById(R.id.user_info)
        mSocialOptionsView = findViewById(R.id.social_options)
    }

    @LayoutRes
    protected abstract fun layoutId(): Int

    override fun bindModel(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        super.bindModel(model, collapseStatus, position)
        // The shared parts are bound first; a model without a coupon stops here and leaves the
        // coupon widgets as they were.
        val coupon = model.couponFeed ?: return

        val context = detailsText.context

        if (TextUtils.isEmpty(coupon.imageName)) {
            image.setVisible(false)
        } else {
            image.setVisible(true)
            mMenuController.imageDownloader.downloadArtyGeekImage(coupon.imageName,
                    R.drawable.image_placeholder, image)
        }

        if (TextUtils.isEmpty(coupon.description)) {
            detailsText.setVisible(false)
        } else {
            detailsText.setVisible(true)
            detailsText.text = coupon.description
        }

        if (coupon.type == CouponType.FREE_SHIPPING.type()) {
            discountAndType.text = context.getString(R.string.FREE_SHIPPING)
        } else {
            val priceTarget =
                    when (coupon.target) {
                        CouponTarget.ALL_SERVICES.type() -> context.getString(R.string.ALL_SERVICES)
                        CouponTarget.WHOLE_SHOP.type() -> context.getString(R.string.WHOLE_SHOP)
                        else -> ""
                    }
            // For example, a percent amount of "15" with the whole-shop target gives "15% "
            // followed by that string; an unknown target leaves a trailing space after "15%".
            val text = "${getDiscountValue(coupon)} $priceTarget"
            discountAndType.text = text
        }

        // Each bind sets a new listener, so a click copies the code of the coupon bound most
        // recently.
        copyButton.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", coupon.couponCode)
            clipboard.primaryClip = clip
            ShowToastHelper.show(context, context.getString(R.string.COUPON_COPIED), ToastType.INFO)
        }
    }

    private fun getDiscountValue(coupon: CouponFeed): String {
        // TextUtils.isEmpty treats null like an empty string, so a missing amount yields "" rather
        // than "null%".
        return if (!TextUtils.isEmpty(coupon.percentDiscountAmount)) "${coupon.percentDiscountAmount}%" else ""
    }
}
