/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: popups shown in a
 * full-screen dialog over a dim background, centered, at the bottom, or beside a view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** Sits beside popupInfo.atView: to its right for PopupPosition.Right, else below it. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams popupLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            if (popupInfo.popupPosition == PopupPosition.Right) {
                params.leftMargin = location[0] + popupInfo.atView.getWidth();
                params.topMargin = location[1];
            } else {
                params.leftMargin = location[0];
                params.topMargin = location[1] + popupInfo.atView.getHeight();
            }
        }
        return params;
    }
}
