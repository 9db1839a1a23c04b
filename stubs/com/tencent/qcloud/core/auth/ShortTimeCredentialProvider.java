// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {
  private final String secretId;
  private final String secretKey;
  private final long keyDuration;

  public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
    this.secretId = secretId;
    this.secretKey = secretKey;
    this.keyDuration = keyDuration;
  }

  public String getSecretId() {
    return secretId;
  }

  /** The stand-in accepts any non-empty key pair, as it has no server to check them. */
  public boolean hasCredentials() {
    return secretId != null && !secretId.isEmpty() && secretKey != null && !secretKey.isEmpty();
  }

  public long getKeyDuration() {
    return keyDuration;
  }
}
