/*
 * Builds an event popup from the dialog_event_layout layout and can show it after a delay. The
 * constructor inflates and binds the views, styles the action button and wires the close icon. The
 * fluent setters fill in and reveal the title, description, image and action button. show() posts
 * a runnable to a Handler after mDelay milliseconds, and cancelShow() removes the last one posted.
 * When the runnable runs, it creates the dialog and skips it if the activity is finishing.
 * Otherwise it shows the dialog and stretches the window to full width.
 */
package com.ralvevex.app883.util.builder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.util.Utils;

public class EventDialogBuilder {

    private final MenuController mMenuController;
    private final AlertDialog.Builder mBuilder;
    private final Activity mActivity;
    /**
     * Created in the constructor with no Looper argument, so it posts to the Looper of the thread
     * that built this object.
     */
    private Handler mHandler;
    /**
     * Holds the runnable from the latest show(); cancelShow can only remove that one.
     */
    private Runnable mRunnable;
    private Dialog mDialog;
    private long mDelay;

    @BindView(R.id.close_btn) ImageView mCloseIv;
    @BindView(R.id.title_tv) TextView mTitleTv;
    @BindView(R.id.image_iv) ImageView mImageView;
    @BindView(R.id.description_tv) TextView mDescriptionTv;
    @BindView(R.id.action_btn) Button mActionBtn;

    public EventDialogBuilder(Activity activity, MenuController menuController) {
        mActivity = activity;
        mMenuController = menuController;
        mBuilder = new AlertDialog.Builder(activity);
        mHandler = new Handler();
        mDelay = 0L;
        initView();
    }

    private void initView() {
        View root = View.inflate(mActivity, R.layout.dialog_event_layout, null);
        ButterKnife.bind(this, root);

        mMenuController.getMainTemplate().initButton(mActionBtn, mMenuController);

        mBuilder.setView(root);
        // mDialog is assigned only inside the show runnable, so this close handler works once the
        // dialog is on screen.
        mCloseIv.setOnClickListener((View v) -> mDialog.dismiss());
    }

    public EventDialogBuilder setTitle(@StringRes int titleResId) {
       return this.setTitle(mActivity.getString(titleResId));
    }

    public EventDialogBuilder setTitle(String title) {
        // A null or empty title leaves the view untouched, so it keeps whatever visibility the
        // layout gave it.
        if (!Utils.isEmpty(title)) {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    public EventDialogBuilder setDescription(@StringRes int resId) {
        return this.setDescription(mActivity.getString(resId));
    }

    public EventDialogBuilder setDescription(String description) {
        if (!Utils.isEmpty(description)) {
            mDescriptionTv.setVisibility(View.VISIBLE);
            mDescriptionTv.setText(description);
        }
        return this;
    }

    public EventDialogBuilder setImage(String imageUrl) {
        mImageView.setVisibility(View.VISIBLE);
        // The download is handed to the controller's image downloader, which is also given
        // image_placeholder.
        mMenuController.getImageDownloader().downloadArtyGeekImage(imageUrl, R.drawable.image_placeholder, mImageView);
        return this;
    }

    public EventDialogBuilder setImage(@DrawableRes int drawableRes) {
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setImageResource(drawableRes);
        return this;
    }

    public EventDialogBuilder setDelay(Double delay) {
        // Converts seconds to milliseconds. The cast applies before the multiplication, so 2.7
        // becomes 2 and then 2000 ms; null means no delay.
        mDelay = (delay != null) ? (long) delay.doubleValue() * 1000L : 0L ;
        return this;
    }
    public void cancelShow() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    public EventDialogBuilder setActionButton(String buttonText,
                                              String buttonLink,
                                              OnButtonClickListener clickListener) {
        // The button is revealed and wired only when both the text and the link are non-empty;
        // otherwise it is left unchanged.
        if (!Utils.isEmpty(buttonText) && !Utils.isEmpty(buttonLink)) {
            mActionBtn.setVisibility(View.VISIBLE);
            mActionBtn.setText(buttonText);
            mActionBtn.setOnClickListener(view -> {
                if(clickListener != null) {
                    clickListener.onClick(mDialog);
                }
            });
        }

        return this;
    }

    public void show() {
        mHandler.postDelayed(getShowRunnable(), mDelay);
    }

    private Runnable getShowRunnable() {
        // The runnable is stored in mRunnable as it is returned, which lets cancelShow remove it.
        return mRunnable = () -> {
            mDialog = mBuilder.create();
            if (hostActivityInactive(mDialog)) {
                return;
            }
            mDialog.show();

            // Window attributes are copied and overridden after show(), so the dialog fills the
            // screen width, wraps its height and stays centered.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(mDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            mDialog.getWindow().setAttributes(layoutParams);
        };
    }

    private boolean hostActivityInactive(Dialog dialog) {
        return dialog == null || mActivity == null || mActivity.isFinishing();
    }

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

}
