package com.quanodex.uz.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.app.base.util.CheckUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.kit.ad.AdControl;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's tab pages: binds the layout from getLayoutId, then calls initView and
 * bindClickListeners once the view exists.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    /**
     * A second tap within this many milliseconds is dropped by canClick.
     */
    private static final long CLICK_INTERVAL = 500;
    public VB binding;
    public View rootView;
    /**
     * Null unless isUserADControl gives true.
     */
    public AdControl adControl;
    /**
     * Starting one interval back lets the first tap pass even when elapsedRealtime is below 500
     * ms.
     */
    private long lastClickTime = -CLICK_INTERVAL;

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate rather than onCreateView, so this happens once per fragment, not once
        // per view.
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent()) {
            // EventBus throws on register if the class has no @Subscribe method. The page stays
            // registered until onDestroy, past onDestroyView.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before bindClickListeners, so listeners can rely on whatever initView
        // prepared.
        initView();
        bindClickListeners();
    }

    /**
     * Sets the status bar's text colour for this page whenever it is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The tab pages share one activity's status bar, so the page being shown sets it on every
        // resume.
        ImmersionBar.with(requireActivity()).statusBarDarkFont(isStatusBarLight()).init();
    }

    @Override
    public void onDestroy() {
        if (isUserEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void initView() {
    }

    public void bindClickListeners() {
    }

    /**
     * Whether the page's view exists.
     */
    public boolean isReady() {
        // Becomes true in onCreateView; nothing here resets it when the view is destroyed.
        return rootView != null;
    }

    /**
     * Called the first time the page is shown; the pages have nothing more to load then.
     */
    public void onFirstVisible() {
    }

    /**
     * Whether the page subscribes to EventBus while it exists.
     */
    public boolean isUserEvent() {
        return false;
    }

    /**
     * Whether the page shows ads through adControl.
     */
    public boolean isUserADControl() {
        return false;
    }

    /**
     * Whether the page wants a light status bar, with dark text.
     */
    public boolean isStatusBarLight() {
        return true;
    }

    /**
     * Whether the page has no title bar; the tab pages draw none of their own.
     */
    public boolean isTitleBarHidden() {
        return true;
    }

    public boolean checkGpsEnabled() {
        return CheckUtil.isGpsOpen(requireActivity());
    }

    /**
     * False for a second tap that follows the last one too closely.
     */
    public boolean canClick() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        // Taps at 1000 and 1300 ms: the second is dropped and does not move lastClickTime, so a
        // tap at 1550 ms passes.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        // Only accepted taps restart the interval.
        lastClickTime = now;
        return true;
    }
}
