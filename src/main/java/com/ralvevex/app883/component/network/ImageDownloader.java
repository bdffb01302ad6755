/*
 * Declares the contract for loading an image into an ImageView from a token, a local File or a
 * plain URL, with overloads that add a size, a placeholder resource id, or a target width and
 * height. The interface holds no logic. The prefetch method takes only a token and no view, so it
 * cannot display anything itself.
 */
package com.ralvevex.app883.component.network;

import android.widget.ImageView;

import java.io.File;

public interface ImageDownloader {
    
    void downloadArtyGeekImage(String imageToken, int size, ImageView imageView);

    void downloadArtyGeekImage(String imageToken, int size, int placeholderResId, ImageView imageView);

    void downloadArtyGeekCenterCropImage(String imageToken, int size, ImageView imageView);

    void downloadArtyGeekImage(String imageToken, ImageView imageView);

    void downloadArtyGeekImage(File file, int size, ImageView imageView);

    void downloadResizedArtyGeekImage(String imageToken, int size, int width, int height, ImageView imageView);

    void downloadResizedArtyGeekImage(String imageToken, int width, int height, ImageView imageView);

    void prefetchArtyGeekImage(String imageToken);

    void downloadSimpleImage(String imageUrl, int size, ImageView imageView);
}
