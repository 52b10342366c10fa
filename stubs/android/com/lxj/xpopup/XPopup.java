/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: popups shown in a
 * full-screen dialog over a dim background, centered, at the bottom, or beside a view.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        /** Popups here are not dragged. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        /** The soft keyboard opens when the user taps the field. */
        public Builder autoOpenSoftInput(boolean value) {
            return this;
        }

        /**
         * Ignored here; in XPopup it moves the popup up so the soft keyboard does not cover it.
         */
        public Builder moveUpToKeyboard(boolean value) {
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, listener);
            popupView.popupInfo = info;
            return popupView;
        }

        /**
         * srcView is ignored here, so the viewer simply appears full screen; XPopup uses it to
         * animate the picture out of that view and back into it on dismiss.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, loader);
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
