// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.common;

public final class Region {
  private final String region;

  private Region(String region) {
    this.region = region;
  }

  public static Region fromValue(String region) {
    return new Region(region);
  }

  public String getRegion() {
    return region;
  }

  @Override
  public String toString() {
    return region;
  }
}
