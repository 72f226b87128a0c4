/*
 * Home page of buttons, each opening another screen. WeiXingInfo and SPYi check VipUtils.isVip
 * right away. SouthG and LeDa first need isReady, then a PermissionUtils request, and check VIP
 * only in onGranted. Non-VIP users are sent to the host MainActivity's showVipDialog. Find and
 * TaTab open with no checks.
 */
package com.quanodex.uz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.core.app.utils.FileUtils;
import com.core.app.utils.PermissionUtils;
import com.core.app.utils.VipUtils;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.databinding.FragmentMainBinding;

public class MainFragment extends BaseFragment<FragmentMainBinding> {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    private void openFindActivity(View v) {
        // FindFragment1 is started as an activity through an Intent.
        startActivity(new Intent(requireActivity(), FindFragment1.class));
    }

    private void openSouthGActivity(View v) {
        // While isReady is false the click does nothing: no permission prompt and no message.
        if (isReady()) {
            PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, FileUtils.PERMISSION_TIP, new PermissionUtils.Callback() {
                @Override
                public void onGranted() {
                    if (VipUtils.isVip()) {
                        startActivity(new Intent(requireActivity(), SouthGActivity.class));
                    } else {
                        // Casts the host to MainActivity, so a different host activity would throw
                        // ClassCastException. The null check covers a fragment that is no longer
                        // attached.
                        MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity != null) {
                            mainActivity.showVipDialog(0);
                        }
                    }
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    private void openLeDaActivity(View v) {
        if (isReady()) {
            PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, FileUtils.PERMISSION_TIP, new PermissionUtils.Callback() {
                @Override
                public void onGranted() {
                    if (VipUtils.isVip()) {
                        startActivity(new Intent(requireActivity(), LeDaActivity.class));
                    } else {
                        // Same VIP fallback as the SouthG path, also after permissions are
                        // granted.
                        MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity != null) {
                            mainActivity.showVipDialog(0);
                        }
                    }
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    private void openTaTabActivity(View v) {
        TaTabActivity.startIntent(requireActivity());
    }

    // 绑定点击事件
    @Override
    public void bindClickListeners() {
        binding.findButton.setOnClickListener(v -> {
            openFindActivity(v);
        });
        // This button and spYiButton check VIP with no permission request, unlike southG and leDa.
        binding.weiXingInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VipUtils.isVip()) {
                    startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                } else {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        mainActivity.showVipDialog(0);
                    }
                }
            }
        });
        binding.southGButton.setOnClickListener(v -> {
            openSouthGActivity(v);
        });
        binding.leDaButton.setOnClickListener(v -> {
            openLeDaActivity(v);
        });
        binding.spYiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VipUtils.isVip()) {
                    startActivity(new Intent(requireActivity(), SPYiActivity.class));
                } else {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        mainActivity.showVipDialog(0);
                    }
                }
            }
        });
        // TaTabActivity builds its own launch intent from the activity passed in.
        binding.taTabButton.setOnClickListener( v -> {
            openTaTabActivity(v);
        });
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }
}
