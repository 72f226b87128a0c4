/*
 * Shows the details of one map item passed as JSON in the "map" extra: its title, summary, update
 * date and a Glide thumbnail. Tapping the preview opens the item's web URL in MapsActivity. The
 * open button either opens a downloaded map or first runs MapDownloadDialog and opens the map on
 * success. gotoDetails sends non-PDF maps to Map360DetailsActivity as JSON and hands PDFs to an
 * external viewer through a FileProvider URI.
 */
package com.quanodex.uz.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.app.base.dialog.MapDownloadDialog;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.databinding.ActivityMapsDetailsBinding;
import com.quanodex.uz.model.MapGroup;
import com.quanodex.uz.net.util.GsonUtil;

/**
 * @说明 地图详情页面
 */
public class MapsDetailsActivity extends BaseActivity<ActivityMapsDetailsBinding> {
    private MapGroup.MapSubGroup.MapListBean mMap;

    /**
     * 显示地图网页
     *
     * @param view Views
     */
    private void openWebMap(View view) {
        MapsActivity.startIntent(this, mMap.getWebUrl());
    }

    /**
     * Callers pass the item serialised with GsonUtil, the same form that initView parses back.
     */
    public static void startIntent(Context context, String map) {
        Intent intent = new Intent(context, MapsDetailsActivity.class);
        intent.putExtra("map", map);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            String mapStr = intent.getStringExtra("map");
            // The item is rebuilt from the JSON string; every later field and both click handlers
            // read this instance.
            mMap = GsonUtil.fromJson(mapStr, MapGroup.MapSubGroup.MapListBean.class);
        }
        setTitle(mMap.getTitle());

        ImmersionBar.with(this)
                .statusBarDarkFont(true)                   // 状态栏字体是深色，不写默认为亮色
                .transparentStatusBar()                    // 透明状态栏，不写默认透明色
                .init();
        viewBinding.tvContent.setText(mMap.getSummary());
        viewBinding.tvDate.setText(getString(R.string.map_item_last_update_time, mMap.getUpdateDate()));

        viewBinding.ivMapPreview.setOnClickListener(this::openWebMap);
        // The label reflects the download state when the screen is built, while the click handler
        // checks isDownloaded again on each tap.
        viewBinding.btnOpen.setText(mMap.isDownloaded() ? "查看地图" : "下载地图");

        String groupId = mMap.getGroupId();
        String parentGroupName = mMap.getParentGroupName();
        // The thumbnail URL is derived from the group id and parent group name; the placeholder
        // shows while the image loads.
        String thumbnailUrl = mMap.getThumbnailUrl(groupId, parentGroupName);
        Glide.with(this).load(thumbnailUrl).placeholder(R.mipmap.ic_map_placeholder_group).into(viewBinding.ivPreview);

        viewBinding.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMap.isDownloaded()) {
                    gotoDetails(mMap);
                } else {
                    MapDownloadDialog.create(MapsDetailsActivity.this, mMap, new MapDownloadDialog.OnDownloadListener() {
                        @Override
                        public void onDownloadFinished(boolean result) {
                            // On success the same item is opened; on failure its local file is
                            // deleted, so no partial file is left at that path.
                            if (result) gotoDetails(mMap);
                            else {
                                //下载失败，删除文件
                                mMap.getLocalStorageFile().delete();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    private void gotoDetails(MapGroup.MapSubGroup.MapListBean mMap) {
        //非PDF地图跳转详情页
        if (!mMap.isPdf()) {
            // Non-PDF maps pass the whole item as JSON to the 360 detail screen.
            Map360DetailsActivity.startIntent(this, GsonUtil.toJson(mMap));

        } else {
            //PDF地图交给系统的PDF查看器打开
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mMap.getLocalStorageFile());
            // The URI uses the authority packageName + ".fileprovider", the read grant lets the
            // chosen viewer open the file, and the chooser is titled with the map title.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, mMap.getTitle()));
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_maps_details;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置广告
        LinearLayout linearLayout = findViewById(R.id.adLinearLayout);
        adControl.showBanner(linearLayout, this);
    }
}
