/*
 * Pages through a list of files full screen, one fragment per page, choosing the page kind from
 * the file's numeric type. The state pager creates pages lazily as the user swipes, and the page
 * count follows the list size.
 */
package com.ralvevex.app883.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvevex.app883.fragment.gallery.FullscreenGalleryImageFragment;
import com.ralvevex.app883.fragment.gallery.FullscreenGalleryVideoFragment;
import com.ralvevex.app883.fragment.gallery.FullscreenGalleryYoutubeFragment;
import com.ralvevex.app883.model.file.GeekFile;

import java.util.List;

public class FullScreenImageGalleryAdapter extends FragmentStatePagerAdapter {

    private final List<GeekFile> mFiles;

    public FullScreenImageGalleryAdapter(FragmentManager fm, List<GeekFile> mFiles) {
        super(fm);
        this.mFiles = mFiles;
    }

    @Override
    public Fragment getItem(int position) {
        // Type 1 builds a video page from the whole file, type 6 a YouTube page from its URL
        // alone, and any other value, unknown ones included, an image page from the image name.
        GeekFile file = mFiles.get(position);
        int fileType = file.type();
        switch (fileType) {
            case 1: // video
                return FullscreenGalleryVideoFragment.newInstance(file);
            case 6: // youtube
                String youtubeUrl = file.getYoutubeUrl();
                return FullscreenGalleryYoutubeFragment.newInstance(youtubeUrl);
            default:
                String defaultImageUrl = file.imageName();
                return FullscreenGalleryImageFragment.newInstance(defaultImageUrl);
        }
    }

    @Override
    public int getCount() {
        return mFiles.size();
    }
}
