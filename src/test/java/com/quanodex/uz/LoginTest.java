/*
 * Robolectric tests drive the login and register screens by filling their view-binding fields and
 * clicking their submit views. A local SignInServer is started before each test and stopped after
 * it. Requests finish off the main thread, so results are awaited with TestApp.waitUntil, which
 * runs the main looper while polling for finishing, a toast or the cached user. Where an account
 * must already exist, TestApp.login creates it and CacheUtils.logout then clears the cached user,
 * so the screen opens signed out while the server still knows the name.
 */
package com.quanodex.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.base.dialog.LoadingDialog;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.ui.HttpPrivacy2Activity;
import com.quanodex.uz.ui.LoginSingActivity;
import com.quanodex.uz.ui.RegisterSingeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new instance for each test, so that accounts made by one test do not carry into the next.
     */
    private SignInServer server;

    @Before
    public void startServer() throws Exception {
        // startServer also writes this server's URL into the app's preferences, so it has to run
        // before any screen sends a request.
        server = TestApp.startServer();
    }

    @After
    public void stopServer() {
        // Runs after every test, failed ones included, so that the next test never finds a server
        // still running.
        server.stop();
    }

    /**
     * Fills both fields and taps tvLo; checking the input and sending the request happen in the
     * screen's click handler, so callers read the outcome from toasts, dialogs or finishing.
     */
    private static void login(LoginSingActivity screen, String name, String pass) {
        screen.viewBinding.etLoginId.setText(name);
        screen.viewBinding.etPwd.setText(pass);
        screen.findViewById(R.id.tvLo).performClick();
    }

    /**
     * The third argument goes to the confirmation field, so a mismatch is made by passing
     * different values for pass and again.
     */
    private static void register(RegisterSingeActivity screen, String name, String pass, String again) {
        screen.viewBinding.etName.setText(name);
        screen.viewBinding.etPass.setText(pass);
        screen.viewBinding.etPassAgain.setText(again);
        screen.findViewById(R.id.tvGister).performClick();
    }

    /**
     * Only the latest toast is compared, so this returns at once if the previous step already left
     * the same text showing.
     */
    private static void waitForToast(String text) throws Exception {
        TestApp.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginKeepsTheUserAndClosesTheScreen() throws Exception {
        // With vip false and needPay true, TestApp.login registers and logs in once and skips its
        // second login.
        TestApp.login(server, "ann", false, true);
        // Clears only the cached user; the account stays on the server for the screen's own login.
        CacheUtils.logout();
        ActivityController<LoginSingActivity> controller = Robolectric.buildActivity(LoginSingActivity.class).setup();
        LoginSingActivity screen = controller.get();

        // The spaces around the name are deliberate: the cached name is expected to be plain
        // "ann", so the screen must trim the input.
        login(screen, " ann ", "pw");
        // The progress dialog tagged CircleDialog must already be showing when the click returns,
        // before the response arrives.
        assertTrue(TestApp.dialog(screen.getSupportFragmentManager(), "CircleDialog").getDialog().isShowing());
        // Finishing is the sign of success; waitUntil keeps idling the main looper so the response
        // callback can run.
        TestApp.waitUntil(screen::isFinishing);
        assertEquals("ann", CacheUtils.getUserPassword().getUserName());
        assertNull(TestApp.dialog(screen.getSupportFragmentManager(), "CircleDialog"));
        controller.destroy();
    }

    @Test
    public void registeringLogsInOnTheLoginScreenBeneath() throws Exception {
        ActivityController<LoginSingActivity> login = Robolectric.buildActivity(LoginSingActivity.class).setup();
        // regGs starts the register screen; building it from the started intent gives it the same
        // extras a real launch would.
        login.get().findViewById(R.id.regGs).performClick();
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        ActivityController<RegisterSingeActivity> controller = Robolectric.buildActivity(RegisterSingeActivity.class, next).setup();
        RegisterSingeActivity screen = controller.get();

        // Tapping the label alone must tick the checkbox.
        screen.viewBinding.cbAgreeLabel.performClick();
        assertTrue(screen.viewBinding.cbAgree.isChecked());
        // "bob" is not created first, so the server has to accept a new name.
        register(screen, "bob", "secret", "secret");
        // Registration is expected to close the login screen beneath it as well as the register
        // screen.
        TestApp.waitUntil(() -> login.get().isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
        assertEquals("bob", CacheUtils.getUserPassword().getUserName());
        controller.destroy();
        login.destroy();
    }

    @Test
    public void faultyInputIsRefusedBeforeAnyRequestAndServerRefusalsAreShown() throws Exception {
        // "cat" is made to exist so that both the wrong password and the taken name later reach
        // the server and are refused there.
        TestApp.login(server, "cat", false, true);
        CacheUtils.logout();
        ActivityController<LoginSingActivity> login = Robolectric.buildActivity(LoginSingActivity.class).setup();
        LoginSingActivity loginScreen = login.get();
        login(loginScreen, "", "pw");
        assertEquals(loginScreen.getString(R.string.not_empty), ShadowToast.getTextOfLatestToast());
        // A password of spaces only counts as empty.
        login(loginScreen, "cat", "   ");
        assertEquals(loginScreen.getString(R.string.pass_not_empty), ShadowToast.getTextOfLatestToast());
        // Neither refusal opened the progress dialog, which shows that no request was sent.
        assertNull(TestApp.dialog(loginScreen.getSupportFragmentManager(), "CircleDialog"));
        // The account exists but the password differs, so the refusal text comes from the server.
        login(loginScreen, "cat", "bad");
        waitForToast("密码错误");
        login(loginScreen, "dog", "pw");
        waitForToast("用户不存在");
        assertFalse(loginScreen.isFinishing());
        // After logout and two refused logins, the cached name is an empty string, not null.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        login.destroy();

        // Opened with no intent extras, unlike the register screen reached from the login screen.
        ActivityController<RegisterSingeActivity> controller = Robolectric.buildActivity(RegisterSingeActivity.class).setup();
        RegisterSingeActivity screen = controller.get();
        register(screen, "", "p", "p");
        assertEquals(screen.getString(R.string.not_empty), ShadowToast.getTextOfLatestToast());
        register(screen, "eve", "", "");
        assertEquals(screen.getString(R.string.pass_not_empty), ShadowToast.getTextOfLatestToast());
        register(screen, "eve", "p", "q");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Valid fields, but the agreement box is still unticked.
        register(screen, "eve", "p", "p");
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // No LoadingDialog was shown, so the unticked box stopped the request.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        screen.viewBinding.cbAgree.setChecked(true);
        // The name is taken on the server, so this is refused there and the screen stays open.
        register(screen, "cat", "p", "p");
        waitForToast("该用户名已被注册");
        assertFalse(screen.isFinishing());

        // tvPri opens the privacy screen with the int extra "type" set to 2.
        screen.findViewById(R.id.tvPri).performClick();
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        assertEquals(HttpPrivacy2Activity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(2, privacy.getIntExtra("type", 0));
        screen.findViewById(R.id.clickFinish).performClick();
        assertTrue(screen.isFinishing());
        controller.destroy();
    }
}
