/*
 * Registration screen: it reads three trimmed text fields, validates them together with the
 * agreement checkbox, and sends the request through LoginNet while a progress dialog is shown. The
 * outcome arrives later as a RegEvent on the main thread. registerEvent hides the progress and
 * either finishes on success or shows the error. Separate links open the agreement and privacy
 * pages, and a banner ad is shown on each resume.
 */
package com.quanodex.uz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.base.util.CommonUtil;
import com.app.base.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.databinding.ActivityGisterBinding;
import com.quanodex.uz.net.InterfaceManager.LoginNet;
import com.quanodex.uz.net.event.RegEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterSingeActivity extends BaseActivity<ActivityGisterBinding> implements View.OnClickListener {


    /**
     * The login link and the close control both just finish this activity, returning to whatever
     * started it.
     */
    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }


    private void register(String name, String pass, String passAgain) {
        // Validation covers the input and the agreement checkbox. Only valid input shows the
        // progress dialog and sends the request.
        if (CommonUtil.checkRegisterInput(name, pass, passAgain, viewBinding.cbAgree, this)) {
            showProgress();
            //请求注册
            LoginNet.register(name, pass);
        }
    }

    private void onCheckboxClick(View v) {

        // Tapping the label toggles the checkbox, which gives the label a larger touch target.
        viewBinding.cbAgree.setChecked(!viewBinding.cbAgree.isChecked());
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gister;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarDarkFont(false, 0f)
                .init();
        findViewById(R.id.linLoginGo).setOnClickListener(this::onBackClick);
        findViewById(R.id.clickFinish).setOnClickListener(this::onCloseClick);
        viewBinding.cbAgreeLabel.setOnClickListener(this::onCheckboxClick);
        // These three views share onClick, which dispatches on the view id.
        findViewById(R.id.tvGister).setOnClickListener(this);
        findViewById(R.id.tvAgr).setOnClickListener(this);
        findViewById(R.id.tvPri).setOnClickListener(this);
    }


    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvGister) {
            // The fields are trimmed before validation, so leading and trailing spaces are not
            // sent.
            register(viewBinding.etName.getText().toString().trim(), viewBinding.etPass.getText().toString().trim(),
                    viewBinding.etPassAgain.getText().toString().trim());
        } else if (id == R.id.tvAgr) {
            // tvAgr passes 1 and tvPri passes 2 to select which page HttpPrivacy2Activity opens.
            HttpPrivacy2Activity.startIntent(this, 1);
        } else if (id == R.id.tvPri) {
            HttpPrivacy2Activity.startIntent(this, 2);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, into adContainer.
        adControl.showBanner(viewBinding.adContainer, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerEvent(RegEvent event) {
        // Progress is hidden on every result. A non-null name counts as success, which shows a
        // toast and finishes; otherwise the server message is shown, or "注册失败" when it is null or
        // empty.
        hideProgress();
        if (event.name != null) {
            ToastUtil.show(this, R.string.register_success, Toast.LENGTH_SHORT);
            finish();
        } else {
            ToastUtil.showText(this, TextUtils.isEmpty(event.msg) ? "注册失败" : event.msg, Toast.LENGTH_SHORT);
        }
    }
}
