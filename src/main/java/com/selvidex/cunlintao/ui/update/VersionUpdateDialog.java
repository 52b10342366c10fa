/*
 * Centered popup that shows an update description and a progress button whose current label
 * decides what a click reports. The caller passes the text and two callbacks, and onCreate binds
 * the views. After that, setProgress and setButtonText drive the button as a download advances. A
 * click on the button reaches the update listener only when its label is "立即升级" or "立即安装" and it
 * is not within a second of the last accepted click. The problems link calls the error listener.
 */
package com.selvidex.cunlintao.ui.update;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selvidex.cunlintao.R;
import com.selvidex.cunlintao.widget.ProgressButton;
import com.lxj.xpopup.core.CenterPopupView;

public class VersionUpdateDialog extends CenterPopupView {
    private String desc;
    private OnUpdateClickListener mOnUpdateClickListener;
    private OnUpdateErrorListener mOnUpdateErrorListener;
    private ProgressButton progressBt;

    public VersionUpdateDialog(Context context, String desc, OnUpdateClickListener mOnUpdateClickListener, OnUpdateErrorListener mOnUpdateErrorListener) {
        super(context);
        this.mOnUpdateClickListener = mOnUpdateClickListener;
        this.mOnUpdateErrorListener = mOnUpdateErrorListener;
        this.desc = desc;
    }
    /**
     * Static, so it is shared by every instance and by any other caller of isFastClick; a click in
     * one dialog throttles clicks in another for a second.
     */
    private static long lastClickTime;

    /**
     * 是否是快速点击
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 1000) {
            return true;
        }
        // Only accepted clicks move the window; clicks at 0, 600 and 1100 ms accept the first and
        // third, since 1100 − 0 is not under 1000.
        lastClickTime = time;
        return false;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView versionContentTv = findViewById(R.id.versionContentTv);
        progressBt = findViewById(R.id.progressBt);
        versionContentTv.setText(desc);
        findViewById(R.id.versionProblemsTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUpdateErrorListener!=null){
                    mOnUpdateErrorListener.onUpdateError();
                }
            }
        });
        progressBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()){
                    // The trimmed label is compared with the two action labels; any other text,
                    // such as a "45 %" progress label, makes the click do nothing.
                    if (progressBt.getText().toString().trim().equals("立即升级")){
                        mOnUpdateClickListener.onUpdate("立即升级");
                    }else if (progressBt.getText().toString().trim().equals("立即安装")){
                        mOnUpdateClickListener.onUpdate("立即安装");
                    }

                }
            }
        });

    }

    /**
     * Needs onCreate to have bound progressBt. It replaces the label with text like "45 %", so
     * clicks are ignored until setButtonText restores a recognised label.
     */
    public void setProgress(int progress){
        progressBt.setProgress(progress);
        progressBt.setText(progress +" %");
    }
    public void setButtonText(String text){
        progressBt.setText(text);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_version;
    }
    public interface OnUpdateClickListener {
        void onUpdate(String type);
    }
    public interface OnUpdateErrorListener {
        void onUpdateError();
    }
}
