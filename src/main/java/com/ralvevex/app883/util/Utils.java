/*
 * Independent helpers for null-safe checks and comparisons, shallow list copies, RxJava
 * unsubscription, lenient color parsing, resolving file paths and names from content URIs, and
 * greying TextInputLayout labels through reflection. parseColor, cloneList and UrlParamsEncoder
 * rely on the isEmpty overloads.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Subscription;

public class Utils {

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
    
    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }
	
	/**
	 * Two nulls are equal and a single null is not; otherwise the first object's equals decides.
	 */
	public static boolean equalsObjects(Object objectFirst, Object objectSecond) {
        if ((objectFirst == null && objectSecond == null) || 
           (objectFirst != null && objectSecond != null && objectFirst.equals(objectSecond))) {
            return true;
        }
        
        return false;
    }
	
	/**
	 * Lists are equal when both are null, or when they have the same size and each pair at the
	 * same index is equal by the first element's equals. So [1, 2] and [2, 1] differ.
	 */
	public static boolean equalsObjectLists(List firstList, List secondList) {
        if (firstList == null && secondList == null) {
            return true;
        }
        
        if ((firstList == null && secondList != null) ||
            (firstList != null && secondList == null)) {
            return false;
        }
        
        if (firstList.size() != secondList.size()) {
            return false;
        }
        
        for (int i = 0; i < firstList.size(); ++i) {
            Object objectFirst = firstList.get(i);
            Object objectSecond = secondList.get(i);
            if (!objectFirst.equals(objectSecond)) {
                return false;
            }
        }
        
        return true;
    }
	
	/**
	 * Always returns a new ArrayList with the same element references in the same order. A null or
	 * empty source gives an empty list. The elements themselves are not copied.
	 */
	public static <T> List<T> cloneList(List<T> sourceList) {
        List<T> destinationList = new ArrayList<>();
        if (isEmpty(sourceList)) {
            return destinationList;
        }
        for (T object : sourceList) {
            destinationList.add(object);
        }
        return destinationList;
    }
	
    public static void tryRxUnsubscribe(Subscription subscription) {
        // The isUnsubscribed check makes a null argument or a repeated call do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
	
    /**
     * Returns null instead of throwing when the string is null, empty, or rejected by ColorHelper.
     */
    public static Integer parseColor(String color) {
        if (isEmpty(color)) {
            return null;
        }

        try {
            return ColorHelper.parseColor(color);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the MediaStore DATA column for the URI. If the query returns no cursor, no rows or no
     * such column, the URI's own path is used instead. The cursor is closed on the non-null
     * branch.
     */
    public static String getRealImagePathFromURI(Context context, Uri contentURI) {
        String result;
        Cursor cursor = context.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst() && idx >= 0) {
                result = cursor.getString(idx);
            } else {
                result = contentURI.getPath();
            }
            cursor.close();
        }

        return result;
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // For content URIs, the display name from the first row is used. The try-with-resources
        // closes the cursor even if reading throws.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        // Otherwise the last path segment is kept: "/images/photo.jpg" becomes "photo.jpg", and a
        // path without '/' is returned whole.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    public static void setInputTextLayoutGrey(EditText... inputs) {
        int color = Color.parseColor("#7f7f7f");
        for (EditText input : inputs) {
            // The TextInputLayout is the EditText's parent, or the FrameLayout's parent when the
            // EditText is wrapped in a FrameLayout.
            Object til = input.getParent() instanceof FrameLayout
                    ? ((FrameLayout) input.getParent()).getParent() : input.getParent();
            // The private mDefaultTextColor and mFocusedTextColor fields are replaced with
            // single-color lists of #7f7f7f. Any reflection failure only prints a stack trace, and
            // the loop moves on to the next input.
            try {
                Field defauldTextColorField = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
                defauldTextColorField.setAccessible(true);
                defauldTextColorField.set(til, new ColorStateList(new int[][]{new int[]{0}}, new int[]{color}));

                Field focusedTextColorField = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
                focusedTextColorField.setAccessible(true);
                focusedTextColorField.set(til, new ColorStateList(new int[][]{new int[]{0}}, new int[]{color}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
