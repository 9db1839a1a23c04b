/*
 * Runs one small job per instance, picked by the type code given at construction. The two Object
 * fields carry that job's inputs and are cast in run to whatever the chosen case expects. A caller
 * must pair each type with payloads of the matching classes, or run throws ClassCastException
 * (except where a case catches it). Codes 0 to 10 each have their own case. Any other code sets
 * the thread priority from second and then runs first as a Runnable.
 */
package app.tasks2;

import app.internal.ResultCalls;
import prefs.RecordPrefs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.os.Process;
import android.text.TextUtils;

import androidx.camera.core.impl.Illlllllllllllllllllll_2;

import biz.BizContext;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.download.library.Wwwwwwwwwwwwwwwwwwww_2;

import config.SdkConfig;
import config.SyncTask;

import drawables.DrawableCallback;

import exchange.KeyExchangeServer;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww;

import lang.Result;
import lang.Results;

import javax.xml.transform.ErrorListener;

import pay.PayCallback;
import pay.PayTask;

import report.ConfigHolder;

import retrofit2.Wwwwwwwwwwww_2;

import app.server2.ServerTask;

import stats.RecordSender;
import stats.StatRecorder;

import support.Continuations;

import threading.ThreadConfig;

import concurrent2.DefaultHelper;
import concurrent2.LooperExecutor;

import util.Ids;
import util.Logger;

import v4.Message;
import v4.Receiver;

/** Runs one of several small tasks, chosen by its type. */
public final class TaskRunnable implements Runnable {
    public final Object second;
    public final Object first;
    public final int type;

    /**
     * Stores the type and both payloads as given; nothing is checked until run casts them.
     */
    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the other two-payload constructor, with second passed before first.
     */
    public TaskRunnable(Object second, boolean swapped, Object first, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * Always builds a type 8 job: run calls the callable and hands its result to the helper.
     */
    public TaskRunnable(LooperExecutor executor, Wwwwwwwwwwwwwwwwwwww_2 callable, DefaultHelper helper) {
        this.type = 8;
        this.first = callable;
        this.second = helper;
    }

    @Override
    public final void run() {
        // Stays null unless the type 8 call succeeds, so a failed call delivers null.
        Object obj = null;
        switch (this.type) {
            case 0:
                ((Wwwwwwwwwwwwwwwwwwwwwww) this.first).Wwww((ResumeValue) this.second);
                return;
            case 1:
                ((DrawableCallback) this.second).invalidateDrawable((Drawable) this.first);
                return;
            case 2:
                try {
                    ConfigHolder.reportResult = ((DataReportService) ((ConfigHolder) this.second).service).reportData((DataReportRequest) this.first);
                    return;
                } catch (Throwable th) {
                    DataReportResult dataReportResult = new DataReportResult();
                    ConfigHolder.reportResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    new PrintWriter(stringWriter2);
                    stringWriter2.toString();
                    return;
                }
            case 3:
                BizContext bizContext = ((PayTask) this.second).bizContext;
                // Acts only when the activity was never created. The error is always recorded, but
                // only when the SDK config enables fallback is the context flagged and the
                // callback given a fresh id.
                if (!bizContext.activityCreated) {
                    StatRecorder.record(bizContext, "biz", "ErrActNotCreated", "");
                    if (SdkConfig.getInstance().fallbackEnabled) {
                        bizContext.fallbackStarted = true;
                        String id = Ids.next();
                        ((PayCallback) this.first).onResult(id);
                    }
                }
                return;
            case 4:
                ConditionVariable conditionVariable = (ConditionVariable) this.second;
                // open sits in finally so a thread waiting on the ConditionVariable is released
                // even when the task throws; the exception still propagates out of run.
                try {
                    ((SyncTask) this.first).run();
                    return;
                } finally {
                    conditionVariable.open();
                }
            case 5:
                // Resumes the continuation derived from first with a failure Result wrapping the
                // Throwable in second, instead of with a value.
                Continuations.continuationOf((Wwwwwwwwwwww_2) this.first).resumeWith(ResultCalls.constructor_impl(Results.createFailure((Throwable) this.second)));
                return;
            case 6:
                // Sends a random challenge and hands out the key only if the peer answers with SHA(secret, challenge).
                KeyExchangeServer keyExchangeServer = (KeyExchangeServer) this.second;
                Socket socket = (Socket) this.first;
                // The resources close the socket and output stream on every path, including the
                // null answer and any exception; closing the socket also closes its input stream.
                try (Socket closingSocket = socket;
                     ObjectOutputStream objectOutputStream = new ObjectOutputStream(socket.getOutputStream())) {
                    // Only a byte array may be read back from the peer; any other class in the
                    // stream raises InvalidClassException before an object is built, and the catch
                    // below logs it like any other failure.
                    ObjectInputStream objectInputStream = new ObjectInputStream(socket.getInputStream()) {
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                            if (!"[B".equals(desc.getName())) {
                                throw new InvalidClassException(desc.getName(), "unexpected type in challenge response");
                            }
                            return super.resolveClass(desc);
                        }
                    };
                    // A fresh 512-byte random challenge is made for each connection, so an answer
                    // to an earlier challenge does not match this one.
                    byte[] challenge = new byte[512];
                    KeyExchangeServer.random.nextBytes(challenge);
                    // The peer receives the int 220 and then the challenge array, in this order.
                    objectOutputStream.writeInt(220);
                    objectOutputStream.writeObject(challenge);
                    // The expected answer is the SHA-1 digest of the secret bytes followed by the
                    // challenge; the other order gives a different digest, so the peer must hash
                    // in the same order.
                    MessageDigest instance = MessageDigest.getInstance("SHA");
                    instance.update(keyExchangeServer.secret);
                    instance.update(challenge);
                    // Arrays.equals needs the same length and bytes; a mismatch gets null written
                    // back instead of the key.
                    if (Arrays.equals((byte[]) objectInputStream.readObject(), instance.digest())) {
                        objectOutputStream.writeObject(keyExchangeServer.key);
                        return;
                    } else {
                        objectOutputStream.writeObject(null);
                        return;
                    }
                } catch (Exception e) {
                    Logger logger = KeyExchangeServer.logger;
                    socket.getInetAddress().getHostAddress();
                    logger.logFailure();
                    return;
                }
            case 7:
                // Sends the given record, then up to four stored ones, stopping at the first failure.
                Context context = (Context) this.second;
                // An empty first record is not sent and the stored ones are still tried; a
                // non-empty one that fails to send ends the job. The loop makes at most four
                // passes and stops early when no stored record is found or one fails to send.
                if (TextUtils.isEmpty((String) this.first) || RecordSender.send(context, (String) this.first)) {
                    for (int i = 0; i < 4; i++) {
                        String pendingRecord = null;
                        // The stored record is looked up while holding the lock on
                        // RecordPrefs.class, so the lookup does not interleave with other code
                        // locking that class; sending happens after the lock is released.
                        synchronized (RecordPrefs.class) {
                            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("RecordPref",
                                    "stat peek");
                            // A null context skips the lookup and leaves pendingRecord null, so
                            // the loop ends.
                            if (context != null) {
                                Illlllllllllllllllllll_2 stored = RecordPrefs.load(context);
                                if (!stored.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isEmpty()) {
                                    try {
                                        // Takes the value of whichever entry the map's iterator
                                        // returns first; a failure here is passed to the reporting
                                        // helper and leaves pendingRecord null.
                                        pendingRecord = (String) ((Map.Entry) stored.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.entrySet()
                                                .iterator().next()).getValue();
                                    } catch (Throwable th) {
                                        freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(th);
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(pendingRecord) || !RecordSender.send(context, pendingRecord)) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 8:
                try {
                    // A thrown exception is ignored; delivery below still happens, with null.
                    obj = ((Wwwwwwwwwwwwwwwwwwww_2) this.first).call();
                } catch (Exception unused) {
                }
                try {
                    Object sharedInstance = LooperExecutor.sharedInstance;
                    DefaultHelper defaultHelper = (DefaultHelper) this.second;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // An exception from delivery, or from the cast of second, is swallowed too, so
                    // the type 8 case never throws.
                    defaultHelper.deliver(obj);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 9:
                ((Receiver) this.first).receive((Message) this.second);
                return;
            case 10:
                ErrorListener errorListener = ((ServerTask) this.second).owner.listener;
                // Without a listener on the owner, the exception in first is dropped.
                if (errorListener != null) {
                    errorListener.onError((Exception) this.first);
                    return;
                }
                return;
            default:
                try {
                    // A failure to set the priority is ignored, and the Runnable still runs on
                    // this thread at whatever priority it already had.
                    Process.setThreadPriority(((ThreadConfig) this.second).priority);
                } catch (Throwable unused3) {
                }
                ((Runnable) this.first).run();
                return;
        }
    }
}
