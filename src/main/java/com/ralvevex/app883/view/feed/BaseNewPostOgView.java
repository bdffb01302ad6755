/*
 * Builds a link preview card with a remove button. bindModel fills the title, description, URL and
 * image from an OpenGraph object, loading the image with Picasso. Tapping remove reports a
 * dismissal to the listener given to setOnDismissListener. Subclasses supply the layout, which
 * needs the photo, title, description, link and button_remove ids.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.OpenGraph;
import com.squareup.picasso.Picasso;

public abstract class BaseNewPostOgView extends ConstraintLayout {

    @NonNull
    private ImageView mPhotoView;

    @NonNull
    private TextView mTitleView;

    @NonNull
    private TextView mDescriptionView;

    @NonNull
    private TextView mLinkView;

    @NonNull
    private View mCancelButton;

    public BaseNewPostOgView(Context context) {
        super(context);
        init(context);
    }

    public BaseNewPostOgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseNewPostOgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @LayoutRes
    protected abstract int layoutId();

    private void init(Context context) {
        View root = inflate(context, layoutId(), this);
        mPhotoView = (ImageView) root.findViewById(R.id.photo);
        mTitleView = (TextView) root.findViewById(R.id.title);
        mDescriptionView = (TextView) root.findViewById(R.id.description);
        mLinkView = (TextView) root.findViewById(R.id.link);
        mCancelButton = root.findViewById(R.id.button_remove);
    }

    /**
     * Expects a non-null preview, because each getter is called on it directly. The image shows
     * the generic placeholder until Picasso delivers it.
     */
    public void bindModel(OpenGraph preview) {
        mTitleView.setText(preview.getTitle());
        mDescriptionView.setText(preview.getDescription());
        mLinkView.setText(preview.getUrl());
        Picasso.with(getContext()).load(preview.getImage()).placeholder(R.drawable.image_placeholder).into(mPhotoView);
    }

    /**
     * Until this is called, tapping remove does nothing. A later call replaces the earlier
     * listener, because the button has a single click listener.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mCancelButton.setOnClickListener(view -> listener.dismiss());
    }

    public interface OnDismissListener {
        void dismiss();
    }

}
