/*
 * Turns a numeric template code, or a MenuType for menus, into a concrete template object for one
 * screen family: feed, shop, gallery, menu, booking or main. Code 0 picks the Blueberry
 * implementation and code 1 picks the Substance one. Callers get back only the abstract type, so
 * screens are built through it without knowing which theme is active. Each call builds a new
 * instance, and nothing is cached or shared between calls. An unknown code throws
 * IllegalArgumentException for feed, menu, booking and main, while shop and gallery fall back to
 * Blueberry.
 */
package com.ralvevex.app883.model.template;

import com.ralvevex.app883.model.settings.menu.MenuType;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractBookingTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractFeedTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractGalleryTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMainTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.model.template.blueberry.BlueberryBookingTemplate;
import com.ralvevex.app883.model.template.blueberry.BlueberryFeedTemplate;
import com.ralvevex.app883.model.template.blueberry.BlueberryGalleryTemplate;
import com.ralvevex.app883.model.template.blueberry.BlueberryMainTemplate;
import com.ralvevex.app883.model.template.blueberry.BlueberryMenuTemplate;
import com.ralvevex.app883.model.template.blueberry.BlueberryShopTemplate;
import com.ralvevex.app883.model.template.substance.SubstanceBookingTemplate;
import com.ralvevex.app883.model.template.substance.SubstanceFeedTemplate;
import com.ralvevex.app883.model.template.substance.SubstanceGalleryTemplate;
import com.ralvevex.app883.model.template.substance.SubstanceMainTemplate;
import com.ralvevex.app883.model.template.substance.SubstanceMenuTemplate;
import com.ralvevex.app883.model.template.substance.SubstanceShopTemplate;

public class TemplateFactory {

    /**
     * Strict mapping with no fallback: 0 gives a Blueberry feed, 1 gives a Substance feed, and any
     * other value, such as 2 or -1, throws IllegalArgumentException.
     */
    public static AbstractFeedTemplate createFeedTemplate(int templateType) {
        switch (templateType) {
            case 0:
                return new BlueberryFeedTemplate();
            case 1:
                return new SubstanceFeedTemplate();
            default:
                throw new IllegalArgumentException("Feed template type is not support");
        }
    }

    /**
     * This method never throws. For an unmatched code such as 5, the default branch only breaks
     * out of the switch, and the return after it yields a Blueberry shop, the same result as code
     * 0.
     */
    public static AbstractShopTemplate createShopTemplate(int templateType) {
        switch (templateType) {
            case 0:
                return new BlueberryShopTemplate();
            case 1:
                return new SubstanceShopTemplate();
            default:
                break;
        }
        return new BlueberryShopTemplate();
    }

    /**
     * Uses the same lenient fallback as the shop factory: any code other than 1 ends with a
     * Blueberry gallery.
     */
    public static AbstractGalleryTemplate createGalleryTemplate(int templateType) {
        switch (templateType) {
            case 0:
                return new BlueberryGalleryTemplate();
            case 1:
                return new SubstanceGalleryTemplate();
            default:
                break;
        }
        return new BlueberryGalleryTemplate();
    }

    /**
     * Keyed by the MenuType enum, not an int: ESSENTIAL maps to the Blueberry menu and SUBSTANCE
     * to the Substance menu. Any other constant throws IllegalArgumentException, and a null
     * menuType throws NullPointerException at the switch.
     */
    public static AbstractMenuTemplate createMenuTemplate(MenuType menuType) {
        switch (menuType) {
            case ESSENTIAL:
                return new BlueberryMenuTemplate();
            case SUBSTANCE:
                return new SubstanceMenuTemplate();
            default:
                throw new IllegalArgumentException("Menu template type is not support");
        }
    }

    /**
     * Strict like the feed factory, so only 0 and 1 are accepted and any other value throws.
     */
    public static AbstractBookingTemplate createBookingTemplate(int templateType) {
        switch (templateType) {
            case 0:
                return new BlueberryBookingTemplate();
            case 1:
                return new SubstanceBookingTemplate();
            default:
                throw new IllegalArgumentException("Booking template type is not support");
        }
    }

    /**
     * Strict as well: 0 gives Blueberry, 1 gives Substance, and anything else throws
     * IllegalArgumentException.
     */
    public static AbstractMainTemplate createMainTemplate(int templateType) {
        switch (templateType) {
            case 0:
                return new BlueberryMainTemplate();
            case 1:
                return new SubstanceMainTemplate();
            default:
                throw new IllegalArgumentException("Main template type is not support");
        }
    }

}
