/*
 * Shows the clause dialog, finding its layout and views by resource name at run time through
 * MResource. The listener is optional, and both buttons check it for null. Agree only notifies the
 * listener and leaves the dialog open, so closing it is up to the listener. Cancel notifies the
 * listener and then dismisses the dialog.
 */
package cn.dalvotra.channel;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.dalvotra.channel.facebookCenter.tools.MResource;

/**
 * 条款对话框: 标题, 条款网页, 取消和同意按钮. 同意通知监听器, 取消通知监听器并关闭对话框
 */
public class DalvotraSdkClauseDialog extends Dialog {

    /**
     * onAgree runs with the dialog still showing; onCancel runs just before it closes.
     */
    public interface OnClauseButtonClickListener {
        void onAgree();

        void onCancel();
    }

    protected final WebView webView;
    protected final TextView title;
    protected final Button cancelButton;
    protected final Button agreeButton;
    /**
     * Read on each click rather than captured, so a listener set after construction, or replaced
     * later, still receives the clicks.
     */
    protected OnClauseButtonClickListener onClauseButtonClickListener;

    public DalvotraSdkClauseDialog(Context context) {
        super(context);
        setContentView(MResource.getIdByName(context, "layout", "dalvotra_clause_layout"));
        // Views are looked up only after setContentView; before that, findViewById has no layout
        // to search.
        webView = (WebView) findViewById(MResource.getIdByName(context, "id", "dalvotra_line_clause_content_webView"));
        title = (TextView) findViewById(MResource.getIdByName(context, "id", "dalvotra_line_clause_title_textView"));
        cancelButton = (Button) findViewById(MResource.getIdByName(context, "id", "dalvotra_line_clause_cancel_button"));
        agreeButton = (Button) findViewById(MResource.getIdByName(context, "id", "dalvotra_line_clause_agree_button"));
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClauseButtonClickListener != null) {
                    onClauseButtonClickListener.onAgree();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClauseButtonClickListener != null) {
                    onClauseButtonClickListener.onCancel();
                }
                // Runs whether or not a listener is set, so cancel closes the dialog in every
                // case.
                dismiss();
            }
        });
    }

    public void setOnClauseButtonClickListener(OnClauseButtonClickListener onClauseButtonClickListener) {
        this.onClauseButtonClickListener = onClauseButtonClickListener;
    }
}
