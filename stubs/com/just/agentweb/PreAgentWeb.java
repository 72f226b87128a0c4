/* Stand-in for AgentWeb (not served by any registry): a built AgentWeb that has not loaded a page yet. */
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
