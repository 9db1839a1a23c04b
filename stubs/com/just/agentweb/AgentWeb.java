// Small stand-in for AgentWeb (com.just.agentweb): a WebView put into the given parent, with a
// thin progress bar, lifecycle forwarding and back navigation.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

public class AgentWeb {
  private final WebView webView;
  private final WebCreator webCreator;
  private final WebLifeCycle webLifeCycle;

  private AgentWeb(AgentBuilder b) {
    Activity activity = b.activity;
    webView = new WebView(activity);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    FrameLayout frame = new FrameLayout(activity);
    frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
    ProgressBar bar = null;
    if (b.indicatorColor != null) {
      bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
      bar.setProgressDrawable(new ClipDrawable(new ColorDrawable(b.indicatorColor), Gravity.START, ClipDrawable.HORIZONTAL));
      int height = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
      frame.addView(bar, new FrameLayout.LayoutParams(-1, Math.max(height, 1), Gravity.TOP));
    }
    ProgressBar progress = bar;
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        if (progress != null) {
          progress.setProgress(newProgress);
          progress.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
      }
    });
    android.webkit.WebViewClient client = b.webViewClient != null ? b.webViewClient : new android.webkit.WebViewClient();
    webView.setWebViewClient(new ForwardingClient(client, activity, b.openOtherPageWays, b.interceptUnknownUrl));
    b.parent.addView(frame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
    webCreator = new WebCreator(webView);
    webLifeCycle = new WebLifeCycle(webView);
  }

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(activity);
  }

  public WebCreator getWebCreator() {
    return webCreator;
  }

  public WebLifeCycle getWebLifeCycle() {
    return webLifeCycle;
  }

  /** Goes back in the page history; false when there is nothing to go back to. */
  public boolean back() {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  public boolean handleKeyEvent(int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK && back();
  }

  /** Hands non-web links to other apps as the chosen way says, otherwise defers to the client. */
  private static final class ForwardingClient extends android.webkit.WebViewClient {
    private final android.webkit.WebViewClient client;
    private final Activity activity;
    private final DefaultWebClient.OpenOtherPageWays ways;
    private final boolean interceptUnknown;

    ForwardingClient(android.webkit.WebViewClient client, Activity activity, DefaultWebClient.OpenOtherPageWays ways,
        boolean interceptUnknown) {
      this.client = client;
      this.activity = activity;
      this.ways = ways;
      this.interceptUnknown = interceptUnknown;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri uri = request.getUrl();
      String scheme = uri.getScheme();
      if (scheme != null && !scheme.startsWith("http")) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean handled = intent.resolveActivity(activity.getPackageManager()) != null;
        if (handled && ways == DefaultWebClient.OpenOtherPageWays.DERECT) {
          activity.startActivity(intent);
        } else if (handled && ways == DefaultWebClient.OpenOtherPageWays.ASK) {
          new AlertDialog.Builder(activity)
              .setMessage(uri.toString())
              .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(intent))
              .setNegativeButton(android.R.string.cancel, null)
              .show();
        }
        return handled || interceptUnknown;
      }
      return client.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
      client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      client.onPageFinished(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      client.doUpdateVisitedHistory(view, url, isReload);
    }
  }

  public static class AgentBuilder {
    final Activity activity;
    ViewGroup parent;
    ViewGroup.LayoutParams layoutParams;
    Integer indicatorColor;
    int indicatorHeightDp = 2;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
    android.webkit.WebViewClient webViewClient;
    boolean interceptUnknownUrl;

    AgentBuilder(Activity activity) {
      this.activity = activity;
    }

    public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      return new IndicatorBuilder(this);
    }
  }

  public static class IndicatorBuilder {
    private final AgentBuilder b;

    IndicatorBuilder(AgentBuilder b) {
      this.b = b;
    }

    public CommonBuilder useDefaultIndicator(int color, int heightDp) {
      b.indicatorColor = color;
      b.indicatorHeightDp = heightDp;
      return new CommonBuilder(b);
    }
  }

  public static class CommonBuilder {
    private final AgentBuilder b;

    CommonBuilder(AgentBuilder b) {
      this.b = b;
    }

    public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
      b.openOtherPageWays = ways;
      return this;
    }

    public CommonBuilder setWebViewClient(WebViewClient client) {
      b.webViewClient = client;
      return this;
    }

    public CommonBuilder interceptUnkownUrl() {
      b.interceptUnknownUrl = true;
      return this;
    }

    public PreAgentWeb createAgentWeb() {
      return new PreAgentWeb(new AgentWeb(b));
    }
  }

  public static class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
      this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
      return this;
    }

    public AgentWeb go(String url) {
      if (url != null) agentWeb.webView.loadUrl(url);
      return agentWeb;
    }
  }
}
