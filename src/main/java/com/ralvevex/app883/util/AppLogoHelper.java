/*
 * Chooses what to show as the app logo: a branded image stored on the device when one is
 * configured and readable, otherwise the bundled R.drawable.logo. Both initLogo overloads use the
 * same test and differ only in the target view type.
 */
package com.ralvevex.app883.util;

import android.Manifest;
import android.content.Context;
import android.widget.ImageView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.settings.AppBrand;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.view.BrandPlaceholderView;

import java.io.File;

public class AppLogoHelper {

    /**
     * Returns null when either the brand's image name or its local path is empty; a non-null File
     * here is only a path and may not exist yet.
     */
    private static File logoFile(Context context, MenuController controller) {
        AppBrand appBrand = controller.appConfigStorage().appBrand();
        String logoPath = appBrand.localImagePath(context);
        boolean logoExists = !Utils.isEmpty(appBrand.imageName()) && !Utils.isEmpty(logoPath);
        return logoExists ? new File(logoPath) : null;
    }

    public static void initLogo(ImageView logoView, MenuController controller) {
        Context context = logoView.getContext();
        File logoFile = logoFile(context, controller);
        // Three conditions send the view to the bundled logo: no configured file, a file missing
        // on disk, or WRITE_EXTERNAL_STORAGE not granted.
        if ((logoFile == null) || (!logoFile.exists()) ||
                (!PermissionHelper.Companion.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            logoView.setImageResource(R.drawable.logo);
        } else {
            // The stored file goes through the image downloader, with the white placeholder passed
            // in as well.
            controller.getImageDownloader().downloadArtyGeekImage(logoFile, R.drawable.image_placeholder_white, logoView);
        }
    }

    public static void initLogo(BrandPlaceholderView placeholderView, MenuController controller) {
        Context context = placeholderView.getContext();
        File logoFile = logoFile(context, controller);
        if ((logoFile == null) || (!logoFile.exists()) ||
                (!PermissionHelper.Companion.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            placeholderView.setLogoDrawable(R.drawable.logo);
        } else {
            placeholderView.setLogoFile(logoFile, controller.getImageDownloader());
        }
    }
}
