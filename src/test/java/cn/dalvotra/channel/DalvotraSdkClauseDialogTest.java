/*
 * Checks that each clause dialog loads the expected page and shows the expected labels, and that
 * the buttons of the Line dialog drive its listener. The Kakao dialogs use fixed staging pages and
 * Korean labels. LineAppClauseDialog takes its URL, title and button texts from the
 * LineGetClauseRespondBean it is given. The listener records each callback into one string, so the
 * order of the calls can be asserted.
 */
package cn.dalvotra.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.dalvotra.TestSupport;
import cn.dalvotra.channel.kakao.widget.KakaoAppClauseDialog;
import cn.dalvotra.channel.kakao.widget.KakaoRecoveryUserInfoClauseDialog;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRespondBean;
import cn.dalvotra.channel.line.widget.LineAppClauseDialog;
import cn.dalvotra.dalvotra.DalvotraSdkParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DalvotraSdkClauseDialogTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Each callback appends a word and a space, so an agree followed by a cancel reads "agree
     * cancel ".
     */
    private final StringBuilder clicks = new StringBuilder();
    private final DalvotraSdkClauseDialog.OnClauseButtonClickListener listener = new DalvotraSdkClauseDialog.OnClauseButtonClickListener() {
        public void onAgree() {
            clicks.append("agree ");
        }

        public void onCancel() {
            clicks.append("cancel ");
        }
    };

    /**
     * Runs before each test, so every dialog is built after the SDK has params with product id
     * 1001 and debug mode on.
     */
    @Before
    public void debugMode() {
        TestSupport.initSdk(new DalvotraSdkParams());
    }

    @Test
    public void kakaoDialogsLoadTheirPages() {
        DalvotraSdkClauseDialog terms = new KakaoAppClauseDialog(activity);
        terms.show();
        assertEquals("http://staging.example/term.html", shadowOf(terms.webView).getLastLoadedUrl());
        // The labels are joined with spaces so all of them are checked in one assertion.
        assertEquals("취소 약관 동의", terms.cancelButton.getText() + " " + terms.agreeButton.getText());

        DalvotraSdkClauseDialog recovery = new KakaoRecoveryUserInfoClauseDialog(activity);
        recovery.show();
        assertEquals("http://staging.example/unregister.html", shadowOf(recovery.webView).getLastLoadedUrl());
        assertEquals("게임 탈퇴 취소 확인", recovery.title.getText() + " " + recovery.cancelButton.getText() + " " + recovery.agreeButton.getText());
    }

    @Test
    public void lineDialogAgreeDisablesBothButtonsAndCancelDismisses() {
        // The page URL and the three texts all come from this bean rather than from fixed values.
        LineAppClauseDialog dialog = new LineAppClauseDialog(new LineGetClauseRespondBean("http://staging.example/clause.html", "Terms", "No", "Yes"), activity);
        dialog.setOnClauseButtonClickListener(listener);
        dialog.show();
        assertEquals("http://staging.example/clause.html", shadowOf(dialog.webView).getLastLoadedUrl());
        assertEquals("Terms No Yes", dialog.title.getText() + " " + dialog.cancelButton.getText() + " " + dialog.agreeButton.getText());

        // After agree, both buttons must be disabled, and the listener has already received
        // onAgree.
        dialog.agreeButton.performClick();
        assertFalse(dialog.agreeButton.isEnabled() || dialog.cancelButton.isEnabled());

        // The cancel click must still reach the listener after onAgree, and it must dismiss the
        // dialog.
        dialog.cancelButton.performClick();
        assertEquals("agree cancel ", clicks.toString());
        assertFalse(dialog.isShowing());
    }
}
