/*
 * Renders one comment row as a vertical LinearLayout. Every constructor inflates the layout a
 * subclass names and caches the avatar, name, date, text and menu child views. setData then fills
 * those views from a comment model and wires the click handlers. The image downloader and menu
 * controller are injected through setters. The three-dots menu does not call back into the host;
 * it posts edit and delete events on the default EventBus.
 */
package com.ralvevex.app883.view.comment;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.model.eventbus.feed.CommentDeleteEvent;
import com.ralvevex.app883.model.eventbus.feed.CommentEditEvent;
import com.ralvevex.app883.util.TextViewLinkUtils;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

abstract public class BaseCommentView extends LinearLayout {

    private CircleImageView mUserLogoView;
    private TextView mUserNameView;
    private TextView mDateView;
    private TextView mCommentView;
    private ImageView mThreeDotsMenuView;

    private ImageDownloader mImageDownloader;
    private MenuController mMenuController;

    public BaseCommentView(Context context) {
        super(context);
        init();
    }

    public BaseCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, inside the base constructor, so a subclass's getLayoutId runs
     * before that subclass's own fields are initialised. The inflated layout must contain
     * menu_button, user_logo, user_name, date and user_comment, or the cached fields stay null and
     * setData fails.
     */
    private void init() {
        setOrientation(VERTICAL);

        // Passing this as the parent attaches the inflated children directly to this view, and the
        // returned root is this view itself.
        View root = inflate(getContext(), getLayoutId(), this);

        mThreeDotsMenuView = root.findViewById(R.id.menu_button);
        mUserLogoView = root.findViewById(R.id.user_logo);
        mUserNameView = root.findViewById(R.id.user_name);
        mDateView = root.findViewById(R.id.date);
        mCommentView = root.findViewById(R.id.user_comment);
    }

    @LayoutRes
    abstract protected int getLayoutId();

    public void setImageDownloader(ImageDownloader imageDownloader) {
        mImageDownloader = imageDownloader;
    }

    public void setMenuView(MenuController menuController) {
        mMenuController = menuController;
    }

    public void setData(CommentModel comment) {
        // An empty image name shows the local user placeholder. A non-empty name is fetched only
        // when a downloader was set; otherwise the avatar is left untouched.
        if (Utils.isEmpty(comment.commentOwner().imageName())) {
            mUserLogoView.setImageResource(R.drawable.placeholder_user_image);
        } else if (mImageDownloader != null) {
            mImageDownloader.downloadArtyGeekImage(comment.commentOwner().imageName(), R.drawable.image_placeholder, mUserLogoView);
        }
        if (comment.isClient()) {
            // mMenuController is read when the tap happens, not here, so setMenuView must be
            // called before the user can tap. Only client comments get these profile listeners.
            OnClickListener listener = view -> mMenuController.getNavigationController().goProfile(comment.commentOwner().id());
            mUserNameView.setOnClickListener(listener);
            mUserLogoView.setOnClickListener(listener);
        }

        // Each setData call replaces this listener, and the popup is built fresh on every tap,
        // capturing the comment passed here.
        mThreeDotsMenuView.setOnClickListener((view) -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            menu.getMenu().add(R.string.EDIT).setOnMenuItemClickListener(item -> {
                EventBus.getDefault().post(new CommentEditEvent(comment));
                // Returning true marks the menu click as handled.
                return true;
            });
            menu.getMenu().add(R.string.DELETE).setOnMenuItemClickListener(item -> {
                EventBus.getDefault().post(new CommentDeleteEvent(comment));
                return true;
            });
            menu.show();
        });

        // An empty owner name falls back to the literal "Unknown".
        mUserNameView.setText(Utils.isEmpty(comment.commentOwner().userName()) ? "Unknown" : comment.commentOwner().userName());
        mDateView.setText(TimeUtilsKt.getFullSpaceDateTime(comment.createdOn()));
        mCommentView.setText(comment.text());
        // Runs after setText because it acts on the text already in the view.
        TextViewLinkUtils.makeTextViewClickable(mCommentView);
    }

    public void setThreeDotsVisible(boolean isVisible) {
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        mThreeDotsMenuView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
