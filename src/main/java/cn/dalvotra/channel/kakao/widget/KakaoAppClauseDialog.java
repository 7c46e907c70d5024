/*
 * Clause dialog that loads term.html from the Kakao base URL for the current debug mode and gives
 * its two buttons Korean labels.
 */
package cn.dalvotra.channel.kakao.widget;

import android.content.Context;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.kakao.UrlForKakao;

public class KakaoAppClauseDialog extends DalvotraSdkClauseDialog {

    public KakaoAppClauseDialog(Context context) {
        super(context);

        this.webView.loadUrl(new UrlForKakao().getMainUrl() + "term.html");
        this.cancelButton.setText("취소");
        this.agreeButton.setText("약관 동의");

    }
}
