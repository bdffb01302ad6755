/*
 * Works out which option values a product's dimensions offer and paints picker views to match.
 * groupDataIntoHashMap walks the in-stock dimensions, files their options under each option's name
 * and writes a picker state into each Option through setPickerValueState; getDimensionsModels
 * wraps those groups as numbered DimensionsModel rows. The set*ValueState methods then take a
 * state of 0, 1 or 2 and restyle a text, color or substance view. Options whose color string
 * starts with #ffffff get ready-made white drawables instead of tinted ones. Option objects are
 * changed in place, so their states stay on the model between calls.
 */
package com.ralvevex.app883.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.productdetails.Dimension;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ProductDimensionsHelper {

    private static final String WHITE_COLOR = "#ffffff";
    private static final float ALPHA = 20;

    // Picker value states: 0 - selected, 1 - enabled, 2 - disabled

    public static List<DimensionsModel> getDimensionsModels(ProductModel productDetailsModel, List<Option> selectedOptions) {
        List<DimensionsModel> dimensionsModels = new ArrayList<>();

        int i = 0;
        HashMap<String, List<Option>> hashMap = groupDataIntoHashMap(productDetailsModel, selectedOptions);

        // Indexes follow HashMap key iteration, which has no defined order, so a group's index is
        // not tied to the order of options in the product.
        for (String key : hashMap.keySet()) {
            List<Option> value = hashMap.get(key);
            dimensionsModels.add(new DimensionsModel(i, key, value));
            i++;
        }
        return dimensionsModels;
    }

    /**
     * Returns the first dimension in product order whose options include every selected option, or
     * null when none does; an empty selection matches the first dimension because containsAll of
     * an empty collection is true.
     */
    public static Dimension getDimensionByOption(ProductModel productDetailsModel, List<Option> selectedOptions) {
        List<Dimension> allDimension = productDetailsModel.getDimensions();
        Dimension dimensionResult = null;

        for (Dimension dimension : allDimension) {
            if (dimension.getOptions().containsAll(selectedOptions)) {
                dimensionResult = dimension;
                break;
            }
        }
        return dimensionResult;
    }

    /**
     * Only dimensions with a positive quantity feed the groups and states, but group still gets
     * the full dimensions list, zero-quantity entries included, for its compatibility checks.
     */
    private static HashMap<String, List<Option>> groupDataIntoHashMap(ProductModel productDetailsModel, List<Option> selectedOptions) {
        List<Dimension> dimensions = productDetailsModel.getDimensions();
        HashMap<String, List<Option>> grouped = new HashMap<>();

        for (Dimension dimension : dimensions) {
            if (dimension.getQuantity() > 0) {
                group(dimension, grouped, selectedOptions, dimensions);
            }
        }

        // With exactly one option selected, every option filed under that option's name is set
        // back to enabled. group files each option under its own name, so the name test in
        // setupState matches each entry, and the chosen option itself ends at 1 rather than 0.
        if (selectedOptions != null && selectedOptions.size() == 1) {
            String selectedKey = selectedOptions.get(0).getName();
            List<Option> dimensionsContent = grouped.get(selectedKey);
            setupState(dimensionsContent, selectedKey, 1);
        }
        return grouped;
    }

    /**
     * Adds each option to the list for its name unless an equal option is already there, so the
     * first instance seen stays in the group.
     */
    private static void group(Dimension dimension, HashMap<String, List<Option>> groupedOption, List<Option> selectedOptions, List<Dimension> dimensions) {
        List<Option> optionList = dimension.getOptions();
        for (Option option : optionList) {
            String key = option.getName();
            if (groupedOption.containsKey(key)) {
                List<Option> tmpOptionList = groupedOption.get(key);
                if (!tmpOptionList.contains(option)) {
                    tmpOptionList.add(option);
                }
            } else {
                List<Option> newOptionList = new ArrayList<>();
                newOptionList.add(option);
                groupedOption.put(key, newOptionList);
            }
        }

        // States are written onto this dimension's own options: all disabled when it has no
        // quantity or is out of stock, otherwise derived from the selection.
        if (dimension.getQuantity() == 0 || dimension.isOutOfStock()) {
            setupState(optionList, 2);
        } else {
            setOptionsState(optionList, selectedOptions, dimensions);
        }
    }

    /**
     * States other than 0, 1 and 2 leave the views untouched. Only the disabled state changes the
     * text color; enabled and selected differ just in the stroke, where -1 is the ARGB int for
     * opaque white.
     */
    public static void setSubstanceTextValueState(View valueView, TextView text, int state, int strokeColor) {
        switch (state) {
            case 2:
                text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.text_dimension_item_disable));
                setupSubstanceText(valueView, text, -1, false);
                break;

            case 1:
                setupSubstanceText(valueView, text, -1, true);
                break;

            case 0:
                setupSubstanceText(valueView, text, strokeColor, true);
                break;
        }
    }

    private static void setupSubstanceText(View valueView, TextView text, int strokeColor, boolean isClickable) {
        ColorFilterHelper.colorifyBackgroundStroke(valueView, strokeColor);
        text.setClickable(isClickable);
    }

    /**
     * Fetches the normal picker background on each call and tints it with selectedColor for state
     * 0 or -1 (opaque white) otherwise. Text gets the disabled color for 2, the blue-grey color
     * for 1 and white for 0.
     */
    public static void setTextValueState(int state, TextView text, int selectedColor) {
        Drawable drawable = PickerDrawableStorage.getNormalDrawable(text.getContext());
        switch (state) {
            case 2:
                setupTextOption(text, drawable, -1, ContextCompat.getColor(text.getContext(), R.color.text_dimension_item_disable), false);
                break;

            case 1:
                setupTextOption(text, drawable, -1, ContextCompat.getColor(text.getContext(), R.color.text_blue_grey_2), true);
                break;

            case 0:
                setupTextOption(text, drawable, selectedColor, -1, true);
                break;
        }
    }

    private static void setupTextOption(TextView text, Drawable drawable, int selectedColor, int textColor, boolean isClickable) {
        ColorFilterHelper.colorifyDrawable(drawable, selectedColor);
        text.setBackground(drawable);
        text.setTextColor(textColor);
        text.setClickable(isClickable);
    }

    /**
     * White options are drawn by isNeedSubstanceSetWhiteColor, which skips the switch. In state 0
     * the selection shows only as the stroke on substanceView; the swatch is built as in state 1.
     */
    public static void setSubstanceColorValueState(int state, int strokeColor, View substanceView, ImageView colorImage, String optionColor) {
        Drawable normalSelectorDrawable = PickerDrawableStorage.getColorNormalDrawable(colorImage.getContext());
        if (!isNeedSubstanceSetWhiteColor(colorImage, substanceView, PickerDrawableStorage.getColorNormalWhiteDrawable(colorImage.getContext()),
                PickerDrawableStorage.getColorDisableWhiteDrawable(colorImage.getContext()), optionColor, state, strokeColor)) {
            switch (state) {
                case 2:
                    // setAlpha takes 0 to 255, so 20 leaves the disabled swatch at about 8 percent
                    // opacity.
                    normalSelectorDrawable.setAlpha(20);
                    setupSubstanceOptionColor(substanceView, colorImage, -1, optionColor, normalSelectorDrawable, false);
                    break;

                case 1:
                    setupSubstanceOptionColor(substanceView, colorImage, -1, optionColor, normalSelectorDrawable, true);
                    break;

                case 0:
                    ColorFilterHelper.colorifyBackgroundStroke(substanceView, strokeColor);
                    setupSubstanceOptionColor(substanceView, colorImage, strokeColor, optionColor, normalSelectorDrawable, true);
                    break;
            }
        }
    }

    /**
     * mutate gives this drawable its own state, so recoloring the selected_background layer does
     * not spread to other drawables from the same resource. The drawable must be a LayerDrawable
     * whose selected_background layer is a GradientDrawable, or the casts throw
     * ClassCastException. The fill is the parsed option color with a 2 px black outline.
     */
    private static void setupSubstanceOptionColor(View substanceView, ImageView colorImage, int backgroundColor, String color, Drawable normalSelectorDrawable, boolean isClickable) {
        LayerDrawable layerDrawable = (LayerDrawable) normalSelectorDrawable.mutate();
        GradientDrawable selectedDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.selected_background);
        selectedDrawable.setColor(ColorHelper.parseColor(color));
        selectedDrawable.setStroke(2, Color.BLACK);
        colorImage.setImageDrawable(normalSelectorDrawable);
        colorImage.setClickable(isClickable);
    }

    /**
     * Unlike the substance variant, this method shows the selection by swapping in the selected
     * drawable rather than by a stroke on another view.
     */
    public static void setColorValueState(int state, ImageView colorImage, String optionColor) {
        Drawable normalDrawable = PickerDrawableStorage.getColorNormalDrawable(colorImage.getContext());
        Drawable normalWhiteDrawable = PickerDrawableStorage.getColorNormalWhiteDrawable(colorImage.getContext());
        Drawable disableWhiteDrawable = PickerDrawableStorage.getColorDisableWhiteDrawable(colorImage.getContext());
        Drawable selectedWhiteDrawable = PickerDrawableStorage.getColorSelectedWhiteDrawable(colorImage.getContext());
        Drawable selectedDrawable = PickerDrawableStorage.getColorSelectedColorDrawable(colorImage.getContext());

        if (!isNeedSetWhiteColor(colorImage, state, selectedWhiteDrawable, normalWhiteDrawable, disableWhiteDrawable, optionColor)) {
            switch (state) {
                case 2:
                    normalDrawable.setAlpha(20);
                    setBlueberryColor(colorImage, normalDrawable, optionColor, false);
                    break;

                case 1:
                    setBlueberryColor(colorImage, normalDrawable, optionColor, true);
                    break;

                case 0:
                    setBlueberryColor(colorImage, selectedDrawable, optionColor, true);
                    break;
            }
        }
    }

    /**
     * Same layer recoloring as setupSubstanceOptionColor, applied to whichever drawable the state
     * chose.
     */
    private static void setBlueberryColor(ImageView colorImage, Drawable normalDrawable, String optionColor, boolean isClickable) {
        LayerDrawable layerDrawable = (LayerDrawable) normalDrawable.mutate();
        GradientDrawable selectedDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.selected_background);
        selectedDrawable.setColor(ColorHelper.parseColor(optionColor));
        selectedDrawable.setStroke(2, Color.BLACK);
        colorImage.setImageDrawable(normalDrawable);
        colorImage.setClickable(isClickable);
    }

    /**
     * The test is a case-sensitive prefix match: "#ffffff" and "#ffffff80" take the white path,
     * "#FFFFFF" does not. White swatches use the prebuilt drawables untouched, and true tells the
     * caller the view is done.
     */
    private static boolean isNeedSetWhiteColor(ImageView colorImage, int state, Drawable selectedDrawable, Drawable normalDrawable, Drawable disabeleDrawable, String optionColor) {
        if (optionColor.startsWith(WHITE_COLOR)) {
            switch (state) {
                case 2:
                    setupWhiteColor(colorImage, disabeleDrawable, false);
                    break;

                case 1:
                    setupWhiteColor(colorImage, normalDrawable, true);
                    break;

                case 0:
                    setupWhiteColor(colorImage, selectedDrawable, true);
                    break;

            }
            return true;
        } else return false;
    }

    private static void setupWhiteColor(ImageView colorImage, Drawable colorDrawable, boolean isClickable) {
        colorImage.setImageDrawable(colorDrawable);
        colorImage.setClickable(isClickable);
    }

    /**
     * In state 0 the normal white drawable is reused, and only the substance stroke marks the
     * selection.
     */
    private static boolean isNeedSubstanceSetWhiteColor(ImageView colorImage, View substanceView, Drawable normalWhite, Drawable disableWhite, String optionColor, int state, int substanceColor) {
        if (optionColor.startsWith(WHITE_COLOR)) {
            switch (state) {
                case 2:
                    setupSubstanceWhiteColor(substanceView, colorImage, disableWhite, substanceColor, false);
                    break;

                case 1:
                    setupSubstanceWhiteColor(substanceView, colorImage, normalWhite, substanceColor, true);
                    break;

                case 0:
                    ColorFilterHelper.colorifyBackgroundStroke(substanceView, substanceColor);
                    setupSubstanceWhiteColor(substanceView, colorImage, normalWhite, substanceColor, true);
                    break;

            }
            return true;
        } else return false;
    }

    private static void setupSubstanceWhiteColor(View substanceView, ImageView backgroundImage, Drawable colorDrawable, int substanceColor, boolean isClickable) {
        backgroundImage.setImageDrawable(colorDrawable);
        backgroundImage.setClickable(isClickable);
    }

    /**
     * Each selected option gets a full pass over this dimension's options, and each pass sets
     * every option's state, so the last selected option decides the result. With selection [Red,
     * L], the L pass overwrites the Red pass. With no selection, every option is enabled.
     */
    private static void setOptionsState(List<Option> optionList, List<Option> selectedOptions, List<Dimension> dimensions) {
        if (!Utils.isEmpty(selectedOptions)) {
            for (Option selected : selectedOptions) {
                setupState(dimensions, optionList, selected);
            }
        } else {
            setupState(dimensions, optionList, null);
        }
    }

    private static void setupState(List<Option> foundOptions, int selected) {
        for (Option option : foundOptions) {
            option.setPickerValueState(selected);
        }
    }

    private static void setupState(List<Option> dimensionsContent, String optionKey, int selected) {
        for (Option option : dimensionsContent) {
            if (option.getName().equals(optionKey)) {
                option.setPickerValueState(selected);
            }
        }
    }

    /**
     * If this dimension holds the selected option, that option becomes selected and the others
     * enabled. Otherwise each option is enabled only when some dimension pairs it with the
     * selection. With dimensions {Red, S} and {Blue, M} and Red selected, processing {Blue, M}
     * disables Blue and M, because no dimension holds either of them with Red.
     */
    private static void setupState(List<Dimension> dimensions, List<Option> dimensionsContent, Option selectedDimension) {
        boolean isContainsSelectedDimension = dimensionsContent.contains(selectedDimension);
        for (Option option : dimensionsContent) {
            if (selectedDimension != null) {
                if (isContainsSelectedDimension) {
                    setupSelectedState(selectedDimension, option);
                } else {
                    setupDisableState(dimensionsContent, option, dimensions, selectedDimension);
                }
            } else {
                option.setPickerValueState(1);
            }
        }
    }

    private static void setupDisableState(List<Option> dimensionsContent, Option option, List<Dimension> dimensions, Option selectedDimension) {
        // The contains test holds for every option passed from setupState, since it iterates this
        // same list, so the outcome rests on isOptionUseWithSelected.
        if (dimensionsContent.contains(option) && isOptionUseWithSelected(dimensions, selectedDimension, option)) {
            option.setPickerValueState(1);
        } else {
            option.setPickerValueState(2);
        }
    }

    private static void setupSelectedState(Option selectedDimension, Option option) {
        if (selectedDimension.equals(option)) {
            option.setPickerValueState(0);
        } else {
            option.setPickerValueState(1);
        }
    }

    /**
     * Searches every dimension, zero-quantity and out-of-stock ones included, for one that holds
     * both options; only a count above zero matters, and the count itself is just logged.
     */
    private static boolean isOptionUseWithSelected(List<Dimension> dimensions, Option dimensionOption, Option selectedDimensionOption) {
        int validateCount = 0;
        for (Dimension dimension : dimensions) {
            List<Option> options = dimension.getOptions();
            if (options.contains(dimensionOption) && options.contains(selectedDimensionOption)) {
                validateCount++;
            }
        }
        Timber.d("ShopCounter%s", validateCount);
        return validateCount > 0;
    }
}
