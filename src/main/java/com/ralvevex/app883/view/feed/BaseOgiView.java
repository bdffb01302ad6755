/*
 * Builds a read-only link preview card for feed items, filled from an OpenGraph object. Tapping
 * anywhere on the card opens the displayed URL with an ACTION_VIEW intent, while the photo can be
 * given its own click listener. bindModel hides the whole card when there is no preview.
 * Subclasses supply the layout with the photo, title, description and link ids.
 */
package com.ralvevex.app883.view.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public abstract class BaseOgiView extends ConstraintLayout {

    @NonNull
    private ImageView mPhotoView;

    @NonNull
    private TextView mTitleView;

    @NonNull
    private TextView mDescriptionView;

    @NonNull
    private TextView mLinkView;

    @NonNull
    private View mRoot;

    public BaseOgiView(Context context) {
        super(context);
        init(context);
    }

    public BaseOgiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseOgiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @LayoutRes
    protected abstract int layoutId();

    private void init(Context context) {
        // With this view as the root, inflate returns this view itself, so mRoot is the card and
        // hiding it hides the whole component.
        mRoot = inflate(context, layoutId(), this);
        mPhotoView = (ImageView) mRoot.findViewById(R.id.photo);
        mTitleView = (TextView) mRoot.findViewById(R.id.title);
        mDescriptionView = (TextView) mRoot.findViewById(R.id.description);
        mLinkView = (TextView) mRoot.findViewById(R.id.link);

        mRoot.setOnClickListener(v -> {
            startActivity(mRoot);
        });
    }

    private void startActivity(View view) {
        // The URL is read back from the link text at tap time, so a tap follows whatever the last
        // non-null bind displayed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLinkView.getText().toString()));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No application can open this link
        }
    }

    public void bindModel(OpenGraph preview) {
        // A null preview hides the card and returns early, so the previous texts and image stay in
        // place but are not visible.
        mRoot.setVisibility(preview == null ? GONE : VISIBLE);
        if (preview == null) {
            return;
        }

        mTitleView.setText(preview.getTitle());
        mDescriptionView.setText(preview.getDescription());
        mLinkView.setText(preview.getUrl());
        Picasso.with(getContext()).load(preview.getImage()).placeholder(R.drawable.image_placeholder).into(mPhotoView);
    }

    /**
     * A listener set here takes the photo's clicks, so taps on the photo no longer reach the
     * card's open-link handler.
     */
    public void setOnPhotoClickedListener(OnClickListener onClickListener) {
        mPhotoView.setOnClickListener(onClickListener);
    }

}
