/*
 * Bottom chat input bar that combines a text field, a panel of attachment buttons and a
 * press-and-hold voice recorder, and reports results to one OnPickerItemsClickListener. Taps go
 * through a single click listener. Gallery and camera picks go through a PickerOpenerHelper that
 * is built when the listener is set. Location picks come back through onActivityResult. Holding
 * the record button drives the HoldingButtonLayout callbacks: permission check, then expand (start
 * recorder and timer), then collapse (stop and maybe attach). The host should call
 * setOnPickerItemsClickListener, setFragment and setMenuController before use, and forward its
 * permission and activity results here.
 */
package com.ralvevex.app883.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.maps.MapActivity;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMainTemplate;
import com.ralvevex.app883.util.AudioRecorderHelper;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.listener.SimpleTextWatcher;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.util.picker.PickerOpenerHelper;
import com.ralvevex.app883.util.picker.ResourceUriListener;
import com.dewarder.holdinglibrary.HoldingButtonLayout;
import com.dewarder.holdinglibrary.HoldingButtonLayoutListener;
import com.dewarder.holdinglibrary.HoldingButtonTouchListener;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChatBottomPicker extends LinearLayout implements HoldingButtonLayoutListener, HoldingButtonTouchListener {

    /**
     * Callbacks to the host. onUriReceived carries a type code: 0, 1 and 4 for image, video and
     * file picker results, and 2 for recorded audio.
     */
    public interface OnPickerItemsClickListener {
        void onAddAttachmentsClicked(boolean closePickerButton);
        void onSendMessageClicked(String text);
        void onUriReceived(Uri uri, int resourceType);
        void onLocationReceived(Location location);
    }
    
    /**
     * Request code for the MapActivity launch; onActivityResult only parses a location when this
     * code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE = 105;
    private static final int ANIMATION_DURATION = 200;
    /**
     * Makes the "swipe to delete" hint fade faster than it slides: at offset 0.2 its alpha is 1 -
     * 2.5 * 0.2 = 0.5, and at offset 0.4 it reaches 0.
     */
    private static final float SLIDE_TO_CANCEL_ALPHA_MULTIPLIER = 2.5f;
    
    private static final long TIME_INVALIDATION_FREQUENCY = 50; // in ms
    /**
     * Child indexes in mSendButtonFlipper: the microphone is shown while the text is empty, the
     * send button otherwise.
     */
    private static final int VOICE_BUTTON_CHILD = 0;
    private static final int SEND_BUTTON_CHILD = 1;
    /**
     * Recordings shorter than the minimum are discarded on collapse. The timer runnable ends the
     * recording at the maximum; the same limit is also passed to the recorder.
     */
    private static final int RECORDED_AUDIO_DURATION_MIN = 1000;
    private static final int RECORDED_AUDIO_DURATION_MAX = 60000;
    /**
     * Formats elapsed milliseconds as if they were a date. UTC keeps the local zone offset from
     * being added: 12,345 ms formats as "00:12:345", since SS prints milliseconds with at least
     * two digits.
     */
    @SuppressLint("ConstantLocale")
    private static final DateFormat TIME_FORMATTER = new SimpleDateFormat("mm:ss:SS", Locale.getDefault());
    static {
        TIME_FORMATTER.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Binds a fixed type code so each picker registered with the helper reports its URI under its
     * own type.
     */
    private static ResourceUriListener createUriListener(OnPickerItemsClickListener listener, int resourceType) {
        return uri -> listener.onUriReceived(uri, resourceType);
    }

    private ConstraintLayout mPickerLayout;
    private ImageView mCloseBtn;

    private ImageButton mTakePhotoBtn;
    private ImageButton mTakeVideoBtn;
    private ImageButton mChooseImageBtn;
    private ImageButton mChooseVideoBtn;
    private ImageButton mChooseLocationBtn; 

    private ImageView mAddAttachmentBtn;
    private ImageView mSendBtn;
    private ImageView mRecordBtn;
    private EditText mMessageEt;

    private ViewFlipper mViewFlipper;
    private HoldingButtonLayout mAttachOptionsView;
    private TextView mVoiceRecordingTimeView;
    private TextView mSwipeToDeleteTv;
    private LottieAnimationView mDeleteAnimationView;
    private Fragment mFragment;
    private PermissionHelper mAudioRecordPermissionHelper;
    private PickerOpenerHelper mPickerOpenerHelper;
    private ViewFlipper mSendButtonFlipper;
    private ViewPropertyAnimator mSlideToCancelAnimator;
    private ViewPropertyAnimator mVoiceRecordTimeAnimator;
    private MenuController mMenuController;

    /**
     * Shared by every clickable child and dispatched on view id; ids with no case here do nothing.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_btn:
                    closePicker();
                    break;
                case R.id.add_attachments_btn:
                    // Passes true when the attachment panel is already open, so the host can
                    // decide whether to close it instead of opening it.
                    mOnPickerItemsClickListener.onAddAttachmentsClicked(mPickerLayout.getVisibility() == View.VISIBLE);
                    break;
                case R.id.choose_gallery_image_btn:
                    mPickerOpenerHelper.openGalleryPhotoPicker(mFragment);
                    break;
                case R.id.choose_gallery_video_btn:
                    mPickerOpenerHelper.openGalleryVideoPicker(mFragment);
                    break;
                case R.id.choose_location_btn:
                    Intent intent = new Intent(getContext(), MapActivity.class);
                    intent.putExtra("MODE_PREF", 0);
                    mFragment.startActivityForResult(intent, REQUEST_CODE);
                    break;
                case R.id.take_photo_btn:
                    mPickerOpenerHelper.openPhotoCamera(mFragment);
                    break;
                case R.id.take_video_btn:
                    mPickerOpenerHelper.openVideoCamera(mFragment);
                    break;
                case R.id.send_button:
                    // Sends the trimmed text; clearing the field is left to the host.
                    mOnPickerItemsClickListener.onSendMessageClicked(mMessageEt.getText().toString().trim());
                    break;
            }
        }
    };

    /**
     * Swaps the microphone for the send button while text is present, and turns off the
     * hold-to-record button so a recording cannot start over typed text.
     */
    private TextWatcher mTextWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            int msgLength = s.length();
            // The displayed-child check stops every keystroke from re-setting the flipper;
            // emptying the field always restores the microphone and re-enables recording.
            if (msgLength > 0 && mSendButtonFlipper.getDisplayedChild() != SEND_BUTTON_CHILD) {
                mSendButtonFlipper.setDisplayedChild(SEND_BUTTON_CHILD);
                mAttachOptionsView.setButtonEnabled(false);
            } else if (msgLength <= 0) {
                mSendButtonFlipper.setDisplayedChild(VOICE_BUTTON_CHILD);
                mAttachOptionsView.setButtonEnabled(true);
            }
        }
    };

    private final AudioRecorderHelper mAudioRecorder = new AudioRecorderHelper();
    /**
     * Wall-clock start of the current recording; recordingTime() and the 1 s minimum both measure
     * from here.
     */
    private long mVoiceRecordStartTime;
    private Runnable mVoiceRecordTimerRunnable;
    /**
     * Set when a recording starts and cleared once it is sent, so the same file is never reported
     * twice.
     */
    private String mRecordedAudioFilePath;
    private OnPickerItemsClickListener mOnPickerItemsClickListener;
    /**
     * True while a reverse delete animation runs, so onOffsetChanged does not start another one on
     * each offset event.
     */
    private boolean isReverseAnimationStarted = false;

    public ChatBottomPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChatBottomPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatBottomPicker(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates the layout into this view (attachToRoot true), looks up all children and attaches
     * listeners. Views that depend on the theme are styled later, in setMenuController.
     */
    private void init() {
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_chat_attachment_picker, this, true);
        
        mPickerLayout = (ConstraintLayout)view.findViewById(R.id.picker_container);
        mCloseBtn = (ImageView)view.findViewById(R.id.close_btn);

        mTakePhotoBtn = (ImageButton)view.findViewById(R.id.take_photo_btn);
        mTakeVideoBtn = (ImageButton)view.findViewById(R.id.take_video_btn);
        mChooseImageBtn = (ImageButton)view.findViewById(R.id.choose_gallery_image_btn);
        mChooseVideoBtn = (ImageButton)view.findViewById(R.id.choose_gallery_video_btn);
        mChooseLocationBtn = (ImageButton)view.findViewById(R.id.choose_location_btn);

        mRecordBtn = (ImageView)view.findViewById(R.id.record_btn);
        mAddAttachmentBtn = (ImageView)view.findViewById(R.id.add_attachments_btn);
        mSendBtn = (ImageView)view.findViewById(R.id.send_button);
        mMessageEt = (EditText)view.findViewById(R.id.message_et);
        mViewFlipper = (ViewFlipper)view.findViewById(R.id.chat_flipper);
        mAttachOptionsView = (HoldingButtonLayout)view.findViewById(R.id.recording_container);
        mVoiceRecordingTimeView = (TextView)view.findViewById(R.id.voice_recording_time);
        mSendButtonFlipper = (ViewFlipper)view.findViewById(R.id.send_button_flipper);
        mSwipeToDeleteTv = (TextView)view.findViewById(R.id.swipe_to_delete_tv);
        mDeleteAnimationView = (LottieAnimationView)view.findViewById(R.id.delete_record_animation);

        initClickListeners();
    }
    
    /**
     * The fragment starts pickers, the map activity and permission requests, so it must be set
     * before any button is used.
     */
    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Applies the menu controller's icons, text field background and brand color right away, so
     * the controller must be fully set up when this is called.
     */
    public void setMenuController(MenuController controller) {
        mMenuController = controller;
        initViews();
    }

    private void initViews() {
        AbstractMainTemplate template = mMenuController.getMainTemplate();
        mAddAttachmentBtn.setImageResource(template.getChatRoomAttachmentIcon());
        mRecordBtn.setImageResource(template.getChatRoomMicroIcon());
        mMessageEt.setBackgroundResource(template.getChatRoomMessageEditTextBackground());
        mAttachOptionsView.setColor(mMenuController.getBrandColor());
    }
    
    /**
     * Delegates to the picker helper, which exists only after setOnPickerItemsClickListener has
     * been called.
     */
    public void saveState(Bundle outState) {
        mPickerOpenerHelper.saveState(outState);
    }
    
    public void restoreState(Bundle inState) {
        mPickerOpenerHelper.restoreState(inState);
    }

    /**
     * Each call rebuilds the picker helper around the new listener, so any state it held is lost;
     * call restoreState after this one.
     */
    public void setOnPickerItemsClickListener(OnPickerItemsClickListener listener) {
        mOnPickerItemsClickListener = listener;
        mPickerOpenerHelper = new PickerOpenerHelper().addImagePicker(createUriListener(listener, 0))
                .addVideoPicker(createUriListener(listener, 1))
                .addFilePicker(createUriListener(listener, 4));
    }

    private void initClickListeners() {
        mAddAttachmentBtn.setOnClickListener(mOnClickListener);
        mSendBtn.setOnClickListener(mOnClickListener);
        mTakePhotoBtn.setOnClickListener(mOnClickListener);
        mTakeVideoBtn.setOnClickListener(mOnClickListener);
        mChooseImageBtn.setOnClickListener(mOnClickListener);
        mChooseVideoBtn.setOnClickListener(mOnClickListener);
        mChooseLocationBtn.setOnClickListener(mOnClickListener);
        mRecordBtn.setOnClickListener(mOnClickListener);
        mCloseBtn.setOnClickListener(mOnClickListener);
        mMessageEt.addTextChangedListener(mTextWatcher);
        mAttachOptionsView.addListener(this);
        mAttachOptionsView.setTouchListener(this);
    }

    /**
     * Makes the panel visible before the slide-in starts, so the animation has something to show.
     */
    public void openPicker() {
        mPickerLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);
        mPickerLayout.startAnimation(animation);
    }

    /**
     * Hides the panel only when the slide-out ends; setting GONE right away would cut the
     * animation off.
     */
    public void closePicker() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_down);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                mPickerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });
        mPickerLayout.startAnimation(animation);
    }

    /**
     * Forwards every result to both helpers, each of which decides whether the request code is its
     * own. The audio helper exists only after the first hold on the record button.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        mPickerOpenerHelper.onRequestPermissionsResult(requestCode, grantResults);
        if (mAudioRecordPermissionHelper != null) {
            mAudioRecordPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * The picker helper gets every result first. Only a successful location request with data is
     * parsed here.
     */
    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (mPickerOpenerHelper != null) {
            mPickerOpenerHelper.onActivityResult(fragment, requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                parseLocationResultBundle(data);
            }
        }
    }

    /**
     * Locations with an empty address are dropped silently.
     */
    private void parseLocationResultBundle(Intent data) {
        Location location = MapActivity.getLocation(data);
        if (!Utils.isEmpty(location.address())) {
            mOnPickerItemsClickListener.onLocationReceived(location);
        }
    }

    /**
     * Runs on each press of the record button. It asks for microphone permission if needed and
     * returns whether permission is already granted, which decides if the hold goes on. The helper
     * is kept so onRequestPermissionsResult can reach it.
     */
    @Override
    public boolean onHoldingViewTouched() {
        OnPermissionDeniedListener permissionDeniedListener = PermissionHelper.Companion
                .createToastOnDeniedListener(getContext(), R.string.PERMISSION_AUDIO_RECORD);
        mAudioRecordPermissionHelper = new PermissionHelper(Manifest.permission.RECORD_AUDIO, null, permissionDeniedListener);
        mAudioRecordPermissionHelper.attemptRequestPermissions(mFragment);
        return PermissionHelper.Companion.isPermissionGranted(getContext(), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Resets the hint, time label and delete animation from any earlier recording. It then fades
     * the hint in and slides the time label up from one label height below its place.
     */
    @Override
    public void onBeforeExpand() {
        cancelAllAnimations();
        mDeleteAnimationView.setProgress(0f);
        mVoiceRecordingTimeView.setTranslationX(0);
        mVoiceRecordingTimeView.setAlpha(0f);
        mSwipeToDeleteTv.setTranslationX(0);
        mSwipeToDeleteTv.setAlpha(0f);
        mSwipeToDeleteTv.setVisibility(View.VISIBLE);
        mSlideToCancelAnimator = mSwipeToDeleteTv.animate().alpha(1f).setDuration(ANIMATION_DURATION);
        mSlideToCancelAnimator.start();
        mVoiceRecordingTimeView.setTranslationY(mVoiceRecordingTimeView.getHeight());
        mVoiceRecordingTimeView.setAlpha(0f);
        mVoiceRecordingTimeView.setVisibility(View.VISIBLE);
        mVoiceRecordTimeAnimator = mVoiceRecordingTimeView.animate().translationY(0f).alpha(1f).setDuration(ANIMATION_DURATION);
        mVoiceRecordTimeAnimator.start();
    }

    /**
     * Switches to the recording view, records the start time and starts the 50 ms label timer
     * before the recorder, so the time shown and the minimum check share one start point.
     */
    @Override
    public void onExpand() {
        showRecordView();
        mVoiceRecordStartTime = System.currentTimeMillis();
        invalidateTimer();
        mRecordedAudioFilePath = TimeUtilsKt.getAudioTimeFileName();
        mAudioRecorder.setOutputFilePath(mRecordedAudioFilePath)
                .setMaxDuration(RECORDED_AUDIO_DURATION_MAX)
                .startRecording();
    }

    /**
     * Plays the expand animations in reverse. Each end listener hides its view and then removes
     * itself, because animate() returns the same animator on later calls; a leftover listener
     * would hide the views again at the end of the next fade-in.
     */
    @Override
    public void onBeforeCollapse() {
        cancelAllAnimations();
        mVoiceRecordTimeAnimator = mVoiceRecordingTimeView.animate().translationY(mVoiceRecordingTimeView.getHeight())
                .alpha(0f).setDuration(ANIMATION_DURATION);
        mSlideToCancelAnimator = mSwipeToDeleteTv.animate().alpha(0f).setDuration(ANIMATION_DURATION);
        mSlideToCancelAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mSwipeToDeleteTv.setVisibility(View.INVISIBLE);
                mSlideToCancelAnimator.setListener(null);
            }
        });
        mSlideToCancelAnimator.start();
        mVoiceRecordTimeAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mVoiceRecordingTimeView.setVisibility(View.INVISIBLE);
                mVoiceRecordTimeAnimator.setListener(null);
            }
        });
        mVoiceRecordTimeAnimator.start();
    }

    @Override
    public void onCollapse(boolean isAborted) {
        // Measured before the timer and recorder stop, so teardown time is not counted. A 0.8 s
        // hold is dropped; a 1.2 s hold is sent unless the gesture was aborted.
        boolean isRecordingLongEnough = recordingTime() >= RECORDED_AUDIO_DURATION_MIN;
        stopTimer();
        mAudioRecorder.stopRecording();
        if (!isAborted && isRecordingLongEnough) {
            addAudioAttachment();
        }
        hideRecordView();
    }

    @Override
    public void onOffsetChanged(float offset, boolean isCancel) {
        // Moves the hint with the finger. With a 1000 px wide layout and offset 0.2, it shifts 200
        // px left and its alpha is 0.5.
        mSwipeToDeleteTv.setTranslationX(-mAttachOptionsView.getWidth() * offset);
        mSwipeToDeleteTv.setAlpha(1 - SLIDE_TO_CANCEL_ALPHA_MULTIPLIER * offset);

        // Plays the delete animation forward once when the drag enters the cancel zone. Leaving
        // the zone rewinds it, unless a rewind is already running.
        if (isCancel && !mDeleteAnimationView.isAnimating() && mDeleteAnimationView.getProgress() == 0) {
            mDeleteAnimationView.playAnimation();
        } else if (!isCancel && !isReverseAnimationStarted) {
            startReverseDeleteAnimation();
        }
    }

    /**
     * Rewinds from the current progress to 0, with a duration in proportion to how far it had
     * played. With a 1000 ms animation at progress 0.6, it animates -0.6 to 0 over 600 ms; abs
     * gives progress 0.6 down to 0. The flag clears on the final value.
     */
    private void startReverseDeleteAnimation() {
        isReverseAnimationStarted = true;
        float currentProgress = mDeleteAnimationView.getProgress();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-currentProgress, 0f)
                .setDuration((long) (mDeleteAnimationView.getDuration() * currentProgress));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mDeleteAnimationView.setProgress(Math.abs(value));
                if (value == 0f) {
                    isReverseAnimationStarted = false;
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Reports the recorded file as a file URI with type 2, then clears the path so a later
     * collapse or timer tick cannot send it again.
     */
    private void addAudioAttachment() {
        if (mRecordedAudioFilePath != null) {
            Uri uri = Uri.fromFile(new File(mRecordedAudioFilePath));
            mOnPickerItemsClickListener.onUriReceived(uri, 2);
            mRecordedAudioFilePath = null;
        }
    }

    /**
     * Closes the attachment panel and flips forward to the recording view; hideRecordView flips
     * back, so the two must stay paired.
     */
    private void showRecordView() {
        closePicker();
        mViewFlipper.showNext();
    }

    private void hideRecordView() {
        mViewFlipper.showPrevious();
    }

    public void setSendButtonEnable(boolean valueToBeSet) {
        mSendBtn.setEnabled(valueToBeSet);
    }

    private String getFormattedTime() {
        return TIME_FORMATTER.format(new Date(recordingTime()));
    }

    /**
     * Elapsed milliseconds since onExpand; meaningful only while a recording is running.
     */
    private long recordingTime() {
        return System.currentTimeMillis() - mVoiceRecordStartTime;
    }

    private void cancelAllAnimations() {
        if (mVoiceRecordTimeAnimator != null) {
            mVoiceRecordTimeAnimator.cancel();
        }
    }
    /**
     * Reschedules itself every 50 ms, updating the label each time. Once 60,000 ms have passed, it
     * cancels the hold, stops recording and sends the file instead of rescheduling.
     */
    private void invalidateTimer() {
        mVoiceRecordTimerRunnable = new Runnable() {
            
            @Override
            public void run() {
                mVoiceRecordingTimeView.setText(getFormattedTime());
                if (recordingTime() >= RECORDED_AUDIO_DURATION_MAX) {
                    cancelAudioRecording();
                    addAudioAttachment();
                    return;
                }
                invalidateTimer();
            }
        };
        mVoiceRecordingTimeView.postDelayed(mVoiceRecordTimerRunnable, TIME_INVALIDATION_FREQUENCY);
    }

    /**
     * Cancels the holding layout first, then stops the recorder, animations and timer.
     */
    private void cancelAudioRecording() {
        mAttachOptionsView.cancel();
        mAudioRecorder.stopRecording();
        cancelAllAnimations();
        stopTimer();
    }
    
    /**
     * Removes the pending tick, so the label stops updating and the max-duration check no longer
     * runs.
     */
    private void stopTimer() {
        if (mVoiceRecordTimerRunnable != null) {
            mVoiceRecordingTimeView.getHandler().removeCallbacks(mVoiceRecordTimerRunnable);
        }
    }
}
