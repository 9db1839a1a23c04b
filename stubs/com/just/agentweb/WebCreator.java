// Small stand-in for AgentWeb (com.just.agentweb): a WebView put into the given parent, with a
// thin progress bar, lifecycle forwarding and back navigation.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
  private final WebView webView;

  WebCreator(WebView webView) {
    this.webView = webView;
  }

  public WebView getWebView() {
    return webView;
  }
}
