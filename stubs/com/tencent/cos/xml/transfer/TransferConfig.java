// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
  public final long sliceSize;

  TransferConfig(Builder builder) {
    sliceSize = builder.sliceSize;
  }

  public static class Builder {
    long sliceSize = 1024 * 1024;

    public Builder setSliceSizeForUpload(long sliceSize) {
      this.sliceSize = sliceSize;
      return this;
    }

    public TransferConfig build() {
      return new TransferConfig(this);
    }
  }
}
