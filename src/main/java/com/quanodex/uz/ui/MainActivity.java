/*
 * Hosts the app's four main tabs in a ViewPager2 with swiping turned off. The bottom buttons jump
 * straight to a page, and setTab then recolours every icon and label from the pager's current
 * item. initViewPager builds the fragment list once and passes it to MyPagerAdapter, which serves
 * those same instances. The first time the map page is selected, MapFragment.onFirstVisible is
 * attempted once. The screen also stores the first-launch time, checks for the WXPayEntryActivity
 * class, needs a second back press to exit, and exposes showVipDialog for its fragments.
 */
package com.quanodex.uz.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.base.util.CommonUtil;
import com.core.app.dialog.VipDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.databinding.ActivityNewMainBinding;
import com.quanodex.uz.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityNewMainBinding> implements View.OnClickListener {
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint instead of exiting.
     */
    private long time = 0;

    // 主页面容器
    private ViewPager2 viewPager2;
    private MapFragment mapFragment;
    /**
     * Set on the first selection of page 2, even if the map fragment is not ready then; in that
     * case onFirstVisible is never called from the page callback.
     */
    private boolean mFlag;

    // 广告
    private LinearLayout mLinBanner;

    // 底部标签栏ImageView
    private ImageView mImg1, mImg2, mImg3, mImg4;
    // 底部标签栏TextView
    private TextView mTv1, mTv2, mTv3, mTv4;
    // 底部标签栏布局
    private LinearLayout mBtn1, mBtn2, mBtn3, mBtn4;

    // Fragment集合
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * 初始化Fragment并放到容器中
     */
    private void initViewPager() {
        mFragments.add(PositionFragment.newInstance());              // 1.跟随
        mFragments.add(MainFragment.newInstance());                   // 2.发现
        // The map fragment is also kept in its own field so the page callback can call
        // onFirstVisible without indexing the list.
        mFragments.add(mapFragment = MapFragment.newInstance());              // 3.地图
        mFragments.add(MeFragment.newInstance());                     // 4.我的

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this);
        myPagerAdapter.setFragments(mFragments);
        viewPager2.setAdapter(myPagerAdapter);

        // With only four pages, a limit of 4 on each side keeps every page alive once created.
        viewPager2.setOffscreenPageLimit(4);   // 预加载的离屏页面数
        viewPager2.setUserInputEnabled(false); //禁止用户滑动
        // 监听ViewPager滑动变化
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 2 is the map page, the third entry added above.
                if (position == 2){
                    if (!mFlag){
                        mFlag = true;
                        if (mapFragment.isReady()){
                            mapFragment.onFirstVisible();
                        }
                    }
                }
            }
        });
    }

    // 底部标签栏ViewPager适配器
    public static class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * The list must be set before the adapter is attached; getItemCount reports 0 while it is
         * null.
         */
        public List<Fragment> fragments;
        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance at that index rather than creating a new fragment.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * Reads getCurrentItem, so it must run after setCurrentItem. For example, after btn3 sets item
     * 2, only img3/tv3 get the _sec icon and #0061f9, and the rest get the plain icon and #7B818E.
     * initView never calls it, so the first look of the bar comes from the layout.
     */
    private void setTab(){
        if (viewPager2 != null) {
            mImg1.setImageResource(viewPager2.getCurrentItem() == 0 ? R.mipmap.maintab_1_sec : R.mipmap.maintab_1_);
            mTv1.setTextColor(viewPager2.getCurrentItem() == 0 ? Color.parseColor("#0061f9") : Color.parseColor("#7B818E"));

            mImg2.setImageResource(viewPager2.getCurrentItem() == 1 ? R.mipmap.maintab_2_sec : R.mipmap.maintab_2_);
            mTv2.setTextColor(viewPager2.getCurrentItem() == 1 ? Color.parseColor("#0061f9") : Color.parseColor("#7B818E"));

            mImg3.setImageResource(viewPager2.getCurrentItem() == 2 ? R.mipmap.maintab_3_sec : R.mipmap.maintab_3_);
            mTv3.setTextColor(viewPager2.getCurrentItem() == 2 ? Color.parseColor("#0061f9") : Color.parseColor("#7B818E"));

            mImg4.setImageResource(viewPager2.getCurrentItem() == 3 ? R.mipmap.maintab_4_sec : R.mipmap.maintab_4_);
            mTv4.setTextColor(viewPager2.getCurrentItem() == 3 ? Color.parseColor("#0061f9") : Color.parseColor("#7B818E"));
        }
    }

    @Override
    public void initView() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)//状态栏深色字体
                .transparentStatusBar()  //沉浸式 透明状态栏
                .init();

        mLinBanner = findViewById(R.id.banner);

        mImg1 = findViewById(R.id.img1);
        mImg2 = findViewById(R.id.img2);
        mImg3 = findViewById(R.id.img3);
        mImg4 = findViewById(R.id.img4);
        mTv1 = findViewById(R.id.tv1);
        mTv2 = findViewById(R.id.tv2);
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);

        mBtn1 = findViewById(R.id.btn1);
        mBtn2 = findViewById(R.id.btn2);
        mBtn3 = findViewById(R.id.btn3);
        mBtn4 = findViewById(R.id.btn4);
        mBtn1.setOnClickListener(this);
        mBtn2.setOnClickListener(this);
        mBtn3.setOnClickListener(this);
        mBtn4.setOnClickListener(this);

        viewPager2 = findViewById(R.id.view_pager);
        // Must run after viewPager2 is found, because initViewPager calls setAdapter and registers
        // the page callback on it.
        initViewPager();

        // 记录首次启动 APP 的时间
        Long useTime = (Long) SharePreferenceUtils.get("USE_TIME", 0L);
        if (useTime == 0L) {
            SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        }

        try{
            // Probes for the payment entry class by name; if it is missing, only an alert with a
            // message is shown and startup continues.
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        }catch (ClassNotFoundException e) {
            e.printStackTrace();

            //未找到微信支付
            new AlertDialog.Builder(this)
                    .setMessage("还未添加微信支付")
                    .create().show();
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_main;
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 1.5 s. With time at 0, a press at 10000 ms shows the toast
        // and sets time to 10000. A press at 11000 differs by 1000 and exits, while one at 12000
        // differs by 2000 and just shows the toast again.
        if (System.currentTimeMillis() - time > 1500) {
            time = System.currentTimeMillis();
            Toast.makeText(this, R.string.zayctccx, Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                // Passing false jumps to the page without a scroll animation.
                viewPager2.setCurrentItem(0, false);
                setTab();
                break;
            case R.id.btn2:
                viewPager2.setCurrentItem(1, false);
                setTab();
                break;
            case R.id.btn3:
                viewPager2.setCurrentItem(2, false);
                setTab();
                break;
            case R.id.btn4:
                viewPager2.setCurrentItem(3, false);
                setTab();
                break;
        }
    }

    /**
     * app页面显示完整之后的回调处理
     */
    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(mLinBanner, this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Tells the user that the feature needs VIP; confirming opens the VIP purchase prompt.
     */
    public void showVipDialog(int type) {
        // The type argument is not used; whatever choice the hint dialog reports, its callback
        // opens a VipDialog.
        CommonUtil.showHintDialog(position -> new VipDialog(this) {}.show(), getSupportFragmentManager());
    }
}
