package com.lorrovik

import android.content.Context
import android.database.sqlite.SQLiteDebug
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.lifecycle.LiveData
import androidx.work.impl.WorkManagerImpl
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.utils.SingletonHolder
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.UserRepository
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/**
 * The app of a new install under Robolectric, for the tests that go through its data. Room refuses the main
 * thread and the repositories answer on it, so the app's data calls run on a thread of their own while the
 * main looper turns.
 */
object NewInstall {
    /** Waits for the temporary user that BaseApplication creates on a new install; its id, once this install's database holds it. */
    fun temporaryUser(): Long {
        val settings = SpSettingHelper.getInstance(App.instance)
        val users = UserRepository(App.instance)
        idleUntil("the temporary user") { settings.userId != -1L && offMain { users.users }.any { it.id == settings.userId } }
        return settings.userId
    }

    /** A record's start [seconds] before [now], kept inside [now]'s day: records that start the day before count for that day. */
    fun startToday(seconds: Long, now: Long = System.currentTimeMillis()): Long = maxOf(now - seconds * 1000, midnight(now, 0))

    /**
     * Now, as a test that saves today's records and reads them back through a screen's own "today" works it out once: less
     * than a minute before midnight it first waits for the new day, so that the save and the screen fall on one day.
     */
    fun today(): Long {
        val left = midnight(System.currentTimeMillis(), 1) - System.currentTimeMillis()
        if (left < 60_000) Thread.sleep(left + 1)
        return System.currentTimeMillis()
    }

    /** The midnight that begins the day [days] after [time]'s. */
    private fun midnight(time: Long, days: Int): Long = java.util.Calendar.getInstance().apply {
        timeInMillis = time; add(java.util.Calendar.DAY_OF_MONTH, days)
        set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Runs [block] off the main thread, turning the main looper until it ends; its result or its failure. */
    fun <T> offMain(block: () -> T): T {
        val task = FutureTask(Callable { block() })
        Thread(task, "test-data").start()
        idleUntil("the app's background work") { task.isDone }
        try {
            return task.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }

    /**
     * Turns the main looper (and its clock) until [done], for at most 30 seconds. Each turn lays out the Compose
     * views of the screens shown, as a device's frame does: Robolectric draws no window, and Compose lays out what
     * its state changed (a lazy list composes its rows) only as its view draws, or as a test asks it to.
     */
    fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            layOutScreens()
            Thread.sleep(5)
        }
    }

    /** Measures and lays out each Compose view in the resumed screens' windows. */
    private fun layOutScreens() {
        fun layOut(view: View) {
            (view as? ViewRootForTest)?.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
        }
        for (screen in ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            layOut(screen.window.peekDecorView() ?: continue)
        }
    }

    /**
     * Closes the database, so that the next test's App opens a new install's. First the screens that the test
     * started are destroyed: a screen left alive keeps its observers (LiveEventBus's are always active) and reloads
     * on later tests' events, with its own test's App; run after that test's database is closed, such a reload
     * opens a new NoteDatabase on the old test's file, which the next test's App then takes. Then the main looper
     * runs what a destroyed screen posted to it: Compose's one main-thread dispatcher (a static) marks its posted
     * dispatch as scheduled, and Robolectric's reset of the looper between tests would drop it, so no later test's
     * composition effect would ever run. Last, the database work still in flight ends first: a transaction cut by
     * the close never ends, and its connection keeps the file's write lock (SQLITE_BUSY for the next writer there).
     */
    fun close() {
        destroyScreens()
        shadowOf(Looper.getMainLooper()).idle()
        dropComposeFrameDispatch()
        val database = App.instance.getDatabasePath("xm_note.db").path
        idleUntil("the database work in flight") { !inUse(database) }
        NoteDatabase.destroyInstance()
        clearSettings()
        clearStatics()
    }

    /**
     * The settings stores are singletons that outlive a test, as the database file does not: emptied, so that the next
     * test starts from a new install's settings (its start writes the temporary user's id again). The settings store is
     * then dropped, with the one that SpSettingHelper.instance keeps (a lazy, made again on its next read), so that the next
     * test's app makes its own on its own preferences, which its preference screens write.
     */
    private fun clearSettings() {
        SpSettingHelper.getInstance(App.instance).sp.edit().clear().commit()
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        field(SingletonHolder::class.java, "instance").set(SpSettingHelper, null)
        val kept = field(SpSettingHelper::class.java, "instance\$delegate").get(null)
        field(kept.javaClass, "initializer").set(kept, { SpSettingHelper.getInstance(App.instance) })
        field(kept.javaClass, "_value").set(kept, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        SpSecuritySettingHelper.getInstance(App.instance).sp.preferences.edit().clear().commit()
        App.instance.getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * The app's other statics that outlive a test, set back as a new install has them: the web tier's context (the
     * web server's start sets it), the COS client and its config (a picked image host config sets them), App.sharedLiveData holding no value (a login broadcast of one test would read as a
     * signed-in drive in the next), and no work queued in WorkManager, which is one for the JVM once androidx.startup
     * has made it, so that no test's queued backup runs in a later test. Last, the animation clock's memory of this
     * test's time: it never goes back, and the next test's clock starts again from its start, so a scroll that the next
     * test starts in a frame would start in the future and run backwards on its next frame (a pager's smooth scroll
     * stops at once).
     */
    private fun clearStatics() {
        provider.DatabaseProvider.context = null
        app.upload.CosClient.client = null
        app.upload.CosClient.cosConfig = null
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("mData").set(App.sharedLiveData, field("NOT_SET").get(null))
        field("mVersion").setInt(App.sharedLiveData, -1)
        WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.let { cancel -> idleUntil("the queued work's cancel") { cancel.isDone } }
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /**
     * The same dispatcher marks a frame dispatch as scheduled when it posts its frame callback to the choreographer;
     * that callback waits for the next frame, so the looper's reset drops it and the mark stays set: no later test's
     * composition would recompose (its first composition shows, what it loads does not). The closed screens' frame
     * callbacks are dropped here and the mark cleared.
     */
    private fun dropComposeFrameDispatch() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            main.choreographer.removeFrameCallback(field("dispatchCallback").get(main) as Choreographer.FrameCallback)
            (field("toRunOnFrame").get(main) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
    }

    /**
     * Destroys every screen still alive. One that fails as it closes (the main screen's timeline and a notes page
     * build their speaker in onDestroy, README: Hidden strings) keeps the fragments after the failing one, with their
     * observers of the app-wide events: their lifecycles are ended here, so that no later test's event reaches them.
     */
    private fun destroyScreens() {
        val screens = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val alive = listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.RESTARTED, Stage.CREATED)
        for (screen in alive.flatMap { screens.getActivitiesInStage(it) }.distinct()) {
            runCatching {
                if (screens.getLifecycleStageOf(screen) == Stage.RESUMED) instrumentation.callActivityOnPause(screen)
                instrumentation.callActivityOnDestroy(screen)
            }.onFailure { endLifecycles(screen) }
        }
    }

    /** Ends the lifecycles of [screen], its fragments and their views, as the process's end would. */
    private fun endLifecycles(screen: android.app.Activity) {
        fun end(owner: LifecycleOwner) {
            val lifecycle = owner.lifecycle as? LifecycleRegistry ?: return
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycle.currentState = Lifecycle.State.DESTROYED
        }
        fun endAll(fragments: FragmentManager) {
            for (fragment in fragments.fragments.filter { it.isAdded }) {
                endAll(fragment.childFragmentManager)
                fragment.viewLifecycleOwnerLiveData.value?.let(::end)
                end(fragment)
            }
        }
        (screen as? FragmentActivity)?.let { endAll(it.supportFragmentManager) }
        (screen as? LifecycleOwner)?.let(::end)
    }

    /** Whether a connection of the database at [path] is taken (a query or transaction is running on it). */
    private fun inUse(path: String): Boolean {
        val pools = StringBuilder()
        SQLiteDebug.dump({ pools.append(it).append('\n') }, arrayOf())
        val pool = pools.split("Connection pool for ").filter { it.startsWith("$path:") }
        return pool.any { Regex("Acquired connections:\\n(?!\\s*<none>)").containsMatchIn(it) }
    }
}
