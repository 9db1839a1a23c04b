// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
  private final CosXmlSimpleService service;
  private final TransferConfig config;

  public TransferManager(CosXmlSimpleService service, TransferConfig config) {
    this.service = service;
    this.config = config;
  }

  /** Starts copying srcPath to the object cosPath in bucket; uploadId is not used. */
  public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
    COSXMLUploadTask task = new COSXMLUploadTask(service, config, bucket, cosPath, srcPath);
    task.start();
    return task;
  }
}
