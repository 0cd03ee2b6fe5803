// Stand-in for library com.bigkoo.pickerview (Android-PickerView), written from this app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called once with the inflated custom layout of a picker, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
