/*
 * Builds a feed item whose own control is a login button; clicking it opens the sign-in screen
 * through the inherited menu controller. Subclasses choose the layout, which must contain
 * login_button, and set up the button in initLoginButton. That method runs on every bindModel,
 * after the base binding.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;

public abstract class BaseFeedUnavailableView extends BaseFeedView implements View.OnClickListener {

    private TextView mLoginButton;
        
    public BaseFeedUnavailableView(Context context) {
        super(context);
        init();
    }

    public BaseFeedUnavailableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedUnavailableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @LayoutRes
    protected abstract int layoutId();

    @Override
    public void init() {
        super.init();

        View root = inflate(getContext(), layoutId(), this);

        mLoginButton = (TextView) root.findViewById(R.id.login_button);
        mLoginButton.setOnClickListener(this);
    }

    @Override
    public void bindModel(@NonNull FeedModel feedModel, @NonNull SparseBooleanArray expandStates, int adapterPosition) {
        super.bindModel(feedModel, expandStates, adapterPosition);
        // Runs again on each bind so the subclass can adjust the button for the item being shown.
        initLoginButton(mLoginButton);
    }

    protected abstract void initLoginButton(TextView button);

    /**
     * login_button is the only id handled. It navigates to sign-in through mMenuController,
     * inherited from BaseFeedView, which must be set by the time of the tap.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                mMenuController.getNavigationController().goLoginSignIn();
        }
    }

}
