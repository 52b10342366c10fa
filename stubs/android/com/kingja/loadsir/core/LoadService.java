/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: it wraps a registered
 * view and swaps it for the view of a callback (loading, empty, error) or back again.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {

    private final FrameLayout container;
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<?>, View> views = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.content = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        container = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, params);
        }
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    /** Shows the view of the registered callback of this class in place of the content. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        View view = views.get(callbackClass);
        if (view == null) {
            for (Callback callback : callbacks) {
                if (callback.getClass() == callbackClass) {
                    view = LayoutInflater.from(container.getContext()).inflate(callback.getLayoutId(), container, false);
                    view.setOnClickListener(v -> {
                        if (onReloadListener != null) {
                            onReloadListener.onReload(v);
                        }
                    });
                    views.put(callbackClass, view);
                }
            }
        }
        if (view == null) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " is not registered");
        }
        show(view);
    }

    /** Shows the registered content again. */
    public void showSuccess() {
        show(content);
    }

    /**
     * Switches views at once on the calling thread, whereas LoadSir's own layout posts the switch
     * to the main thread when called from another thread.
     */
    private void show(View view) {
        if (view.getParent() == container && container.getChildCount() == 1) {
            return;
        }
        container.removeAllViews();
        container.addView(view);
    }
}
