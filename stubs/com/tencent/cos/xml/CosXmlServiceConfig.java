// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml;

import java.util.concurrent.Executor;

public class CosXmlServiceConfig {
  public final String region;
  public final String protocol;
  public final int connectionTimeout;
  public final int socketTimeout;
  public final boolean isDebuggable;
  public final Executor executor;

  public CosXmlServiceConfig(Builder builder) {
    region = builder.region;
    protocol = builder.protocol;
    connectionTimeout = builder.connectionTimeout;
    socketTimeout = builder.socketTimeout;
    isDebuggable = builder.isDebuggable;
    executor = builder.executor;
  }

  public String getRegion() {
    return region;
  }

  public static class Builder {
    public String region;
    public String protocol = "https";
    public int connectionTimeout = 15000;
    public int socketTimeout = 30000;
    public boolean isDebuggable;
    public Executor executor;

    public Builder setRegion(String region) {
      this.region = region;
      return this;
    }

    public Builder isHttps(boolean https) {
      this.protocol = https ? "https" : "http";
      return this;
    }

    public Builder setExecutor(Executor executor) {
      this.executor = executor;
      return this;
    }

    public Builder setSocketTimeout(int socketTimeout) {
      this.socketTimeout = socketTimeout;
      return this;
    }

    public Builder setConnectionTimeout(int connectionTimeout) {
      this.connectionTimeout = connectionTimeout;
      return this;
    }

    public Builder setDebuggable(boolean debuggable) {
      this.isDebuggable = debuggable;
      return this;
    }

    public CosXmlServiceConfig builder() {
      return new CosXmlServiceConfig(this);
    }
  }
}
