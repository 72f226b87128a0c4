/*
 * Shows the device's position on a satellite map, drives a compass from the accelerometer and
 * magnetometer, and gates several feature buttons behind GPS, location-permission and VIP checks.
 * When the map finishes loading, onMapLoaded runs the permission check, which leads to
 * startLocation. The location client's listener passes valid fixes to updateLocation, which moves
 * the marker and camera and then stops the client. The needLocate and needZoom flags are shared
 * between these steps and the refresh event, and decide whether a fix moves the map and whether it
 * also resets the zoom. Lifecycle callbacks forward to the map view and start or stop the location
 * client and sensor listeners, while a map-status listener pulls the zoom back when a paid feature
 * is not available.
 */
package com.quanodex.uz.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.app.base.event.LocationRefreshEvent;
import com.app.base.util.CheckUtil;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.jinzeshun.bdwxsjdt.R;
import com.kit.ad.config.AdConfig;
import com.mylhyl.circledialog.CircleDialog;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.quanodex.uz.MyApplication;
import com.quanodex.uz.databinding.FragmentPositionBinding;
import com.quanodex.uz.dialog.DialogLogHintNew;
import com.quanodex.uz.model.IDialogCallBack;
import com.quanodex.uz.net.CacheUtils;
import com.quanodex.uz.net.constants.FeatureEnum;
import com.quanodex.uz.net.util.PublicUtil;
import com.quanodex.uz.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionFragment extends BaseFragment<FragmentPositionBinding> implements BaiduMap.OnMapLoadedCallback {
    //地图
    public BaiduMap baiduMap;
    //定位
    public LocationClient locationClient;
    /**
     * True at construction and set again by refresh. updateLocation applies a fix (saves it, moves
     * the camera and marker) only while this or needZoom is true, and then clears it.
     */
    public boolean needLocate = true;
    /**
     * Cleared by the first applied fix, so zoom level 15 is set only once per fragment instance;
     * later fixes re-centre the map without changing the user's zoom.
     */
    public boolean needZoom = true;

    /**
     * Created lazily in initBMapManager and kept for the fragment's lifetime.
     */
    public BMapManager bMapManager = null;

    //气压计
    public float lastPressure;
    //声明一个加载的dialog
    public LoadingDialog loadingDialog;
    //声明一个传感器
    public SensorManager sensorManager;

    //权限
    private void onPermissionResult(Permission dialogResult) throws Throwable {
        // RxPermissions.requestEach emits one Permission per requested name, so each granted name
        // calls startLocation. Repeats are tolerated because startLocation stops any previous
        // client first. A denial without rationale leaves the "only" flag unchanged.
        if (dialogResult.granted) {
            //只有点击允许了才能走下面吧，按钮权限
            startLocation();
        } else if (dialogResult.shouldShowRequestPermissionRationale) {
            //被拒绝了，记录下来
            SharePreferenceUtils.put("only", true);
        }
    }

    //重试权限
    private void onPermissionRetry(Permission dialogResult) throws Throwable {
        // Same handling as onPermissionResult, but reached when the request is re-issued from the
        // explanation dialog in checkLocationPermission.
        if (dialogResult.granted) {
            //只有点击允许了才能走下面吧
            startLocation();
        } else if (dialogResult.shouldShowRequestPermissionRationale) {
            //被拒绝了，记录下来
            SharePreferenceUtils.put("only", true);
        }
    }

    /**
     * Positive-button handler of the permission explanation dialog; it re-requests the location
     * permissions and routes each result to onPermissionRetry.
     */
    private boolean onRequestPermissionClick(View v) {
        new RxPermissions(this)
                .requestEach(PermissionConstants.LOCATION)
                .subscribe(this::onPermissionRetry);
        return true;
    }


    //打开设置页面
    private boolean openLocationSettings(View v) {
        // Sends the user to the system location settings; GPS is checked again through
        // checkGpsEnabled on the next button tap.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                9007);
        return true;
    }


    //初始化百度地图manager
    public void initBMapManager(Context context) {
        // Only the construction is guarded; init is attempted on every call, a false return shows
        // a long toast, and the status callback ignores its argument.
        if (bMapManager == null) {
            bMapManager = new BMapManager(context);
        }
        /**
         * 初始化BMapManager，失败时提示
         */
        if (!bMapManager.init(status -> {
        })) {
            Toast.makeText(MyApplication.getContext(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    //地图状态改变相关监听2
    public BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        public void onMapStatusChangeStart(MapStatus status) {
        }

        public void onMapStatusChangeFinish(MapStatus status) {
            try {
                // Only zooms past level 17 are checked, and only when payment is required and
                // MAP_VR cannot be used; in that case the map is animated back to 15 and a hint
                // dialog is shown.
                if (status.zoom > 17) {
                    //设置地图缩放级别
                    if (CacheUtils.isNeedPay()) {
                        if (!CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                            CommonUtil.showHintDialog(new CommonUtil.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // An empty stored user name routes to the login hint dialog,
                                    // whose ok callback opens LoginSingActivity; otherwise a
                                    // loading dialog is shown.
                                    if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                                        DialogLogHintNew dialog = DialogLogHintNew.newInstance();
                                        dialog.setCallback(new IDialogCallBack() {
                                            @Override
                                            public void ok(String result) {
                                                openLogin(result);
                                            }
                                        });
                                        dialog.show(PositionFragment.this.getChildFragmentManager(), "DialogLogHintNew");
                                    } else {
                                        //需要VIP权限
                                        showLoadingDialog();
                                    }
                                }

                                private void openLogin(String result) {
                                    startActivity(new Intent(requireActivity(), LoginSingActivity.class));
                                }
                            }, getChildFragmentManager());
                        }
                    }

                }
            } catch (Exception e) {
                // Exceptions from the status checks or dialogs are printed and not rethrown, so
                // the callback returns normally.
                e.printStackTrace();
            }

        }

        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus status) {
        }
    };


    //注册传感器
    public final void registerSensors() {
        // Null until initSensorManager runs, and then nothing is registered. The accelerometer and
        // magnetometer use the game rate and the barometer the normal rate. All three share
        // sensorListener, which tells them apart by sensor type.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);

            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);

            Sensor barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            sensorManager.registerListener(sensorListener, barometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Receives only fixes that the listener in startLocation has already filtered for zero and
     * Double.MIN_VALUE coordinates.
     */
    public final void updateLocation(BDLocation bdLocation) {
        if (bdLocation == null) return;
        if (needZoom || needLocate) {
            CommonUtil.saveLocation(bdLocation);
            //地图的构建者，控制地图的状态
            MapStatus.Builder builder = new MapStatus.Builder();
            //设置经纬度
            builder.target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));

            if (needZoom) {
                //设置地图缩放级别
                builder.zoom(15);
                needZoom = false;
            }
            // The marker uses the same coordinates as the camera target, so after the animation it
            // sits at the map centre.
            LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // 构建BitmapDescriptor对象,并设置覆盖物图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.position_drawables);

            // 构建Marker图层一
            //MarkerOptions 用于设置覆盖物属性
            MarkerOptions option = new MarkerOptions().position(ll) // 设置位置
                    .icon(bitmap); // 设置图标

            // Each applied fix replaces the marker of the previous one.
            baiduMap.clear();
            baiduMap.addOverlay(option);

            //更新定位到地图上
            //根据构建者制定地图的状态，开始动画
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            needLocate = false;
        }
        // The client is stopped after every delivered fix, even when both flags are false, so the
        // 10-second scan span normally yields one fix per start. A restart from onResume delivers
        // a fix that is ignored when both flags are false, and the client is stopped again.
        locationClient.stop();
    }

    /**
     * Called from the permission handlers, checkLocationPermission and refresh.
     */
    public void startLocation() {
        try {
            // Each call builds a fresh client and listener; the old client is stopped first.
            if (locationClient != null) {
                locationClient.stop();
            }
            locationClient = new LocationClient(MyApplication.getContext());
            //设置定位的相关配置
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度
            option.setCoorType("bd09ll"); //返回百度经纬度坐标系 ：bd09ll
            option.setOpenGps(true);
            // Scan span in milliseconds, meaning one fix every 10 000 ms while the client runs,
            // though updateLocation stops the client after the first one.
            option.setScanSpan(10000);
            option.setIsNeedAltitude(true);//获取海拔高度
            option.setIsNeedAddress(true);//返回一个逆地理编码的地址位置
            option.setIsNeedLocationDescribe(true);
            option.setLocationNotify(true);
            option.setNeedDeviceDirect(true); //单次定位时返回设备的方向
            //create an instance of MyLocationConfiguration.
            MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
            //指定定位图标是否显示方向
            boolean mCurrentEnableDirection = true;
            //指定定位图标
            BitmapDescriptor mCurrentMarker = null;
            //指定精度圈的填充颜色
            int fillColor = Integer.MIN_VALUE;
            //指定精度圈的边框颜色
            int strokeColor = Integer.MIN_VALUE;
            MyLocationConfiguration configuration = new MyLocationConfiguration(mCurrentMode, mCurrentEnableDirection, mCurrentMarker, fillColor, strokeColor);
            baiduMap.setMyLocationConfiguration(configuration);

            //注册定位监听，当获取到位置信息的时候，会自动回调定位的方法
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    //判断一下拿到的这个地址信息是否是正确的
                    if (bdLocation == null) {
                        return;
                    }
                    // Fixes with a zero or Double.MIN_VALUE latitude or longitude are dropped
                    // before reaching updateLocation; this also drops a fix lying exactly at
                    // latitude 0 or longitude 0.
                    if (bdLocation.getLatitude() != 0.0
                            && bdLocation.getLongitude() != 0.0
                            && bdLocation.getLatitude() != Double.MIN_VALUE
                            && bdLocation.getLongitude() != Double.MIN_VALUE) {
                        updateLocation(bdLocation);
                    }
                }
            });

            locationClient.setLocOption(option);
            //开启定位请求，获取定位
            locationClient.start();
        } catch (Exception e) {
            // Any failure while building or starting the client is printed and swallowed, leaving
            // the map where it was.
            e.printStackTrace();
        }

    }


    public static PositionFragment newInstance() {
        return new PositionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initBMapManager(MyApplication.getContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_position;
    }

    /**
     * Sets up the map in satellite mode with this fragment's status and load listeners, shows the
     * notice panel according to AdConfig, fetches the sensor manager and wires the four feature
     * buttons. Locating is started by the map's load callback, not here.
     */
    @Override
    public void initView() {
        //隐藏放大和缩小控件
        binding.map.showZoomControls(false);
        //获取地图控制对象，来控制界面上的地图状态
        baiduMap = binding.map.getMap();
        //切换地图类型
        //MAP_TYPE_NORNAL 普通地图
        //MAP_TYPE_SATELLITE 卫星地图
        //MAP_TYPE_NONE 空白地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);  //进去地图首先是卫星地图模式
        //改变地图的状态，监听地图的一些触摸等操作的相关事件
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        //初始化地图状态改变相关监听，通过实现BaiduMap.onMapLoadedCallback接口判断此方法是否调用。在地图初始化完成后，会调用此方法。
        baiduMap.setOnMapLoadedCallback(this);

        // Keeps the layout's default text when the notice is empty or null.
        if (!TextUtils.isEmpty(AdConfig.getNoticeText())) {
            binding.tvMapNo.setText(AdConfig.getNoticeText());
        }

        // INVISIBLE rather than GONE keeps the panel's space in the layout when it is hidden.
        binding.llMapNoContainer.setVisibility(AdConfig.isShowPanel() ? View.VISIBLE : View.INVISIBLE);
        //初始化传感器
        initSensorManager();

        // btnZnz, btnLD and btnLD2 follow the same chain: GPS check (dialog, then stop if off),
        // location permission, then a VIP check, with non-VIP users shown the activity's VIP
        // dialog. btnSpY skips the first two steps.
        rootView.findViewById(R.id.btnZnz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionHelper.request(requireActivity(), PermissionHelper.LOCATION_TIP, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            if (CheckUtil.isVip()) {
                                startActivity(new Intent(requireActivity(), SouthGActivity.class));
                            } else {
                                // getActivity is null once the fragment is detached, and then the
                                // VIP dialog is skipped; the cast requires the host to be
                                // MainActivity.
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.showVipDialog(0);
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });

        rootView.findViewById(R.id.btnSpY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isVip()) {
                    startActivity(new Intent(requireActivity(), SPYiActivity.class));
                } else {
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.showVipDialog(0);
                    }
                }

            }
        });
        rootView.findViewById(R.id.btnLD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionHelper.request(requireActivity(), PermissionHelper.LOCATION_TIP, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            if (CheckUtil.isVip()) {
                                startActivity(new Intent(requireActivity(), WeiXingInfoActivity.class));
                            } else {
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.showVipDialog(0);
                                }
                            }

                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }

            }
        });

        rootView.findViewById(R.id.btnLD2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionHelper.request(requireActivity(), PermissionHelper.LOCATION_TIP, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            if (CheckUtil.isVip()) {
                                startActivity(new Intent(requireActivity(), LeDaActivity.class));
                            } else {
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.showVipDialog(0);
                                }
                            }

                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }

            }
        });


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化地图相关配置
        binding.map.onCreate(getActivity(), savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed and the location client stopped before the base teardown runs.
        binding.map.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }


    @Override
    public void onMapLoaded() {
        //地图加载完成，开始定位
        View child = binding.map.getChildAt(1);
        // Hides the map view's second child only when it is an ImageView or ZoomControls; any
        // other view at that index is left visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // Locating starts only after the map has loaded, so no fix is applied to an unloaded map.
        checkLocationPermission();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        binding.map.onResume();
        // Restarts a client created earlier by startLocation. Before the first startLocation,
        // locationClient is null and nothing starts here.
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
        baiduMap.setMyLocationEnabled(true);
        super.onResume();
        //注册传感器
        registerSensors();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        binding.map.onPause();
        // Pairs with the restart in onResume; the sensors are released as well, so no readings
        // arrive while the fragment is paused.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        //关闭百度地图定位图层
        baiduMap.setMyLocationEnabled(false);
        super.onPause();
        //卸载传感器
        unregisterSensors();
    }

    //展示加载框
    public final void showLoadingDialog() {
        // Reached from the zoom-limit hint when the stored user name is not empty.
        loadingDialog = new LoadingDialog(requireActivity());
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    //是否是需要注册eventbus
    @Override
    public boolean isUserEvent() {
        // Must stay true for refresh below to receive LocationRefreshEvent.
        return true;
    }

    //收到刷新通知时重新定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LocationRefreshEvent event) {
        try {
            // Builds a fresh client, whose fix re-centres the map and moves the marker.
            needLocate = true;
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isUserADControl() {
        return false;
    }

    //************************************罗盘显示************************************


    public float azimuth; // 方位角
    /**
     * A public field that starts at 0, in which case the displayed azimuth is purely magnetic.
     */
    public float declination; // 磁偏角

    /**
     * 初始化传感器控制器
     */
    public final void initSensorManager() {
        // registerSensors and unregisterSensors do nothing while this is still null.
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * State for the low-pass filters, starting at zero. rotationMatrix and inclinationMatrix are
     * 3x3 outputs reused for every event.
     */
    public float[] accelValues = new float[3];
    public float[] magnetValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];
    public final SensorEventListener sensorListener = new SensorEventListener() {
        /**
         * 传感器值改变的处理
         * @param event 传感器事件
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Pressure only updates lastPressure. When the change from the previous reading comes
            // out as zero after PublicUtil.round(…, 2), the event returns early and also skips the
            // compass step below.
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                float pressureInHPa = event.values[0];
                // A lastPressure of 0 means no reading yet, so the first reading is always stored.
                if (lastPressure != 0) {
                    double temp = lastPressure - pressureInHPa;
                    temp = PublicUtil.round(temp, 2);
                    if (Math.abs(temp) == 0) {
                        return;
                    }
                }
                lastPressure = pressureInHPa;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each reading contributes 3% and the filtered value keeps 97%, trading lag for
                // smoothness. For example, starting from 0 with a steady 9.8 on one axis, the
                // first event gives 0.294, and about 23 events pass before the value reaches half
                // of 9.8.
                float alpha = 0.97f; // 低通滤波器的阻尼系数
                accelValues[0] = alpha * accelValues[0] + (1 - alpha) * event.values[0];
                accelValues[1] = alpha * accelValues[1] + (1 - alpha) * event.values[1];
                accelValues[2] = alpha * accelValues[2] + (1 - alpha) * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float alpha = 0.97f; // 低通滤波器的阻尼系数
                magnetValues[0] = alpha * magnetValues[0] + (1 - alpha) * event.values[0];
                magnetValues[1] = alpha * magnetValues[1] + (1 - alpha) * event.values[1];
                magnetValues[2] = alpha * magnetValues[2] + (1 - alpha) * event.values[2];
                // Strength uses the raw, unfiltered reading: values of 30, 40 and 0 µT give
                // sqrt(900 + 1600 + 0) = 50 µT. The x and y labels show whole-number values
                // printed as doubles, such as 30.0.
                double magneticFieldStrength = Math.sqrt(event.values[0] * event.values[0] +
                        event.values[1] * event.values[1] + event.values[2] * event.values[2]);
                // 显示磁场强度
                binding.tvStrength.setText("磁场强度: " + PublicUtil.round(magneticFieldStrength, 1) + "uT");
                binding.tvStrength1.setText("x磁场: " + (double) Math.round(event.values[0]) + "uT");
                binding.tvStrength2.setText("y磁场: " + (double) Math.round(event.values[1]) + "uT");
            }

            // Runs for every sensor type. getRotationMatrix returns false, leaving the compass
            // unchanged, in cases such as near-zero filtered gravity; this happens on the first
            // events while the filter is still rising from its zero start.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelValues, magnetValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                // getOrientation gives the azimuth in radians between -π and π. The shift maps it
                // to 0..360, so -90° with a declination of 0 becomes (-90 + 0 + 360) % 360 = 270°.
                azimuth = (float) Math.toDegrees(orientation[0]); // 获取方位角
                // 考虑磁偏角
                azimuth = (azimuth + declination + 360) % 360; // 确保方位角在0~360度之间
                // 更新指南针
                binding.mCompassView.setDegree(azimuth);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        };

    };


    /**
     * 注销传感器事件监听
     */
    public final void unregisterSensors() {
        if (sensorManager != null) {
            // Unregistering the single shared listener detaches it from all three sensors at once.
            sensorManager.unregisterListener(sensorListener);
        }
    }


    //申请定位权限
    public void checkLocationPermission() {
        // Set by the permission handlers when a denial can still show a rationale. Once it is set,
        // later checks show the explanation dialog instead of requesting directly.
        boolean only = (boolean) SharePreferenceUtils.get("only", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查权限状态
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocation();

            } else {
                //首先安卓6.0以上才有权限
                if (!only) {
                    // 请求权限
                    new RxPermissions(this)
                            .requestEach(PermissionConstants.LOCATION)
                            .subscribe(this::onPermissionResult);
                } else {
                    // The positive button re-requests through onRequestPermissionClick; the
                    // negative button just closes the dialog.
                    CircleDialog.Builder builder = new CircleDialog.Builder()
                            .setTitle("权限申请")
                            .configDialog(params -> {
                                params.canceledOnTouchOutside = true;  //这消息提示框是否可以点击空白处消除
                            })
                            .setWidth(0.5f)
                            .setText("请授予应用位置权限，否则您无法正常使用部分功能")
                            .setNegative("暂不", null)
                            .setPositive("授权", this::onRequestPermissionClick);
                    builder.show(getChildFragmentManager());
                }


            }
        } else {
            //6.0以下默认开启
            startLocation();
        }
    }


    //判断是否由gps
    @Override
    public boolean checkGpsEnabled() {
        // Below API 23 GPS is not checked and true is returned. When GPS is off, a dialog offering
        // the settings screen is shown and false is returned, so callers skip their action until
        // the user taps again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !CheckUtil.isGpsOpen(requireActivity())) {
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setTitle("提示")
                    .configDialog(params -> {
                        params.canceledOnTouchOutside = true;  //这消息提示框是否可以点击空白处消除
                    })
                    .setWidth(0.5f)
                    .setText("您的GPS未打开，某些功能不能使用，请打开GPS");

            builder.setNegative("暂不", null)
                    .setPositive("打开", PositionFragment.this::openLocationSettings);

            builder.show(getChildFragmentManager());
            return false;
        }
        return true;
    }
}
