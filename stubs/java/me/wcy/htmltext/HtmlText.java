// Stand-in for library me.wcy.htmltext (HtmlText), written from this app's callers.
package me.wcy.htmltext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders HTML into a TextView with android.text.Html. Each {@code <img>} is drawn with the
 * loader's default drawable, then replaced by the loaded bitmap (scaled to the loader's max width)
 * or by its error drawable. Image and link taps go to the OnTagClickListener.
 */
public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(final TextView textView) {
        final List<ImageDrawable> drawables = new ArrayList<>();
        Html.ImageGetter getter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                ImageDrawable d = new ImageDrawable(src);
                if (imageLoader != null) d.setInner(imageLoader.getDefaultDrawable(), -1, -1);
                drawables.add(d);
                return d;
            }
        };
        Spanned spanned = Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, getter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);

        final List<String> imageUrls = new ArrayList<>();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan span : images) imageUrls.add(span.getSource());
        if (onTagClickListener != null) {
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                final String url = link.getURL();
                int start = text.getSpanStart(link), end = text.getSpanEnd(link);
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onLinkClick(widget.getContext(), url);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        if (imageLoader == null) return;
        for (final ImageDrawable d : drawables) {
            imageLoader.loadImage(d.url, new HtmlImageLoader.Callback() {
                @Override
                public void onLoadComplete(final Bitmap bitmap) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            int max = imageLoader.getMaxWidth();
                            if (max <= 0) max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                            int width = bitmap.getWidth();
                            if (max > 0 && (imageLoader.fitWidth() || width > max)) width = max;
                            int height = bitmap.getWidth() == 0 ? 0 : Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth());
                            d.setInner(new BitmapDrawable(textView.getResources(), bitmap), width, height);
                            refresh(textView);
                        }
                    });
                }

                @Override
                public void onLoadFailed() {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            d.setInner(imageLoader.getErrorDrawable(), -1, -1);
                            refresh(textView);
                        }
                    });
                }
            });
        }
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** The spans keep their drawables; setting the same text again lays it out with the new sizes. */
    private static void refresh(TextView textView) {
        textView.setText(textView.getText());
    }

    /** Placeholder span drawable whose content and size change when the image arrives. */
    private static final class ImageDrawable extends Drawable {
        final String url;
        private Drawable inner;

        ImageDrawable(String url) {
            this.url = url;
        }

        /** width / height -1: use the drawable's own size. */
        void setInner(Drawable d, int width, int height) {
            inner = d;
            if (d == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int w = width >= 0 ? width : Math.max(d.getIntrinsicWidth(), 0);
            int h = height >= 0 ? height : Math.max(d.getIntrinsicHeight(), 0);
            d.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            Rect b = getBounds();
            return b.width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }
    }
}
