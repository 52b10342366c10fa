/*
 * Stand-in for MarqueeView (com.sunfusheng.MarqueeView), which no registry here serves:
 * a TextView that shows the items of a list one after another, the first at once and then the
 * next every 3 s (back to the first after the last), without animation. It pauses while detached.
 */
package com.sunfusheng;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends TextView {

    private static final long INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CharSequence> items = new ArrayList<>();
    private int index;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % items.size();
            setText(items.get(index));
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        handler.removeCallbacks(showNext);
        items.clear();
        items.addAll(notices);
        index = 0;
        setText(items.isEmpty() ? "" : items.get(0));
        if (items.size() > 1) {
            handler.postDelayed(showNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(showNext);
        if (items.size() > 1) {
            handler.postDelayed(showNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
