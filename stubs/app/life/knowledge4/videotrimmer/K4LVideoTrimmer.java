// Stand-in for the K4LVideoTrimmer view of k4l-video-trimmer (life.knowledge4.videotrimmer), which no
// registry serves. A plain stand-in: it trims nothing; its save button hands back the given video,
// its cancel button cancels.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer extends LinearLayout {

    private Uri mVideoUri;
    private OnTrimVideoListener mOnTrimVideoListener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (mOnTrimVideoListener != null) {
                mOnTrimVideoListener.cancelAction();
            }
        });
        Button save = new Button(context);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> {
            if (mOnTrimVideoListener != null) {
                mOnTrimVideoListener.getResult(mVideoUri);
            }
        });
        addView(cancel);
        addView(save);
    }

    /**
     * Ignored here, unlike the library, which caps the trim length.
     */
    public void setMaxDuration(int maxDurationSeconds) {
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        mOnTrimVideoListener = onTrimVideoListener;
    }

    /**
     * Ignored here; nothing is written.
     */
    public void setDestinationPath(String destinationPath) {
    }

    public void setVideoURI(Uri videoUri) {
        mVideoUri = videoUri;
    }
}
