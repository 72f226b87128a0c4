/*
 * Runs the login screen: it checks that a name and password were typed, shows a spinner dialog
 * that cannot be cancelled and starts LoginNet.login. The outcome comes back later as an
 * AutoLoginEvent on the main thread. That event closes the dialog, then either shows the failure
 * message or finishes the screen. A RegEvent that carries a name starts the same login without a
 * button press, and a banner ad is placed in llADView on each resume.
 */
package com.quanodex.uz.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.base.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jinzeshun.bdwxsjdt.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigProgress;
import com.mylhyl.circledialog.params.ProgressParams;
import com.quanodex.uz.databinding.ActivityLoginBinding;
import com.quanodex.uz.net.InterfaceManager.LoginNet;
import com.quanodex.uz.net.event.AutoLoginEvent;
import com.quanodex.uz.net.event.RegEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSingActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Progress dialog from the latest login that passed validation, kept so onAutoLoginEvent can
     * dismiss it; it stays null until the first such login.
     */
    private BaseCircleDialog circleDialog;

    // 登陆页关闭
    private void closePage(View v) {
        finish();
    }

    // 打开注册界面
    private void openRegister(View v) {
        startActivity(new Intent(this, RegisterSingeActivity.class));
    }

    /**
     * The name is checked before the password, so when both are empty only the not_empty toast
     * appears and no request is sent.
     */
    private void login(String name, String password){
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, R.string.not_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(this, R.string.pass_not_empty, Toast.LENGTH_SHORT);
            return;
        }
        // Neither back nor an outside touch closes this dialog, so the dismiss in onAutoLoginEvent
        // is the only path that closes it.
        circleDialog = new CircleDialog.Builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.6f)
                .setProgressText("正在登陆...")
                .configProgress(new ConfigProgress() {
                    @Override
                    public void onConfig(ProgressParams params) {
                        params.indeterminateColor = Color.parseColor("#E9AD44");
                    }
                })
                .setProgressStyle(ProgressParams.STYLE_SPINNER)
                .show(getSupportFragmentManager());

        // The request runs after the dialog is shown; its outcome is only seen through
        // onAutoLoginEvent.
        LoginNet.login(name, password);
    }

    /**
     * Only a non-null name triggers a login. A null or empty password then stops inside login with
     * the pass_not_empty toast, because TextUtils.isEmpty treats null as empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegEvent(RegEvent event){
        String name = event.name;
        if (name != null){
            login(name, event.password);
        }
    }

    // 初始化控件
    @Override
    public void initView() {
        super.initView();
        ImmersionBar
                .with(this)
                .transparentStatusBar()  //沉浸式 透明状态栏
                .statusBarDarkFont(false, 0f)//设置状态栏字体颜色反色没有颜色加深
                .init();

        findViewById(R.id.clickFinish).setOnClickListener((v)->{
            closePage(v);
        });

        findViewById(R.id.regGs).setOnClickListener((v)->{
            openRegister(v);
        });
        // The login button goes through onClick, which reads and trims both fields before calling
        // login.
        findViewById(R.id.tvLo).setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(AutoLoginEvent event){
        // The dialog is dismissed before the event is checked, so a null event still closes the
        // spinner but shows nothing.
        if (circleDialog != null){
            circleDialog.dismiss();
        }
        if (event != null){
            if (!event.isSuccess()){
                // Concatenating onto an empty string means a null message is shown as the text
                // "null" instead of failing.
                ToastUtil.showText(this, "" + event.getMsg(), Toast.LENGTH_SHORT);
            } else {
                finish();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    public boolean getImmersionBar() {
        return false;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLo:
                // Trimming makes a name of only spaces count as empty, so it gets the not_empty
                // toast.
                String name = viewBinding.etLoginId.getText().toString().trim();
                String pass = viewBinding.etPwd.getText().toString().trim();
                login(name, pass);
                break;

        }
    }

    /**
     * app页面显示完整之后的回调处理
     */
    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.llADView, this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
