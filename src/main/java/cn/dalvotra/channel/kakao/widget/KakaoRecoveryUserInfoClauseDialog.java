/*
 * Clause dialog that loads unregister.html from the Kakao base URL for the current debug mode and
 * sets Korean texts for its title and both buttons.
 */
package cn.dalvotra.channel.kakao.widget;

import android.content.Context;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.kakao.UrlForKakao;

public class KakaoRecoveryUserInfoClauseDialog extends DalvotraSdkClauseDialog {

    public KakaoRecoveryUserInfoClauseDialog(Context context) {
        super(context);


        this.webView.loadUrl(new UrlForKakao().getMainUrl() + "unregister.html");

        this.title.setText("게임 탈퇴");
        this.cancelButton.setText("취소");
        this.agreeButton.setText("확인");
    }

}
