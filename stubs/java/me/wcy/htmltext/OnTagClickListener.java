// Stand-in for library me.wcy.htmltext (HtmlText), written from this app's callers.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

/** Taps on the images and links of a text rendered by HtmlText. */
public interface OnTagClickListener {
    /** imageUrlList holds every image source of the text in order; position is the tapped one. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
