package com.lorrovik

import app.text.EmptyConsumer
import app.text.TextPoolHolder
import app.ui.touch.FloatActivityCallbacks
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lorrovik.solnoro.service.work.AppStartupTask
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.openai_sdk.OpenAiClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import com.lorrovik.common.utils.NotificationUtils
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.R
import app.ui.util2.TextViewUtils
import prefs.SearchHistoryStore
import app.prefs.EncryptedPreferences
import app.livedata.factories.PreferenceStore as EncryptedSettingsStore
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.BackupServerRepository
import com.lorrovik.data.repository.EventRepository
import app.model2.UserEntity
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.data.repository.ReadStatisticViewModel
import com.lorrovik.data.repository.ReadTimeRecordRepository
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import androidx.lifecycle.LiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import app.feature.note.ui.appwidgets.HeatChartUpdateTask
import com.jeremyliao.liveeventbus.core.Observable
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.SortItem
import kotlinx.coroutines.withContext

/**
 * The Application. Its companion carries the app-wide members that callers reach as
 * App.instance / App.getInstance() / App.Companion.getAppContext() and so on.
 * BaseApplication sets up LiveEventBus, Logger and the temporary user; after it the start-up
 * coroutines run in [startupScope]: the login check, the widget refresh and the delayed start.
 */
class App : BaseApplication() {

    /** Runs the start-up coroutines; a failing one is logged and leaves the others running. */
    val startupScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate +
        CoroutineExceptionHandler { _, e -> android.util.Log.w("App", "start-up task failed", e) })

    /** The widget store that the widget refresh reads its ids from, built on first use. */
    val lazyConfig: Lazy<WidgetRepository> = lazy { WidgetRepository(this) }

    /** Set once the app has been started in the background (a widget or a service woke it). */
    var backgroundStarted = false

    override fun onCreate() {
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(CurrentActivityTracker)
        registerActivityLifecycleCallbacks(FloatActivityCallbacks())
        // Leaving the app (the process's stop) runs the backup on exit (see ExitBackupObserver).
        ProcessLifecycleOwner.get().lifecycle.addObserver(ExitBackupObserver)
        // The routes that screens open with ARouter.getInstance().build(path).
        ARouter.init(this)
        // What the screens take through KoinJavaComponent.get/inject, each built once on this app
        // (a new App in the same process, as under Robolectric, replaces the previous one's).
        stopKoin()
        startKoin {
            modules(module {
                single { BookRepository(this@App) }
                single { BookRepository2(this@App) }
                single { ReadTimeRecordRepository(this@App) }
                single { ReadStatisticViewModel(this@App, null, null) }
                single { NotionRepository() }
                single { AuthRepository(this@App) }
                single { ExportPathProvider(this@App) }
            })
        }
        // The once-only marks (onboarding shown, tips seen) that TextViewUtils records and reads.
        TextViewUtils.searchHistoryStore = SearchHistoryStore(this, "done_keys")
        TextViewUtils.sessionSearchHistoryStore = SearchHistoryStore(this, "to_do_keys", true)
        TextViewUtils.recentKeywords = ArrayList()
        startupScope.launch { loginCheck() }
        startupScope.launch { widgetUpdateCoroutine() }
        // A change of the heat chart settings redraws the home-screen heat chart widgets.
        LiveEventBus.get<Any>("action_heat_chart_setting_changed").observeForever { HeatChartUpdateTask.INSTANCE.run() }
        startupScope.launch { delayedStart() }
    }

    /** The settings, as the start-up coroutines (extensions of App) read them. */
    @get:JvmName("instanceSetting")
    val setting: SpSettingHelper get() = settings

    /** The encrypted half of the settings (keys and values stored encrypted). */
    val encryptedPreferences: EncryptedPreferences get() = settingsStore.prefs

    /** The repositories the app-wide callers take from the application (appComponent). */
    val noteRepository: NoteRepository by lazy { NoteRepository(this) }
    val bookRepository: BookRepository by lazy { BookRepository(this) }

    @get:JvmName("instancePreferenceStore")
    val preferenceStore: SpSettingHelper get() = settings

    /** Runs, once, the start-up work that waits for the terms of service: the AI client. */
    fun init() {
        if (aiClient == null) initAiClient()
    }

    /** Repositories take the Application as their database holder. */
    fun databaseHolder(): App = this

    /** The app server's calls (its ongoing events), at the base URL in the [PAY_BASE_URL] setting. */
    val eventRepository: EventRepository by lazy { EventRepository(settings.sp.getString(PAY_BASE_URL, null) ?: "http://localhost/") }

    fun eventRepository(): EventRepository = eventRepository

    /** The backup servers' store, which the cloud backup service's use case reads the server in use from. */
    fun requireRepository(): BackupServerRepository = BackupServerRepository(this)

    /** A backup ended at [backupTime] whose data was read from [snapshotTime]: its time is kept and the data marked clean. */
    fun onBackupRecordUpdated(backupTime: Long, snapshotTime: Long) = settings.clearBackupDataDirty(backupTime, snapshotTime)

    /** A backup ended at [time]: the backup reminder counts from it (as the remote backup's does). */
    fun onBackupCompleted(time: Long) {
        settings.lastShowRemindDialogTime = time
    }

    /**
     * Shows the screenshot-OCR notification while that setting is on (the splash calls it on
     * each start, so the notification is back after a reboot).
     */
    fun showScreenShootNotification() {
        if (settings.screenShootOcr) {
            NotificationUtils.showNotification(this, getString(R.string.screen_shoot_ocr_notification)) {}
        }
    }

    // settings: the app's one settings store, under each name the callers use on the instance
    val settings: SpSettingHelper get() = SpSettingHelper.getInstance(this)
    val preferences: SpSettingHelper get() = settings
    val sp: SpSettingHelper get() = settings
    val prefs: SpSettingHelper get() = settings
    val kv: SpSettingHelper get() = settings

    /**
     * Key of the saved flag that the page tips (TipVisibilityState) start from. The app keeps this key as a hidden
     * string and no source holds its text, so it stands here under the words of its name.
     */
    fun flagKey(): String = "flagKey"

    /** The saved flag under [key] in the settings (false when none is saved). */
    fun readFlag(key: String): Boolean = settings.sp.getBoolean(key, false)

    /** The signed-in account (its e-mail; "" when none), as the secure settings hold it. */
    val accountLiveData: MutableLiveData<String>
        get() = SpSecuritySettingHelper.getInstance(this).currAccountLiveData

    /** Set to true when a purchase has been paid (the membership screen reloads on it). */
    val payResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** The settings, called as a function (App.instance().setting()). */
    fun setting(): SpSettingHelper = settings

    /*
     * The item orders of the note import sort page (SortNoteImportItemsActivity), one list per sort
     * type. The page saves a reordered list under the key that DragEndAction gives its type
     * (2131888202..2131888205, the same four consecutive strings as text_note_sort_type_book,
     * _book_review, _chapter and _tag), and reads it back here from that key.
     */
    val book: List<SortItem> get() = settings.apiImportItems
    val review: List<SortItem> get() = settings.getClipboardImportItems()
    val chapter: List<SortItem> get() = settings.fileImportItems
    val tag: List<SortItem> get() = settings.getQuickImportItemsSort().orEmpty()

    /** The configured AI provider's key; blank while no AI client can be built. */
    val aiClientId: String
        get() = settings.sp.getString(if (settings.LLMClient == 1) "siliconFlowAPIKey" else "deepSeekAPIKey", "").orEmpty()

    /** The note of that id, or null when there is none (or, for a bookId other than 0, it is in another book). */
    suspend fun getNoteById(noteId: Long, bookId: Long): Note? = withContext(Dispatchers.IO) {
        noteRepository.getNoteById(noteId)?.takeIf { bookId == 0L || it.bookId == bookId }
    }

    /** Posted whenever the note lists change as a whole (notes added or deleted in bulk); the tag note page reloads on it. */
    fun getAll(): Observable<Any> = LiveEventBus.get("action_note_list_changed")

    /** Posted whenever a note changes (the app-wide note change event). */
    fun changeLiveData(): Observable<Any> = LiveEventBus.get(ACTION_NOTE_CHANGED)

    /** Keeps [currentActivity] on the activity last resumed. */
    private object CurrentActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
    }

    /**
     * On the process's stop (the app gone to the background), AppStartupTask 0 checks auto-backup and the
     * "backup when the app exits" switch, and AppStartupTask 1 then queues the one-time remote backup.
     */
    private object ExitBackupObserver : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            if (AppStartupTask(instance, 0)() == true) AppStartupTask(instance, 1)()
        }
    }

    /** Java callers reach the application through App.AppComponentHolder.getX(). */
    object AppComponentHolder {
        @JvmStatic val instance: App get() = App.instance
        @JvmStatic val application: App get() = App.instance
        @JvmStatic val app: App get() = App.instance
        @JvmStatic val context: App get() = App.instance
        @JvmStatic val appContext: App get() = App.instance
        @JvmStatic val component: App get() = App.instance
        @JvmStatic val appComponent: App get() = App.instance
        @JvmStatic val database: App get() = App.instance
        @JvmStatic fun context(): App = App.instance
        @JvmStatic fun component(): App = App.instance
        @JvmStatic fun appComponent(): App = App.instance
        @JvmStatic fun database(): App = App.instance
    }

    object AppContextProvider {
        /** Aliyun Drive sign-in is a stand-in that signs nobody in (stubs/com/mivano/databox), so never. */
        @JvmStatic val isAliyunpanAuthAvailable: Boolean get() = false
        @JvmStatic fun getApplication(): App = App.instance
        @JvmStatic fun appContext(): Context = App.instance.applicationContext
        @JvmStatic fun get(): App = App.instance
    }

    companion object : com.lorrovik.AppContextProvider, TextPoolHolder {
        @JvmStatic
        @get:JvmName("instanceValue")
        lateinit var instance: App
            private set

        @JvmStatic fun getInstance(): App = instance
        @JvmStatic override fun getContext(): App = instance

        /** The application's string resources (TextPoolHolder; the timeline labels read them). */
        @JvmStatic override fun getStrings(): android.content.res.Resources = instance.resources

        /** The data source the repositories are built over (RepositoryViewModel): the application. */
        @JvmStatic fun getDataSource(): App = instance

        /** The no-op consumer the shelf view model holds (BookShelfViewModel6 reads App.empty). */
        @JvmField
        val empty: EmptyConsumer = EmptyConsumer()

        /** Java callers use App.INSTANCE as the companion. */
        @JvmField
        val INSTANCE: Companion = this

        /** The activity last resumed, or null when none is on screen. */
        @JvmStatic
        var currentActivity: Activity? = null

        /** Aliyun Drive login state (NotifyAction) and backup running flags, posted by receivers. */
        @JvmField
        val sharedLiveData = MutableLiveData<Any>()

        /** App-wide events for the open note editor (a chapter picked for the note). */
        @JvmField
        val eventBus = MutableLiveData<Any>()

        /** The text an OCR or text action hands back; the OCR screen closes when one arrives. */
        @JvmField
        val actionTextResult = MutableLiveData<String>()

        /** Set once the app has finished its start; cleared by the screens that restart it. */
        @JvmField
        var appInitialized = false

        /** True while a screen holds back the system back gesture. */
        @JvmField
        var backIntercepted = false

        /** The screen-capture permission result, kept for ScreenShootService. */
        @JvmField
        var sMediaProjectionIntent: Intent? = null

        @JvmField
        var sMediaProjectionResultCode = 0

        /** The serif face the app ships in its assets, loaded the way the export and card code load it. */
        @JvmStatic
        val sourceHanSerifTypeface: Typeface by lazy {
            Typeface.createFromAsset(instance.assets, "fonts/SourceHanSerifSC-SemiBold.otf")
        }

        @JvmStatic
        val sourceHanSerifFontFamily: FontFamily by lazy { FontFamily(sourceHanSerifTypeface) }

        @JvmStatic fun getTypeface(): Typeface = sourceHanSerifTypeface

        /** The app-wide note change event's key (LiveEventBus). */
        const val ACTION_NOTE_CHANGED = "action_note_changed"

        /** The clipboard note parser calls this before each parse; the app keeps nothing for it. */
        @JvmStatic fun onClipboardNoteParsed() {}

        /** The AI client when a provider key is set; null otherwise (the AI actions then only show a toast). */
        @JvmStatic val aiViewModel: OpenAiClient? get() = if (isAiAssistantEnabled()) provideAiClient() else null

        /** The app-wide data holder whose change event the note lists observe. */
        @JvmStatic fun repository(): App = instance

        /** The store of the activation values, read through StringCodec (the encrypted preferences). */
        @JvmStatic val storeProvider: StoreProvider get() = StoreProvider

        object StoreProvider {
            val keyValueStore: android.content.SharedPreferences get() = instance.encryptedPreferences
        }

        /** App-wide requests to the reading timer (a scene key that asks it to open the note editor). */
        @JvmField val globalState = MutableLiveData<Any>()

        @JvmStatic fun getGlobalState(): LiveData<Any> = globalState

        /** The app's chosen typeface (its font file name in the settings) and its label. */
        @get:JvmName("typefaceSetting")
        val typeface: AppTypeface get() = AppTypeface(instance.settings.typeface)

        class AppTypeface(val name: String) {
            /** The font's name without its file extension. */
            val label: String get() = name.substringBeforeLast('.')
        }

        /** The settings whose typeface and display-setting changes the note lists observe. */
        @JvmStatic fun typeface(): SpSettingHelper = instance.settings

        /** The settings, as screens observe their setting and sync changes (App.liveData.settingLiveData). */
        @JvmStatic val liveData: SpSettingHelper get() = instance.settings
        @JvmStatic fun getTitleTypeface(): Typeface = sourceHanSerifTypeface

        @JvmStatic val app: App get() = instance
        @JvmStatic fun get(): App = instance
        @JvmStatic fun current(): App = instance
        @JvmStatic fun appInstance(): App = instance
        @JvmStatic fun instance(): App = instance
        @JvmStatic fun getApplication(): App = instance
        @JvmStatic fun getAppInstance(): App = instance

        @JvmStatic override val appContext: App get() = instance
        @get:JvmName("contextValue") @JvmStatic val context: Context get() = instance.applicationContext
        @JvmStatic fun appContext(): Context = instance.applicationContext
        @JvmStatic fun context(): Context = instance.applicationContext
        @JvmStatic fun contextProvider(): Context = instance.applicationContext
        /** The application, whose settings (`sp`) the share card list reads. */
        @JvmStatic val appContainer: App get() = instance

        /** Repositories take the Application; these names all hand it on. */
        @JvmStatic override val database: App get() = instance
        @JvmStatic val appDatabase: App get() = instance
        @get:JvmName("appComponentValue") @JvmStatic val appComponent: App get() = instance
        @JvmStatic fun getAppComponent(): App = instance
        @JvmStatic fun database(): App = instance
        @JvmStatic fun component(): App = instance
        @JvmStatic fun appComponent(): App = instance
        @JvmStatic fun getComponent(): App = instance
        @JvmStatic fun initDataSync(): App = instance

        // settings: every name below is the one SpSettingHelper (app.settings.PreferenceStore)
        @get:JvmName("settingProperty") @JvmStatic val setting: SpSettingHelper get() = instance.settings
        @JvmStatic fun getSetting(): SpSettingHelper = instance.settings
        val settings: SpSettingHelper get() = instance.settings
        @JvmStatic fun settings(): SpSettingHelper = instance.settings
        @get:JvmName("settingHelperProperty") @JvmStatic val settingHelper: SpSettingHelper get() = instance.settings
        @JvmStatic fun settingHelper(): SpSettingHelper = instance.settings
        @JvmStatic fun getSettingHelper(): SpSettingHelper = instance.settings
        @get:JvmName("appSettingProperty") @JvmStatic val appSetting: SpSettingHelper get() = instance.settings
        @JvmStatic fun appSetting(): SpSettingHelper = instance.settings
        @get:JvmName("appConfigProperty") @JvmStatic val appConfig: SpSettingHelper get() = instance.settings
        @JvmStatic fun appConfig(): SpSettingHelper = instance.settings
        @JvmStatic fun getAppConfig(): SpSettingHelper = instance.settings
        val sp: SpSettingHelper get() = instance.settings
        @JvmStatic fun sp(): SpSettingHelper = instance.settings
        val prefs: SpSettingHelper get() = instance.settings
        @JvmStatic fun prefs(): SpSettingHelper = instance.settings
        val preferences: SpSettingHelper get() = instance.settings
        @get:JvmName("appPreferencesProperty") @JvmStatic val appPreferences: SpSettingHelper get() = instance.settings
        @JvmStatic fun getAppPreferences(): SpSettingHelper = instance.settings
        @get:JvmName("preferenceStoreProperty") @JvmStatic val preferenceStore: SpSettingHelper get() = instance.settings
        @JvmStatic fun preferenceStore(): SpSettingHelper = instance.settings
        @get:JvmName("storageProperty") @JvmStatic val storage: SpSettingHelper get() = instance.settings
        @JvmStatic fun getStorage(): SpSettingHelper = instance.settings
        @JvmStatic fun getPreferenceStore(): SpSettingHelper = instance.settings
        @get:JvmName("settingManagerProperty") @JvmStatic val settingManager: SpSettingHelper get() = instance.settings
        @JvmStatic fun settingManager(): SpSettingHelper = instance.settings
        @JvmStatic fun getSettingsManager(): SpSettingHelper = instance.settings
        @JvmStatic fun getSpHelper(): SpSettingHelper = instance.settings
        @JvmStatic fun getUserConfig(): SpSettingHelper = instance.settings
        @JvmStatic val settingValue: SpSettingHelper get() = instance.settings
        @JvmStatic val accountSetting: SpSettingHelper get() = instance.settings
        @JvmStatic val mSettings: SpSettingHelper get() = instance.settings
        @JvmStatic val cfg: SpSettingHelper get() = instance.settings
        @JvmStatic val preference: SpSettingHelper get() = instance.settings
        @JvmStatic val preferenceHelper: SpSettingHelper get() = instance.settings
        @JvmStatic val floatingBallConfig: SpSettingHelper get() = instance.settings
        @JvmStatic fun baseSettings(): SpSettingHelper = instance.settings
        @JvmStatic fun appSettings(): SpSettingHelper = instance.settings
        @JvmStatic fun bookEntrySettings(): SpSettingHelper = instance.settings

        // settings screens
        /** The chat client of the AI features; null until a key is configured (AIConfigurationActivity). */
        @JvmField
        var aiClient: OpenAiClient? = null

        @JvmStatic fun hasAiClient(): Boolean = aiClient != null

        /** Builds the AI client when it is not there yet (the note menus ask for it first). */
        @JvmStatic fun ensureInitialized() {
            if (aiClient == null) initAiClient()
        }

        @JvmStatic fun checkAiStatus() = ensureInitialized()

        /** The AI client, built on first use. */
        @JvmStatic fun provideAiClient(): OpenAiClient {
            ensureInitialized()
            return aiClient!!
        }

        /** The AI assistant is on when the chosen provider has a key. */
        @JvmStatic fun isAiAssistantEnabled(): Boolean {
            val sp = instance.settings.sp
            val key = sp.getString(if (instance.settings.LLMClient == 1) "siliconFlowAPIKey" else "deepSeekAPIKey", "")
            return !key.isNullOrBlank()
        }

        @JvmStatic fun hasAi(): Boolean = isAiAssistantEnabled()

        /** The start-up work that waits for the terms of service (after they are agreed). */
        fun init() = instance.init()

        @JvmStatic fun initAfterAgreement() = instance.init()

        /**
         * The signed-in account that the AI note actions need; null while nobody is signed in
         * (the temporary user that BaseApplication keeps is not one).
         */
        @JvmStatic
        var user: UserEntity? = null

        /** The application as the repositories' database holder, under the names their callers use. */
        @JvmStatic fun provideDataBackupCloudSyncManager(): App = instance

        @JvmStatic val databaseProvider: App get() = instance

        /** The signed-in account, as the note editor's word lookup checks it. */
        @JvmStatic val currentUser: UserEntity? get() = user

        /** The AI provider's key; null while none is set, so no lookup starts. */
        @JvmStatic val apiKey: String? get() = OpenAiClient.apiKey.takeIf { it.isNotEmpty() }

        /** Logged in when the login check found a backup server account. */
        @JvmStatic fun isLoggedIn(): Boolean = instance.setting.getLoginStatus() == 1

        @JvmStatic val isLoginSuccess: Boolean get() = isLoggedIn()

        /** The settings store that keeps its values encrypted (app.livedata.factories.PreferenceStore). */
        @JvmStatic val settingsStore: EncryptedSettingsStore get() = EncryptedSettingsStore.getInstance(instance)

        @JvmStatic fun settingsStore(): EncryptedSettingsStore = settingsStore

        /** Preference holding the app server's base URL (events); unset, this machine. */
        const val PAY_BASE_URL = "payBaseUrl"

        /** Preference holding the chat server's base URL; unset, the stand-in on this machine. */
        const val AI_BASE_URL = "llmBaseUrl"

        /** Preferences holding the note-sending servers' base URLs (flomo's webhook host, Writeathon); unset, the stand-ins on this machine. */
        const val FLOMO_BASE_URL = "flomoBaseUrl"
        const val WRITEATHON_BASE_URL = "writeathonBaseUrl"

        /** Preferences holding the inBox server (its host takes the inBox address's request) and Yuque's open API; unset, the stand-ins on this machine. */
        const val INBOX_BASE_URL = "inBoxBaseUrl"
        const val YUQUE_BASE_URL = "yuqueBaseUrl"

        /** Preferences holding the book lookups' base URLs (Douban's book API, Fanqie, the novel search, 360 image search); unset, the stand-ins on this machine. */
        const val DOUBAN_BASE_URL = "doubanBaseUrl"
        const val FANQIE_BASE_URL = "fanqieBaseUrl"
        const val CP_BASE_URL = "cpBaseUrl"
        const val ZONGHENG_BASE_URL = "zonghengBaseUrl"
        const val IMAGE360_BASE_URL = "image360BaseUrl"

        /** Preference holding the host of the app's remote files (CloudFileApi: the start's version and event checks); unset, the stand-in on this machine. */
        const val CLOUD_FILE_BASE_URL = "cloudFileBaseUrl"

        /** The port on this machine where the stand-ins for the outside servers answer (stubs/com/lorrovik/standin). */
        const val SERVERS_PORT = 18765

        /** The base URL of an outside server: the setting [key], else its stand-in's [path] on this machine. */
        @JvmStatic
        fun serverUrl(key: String, path: String): String =
            instance.settings.sp.getString(key, null) ?: "http://127.0.0.1:$SERVERS_PORT/$path"

        /**
         * Builds [aiClient] from the chosen provider's key (LLMClient 0 DeepSeek, 1 SiliconFlow) and the
         * base URL in [AI_BASE_URL].
         */
        @JvmStatic
        fun initAiClient() {
            val sp = instance.settings.sp
            val key = sp.getString(if (instance.settings.LLMClient == 1) "siliconFlowAPIKey" else "deepSeekAPIKey", "") ?: ""
            aiClient = OpenAiClient().apply {
                // The key goes in the bearer header, as StreamCompletionContinuation sends it.
                client = OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${OpenAiClient.apiKey}").build())
                }.build()
                configure(key, serverUrl(AI_BASE_URL, ""))
            }
        }
    }
}
