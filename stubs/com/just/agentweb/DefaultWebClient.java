// Small stand-in for AgentWeb (com.just.agentweb): a WebView put into the given parent, with a
// thin progress bar, lifecycle forwarding and back navigation.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
  /** What to do with a link that only another app can open. */
  public enum OpenOtherPageWays {
    DERECT,
    ASK,
    DISALLOW
  }
}
