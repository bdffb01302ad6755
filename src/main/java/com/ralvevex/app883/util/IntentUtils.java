/*
 * Builds and starts the implicit intents the app uses to hand work to other apps: store pages,
 * links, calls, mail, maps, calendar and share sheets. Store pages try the market: scheme first
 * and fall back to the web page when no app handles it. Mail and share intents go through a system
 * chooser titled with CHOOSE_OPTION. addIntentsToList expands one intent into targeted copies for
 * callers that build their own chooser. Only openStorePage catches ActivityNotFoundException.
 */
package com.ralvevex.app883.util;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class IntentUtils {

    // every tenant app is published as com.ralvevex.app<appId>
    private static final String APP_PACKAGE_PREFIX = "com.ralvevex.app";
    private static final String MARKET_URI = "market://details?id=";
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private static final String TEXT_TYPE = "text/plain";
    private static final String IMAGE_TYPE = "image/*";
    private static final String VIDEO_TYPE = "video/*";

    public static void openPlayMarket(Context context, int appId) {
        // The appId is appended to the package prefix, e.g. appId 42 gives the prefix followed by
        // 42.
        openStorePage(context, APP_PACKAGE_PREFIX + appId);
    }

    public static void openRateApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    /**
     * The catch runs only when nothing resolves the market: URI; the web fallback through openUrl
     * has no catch of its own.
     */
    private static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, PLAY_STORE_URL + packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startCallPhone(Fragment fragment, String phoneNumber) {
        // ACTION_CALL dials at once, without the dialer's confirmation, and the platform requires
        // the CALL_PHONE permission for it.
        fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void startSendingEmail(Fragment fragment, String email) {
        // SENDTO with a mailto: URI limits the chooser to apps that handle email addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.CHOOSE_OPTION)));
    }

    public static void openMapApplication(Fragment fragment, float zoom, double latitude, double longitude) {
        // Locale.US keeps a dot as the decimal separator. The zoom is truncated, e.g. 15.7 gives
        // z=15, and q= repeats the coordinates so that a pin is shown there.
        String geoUri = String.format(Locale.US, "geo:%f,%f?z=%d&q=%f,%f",
                latitude, longitude, (int) zoom, latitude, longitude);
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    public static void startShareTextIntent(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TEXT_TYPE);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    public static void startShareImageIntent(Context context, String imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(IMAGE_TYPE);
        // This overload parses the string as a URI as it is, while the three-argument overloads
        // turn a filesystem path into a file: URI.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        startChooser(context, intent);
    }

    public static void startShareImageIntent(Context context, String imagePath, String text) {
        startShareFileIntent(context, IMAGE_TYPE, imagePath, text);
    }

    public static void startShareVideoIntent(Context context, String videoPath, String text) {
        startShareFileIntent(context, VIDEO_TYPE, videoPath, text);
    }

    private static void startShareFileIntent(Context context, String type, String path, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.CHOOSE_OPTION)));
    }

    public static void startShowingCalendarDateActivity(Context context, long dateMs) {
        // The calendar provider's time/<milliseconds> URI opens the calendar app at that moment.
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(builder, dateMs);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setData(builder.build()));
    }

    // one targeted intent per application that can handle the given one
    public static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        // With flags 0, every matching activity is listed, and each ResolveInfo yields one copy
        // pinned to its package, so a package with two matching activities appears twice. The
        // given list is appended to and returned, not copied.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(resolveInfo.activityInfo.packageName);
            list.add(targetedIntent);
        }
        return list;
    }
}
