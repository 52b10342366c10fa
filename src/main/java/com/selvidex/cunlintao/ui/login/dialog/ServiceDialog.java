/*
 * Shows a centred consent popup whose text names the app and two agreement titles, with each title
 * made a tappable blue span. Tapping a title opens WebViewActivity with that page's URL and title
 * as extras. The constructor stores the context and the listener, and onCreate uses both once the
 * layout is inflated. The agree and decline buttons each call the matching listener method, if one
 * was given, and then dismiss the popup.
 */
package com.selvidex.cunlintao.ui.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.lormetor.lib_common.base.WebViewActivity;
import com.selvidex.cunlintao.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ServiceDialog extends CenterPopupView  {
    private TextView tv_content;
    private TextView tv_cancle, tv_sure;
    private Context context;
    /**
     * May be null; both button handlers check for this before calling it and dismiss either way.
     */
    private OnServiceSelect onServiceSelect;

    public interface OnServiceSelect {
        void onSure();

        void onCancel();
    }

    public ServiceDialog(Context context, OnServiceSelect onServiceSelect) {
        super(context);
        this.context = context;
        this.onServiceSelect = onServiceSelect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_cancle = findViewById(R.id.tv_cancle);
        tv_sure = findViewById(R.id.tv_sure);

        // The order matters: entry 0 and entry 1 fill the third and fourth format slots, and each
        // entry is later matched by exact text in the click handler.
        List<String> linkTexts = new ArrayList<String>() {{
            add("《用户协议》");
            add("《隐私政策》");
        }};
        // The arguments fill four slots: the app name twice, then the two bracketed titles. This
        // puts the titles into the text, so indexOf can find them.
        String content = String.format("感谢您下载%s！\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在使用我们的产品前，请您务必审慎阅读、充分理解%s%s、%s各条款，我们会按照上述政策收集、存储、保护和使用您的个人信息。\n" +
                        "基于您的明示授权，我们会在必要范围内获取您的地理位置(下单地址)、设备信息(推送通知账户安全)、 相机(为了使用拍照功能)等权限或信息，您有权拒绝授权。更多详情敬请参阅上述条款。\n" +
                        "如您同意，请点击“同意”开始接受我们的服务。", "示例商城", "示例商城", linkTexts.get(0), linkTexts.get(1));

        SpannableString sp = new SpannableString(Html.fromHtml(content));
        for (int i = 0; i < linkTexts.size(); i++) {

            String linkText = linkTexts.get(i);
            // Only the first occurrence is linked; if a title is missing (-1), that title gets no
            // span.
            int indexOf = content.indexOf(linkText);
            if (indexOf >= 0) {
                // Draws the span in blue without an underline.
                sp.setSpan(new MyClickSpan(Color.parseColor("#0090ff"), false) {
                    @Override
                    public void onSpanClick(View widget) {
                        super.onSpanClick(widget);
                        // Routing goes by text equality, so a title added to the list with no
                        // matching branch is styled but does nothing when tapped.
                        if (linkText.equals("《用户协议》")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("web_url", "https://app.mall.example/yhxy.html");
                            intent.putExtra("web_title", "用户协议");
                            getContext().startActivity(intent);
                        } else if (linkText.equals("《隐私政策》")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("web_url", "https://app.mall.example/ysxy.html");
                            intent.putExtra("web_title", "隐私政策");
                            getContext().startActivity(intent);
                        }
                    }

                }, indexOf, indexOf + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv_content.setText(sp);
        // LinkMovementMethod is what passes taps to the ClickableSpans; the transparent highlight
        // hides the press colour.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(ContextCompat.getColor(context, R.color.viewTransparent));
        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onServiceSelect != null) {
                    onServiceSelect.onSure();
                }
                // The callback runs before dismiss, so the listener sees the popup still showing.
                dismiss();
            }
        });

        tv_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onServiceSelect != null) {
                    onServiceSelect.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_content, tv_cancle and tv_sure, because onCreate looks these
        // up and uses them directly.
        return R.layout.dialog_service;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * A span that applies a set colour and underline choice and passes clicks to onSpanClick,
     * which callers override.
     */
    public class MyClickSpan extends ClickableSpan {
        private boolean mUnderLine;
        public int mColor;

        public MyClickSpan(int color, boolean isUnderLine) {
            mColor = color;
            mUnderLine = isUnderLine;
        }

        @Override
        public void onClick(View widget) {
            // Drops clicks that arrive after the view has left its window.
            if (ViewCompat.isAttachedToWindow(widget)) {
                onSpanClick(widget);
            }
        }

        /**
         * An empty hook by default; the anonymous spans in onCreate override it.
         */
        public void onSpanClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link colour and underline after the superclass has set them.
            ds.setColor(mColor);
            ds.setUnderlineText(mUnderLine);
        }
    }
}
