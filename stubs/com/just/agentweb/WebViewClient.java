// Small stand-in for AgentWeb (com.just.agentweb): a WebView put into the given parent, with a
// thin progress bar, lifecycle forwarding and back navigation.
package com.just.agentweb;

/** The client type AgentWeb takes; a plain platform WebViewClient. */
public class WebViewClient extends android.webkit.WebViewClient {
}
