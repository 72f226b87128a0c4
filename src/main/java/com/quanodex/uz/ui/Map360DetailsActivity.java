/*
 * Shows one map image from its local file in a zoomable view, with a banner ad placed in llADView
 * on each resume. The map bean arrives as a JSON extra through startIntent and is parsed in
 * initView. Zooming in at least 0.4 past the starting scale slides the title bar up, and zooming
 * back below that slides it down. Saving runs from onSaveClick either through DialogVipHint (when
 * CacheUtils.isNeedPay) or through a confirm dialog to onSaveConfirmed. That step checks the
 * MAP_VR feature, requests storage permission, and then saveImage copies the file on a background
 * thread, posting the result to the main thread.
 */
package com.quanodex.uz.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.core.app.dialog.VipDialog;
import com.core.app.utils.FileUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.MyApplication;
import com.quanodex.uz.databinding.ActivityMapDetails222Binding;
import com.quanodex.uz.dialog.DialogVipHint;
import com.quanodex.uz.model.MapGroup;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.constants.FeatureEnum;
import com.quanodex.uz.net.util.GsonUtil;
import com.quanodex.uz.net.util.PublicUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Map360DetailsActivity extends BaseActivity<ActivityMapDetails222Binding> {
    /**
     * Parsed from the JSON extra in initView; both the image view and saveImage read its local
     * storage file.
     */
    private MapGroup.MapSubGroup.MapListBean map;

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Any index other than "1" leaves the hint without saving.
     */
    private void onVipHintResult(String index) {
        if (index.equals("1")) {
            onSaveConfirmed(null);
        }
    }

    /**
     * dialogCallback is built in initView and handles both the positive and the negative button by
     * switching on the action.
     */
    private void onSaveClick(MaterialDialog.SingleButtonCallback dialogCallback, View v) {
        if (CacheUtils.isNeedPay()) {
            DialogVipHint vipHintDialog = DialogVipHint.newInstance(null);
            vipHintDialog.setCallback(index -> onVipHintResult(index));
            vipHintDialog.show(getSupportFragmentManager(), "DialogVipHint");
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.theme(Theme.LIGHT);
            builder.title("保存到相册");
            builder.content("启奏皇上，确定要保存吗？");
            builder.positiveText("确定");
            builder.negativeText("取消");
            builder.onPositive(dialogCallback);
            builder.onNegative(dialogCallback);
            builder.build().show();
        }
    }

    /**
     * dialog is null when called from the VIP hint. Saving is blocked only when MAP_VR cannot be
     * used and payment is also needed.
     */
    private void onSaveConfirmed(MaterialDialog dialog) {
        if (!CacheUtils.canUse(FeatureEnum.MAP_VR)
                && CacheUtils.isNeedPay()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            new VipDialog(this) {}.show();
            return;
        }
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onStoragePermissionResult(granted));
    }

    /**
     * Receives the permission result for WRITE_EXTERNAL_STORAGE; a denial only shows a toast.
     */
    private void onStoragePermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            // 在6.0动态申请,获取到权限
            // 将文件保存到sd卡
            saveImage();
        } else {
            Toast.makeText(
                    this,
                    "保存失败，请开启存储权限！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each save starts a new thread. The file name is the title's hashCode, so a title hashing to
     * -12345 is saved as -12345.png, and saving the same title again finds that file.
     */
    private void saveImage() {
        new Thread() {
            @Override
            public void run() {
                // 创建
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + PublicUtil.getAppName(Map360DetailsActivity.this));
                // The app-named folder under external storage is created when it is missing.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, map.getTitle().hashCode() + ".png");
                if (file.exists()) {
                    // An existing file is reported as saved without copying again; posting to the
                    // view moves the toast onto the main thread.
                    viewBinding.scaleImageView.post(() -> showSaveResult(file));
                    return;
                }
                // A failed copy deletes its partial file and reports the failure instead of a success.
                try (FileInputStream in = new FileInputStream(map.getLocalStorageFile()); FileOutputStream out = new FileOutputStream(file)) {
                    FileUtils.copy(in, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Deleting the partial file stops a later save of the same title from finding
                    // it and reporting success.
                    file.delete();
                    viewBinding.scaleImageView.post(() -> Toast.makeText(MyApplication.getInstance(), "保存失败", Toast.LENGTH_SHORT).show());
                    return;
                }
                // Runs on the main thread after a full copy, and asks the media scanner to index
                // the new file so the gallery shows it.
                viewBinding.scaleImageView.post(() -> {
                    // 发送broadcast告诉系统相册发生了变化
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    MyApplication.getInstance().sendBroadcast(intent);
                    Toast.makeText(MyApplication.getInstance(), "保存成功" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                });
            }

            private void showSaveResult(File file) {
                Toast.makeText(Map360DetailsActivity.this, "保存成功" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Takes the map already encoded as JSON; initView decodes it back into a MapListBean.
     */
    public static void startIntent(Context ctx, String map) {
        Intent intent = new Intent(ctx, Map360DetailsActivity.class);
        intent.putExtra("map", map);
        ctx.startActivity(intent);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            map = GsonUtil.fromJson(getIntent().getStringExtra("map"), MapGroup.MapSubGroup.MapListBean.class);
        }

        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        viewBinding.scaleImageView.setPanLimit(3);
        viewBinding.scaleImageView.setImage(ImageSource.uri(map.getLocalStorageFile().getAbsolutePath()));

        viewBinding.btnBack.setOnClickListener(v -> onBackClick(v));
        //动画
        viewBinding.scaleImageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {

            // -1 marks that no scale has been seen yet, so the first callback records the starting
            // scale.
            float initialScale = -1;
            float lastScale;
            // panelHidden and panelShown keep each slide from being restarted on every scale
            // callback while the zoom keeps moving the same way.
            boolean scalingUp;
            boolean panelHidden;
            boolean panelShown;

            @Override
            public void onScaleChanged(float newScale, int origin) {
                if (initialScale == -1) {
                    initialScale = newScale;
                }
                if (newScale != lastScale) {
                    // Direction is the sign of the change since the last call. lastScale starts at
                    // 0, so the first change always counts as zooming in.
                    scalingUp = (newScale - lastScale) > 0;

                    // For example, with a starting scale of 1.0, zooming in to 1.5 gives 0.5,
                    // which is at least 0.4, so the bar slides up by its height over 300 ms.
                    // Zooming back out to 1.3 gives 0.3, which is below 0.4, so the bar slides
                    // back to 0.
                    if (scalingUp && (newScale - initialScale) >= 0.4 && !panelHidden) {
                        panelHidden = true;
                        panelShown = false;
                        viewBinding.titleBar.animate()
                                .translationY(-viewBinding.titleBar.getHeight())
                                .setDuration(300)
                                .start();
                    } else if (!scalingUp && (newScale - initialScale) < 0.4 && !panelShown) {
                        panelHidden = false;
                        panelShown = true;
                        viewBinding.titleBar.animate()
                                .translationY(0)
                                .setDuration(300)
                                .start();
                    }
                }
                // Updated on every call, even when the scale did not change, so the next direction
                // is measured from this value.
                lastScale = newScale;
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
            }
        });

        MaterialDialog.SingleButtonCallback dialogCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Only the negative button dismisses here; on the positive button the dialog stays
                // open unless onSaveConfirmed takes its VIP branch.
                switch (which) {
                    case NEGATIVE:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case POSITIVE:
                        onSaveConfirmed(dialog);
                        break;
                }
            }
        };
        viewBinding.btnSave.setOnClickListener(v -> onSaveClick(dialogCallback, v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Frees the view's image resources when the screen is destroyed; any exception is only
            // printed so teardown still finishes.
            viewBinding.scaleImageView.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_details222;
    }

    /*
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
