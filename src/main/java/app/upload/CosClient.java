/*
 * Wraps a Tencent COS simple service to upload files and check credentials. getInstance returns a
 * process-wide client built from a config that is cached in the static cosConfig field and read
 * once from the security settings helper. A second constructor takes an explicit config instead.
 * uploadFile starts a transfer into the config's bucket and keeps the task so that cancel can stop
 * it. testConnection runs the credential check on an IO thread and delivers the result on the
 * Android main thread.
 */
package app.upload;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.common.helper.setting.SpSecuritySettingHelper;
import app.util.BuilderUtils;
import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.common.utils.AppUtils;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CosClient {

    /**
     * Shared instance, assigned by the first getInstance call and reused after that.
     */
    public static CosClient client;

    /**
     * Config shared across instances. The one-argument constructor loads it from settings only
     * while this field is null, so settings saved later are not used until it is cleared.
     */
    public static CosConfig cosConfig;

    /**
     * Task from the latest uploadFile call; each call replaces it, so cancel reaches only the most
     * recent upload.
     */
    public COSXMLUploadTask uploadTask;

    public final CosXmlSimpleService cosService;

    private final CosConfig config;

    public CosClient(Context context) {
        this(context, cosConfig != null ? cosConfig
                : (cosConfig = SpSecuritySettingHelper.Companion.getInstance(context).getCosConfig()));
    }

    /** A client on the given config (the COS settings page tests a config on one before it stores it). */
    public CosClient(Context context, CosConfig cosConfig) {
        // Each client gets its own single-thread executor, so requests through this service run
        // one at a time.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        // HTTPS is on, and the socket and connection timeouts are 10000 milliseconds each.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosConfig.getRegion())
                .isHttps(true)
                .setExecutor(executorService)
                .setSocketTimeout(10000)
                .setConnectionTimeout(10000)
                .setDebuggable(false)
                .builder();
        String secretId = cosConfig.getSecretId();
        String secretKey = cosConfig.getSecretKey();
        // Short-lived credentials are signed from the stored key pair with a duration of 300
        // seconds.
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300L);
        cosService = new CosXmlSimpleService(context, serviceConfig, credentialProvider);
        this.config = cosConfig;
    }

    public static CosClient getInstance(Context context) {
        // The null check is repeated under the lock so that callers racing on first use do not
        // each build a client.
        if (client == null) {
            synchronized (CosXmlSimpleService.class) {
                if (client == null) {
                    // The context is used only when the client is first created; later calls
                    // ignore it.
                    client = new CosClient(context);
                }
            }
        }
        return client;
    }

    /**
     * 构建PNG文件名
     */
    public static String buildPngName(String fileName) {
        // A null or empty name yields just the generated id plus ".png". Otherwise fileName and
        // "_" go through BuilderUtils.concatToBuilder, and the id and extension are appended to
        // that.
        if (TextUtils.isEmpty(fileName)) {
            return AppUtils.generateId() + ".png";
        }
        return BuilderUtils.INSTANCE.concatToBuilder(fileName, "_")
                .append(AppUtils.generateId())
                .append(".png")
                .toString();
    }

    /** Emits true once the service accepts the config's key pair (off the main thread); an error when it refuses. */
    public final Single<Boolean> testConnection() {
        return Single.fromCallable(() -> {
            // checkCredentials throwing makes the Single emit that error instead of true.
            cosService.checkCredentials();
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Cancels the upload under way, if any (a coroutine that waited on it was cancelled). */
    public final void cancel() {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }

    /**
     * 上传文件
     *
     * @param path                  文件路径
     * @param bucketUploadPath      存储桶存储路径
     * @param cosXmlProgressListener 上传进度监听器
     * @param cosXmlResultListener  上传结果监听器
     */
    public final void uploadFile(String path, String bucketUploadPath, CosXmlProgressListener cosXmlProgressListener, CosXmlResultListener cosXmlResultListener) {
        // A fresh TransferManager with default transfer settings is built for every upload, over
        // the shared service.
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);
        // The object is written to the configured bucket under bucketUploadPath, from the local
        // file at path.
        uploadTask = transferManager.upload(config.getBucket(), bucketUploadPath, path, null);
        uploadTask.setCosXmlProgressListener(cosXmlProgressListener);
        uploadTask.setCosXmlResultListener(cosXmlResultListener);
    }

}
