/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: popups shown in a
 * full-screen dialog over a dim background, centered, at the bottom, or beside a view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** At most getMaxWidth() wide (80% of the screen when 0) and getMaxHeight() high (when not 0). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = getMaxWidth() > 0 ? getMaxWidth() : (int) (screenWidth() * 0.8f);
        int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
        if (getMaxHeight() > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightMeasureSpec), getMaxHeight()), MeasureSpec.AT_MOST);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
    }
}
