/*
 * Checks whether the object storage described by a CosConfig can be reached by uploading a
 * one-byte probe file. The constructor builds one HTTPS service client from the configured region
 * and credentials. checkAvailable writes the probe into the app cache and returns a Single that
 * uploads the probe when subscribed. The Single emits true if the upload succeeds or an error if
 * it fails. The local probe file is deleted in both cases.
 */
package app.cloud.sync;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.util.RxUtil;

import com.lorrovik.common.model.config.CosConfig;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

public final class CosAvailabilityChecker {
    public final Context context;

    public final CosConfig cosConfig;

    /**
     * Built once in the constructor and shared by every TransferManager that checkAvailable
     * creates.
     */
    public final CosXmlSimpleService cosXmlService;

    public CosAvailabilityChecker(Context context, CosConfig cosConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cosConfig, "cosConfig");
        this.context = context;
        this.cosConfig = cosConfig;

        CosXmlServiceConfig.Builder serviceConfigBuilder = new CosXmlServiceConfig.Builder();
        // The region comes from the config, and both the connection and socket timeouts are 10000
        // ms, i.e. 10 seconds each.
        serviceConfigBuilder.region = cosConfig.getRegion();
        serviceConfigBuilder.protocol = "https";
        serviceConfigBuilder.connectionTimeout = 10000;
        serviceConfigBuilder.socketTimeout = 10000;
        serviceConfigBuilder.isDebuggable = false;
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig(serviceConfigBuilder);

        // Requests are signed directly with the configured secret id and key, using a key duration
        // of 300, which this provider reads as seconds.
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(cosConfig.getSecretId(), cosConfig.getSecretKey(), 300L);
        this.cosXmlService = new CosXmlSimpleService(this.context, serviceConfig, credentialProvider);
    }

    // Uploads a small probe file and reports through the emitter whether the upload succeeded.
    public static final void checkAvailable$lambda$2$lambda$1(TransferManager $transferManager, CosAvailabilityChecker this$0, File testAvailableFile, SingleEmitter<Boolean> it) {
        Intrinsics.checkNotNullParameter($transferManager, "$transferManager");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(testAvailableFile, "$testAvailableFile");
        Intrinsics.checkNotNullParameter(it, "it");
        // A random UUID becomes the object key, so each probe writes a distinct object; only the
        // local file is deleted afterwards, and the uploaded object stays in the bucket.
        COSXMLUploadTask upload = $transferManager.upload(this$0.cosConfig.getBucket(), UUID.randomUUID().toString(), testAvailableFile.getPath(), null);
        upload.cosXmlResultListener = new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The emitter is signalled before the local file is removed, and the boolean
                // result of delete is ignored.
                it.onSuccess(true);
                testAvailableFile.delete();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Either exception may be null; both are only printed, and subscribers get a new
                // Throwable with a fixed message rather than the original cause.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                it.onError(new Throwable("对象存储服务不可用，请检查网络连接和配置是否正确"));
                testAvailableFile.delete();
            }
        };
        // Starts the upload using the task's own timeout and retry values; this runs when the
        // Single is subscribed, not when checkAvailable is called.
        COSXMLUploadTask.TaskResumer.resume(upload, null, upload.timeout, upload.retry, 4);
    }

    public final Single<Boolean> checkAvailable() {
        try {
            TransferConfig.Builder transferConfigBuilder = new TransferConfig.Builder();
            TransferConfig transferConfig = new TransferConfig(transferConfigBuilder, null);
            // Each call creates a new TransferManager with default transfer settings over the
            // shared service client.
            final TransferManager mainTransferManager = new TransferManager(this.cosXmlService, transferConfig);

            // The probe path is fixed, so each call overwrites the same cache file, and
            // overlapping checks share it.
            final File file = new File(this.context.getCacheDir(), "test-cos-available");
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(" ", "text");
            Intrinsics.checkNotNullParameter(charset, "charset");
            // The probe content is a single space, which is one byte in UTF-8.
            byte[] bytes = " ".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(bytes, "array");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // If the write fails, the stream is closed with that failure passed along and the
            // failure is rethrown; if it succeeds, the stream is closed normally below.
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, e);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);

            // Creation is lazy: the upload runs once per subscription, so subscribing twice
            // uploads twice, while the file is written only once here.
            Single<Boolean> single = Single.create(emitter -> checkAvailable$lambda$2$lambda$1(mainTransferManager, CosAvailabilityChecker.this, file, emitter)).compose(RxUtil::maybeThreadScheduler);
            Intrinsics.checkNotNullExpressionValue(single, "create<Boolean?> {\n     \u2026l.maybeThreadScheduler())");
            return single;
        } catch (Throwable throwable) {
            // File errors such as a failed write reach the caller synchronously from
            // checkAvailable, not as a Single error.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
