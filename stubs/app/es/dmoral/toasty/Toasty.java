// Stand-in for Toasty (com.github.GrenderG:Toasty), which no registry serves: the styled toasts
// the app shows through util/toast/ShowToastHelper, here plain android.widget.Toast with the text.
package es.dmoral.toasty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

public class Toasty {

    private Toasty() {
    }

    /** An error toast; {@code withIcon} asks for the library's icon, which this stand-in does not draw. */
    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration);
    }

    /**
     * Like info: plain, without the library's tint or icon.
     */
    public static Toast success(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration);
    }

    public static Toast info(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration);
    }

    public static Toast normal(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
