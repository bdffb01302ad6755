// Stand-in for OnTrimVideoListener of k4l-video-trimmer (life.knowledge4.videotrimmer), which no registry
// serves: what the trimmer view reports to its screen.
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {

    void getResult(Uri uri);

    void cancelAction();
}
