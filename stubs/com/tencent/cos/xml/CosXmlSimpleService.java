// Small stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core): objects are
// stored as files under <filesDir>/cos/<bucket>/ and the access URL is the file: URI of the copy.
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CosXmlSimpleService {
  private static Executor fallback;

  public final CosXmlServiceConfig config;
  public final ShortTimeCredentialProvider credentialProvider;
  private final File root;
  private final Handler main = new Handler(Looper.getMainLooper());

  public CosXmlSimpleService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
    this.config = config;
    this.credentialProvider = credentialProvider;
    this.root = new File(context.getFilesDir(), "cos");
  }

  /** The local file that holds object key in bucket. */
  public File objectFile(String bucket, String key) throws CosXmlClientException {
    if (bucket == null || bucket.isEmpty() || key == null || key.isEmpty()) {
      throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "bucket and key must not be empty", null);
    }
    File dir = new File(root, bucket);
    File file = new File(dir, key.startsWith("/") ? key.substring(1) : key);
    try {
      if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
        throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "key leaves the bucket: " + key, null);
      }
    } catch (java.io.IOException e) {
      throw new CosXmlClientException(CosXmlClientException.IO_ERROR, e.getMessage(), e);
    }
    return file;
  }

  /** Throws the service error a request without a key pair gets. */
  public void checkCredentials() throws CosXmlServiceException {
    if (credentialProvider == null || !credentialProvider.hasCredentials()) {
      throw new CosXmlServiceException(403, "AccessDenied", "no secret id or key configured");
    }
  }

  public Executor executor() {
    if (config != null && config.executor != null) return config.executor;
    synchronized (CosXmlSimpleService.class) {
      if (fallback == null) fallback = Executors.newCachedThreadPool();
      return fallback;
    }
  }

  public Handler mainHandler() {
    return main;
  }

  public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
    executor().execute(() -> {
      CosXmlClientException clientError = null;
      CosXmlServiceException serviceError = null;
      try {
        checkCredentials();
        File file = objectFile(request.getBucket(), request.getCosPath());
        if (file.exists() && !file.delete()) {
          clientError = new CosXmlClientException(CosXmlClientException.IO_ERROR, "cannot delete " + file, null);
        }
      } catch (CosXmlClientException e) {
        clientError = e;
      } catch (CosXmlServiceException e) {
        serviceError = e;
      }
      CosXmlClientException c = clientError;
      CosXmlServiceException s = serviceError;
      main.post(() -> {
        if (c == null && s == null) listener.onSuccess(request, new CosXmlResult(204, null));
        else listener.onFail(request, c, s);
      });
    });
  }
}
