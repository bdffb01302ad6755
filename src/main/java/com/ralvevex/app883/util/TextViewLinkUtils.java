/*
 * Links URLs, emails, phone numbers and addresses in a TextView, then adds tel: links for digit
 * runs with an optional plus and 10 to 13 digits, such as "+1234567890".
 */
package com.ralvevex.app883.util;

import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewLinkUtils {

	private final static String TEL_SCHEME = "tel:";
	private static Pattern PHONE_NUMBER_PATTERN = Pattern.compile("[+]?[0-9]{10,13}");
	
    public static void makeTextViewClickable(TextView textView) {
        Linkify.addLinks(textView, Linkify.ALL);
        Linkify.addLinks(textView, PHONE_NUMBER_PATTERN, TEL_SCHEME, null, new Linkify.TransformFilter() {  
            @Override  
            public final String transformUrl(final Matcher match, String url) {  
              // Returns the matched text unchanged, so each link is "tel:" followed by that text.
              return match.group();
            }  
        });
    }
	
}
