/*
 * Application subclass that stores itself in a static field, lazily creates one shared PoiModel,
 * and sets up utility, cache, analytics and app-setup libraries in onCreate. Map SDK setup lives
 * in initMapSdk, which onCreate does not call.
 */
package com.quanodex.uz;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import core.kit.app.setup.AppSetup;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.quanodex.uz.model.PoiModel;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.NetApplication;
import com.quanodex.uz.net.util.PublicUtil;
import com.quanodex.uz.net.util.SharePreferenceUtils;

public class MyApplication extends NetApplication {

    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    public static MyApplication instance;
    public static MyApplication getInstance() {
        return instance;
    }
    public PoiModel poiModel;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Needs the base context that super.attachBaseContext has just attached.
        MultiDex.install(this);
    }

    /**
     * The model is created on the first call and the same object is returned on every later call.
     */
    public PoiModel getPoiModel() {
        if (poiModel == null) {
            poiModel = new PoiModel();
        }
        return poiModel;
    }

    public void initMapSdk(){
        try {

            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());


        } catch (Exception e) {
            e.printStackTrace();

            // If the first attempt throws, setup is tried once more with the application itself as
            // the context; an exception from this retry is not caught.
            SDKInitializer.initialize(this);
        }
        // Runs after both the normal path and the retry, so the map SDK uses BD09LL coordinates
        // either way.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        CacheUtils.init(this);

        // Defaults to false when the flag has never been stored. While it is false, the analytics
        // SDK only gets preInit, with the app key and channel read from manifest metadata.
        boolean isReadPrivacy = (boolean)SharePreferenceUtils.get("isReadPrivacy",false);
        if(!isReadPrivacy) {
            UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"));
        }

        AppSetup.init(this);

        // Install an empty VM policy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }

    }

}
