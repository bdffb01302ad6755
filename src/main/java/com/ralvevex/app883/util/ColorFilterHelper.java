/*
 * Recolours view backgrounds and drawables, and reads the hue of a colour. Methods that change an
 * existing drawable call mutate() first, so the change does not spread to other views sharing that
 * drawable's state. Methods that cast a background expect a GradientDrawable.
 */
package com.ralvevex.app883.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ralvevex.app883.model.settings.BrandGradient;

public class ColorFilterHelper {

	public static void colorifyDrawable(Drawable drawable, int color) {
		// SRC_IN keeps the drawable's alpha and replaces its colours with the given colour.
		drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	public static void colorifyBackgroundStroke(View view, int color) {
		colorifyBackgroundStroke(view.getBackground(), color);
	}

	public static void colorifyBackgroundStroke(Drawable drawable, int color) {
		// A drawable that is not a GradientDrawable throws ClassCastException; the stroke is 2
		// pixels wide.
		GradientDrawable gradientDrawable = (GradientDrawable) drawable;
		gradientDrawable.mutate();
		gradientDrawable.setStroke(2, color);
	}

	public static void colorifyBackgroundShape(View view, int color) {
		GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
		gradientDrawable.mutate();
		gradientDrawable.setColor(color);
	}

	public static void colorifyGradientView(View view, BrandGradient color, GradientDrawable.Orientation orientation) {
		// A new drawable is built on each call, so no mutate is needed, and a zero-width stroke
		// leaves no border.
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		gradientDrawable.setOrientation(orientation);
		gradientDrawable.setColors(color.getColors());
		gradientDrawable.setStroke(0, 0);
		view.setBackground(gradientDrawable);
	}

	public static void colorifyBackgroundGradientView(View view, BrandGradient color, GradientDrawable.Orientation orientation) {
		GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
		gradientDrawable.mutate();
		gradientDrawable.setColors(color.getColors());
	}

	/**
	 * Returns the HSV hue in degrees, from 0 up to 360, ignoring alpha; pure red gives 0 and pure
	 * green 120.
	 */
	public static float getHueFromRGB(int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		float[] hsv = new float[3];
		Color.RGBToHSV(red, green, blue, hsv);
		return hsv[0];
	}
}
