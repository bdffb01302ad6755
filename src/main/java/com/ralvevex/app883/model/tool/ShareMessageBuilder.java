/*
 * Builds plain-text share messages for a product, a gallery or an event from localized string
 * resources. Product and event links come from patterns in ShareConfig, where the replaceable key
 * is swapped for the item's id; the gallery link arrives ready-made. Lines are joined with the
 * system line separator.
 */
package com.ralvevex.app883.model.tool;

import android.content.Context;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.event.Event;
import com.ralvevex.app883.model.settings.ShareConfig;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

public class ShareMessageBuilder {

    /**
     * Layout: an invitation naming the app, then the name and given link, then the description, a
     * blank line, the pattern-built link and a trailing line break.
     */
    public static String createShareProductMessage(Context context, ShareConfig shareConfig, ProductModel product, String productLink) {
        String message = context.getString(R.string.PRODUCT_SHARE_INVITATION, context.getString(R.string.app_name));
        message += System.getProperty("line.separator");
        message += product.getName() + " " + productLink;
        message += System.getProperty("line.separator");
        message += product.getSimpleDescription();
        message += System.getProperty("line.separator");
        message += System.getProperty("line.separator");

        message += getProductShareLink(shareConfig, String.valueOf(product.getId()));
        message += System.getProperty("line.separator");
        return message;
    }

    /**
     * String.replace swaps every occurrence of the key. Example: pattern "item-KEY" with key "KEY"
     * and id 42 gives "item-42".
     */
    private static String getProductShareLink(ShareConfig shareConfig, String productId) {
        String pattern = shareConfig.getProductPattern();
        String replaceableKey = shareConfig.getReplaceableKey();
        return pattern.replace(replaceableKey, productId);
    }

    public static String createShareGalleryMessage(Context context, String galleryLink) {
        String message = context.getString(R.string.GALLERY_SHARE_INVITATION, context.getString(R.string.app_name));
        message += System.getProperty("line.separator");
        message += System.getProperty("line.separator");
        message += galleryLink;

        return message;
    }

    /**
     * The whole message is the invitation resource, with the pattern-built event link as its
     * format argument.
     */
    public static String createShareEventMessage(Context context, ShareConfig shareConfig, Event event) {
        String message = "";

        message += context.getString(R.string.EVENT_SHARE_INVITATION,
                getEventShareLink(shareConfig, String.valueOf(event.getId())));

        return message;
    }

    private static String getEventShareLink(ShareConfig shareConfig, String eventId) {
        String pattern = shareConfig.getEventPattern();
        String replaceableKey = shareConfig.getReplaceableKey();
        return pattern.replace(replaceableKey, eventId);
    }
}
