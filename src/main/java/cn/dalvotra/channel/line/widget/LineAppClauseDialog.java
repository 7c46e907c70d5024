/*
 * A clause dialog that fills the inherited web view, title and button texts from a get-clause
 * response. It routes the agree tap to the listener. It also drives the static
 * LineLoginValidityCheckHandleStrategy.IGNORECHECK flag: any window focus change sets it to true,
 * and dismissing the dialog sets it back to false.
 */
package cn.dalvotra.channel.line.widget;

import android.content.Context;
import android.view.View;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.login_validity_check.LineLoginValidityCheckHandleStrategy;

public class LineAppClauseDialog extends DalvotraSdkClauseDialog {

    public LineAppClauseDialog(LineGetClauseRespondBean getClauseRespondBean, Context context) {
        super(context);
        // The web view, title and buttons belong to the superclass and exist once super(context)
        // has run, which is why they can be filled right after it.
        webView.loadUrl(getClauseRespondBean.getUrl());
        title.setText(getClauseRespondBean.getTitle());
        cancelButton.setText(getClauseRespondBean.getCancel());
        agreeButton.setText(getClauseRespondBean.getAgree());
        this.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and both buttons stay enabled.
                if (onClauseButtonClickListener != null) {
                    // Both buttons are disabled before onAgree is called, so further taps cannot
                    // trigger another agree or a cancel while it runs.
                    cancelButton.setEnabled(false);
                    agreeButton.setEnabled(false);
                    onClauseButtonClickListener.onAgree();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        LineLoginValidityCheckHandleStrategy.IGNORECHECK = false;
        super.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The flag becomes true on both gaining and losing focus, not only when the dialog first
        // appears.
        LineLoginValidityCheckHandleStrategy.IGNORECHECK = true;
        super.onWindowFocusChanged(hasFocus);
    }
}
