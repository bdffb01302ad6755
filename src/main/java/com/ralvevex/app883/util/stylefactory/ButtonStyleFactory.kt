/*
 * Builds state-dependent backgrounds, icons and text colors for buttons and tabs, tinted at
 * runtime with a brand color or a BrandGradient. Each function loads or creates GradientDrawable
 * and LayerDrawable pieces, recolors them, and registers them in a StateListDrawable or
 * ColorStateList. These lists are keyed by the disabled, pressed, focused, enabled or selected
 * state. A state list uses the first entry whose states fit the view, so the order of the addState
 * calls decides which drawable is shown.
 */
package com.ralvevex.app883.util.stylefactory

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import com.ralvevex.app883.R
import com.ralvevex.app883.model.settings.BrandGradient
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.MeasureUtils

@JvmOverloads
fun substanceButtonBg(resources: Resources,
                      gradient: BrandGradient,
                      gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                      @DrawableRes backgroundResId: Int = R.drawable.substance_button): StateListDrawable {
    val stateList = StateListDrawable()
    // The cast requires the resource to be a shape drawable; any other drawable type throws
    // ClassCastException.
    val gradientDrawable = resources.getDrawable(backgroundResId) as GradientDrawable
    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    gradientDrawable.orientation = gradientOrientation
    gradientDrawable.colors = gradient.colors
    // A zero-width stroke in color 0 clears any outline defined by the resource, so only the
    // gradient fill shows.
    gradientDrawable.setStroke(0, 0)
    // A negative attribute id matches when that state is false, so this entry is for disabled
    // views. Because it is added first, it wins over the pressed and focused entries for a
    // disabled view.
    val stateNormal = intArrayOf(-android.R.attr.state_enabled)
    stateList.addState(stateNormal, gradientDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), gradientDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), gradientDrawable)
    // All four entries share one drawable, so the button looks the same in every state. Together,
    // the disabled and enabled entries cover every view.
    stateList.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
    return stateList
}

@JvmOverloads
fun substanceButtonStrokeBg(resources: Resources,
                            gradient: BrandGradient,
                            gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): StateListDrawable {
    val stateList = StateListDrawable()
    // The outer layer is the full gradient with 5dp corners; it shows through as the border.
    val drawable1 = GradientDrawable()
    drawable1.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable1.orientation = gradientOrientation
    drawable1.colors = gradient.colors
    drawable1.setStroke(0, 0)
    drawable1.cornerRadius = MeasureUtils.dp2px(resources, 5f).toFloat()
    val drawable2 = GradientDrawable()
    drawable2.setColor(Color.WHITE)
    // The inner white layer uses a 4dp radius, slightly smaller than the outer 5dp, so its corners
    // follow the inset edge.
    drawable2.cornerRadius = MeasureUtils.dp2px(resources, 4f).toFloat()
    val strokeWidth = MeasureUtils.dp2px(resources, 2f)
    val drawables = arrayOf(drawable1, drawable2)
    val layerDrawable = LayerDrawable(drawables)
    // Layer 1 is the white fill. Insetting it by strokeWidth on every side leaves a 2dp ring of
    // gradient visible around it, which reads as a gradient outline with a white inside.
    layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
    val stateNormal = intArrayOf(-android.R.attr.state_enabled)
    stateList.addState(stateNormal, layerDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), layerDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), layerDrawable)
    return stateList
}

@JvmOverloads
fun substanceTabViewBg(resources: Resources,
                       gradient: BrandGradient,
                       gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): StateListDrawable {
    val stateList = StateListDrawable()
    val drawable1 = GradientDrawable()
    drawable1.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable1.orientation = gradientOrientation
    drawable1.colors = gradient.colors
    drawable1.cornerRadius = MeasureUtils.dp2px(resources, 5f).toFloat()
    val drawable2 = GradientDrawable()
    drawable2.setColor(Color.WHITE)
    drawable2.cornerRadius = MeasureUtils.dp2px(resources, 4f).toFloat()
    // This is a separate solid gradient with the same settings as drawable1. The unselected tab
    // shows it without the white center.
    val drawable3 = GradientDrawable()
    drawable3.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable3.orientation = gradientOrientation
    drawable3.colors = gradient.colors
    drawable3.cornerRadius = MeasureUtils.dp2px(resources, 5f).toFloat()
    val strokeWidth = MeasureUtils.dp2px(resources, 2f)
    val drawables = arrayOf(drawable1, drawable2)
    val layerDrawable = LayerDrawable(drawables)
    layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
    // A selected tab shows the gradient ring with a white middle, and an unselected tab shows the
    // solid gradient. These two entries cover every view.
    stateList.addState(intArrayOf(android.R.attr.state_selected), layerDrawable)
    stateList.addState(intArrayOf(-android.R.attr.state_selected), drawable3)
    return stateList
}

fun filledRoundedButtonBg(resources: Resources, brandColor: Int): StateListDrawable {
    val stateList = StateListDrawable()
    val gradientDrawable = resources.getDrawable(R.drawable.filled_rounded_button) as GradientDrawable
    // The shape from the resource is filled with the single brand color and its stroke is removed,
    // so every state looks the same.
    gradientDrawable.setColor(brandColor)
    gradientDrawable.setStroke(0, 0)
    val stateNormal = intArrayOf(-android.R.attr.state_enabled)
    stateList.addState(stateNormal, gradientDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), gradientDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), gradientDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
    return stateList
}

fun borderedButtonBg(resources: Resources, brandColor: Int): StateListDrawable {
    val stateList = StateListDrawable()
    val normalDrawable = resources.getDrawable(R.drawable.bordered_button_normal) as GradientDrawable
    // setStroke takes pixels, so the border is 3px wide whatever the screen density.
    normalDrawable.setStroke(3, brandColor)
    val pressedDrawable = resources.getDrawable(R.drawable.bordered_button_pressed) as GradientDrawable
    pressedDrawable.setStroke(3, brandColor)
    pressedDrawable.setColor(brandColor)
    val stateNormal = intArrayOf(-android.R.attr.state_enabled)
    // Disabled, pressed and focused views show the filled drawable; only a plain enabled view gets
    // the outlined one. An enabled, pressed view matches the pressed entry first, so it is filled.
    stateList.addState(stateNormal, pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
    return stateList
}

fun borderedButtonTextColor(brandColor: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_enabled))

    // The colors line up with the states by index. Text is white over the filled states and in the
    // brand color over the outline, so it contrasts with borderedButtonBg for the same states.
    val colors = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, brandColor)
    return ColorStateList(states, colors)
}

fun addButtonIcon(resources: Resources, brandColor: Int): StateListDrawable {
    val stateList = StateListDrawable()
    val normalDrawable = resources.getDrawable(R.drawable.ic_add_normal)
    // Only the normal icon goes through ColorFilterHelper.colorifyDrawable with the brand color.
    // The pressed icon keeps its own artwork and recolors just its background layer.
    ColorFilterHelper.colorifyDrawable(normalDrawable, brandColor)
    val pressedDrawable = resources.getDrawable(R.drawable.add_button_icon_pressed) as LayerDrawable
    // The pressed resource must be a LayerDrawable with a layer whose id is add_icon_bg and which
    // is a GradientDrawable. Otherwise the cast throws.
    val bgDrawable = pressedDrawable.findDrawableByLayerId(R.id.add_icon_bg) as GradientDrawable
    bgDrawable.setColor(brandColor)
    val stateNormal = intArrayOf(-android.R.attr.state_enabled)
    stateList.addState(stateNormal, pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
    return stateList
}

fun addAboutIcon(context: Context,
                 @DrawableRes normalDrawableId: Int,
                 @DrawableRes pressedDrawableId: Int,
                 brandColor: Int): StateListDrawable {
    val stateList = StateListDrawable()
    val normalDrawable = ContextCompat.getDrawable(context, normalDrawableId)
    ColorFilterHelper.colorifyDrawable(normalDrawable, brandColor)
    // Works like addButtonIcon but takes its drawable ids from the caller. It throws if the
    // pressed resource is missing, is not a LayerDrawable, or has no add_icon_bg layer that is a
    // GradientDrawable.
    val pressedDrawable = ContextCompat.getDrawable(context, pressedDrawableId) as LayerDrawable?
    val bgDrawable = pressedDrawable!!.findDrawableByLayerId(R.id.add_icon_bg) as GradientDrawable
    bgDrawable.setColor(brandColor)
    val stateNormal = intArrayOf(-android.R.attr.state_enabled)
    stateList.addState(stateNormal, pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
    return stateList
}

fun addButtonBackground(resources: Resources, brandColor: Int): StateListDrawable {
    val stateList = StateListDrawable()
    val normalDrawable = resources.getDrawable(R.drawable.bordered_button_normal) as GradientDrawable
    normalDrawable.setStroke(3, brandColor)
    val pressedDrawable = resources.getDrawable(R.drawable.bordered_button_pressed) as GradientDrawable
    pressedDrawable.setStroke(3, brandColor)
    pressedDrawable.setColor(brandColor)
    // There is no disabled entry here. A disabled view that is neither pressed nor focused falls
    // through to the last entry.
    stateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    stateList.addState(intArrayOf(android.R.attr.state_focused), pressedDrawable)
    // An empty state set matches any view. Placed last, it is the fallback outlined drawable for
    // every state not matched above.
    stateList.addState(intArrayOf(), normalDrawable)
    return stateList
}

fun addButtonTextColor(brandColor: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_enabled))

    // The state order and colors are the same as in borderedButtonTextColor: white when disabled,
    // pressed or focused, and the brand color for a plain enabled view.
    val colors = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, brandColor)
    return ColorStateList(states, colors)
}
