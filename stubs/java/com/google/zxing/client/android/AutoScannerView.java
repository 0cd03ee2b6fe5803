// Stand-in for the AutoScannerView overlay class of a zxing Android scanner module
// (com.google.zxing.client.android), written from this app's callers (layout activity_scan).
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Viewfinder drawn over the camera preview: the area outside a centred square is dimmed and the
 * square gets corner marks. It decodes nothing itself (the camera is absent on these machines).
 */
public class AutoScannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public AutoScannerView(Context context) {
        this(context, null);
    }

    public AutoScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int side = Math.min(w, h) * 3 / 5;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        paint.setColor(Color.GREEN);
        float len = side / 10f, t = getResources().getDisplayMetrics().density * 3;
        float l = frame.left, r = frame.right, tp = frame.top, b = frame.bottom;
        canvas.drawRect(l, tp, l + len, tp + t, paint);
        canvas.drawRect(l, tp, l + t, tp + len, paint);
        canvas.drawRect(r - len, tp, r, tp + t, paint);
        canvas.drawRect(r - t, tp, r, tp + len, paint);
        canvas.drawRect(l, b - t, l + len, b, paint);
        canvas.drawRect(l, b - len, l + t, b, paint);
        canvas.drawRect(r - len, b - t, r, b, paint);
        canvas.drawRect(r - t, b - len, r, b, paint);
    }
}
