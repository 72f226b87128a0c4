/*
 * Robolectric tests of the home activity. They cover the bottom bar and the back-press exit, the
 * VIP gate on the grid page, login, logout and account cancellation on the me page, and the result
 * each dialog passes to its callback. Tests that log in start a SignInServer first and stop it at
 * the end. Pages are looked up by the tags ViewPager2's FragmentStateAdapter gives them: "f"
 * followed by the item id.
 */
package com.quanodex.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.core.app.dialog.VipDialog;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.dialog.DialogLogHintNew;
import com.quanodex.uz.dialog.DialogLoginTextCheck;
import com.quanodex.uz.dialog.DialogLogout;
import com.quanodex.uz.dialog.DialogLogoutOk;
import com.quanodex.uz.dialog.DialogVipHint;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.util.SharePreferenceUtils;
import com.quanodex.uz.ui.FindFragment1;
import com.quanodex.uz.ui.LoginSingActivity;
import com.quanodex.uz.ui.MainActivity;
import com.quanodex.uz.ui.MainFragment;
import com.quanodex.uz.ui.MeFragment;
import com.quanodex.uz.ui.SouthGActivity;
import com.quanodex.uz.ui.TaTabActivity;
import com.quanodex.uz.ui.WeiXingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Running pending transactions at once makes the dialog's view exist before the caller reads
     * requireView or taps a button.
     */
    private static DialogFragment show(FragmentActivity host, DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "test");
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void bottomBarSwitchesPagesAndBackTwiceExits() {
        MainActivity home = TestApp.home().get();
        // Opening home shows this alert straight away.
        assertEquals("还未添加微信支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        long firstUse = (Long) SharePreferenceUtils.get("USE_TIME", 0L);
        assertTrue(firstUse > 0);
        // A second launch of home must leave USE_TIME as it was, so the first-use time is written
        // only when it is absent.
        TestApp.home();
        assertEquals(firstUse, SharePreferenceUtils.get("USE_TIME", 0L));

        ViewPager2 pager = home.findViewById(R.id.view_pager);
        // Swiping is off, so pages change only through the bottom buttons.
        assertFalse(pager.isUserInputEnabled());
        home.findViewById(R.id.btn3).performClick();
        // btn3 is the third button and selects the zero-based item 2.
        assertEquals(2, pager.getCurrentItem());
        int[] texts = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};
        for (int i = 0; i < texts.length; i++) {
            TextView tab = home.findViewById(texts[i]);
            // Only the selected tab, index 2, gets the highlight colour; the other three keep the
            // grey one.
            assertEquals(Color.parseColor(i == 2 ? "#0061f9" : "#7B818E"), tab.getCurrentTextColor());
        }
        // The selected tab shows its _sec icon, and the others show their plain icon.
        assertEquals(R.mipmap.maintab_3_sec, shadowOf(((ImageView) home.findViewById(R.id.img3)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.maintab_1_, shadowOf(((ImageView) home.findViewById(R.id.img1)).getDrawable()).getCreatedFromResId());

        // The first back press only shows the zayctccx toast; the second one finishes the
        // activity.
        home.onBackPressed();
        assertEquals(home.getString(R.string.zayctccx), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void gridFeaturesNeedVip() throws Exception {
        SignInServer server = TestApp.startServer();
        TestApp.grantLocation();
        MainActivity home = TestApp.home().get();
        home.findViewById(R.id.btn2).performClick();
        TestApp.idle();
        // btn2 selects item 1, whose fragment tag is "f1".
        MainFragment grid = (MainFragment) home.getSupportFragmentManager().findFragmentByTag("f1");

        grid.binding.weiXingInfoButton.performClick();
        // Without a VIP login, the satellite-info button shows DialogVipHint instead of opening a
        // screen, and goPuy there opens a VipDialog.
        TestApp.tap(TestApp.dialog(home.getSupportFragmentManager(), "DialogVipHint"), R.id.goPuy);
        AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(vip instanceof VipDialog);
        vip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Confirming the VipDialog reports that the payment did not finish, and no activity is
        // started.
        assertEquals("支付未完成，VIP未开通", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The find and 找TA buttons open their screens without VIP.
        grid.binding.findButton.performClick();
        assertEquals(FindFragment1.class.getName(), TestApp.started(home));
        grid.binding.taTabButton.performClick();
        assertEquals(TaTabActivity.class.getName(), TestApp.started(home));

        // After this login the gated buttons open their screens directly.
        TestApp.login(server, "vip", true, true);
        grid.binding.weiXingInfoButton.performClick();
        assertEquals(WeiXingInfoActivity.class.getName(), TestApp.started(home));
        grid.binding.southGButton.performClick();
        assertEquals(SouthGActivity.class.getName(), TestApp.started(home));
        server.stop();
    }

    @Test
    public void meTabLogsOutAndCancelsTheAccountOnlyForItsName() throws Exception {
        SignInServer server = TestApp.startServer();
        ActivityController<MainActivity> controller = TestApp.home();
        MainActivity home = controller.get();
        home.findViewById(R.id.btn4).performClick();
        TestApp.idle();
        MeFragment me = (MeFragment) home.getSupportFragmentManager().findFragmentByTag("f3");
        assertEquals(home.getString(R.string.not_logged_in), me.binding.nameText.getText().toString());
        me.binding.loginNotVipLayout.performClick();
        assertEquals(LoginSingActivity.class.getName(), TestApp.started(home));

        TestApp.login(server, "dan", false, true);
        // Pausing and resuming runs MeFragment.onResume, which reads the name again.
        controller.pause().resume();
        assertEquals("dan", me.binding.nameText.getText().toString());
        // The loop tries a wrong name, then the right one. "someone" brings up
        // DialogLoginTextCheck and keeps "dan" logged in. "dan" logs out, leaving an empty name
        // and no refusal dialog.
        for (String typed : new String[]{"someone", "dan"}) {
            me.rootView.findViewById(R.id.clickOutLogin).performClick();
            DialogFragment cancel = TestApp.dialog(me.getChildFragmentManager(), "DialogLogout");
            ((EditText) cancel.requireView().findViewById(R.id.et_user)).setText(typed);
            TestApp.tap(cancel, R.id.clickOk);
            DialogFragment refused = TestApp.dialog(me.getChildFragmentManager(), "DialogLoginTextCheck");
            assertEquals(typed.equals("someone"), refused != null);
            assertEquals(typed.equals("someone") ? "dan" : "", CacheUtils.getUserPassword().getUserName());
            if (refused != null) {
                TestApp.tap(refused, R.id.clickOk);
            }
        }
        // The label changes without a resume because the logout in cancelAccount calls showUser.
        assertEquals(home.getString(R.string.not_logged_in), me.binding.nameText.getText().toString());

        TestApp.login(server, "fay", false, true);
        me.rootView.findViewById(R.id.clickLogOut).performClick();
        // Confirming DialogLogoutOk logs out whatever name is stored.
        TestApp.tap(TestApp.dialog(me.getChildFragmentManager(), "DialogLogoutOk"), R.id.clickOk);
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertEquals(home.getString(R.string.not_logged_in), me.binding.nameText.getText().toString());
        server.stop();
    }

    @Test
    public void dialogsReportTheirResults() {
        // SouthGActivity serves only as a FragmentActivity host for the dialogs.
        FragmentActivity host = Robolectric.setupActivity(SouthGActivity.class);
        List<String> results = new ArrayList<>();

        DialogLogHintNew login = DialogLogHintNew.newInstance();
        login.setCallback(results::add);
        TestApp.tap(show(host, login), R.id.clickOk);
        // With a null hint, the dialog shows its own hint1 text and keeps hint2 visible. A given
        // hint replaces hint1 and hides hint2.
        DialogVipHint vip = DialogVipHint.newInstance(null);
        vip.setCallback(results::add);
        show(host, vip);
        assertEquals("VIP会员享有功能", ((TextView) vip.requireView().findViewById(R.id.hint1)).getText().toString());
        assertEquals(View.VISIBLE, vip.requireView().findViewById(R.id.hint2).getVisibility());
        TestApp.tap(vip, R.id.goPuy);
        DialogVipHint given = DialogVipHint.newInstance("只对会员开放");
        // This dialog has no callback and is not tapped, so it adds nothing to results.
        show(host, given);
        assertEquals("只对会员开放", ((TextView) given.requireView().findViewById(R.id.hint1)).getText().toString());
        assertEquals(View.GONE, given.requireView().findViewById(R.id.hint2).getVisibility());
        DialogLogout cancel = DialogLogout.newInstance();
        cancel.setCallback(results::add);
        show(host, cancel);
        ((EditText) cancel.requireView().findViewById(R.id.et_user)).setText("abc");
        TestApp.tap(cancel, R.id.clickOk);
        DialogLogoutOk logout = DialogLogoutOk.newInstance();
        logout.setCallback(results::add);
        TestApp.tap(show(host, logout), R.id.clickOk);
        DialogLoginTextCheck check = new DialogLoginTextCheck();
        TestApp.tap(show(host, check), R.id.clickOk);
        host.getSupportFragmentManager().executePendingTransactions();

        // There is one entry per tapped dialog with a callback: "1" from DialogLogHintNew, "1"
        // from DialogVipHint's goPuy, the typed "abc" from DialogLogout, and an empty string from
        // DialogLogoutOk.
        assertEquals(List.of("1", "1", "abc", ""), results);
        // DialogLoginTextCheck's ok button dismisses it, so once the pending transactions have run
        // it is no longer added.
        assertFalse(check.isAdded());
    }
}
