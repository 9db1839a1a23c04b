// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
  protected final String bucket;
  protected final String cosPath;

  public CosXmlRequest(String bucket, String cosPath) {
    this.bucket = bucket;
    this.cosPath = cosPath;
  }

  public String getBucket() {
    return bucket;
  }

  public String getCosPath() {
    return cosPath;
  }
}
