/*
 * Mutable pair of flags telling whether booking feedback and whether purchase feedback exist. Both
 * are set by the constructor and can be changed afterwards through their setters, and the getters
 * follow the is...Exist naming.
 */
package com.ralvevex.app883.model.settings;

public class ShowFeedbackPosition {

    private boolean isBookingFeedbackExist;
    private boolean isPurchaseFeedbackExist;

    public ShowFeedbackPosition(boolean isBookingFeedbackExist, boolean isPurchaseFeedbackExist) {
        this.isBookingFeedbackExist = isBookingFeedbackExist;
        this.isPurchaseFeedbackExist = isPurchaseFeedbackExist;
    }

    public boolean isBookingFeedbackExist() {
        return isBookingFeedbackExist;
    }

    public void setBookingFeedbackExist(boolean isBookingFeedbackExist) {
        this.isBookingFeedbackExist = isBookingFeedbackExist;
    }

    public boolean isPurchaseFeedbackExist() {
        return isPurchaseFeedbackExist;
    }

    public void setPurchaseFeedbackExist(boolean isPurchaseFeedbackExist) {
        this.isPurchaseFeedbackExist = isPurchaseFeedbackExist;
    }
}
