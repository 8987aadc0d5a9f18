/*
 * Drives LoginByCodeActivity the way a new user does, through the consent dialog, phone number,
 * code request, agreement checkbox and login, and checks toasts and the started activity at each
 * step. Fields are found by walking the binding's view tree for EditText in layout order, and the
 * login button is found by its label, so the tests follow the layout rather than view ids. Each
 * test gets a new server and activity from start.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qk.bsl.R;
import com.qk.bsl.databinding.ActivityLoginByCodeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AgreementPrefs;
import unnamed.TestBackend;

/** Login by verification code, as a new user does it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeActivityTest {
    private TestBackend server;
    private LoginByCodeActivity activity;
    private ViewGroup form;
    private ActivityLoginByCodeBinding binding;

    @Before
    public void start() throws Exception {
        server = new TestBackend().start();
        activity = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        binding = TestBackend.binding(activity);
        form = (ViewGroup) binding.getRoot();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Types into the form's field-th text field, in layout order: 0 the phone, 1 the code. */
    private void type(int field, String text) {
        // The EditTexts are collected afresh on each call, so index 0 is the phone and 1 is the
        // code only while the layout keeps that order.
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        editTexts(form, fields);
        fields.get(field).setText(text);
    }

    private static void editTexts(android.view.View view, java.util.List<EditText> into) {
        if (view instanceof EditText) into.add((EditText) view);
        // The walk is depth-first with each parent before its children, which is what gives layout
        // order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) editTexts(((ViewGroup) view).getChildAt(i), into);
    }

    private void clickLogin() {
        TestBackend.findText(form, "登录").performClick();
        // Idling runs the work the click posted, so the toast or the next activity is in place for
        // the following assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserAcceptsTheAgreementAndLogsInOnlyWithTheSentCode() throws Exception {
        // The consent dialog shows for a new user; "同意" stores the consent.
        ((ViewGroup) activity.getDialogArguementAndPolicyBinding().getRoot()).getChildAt(2).performClick();
        assertTrue(AgreementPrefs.getIfAcceptAgreementAndPolicy());

        String phone = "13800002222";
        type(0, phone);
        binding.verifyCodeTimer.performClick();
        // The code is read from the server's record for this number, which is how the test knows
        // the real code.
        String code = server.code(phone);
        // The timer button stops being clickable once its countdown starts, and the test takes
        // that as the code request having been accepted.
        TestBackend.await(() -> !binding.verifyCodeTimer.isClickable());
        binding.checkBox.setChecked(true);

        // Any code other than the sent one: 000000, or 111111 when the sent code happens to be
        // 000000.
        type(1, code.equals("000000") ? "111111" : "000000");
        clickLogin();
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(1, code);
        clickLogin();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAnUntickedAgreementThenAnEmptyOrShortPhone() throws Exception {
        // The refusals come in this order: an unticked agreement first, then an empty phone, and a
        // seven-digit phone is refused only when the code is requested.
        clickLogin();
        assertEquals(activity.getString(R.string.str_login_select_tips), ShadowToast.getTextOfLatestToast());
        binding.checkBox.setChecked(true);
        clickLogin();
        assertEquals(activity.getString(R.string.login_phone_empty), ShadowToast.getTextOfLatestToast());
        type(0, "1380000");
        binding.verifyCodeTimer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementLinkOpensTheServersPage() throws Exception {
        TextView message = binding.messageText;
        // The first clickable span in the message text is taken as the agreement link, and
        // WebViewActivty is then built from the very intent that click started.
        ClickableSpan[] links = ((android.text.Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebViewActivty page = Robolectric.buildActivity(WebViewActivty.class, intent).setup().get();
        // The WebView is the second child of the page root.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) TestBackend.binding(page).getRoot()).getChildAt(1);
        assertEquals(server.url + "/userAgreement.html", shadowOf(web).getLastLoadedUrl());
        // The server must also serve that page with an HTML body.
        assertTrue(server.postText("userAgreement.html", "").contains("<body>"));
    }
}
