// Small stand-in for AgentWeb (com.just.agentweb): a WebView put into the given parent, with a
// thin progress bar, lifecycle forwarding and back navigation.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
  private final WebView webView;

  WebLifeCycle(WebView webView) {
    this.webView = webView;
  }

  public void onResume() {
    webView.onResume();
    webView.resumeTimers();
  }

  public void onPause() {
    webView.onPause();
    webView.pauseTimers();
  }

  public void onDestroy() {
    webView.stopLoading();
    if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
    webView.destroy();
  }
}
