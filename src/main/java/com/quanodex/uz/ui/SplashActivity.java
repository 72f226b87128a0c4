package com.quanodex.uz.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.MyApplication;
import com.quanodex.uz.net.util.SharePreferenceUtils;

/**
 * The launcher. On the first run it asks the user to agree to the agreement and the privacy policy;
 * agreeing is remembered, refusing closes the app. Then the map SDK starts and the home screen opens.
 */
public class SplashActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spl_launch;
    }

    @Override
    public void initView() {
        // The positive button stores a Boolean, so the false default reads the same type.
        if ((boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            openMain();
            return;
        }
        // Not cancelable, so back and outside taps cannot skip the choice.
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_consent_title)
                .setMessage(R.string.privacy_consent)
                .setCancelable(false)
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .setPositiveButton("同意", (dialog, which) -> {
                    SharePreferenceUtils.put("isReadPrivacy", true);
                    openMain();
                })
                .show();
    }

    private void openMain() {
        // The map SDK starts only after consent, on this launch and every later one.
        MyApplication.getInstance().initMapSdk();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }
}
