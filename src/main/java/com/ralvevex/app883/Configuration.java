/*
 * Constants used across the app: the GMT and default time zones, and paths under a RalveVex folder
 * on external storage for camera clips, voice recordings and picked profile images.
 */
package com.ralvevex.app883;

import android.os.Environment;

import java.io.File;
import java.util.TimeZone;

public class Configuration {

    public static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");
    /**
     * Read once when the class loads, so a later change of the device's zone is not picked up
     * here.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

    /**
     * The directory paths end with File.separator, so file names are appended directly, as the
     * picked-image paths show.
     */
    public static final String PROJECT_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "RalveVex" + File.separator;
    public static final String PROJECT_CAMERA_DIR = PROJECT_DIR + "Camera" + File.separator;
    public static final String PROJECT_VOICE_DIR = PROJECT_DIR + "Voice" + File.separator;

    public static final String PICKED_USER_PIC_PATH = PROJECT_DIR + "picked_user_pic.png";
    public static final String PICKED_USER_COVER_PATH = PROJECT_DIR + "picked_user_cover.png";
}
