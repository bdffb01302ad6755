/*
 * Binds the chat room fragment's view fields from a given root view and later releases them. The
 * constructor looks up each required view by id and casts it to the field's type, then reads one
 * color from resources. unbind sets the view fields back to null, so the fragment keeps no view
 * references after it runs. Each instance allows exactly one unbind, and subclasses bind their own
 * fields after this constructor finishes.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.view.ChatBottomPicker;
import com.ralvevex.app883.view.PlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;
import com.google.android.gms.R;

public class BaseChatRoomFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. It is null afterwards, which is how a second unbind is
     * detected.
     */
    private BaseChatRoomFragment target;

    @UiThread
    public BaseChatRoomFragment_ViewBinding(BaseChatRoomFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the inflated view tree. Every
        // layout a subclass returns from getLayoutRes must therefore contain all of these ids.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mOverlay = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.overlay, "field 'mOverlay'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.recycler, "field 'mRecycler'", RecyclerViewWithEmptyPlaceholder.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.empty_placeholder, "field 'mPlaceholder'", PlaceholderView.class);
        target.mIsTypingView = Utils.findRequiredView(source, com.ralvevex.app883.R.id.is_typing, "field 'mIsTypingView'");
        target.mBottomPicker = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.chat_bottom_picker_container, "field 'mBottomPicker'", ChatBottomPicker.class);
        target.mMessageEdit = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.message_et, "field 'mMessageEdit'", EditText.class);

        Context context = source.getContext();

        // This is a plain int color, so unbind has nothing to clear for it.
        target.mPlayingAudioTextColor = ContextCompat.getColor(context, com.ralvevex.app883.R.color.text_blue_grey_700);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseChatRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call fails at the check above
        // instead of nulling the fields twice.
        this.target = null;

        target.mToolbar = null;
        target.mOverlay = null;
        target.mRefreshLayout = null;
        target.mRecycler = null;
        target.mPlaceholder = null;
        target.mIsTypingView = null;
        target.mBottomPicker = null;
        target.mMessageEdit = null;
    }
}
