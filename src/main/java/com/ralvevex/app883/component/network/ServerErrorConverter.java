/*
 * Translates error codes sent by the server into Android string resource ids, so the app can show
 * a localized message. A single static method matches the exact code text in a switch. It returns
 * the matching id, or null when the code is not listed. Five codes are also published as public
 * constants. Those same constants serve as case labels, so the value a caller compares against and
 * the value matched here cannot drift apart.
 */
package com.ralvevex.app883.component.network;

import com.ralvevex.app883.R;

public class ServerErrorConverter {

    /**
     * Compile-time constant, which is what allows it to appear as a case label below; changing its
     * text changes which server code is matched.
     */
    public static final String ERROR_COUPON_HAS_BEEN_USED = "ERROR_COUPON_HAS_BEEN_USED";
    public static final String ERROR_TIME_FOR_BOOKING_IS_NOT_FREE = "ERROR_TIME_FOR_BOOKING_IS_NOT_FREE";
    public static final String ERROR_TRIAL_PERIOD_IS_EXPIRED = "ERROR_TRIAL_PERIOD_IS_EXPIRED";
    public static final String ERROR_MONTHLY_FEE_IS_EXPIRED = "ERROR_MONTHLY_FEE_IS_EXPIRED";
    public static final String ERROR_APPLICATION_IS_STOPPED = "ERROR_APPLICATION_IS_STOPPED";

    /**
     * Returns the R.string id for an exact, case-sensitive match of errorMessage, because a switch
     * on a String compares with equals. For example, "ERROR_COUPON_IS_EXPIRED" yields
     * R.string.ERROR_COUPON_IS_EXPIRED, while "error_coupon_is_expired" or any unknown code falls
     * through every case and yields null, so callers must handle null. A null errorMessage throws
     * NullPointerException when the switch evaluates it, so callers need to check for null first.
     */
    public static Integer getResourceIdByErrorMessage(String errorMessage) {
        // Starts as null so an unmatched code returns null rather than a default resource.
        Integer resourceId = null;
        switch (errorMessage) {
            // The server code here has no ERROR_ prefix while its resource name has one, so the
            // case text must stay exactly as the server sends it.
            case "AN_INTERNAL_SERVER_ERROR":
                resourceId = R.string.ERROR_AN_INTERNAL_SERVER_ERROR;
                break;
            case "ERROR_USERNAME_OR_PASSWORD_IS_INVALID":
                resourceId = R.string.ERROR_USERNAME_OR_PASSWORD_IS_INVALID;
                break;
            case "ERROR_CONFIRMATION_CODE_IS_INVALID":
                resourceId = R.string.ERROR_CONFIRMATION_CODE_IS_INVALID;
                break;
            case "ERROR_CATEGORY_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_CATEGORY_ID_IS_INCORRECT;
                break;
            case "ERROR_SERVICE_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_SERVICE_ID_IS_INCORRECT;
                break;
            case "ERROR_STAFF_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_STAFF_ID_IS_INCORRECT;
                break;
            case "ERROR_CATEGORY_PRODUCT_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_CATEGORY_PRODUCT_ID_IS_INCORRECT;
                break;
            case "ERROR_PRODUCT_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_PRODUCT_ID_IS_INCORRECT;
                break;
            case "ERROR_PARENT_PRODUCT_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_PARENT_PRODUCT_ID_IS_INCORRECT;
                break;
            case "ERROR_ACCOUNT_ALREADY_EXISTS":
                resourceId = R.string.ERROR_ACCOUNT_ALREADY_EXISTS;
                break;
            // ERROR_APP_ID_IS_INVALID and ERROR_APP_ID_IS_INCORRECT further down are separate
            // codes with separate resources.
            case "ERROR_APP_ID_IS_INVALID":
                resourceId = R.string.ERROR_APP_ID_IS_INVALID;
                break;
            case "ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS":
                resourceId = R.string.ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS;
                break;
            case "ERROR_ACCOUNT_WITH_SAME_PHONENUMBER_ALREADY_EXISTS":
                resourceId = R.string.ERROR_ACCOUNT_WITH_SAME_PHONENUMBER_ALREADY_EXISTS;
                break;
            case "ERROR_SUB_PRODUCT_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_SUB_PRODUCT_ID_IS_INCORRECT;
                break;
            case "ERROR_DAY_OF_WEEK_IS_INCORRECT":
                resourceId = R.string.ERROR_DAY_OF_WEEK_IS_INCORRECT;
                break;
            case "ERROR_TIME_FOR_BOOKING_HAS_INTERSECTION_WITH_LUNCH_TIME":
                resourceId = R.string.ERROR_TIME_FOR_BOOKING_HAS_INTERSECTION_WITH_LUNCH_TIME;
                break;
            case "ERROR_TIME_FOR_BOOKING_IS_EXPIRED":
                resourceId = R.string.ERROR_TIME_FOR_BOOKING_IS_EXPIRED;
                break;
            case "ERROR_CLIENT_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_CLIENT_ID_IS_INCORRECT;
                break;
            case "ERROR_BOOKING_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_BOOKING_ID_IS_INCORRECT;
                break;
            case "ERROR_APP_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_APP_ID_IS_INCORRECT;
                break;
            case "ERROR_FEED_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_FEED_ID_IS_INCORRECT;
                break;
            case "ERROR_PURCHASE_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_PURCHASE_ID_IS_INCORRECT;
                break;
            case "ERROR_CURRENCY_ID_IS_INCORRECT":
                resourceId = R.string.ERROR_CURRENCY_ID_IS_INCORRECT;
                break;
            case "ERROR_PASSWORD_IS_INVALID":
                resourceId = R.string.ERROR_PASSWORD_IS_INVALID;
                break;
            case "ERROR_PHONE_NUMBER_FOR_PURCHASE_IS_REQUIRED":
                resourceId = R.string.ERROR_PHONE_NUMBER_FOR_PURCHASE_IS_REQUIRED;
                break;
            case "ERROR_PHONE_NUMBER_FOR_BOOKING_IS_REQUIRED":
                resourceId = R.string.ERROR_PHONE_NUMBER_FOR_BOOKING_IS_REQUIRED;
                break;
            case "ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE":
                resourceId = R.string.ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE;
                break;
            case "ERROR_COUPON_CODE_IS_INVALID":
                resourceId = R.string.ERROR_COUPON_CODE_IS_INVALID;
                break;
            case "ERROR_PRODUCT_QUANTITY_IS_INCORRECT":
                resourceId = R.string.ERROR_PRODUCT_QUANTITY_IS_INCORRECT;
                break;
            case "ERROR_USER_IS_BLOCKED":
                resourceId = R.string.ERROR_USER_IS_BLOCKED;
                break;
            case "ERROR_COUPON_IS_EXPIRED":
                resourceId = R.string.ERROR_COUPON_IS_EXPIRED;
                break;
            // From here on the cases use the class constants instead of literals; the match is the
            // same because each constant holds its own name as text.
            case ERROR_TIME_FOR_BOOKING_IS_NOT_FREE:
                resourceId = R.string.ERROR_TIME_FOR_BOOKING_IS_NOT_FREE;
                break;
            case ERROR_TRIAL_PERIOD_IS_EXPIRED:
                resourceId = R.string.ERROR_TRIAL_PERIOD_IS_EXPIRED;
                break;
            case ERROR_MONTHLY_FEE_IS_EXPIRED:
                resourceId = R.string.ERROR_MONTHLY_FEE_IS_EXPIRED;
                break;
            case ERROR_APPLICATION_IS_STOPPED:
                resourceId = R.string.ERROR_APPLICATION_IS_STOPPED;
                break;
            case ERROR_COUPON_HAS_BEEN_USED:
                resourceId = R.string.ERROR_COUPON_HAS_BEEN_USED;
                break;
        }
        // Each case breaks right after assigning, so exactly one id, or null, reaches this return.
        return resourceId;
    }
}
