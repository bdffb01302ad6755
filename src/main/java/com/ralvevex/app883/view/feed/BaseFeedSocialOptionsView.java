/*
 * Builds the row of social controls under a feed item: a like toggle with its count, a comments
 * button with its count, and a share button. Subclasses supply the layout, which must contain the
 * like, likes, comments, comments-count and share ids; construction inflates it and makes this
 * view the click listener for all of them. Callers set things up with the chained setters, then
 * call bindModel, which copies the model's counts and liked flag into the views. Clicks then
 * either navigate through the MenuController or change the bound FeedModel and announce the change
 * on the default EventBus.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.feed.FeedLikeEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedShareEvent;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFeedSocialOptionsView extends FrameLayout implements View.OnClickListener {

    @NonNull
    private ImageView mLikeButtonView;

    @NonNull
    private TextView mLikesButton;
    
    @NonNull
    private LinearLayout mCommentsContainer;
    
    @NonNull
    private TextView mCommentsCountView;
    
    @NonNull
    private View mShareButtonView;

    /**
     * Optional overlay image used by the big like animation; it is supplied from outside this
     * layout, for example by BaseFeedVideoView, and stays null otherwise.
     */
    @Nullable
    private ImageView mAnimatedLikeView;

    @Nullable
    private Animation mLikeAnimation;

    /**
     * Short bounce played on the like icon itself on every like tap; it is loaded once in init
     * from the essential_feed_like animation resource.
     */
    @NonNull
    private Animation mBounceAnimation;

    /**
     * Used for navigation on likes and comments clicks, so it must be set before either of those
     * buttons is tapped.
     */
    private MenuController mMenuController;

    private FeedModel mFeedModel;

    public BaseFeedSocialOptionsView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseFeedSocialOptionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseFeedSocialOptionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @LayoutRes
    protected abstract int layoutId();

    private void init(@NonNull Context context) {
        // With this view as the root, inflate attaches the subclass layout directly under this
        // FrameLayout. A layout missing any of the ids below makes the listener calls that follow
        // throw.
        View root = inflate(context, layoutId(), this);

        mLikeButtonView = (ImageView) root.findViewById(R.id.like_button);
        mLikesButton = (TextView) root.findViewById(R.id.likes_button);
        mCommentsContainer = (LinearLayout) root.findViewById(R.id.comments_button);
        mCommentsCountView = (TextView) root.findViewById(R.id.comments_count);
        mShareButtonView = root.findViewById(R.id.share_button);

        mLikesButton.setOnClickListener(this);
        mLikeButtonView.setOnClickListener(this);
        mShareButtonView.setOnClickListener(this);
        root.findViewById(R.id.comments_button).setOnClickListener(this);

        mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.essential_feed_like);
    }

    public BaseFeedSocialOptionsView setAnimatedLikeView(@NonNull ImageView animatedLikeView) {
        mAnimatedLikeView = animatedLikeView;
        return this;
    }

    public BaseFeedSocialOptionsView setLikeAnimation(@NonNull Animation likeAnimation) {
        mLikeAnimation = likeAnimation;
        return this;
    }

    public BaseFeedSocialOptionsView setMenuController(MenuController menuController) {
        mMenuController = menuController;
        return this;
    }

    /**
     * Cancelling the like animation last means a view reused for another feed item does not keep
     * showing an overlay started for the previous one.
     */
    public void bindModel(@NonNull FeedModel feedModel) {
        mFeedModel = feedModel;
        updateCommentCount(feedModel.commentsCount());
        updateLikeCount(feedModel.likesCount());
        setLiked(feedModel.isLiked());
        cancelLikeAnimation();
    }

    /**
     * The likes and comments cases dereference mMenuController and mFeedModel, so
     * setMenuController and bindModel must both have run before these buttons are tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.likes_button:
                mMenuController.getNavigationController().goFeedLikes(mFeedModel.id());
                break;
            case R.id.like_button:
                onLikeClicked();
                break;
            case R.id.comments_button:
                mMenuController.getNavigationController().goComments(mFeedModel);
                break;
            case R.id.share_button:
                onShareClicked();
                break;
        }
    }

    /**
     * Toggles the liked state on the bound model right away. The flag is flipped and the event is
     * posted before the count changes, so a subscriber that reads the model during the post sees
     * the new flag with the old count. Example: not liked with 5 likes becomes liked with 6 likes,
     * and the overlay animation starts; a second tap gives not liked with 5 likes and no
     * animation.
     */
    private void onLikeClicked() {
        mLikeButtonView.startAnimation(mBounceAnimation);
        boolean isLiked = !mFeedModel.isLiked();

        mFeedModel.setIsLiked(isLiked);
        setLiked(isLiked);
        EventBus.getDefault().post(new FeedLikeEvent(mFeedModel));

        int likeCount = isLiked ? mFeedModel.likesCount() + 1 : mFeedModel.likesCount() - 1;
        mFeedModel.setLikesCount(likeCount);
        updateLikeCount(likeCount);

        if (isLiked) {
            startLikeAnimation();
        }
    }

    private void onShareClicked() {
        MultiplyClickPreventor.prevent(mShareButtonView);
        EventBus.getDefault().post(new FeedShareEvent(mFeedModel));
    }

    private void startLikeAnimation() {
        // Does nothing until both setAnimatedLikeView and setLikeAnimation have supplied their
        // parts.
        if (mLikeAnimation == null || mAnimatedLikeView == null) {
            return;
        }
        mAnimatedLikeView.setVisibility(VISIBLE);
        // Each start installs a fresh listener that replaces the previous one, so the overlay is
        // hidden again when this run ends.
        mLikeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimatedLikeView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        mAnimatedLikeView.startAnimation(mLikeAnimation);
    }

    private void cancelLikeAnimation() {
        if (mLikeAnimation == null || mAnimatedLikeView == null) {
            return;
        }
        mLikeAnimation.cancel();
        mAnimatedLikeView.clearAnimation();
        mAnimatedLikeView.setVisibility(INVISIBLE);
    }

    private void updateCommentCount(int commentCount) {
        // getQuantityString uses the count both to pick the plural form and as the format
        // argument, so for example 1 and 3 can select different wording from the same resource.
        mCommentsCountView.setText(mCommentsCountView.getResources().getQuantityString(R.plurals.COMMENT, commentCount, commentCount));
    }
    
    private void updateLikeCount(int likesCount) {
        mLikesButton.setText(mLikesButton.getResources().getQuantityString(R.plurals.LIKE, likesCount, likesCount));
    }

    private void setLiked(boolean isLiked) {
        mLikeButtonView.setImageResource(isLiked ? R.drawable.ic_feed_liked : R.drawable.ic_feed_unliked);
    }

    /**
     * Takes the comments button out of the layout with GONE. It then gives the share button new
     * wrap_content parameters with centered gravity, replacing any margins or gravity from the
     * layout, so the share button sits alone in the middle.
     */
    public void hideCommentContainer() {
        mCommentsContainer.setVisibility(GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mShareButtonView.setLayoutParams(layoutParams);
    }

}
