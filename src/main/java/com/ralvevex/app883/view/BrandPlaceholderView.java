/*
 * Placeholder that starts with only its progress bar visible while content loads. The caller may
 * set the text, the progress colour and the logo from a resource or a file. Then showBrand swaps
 * the progress for the logo and the stored text, or showEmptySearchResults shows only the
 * empty-search text.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.util.ColorFilterHelper;

import java.io.File;

/**
 * Empty view of the shop lists: a progress while the list loads, then the brand logo with a text.
 */
public class BrandPlaceholderView extends LinearLayout {

    private ProgressBar mProgressView;
    private ImageView mLogoView;
    private TextView mTextView;
    /**
     * Holds the text to show with the logo, PLACEHOLDER_EMPTY_LIST until setText. It is kept apart
     * from the TextView because showEmptySearchResults overwrites what the view shows.
     */
    private CharSequence mText;

    public BrandPlaceholderView(Context context) {
        super(context);
        init(context);
    }

    public BrandPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrandPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.content_brand_placeholder_view, this);
        mProgressView = (ProgressBar) findViewById(R.id.placeholder_progress);
        mLogoView = (ImageView) findViewById(R.id.placeholder_logo);
        mTextView = (TextView) findViewById(R.id.placeholder_text);
        mText = context.getString(R.string.PLACEHOLDER_EMPTY_LIST);

        mProgressView.setVisibility(View.VISIBLE);
        mLogoView.setVisibility(View.GONE);
        mTextView.setVisibility(View.GONE);
    }

    /**
     * Writes the text into the view at once, even while it is hidden, and remembers it for
     * showBrand.
     */
    public void setText(@StringRes int textId) {
        mText = getContext().getString(textId);
        mTextView.setText(mText);
    }

    public void setColor(int color) {
        // Tints only the indeterminate drawable of the progress bar. The logo and text keep their
        // colours.
        ColorFilterHelper.colorifyDrawable(mProgressView.getIndeterminateDrawable(), color);
    }

    public void setLogoDrawable(@DrawableRes int drawableId) {
        mLogoView.setImageResource(drawableId);
    }

    public void setLogoFile(File logoFile, ImageDownloader imageDownloader) {
        // The image is loaded through the given downloader into the logo view, with
        // image_placeholder_white as its placeholder.
        imageDownloader.downloadArtyGeekImage(logoFile, R.drawable.image_placeholder_white, mLogoView);
    }

    public void showBrand() {
        mProgressView.setVisibility(View.GONE);
        mLogoView.setVisibility(View.VISIBLE);
        // The stored text is applied again because showEmptySearchResults may have replaced it in
        // the view.
        mTextView.setText(mText);
        mTextView.setVisibility(View.VISIBLE);
    }

    public void showEmptySearchResults() {
        mProgressView.setVisibility(View.GONE);
        mLogoView.setVisibility(View.GONE);
        // This text is not stored, so a later showBrand brings back the brand text.
        mTextView.setText(R.string.PLACEHOLDER_EMPTY_SEARCH);
        mTextView.setVisibility(View.VISIBLE);
    }
}
