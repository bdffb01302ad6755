/*
 * Fills a text view with the sign-up agreement sentence and makes parts of it clickable. The terms
 * link and the privacy link open a terms dialog, the second one in privacy mode. When a
 * terms-of-use file name is given, a third link over the business terms name opens that file
 * through the navigation controller. Link positions are hard-coded character offsets into the
 * fixed sentence.
 */
package com.ralvevex.app883.util;

import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.NavigationController;
import com.ralvevex.app883.fragment.TermsAndConditionsFragment;

public class PrivacyPolicyHelper {

    public static void setPrivacySpannable(final TextView textView,
                                           final FragmentManager fm,
                                           final int colorText,
                                           final String termsOfUseFileName,
                                           String businessTermsName,
                                           NavigationController navigationController) {
        String wholeText;
        int businessStart = 0,
            businessEnd = 0;
        // Offsets are start inclusive and end exclusive, and each escaped quote counts as one
        // character. Any change to the sentence wording means these offsets must be recomputed.
        int privacyStart = 61,
                privacyEnd = 76;
        // The range 43 to 59 covers the 16 characters of Terms of Service. It is the same in both
        // sentences because the text before it does not change.
        int termsStart = 43,
                termsEnd = 59;
        if (Utils.isEmpty(termsOfUseFileName)) {
            wholeText = "By clicking \u2019\u2019Sign up\u2019\u2019 I agree to Reply\u2019s Terms of Service and Privacy Policy";
            privacyStart = 63; privacyEnd = 78;
        } else {
            wholeText = "By clicking \u2019\u2019Sign up\u2019\u2019 I agree to Reply\u2019s Terms of Service, Privacy Policy and " + businessTermsName;
            // The business name starts at offset 80, right after the word and and its trailing
            // space following Privacy Policy, and runs to the end of the text.
            businessStart = 80; businessEnd = wholeText.length();
        }

        final LinkSpannableBuilder builder = new LinkSpannableBuilder(wholeText, colorText);

        builder.addLink(termsStart, termsEnd, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showTermsAndConditions(fm, false);
            }
        });

        builder.addLink(privacyStart, privacyEnd, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showTermsAndConditions(fm, true);
                }
        });

        if (!Utils.isEmpty(termsOfUseFileName)) {
            builder.addLink(businessStart, businessEnd, colorText, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The screen title comes from a string resource, not from the
                    // businessTermsName shown in the sentence.
                    String businessTermsName = widget.getResources().getString(R.string.BUSINESS_TERMS_OF_USE);
                    showBusinessTermsOfUse(termsOfUseFileName, businessTermsName, navigationController);
                }
            });
        }

        textView.setText(builder.build());
        // LinkMovementMethod routes taps to the clickable spans, and the transparent highlight
        // hides the tint shown while a link is pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private static void showBusinessTermsOfUse(String fileName, String screenTitle, NavigationController navigationController) {
        if (navigationController != null) {
            navigationController.goPdfView(fileName, screenTitle);
        }
    }

    private static void showTermsAndConditions(FragmentManager fragmentManager, boolean isPrivacyPolicy) {
        DialogFragment termsAndConditions = TermsAndConditionsFragment.newInstance(isPrivacyPolicy);
        termsAndConditions.show(fragmentManager, TermsAndConditionsFragment.TAG);
    }
}
