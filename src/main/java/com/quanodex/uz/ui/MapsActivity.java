/*
 * Shows a street-view web page for the URL passed in the "path" extra, inside an AgentWeb view
 * attached to web_layout. initView reads the extra and calls loadStreetByUrl, which stores the
 * AgentWeb in mAgentWeb. onResume, onPause and onDestroy then forward to its WebView, so they
 * depend on initView having run. Navigations to a baidumap scheme are intercepted: while the
 * stored isFirstLoad preference is true, the original URL is reloaded and the flag is cleared, and
 * every such navigation is consumed rather than opened. A banner ad is placed in adLinearLayout on
 * each resume.
 */
package com.quanodex.uz.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jinzeshun.bdwxsjdt.R;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebViewClient;
import com.quanodex.uz.databinding.ActivityMapsBinding;
import com.quanodex.uz.net.util.SharePreferenceUtils;

/**
 * @说明 实景地图，街景界面
 */
public class MapsActivity extends BaseActivity<ActivityMapsBinding> {
    private AgentWeb mAgentWeb;

    /**
     * Builds and loads the AgentWeb in one pass: the client, security type and settings are set on
     * the builder before createAgentWeb, and ready is called before go.
     */
    private void loadStreetByUrl(String url) {
        LinearLayout webLayout = findViewById(R.id.web_layout);

        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();


        builder.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String requestUrl = webResourceRequest.getUrl().toString();
                // A request whose URL starts with baidumap returns true, so the WebView never
                // tries to open it. Any other URL falls through to the default AgentWeb handling.
                if (!TextUtils.isEmpty(requestUrl) && requestUrl.startsWith("baidumap")) {//拦截 baidumap 协议的跳转
                    boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                    if (isFirstLoad) {
                        // mAgentWeb is assigned only after build.go(url) returns, so this relies on
                        // interception happening after setup finishes.
                        mAgentWeb.getUrlLoader().loadUrl(url);
                        // The flag is cleared after the first reload, so later baidumap requests
                        // are only swallowed.
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }

                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });

        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);

        builder.setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                // toSetting first applies the library defaults to the WebView, and the lines below
                // then override them.
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings settings = getWebSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadsImagesAutomatically(true);//支持自动加载图片
                settings.setBlockNetworkImage(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                // No cache is used, so each load is fetched from the network.
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // A fixed mobile-browser user agent is sent instead of the WebView default.
                settings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) " +
                        "AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 " +
                        "Edg/96.0.4664.110");
            }
        });
        PreAgentWeb build = builder.createAgentWeb();
        build.ready();
        mAgentWeb = build.go(url);
    }

    /**
     * 打开实景地图界面
     *
     * @param context 上下文
     * @param path    路径
     */
    public static void startIntent(Context context, String path) {
        // The URL travels in the "path" extra, which initView reads.
        Intent intent = new Intent(context, MapsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)                   // 状态栏字体是深色，不写默认为亮色
                .transparentStatusBar()                    // 透明状态栏，不写默认透明色
                .init();

        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        viewBinding.ividLeft.setOnClickListener(this::onBackClicked);
        loadStreetByUrl(path);
    }

    /**
     * 点击返回
     *
     * @param view View
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_maps;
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
        // mAgentWeb is set during initView, which must have run before this call.
        mAgentWeb.getWebCreator().getWebView().onResume();
    }

    @Override
    public void onPause() {
        //页面不可见时暂停网页
        mAgentWeb.getWebCreator().getWebView().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
