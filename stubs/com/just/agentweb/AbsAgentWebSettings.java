/*
 * Stand-in for AgentWeb (not served by any registry): the caller's hook for the WebView's settings,
 * called once the WebView exists.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /** Takes the settings of this WebView, which getWebSettings then returns. */
    public void toSetting(WebView webView) {
        webSettings = webView.getSettings();
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
