/*
 * Hosts a Baidu map view that centres on the device position and marks it, switches map layers,
 * zooms by buttons and pulls deep zoom back when a paid feature is unavailable. Location flows
 * from checkLocationPermission to startLocation, whose listener hands each usable fix to
 * moveToLocation; that method moves the camera, redraws the marker and stops the client. The flags
 * isFirstLocation and needUpdateLocation are shared by moveToLocation, moveToMyLocation and
 * refresh, and they decide whether a fix may move the camera. initBaiduMapSdk runs in onCreate,
 * initView assigns baiduMap for every later map call, and the lifecycle callbacks forward to the
 * map view while pausing or resuming the location client.
 */
package com.quanodex.uz.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.base.dialog.LoadingDialog;
import com.app.base.dialog.MapTypeDialog;
import com.app.base.event.LocationRefreshEvent;
import com.app.base.util.CommonUtil;
import com.app.base.util.PermissionConstants;
import com.app.base.util.PermissionHelper;
import com.baidu.lbsapi.BMapManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.common.app.config.AppConfig;
import com.jinzeshun.bdwxsjdt.R;
import com.mylhyl.circledialog.CircleDialog;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.quanodex.uz.MyApplication;
import com.quanodex.uz.databinding.FragmentMapBinding;
import com.quanodex.uz.dialog.DialogLogHintNew;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.constants.FeatureEnum;
import com.quanodex.uz.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @说明 地图模块 类
 */
public class MapFragment extends BaseFragment<FragmentMapBinding> implements BaiduMap.OnMapLoadedCallback, View.OnClickListener {
    /**
     * Replaced on every startLocation call and null until the first one; moveToMyLocation uses
     * that null to choose between a direct start and the permission check.
     */
    public LocationClient locationClient;
    /**
     * Set only by showLoadingDialog, which creates a new dialog on each call.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set true by moveToMyLocation and refresh. moveToLocation clears it once it has moved the
     * camera, so later fixes leave the view where the user panned it.
     */
    public boolean needUpdateLocation = true;//是否更新位置信息  默认true
    /**
     * Cleared by the first handled fix, which is the only fix that also sets zoom level 15.
     */
    public boolean isFirstLocation = true;//是否第一次定位
    public BMapManager mapManager = null;
    /**
     * Assigned in initView from the map view; every map call in this class goes through it, so
     * none of them can work before initView has run.
     */
    public BaiduMap baiduMap;
    /**
     * Last choice from MapTypeDialog, passed back to the dialog as its preselected value; starts
     * at 1.
     */
    public int mapType = 1;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_map;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return false;
    }

    public static MapFragment newInstance() {
        return new MapFragment();
    }


    /**
     * 初始化百度地图sdk
     *
     * @param context
     */
    public void initBaiduMapSdk(Context context) {
        if (mapManager == null) {
            mapManager = new BMapManager(context);
        }
        // init gets an empty listener, so SDK events are ignored. A false return only shows a long
        // toast, keeps the manager and does not retry.
        if (!mapManager.init(i -> {
        })) {
            Toast.makeText(MyApplication.getInstance(), "BMapManager  " + "初始化错误!",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Every call builds a new LocationClient and registers a new listener; the previous client is
        // stopped first, so repeated refresh events leave no earlier client running.
        try {
            if (locationClient != null) {
                locationClient.stop();
            }
            locationClient = new LocationClient(MyApplication.getInstance());
            LocationClientOption option = new LocationClientOption();
            // 可选，设置定位模式，默认高精度
            // LocationMode.Hight_Accuracy：高精度；
            // LocationMode. Battery_Saving：低功耗；
            // LocationMode. Device_Sensors：仅使用设备；
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // 可选，设置返回经纬度坐标类型，默认gcj02
            // gcj02：国测局坐标；
            // bd09ll：百度经纬度坐标；
            // bd09：百度墨卡托坐标；
            // 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

            option.setCoorType("bd09ll");
            // 可选，设置是否使用gps，默认false
            // 使用高精度和仅用设备两种定位模式的，参数必须设置为true
            option.setOpenGps(true);
            // 可选，设置发起定位请求的间隔，int类型，单位ms
            // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
            // 如果设置非0，需设置1000ms以上才有效

            option.setScanSpan(10 * 1000);
            // Altitude, address, location description, notification and device direction are all
            // requested, but the listener below reads only latitude and longitude.
            option.setIsNeedAltitude(true);
            // 可选，设置是否需要地址信息，默认不需要
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setLocationNotify(true);
            option.setNeedDeviceDirect(true);

            // 设置定位图层参数
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null,
                    Integer.MIN_VALUE, Integer.MIN_VALUE);
            // The location layer gets NORMAL mode, the boolean flag set to true and no custom
            // icon; the two Integer.MIN_VALUE arguments are passed as given.
            baiduMap.setMyLocationConfiguration(config);

            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location == null) {
                        return;
                    }
                    // Fixes with a zero latitude or longitude, or one equal to Double.MIN_VALUE
                    // (the smallest positive double), are dropped, so the map never jumps to 0,0.
                    // For example, a fix at 0.0, 116.4 is ignored.
                    if (location.getLatitude() == 0 || location.getLongitude() == 0 || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                        return;
                    }
                    moveToLocation(location);
                }
            });
            // The option is applied after the listener is registered and before start. A scan span
            // of 10 000 ms would report every ten seconds, but moveToLocation stops the client
            // after the first fix it receives.
            locationClient.setLocOption(option);
            // 开始定位
            locationClient.start();
        } catch (Exception e) {
            // Any exception during setup is only printed, and locationClient keeps the client
            // created above.
            e.printStackTrace();
        }

    }


    /**
     * 点击我的位置
     */
    public void moveToMyLocation() {
        // Lets the next fix move the camera again, even after earlier fixes cleared the flag.
        needUpdateLocation = true;
        // A null client means location was never started, so the permission path runs instead; it
        // starts location once permission is granted.
        if (locationClient != null) {
            locationClient.start();

            MapStatus.Builder builder = new MapStatus.Builder();
            // The camera first goes to the coordinates held by the application's poi model. The
            // restarted client's fresh fix then recentres the map and adds the marker through
            // moveToLocation.
            double latitude = MyApplication.getInstance().getPoiModel().getLatitude();
            double longitude = MyApplication.getInstance().getPoiModel().getLongitude();

            // Same filter as the location listener: zero or Double.MIN_VALUE coordinates skip the
            // animation, although the client was already started above.
            if (latitude == 0 || longitude == 0 || latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                return;
            }

            builder.target(new LatLng(latitude, longitude));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            checkLocationPermission();
        }


    }

    /**
     * 切换地图类型
     *
     * @param type
     */
    public void applyMapType(int type) {
        // Type 2 keeps the normal map but adds traffic and switches the location layer to
        // FOLLOWING mode. Type 3 maps to satellite, and any other value goes to setMapType
        // unchanged. For example, 3 gives MAP_TYPE_SATELLITE with traffic off, and 1 is passed
        // through as 1.
        if (type == 2) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            baiduMap.setTrafficEnabled(true);
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
            baiduMap.setMyLocationConfiguration(config);
        } else {
            // Traffic is turned off here, so leaving type 2 removes the traffic layer. The
            // FOLLOWING configuration set for type 2 stays until startLocation sets NORMAL again.
            baiduMap.setMapType(type == 3 ? BaiduMap.MAP_TYPE_SATELLITE : type);
            baiduMap.setTrafficEnabled(false);
        }
    }


    /**
     * 移动到所在位置
     */
    public final void moveToLocation(BDLocation location) {
        if (location == null) {
            return;
        }

        // A fix moves the camera only on the first run, or after moveToMyLocation or refresh set
        // needUpdateLocation; otherwise it only reaches the stop call below.
        if (isFirstLocation || needUpdateLocation) {
            CommonUtil.saveLocation(location);

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
            // On the first fix, zoom 15 is set and isFirstLocation becomes false. Later fixes set
            // only the target.
            if (isFirstLocation) {
                // 第一次定位时设置缩放级别
                builder.zoom(15);
                isFirstLocation = false;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // The marker of the previous handled fix is cleared, so only the latest position is shown.
            baiduMap.clear();
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.position_drawables);
            MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap);
//在地图上添加Marker，并显示
            baiduMap.addOverlay(options);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            needUpdateLocation = false;
        }
        // The client is stopped after every fix that reaches this method, whether or not the
        // camera moved. Location runs again only when onResume, moveToMyLocation or startLocation
        // starts it.
        locationClient.stop();

    }


    /**
     * Bound to the search box in initView, which hides that box when CacheUtils.isNeedPay() is
     * false.
     */
    private void openSearchAddress(View view) {
        SearAddressActivity.startIntent(requireActivity());
    }


    /**
     * Only onMapStatusChangeFinish does any work; the other callbacks are required by the
     * interface and left empty.
     */
    public BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // A zoom above 17, such as 18, is checked. At 17 or below nothing happens.
            if (mapStatus.zoom > 17) {
                try {
                    // The zoom is set back to 15 and a hint dialog is shown only when payment is
                    // required and the MAP_VR feature cannot be used.
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));

                        CommonUtil.showHintDialog(s -> {
                            // In the hint callback, a non-empty stored user name shows the loading
                            // dialog. Otherwise a login hint is shown whose callback opens the
                            // login screen.
                            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                                showLoadingDialog();
                            } else {
                                DialogLogHintNew dialog = DialogLogHintNew.newInstance();
                                dialog.setCallback(this::navigateToLogin);
                                dialog.show(getChildFragmentManager(), "DialogLogHintNew");
                            }
                        }, getChildFragmentManager());
                    }
                } catch (Exception e) {
                    // Exceptions from the cache checks or dialogs are only printed; if one is
                    // thrown before the zoom change, the zoom stays as the user left it.
                    e.printStackTrace();
                }
            }
        }

        // Receives the string from the login hint callback and does not use it.
        private void navigateToLogin(String s) {
            startActivity(new Intent(requireActivity(), LoginSingActivity.class));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK manager is set up with the application context before the base class onCreate
        // runs.
        initBaiduMapSdk(MyApplication.getInstance());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        binding.ivMapType.setOnClickListener(this);
        binding.ivMyLocation.setOnClickListener(this);
        binding.ivMapPlus.setOnClickListener(this);
        binding.ivMapMinus.setOnClickListener(this);

        //地图控制器的显示或者隐藏
        binding.mapView.showZoomControls(false);

        // Everything that touches the map depends on this assignment; the status listener and the
        // load callback are registered right after it.
        baiduMap = binding.mapView.getMap();
        // 设置为普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);


        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapLoadedCallback(this);


        // The city label keeps its layout text when AppConfig has no city name.
        if (!TextUtils.isEmpty(AppConfig.getCityName())) {
            binding.tvCityName.setText(AppConfig.getCityName());
        }
        // The hot-map icon is made INVISIBLE rather than GONE, so it still takes its layout space.
        binding.ivMapHot.setVisibility(AppConfig.isShowMapHot() ? View.VISIBLE : View.INVISIBLE);

        binding.tvSearch.setOnClickListener(this::openSearchAddress);
        binding.tvSearch.setVisibility(!CacheUtils.isNeedPay() ? View.GONE : View.VISIBLE);

    }

    /**
     * 地图加载完成
     */
    @Override
    public void onMapLoaded() {

        //隐藏logo
        View logo = binding.mapView.getChildAt(1);
        // Hides the map view's second child only when it is an ImageView or ZoomControls; any
        // other view type there stays visible.
        if (logo != null && (logo instanceof ImageView || logo instanceof ZoomControls)) {
            logo.setVisibility(View.INVISIBLE);
        }

    }

    public final void showLoadingDialog() {

        loadingDialog = new LoadingDialog(requireActivity());
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void checkLocationPermission() {
        // The "only" preference (default false) is set to true by the permission result handlers
        // when a denial allows a rationale. From then on, a missing permission shows the
        // explanation dialog instead of a direct request.
        boolean only = (boolean) SharePreferenceUtils.get("only", false);
        // Below API 23, permissions are granted at install time, so location starts without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both coarse and fine location must already be granted; if either is missing, the
            // request path runs.
            if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {
                startLocation();
            } else {
                if (!only) {
                    // requestEach emits one result per permission in the group, so startLocation
                    // may run once for each granted permission; each call replaces the previous
                    // client.
                    new RxPermissions(this).requestEach(PermissionConstants.LOCATION)
                            .subscribe(permission -> handleRequestPermissionResult(permission));
                } else {
                    // A half-width dialog that closes on an outside touch. The negative button has
                    // no action, and the positive one requests again through onGrantClick.
                    CircleDialog.Builder builder = new CircleDialog.Builder();
                    builder.setTitle("权限申请");
                    builder.configDialog(params -> params.canceledOnTouchOutside = true);
                    builder.setWidth(0.5f);
                    builder.setText("请授予应用位置权限，否则您无法正常使用部分功能");
                    builder.setNegative("暂不", null);
                    builder.setPositive("授权", this::onGrantClick);
                    builder.show(getChildFragmentManager());
                }
            }
        } else {
            startLocation();
        }
    }


    /**
     * granted means the permission was granted; shouldShowRequestPermissionRationale means it was
     * denied but a rationale may still be shown, which switches later requests to the explanation
     * dialog.
     */
    private void handleRequestPermissionResult(Permission permission) throws Throwable {
        //所有权限都允许了,permission.granted的值为true
        if (permission.granted) {
            startLocation();
            //如果拒绝了其中任意一个权限，permission.granted的值为false,permission.shouldShowRequestPermissionRationale的值为true
        } else if (permission.shouldShowRequestPermissionRationale) {
            // A denial without a rationale changes nothing, so the next check requests directly
            // again.
            SharePreferenceUtils.put("only", true);
        }
    }


    /**
     * Requests the location permissions again from the explanation dialog and returns true to
     * CircleDialog.
     */
    private boolean onGrantClick(View view) {

        //用户点击授权后重新申请定位权限
        new RxPermissions(this).requestEach(PermissionConstants.LOCATION)
                .subscribe(permission -> handlePermissionResult(permission));
        return true;
    }

    /**
     * Same rules as handleRequestPermissionResult: a grant starts location, and a denial with a
     * rationale sets the "only" flag.
     */
    private void handlePermissionResult(Permission permission) throws Throwable {
        if (permission.granted) {
            startLocation();
        } else if (permission.shouldShowRequestPermissionRationale) {
            SharePreferenceUtils.put("only", true);
        }
    }


    /**
     * 地图放大
     */
    public void zoomIn() {
        // Zooms in one level only while the map is below its maximum level; at the maximum, for
        // example 21 of 21, the tap is ignored.
        float zoomLevel = baiduMap.getMaxZoomLevel();
        float mapZoom = baiduMap.getMapStatus().zoom;
        if (zoomLevel > mapZoom) {
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomIn();
            baiduMap.animateMapStatus(msu);
        }

    }

    /**
     * 地图缩小
     */
    public void zoomOut() {
        // Mirrors zoomIn, checking against the minimum level.
        float zoomLevel = baiduMap.getMinZoomLevel();
        float mapZoom = baiduMap.getMapStatus().zoom;
        if (zoomLevel < mapZoom) {
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomOut();
            baiduMap.animateMapStatus(msu);
        }


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // The type and style buttons share one flow: once permission is granted, MapTypeDialog
            // opens with the current mapType preselected, and a selection stores the new type and
            // then applies it.
            case R.id.ivMapType:
                // Taps go on only when canClick from the base class allows them; the zoom buttons
                // below skip this check.
                if (canClick()) {
                    PermissionHelper.requestInFragment(this, PermissionHelper.LOCATION, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            MapTypeDialog.OnMapTypeSelectedListener listener = new MapTypeDialog.OnMapTypeSelectedListener() {
                                @Override
                                public void onMapTypeSelected(int selectedMapType) {
                                    mapType = selectedMapType;
                                    // 刷新数据
                                    applyMapType(selectedMapType);
                                }
                            };
                            MapTypeDialog dialog = new MapTypeDialog(requireActivity(), listener, mapType);
                            dialog.show();

                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
                break;
            case R.id.styleImg:
                if (canClick()) {
                    // Unlike the type button, this requests the permission through the host
                    // activity rather than through this fragment.
                    PermissionHelper.requestInActivity(requireActivity(), PermissionHelper.LOCATION, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            MapTypeDialog.OnMapTypeSelectedListener listener = new MapTypeDialog.OnMapTypeSelectedListener() {
                                @Override
                                public void onMapTypeSelected(int selectedMapType) {
                                    mapType = selectedMapType;
                                    applyMapType(selectedMapType);
                                }
                            };
                            MapTypeDialog dialog = new MapTypeDialog(requireActivity(), listener, mapType);
                            dialog.show();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }
                break;
            case R.id.ivMyLocation:
                if (canClick()) {
                    // The my-location flow runs only after location permission is granted; a
                    // denial has no effect.
                    PermissionHelper.requestInFragment(this, PermissionHelper.LOCATION, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            // 点击我的位置
                            moveToMyLocation();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
                break;
            case R.id.ivMapPlus:
                // 地图放大
                zoomIn();
                break;
            case R.id.ivMapMinus:
                // 地图缩小
                zoomOut();
                break;
        }
    }

    @Override
    public void onResume() {

        binding.mapView.onResume();
        // Restarts location only if a client exists and is stopped, for example after onPause or
        // after moveToLocation stopped it.
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }

        // The location layer is enabled only between onResume and onPause.
        baiduMap.setMyLocationEnabled(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }

        baiduMap.setMyLocationEnabled(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed with the fragment view and the client is stopped, but the
        // client object stays in locationClient.
        binding.mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The map view writes its state into the same bundle after the base class has written its
        // own.
        binding.mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view's onCreate receives the bundle that onSaveInstanceState filled.
        binding.mapView.onCreate(getActivity(), savedInstanceState);

    }

    /***
     * 收到事件后重新定位
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LocationRefreshEvent event) {
        try {
            // A refresh event starts a whole new client through startLocation, whose fix recentres the
            // map again; its exceptions are caught there too, so this catch is a second guard.
            needUpdateLocation = true;
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
