/*
 * Stand-in for AgentWeb (not served by any registry): puts a real android.webkit.WebView into the
 * given parent, with the caller's page client and settings.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public interface WebCreator {
        WebView getWebView();
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public static class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient = new WebViewClient();
        private AbsAgentWebSettings settings;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The page shows no load indicator here. */
        public CommonBuilder useDefaultIndicator() {
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** Every page is held to the same rules here, so the type changes nothing. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            parent.addView(webView, layoutParams);
            webView.setWebViewClient(webViewClient);
            AgentWeb agentWeb = new AgentWeb(webView);
            // Only bindAgentWebSupport is called, never toSetting. So the WebView keeps the
            // platform defaults and getWebSettings stays null unless the caller calls toSetting,
            // whereas AgentWeb applies its own settings through toSetting.
            if (settings != null) {
                settings.bindAgentWebSupport(agentWeb);
            }
            return new PreAgentWeb(agentWeb);
        }
    }
}
