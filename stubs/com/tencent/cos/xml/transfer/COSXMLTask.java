// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * One transfer. Results reach the result listener on the main thread; a listener set after the
 * transfer ended still gets the result.
 */
public abstract class COSXMLTask {
  public CosXmlResultListener cosXmlResultListener;
  public CosXmlProgressListener cosXmlProgressListener;
  protected volatile TransferState taskState = TransferState.WAITING;
  protected CosXmlRequest request;
  private CosXmlResult result;
  private CosXmlClientException clientException;
  private CosXmlServiceException serviceException;
  private boolean finished;
  private boolean delivered;

  public TransferState getTaskState() {
    return taskState;
  }

  public CosXmlResult getResult() {
    return result;
  }

  public void setCosXmlResultListener(CosXmlResultListener listener) {
    this.cosXmlResultListener = listener;
    deliver();
  }

  public void setCosXmlProgressListener(CosXmlProgressListener listener) {
    this.cosXmlProgressListener = listener;
  }

  public void cancel() {
    if (taskState == TransferState.IN_PROGRESS || taskState == TransferState.WAITING) {
      taskState = TransferState.CANCELED;
    }
  }

  protected void progress(long complete, long target) {
    CosXmlProgressListener l = cosXmlProgressListener;
    if (l != null) l.onProgress(complete, target);
  }

  protected synchronized void finish(CosXmlResult result, CosXmlClientException client, CosXmlServiceException service) {
    this.result = result;
    this.clientException = client;
    this.serviceException = service;
    this.finished = true;
  }

  /** Hands the stored outcome to the listener once. */
  protected void deliver() {
    CosXmlResultListener l;
    synchronized (this) {
      l = cosXmlResultListener;
      if (!finished || delivered || l == null) return;
      delivered = true;
    }
    if (result != null) l.onSuccess(request, result);
    else l.onFail(request, clientException, serviceException);
  }
}
