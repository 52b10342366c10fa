/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: popups shown in a
 * full-screen dialog over a dim background, centered, at the bottom, or beside a view.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options that XPopup.Builder sets. */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public View atView;
    public PopupPosition popupPosition;
}
