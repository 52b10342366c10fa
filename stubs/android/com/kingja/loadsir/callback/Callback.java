/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: it wraps a registered
 * view and swaps it for the view of a callback (loading, empty, error) or back again.
 */
package com.kingja.loadsir.callback;

/** A state view: its layout comes from onCreateView(). */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(android.view.View v);
    }

    protected abstract int onCreateView();

    public int getLayoutId() {
        return onCreateView();
    }
}
