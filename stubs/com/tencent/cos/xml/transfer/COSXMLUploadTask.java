// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask extends COSXMLTask {
  private final CosXmlSimpleService service;
  private final TransferConfig config;
  private final String srcPath;

  COSXMLUploadTask(CosXmlSimpleService service, TransferConfig config, String bucket, String cosPath, String srcPath) {
    this.service = service;
    this.config = config;
    this.srcPath = srcPath;
    this.request = new CosXmlRequest(bucket, cosPath);
  }

  void start() {
    taskState = TransferState.IN_PROGRESS;
    service.executor().execute(this::copy);
  }

  private void copy() {
    try {
      service.checkCredentials();
      File target = service.objectFile(request.getBucket(), request.getCosPath());
      File source = new File(srcPath);
      if (!source.isFile()) {
        throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "upload file does not exist: " + srcPath, null);
      }
      File parent = target.getParentFile();
      if (parent != null) parent.mkdirs();
      long total = source.length();
      long done = 0;
      byte[] buffer = new byte[(int) Math.min(Math.max(config.sliceSize, 8192), 1 << 20)];
      try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
        int n;
        while ((n = in.read(buffer)) > 0) {
          if (taskState == TransferState.CANCELED) {
            throw new CosXmlClientException(CosXmlClientException.USER_CANCELLED, "canceled", null);
          }
          out.write(buffer, 0, n);
          done += n;
          progress(done, total);
        }
      }
      taskState = TransferState.COMPLETED;
      finish(new CosXmlResult(200, Uri.fromFile(target).toString()), null, null);
    } catch (CosXmlClientException e) {
      if (taskState != TransferState.CANCELED) taskState = TransferState.FAILED;
      finish(null, e, null);
    } catch (CosXmlServiceException e) {
      taskState = TransferState.FAILED;
      finish(null, null, e);
    } catch (IOException e) {
      taskState = TransferState.FAILED;
      finish(null, new CosXmlClientException(CosXmlClientException.IO_ERROR, e.getMessage(), e), null);
    }
    service.mainHandler().post(this::deliver);
  }
}
