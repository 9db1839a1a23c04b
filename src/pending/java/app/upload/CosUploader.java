/*
 * Uploads one local file to a COS bucket as a call that completes through a continuation. Each
 * call builds a one-off service with its own single-thread executor and short-lived credentials
 * from the config's key pair, then starts the transfer and returns what
 * safeContinuation.Wwwwwwwwwwwwwwww gives. If building the service or starting the upload throws,
 * the executor is shut down and the continuation is resumed with that failure. Otherwise the task
 * and executor go to a CallbackDispatcher, and the result listener receives the executor and the
 * continuation.
 */
package app.upload;

import app.internal.ResultCalls;
import android.content.Context;

import com.lorrovik.common.helper.crawler.CrawlerContinuation;
import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.Result;

import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww;

import app.ui.util2.DateFormatter;

public abstract class CosUploader {

    /**
     * 上传对象
     *
     * @param context       应用上下文
     * @param path          上传的文件路径
     * @param data          CosConfig
     * @param bucketName    COS存储桶名称
     * @param cosPath       对象在存储桶中的位置标识符，即对象键。
     * @param region        The region
     */
    public static Object uploadObject(Context context, String path, CosConfig data, String bucketName, String cosPath, String region, CrawlerContinuation continuation) {
        // The caller's continuation is intercepted through DateFormatter and wrapped together with
        // 1 before anything else runs.
        Wwwwwwwwwwwwwwwwwwwwwww safeContinuation = new Wwwwwwwwwwwwwwwwwwwwwww(1, DateFormatter.intercepted(continuation));
        safeContinuation.Wwwwwwwwwwwwwww();
        // The executor is created per call. It is shut down in the catch block on failure; on
        // success it is handed to the dispatcher and the result listener.
        ExecutorService executor = Executors.newFixedThreadPool(1);
        COSXMLTask task;
        try {
            // Region, bucket and object key come from the parameters; data supplies only the
            // secret id and key.
            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true)
                    .setExecutor(executor)
                    .setSocketTimeout(10000)
                    .setConnectionTimeout(10000)
                    .setDebuggable(false)
                    .builder();
            ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(data.getSecretId(),
                    data.getSecretKey(), 300L);
            CosXmlSimpleService COSService = new CosXmlSimpleService(context, serviceConfig, credentialProvider);
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(COSService, transferConfig);
            task = transferManager.upload(bucketName, cosPath, path, null);
        } catch (Exception e) {
            executor.shutdown();
            // The failure is delivered only when this guard call returns true.
            if (safeContinuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                safeContinuation.resumeWith(ResultCalls.constructor_impl(ResultKt.createFailure(e)));
            }
            // The failure path returns the same value as the success path, so the caller handles
            // both results the same way.
            return safeContinuation.Wwwwwwwwwwwwwwww();
        }
        safeContinuation.Wwwwwwwwwwwww(new CallbackDispatcher(24, task, executor));
        // Progress is reported through a listener tagged with stage 2.
        task.setCosXmlProgressListener(new UploadProgressListener(2));
        // ConfigHolder receives 26, the executor and the continuation.
        task.setCosXmlResultListener(new callbacks.ConfigHolder(26, executor, safeContinuation));
        return safeContinuation.Wwwwwwwwwwwwwwww();
    }
}
