// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
  public final long sliceSize;
  /** Files above this size go up in slices of sliceSize (the stand-in copies them in slices either way). */
  public final long divisionForUpload;

  TransferConfig(Builder builder) {
    sliceSize = builder.sliceSize;
    divisionForUpload = builder.divisionForUpload;
  }

  public static class Builder {
    long sliceSize = 1024 * 1024;
    long divisionForUpload = 2 * 1024 * 1024;

    public Builder setDivisionForUpload(long divisionForUpload) {
      this.divisionForUpload = divisionForUpload;
      return this;
    }

    public Builder setSliceSizeForUpload(long sliceSize) {
      this.sliceSize = sliceSize;
      return this;
    }

    public TransferConfig build() {
      return new TransferConfig(this);
    }
  }
}
