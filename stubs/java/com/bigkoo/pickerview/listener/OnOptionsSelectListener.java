// Stand-in for library com.bigkoo.pickerview (Android-PickerView), written from this app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Confirmed selection of an options picker (sent by OptionsPickerView.returnData). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
