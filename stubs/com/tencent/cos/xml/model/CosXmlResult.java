// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.model;

public class CosXmlResult {
  public int httpCode;
  public String accessUrl;

  public CosXmlResult(int httpCode, String accessUrl) {
    this.httpCode = httpCode;
    this.accessUrl = accessUrl;
  }
}
