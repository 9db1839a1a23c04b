/*
 * Tests whether a given COS config can be used. The constructor builds a dedicated COS service
 * from the config's region and key pair. checkAvailable writes a small probe file to the app cache
 * directory and hands it, together with a transfer manager and this checker, to a
 * CaptureSessionTask. That task is wrapped in a Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 source, whose
 * two chained calls receive Schedulers.io() and then AndroidSchedulers.mainThread().
 */
package app.upload;

import android.content.Context;

import app.dispatch3.CaptureSessionTask;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import fileio.FileNameKt;

import com.lorrovik.common.model.config.CosConfig;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwww_2;

import java.io.File;

/**
 * COS可用性检查器
 */
public final class CosAvailabilityChecker {

    public final CosConfig cosConfig;

    public final Context appContext;

    public final CosXmlSimpleService cosService;

    public CosAvailabilityChecker(Context appContext, CosConfig cosConfig) {
        this.appContext = appContext;
        this.cosConfig = cosConfig;
        // No executor is passed here, unlike CosClient, so the service uses whatever the library
        // supplies.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosConfig.getRegion())
                .isHttps(true)
                .setSocketTimeout(10000)
                .setConnectionTimeout(10000)
                .setDebuggable(false)
                .builder();
        // The credentials come from the config's key pair and last 300 seconds.
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(cosConfig.getSecretId(),
                cosConfig.getSecretKey(), 300L);
        this.cosService = new CosXmlSimpleService(this.appContext, serviceConfig, credentialProvider);
    }

    public final Wwwwwwwwwwwwwwwwwww_2 checkAvailable() {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);

        // The probe file has a fixed name in the cache directory, so each call overwrites the
        // previous one.
        File cache = new File(appContext.getCacheDir(), "test-cos-available");
        // The probe content is a single space.
        FileNameKt.writeText(cache, " ", kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // CaptureSessionTask receives the transfer manager, this checker, the probe file and 15.
        CaptureSessionTask fileAction = new CaptureSessionTask(transferManager, this, cache, 15);
        return new io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(fileAction)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Schedulers.io())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread());
    }

}
