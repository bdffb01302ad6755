/*
 * Lists the three About Us variants: app, business and notification.
 */
package com.ralvevex.app883.fragment.about.aboutus;

public enum AboutUsType {
	ABOUT_US,
	ABOUT_BUSINESS,
	ABOUT_US_NOTIFICATION
}
