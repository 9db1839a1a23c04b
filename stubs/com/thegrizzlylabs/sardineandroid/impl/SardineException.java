// Small stand-in for sardine-android's impl.SardineException: a failed WebDAV request with its
// HTTP status (part of the sardine-android stand-in).
package com.thegrizzlylabs.sardineandroid.impl;

import java.io.IOException;

public class SardineException extends IOException {
  private final int statusCode;
  private final String responsePhrase;

  public SardineException(String message, int statusCode, String responsePhrase) {
    super(message + " (" + statusCode + " " + responsePhrase + ")");
    this.statusCode = statusCode;
    this.responsePhrase = responsePhrase;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getResponsePhrase() {
    return responsePhrase;
  }
}
