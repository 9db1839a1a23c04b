package app.cloud.sync;

import common.util.UniqueNames;

import io.reactivex.MaybeEmitter;

import app.sdk.storage.cos.CosXmlService;
import app.sdk.storage.cos.exception.ClientException;
import app.sdk.storage.cos.exception.ServiceException;
import app.sdk.storage.cos.listener.UploadListener;
import app.sdk.storage.cos.model.CosXmlRequest;
import app.sdk.storage.cos.model.UploadResult;
import app.sdk.storage.cos.transfer.CosTransfer;
import app.sdk.storage.cos.transfer.ImageUploadRequest;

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
        return io.reactivex.Maybe.<String>create(emitter -> uploadImage(context, imgPath, emitter)).blockingGet();
    }

    public static final void uploadImage(final Context context, String imgPath, final MaybeEmitter emitter) {
        CosService cosService = CosService.getService(context);
        if (cosService == null) {
            // throw null raises a NullPointerException, so a missing service fails the caller
            // directly rather than through the emitter.
            throw null;
        }
        // A fresh UUID per call keeps object keys unique, so uploading the same file twice never
        // overwrites.
        String key = UniqueNames.newUuid() + ".png";
        final UploadListener uploadListener = new UploadListener() {
            @Override
            public void handleSuccess(CosXmlRequest request, UploadResult result) {
                emitter.onSuccess(result.url);
                // A Maybe ends at onSuccess, so this onComplete is ignored.
                emitter.onComplete();
            }

            @Override
            public void handleFailure(CosXmlRequest request, ClientException clientException, ServiceException serviceException) {
                emitter.onError(new Throwable("对象存储服务不可用，请检查网络连接和配置是否正确"));
            }
        };
        CosXmlService xmlService = cosService.service;
        if (xmlService == null) {
            throw new IllegalArgumentException("CosXmlService is null");
        }
        String bucket = CosService.config.getBucket();
        ImageUploadRequest request = new ImageUploadRequest(xmlService, null, bucket, key, imgPath, null);
        // 2097152 is 2 MiB and 1048576 is 1 MiB, so a 5 MiB image goes up in five parts.
        request.multipartThreshold = 2097152L;
        request.partSize = 1048576L;
        request.prepareRequest();
        cosService.request = request;
        request.extra = null;
        request.listener = uploadListener;
        CosTransfer.executor.upload(request, null, request.bucket, request.key, 4);
    }
}
