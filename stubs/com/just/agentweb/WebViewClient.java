/* Stand-in for AgentWeb (not served by any registry): the page client that AgentWeb sets on its WebView. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
