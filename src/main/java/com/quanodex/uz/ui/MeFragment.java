/*
 * Shows the logged-in name from CacheUtils and wires the tab's buttons to the login screen, the
 * agreement page, a share chooser and two confirmation dialogs. The name is read again on each
 * onResume and right after a logout, so the label follows changes made on other screens or in the
 * dialogs.
 */
package com.quanodex.uz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.databinding.FragmentMeBinding;
import com.quanodex.uz.dialog.DialogLoginTextCheck;
import com.quanodex.uz.dialog.DialogLogout;
import com.quanodex.uz.dialog.DialogLogoutOk;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.util.PublicUtil;

/**
 * The "me" tab: who is logged in, the agreement, sharing the app, logging out and cancelling the
 * account.
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after the view exists, so binding is set here. Reading the name on every
        // resume picks up a login done in LoginSingActivity.
        showUser();
    }

    private void showUser() {
        String name = CacheUtils.getUserPassword().getUserName();
        binding.nameText.setText(TextUtils.isEmpty(name) ? getString(R.string.not_logged_in) : name);
    }

    @Override
    public void bindClickListeners() {
        binding.loginNotVipLayout.setOnClickListener(v -> {
            // Opens the login screen only while no one is logged in; when a name is stored, the
            // tap does nothing.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                startActivity(new Intent(requireActivity(), LoginSingActivity.class));
            }
        });
        binding.clickHttp.setOnClickListener(v -> HttpPrivacy2Activity.startIntent(requireActivity(), 1));
        binding.clickShared.setOnClickListener(v -> shareApp());
        rootView.findViewById(R.id.clickLogOut).setOnClickListener(v -> {
            DialogLogoutOk dialog = DialogLogoutOk.newInstance();
            // The dialog's string argument is ignored, so any confirmation logs out.
            dialog.setCallback(s -> logout());
            dialog.show(getChildFragmentManager(), "DialogLogoutOk");
        });
        rootView.findViewById(R.id.clickOutLogin).setOnClickListener(v -> {
            DialogLogout dialog = DialogLogout.newInstance();
            dialog.setCallback(this::cancelAccount);
            dialog.show(getChildFragmentManager(), "DialogLogout");
        });
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share text is the share_text resource formatted with the app's label.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, PublicUtil.getAppName(requireActivity())));
        startActivity(Intent.createChooser(intent, "分享"));
    }

    private void logout() {
        CacheUtils.logout();
        // Refreshing here updates the label at once, without waiting for the next resume.
        showUser();
    }

    /**
     * The account goes only when the user types its name; any other text is refused.
     */
    private void cancelAccount(String typedName) {
        String name = CacheUtils.getUserPassword().getUserName();
        // An empty stored name refuses every typed text, so cancelling needs a login first. With
        // "dan" logged in, typing "someone" shows the refusal dialog and keeps the login, while
        // typing "dan" logs out.
        if (!TextUtils.isEmpty(name) && name.equals(typedName)) {
            logout();
        } else {
            new DialogLoginTextCheck().show(getChildFragmentManager(), "DialogLoginTextCheck");
        }
    }
}
