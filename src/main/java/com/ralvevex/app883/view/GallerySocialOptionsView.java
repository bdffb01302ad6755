/*
 * Like, comments and share bar for one gallery item. Set it up by chaining setMenuController and
 * the optional setAnimatedLikeView, then call bindModel. bindModel reads icons and strings from
 * the controller's gallery template, so the controller must be set first. A like click toggles the
 * item's liked flag and count in place, redraws the like state and posts CommentGalleryLikeEvent.
 * It also plays an overlay animation when liking. A share click posts CommentGalleryShareEvent
 * with the bound item.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.comment.CommentGalleryLikeEvent;
import com.ralvevex.app883.model.eventbus.comment.CommentGalleryShareEvent;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import org.greenrobot.eventbus.EventBus;

/**
 * Like / comments / share bar of a gallery item on its comments screen.
 */
public class GallerySocialOptionsView extends LinearLayout implements View.OnClickListener {

    @NonNull
    private ImageView mLikeButtonView;

    @NonNull
    private TextView mLikesCountView;

    @NonNull
    private ImageView mCommentsButtonView;

    @NonNull
    private TextView mCommentsCountView;

    @NonNull
    private View mShareLayout;

    @NonNull
    private TextView mShareTextView;

    /**
     * Optional overlay shown during the like animation. It is the only view left unset by init.
     */
    @Nullable
    private ImageView mAnimatedLikeView;

    /**
     * like_appear, played on the overlay.
     */
    @NonNull
    private Animation mLikeAnimation;

    /**
     * essential_feed_like, played on the like button at every like click.
     */
    @NonNull
    private Animation mBounceAnimation;

    /**
     * Must be set before bindModel and before any like change, because its gallery template
     * supplies every icon and text.
     */
    private MenuController mMenuController;

    /**
     * The same object the caller passed. Like clicks change its liked flag and count directly.
     */
    private AlbumFile mGalleryItem;

    public GallerySocialOptionsView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GallerySocialOptionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GallerySocialOptionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        setOrientation(HORIZONTAL);
        View root = inflate(context, R.layout.view_gallery_social_options, this);

        mLikeButtonView = (ImageView) root.findViewById(R.id.likeButton);
        mLikesCountView = (TextView) root.findViewById(R.id.likesCount);
        mCommentsButtonView = (ImageView) root.findViewById(R.id.commentsButton);
        mCommentsCountView = (TextView) root.findViewById(R.id.commentsCount);
        mShareLayout = root.findViewById(R.id.shareLayout);
        mShareTextView = (TextView) root.findViewById(R.id.shareText);

        // The whole like layout takes the click, not just the button. The comments button gets no
        // click listener here.
        root.findViewById(R.id.likeLayout).setOnClickListener(this);
        mShareLayout.setOnClickListener(this);

        mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.essential_feed_like);
        mLikeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear);
    }

    public GallerySocialOptionsView setMenuController(MenuController menuController) {
        mMenuController = menuController;
        return this;
    }

    public GallerySocialOptionsView setAnimatedLikeView(@NonNull ImageView animatedLikeView) {
        mAnimatedLikeView = animatedLikeView;
        return this;
    }

    public void bindModel(@NonNull AlbumFile galleryItem) {
        mGalleryItem = galleryItem;
        mCommentsButtonView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                mMenuController.getGalleryTemplate().getCommentDrawable()));
        mShareTextView.setText(mMenuController.getGalleryTemplate().getShareString(getResources()));
        mCommentsCountView.setText(mMenuController.getGalleryTemplate()
                .getCommentString(getResources(), galleryItem.getAmountOfComments()));
        updateLikes();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.likeLayout:
                onLikeClicked();
                break;
            case R.id.shareLayout:
                // The share layout goes to MultiplyClickPreventor before the share event is
                // posted.
                MultiplyClickPreventor.prevent(mShareLayout);
                EventBus.getDefault().post(new CommentGalleryShareEvent(mGalleryItem));
                break;
        }
    }

    private void onLikeClicked() {
        mLikeButtonView.startAnimation(mBounceAnimation);
        // Example: a liked item with 10 likes becomes unliked with 9, and the icon switches to
        // ic_gallery_like_normal.
        boolean isLiked = !mGalleryItem.isLiked();
        mGalleryItem.setIsLiked(isLiked);
        mGalleryItem.setAmountOfLikes(mGalleryItem.getAmountOfLikes() + (isLiked ? 1 : -1));
        updateLikes();
        // Posted after the model and views are updated. The event carries no data.
        EventBus.getDefault().post(new CommentGalleryLikeEvent());

        // Only a like plays the overlay. Removing a like just bounces the button.
        if (isLiked) {
            startLikeAnimation();
        }
    }

    private void updateLikes() {
        mLikesCountView.setText(mMenuController.getGalleryTemplate()
                .getLikeString(getResources(), mGalleryItem.getAmountOfLikes()));
        mLikeButtonView.setImageResource(mGalleryItem.isLiked()
                ? R.drawable.ic_gallery_like_pressed : R.drawable.ic_gallery_like_normal);
    }

    private void startLikeAnimation() {
        // Without an overlay, only the bounce on the button plays.
        if (mAnimatedLikeView == null) {
            return;
        }
        mAnimatedLikeView.setVisibility(VISIBLE);
        // The one Animation instance is reused, and its listener is replaced on every like.
        mLikeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the overlay again after each run.
                mAnimatedLikeView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        mAnimatedLikeView.startAnimation(mLikeAnimation);
    }
}
