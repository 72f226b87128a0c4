package com.quanodex.uz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.app.base.dialog.LoadingDialog;
import com.jinzeshun.bdwxsjdt.R;
import com.kit.ad.AdControl;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: binds the layout from initContentView, then calls initView.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends FragmentActivity {
    public VB viewBinding;
    /**
     * Null unless isUserADControl gives true.
     */
    public AdControl adControl;
    private LoadingDialog progress;

    public abstract int initContentView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContentView runs before viewBinding is set, so it must not use the binding.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // adControl and the EventBus registration exist before initView, so subclasses can use
        // them there.
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent()) {
            // EventBus throws on register if the class has no @Subscribe method, so a screen that
            // returns true needs one.
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * Wires the title bar's back control, where the layout has one.
     */
    public void initView() {
        View back = findViewById(R.id.clickFinish);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * Shows the screen's title in the title bar, where the layout has one.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Activity calls this after onCreate and on each setTitle, so the manifest label fills the
        // bar even on screens that never set a title.
        TextView titleView = findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Whether the screen subscribes to EventBus while it exists.
     */
    public boolean isUserEvent() {
        return false;
    }

    /**
     * Whether the screen shows ads through adControl.
     */
    public boolean isUserADControl() {
        return false;
    }

    public void showProgress() {
        // One dialog per screen, made on first use and reused afterwards.
        if (progress == null) {
            progress = new LoadingDialog(this);
        }
        progress.show();
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Must mirror the registration in onCreate, so isUserEvent has to give the same answer
        // both times.
        if (isUserEvent()) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing before super.onDestroy avoids the leaked-window error for a dialog that is
        // still showing.
        hideProgress();
        super.onDestroy();
    }
}
