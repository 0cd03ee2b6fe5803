// Stand-in for library com.bigkoo.pickerview (Android-PickerView), written from this app's callers.
package com.bigkoo.pickerview.listener;

/** Wheel positions of an options picker, reported each time a wheel settles on another item. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
