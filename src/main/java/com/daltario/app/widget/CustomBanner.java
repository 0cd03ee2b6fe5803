package com.daltario.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * Banner declared in layouts. Raw on purpose: each screen sets its own BannerImageAdapter type
 * (String, HomeAdList, ReadHomePartOne.Banner) on the same view class.
 */
@SuppressWarnings("rawtypes")
public class CustomBanner extends Banner {

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
