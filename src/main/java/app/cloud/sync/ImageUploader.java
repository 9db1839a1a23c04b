/*
 * Uploads one local image file to Tencent Cloud object storage and returns its access URL. call
 * wraps the static uploadImage in an RxJava Maybe and blocks on it, so the SDK's asynchronous
 * listener callbacks become either a plain return value or an exception. The running upload task
 * is stored on the shared CosClient instance.
 */
package app.cloud.sync;

import com.lorrovik.common.utils.AppUtils;

import io.reactivex.MaybeEmitter;

import app.upload.CosClient;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import android.content.Context;

public final class ImageUploader implements java.util.concurrent.Callable<String> {
    private final Context context;
    private final String imgPath;
    /** The third value its callers pass (they pass ""); the upload keys each image by a fresh UUID. */
    private final String extra;

    public ImageUploader(Context context, String imgPath, String extra) {
        this.context = context;
        this.imgPath = imgPath;
        this.extra = extra;
    }

    /** Uploads the image and waits for its address; a failed upload throws. */
    @Override
    public String call() {
        // blockingGet holds the calling thread until the listener emits, and an onError from the
        // listener surfaces here as a thrown exception.
        return io.reactivex.Maybe.<String>create(emitter -> uploadImage(context, imgPath, emitter)).blockingGet();
    }

    public static final void uploadImage(final Context context, String imgPath, final MaybeEmitter emitter) {
        CosClient cosService = CosClient.getInstance(context);
        if (cosService == null) {
            throw null;
        }
        // The key is a fresh id plus ".png", whatever the source file's format.
        String key = AppUtils.generateId() + ".png";
        final CosXmlResultListener uploadListener = new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The Maybe ignores the following onComplete because onSuccess has already ended
                // it.
                emitter.onSuccess(result.accessUrl);
                emitter.onComplete();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                emitter.onError(new Throwable("对象存储服务不可用，请检查网络连接和配置是否正确"));
            }
        };
        CosXmlSimpleService xmlService = cosService.cosService;
        if (xmlService == null) {
            throw new IllegalArgumentException("CosXmlService is null");
        }
        String bucket = CosClient.cosConfig.getBucket();
        TransferConfig.Builder request = new TransferConfig.Builder();
        // Files beyond 2 MiB (2097152 bytes) go up in 1 MiB (1048576 byte) slices, so a 3 MiB
        // image is sent as three parts.
        request.setDivisionForUpload(2097152L);
        request.setSliceSizeForUpload(1048576L);
        TransferManager transferManager = new TransferManager(xmlService, request.build());
        // Each call replaces the client's previous uploadTask reference.
        cosService.uploadTask = transferManager.upload(bucket, key, imgPath, null);
        cosService.uploadTask.setCosXmlResultListener(uploadListener);
    }
}
