/*
 * Runs the timing of one reading record as a foreground service. onStartCommand posts the ongoing
 * notification and hands valid record and book ids to BookInfoUpdateLambda on a main-thread scope.
 * The ReadTimingTracker made in onCreate, with its ReadTimer worker, holds the counters;
 * onStatusChanged loads a stored ReadTimeRecord into it, and the notification buttons send
 * start_count and finish_read back to the receiver. recordId, startTime and interruptCount mark
 * the live session, which resumeTiming, isSessionCurrent and stop compare with the active start
 * time in Settings. onDestroy saves a running, paused or stopped session synchronously before
 * releasing everything.
 */
package com.lorrovik.solnoro.service

import android.app.ActivityOptions
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import androidx.appcompat.app.AppBroadcastReceiver
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lorrovik.App
import com.lorrovik.common.helper.ReadTimer
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.utils.extensions.formatHourMinuteSecondChinese
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.ResumeResult
import com.lorrovik.data.repository.SuspendOutcome
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity
import com.lorrovik.web.service.PlayService
import config.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 阅读计时服务
 */
class ReadTimingService : Service(), PlayService {

    /**
     * Built on first use; saveRecord runs its saveReadTimeRecord on the IO dispatcher.
     */
    val presenter: ReadTimingPresenter by lazy { ReadTimingPresenter(this) }
    /**
     * Holds the active session's start time: isSessionCurrent, resumeTiming and stop compare
     * startTime with activeSessionStartTime(), and stop and onDestroy clear it.
     */
    val settings: Settings by lazy { Settings() }
    /**
     * Shared by startForeground and the ongoing updates in updateNotification, so each update
     * replaces the foreground notification; the countdown-finished notice uses 815 so it never
     * overwrites this one.
     */
    val notificationId = 814
    /**
     * Set in onCreate, so onStartCommand and every later call can read it; its timingWorker is the
     * ReadTimer that ticks, and onStatusChanged may swap it or find it null.
     */
    lateinit var timerWrapper: ReadTimingTracker
    lateinit var musicPlayer: BackgroundMusicPlayer
    /**
     * Partial lock made in onCreate only when none exists; being non-reference-counted, a single
     * release in releaseWakeLock frees it however many times it was acquired.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Null until book details are loaded; while null, updateNotification skips the ongoing
     * notification and buildNotification falls back to the default title.
     */
    var book: Book? = null
    val channelId = "read_timing"
    val finishChannelId = "countdown_finished_notification"
    var countdownSeconds: Long = 0
    var bookId: Long = 0
    /**
     * recordId and startTime together identify the live session: onDestroy saves only when both
     * are set, a non-positive recordId lets an invalid start stop the service, and stop zeroes
     * them for a session that is no longer current.
     */
    var recordId: Long = 0
    var startTime: Long = 0
    /** The user of the record being timed, and how many starts the service has taken. */
    var lastUserId: Long = 0
    var startCount: Int = 0
    /**
     * Assigned with "= lazy" rather than "by lazy", so the property holds the Lazy itself; callers
     * reach the repository through value, built on first access.
     */
    val readTimeRecordRepository = lazy { ReadTimeRecordRepository(application) }
    /**
     * Acts as a generation number: stop raises it when it clears a session that isn't current, and
     * isSessionCurrent, read on the IO dispatcher inside resumeTiming, then fails for any snapshot
     * taken earlier. Volatile makes that write visible across threads.
     */
    @Volatile
    var interruptCount: Long = 0
    /**
     * When a running tick last persisted the timer (ReadTimingRunnable sets it before its save), and
     * the gap in ms that tick waits between saves: the runnable's own example value, 60000.
     */
    @JvmField
    var lastUpdate: Long = 0
    @JvmField
    val updateInterval: Long = 60_000L
    lateinit var notification: Notification
    lateinit var receiver: AppBroadcastReceiver
    /**
     * Main-dispatcher scope for the start path; onDestroy cancels it, and its own save uses
     * runBlocking instead of launching here.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Guards the id writes in saveTimingRecord.
     */
    val mutex = Mutex()


    class ServiceBinder(val service: ReadTimingService) : Binder()

    /** The cover of the book being timed, for the floating ball. */
    override val currentCoverUri: String?
        get() = book?.cover

    /** The timer of the record being timed; a started record is bound to it as the session. */
    fun getRecordTracker(): ReadTimingTracker = timerWrapper

    /**
     * Sets up what later calls rely on: the tracker is given this service twice, and the service
     * is published as PlayService.running, which onDestroy clears only while it still points here.
     */
    override fun onCreate() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "ReadTimingService"
            ).apply {
                setReferenceCounted(false)
            }
        }
        timerWrapper = ReadTimingTracker(this, this)
        musicPlayer = BackgroundMusicPlayer(this)
        initReceiver()
        PlayService.running = this
    }

    /**
     * Registers on the application context, so onDestroy must unregister through App.appContext
     * too. The custom start_count and finish_read actions come from the notification buttons,
     * whose intents name this package; both branches register as not exported, the older one
     * through ContextCompat.
     */
    private fun initReceiver() {
        val context = App.appContext
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction("start_count")
            addAction("finish_read")
        }
        receiver = AppBroadcastReceiver(1, this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Binding always returns a ReadTimingBinder around this service.
     */
    override fun onBind(intent: Intent): IBinder {
        return ReadTimingBinder(this)
    }

    val pauseLimitMillis = 15 * 1000L

    companion object {
        const val DEFAULT_INT = 0

        /** Read by the dependency factories so that this class is initialized first. */
        const val defaultFlag = 0

        /** The message (its what) that asks for the timing to start; no handler of this service reads it. */
        const val TIMING_START = 1
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extraRecordId = intent?.getLongExtra("readTimeRecordId", 0L) ?: 0L
        val extraBookId = intent?.getLongExtra("bookId", 0L) ?: 0L
        val name = intent?.getStringExtra("name") ?: ""
        val cover = intent?.getStringExtra("cover") ?: ""

        // Both ids must be positive; a missing extra reads as 0, so an intent without them, or a
        // null intent, counts as invalid.
        val hasValidIds = extraRecordId > 0 && extraBookId > 0
        // 收到非合法启动时，只保持前台可见性，不要停掉已在运行的计时器
        val timerStateRef = timerWrapper
        // The notification is built from the tracker's state and posted before the id check, so
        // every start, valid or not, puts the service in the foreground, showing the book and
        // state from before this intent is handled.
        val timerStateBeforeUpdate = timerStateRef.getState()
        val foregroundNotification = buildNotification(
            this,
            timerStateRef.sessionSeconds,
            timerStateRef.elapsedOffset,
            timerStateBeforeUpdate
        )
        startForeground(notificationId, foregroundNotification)
        if (!hasValidIds) {
            // 只有在没有已运行实例时才会彻底 stopSelf，避免中断仍在计时的会话
            if (recordId <= 0L) {
                stopSelf()
            }
            // START_NOT_STICKY: the system does not recreate the service for this bad start.
            return START_NOT_STICKY
        }
        // The record and book load on the main scope without blocking; START_REDELIVER_INTENT has
        // the system redeliver this intent, ids included, if the process dies before the service
        // stops.
        scope.launch {
            BookInfoUpdateLambda(this@ReadTimingService, extraRecordId, extraBookId, name, cover)(this)
        }
        return START_REDELIVER_INTENT
    }

    /**
     * Writes both ids inside the mutex so a reader taking the same lock sees them change together;
     * name and cover are taken but not stored here.
     */
    private suspend fun saveTimingRecord(
        extraRecordId: Long, extraBookId: Long, name: String, cover: String
    ) {
        mutex.withLock {
            recordId = extraRecordId
            bookId = extraBookId
        }
    }

    override fun onDestroy() {
        // Cleared only while it still points here, so a newer instance registered since is not
        // unset.
        if (PlayService.running === this) {
            PlayService.running = null
        }
        val timerState = timerWrapper
        // State and counters are read once, before the tracker is detached below.
        val state = timerState.getState()
        val elapsedSeconds = timerState.sessionSeconds
        val pausedDuration = timerState.getElapsedTime()
        when (state) {
            // PREPARE and any other state save nothing; a session that ran, paused or stopped is
            // written with its elapsed seconds and paused duration.
            TimerState.RUNNING, TimerState.PAUSE, TimerState.STOP -> {
                val recordId = recordId
                val startTime = startTime
                val interruptCount = interruptCount
                if (recordId != 0L && startTime > 0L) {
                    try {
                        // runBlocking because onDestroy cannot suspend and the scope is cancelled
                        // a few steps later, which could cut off a launched save; the write itself
                        // runs on IO via saveRecord while the main thread waits.
                        runBlocking {
                            saveRecord(recordId, startTime, interruptCount, state, elapsedSeconds, pausedDuration, emptySet())
                        }
                    } catch (e: Throwable) {
                        e.message
                        state.toString()
                    }
                } else {
                    // 记录或起始时间缺失时，只清除活动会话。
                    settings.clearActiveSession()
                }
            }

            else -> {}
        }
        // The worker's and tracker's links back to the service are cut before the worker stops, so
        // neither keeps the destroyed service afterwards.
        timerWrapper.timingWorker?.service = null
        timerWrapper.service = null
        timerWrapper.timingWorker?.stop()
        scope.cancel()
        releaseWakeLock()
        val context = App.appContext
        // Must be the same context initReceiver registered on.
        context.unregisterReceiver(receiver)
        musicPlayer.release()
        super.onDestroy()
    }

    /**
     * Runs the presenter's save on the IO dispatcher and returns its Int; resumeTiming treats a
     * value above 0 as a successful write. Every caller here passes an empty ids set.
     */
    suspend fun saveRecord(
        recordId: Long,
        startTime: Long,
        interruptCount: Long,
        timerState: TimerState,
        elapsedSeconds: Long,
        pausedDuration: Long,
        ids: Set<Int>
    ): Int {
        return withContext(Dispatchers.IO) {
            presenter.saveReadTimeRecord(
                recordId,
                startTime,
                interruptCount,
                timerState,
                elapsedSeconds,
                pausedDuration,
                ids
            )
        }
    }

    /**
     * 判断传入的记录、起始时间与中断次数是否仍是当前活动的计时会话。
     */
    fun isSessionCurrent(recordId: Long, startTime: Long, interruptCount: Long): Boolean {
        // All four must match: the three fields against the caller's snapshot and Settings' active
        // start time against startTime. Example: a snapshot (7, T, 0) taken before stop raised
        // interruptCount to 1 now fails.
        return this.recordId == recordId && this.startTime == startTime && this.interruptCount == interruptCount
                && settings.activeSessionStartTime() == startTime
    }

    /**
     * Snapshots the session fields first, so the check after the IO write compares with the
     * session as it was when resuming began. Checks run in order: stale session, already running
     * (success with no write), only PAUSE or STOP go on, then a finished countdown is refused.
     */
    suspend fun resumeTiming(): SuspendOutcome {
        val recordId = recordId
        val startTime = startTime
        val interruptCount = interruptCount
        val state = timerWrapper.getState()
        if (recordId <= 0L || startTime <= 0L || settings.activeSessionStartTime() != startTime) {
            return ResumeResult.STALE_SESSION
        }
        if (state == TimerState.RUNNING) {
            return ResumeResult.SUCCESS
        }
        if (state != TimerState.PAUSE && state != TimerState.STOP) {
            return ResumeResult.NOT_RESUMABLE
        }
        val elapsedSeconds = timerWrapper.sessionSeconds
        // elapsedOffset carries the countdown length, as onStatusChanged copies the record's
        // countdownSeconds into it; 0 means plain counting. With a countdown of 1800 and 1800
        // elapsed, a stopped timer is refused; with 1200 elapsed it resumes.
        val countdownSeconds = timerWrapper.elapsedOffset
        // 倒计时已走完的记录不能继续
        if (state == TimerState.STOP && countdownSeconds != 0L && elapsedSeconds >= countdownSeconds) {
            return ResumeResult.NOT_RESUMABLE
        }
        val pausedDuration = timerWrapper.getElapsedTime()
        // The record is written as RUNNING before the timer starts; the session is rechecked after
        // the write, so if stop ran meanwhile the result is STALE_SESSION and the timer is left as
        // it was.
        val result: SuspendOutcome = withContext(Dispatchers.IO) {
            val updated = saveRecord(
                recordId, startTime, interruptCount, TimerState.RUNNING, elapsedSeconds, pausedDuration, emptySet()
            )
            if (updated > 0 && isSessionCurrent(recordId, startTime, interruptCount)) {
                ResumeResult.SUCCESS
            } else {
                ResumeResult.STALE_SESSION
            }
        }
        // Settings and the timer change only on success.
        if (result == ResumeResult.SUCCESS) {
            settings.markResumed(recordId)
            timerWrapper.start()
        }
        return result
    }

    fun releaseWakeLock() {
        wakeLock?.let {
            // The isHeld check skips a lock never acquired or already freed; runCatching drops any
            // exception release throws.
            if (it.isHeld) {
                runCatching { it.release() }
            }
        }
    }

    /**
     * A stopped timer with a countdown means the countdown ran out: a separate notice goes on the
     * high-importance finish channel. Then, when a book is loaded and notifications are allowed,
     * the ongoing notification is rebuilt under notificationId.
     */
    fun updateNotification(
        context: ReadTimingService,
        state: TimerState,
        elapsedSeconds: Long,
        countdownSeconds: Long
    ) {
        if (state == TimerState.STOP && countdownSeconds != 0L) {
            val builder = Builder(this, finishChannelId)
            builder.setSmallIcon(R.drawable.ic_launcher)
            builder.setTicker(getString(R.string.timing_countdown_finished_ticker))
            builder.setContentTitle(getString(R.string.timing_countdown_finished_title))
            val messages = listOf(
                "\u672c\u6b21\u9605\u8bfb\u8ba1\u65f6\u5df2\u5b8c\u6210\uff01\ud83c\udf89",
                "\u592a\u68d2\u4e86\uff0c\u53c8\u5b8c\u6210\u4e00\u6b21\u9605\u8bfb\uff01\ud83d\udcda",
                "\u9605\u8bfb\u8fbe\u4eba\u5c31\u662f\u4f60\uff01\ud83c\udf1f",
                "\u4eca\u65e5\u4efd\u9605\u8bfb\u5df2\u6253\u5361\uff01\u2705",
                "\u4e66\u866b\u672c\u866b\uff0c\u5c31\u662f\u4f60\uff01\ud83d\udc1b",
                "\u77e5\u8bc6+1\uff0c\u7ee7\u7eed\u52a0\u6cb9\uff01\ud83d\udcaa",
                "\u53c8\u662f\u5145\u5b9e\u7684\u9605\u8bfb\u65f6\u5149\uff01\u2615",
                "\u9605\u8bfb\u4f7f\u4eba\u8fdb\u6b65\uff0c\u8d5e\uff01\ud83d\udc4d",
                "\u4e00\u672c\u4e66\u4e00\u4e2a\u4e16\u754c\uff0c\u63a2\u7d22\u5b8c\u6210\uff01\ud83c\udf0d",
                "\u4eca\u5929\u4e5f\u662f\u7231\u8bfb\u4e66\u7684\u4e00\u5929\uff01\u2764\ufe0f",
                "\u9605\u8bfb\u5c0f\u80fd\u624b\uff0c\u51b2\u9e2d\uff01\ud83e\udd86",
                "\u4e66\u5c71\u6709\u8def\u52e4\u4e3a\u5f84\uff01\ud83c\udfd4\ufe0f",
                "\u8bfb\u4e07\u5377\u4e66\uff0c\u4f60\u6b63\u5728\u8def\u4e0a\uff01\ud83d\ude80",
                "\u8179\u6709\u8bd7\u4e66\u6c14\u81ea\u534e\uff01\u2728",
                "\u53c8\u4e00\u6bb5\u9605\u8bfb\u65c5\u7a0b\u7ed3\u675f\u5566\uff01\ud83c\udf8a",
                "\u4e66\u8bfb\u5b8c\u4e86\uff0c\u773c\u775b\u4f11\u606f\u4e00\u4e0b\u5427\uff01\ud83d\udc40",
                "\u606d\u559c\u89e3\u9501\u4eca\u65e5\u9605\u8bfb\u6210\u5c31\uff01\ud83c\udfc6",
                "\u4f60\u7684\u5927\u8111\u521a\u521a\u5347\u7ea7\u4e86\uff01\ud83e\udde0",
                "\u9605\u8bfb\u80fd\u91cf\u5df2\u5145\u6ee1\uff01\u26a1",
                "\u77e5\u8bc6\u5c0f\u5b9d\u5e93\u53c8\u4e30\u5bcc\u5566\uff01\ud83d\udc8e",
                "\u7a33\u7a33\u7684\u9605\u8bfb\u62c5\u5f53\uff01\ud83c\udfaf",
                "\u53c8\u662f\u5b66\u4e60\u8fdb\u6b65\u7684\u4e00\u5929\uff01\ud83d\udcc8",
                "\u4f18\u79c0\u7684\u4eba\u90fd\u5728\u8bfb\u4e66\uff0c\u6bd4\u5982\u4f60\uff01\ud83d\ude0e",
                "\u5b66\u6d77\u65e0\u6daf\u82e6\u4f5c\u821f\uff0c\u4eca\u65e5\u9760\u5cb8\uff01\u26f5",
                "\u6625\u98ce\u5f97\u610f\u9a6c\u8e44\u75be\uff0c\u4e00\u65e5\u770b\u5c3d\u957f\u5b89\u82b1\uff01\ud83c\udf38",
                "\u65e7\u4e66\u4e0d\u538c\u767e\u56de\u8bfb\uff0c\u719f\u8bfb\u6df1\u601d\u5b50\u81ea\u77e5\uff01\ud83d\udcd6",
                "\u534a\u4ea9\u65b9\u5858\u4e00\u9274\u5f00\uff0c\u4e66\u9999\u56db\u6ea2\u5165\u5fc3\u6765\uff01\ud83e\udeb7",
                "\u6bcf\u4e00\u9875\u90fd\u662f\u6536\u83b7\uff0c\u8f9b\u82e6\u5566\uff01\ud83c\udf3b",
                "\u9605\u8bfb\u662f\u6700\u7f8e\u7684\u4fee\u884c\uff01\ud83e\uddd8",
                "\u4f60\u6b63\u5728\u6210\u4e3a\u66f4\u597d\u7684\u81ea\u5df1\uff01\ud83c\udf08"
            )
            // One of the fixed messages above, picked at random on each call.
            builder.setContentText(messages.random())
            builder.setPriority(4)
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setAutoCancel(true)
            // Tapping the notice opens the record page with the same extras buildNotification uses
            // outside the running and paused states.
            val intent = Intent(this, ReadTimeRecordActivity::class.java).apply {
                putExtra("readTimeRecordId", recordId)
                putExtra("bookId", bookId)
                putExtra("recordType", 2)
            }
            // 35 and up get plain options; 34, the only value passing > 33 here, also allows the
            // background activity start; 33 and lower pass none.
            val options: Bundle? = if (Build.VERSION.SDK_INT >= 35) {
                ActivityOptions.makeBasic().toBundle()
            } else if (Build.VERSION.SDK_INT > 33) {
                ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                    .toBundle()
            } else {
                null
            }
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT, options))
            val finishedNotification = builder.build()
            val channelName = getString(R.string.timing_countdown_channel)
            val channelDesc = getString(R.string.timing_countdown_channel_desc)
            // Creating a channel whose id already exists adds no new channel, so calling this on
            // every finish only refreshes its name and description.
            val channel = NotificationChannel(finishChannelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                description = channelDesc
            }
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
            // The notice is posted only with POST_NOTIFICATIONS granted; otherwise it is built and
            // dropped.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(this).notify(815, finishedNotification)
            }
        }
        // Same id as startForeground, so this replaces the foreground notification.
        if (book != null && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(this).notify(
                notificationId,
                buildNotification(context, elapsedSeconds, countdownSeconds, state)
            )
        }
    }

    /**
     * Builds the ongoing notification, keeps it in the notification field and makes sure the
     * low-importance channel exists; used both by startForeground and by updates.
     */
    fun buildNotification(context: ReadTimingService, elapsedSeconds: Long, countdownSeconds: Long, timerState: TimerState): Notification {
        val builder = Builder(context, channelId)
        builder.setSmallIcon(R.drawable.ic_launcher)
        builder.setTicker(getString(R.string.timing_reading))
        builder.setContentTitle(if (book?.name == null) getString(R.string.timing_reading) else book?.name)
        // Countdown mode shows what is left: countdown 1800 with 1200 elapsed shows 600 seconds
        // formatted, and at 1800 or more elapsed the fixed end text appears. Without a countdown
        // the elapsed time is shown.
        val content = if (countdownSeconds != 0L) {
            val remaining = countdownSeconds - elapsedSeconds
            if (remaining <= 0L) "计时结束" else formatHourMinuteSecondChinese(remaining)
        } else {
            formatHourMinuteSecondChinese(elapsedSeconds)
        }
        builder.setContentText(content)
        // 准备中/暂停：展示“开始计时”与“结束阅读”双操作。
        // 计时中：展示“暂停计时”与“结束阅读”双操作。
        // 计时中/暂停时点击通知进入计时页，其余状态进入阅读记录页。
        if (timerState == TimerState.PREPARE || timerState == TimerState.PAUSE) {
            val buttonTitle = getString(R.string.timing_start_work)
            val startIntent = Intent("start_count").setPackage(packageName)
            builder.addAction(R.drawable.ic_notify_action_play, buttonTitle, PendingIntent.getBroadcast(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            val finishIntent = Intent("finish_read").setPackage(packageName)
            builder.addAction(R.drawable.ic_notify_action_finish, getString(R.string.timing_finish_read), PendingIntent.getBroadcast(context, 101, finishIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        if (timerState == TimerState.RUNNING) {
            val buttonTitle = getString(R.string.timing_pause_work)
            val pauseIntent = Intent("start_count").setPackage(packageName)
            builder.addAction(R.drawable.ic_notify_action_play, buttonTitle, PendingIntent.getBroadcast(context, 100, pauseIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            val finishIntent = Intent("finish_read").setPackage(packageName)
            builder.addAction(R.drawable.ic_notify_action_finish, getString(R.string.timing_finish_read), PendingIntent.getBroadcast(context, 101, finishIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        val intent = if (timerState == TimerState.RUNNING || timerState == TimerState.PAUSE) {
            Intent(context, ReadTimingActivity::class.java).apply {
                putExtra("bookId", bookId)
                putExtra("resumeRecordId", recordId)
            }
        } else {
            Intent(context, ReadTimeRecordActivity::class.java).apply {
                putExtra("readTimeRecordId", recordId)
                putExtra("bookId", bookId)
                putExtra("recordType", 2)
            }
        }
        // Request code 0 for both targets; since the activity classes differ they stay separate
        // PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras of the matching one.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT, null))
        notification = builder.build()
        val channelName = getString(R.string.timing_channel)
        val channelDesc = getString(R.string.timing_channel_desc)

        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW).apply {
            description = channelDesc
        }

        val notificationManager = getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(channel)

        return notification
    }

    /**
     * Loads a stored record into the tracker: reset, fields and worker restored from the record,
     * then status 0 makes the worker run, 1 stops the tracker, and 2 leaves a fresh worker
     * stopped; other statuses get only the restore.
     */
    fun onStatusChanged(readTimerRecord: ReadTimeRecord) {
        // 重置计时状态
        timerWrapper.reset()

        val now = System.currentTimeMillis()
        // For status 1 the time since interruptTime is added to the saved pause; with no
        // interruptTime the anchor is now, adding 0, and a negative gap counts as 0. Example:
        // 30000 ms saved and interrupted 12000 ms ago gives 42000.
        val computedPause = if (readTimerRecord.status == 1) {
            val anchor = if (readTimerRecord.interruptTime > 0) readTimerRecord.interruptTime else now
            val add = now - anchor
            readTimerRecord.pausedDurationMillis + if (add < 0) 0L else add
        } else {
            readTimerRecord.pausedDurationMillis
        }
        timerWrapper.apply {
            sessionSeconds = readTimerRecord.elapsedSeconds
            elapsedOffset = readTimerRecord.countdownSeconds
            baseTimestamp = readTimerRecord.startTime
            totalTime = computedPause
        }
        // Brings an existing worker up to date before the branch; for status 0 this is all a
        // worker already running gets.
        timerWrapper.timingWorker?.restore(
            readTimerRecord.elapsedSeconds,
            readTimerRecord.countdownSeconds,
            readTimerRecord.startTime,
            computedPause
        )

        when (readTimerRecord.status) {
            0 -> {
                val current = timerWrapper.timingWorker
                // A running worker is kept, so two timers never tick for one tracker; otherwise a
                // new one is restored from the tracker and started.
                if (current == null || current.state != TimerState.RUNNING) {
                    val newTimer = ReadTimer()
                    timerWrapper.timingWorker = newTimer
                    newTimer.restore(
                        timerWrapper.sessionSeconds,
                        timerWrapper.elapsedOffset,
                        timerWrapper.baseTimestamp,
                        timerWrapper.totalTime
                    )
                    newTimer.service = timerWrapper
                    newTimer.start()
                }
            }

            1 -> {
                timerWrapper.stop()
            }

            2 -> {
                // End time is the record's endTime when positive, else its interruptTime.
                timerWrapper.endTime = readTimerRecord.endTime.takeIf { it > 0 }
                    ?: readTimerRecord.interruptTime
                timerWrapper.timingWorker?.stop()
                // The old worker is stopped and replaced by one restored to the same counts and
                // forced to STOP without being started.
                timerWrapper.timingWorker = ReadTimer().apply {
                    this.service = timerWrapper
                    restore(
                        timerWrapper.sessionSeconds,
                        timerWrapper.elapsedOffset,
                        timerWrapper.baseTimestamp,
                        timerWrapper.totalTime
                    )
                    this.state = TimerState.STOP
                }
            }

            else -> {}
        }
    }

    /**
     * Current session means this service's startTime is set and equals Settings' active start
     * time. A current session of another record is left alone: with record 5 current, stop(9)
     * returns. Otherwise the active session is cleared; a current session keeps its fields so
     * onDestroy, reached through stopSelf, saves it, while a non-current one has interruptCount
     * raised and its fields zeroed, so onDestroy only clears the session.
     */
    fun stop(recordId: Long) {
        val activeStartTime = settings.activeSessionStartTime()
        val currentRecordId = this.recordId
        val isCurrentSession = currentRecordId > 0L && startTime > 0L && startTime == activeStartTime
        // 当前活动会话属于另一条记录时不做处理
        if (currentRecordId > 0L && currentRecordId != recordId && isCurrentSession) {
            return
        }
        settings.clearActiveSession()
        if (!isCurrentSession) {
            interruptCount += 1L
            timerWrapper.reset()
            this.recordId = 0L
            startTime = 0L
            bookId = 0L
            book = null
        }
        stopSelf()
    }


}
