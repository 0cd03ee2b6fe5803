// Stand-in for library me.wcy.htmltext (HtmlText), written from this app's callers.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Loads the images of an HTML text; HtmlText asks it for each {@code <img src>}. */
public interface HtmlImageLoader {
    /** Loads url and reports the result through callback. */
    void loadImage(String url, Callback callback);

    /** Shown while an image loads. */
    Drawable getDefaultDrawable();

    /** Shown when an image fails to load. */
    Drawable getErrorDrawable();

    /** Widest an image may be drawn, in px; read when the image arrives (0 or less: no limit). */
    int getMaxWidth();

    /** true: every image is scaled to getMaxWidth(); false: only wider images are scaled down. */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
