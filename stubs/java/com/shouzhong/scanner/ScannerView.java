// Stand-in for library com.shouzhong.scanner (Scanner), written from this app's callers.
package com.shouzhong.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Camera scanner view. The camera is a device these machines lack, so this stand-in shows an
 * empty (black) preview and never reports a result; the screen around it opens and runs.
 */
public class ScannerView extends FrameLayout {
    private Callback callback;
    private boolean enableBankCard;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /** Where decoded results go. */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Also recognise bank-card numbers. */
    public void setEnableBankCard(boolean enable) {
        enableBankCard = enable;
    }

    /** Starts the preview (call from the activity's onResume). Without a camera nothing starts. */
    public void onResume() {
    }

    /** Stops the preview (call from the activity's onPause). */
    public void onPause() {
    }
}
