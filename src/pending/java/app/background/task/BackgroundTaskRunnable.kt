/*
 * Runs one job chosen by taskId, with arg1, arg2 and arg3 as its inputs; each branch casts them to
 * the types it needs. Callers build an instance with one of the constructors and hand it to a
 * thread, Handler or view, and run reads the fields only at that point, so their types must match
 * the chosen branch or run throws ClassCastException. Jobs share no state inside this class; any
 * shared state sits in the objects passed as args. Branch 8 reposts this same instance on every
 * animation frame until its fling ends.
 */
package app.background.task

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.Illlllllll_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.Wwwwwwwwwwwww_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.ConstraintProxy
import com.alipay.sdk.app.PayTask
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwww_2
import com.github.piasy.biv.utils.ThreadedCallbacks
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.SyncProgress
import com.lorrovik.data.repository.SyncResult
import com.lorrovik.data.repository.SyncStage
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.viewmodel.main.personal.ResourceDownloadCallback
import cookies.CookieManagerWrapper
import device.Filter
import cookiesession.CookieSession
import cookiestore.CookieStoreProxy
import dialogs.DialogKeyListener
import app.dispatch.TaskRunnable
import download.SettingsSource
import files.FileUtils
import foreground.Authors
import futures.PopupImageView
import imagefetch.FetchCallback
import logging.BizLogger
import paycallback.TaskCallback
import payflow.Configuration
import remote.DownloadInfo
import app.util7.ErrorReporter
import requests.ReplyCallable
import requests.ReplyConsumer
import workimpl.ExecutionListener
import workimpl.WorkStarter
import workimpl.WorkerHolder
import workmodel.TaskEntity
import workruntime.RuntimeExtras
import workutils.ComponentToggler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutionException

/**
 * 按 taskId 分派执行的后台任务，arg1..arg3 的含义由各分支决定。
 */
class BackgroundTaskRunnable : Runnable {
    /**
     * Selects the branch in run and is fixed for the life of the instance, while the three args
     * are var and can be reassigned before run executes.
     */
    @JvmField
    val taskId: Int
    /**
     * Untyped input whose meaning depends on taskId: for 0 it must be a
     * BroadcastReceiver.PendingResult, for 5 a Handler, for 15 a Configuration.
     */
    @JvmField
    var arg1: Any? = null
    @JvmField
    var arg2: Any? = null
    @JvmField
    var arg3: Any? = null

    /**
     * Fixes taskId at 5 and leaves all args null; they must be assigned before run, since branch 5
     * casts arg1, arg2 and arg3 to non-null types.
     */
    constructor() {
        this.taskId = 5
    }

    /**
     * Stores the args in the order given; isNeedBack is not kept in any field.
     */
    constructor(taskId: Int, arg1: Any?, arg2: Any?, arg3: Any?, isNeedBack: Boolean) {
        this.taskId = taskId
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Rotates the args: the third parameter becomes arg1, the first becomes arg2 and the second
     * becomes arg3, so (a, b, c, 0) gives arg1 = c, arg2 = a, arg3 = b.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, taskId: Int) {
        this.taskId = taskId
        this.arg1 = arg3
        this.arg2 = arg1
        this.arg3 = arg2
    }

    /**
     * Any taskId outside 0..16, negatives included, runs the final else branch and casts the args
     * to the cookie types.
     */
    override fun run() {
        when (taskId) {
            // 按广播中的开关启用或停用各约束代理组件
            0 -> {
                val result = arg1 as BroadcastReceiver.PendingResult
                val context = arg3 as Context
                val intent = arg2 as Intent
                try {
                    // Each flag defaults to false when its extra is absent, so a missing key
                    // disables that proxy component.
                    val batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    ComponentToggler.setComponentEnabled(context,
                            ConstraintProxy.BatteryNotLowProxy::class.java, batteryNotLowProxyEnabled)
                    ComponentToggler.setComponentEnabled(context,
                            ConstraintProxy.BatteryChargingProxy::class.java, batteryChargingProxyEnabled)
                    ComponentToggler.setComponentEnabled(context,
                            ConstraintProxy.StorageNotLowProxy::class.java, storageNotLowProxyEnabled)
                    ComponentToggler.setComponentEnabled(context,
                            ConstraintProxy.NetworkStateProxy::class.java, networkStateProxyEnabled)
                } finally {
                    // Finishing in finally releases the broadcast's pending result even when a
                    // toggle throws, because the broadcast stays open until finish is called.
                    result.finish()
                }
            }
            // 取出执行结果后回调，获取失败时按需要重新调度处理
            1 -> {
                // Starts at true, so an interrupted or failed future still reports that
                // rescheduling is needed.
                var needsReschedule = true
                try {
                    // get blocks this thread until the future completes; a non-Boolean result
                    // throws ClassCastException, and neither catch clause handles it.
                    needsReschedule = (arg1 as ListenableFuture<*>).get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                (arg2 as ExecutionListener).onResult(arg3 as String, needsReschedule)
            }
            // 前置任务完成后启动工作，并把结果交给 future
            2 -> {
                val popupImageView = arg3 as PopupImageView
                val taker = arg1 as WorkerHolder
                try {
                    (arg2 as ListenableFuture<*>).get()
                    Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    // The worker starts only after the prerequisite future completes. Any
                    // throwable from get or startWork, ExecutionException included, goes to fail
                    // instead of done.
                    taker.innerFuture = taker.worker.startWork()
                    popupImageView.done(taker.innerFuture)
                } catch (e: Throwable) {
                    popupImageView.fail(e)
                }
            }
            // Starts the work whose id is in arg3 on the starter's processor, passing arg1 as the
            // runtime extras.
            3 -> (arg2 as WorkStarter).processor.start(arg3 as String, arg1 as RuntimeExtras)
            // 带约束的任务加入跟踪列表
            4 -> {
                // Looks up the entity for the id in arg3; a null entity or one that is not ready
                // is ignored.
                val taskEntity: TaskEntity? = (arg2 as WorkDatabase).Wwwwwwww()
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwww(arg3 as String)
                if (taskEntity?.isReady == true) {
                    // The lock makes the cache put, the order add and the tracker replace one
                    // step. Readers holding the same lock therefore never see order and tracker
                    // out of step; the tracker receives the whole order list after each addition.
                    synchronized((arg1 as Authors).lock) {
                        (arg1 as Authors).cache.put(arg3 as String, taskEntity)
                        (arg1 as Authors).order.add(taskEntity)
                        val authors = arg1 as Authors
                        authors.tracker.replace(authors.order)
                    }
                }
            }
            // 执行调用并把结果投递回 Handler 所在线程
            5 -> {
                // If call throws, reply stays null and the consumer is still posted with null.
                var reply: Any? = null
                try {
                    reply = (arg2 as ReplyCallable).call()
                } catch (e: Exception) {
                }
                // Posts a TaskRunnable with id 10 to the Handler, so the consumer gets the reply
                // on the Handler's thread rather than this one.
                val consumer = arg3 as ReplyConsumer
                (arg1 as Handler).post(TaskRunnable(10, consumer, reply))
            }
            // 下载压缩包
            6 -> {
                // An existing directory is deleted with all its contents and then recreated. mkdir
                // creates only the last path level, so the parent must already exist.
                val dirPath = (arg1 as SettingsSource).directoryPath
                val dirFile = File(dirPath)
                // 已经存在,删除
                if (dirFile.exists()) {
                    FileUtils.deleteDirectory(dirPath)
                }
                dirFile.mkdir()
                val downloadUrl = (arg2 as DownloadInfo).url
                // The zip is written inside the freshly created directory under a fixed file name.
                val path = "${(arg1 as SettingsSource).directoryPath}/downloading.zip"
                val callback = arg3 as ResourceDownloadCallback
                val It = File(path)
                var openedConnection: HttpURLConnection? = null
                try {
                    val url = URL(downloadUrl)
                    // A URL that does not open an HttpURLConnection fails this cast, and the
                    // Throwable catch below handles it like any other failure.
                    val connection = url.openConnection() as HttpURLConnection
                    openedConnection = connection
                    connection.connect()

                    // expect HTTP 200 OK
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        // Any status other than 200 aborts the download through the catch block,
                        // so the file is not written.
                        throw IOException("Server returned HTTP " + connection.responseCode)
                    }

                    connection.contentLength

                    // 删除已存在的文件
                    if (It.exists()) {
                        It.delete()
                    }

                    // download the file
                    connection.inputStream.use { input ->
                        FileOutputStream(It).use { output ->
                            val data = ByteArray(4096)
                            var count: Int
                            // Copies in 4096-byte chunks until read returns -1; for example, 10000
                            // bytes arrive as 4096, 4096 and 1808.
                            while (true) {
                                count = input.read(data)
                                if (count == -1) break
                                output.write(data, 0, count)
                            }
                            // Runs inside the output use block, after the last write and before
                            // both streams are closed.
                            callback.onDownloadComplete()
                        }
                    }
                } catch (e: Throwable) {
                    // On any failure the throwable goes to that handler and the flag on the
                    // callback's settings source is cleared; onDownloadComplete is not called.
                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
                    (callback.settingsSource as SettingsSource).flag = false
                } finally {
                    // Disconnects in finally whether the download succeeded or failed.
                    openedConnection?.disconnect()
                }
            }
            // 网络拉取图片
            7 -> {
                val fetcher = arg1 as Illlllllll_2
                val fetchState = arg2 as Wwwwwwwwwwwwwww_2
                val callback = arg3 as FetchCallback
                var connection: HttpURLConnection? = null
                var `is`: InputStream? = null
                try {
                    connection = fetcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(5,
                            (fetchState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    // Stamps the fetch state with the fetcher clock's now() after the connection
                    // is opened and before the response is handed on.
                    fetchState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                            (fetcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as RealtimeSinceBootClock).now()
                    // A null connection ends the branch without any callback.
                    if (connection != null) {
                        `is` = connection.inputStream
                        callback.onResponse(`is`)
                    }
                } catch (e: IOException) {
                    // 上报失败并通知消费者
                    val failedState = callback.fetchState as Wwwwwwwwwwwwwww_2
                    // Reports the failure to the fetch state's listener with the producer name
                    // NetworkFetchProducer, marks that producer's result false, tags the producer
                    // context with "network", then passes the exception on. Only IOException is
                    // handled here; other exceptions propagate after finally runs.
                    val listener = failedState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val producerContext = failedState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    listener.Wwwwwwwwwwwwwwwwwwwwwwww(producerContext, "NetworkFetchProducer", e, null)
                    failedState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(producerContext, "NetworkFetchProducer", false)
                    (producerContext as com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwww("network")
                    failedState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
                } finally {
                    // The stream is closed as soon as onResponse returns, so the callback must
                    // finish reading it synchronously.
                    if (`is` != null) {
                        try {
                            `is`.close()
                        } catch (ignored: IOException) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect()
                    }
                }
            }
            // 头部惯性滑动的逐帧偏移
            8 -> {
                // Performs one frame of the app bar fling: arg1 is the behavior, arg2 the
                // CoordinatorLayout, arg3 the header view.
                val coordinatorLayout = arg2 as CoordinatorLayout
                @Suppress("UNCHECKED_CAST")
                val allBehavior = arg1 as com.google.android.material.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwww_2<View>
                val appBarLayout = arg3 as View?
                if (appBarLayout != null) {
                    val overScroller = allBehavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (overScroller != null) {
                        // While the scroller reports more motion, the current Y from the
                        // behavior's scroller field is applied with the widest int bounds.
                        if (overScroller.computeScrollOffset()) {
                            allBehavior.Wwwwwwwwwwwww(coordinatorLayout, appBarLayout,
                                    allBehavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.currY, Int.MIN_VALUE, Int.MAX_VALUE)
                            // Reposts this same runnable for the next animation frame. The loop
                            // stops when computeScrollOffset returns false, or at once when the
                            // view or the scroller is null.
                            appBarLayout.postOnAnimation(this)
                        } else {
                            // Only the final frame casts to BaseBehavior and AppBarLayout, so the
                            // view must be an AppBarLayout by then, while earlier frames accept
                            // any View.
                            @Suppress("UNCHECKED_CAST")
                            val baseBehavior = allBehavior as AppBarLayout.BaseBehavior<AppBarLayout>
                            val layout = appBarLayout as AppBarLayout
                            baseBehavior.Wwwwwwwww(coordinatorLayout, layout)
                            if (layout.Il) {
                                layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(AppBarLayout.BaseBehavior.Wwwwwwwwwww(coordinatorLayout)))
                            }
                        }
                    }
                }
            }
            // 二维码图片加载完成
            9 -> {
                // arg2's isAlive gates the branch, while arg3 is the activity whose state is
                // updated; both are cast to the same activity class.
                val importerUI = arg3 as WeReadImportAuthActivity
                val importerPresenter = arg2 as WeReadImportAuthActivity
                if (importerPresenter.isAlive()) {
                    if (importerUI.state().loading) {
                        WeReadImportAuthActivity.setLoading(importerUI, false, false)
                    }
                    // A cover is set only when none is held yet, so later bitmaps are ignored; a
                    // null bitmap is stored as given.
                    if (!importerUI.state().hasCover) {
                        importerUI.state().cover = arg1 as Bitmap?
                        importerUI.state().liveData().setValue(WeReadImportAuthActivity.ImportState.COMPLETED)
                    }
                }
            }
            // 书籍 ID 补全完成
            10 -> {
                // Handles the end of book-ID backfill: it saves handled keys, then picks at most
                // one toast from the result counts.
                val syncContext = arg1 as WeReadImportAuthActivity
                val backfillResult = arg3 as SyncResult
                val handledCandidateKeys = backfillResult.retryCandidateKeys
                val remainingReviewCount = backfillResult.pendingCount
                val updatedCount = backfillResult.matchedCount
                val skippedCount = backfillResult.skippedCount
                val zbarPresenter = arg2 as WeReadImportAuthActivity
                if (zbarPresenter.isAlive()) {
                    val settingsSource = App.getSettingsSource()
                    val persistedHandledCandidateKeys = backfillResult.handledCandidateKeys
                    // Saving is skipped when this round handled no keys, so stored keys are left
                    // unchanged.
                    if (!persistedHandledCandidateKeys.isEmpty()) {
                        // 与已保存的键合并，去掉空白项后去重排序再保存
                        val normalizedHandledCandidateKeys = ArrayList<String>()
                        // Merges saved keys with this round's keys and drops blank ones; for
                        // example, saved {"b"} plus new ["a", "", "b"] is stored as ["a","b"]
                        // after distinct and sort.
                        for (candidateKey in settingsSource.getWeReadBookIdBackfillHandledCandidateKeys()
                                .union(persistedHandledCandidateKeys)) {
                            if (!candidateKey.isBlank()) {
                                normalizedHandledCandidateKeys.add(candidateKey)
                            }
                        }
                        val editor = settingsSource.sp.edit()
                        editor.putString("weReadBookIdBackfillHandledCandidateKeys",
                                Gson().toJson(normalizedHandledCandidateKeys.distinct().sorted()))
                        // commit writes synchronously on the current thread before the branch
                        // continues.
                        editor.commit()
                    }
                    syncContext.state()
                    // 先根据本轮结果构建对用户可见的状态反馈
                    val hasUpdatedRecords = updatedCount > 0
                    val hasSkippedRecords = skippedCount > 0
                    // hasFollowUp becomes false only when partial failures, chapter UID updates
                    // and the pending count are all zero or less and no retry keys remain.
                    var hasFollowUp = true
                    if (backfillResult.partialFailureCount <= 0 && backfillResult.chapterUidUpdatedCount <= 0
                            && remainingReviewCount <= 0 && handledCandidateKeys.isEmpty()) {
                        hasFollowUp = false
                    }
                    var completionMessage: String? = null
                    // For example, updated 3, skipped 0, pending 2 gives hasFollowUp true and the
                    // string 2131889611 with 3. If all counts are zero and no keys remain, no
                    // message is chosen and no toast is shown.
                    if (updatedCount <= 0 && skippedCount <= 0
                            && (remainingReviewCount > 0 || !handledCandidateKeys.isEmpty())) {
                        completionMessage = syncContext.getString(2131889625)
                    } else if (updatedCount > 0 || skippedCount > 0) {
                        if (hasUpdatedRecords && hasSkippedRecords && hasFollowUp) {
                            completionMessage = syncContext.getString(2131889619, updatedCount, skippedCount)
                        } else if (hasUpdatedRecords && hasSkippedRecords) {
                            completionMessage = syncContext.getString(2131889627, updatedCount, skippedCount)
                        } else if (hasUpdatedRecords && hasFollowUp) {
                            completionMessage = syncContext.getString(2131889611, updatedCount)
                        } else if (hasUpdatedRecords) {
                            completionMessage = syncContext.getString(2131889612, updatedCount)
                        } else if (hasFollowUp) {
                            completionMessage = syncContext.getString(2131889613, skippedCount)
                        } else {
                            completionMessage = syncContext.getString(2131889614, skippedCount)
                        }
                    }
                    // A null or blank message shows no toast.
                    if (completionMessage != null && StringUtils.isNotBlank(completionMessage)) {
                        Toast.makeText(syncContext.applicationContext, completionMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // 显示错误提示
            11 -> {
                // Shows arg3 as a toast only when arg2 is alive and the message is non-null and
                // not blank.
                val zbarPresenter = arg2 as WeReadImportAuthActivity
                if (zbarPresenter.isAlive()) {
                    val errorMsg = arg3 as String?
                    if (errorMsg != null) {
                        val zbarUI: Context = arg1 as WeReadImportAuthActivity
                        if (StringUtils.isNotBlank(errorMsg)) {
                            Toast.makeText(zbarUI.applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // 更新补全进度
            12 -> {
                // Each sync stage shows its own string; the processing stage also shows the book
                // name and current/total counts.
                val syncContext = arg1 as WeReadImportAuthActivity
                val syncProgress = arg3 as SyncProgress
                val zbarPresenter = arg2 as WeReadImportAuthActivity
                if (zbarPresenter.isAlive()) {
                    when (syncProgress.stage) {
                        SyncStage.PREPARING -> syncContext.showStage(syncContext.getString(2131889622))

                        SyncStage.SYNCING_REMOTE_BOOKS -> syncContext.showStage(syncContext.getString(2131889624))

                        SyncStage.MATCHING_BOOKS -> syncContext.showStage(syncContext.getString(2131889621))

                        SyncStage.PROCESSING_BOOKS -> {
                            var bookName = syncProgress.bookName
                            // A blank book name falls back to a fixed string resource, so the
                            // stage line is never shown with an empty name.
                            if (bookName.isBlank()) {
                                bookName = syncContext.getString(2131889303)
                            }
                            syncContext.showStage(
                                    syncContext.getString(2131889623, bookName),
                                    syncContext.getString(2131889620,
                                            syncProgress.current,
                                            syncProgress.total))
                        }
                    }
                }
            }
            // 证书校验失败的安全警告
            13 -> {
                // Builds the certificate warning dialog on the activity in arg2; its single button
                // uses a listener created with 1 and this runnable.
                val activity = arg2 as Activity
                val onClickListener = androidx.preference.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1, this)

                val builder = AlertDialog.Builder(activity)
                builder.setTitle("安全警告")
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。")
                val negativeText = "确定"
                if (!TextUtils.isEmpty(negativeText)) {
                    builder.setNegativeButton(negativeText, onClickListener)
                }
                val dialog = builder.create()
                // Touching outside does not dismiss the dialog, and key presses go through
                // DialogKeyListener.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnKeyListener(DialogKeyListener())
                try {
                    // A failing show is caught and logged under "mspl" instead of crashing, and
                    // the stack trace is written to a string.
                    dialog.show()
                } catch (e: Throwable) {
                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("mspl", "showDialog ")
                    val sw = StringWriter()
                    val pw = PrintWriter(sw)
                    e.printStackTrace(pw)
                    pw.flush()
                    val traceString = sw.toString()
                }

            }
            // 反射调用回调目标的方法
            14 -> {
                // Invokes the method on the callback target, using an empty array when arg3 is
                // null. Every exception is swallowed, including one thrown by the target and
                // wrapped by reflection.
                try {
                    (arg2 as Method).invoke((arg1 as ThreadedCallbacks).mTarget,
                            *(arg3 as Array<Any?>? ?: emptyArray()))
                } catch (e: Exception) {

                }
            }
            // 启动支付页面
            15 -> try {
                // Launches the Intent in arg2 from the configuration's activity when there is one;
                // otherwise it logs ErrActNull2 and uses the biz context, and does nothing if that
                // context is null as well.
                val configuration = arg1 as Configuration
                val activity = configuration.activity
                if (activity != null) {
                    activity.startActivity(arg2 as Intent)
                } else {
                    BizLogger.logEvent(configuration.bizContext, "biz", "ErrActNull2", "")
                    val context: Context? = (arg1 as Configuration).bizContext.context
                    if (context != null) {
                        context.startActivity(arg2 as Intent)
                    }
                }
            } catch (e: Throwable) {
                // On failure it logs and reports the error, then sets state to scheme_failed and
                // calls notify while holding arg3's monitor, which wakes one thread waiting on
                // arg3. arg3 must be non-null or !! throws.
                BizLogger.logException((arg1 as Configuration).bizContext, "biz", "ErrActEx2", e)
                val configuration = arg1 as Configuration
                ErrorReporter.report(configuration.bizContext, configuration.activity, "startActivityEx")
                synchronized(arg3!!) {
                    try {
                        (arg1 as Configuration).state = "scheme_failed"
                        (arg3 as java.lang.Object).notify()
                    } catch (ee: Throwable) {
                        BizLogger.logException((arg1 as Configuration).bizContext, "biz", "BSAResultEx", ee)
                    }

                }
            }
            16 -> {
                // Hands the PayTask, the TaskCallback and the string in arg3 to PayTask.a.
                val alert: PayTask = arg1 as PayTask
                val result: TaskCallback = arg2 as TaskCallback
                PayTask.a(alert, result, arg3 as String)
            }
            else -> {
                // Wraps the cookie manager with the store and session. Filtering and session close
                // run in finally, so the session is closed even when wrap throws.
                val cookieStore = arg2 as CookieStoreProxy
                val cookieManager = arg1 as CookieManagerWrapper
                val filter = cookieManager.mCookieManager as Filter
                val session = arg3 as CookieSession
                try {
                    CookieManagerWrapper.wrap(cookieManager, cookieStore, session)
                } finally {
                    filter.apply(cookieStore, session)
                    session.close()
                }
            }
        }
    }
}
