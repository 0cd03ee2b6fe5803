// Stand-in for library com.bigkoo.pickerview (Android-PickerView), written from this app's callers.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Options picker shown over the activity's content: the builder's layout at the bottom of a dimmed
 * overlay (a tap on the overlay dismisses it). Its WheelViews options1/options2 show the first
 * level and the second level that belongs to the selected first-level item.
 */
public class OptionsPickerView<T> {
    /**
     * The builder's select listener is never called in this stub, which has no returnData; in the
     * library returnData reports the confirmed wheel positions to it.
     */
    private final OptionsPickerBuilder options;
    private final FrameLayout root;
    private final View content;
    private final WheelView wheel1, wheel2, wheel3;
    private List<? extends List<? extends T>> items2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = Gravity.BOTTOM;
        content.setClickable(true);
        root.addView(content, lp);
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            if (w == null) continue;
            if (builder.dividerColor != null) w.setDividerColor(builder.dividerColor);
            if (builder.textColorCenter != null) w.setTextColorCenter(builder.textColorCenter);
            w.setItemsVisibleCount(builder.itemVisibleCount);
            w.setAlphaGradient(builder.alphaGradient);
            w.setTextSize(builder.contentTextSize);
        }
        if (wheel1 != null) {
            wheel1.setLabel(builder.label1);
            wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fillSecond(index);
                    changed();
                }
            });
        }
        if (wheel2 != null) {
            wheel2.setLabel(builder.label2);
            wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    changed();
                }
            });
        }
        if (wheel3 != null) {
            wheel3.setLabel(builder.label3);
            // This stub always hides the third wheel and always reports its position as 0, while
            // the library shows a third wheel when it is given third-level items.
            wheel3.setVisibility(View.GONE);
        }
        if (builder.customListener != null) builder.customListener.customLayout(content);
    }

    private WheelView wheel(String idName) {
        Context context = options.context;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View v = id == 0 ? null : content.findViewById(id);
        return v instanceof WheelView ? (WheelView) v : null;
    }

    /** First level, and for each of its items the list of second-level items (null: one wheel). */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        items2 = options2Items;
        if (wheel1 != null) {
            wheel1.setItems(options1Items);
            wheel1.setCurrentItem(0);
        }
        if (wheel2 != null) {
            wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
            wheel2.setCurrentItem(0);
        }
        fillSecond(wheel1 == null ? 0 : wheel1.getCurrentItem());
    }

    private void fillSecond(int index1) {
        if (wheel2 == null || items2 == null) return;
        wheel2.setItems(index1 >= 0 && index1 < items2.size() ? items2.get(index1) : null);
    }

    private void changed() {
        if (options.changeListener != null) {
            options.changeListener.onOptionsSelectChanged(
                    wheel1 == null ? 0 : wheel1.getCurrentItem(),
                    wheel2 == null ? 0 : wheel2.getCurrentItem(), 0);
        }
    }

    public void show() {
        if (isShowing() || !(options.context instanceof Activity)) return;
        ViewGroup decor = ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
    }
}
