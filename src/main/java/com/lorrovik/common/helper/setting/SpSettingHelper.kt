/*
 * Keeps the app's settings in one private SharedPreferences file, named after the package plus
 * "_preferences". Each key gets a typed getter with a default and a setter that writes with apply
 * or commit. Many setters also set or post a LiveData holder so that open screens react. A change
 * listener registered at construction marks backup data dirty for every key outside
 * BACKUP_DIRTY_IGNORED_KEYS, and markBackupDataDirty, isBackupDataDirty and clearBackupDataDirty
 * share backupDirtyLock and latestBackupDataDirtyAt to decide whether a backup is due. Drafts are
 * stored as JSON under keys built from a prefix and ids, and the web settings live as JSON
 * sections that updateWebSettings merges field by field and webSettings reads back.
 */
package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import om.LiveDataDelegate
import androidx.lifecycle.MutableLiveData
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.SortItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.ScrollMode
import android.os.Build
import androidx.core.content.edit
import backup.BackupDirtyState
import android.graphics.Color
import android.preference.PreferenceManager
import androidx.annotation.ColorInt
import com.lorrovik.common.model.vo.NoteDraft
import com.lorrovik.common.model.vo.NoteReviewColor
import org.json.JSONArray
import java.nio.charset.Charset
import kotlin.text.Charsets
import org.json.JSONObject
import com.google.gson.JsonSyntaxException
import com.lorrovik.common.model.vo.RelevantDraft
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.common.model.vo.config.HeatChartBgConfig
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import webdav.WebDavConfig
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import android.app.Application
import com.lorrovik.common.model.vo.BookField
import com.lorrovik.common.utils.SingletonHolder
import java.security.SecureRandom
import java.util.Locale
import reading2.SourceNames
import com.lorrovik.common.helper.export.content.pdf.PdfBreakMode
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutModeLookup
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.export.content.pdf.ReadingStatus
import com.lorrovik.common.helper.export.content.pdf.ReadingStatusLookup

/**
 * The constructor is internal, so other code reaches the store through the companion: getInstance,
 * instance, preferenceStore, getStore or getPreferences. Stored settings live in sp. Besides its
 * LiveData holders, the instance keeps only screenShootImg and latestBackupDataDirtyAt in memory,
 * so a new process starts from the stored values alone.
 */
class SpSettingHelper internal constructor(val context: Context) {

    /**
     * Time of the most recent markBackupDataDirty call. It is kept in memory even when the stored
     * flag was already set and backup_dirty_since stays unchanged. clearBackupDataDirty compares
     * the later of the two with the snapshot time, so a change made after the snapshot is not
     * lost: stored since 100, a new mark at 500 and a snapshot at 300 give 500 > 300, and the data
     * stays dirty. It goes back to 0 only on a clean clear, and it starts at 0 in each process.
     */
    private var latestBackupDataDirtyAt: Long = 0L


    /**
     * setPageChangeStyle posts each new style here after putting it into its edit; the style is
     * stored as a string, which pageChangeStyle parses back.
     */
    val pageChangeStyleLiveData by LiveDataDelegate(PageAnim.SCROLL)

    /**
     * setQuickLaunch posts the flag here, and observerQuickLaunchChanged subscribes callers to it.
     */
    val quickLaunchLiveData by LiveDataDelegate(false)

    /** Posted when the cloud sync state should be looked at again (the main screen reloads). */
    val checkSyncState by LiveDataDelegate(false)

    /** As [checkSyncState], under the name the reading-day screen observes. */
    val syncLiveData: MutableLiveData<Boolean> get() = checkSyncState

    /** Posted when a list display setting changes (the list text's line count); the note lists redraw on it. */
    val settingLiveData by LiveDataDelegate<Any?>(null)

    /** The note text's font changed (setReviewTextStageFont posts it); the note lists redraw on it. */
    @get:JvmName("typefaceLiveDataValue")
    val typefaceLiveData: MutableLiveData<String?> get() = reviewTextStageFontLiveData

    /** [typefaceLiveData] under the getter name that the timeline observes it by. */
    fun getTypefaceLiveData(): MutableLiveData<String?> = typefaceLiveData

    /** Posted when the AI assistant is switched on or off (the main screen's back handling). */
    val enableAiEvent by LiveDataDelegate(false)

    /**
     * setDefaultModule posts the module id here from inside its committed edit.
     */
    val defaultModuleLiveData by LiveDataDelegate(Module.NULL)

    val noteCountBadgeDisplayLiveData by LiveDataDelegate(false)

    /**
     * setBookTitleDisplayMode posts the chosen ScrollMode here; readers that need the stored value
     * go through getBookTitleDisplayMode, which also migrates the older keys.
     */
    val bookTitleDisplayModeLiveData by LiveDataDelegate(ScrollMode.DEFAULT)

    /**
     * setAnnualBookOrderRule posts its Int rule here; the stored value lives under
     * annual_read_book_order_rule, with 1 as the default.
     */
    val annualReadBookOrderRuleLiveData by LiveDataDelegate(AnnualReadBookOrderRule.READ_PROGRESS)

    val newAddBookPositionLiveData by LiveDataDelegate(NewBookPosition.FIRST)

    /**
     * setHideNoteInfo posts the flag here before it applies the edit.
     */
    val hideNoteInfoLiveData by LiveDataDelegate(false)

    /**
     * setContinueEdit commits saved_note_is_exist first and then posts here, so an observer that
     * rereads getContinueEdit sees the new value.
     */
    val continueEditLiveData by LiveDataDelegate(false)

    /**
     * Reading this forces addNoteInChapterLiveDataDelegate, which seeds the holder from
     * add_note_in_chapter (true when unset) on first access; setAddNoteInChapter posts later
     * changes.
     */
    val addNoteInChapterLiveData get() = addNoteInChapterLiveDataDelegate.value

    /**
     * The photoGuideline setter assigns .value directly, so it must run on the main thread, as
     * LiveData.setValue requires.
     */
    val photoGuidelineLiveData by LiveDataDelegate(false)

    /**
     * setChEnMixOptimization posts here from inside its edit block.
     */
    val chEnMixOptimizationLiveData by LiveDataDelegate(false)

    /**
     * The punctuationOptimization setter assigns .value (main thread only), and
     * observerPunctuationChanged subscribes callers.
     */
    val punctuationLiveData by LiveDataDelegate(true)

    /**
     * Fed by the screenShootOcr setter through setValue; observerScreenShootOcrChanged subscribes
     * callers.
     */
    val screenShootOcrLiveData by LiveDataDelegate(false)

    /** The bounds of the last screen capture, in screen pixels; the crop screen scales its selection by them. */
    val screenRectData by LiveDataDelegate<android.graphics.Rect?>(null)

    /** The last screen capture, which the crop screen cuts its selection out of; null until one is taken. */
    var screenShootImg: android.graphics.Bitmap? = null

    /**
     * setNoteEditSingleOcr, setRelevantEditSingleOcr and setReviewEditSingleOcr all post here,
     * each after committing its own key. An observer therefore learns the latest flag but not
     * which editor it belongs to.
     */
    val singleOcrLiveData by LiveDataDelegate(false)

    /**
     * setKeepNoteEditScreenOn commits the flag and then posts it here.
     */
    val keepNoteEditScreenOnLiveData by LiveDataDelegate(false)

    /**
     * The declared modes are NOTE_EDIT_LAYOUT_MODE_CLASSIC (0) and
     * NOTE_EDIT_LAYOUT_MODE_FOCUS_EXCERPT (1); noteEditLayoutMode reads the stored mode with 0 as
     * the default.
     */
    val noteEditLayoutModeLiveData by LiveDataDelegate(NOTE_EDIT_LAYOUT_MODE_CLASSIC)

    /**
     * Forces autoDimScreenSecondsLiveDataDelegate, which is seeded from auto_dim_screen_seconds (0
     * when unset); setAutoDimScreenSeconds commits and then posts here.
     */
    val autoDimScreenSecondsLiveData get() = autoDimScreenSecondsLiveDataDelegate.value

    /**
     * setScreenBrightness posts here after its apply, and observerScreenBrightnessChanged
     * subscribes callers.
     */
    val screenBrightnessLiveData by LiveDataDelegate(0.5f)

    /**
     * setCompleteDisplayChapter posts here from inside its edit block.
     */
    val completeDisplayChapterLiveData by LiveDataDelegate(true)

    /**
     * observerQuickNoteCreateLiveData subscribes callers to this holder.
     */
    val quickNoteCreateLiveData by LiveDataDelegate(false)

    /**
     * setTextInListShowLineCount posts the raw stored step, while textInListShowLineCount returns
     * the step times three: saving 2 posts 2 here, but the getter then reads 6.
     */
    val textInListShowLineCountLiveData by LiveDataDelegate(4)

    /**
     * setImageWallColumnCount assigns .value before it commits, so it must be called on the main
     * thread.
     */
    val imageWallColumnCountLiveData by LiveDataDelegate(2)

    /** Follows [isOcrEnabled], for the note editors' OCR buttons. */
    private val ocrEnabledState by LiveDataDelegate(true)

    /**
     * Hands out the private holder as MutableLiveData, so callers can both observe it and set it.
     */
    fun ocrEnabledLiveData(): MutableLiveData<Boolean> = ocrEnabledState

    /** Whether a user is signed in; the review page observes it. */
    private val loginState by LiveDataDelegate(false)

    /**
     * setLoginStatus posts status == 1 here and to isLoginSuccess at the same time.
     */
    fun loginStateLiveData(): MutableLiveData<Boolean> = loginState

    /** Posted when a review changes; the review page observes it. */
    private val reviewChange by LiveDataDelegate<Any?>(null)

    /**
     * Returns the private reviewChange holder itself, so callers post to and observe the same
     * instance.
     */
    fun reviewLiveData(): MutableLiveData<Any?> = reviewChange

    /** Whether the note editors offer OCR (their OCR buttons); on unless turned off. */
    fun isOcrEnabled(): Boolean = sp.getBoolean("note_edit_ocr_enabled", true)

    /**
     * setWhiteNoisePlayFollowTiming posts the flag here from inside its edit.
     */
    val whiteNoisePlayFollowTimingLiveData by LiveDataDelegate(false)

    /**
     * Two setters feed this holder: setTimingBgFollowWhiteNoise posts its flag, and
     * setTimingBackground posts true for a blank image URL and false otherwise.
     */
    val timingBgIsFollowWhiteNoiseLiveData by LiveDataDelegate(false)

    /**
     * setTimingWay posts the way here before putting it, inside the same apply.
     */
    val timingWayLiveData by LiveDataDelegate(Timing.STOPWATCH)

    /**
     * Written by both the recordTimeType setter (setValue, main thread) and setRecordReadTimeType
     * (postValue); both store under recordReadTimeType.
     */
    val recordReadTimeLiveData by LiveDataDelegate(0)

    /**
     * The pair is a group id and a group name, the same shape importTargetGroup parses from JSON;
     * its fallback is a zero id with a blank name.
     */
    val importTargetGroupLiveData by LiveDataDelegate(Pair(0L, ""))

    /**
     * setTimeLineDataShowRange commits timelineDataShowRange and then posts the same number here.
     */
    val timelineDataShowRangeLiveData by LiveDataDelegate(WeekDateRange.NONE)

    /**
     * setTimelineCategorySignStyle posts here inside its edit; timelineCategorySignStyle reads the
     * stored value with 1 as the default.
     */
    val timelineCategorySignStyleLiveData by LiveDataDelegate(1)

    /**
     * setIsReplaceImport applies the flag and then posts it here.
     */
    val replaceImportLiveData by LiveDataDelegate(false)

    val flomoApiKeyLiveData by LiveDataDelegate("")

    /**
     * setWritethonToken posts the token here from inside its committed edit.
     */
    val writethonTokenLiveData by LiveDataDelegate("")

    /**
     * Forces autoBackupLiveDataDelegate, which is seeded from auto_backup_to_dav (false when
     * unset); setAutoBackup posts later changes.
     */
    val autoBackupLiveData get() = autoBackupLiveDataDelegate.value

    /**
     * Seeded once from backup_when_app_exit (true when unset); setBackupWhenAppExit posts later
     * values.
     */
    val backupWhenAppExitLiveData get() = backupWhenAppExitLiveDataDelegate.value

    /**
     * Seeded once from backup_only_in_wifi_env (false when unset); setBackupOnlyInWifiEnv posts
     * later values.
     */
    val backupOnlyWifiEnvLiveData get() = backupOnlyWifiEnvLiveDataDelegate.value

    /**
     * Seeded once from backup_interval in milliseconds, which is 30 * 60 * 1000 = 1,800,000 when
     * unset; setBackupInterval posts later values.
     */
    val backupIntervalLiveData get() = backupIntervalLiveDataDelegate.value

    /**
     * setReadOverviewChartVisibility posts here from inside its edit.
     */
    val readOverviewChartVisibilityLiveData by LiveDataDelegate(DEFAULT_READ_OVERVIEW_CHART_VISIBILITY)

    /**
     * The readOverviewChartType setter assigns .value after applying, so it must run on the main
     * thread.
     */
    val readOverviewChartTypeLiveData by LiveDataDelegate(DEFAULT_READ_OVERVIEW_CHART_TYPE)

    /**
     * The screenShootOcrLanguage setter assigns the index here, and
     * observerScreenShootOcrLanguageChanged subscribes callers.
     */
    val screenShootOcrLanguageLiveData by LiveDataDelegate(0)

    /**
     * setHighPrecisionOCR posts here before it writes highPrecisionOCR.
     */
    val highPrecisionOCRLiveData by LiveDataDelegate(false)

    /**
     * setCurrSearchSource posts the raw value, so a stored 4 is posted as 4 even though
     * currSearchSource reads it back as 0.
     */
    val bookSearchSourceLiveData by LiveDataDelegate(BookRemoteSource.WEREAD)

    /** Holds no value until the switch is changed, so observers hear only changes; screens read the stored setting as they open. */
    val quickChangeBookSearchSourceEnableLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * setExportNote posts here, and exportNoteLive returns this same holder.
     */
    val isExportNoteLiveData by LiveDataDelegate(true)

    /**
     * setExportRelevant posts here, and exportRelevantLive returns this same holder.
     */
    val isExportRelevantLiveData by LiveDataDelegate(true)

    /**
     * setExportReview posts here, and exportReviewLive returns this same holder.
     */
    val isExportReviewLiveData by LiveDataDelegate(false)

    val isNoteExcludeDatetimeLiveData by LiveDataDelegate(false)

    val isNoteExcludePageLiveData by LiveDataDelegate(false)

    val isNoteExcludeTagLiveData by LiveDataDelegate(false)

    /**
     * setExcludeBookInfo posts here, and excludeBookInfoLive returns this same holder.
     */
    val isExcludeBookInfoLiveData by LiveDataDelegate(false)

    // The note export settings screen reads these under its own names.
    val exportNoteLive get() = isExportNoteLiveData
    val exportRelevantLive get() = isExportRelevantLiveData
    val exportReviewLive get() = isExportReviewLiveData
    val excludeDatetimeLive get() = isNoteExcludeDatetimeLiveData
    val excludePageLive get() = isNoteExcludePageLiveData
    /**
     * exportTagLive returns isNoteExcludeTagLiveData, the same holder as the exclude flag, not a
     * separate holder.
     */
    val exportTagLive get() = isNoteExcludeTagLiveData
    val excludeBookInfoLive get() = isExcludeBookInfoLiveData
    /**
     * Reads noteExcludeDatetime, stored under the noteExcludeDatetime key and false when unset.
     */
    val isNoteExcludeDatetime: Boolean get() = noteExcludeDatetime
    val isNoteExcludePage: Boolean get() = getNoteExcludePage()
    /**
     * getNoteExcludeTag reads keyNoteExcludeTag, whose stored key string is isExportNoteTag, so
     * this property and that getter name the same flag.
     */
    val isExportNoteTag: Boolean get() = getNoteExcludeTag()
    /**
     * Uses the same excludeBookInfo key as the excludeBookInfo property and setExcludeBookInfo.
     */
    val isExcludeBookInfo: Boolean get() = sp.getBoolean(SP_KEY_EXCLUDE_BOOK_INFO, false)

    /** The PDF export's content style (reading or complete), stored by the export settings under "pdfContentMode". */
    fun getReadingStatus(): ReadingStatus = ReadingStatusLookup.fromValueOrDefault(sp.getString("pdfContentMode", null))

    /** The PDF export's font scheme (the book's fonts or the system's), stored under "pdfFontMode". */
    fun getPdfLayoutMode(): PdfLayoutMode = PdfLayoutModeLookup.fromValueOrDefault(sp.getString("pdfFontMode", null))

    /** How the PDF export breaks pages, stored under "pdfPaginationMode". */
    fun getPdfPaginationMode(): PdfPageBreakMode = PdfBreakMode.fromValue(sp.getString("pdfPaginationMode", null))

    /**
     * Stores status.value as a string; getReadingStatus passes it back through
     * ReadingStatusLookup.fromValueOrDefault, and a key that was never saved reaches that lookup
     * as null.
     */
    fun savePdfExportReadingStatus(status: ReadingStatus) = sp.edit().putString("pdfContentMode", status.value).apply()

    /**
     * Stores mode.value under pdfFontMode, which getPdfLayoutMode reads.
     */
    fun savePdfLayoutMode(mode: PdfLayoutMode) = sp.edit().putString("pdfFontMode", mode.value).apply()

    /**
     * Stores mode.value under pdfPaginationMode, which getPdfPaginationMode reads through
     * PdfBreakMode.fromValue.
     */
    fun savePdfPageBreakMode(mode: PdfPageBreakMode) = sp.edit().putString("pdfPaginationMode", mode.value).apply()

    /**
     * The siYuanIpAddress setter assigns each new address here after applying it.
     */
    val siYuanIpLiveData by LiveDataDelegate("127.0.0.1")

    /**
     * The siYuanPortAddress setter assigns each new port here after applying it.
     */
    val siYuanPortLiveData by LiveDataDelegate("6806")

    val siYuanApiLiveData by LiveDataDelegate("http://127.0.0.1:6806/api/block/insertBlock")

    /**
     * The siYuanApiToken setter assigns each new token here after applying it.
     */
    val siYuanApiTokenLiveData by LiveDataDelegate("")

    /**
     * setReadCalendarIsExcludeReadTiming sets this holder with setValue, and
     * setReadCalendarIsExcludeReadTime posts to it; both write the same isExcludeReadTime key.
     */
    val readCalendarIsExcludeReadTimingLiveData by LiveDataDelegate(false)

    /**
     * setReadCalendarIsExcludeCheckIn sets this after applying isExcludeCheckIn.
     */
    val readCalendarIsExcludeCheckInLiveData by LiveDataDelegate(false)

    /**
     * setReadCalendarIsExcludeReadDoneStatus sets this after applying isExcludeReadDoneStatus.
     */
    val readCalendarIsExcludeReadDoneStatusLiveData by LiveDataDelegate(false)

    /**
     * setReadCalendarIsExcludeNote sets this after applying isExcludeNote.
     */
    val readCalendarIsExcludeNoteLiveData by LiveDataDelegate(false)

    /**
     * setReadCalendarIsExcludeRelevant sets this after applying isExcludeRelevant.
     */
    val readCalendarIsExcludeRelevantLiveData by LiveDataDelegate(false)

    /**
     * setReadCalendarIsExcludeReview sets this after applying isExcludeReview.
     */
    val readCalendarIsExcludeReviewLiveData by LiveDataDelegate(false)

    /**
     * The readCalendarDayEventCount setter assigns each stored count here.
     */
    val readCalendarDayEventCountLiveData by LiveDataDelegate(2)

    /**
     * setReviewTextStageFont assigns the font name here with setValue, so it runs on the main
     * thread; typefaceLiveData and getTypefaceLiveData return this same holder.
     */
    val reviewTextStageFontLiveData by LiveDataDelegate<String?>(null)

    /**
     * A pure change signal. setApiImportItems, setClipboardImportItems, setFileImportItems,
     * setImportTypeItems and setQuickImportItems each post an empty value here, so observers
     * should reread the lists rather than use the value.
     */
    val importItemOrderChangedLiveData by LiveDataDelegate("")

    /**
     * setWeReadImportRecentBookCount posts the count here before committing it.
     */
    val weReadImportRecentBookCountLiveData by LiveDataDelegate(30)

    /**
     * setIsNeedShowUserSatisfactionPromptDialog commits and then sets .value here, so it must run
     * on the main thread.
     */
    val isNeedShowUserSatisfactionPromptDialogLiveData by LiveDataDelegate(true)

    /**
     * saveBookEntryPreference and resetBookEntryPreference post here as a signal; the preference
     * itself has to be reread from the stored keys.
     */
    val bookEntryPreferenceLiveData by LiveDataDelegate(BookEntryPreference.FOLLOW_GROUP)

    /** The book list's change signal ("action_book_list_changed"), as the book screens observe it. */
    val bookListLive: com.jeremyliao.liveeventbus.core.Observable<Any>
        get() = com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_book_list_changed")

    /** A saved book's change signal ("action_book_info_changed"), as the book screens observe it. */
    val bookInfoLive: com.jeremyliao.liveeventbus.core.Observable<Any>
        get() = com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_book_info_changed")

    /**
     * Rebuilt on every read by createImportTypeItems from the current resource strings;
     * importTypeItems reads it to seed the stored order.
     */
    private val _importTypeItems: List<SortItem> get() = createImportTypeItems(this)

    /**
     * Unlike the other default lists, this one is built once and cached for the life of the
     * instance, so it keeps the strings of the configuration it was first read under.
     */
    private val _quickImportItems: List<SortItem> by lazy {
        listOf(
            SortItem(context.getString(R.string.quick_import_option_wechat_read), 0),
            SortItem(context.getString(R.string.quick_import_option_weread), 1),
            SortItem(context.getString(R.string.quick_import_option_kindle), 2),
        )
    }

    /**
     * Rebuilt on each read; apiImportItems serializes it when no order is stored yet.
     */
    private val _apiImportItems: List<SortItem> get() = createApiImportItems(this)

    /**
     * Rebuilt on each read; fileImportItems serializes it as the first stored order.
     */
    private val _fileImportItems: List<SortItem> get() = createFileImportItems(this)

    /**
     * Rebuilt on each read; getClipboardImportItems serializes it as the first stored order.
     */
    private val _clipboardImportItems: List<SortItem> get() = createClipboardImportItems(this)

    /**
     * packageName + "_preferences" is the name PreferenceManager gives the default preferences, so
     * preference screens built on the default preferences read and write this same file.
     */
    private val defaultSharedPreferencesName: String = context.packageName + "_preferences"

    /**
     * The file name on disk, which is the store name plus .xml;
     * getDefaultSharedPreferencesFileName returns it.
     */
    private val defaultSharedPreferencesFileName: String = context.packageName + "_preferences.xml"

    /**
     * Assigned once in init; the getters and setters here read and write through it.
     */
    val sp: SharedPreferences

    /** The same preferences file, under the names callers read it by. */
    val preferences: SharedPreferences get() = sp
    val prefs: SharedPreferences get() = sp
    val sharedPreferences: SharedPreferences get() = sp

    /**
     * Whether the statistics page's compact mode is on (the "compact_mode" preference; nothing in the app writes
     * it yet, so it reads off until set).
     */
    fun isCompactMode(): Boolean = sp.getBoolean("compact_mode", false)

    /** The book action menu's items as the menu setting screen saved them (JSON under "book_action_menu_setting"); empty when never saved. */
    val actionList: List<com.lorrovik.common.model.vo.BookActionMenuSettingItem>
        get() = sp.getString("book_action_menu_setting", null)?.let {
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
            // builds BookActionMenuSettingItem objects rather than generic maps; a missing key
            // skips parsing and yields an empty list.
            Gson().fromJson<List<com.lorrovik.common.model.vo.BookActionMenuSettingItem>>(
                it, object : TypeToken<List<com.lorrovik.common.model.vo.BookActionMenuSettingItem>>() {}.type)
        } ?: emptyList()

    /** The book action menu in its order: the saved items ([actionList]) put in order, with every action. */
    fun loadBookActionMenu(): ArrayList<com.lorrovik.common.model.vo.BookActionMenuSettingItem> =
        com.lorrovik.common.model.vo.BookActionMenuUtils.reorderItems(actionList)

    /** A flag of the settings file by its key (the screens that read a key directly). */
    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    /** A text of the settings file by its key (the screens that read a key directly). */
    fun getString(key: String, defValue: String?): String? = sp.getString(key, defValue)

    /**
     * Pass-through reader; the caller's default applies only when the key is absent.
     */
    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    /** Stores a number of the settings file under its key (the screens that keep a choice by key). */
    fun putInt(key: String, value: Int) {
        // apply updates the in-memory map at once and writes the file in the background, so a read
        // right after this call already sees the new value.
        sp.edit().putInt(key, value).apply()
    }

    /**
     * The Notion library database name the user asked to create for this connection and data
     * instance; blank when none is pending for them.
     */
    fun getNotionPendingDatabaseName(connectionKey: String, dataInstanceId: String): String =
        if (sp.getString("notionLibraryPendingConnectionKey", "") == connectionKey &&
            sp.getString("notionLibraryPendingDataInstanceId", "") == dataInstanceId
        ) {
            // The pending connection key and the pending data instance id must both match the
            // arguments: a name pending for (connA, inst1) is returned for (connA, inst1), and a
            // blank is returned for (connA, inst2).
            sp.getString("notionLibraryPendingDatabaseName", "") ?: ""
        } else {
            ""
        }

    /**
     * The Notion library page's name as the token dialog edits it: the name still waiting to be
     * created for the connection, else the name of the library target already stored; blank when
     * neither is set.
     */
    val notionPageName: String
        get() = (sp.getString("notionLibraryPendingDatabaseName", "") ?: "")
            .ifBlank { sp.getString("notionLibraryDatabaseName", "") ?: "" }

    /**
     * Keeps [name] as the library page name of the connection [connectionKey]: a name other than the
     * stored target's is kept as pending, to be created by the next library sync; the stored
     * target's own name (or a blank one) leaves nothing pending.
     */
    fun saveNotionPageName(connectionKey: String, name: String) {
        // sameTarget holds only when the stored target belongs to this connection and already has
        // this exact name.
        val sameTarget = sp.getString("notionLibraryTargetConnectionKey", "") == connectionKey &&
            sp.getString("notionLibraryDatabaseName", "") == name
        // The KTX edit applies asynchronously by default, and the change listener then marks
        // backup data dirty for these keys.
        sp.edit {
            // A blank name, or the stored target's own name, clears the pending name and
            // connection key; the pending data instance id entry is not touched here.
            if (name.isBlank() || sameTarget) {
                remove("notionLibraryPendingDatabaseName")
                remove("notionLibraryPendingConnectionKey")
            } else {
                // Only the name and the connection key are written; getNotionPendingDatabaseName
                // also compares the separately stored data instance id.
                putString("notionLibraryPendingDatabaseName", name)
                putString("notionLibraryPendingConnectionKey", connectionKey)
            }
        }
    }

    /** Drops a pending Notion library database name that belongs to another connection or data instance. */
    fun clearPendingNotionLibraryMismatch(targetConnectionKey: String, targetDataInstanceId: String) {
        // With nothing pending there is nothing to compare, so it returns without opening an edit.
        val connectionKey = sp.getString("notionLibraryPendingConnectionKey", null) ?: return
        // A mismatch on either the connection key or the data instance id drops all three pending
        // entries together.
        if (connectionKey != targetConnectionKey ||
            sp.getString("notionLibraryPendingDataInstanceId", "") != targetDataInstanceId
        ) {
            sp.edit {
                remove("notionLibraryPendingDatabaseName")
                remove("notionLibraryPendingConnectionKey")
                remove("notionLibraryPendingDataInstanceId")
            }
        }
    }

    /** How note lists draw a note (its style) and what of it they show, under their own keys. */
    val noteStyle: Int get() = sp.getInt("noteStyle", 0)
    /**
     * Raw Int codes, 0 when unset; the note lists interpret them.
     */
    val noteDisplay: Int get() = sp.getInt("noteDisplay", 0)

    /** The note review's filter tags and books, as the review page reads them. */
    val noteReviewTagIds: List<Long> get() = noteReviewFromTagIds
    val noteReviewBookIds: List<Long> get() = noteReviewFromBookIds

    /**
     * The note review page's option values, each under its own key: its more-options menu offers
     * an entry for each one that is set.
     */
    val loginToken: String get() = sp.getString("loginToken", "").orEmpty()
    val typeface: String get() = sp.getString("typeface", "").orEmpty()
    val settingsBackup: String get() = sp.getString("settingsBackup", "").orEmpty()

    /** These settings, as the review cards read their display settings from them. */
    val settings: SpSettingHelper get() = this

    /**
     * Guards latestBackupDataDirtyAt and the stored dirty keys, so markBackupDataDirty,
     * isBackupDataDirty and clearBackupDataDirty see one consistent state. JVM monitors are
     * reentrant, so isBackupDataDirty can call markBackupDataDirty while it holds this lock.
     */
    private val backupDirtyLock = Any()

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; a listener passed
     * without a strong reference could be collected and stop firing.
     */
    private val backupDirtyPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (!BACKUP_DIRTY_IGNORED_KEYS.contains(key)) {
            // A null key is not in the ignored set either, so it reaches markBackupDataDirty as a
            // null reason, and no reason is stored when the flag is set.
            markBackupDataDirty(key)
        }
    }


    /**
     * Runs after the property initializers above it, so backupDirtyLock and
     * backupDirtyPreferenceChangeListener already exist here; fields declared below init are
     * assigned after it runs.
     */
    init {
        // MODE_PRIVATE makes the file accessible only to the calling app.
        sp = context.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE)
        // From here on, every write through sp reaches the dirty listener, including the writes
        // this class makes itself.
        sp.registerOnSharedPreferenceChangeListener(backupDirtyPreferenceChangeListener)
    }

    /** Makes sure the one settings store exists (getInstance builds it on first use) and hands it back. */
    fun initialize(): SpSettingHelper = getInstance(context)


    /**
     * A review draft key is this prefix, the book id, an underscore and the review id: book 3 and
     * review 7 give review_draft_3_7.
     */
    private val reviewDraftKeyPrefix: String = "review_draft_"

    /**
     * A note draft key follows the same pattern with the note id; book 3 with no note id gives
     * note_draft_3_0, because callers pass a null id as 0.
     */
    private val noteDraftKeyPrefix: String = "note_draft_"

    /** The start of each note draft's key (then bookId, "_" and noteId), as the note editor clears it. */
    val draftKeyPrefix: String get() = noteDraftKeyPrefix

    /**
     * A relevant draft key adds a third id: book 3, category 5 and content 9 give
     * relevant_draft_3_5_9.
     */
    private val relevantDraftKeyPrefix: String = "relevant_draft_"

    /**
     * Saved projects use this prefix plus their id. The new-project key below starts with the same
     * prefix, so the startsWith test in getAllMosaicDrafts already covers it.
     */
    private val mosaicDraftKeyPrefix: String = "mosaic_draft_"

    /**
     * getMosaicDraftKey maps project id -1 to this fixed key.
     */
    private val mosaicDraftNewProject: String = "mosaic_draft_new_project"

    /** The mosaic draft key of a project that has no id yet, as getMosaicDraftKey(-1) gives it. */
    val defaultBookKey: String get() = mosaicDraftNewProject

    /** The start of each saved mosaic project's draft key (then its id). */
    val bookKeyPrefix: String get() = mosaicDraftKeyPrefix

    /**
     * Holds the JSON list that saveStatisticsChartConfig writes and statisticsChartConfig reads.
     */
    private val statisticsChartConfigKey: String = "statistics_chart_config"

    /**
     * Each web section key holds one JSON document written by writeWebSection; these keys carry
     * the same strings as the matching SpKey.WEB_* constants.
     */
    private val webAppearanceSettingsKey: String = "web_appearance_settings"

    private val webShellSettingsKey: String = "web_shell_settings"

    private val webBookshelfSettingsKey: String = "web_bookshelf_settings"

    private val webNotesSettingsKey: String = "web_notes_settings"

    private val webStatisticsSettingsKey: String = "web_statistics_settings"


    /**
     * commit writes synchronously and blocks until the file is written; the getter overload
     * excerptSavedToastEnable() reads the value back, with true as the default.
     */
    fun excerptSavedToastEnable(enable: Boolean) {
        sp.edit().apply {
            putBoolean("excerptSavedToastEnable", enable)
            commit()
        }
    }


    /**
     * Committed synchronously; floatingBallExcerptEnable() reads the value back, with false as the
     * default.
     */
    fun floatingBallExcerptEnable(enable: Boolean) {
        sp.edit().apply {
            putBoolean("floatingBallExcerptEnable", enable)
            commit()
        }
    }


    /**
     * Committed synchronously; silentExcerptEnable() reads the value back, with false as the
     * default.
     */
    fun silentExcerptEnable(enable: Boolean) {
        sp.edit().apply {
            putBoolean("silentExcerptEnable", enable)
            commit()
        }
    }


    /**
     * Public key names shared with code that reads or writes the settings file directly by key.
     */
    object SpKey {

        /**
         * 首选项钩子回调 Key
         */
        const val PREF_HOOK = "pref_hook"

        const val BACKUP_LAST_RESTORED_SETTINGS_REVISION = "backup_last_restored_settings_revision"

        const val PUNCTUATION = "punctuation"

        /**
         * 屏幕截图识别开关，启用后检测到截图就提示做 OCR。
         */
        const val SCREEN_SHOOT_OCR = "screenShootOcr"

        /**
         * OCR 语言。
         */
        const val OCR_LANGUAGE = "ocrLanguage"

        /**
         * 高精度OCR开关.
         */
        const val HIGH_PRECISION_OCR = "high_precision_ocr"

        // =========================来自[高级设置偏好.xml]=========================
        // 自动备份
        const val AUTO_BACKUP = "autoBackup"

        // App退出时触发自动备份
        const val BACKUP_WHEN_APP_EXIT = "backupWhenAppExit"

        // 仅在Wifi环境下备份
        const val BACKUP_ONLY_WIFI_ENV = "backupOnlyWifiEnv"

        // 自动备份间隔，单位(小时)
        const val BACKUP_INTERVAL = "backupInterval"

        // 通知阅读时长
        const val RECORD_READ_TIME = "notifyReadTime"

        // 阅读记录导入到文件夹
        const val IMPORT_TARGET_GROUP = "importTargetGroup"

        // 时间线图表数据范围 (0:近半年 1:今年 2:去年)
        const val TIMELINE_CATEGORY_SHOW_RANGE = "timelineCategoryShowRange"

        const val READ_METRICS_VERSION = "read_metrics_version"

        // 任务单收尾隐藏状态 JSON
        const val WORK_ORDER_CLOSEOUT_STATE = "work_order_closeout_state"

        // 年度读书排序规则
        const val ANNUAL_READ_BOOK_ORDER_RULE = "annualReadBookOrderRule"

        // 替换导入
        const val REPLACE_IMPORT = "replaceImport"

        // 分类标志(书籍时间线)
        const val TIMELINE_CATEGORY_SIGN_STYLE = "timelineCategorySignStyle"

        // 新添加书籍插入位置
        const val NEW_ADD_BOOK_POSITION = "newAddBookPosition"

        // 热力图样式（阅读热力图和时间线热力图）
        const val HEAT_MAP_STYLE = "heatMapStyle"

        // 是否在阅读热力图中展示时间戳（阅读热力图和时间线热力图）
        const val HEAT_MAP_TIME_STAMP = "heatMapTimeStamp"

        // 阅读概览初始展示图表
        const val READ_OVERVIEW_CHART_VISIBILITY = "read_overview_chart_visibility"

        // 统计页图表配置 JSON。
        const val STATISTICS_CHART_CONFIG = "statisticsChartConfig"

        // 阅读概览默认图表类型。
        const val READ_OVERVIEW_CHART_TYPE = "read_overview_chart_type"

        const val BOOK_READ_STATUS_UPDATE_STRATEGY = "bookReadStatusUpdateStrategy"

        // 相似笔记后的手动合并补充入口
        const val SHOW_MANUAL_MERGE_NOTE_ACTION = "showManualMergeNoteAction"


        // 仅显示我的游戏书籍
        const val SHOW_MY_GAME_BOOK = "showMyGameBook"

        // 计时过程中背景音跟随白噪音
        const val TIMING_BG_FOLLOW_WHITE_NOISE = "timingBgFollowWhiteNoise"

        // =========================来自[高级设置图标.xml]=========================
        // 硬件推荐文件下载成功对应的版本（缺省值为apk当前版本）
        const val RECOMMEND_FILE_VERSION = "recommendFileVersion"

        // =========================来自[更多设置偏好.xml]==========================
        // 用户启动了App的次数
        const val START_APP_COUNT = "start_app_count"

        // 设备上第一次启动App的时间戳
        const val FIRST_START_APP_TIME = "first_start_app_time"

        // 当前版本上第一次启动App的时间戳
        const val FIRST_START_APP_TIME_ON_VERSION = "first_start_app_time_on_version"

        // 当前版本上启动App的次数
        const val START_APP_COUNT_ON_VERSION = "start_app_count_on_version"

        // 当前版本上用户是否已经关闭满意度提示模态框，防止用户多次被询问
        const val KEY_USER_SATISFACTION_PROMPT_CANCEL = "key_user_satisfaction_prompt_cancel"

        // 微信读书导入成功的书籍数量
        const val WE_READ_IMPORT_RECENT_BOOK_COUNT = "we_read_import_recent_book_count"

        // 用户满意度较差时提供的更新帮助弹窗记录
        const val UPDATE_HELP = "update_help"

        // =========================来自[其他-软件偏好.xml]==========================
        // 首页外观配置
        const val HOME_APPEARANCE_SETTINGS = "home_appearance_settings"

        // WEB外观配置
        const val WEB_APPEARANCE_SETTINGS = "web_appearance_settings"
        /**
         * Same string as webShellSettingsKey, the key readWebSection and writeWebSection use for
         * this section.
         */
        const val WEB_SHELL_SETTINGS = "web_shell_settings"

        // WEB书架配置
        const val WEB_BOOKSHELF_SETTINGS = "web_bookshelf_settings"

        // WEB笔记抽屉宽度配置
        const val WEB_NOTES_SETTINGS = "web_notes_settings"

        // WEB统计沉浸式配置
        const val WEB_STATISTICS_SETTINGS = "web_statistics_settings"

        // 首页模块排列顺序 [首页模块.xml]
        const val HOME_MODULE_SORT = "module_sort"

        // 书籍状态排序规则 [书籍状态.xml]
        const val RULE_IN_BOOK_STATUS = "rule_in_book_status"

        // 书籍已读状态排序规则 [已读状态.xml]
        const val RULE_IN_READ_STATUS = "rule_in_read_status"

        // =========================来自[个人中心设置图标.xml]==========================
        // 书籍条目颜色随机配置
        const val BOOK_ENTRY_PREFERENCE = "book_entry_preference"

        // =========================全局共享 key.xml]==========================
        // 合并后的阅读会话总数，按阅读事实记录统计。
        const val TOTAL_READ_DATA_COUNT = "TOTAL_READ_DATA_COUNT"

        // 累计阅读时长，单位毫秒。
        const val TOTAL_READ_DURATION = "TOTAL_READ_DURATION"

        // 累计阅读天数，已去重。
        const val TOTAL_READ_DAY_COUNT = "TOTAL_READ_DAY_COUNT"

        // 累计完成的书籍总量。
        const val TOTAL_FINISHED_BOOK_COUNT = "TOTAL_FINISHED_BOOK_COUNT"

        // 累计阅读天数成就链最近一次授予的等级。
        const val READ_DAY_ACHIEVEMENT_LEVEL = "READ_DAY_ACHIEVEMENT_LEVEL"

        const val HAS_UPDATE = "has_update"

        // 番茄钟
        const val TOMATO_CLOCK = "tomato_clock"

        // 性能跟踪器
        const val PERFORMANCE_TRACKING = "performance_tracking"

        // 主页是否处于过量绘制检查模式
        const val OVER_DRAW_STATE = "over_draw_state"

        const val DEBUG_MODE = "debug_mode"

        // 年成就数据分享的日志
        const val LOG_OF_SHARED_ACHIEVEMENT_DATA = "LOG_OF_SHARED_ACHIEVEMENT_DATA"
        const val ACHIEVEMENT_REPORT_INVALID_REASON = "achievement_report_invalid_reason"
        const val ACHIEVEMENT_REPORT_INVALID_AT = "achievement_report_invalid_at"

        // App内是否需要在下次进入首页的时候回到顶部
        const val NEED_BACK_TO_TOP_AFTER_ENTER_HOME = "NEED_BACK_TO_TOP_AFTER_ENTER_HOME"

        // 密码是否被解锁
        const val IS_PD_LOCK_OPENED = "IS_PD_LOCK_OPENED"

        const val SCREEN_SHOOT_OCR_DEBUG_INFO = "screen_shoot_ocr_debug_info"

        const val SCREEN_SHOOT_OCR_POP_NOTICE = "screenShootOcrPopNotice"
        const val DRAFT_STATE_SCAN_LEDGER_V3 = "draft_state_scan_ledger_v3"

        // 书单配置
        const val BOOK_LIST = "book_list"
        const val BILINGUAL_ANNOTATION = "bilingual_annotation"

        // 功能模块快捷切换
        const val FEATURE_MODULE_SWITCH = "feature_module_switch"

        // 是否已从飞书导入过书籍 用于条件式展示导入飞书插图
        const val IMPORT_LARK_BOOK_STATE = "import_lark_book_state"

        // 最后一次检查更新时间
        const val LAST_CHECK_UPDATE_DATE = "last_check_update_date"

        // 忽略此版本更新时的配置
        const val IGNORE_VERSION_UPDATE_CONFIG = "ignore_version_update_config"

        // 时间线分享文案配置json
        const val TIMELINE_SHARED_COPYWRITING_JSON = "timeline_shared_copywriting_json"

        // =========================其它=========================
        const val REVIEW_DRAFT_KEY_PREFIX = "review_draft_"
        /**
         * This key and the neighbouring review and relevant prefixes carry the same strings as the
         * instance prefixes that getReviewDraftKey, getNoteDraftKey and getRelevantDraftKey build
         * on.
         */
        const val NOTE_DRAFT_KEY_PREFIX = "note_draft_"
        const val RELEVANT_DRAFT_KEY_PREFIX = "relevant_draft_"
        const val MOSAIC_DRAFT_KEY_PREFIX = "mosaicDraft_"
        const val MOSAIC_DRAFT_NEW_PROJECT_KEY = "mosaicDraftNew"

        /**
         * 同步快照 schema 新增字段回灌到一些历史数据
         */
        const val ROOM_DATA_PATCH_FLAG = "roomDataPatchFlag"

        /**
         * 以不同规格的密度保存的书籍封面
         */
        const val DPI_BOOK_COVER = "book_cover"

        /**
         *  书籍是否正在收藏在书架上
         */
        const val IS_FAVORITE_IN_SHELF = "isFavoriteInShelf"


        // 组件 Key
        const val TAB_DANMAKU_ARGB = "tab_danmaku_argb"

        const val BOOK_READ_START_DATE = "book_read_start_date"

        const val KEY_DRAFT_LAST_SCAN_TIME = "key_draft_last_scan_time"
        const val KEY_DRAFT_SCAN_LEDGER = "key_draft_scan_ledger"
        const val HAS_SHOWN_LIST_TEMPLATE_COMING_SOON_SNACKBAR =
            "has_shown_list_template_coming_soon_snackbar"

    }


    /**
     * 导入类型Id
     */
    object ImportId {
        /**
         * The ids run from 10 through 24, each used once, so every import entry has a distinct id.
         */
        const val QUICK_IMPORT_WE_READ = 10
        const val QUICK_IMPORT_LOCAL_FILE = 11
        const val QUICK_IMPORT_DOUBAN_TEXT = 12
        const val API_IMPORT_WE_READ_ID = 13
        const val API_IMPORT_DOUBAN_ID = 14
        const val API_IMPORT_YIBEI_ID = 15
        const val API_IMPORT_WE_READ_REVIEW_ID = 16
        const val API_IMPORT_FLOMO_CACHE_ID = 17
        const val FILE_IMPORT_BACKUP_ID = 18
        const val FILE_IMPORT_WE_READ_FOLDER_ID = 19
        const val FILE_IMPORT_APP_DETECT_ID = 20
        const val FILE_IMPORT_WORK_ORDER_ID = 21
        const val CLIPBOARD_WE_READ_BOOK_BIND = 22
        const val CLIPBOARD_IMPORT_DOUBAN_ID = 23
        const val API_IMPORT_WRITHATHON_ID = 24
    }


    /**
     * 获取所有的SharedPreferences。
     */
    fun getSpAll(): Map<String, *> {
        // Returns the map from SharedPreferences.getAll, which that API's contract says must not
        // be modified.
        return sp.all
    }



    /**
     * Reads the flag that the excerptSavedToastEnable(Boolean) overload commits; an unset flag
     * reads true.
     */
    fun excerptSavedToastEnable(): Boolean =
        sp.getBoolean("excerptSavedToastEnable", true)


    fun silentExcerptEnable(): Boolean =
        sp.getBoolean("silentExcerptEnable", false)


    fun floatingBallExcerptEnable(): Boolean =
        sp.getBoolean("floatingBallExcerptEnable", false)


    /**
     * Starts the bookshelf and group overlay views from the DTO's own defaults, and every status
     * from defaultWebStatusByKey.
     */
    private fun defaultWebBookshelfSettings(): WebBookshelfSettingsDto {
        return WebBookshelfSettingsDto(
            WebBookshelfViewPreferenceDto(),
            WebBookshelfViewPreferenceDto(),
            defaultWebStatusByKey(),
        )
    }


    /**
     * One instance sorted by create_time serves all five status keys, so the map holds the same
     * object five times.
     */
    private fun defaultWebStatusByKey(): Map<String, WebBookshelfViewPreferenceDto> {
        val defaultStatus = WebBookshelfViewPreferenceDto("create_time")
        return mapOf(
            "wantRead" to defaultStatus,
            "startReading" to defaultStatus,
            "readDone" to defaultStatus,
            "abandon" to defaultStatus,
            "onHold" to defaultStatus,
        )
    }


    /** 默认的书籍展示设置 */
    private fun getDefaultDisplaySetting(type: Int): BookShelfDisplaySetting {
        // Built per tab type 0 to 6; any other type gets a plain BookShelfDisplaySetting. In each
        // list only the first criterion has its second argument set, and the last argument rises
        // through the list.
        val setting: BookShelfDisplaySetting = when (type) {
            0 -> {
                // Tab 0 is the only tab that shows pinned books in all sorts, and it carries the
                // full ten-criterion list.
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 35),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(1, false, true, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 90),
                    )
                }
            }

            // Tabs 1 to 3 share everything except their second criterion, which is 9, 1 or 13.
            1 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(9, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            2 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(1, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            3 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(13, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            // Tab 4 switches bookSortOrder to 0 and keeps two criteria, 6 and then 14.
            4 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 0
                    isShowPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(6, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            // Tabs 5 and 6 turn off custom row counts and never set booksPerRowCount, so it keeps
            // the class default; they differ only in their first criterion, 11 or 12.
            5 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = false
                    isShowPinnedInAllSortsSetting = false
                    bookSortOrder = 0
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(11, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 20),
                    )
                }
            }

            6 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = false
                    isShowPinnedInAllSortsSetting = false
                    bookSortOrder = 0
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(12, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 20),
                    )
                }
            }

            else -> {
                // Unknown tab types fall back to the class defaults, with no criteria set here.
                BookShelfDisplaySetting()
            }
        }
        return setting
    }


    /** 默认的书籍展示设置（子页面） */
    private fun getDefaultSubDisplaySetting(type: Int): BookShelfDisplaySetting {
        // Every branch here shows pinned books in all sorts, with three books per row and
        // bookSortOrder 1; the branches differ in their criteria and in which criterion has its
        // second argument set.
        val setting: BookShelfDisplaySetting = when (type) {
            // Type 0 matches the main tab 0 list exactly.
            0 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 35),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(1, false, true, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 90),
                    )
                }
            }

            // Types 1, 2, 3, 5 and 6 share one list without criterion 0, in which criterion 1 has
            // the second argument set.
            1, 2, 3, 5, 6 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 25),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(1, true, true, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 80),
                    )
                }
            }

            // Type 4 lists criteria 1 to 4 first and gives criterion 7 the set second argument.
            4 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(1, false, true, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, true, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 90),
                    )
                }
            }

            else -> {
                // Any other type has the same nine criteria in the same order as type 4, but
                // criterion 1 is set instead of 7.
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    isSupportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    isShowPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(1, true, true, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 90),
                    )
                }
            }
        }
        return setting
    }


    /**
     * -1 marks an unsaved project and maps to the shared new-project key; project 42 gives
     * mosaic_draft_42.
     */
    fun getMosaicDraftKey(projectId: Long): String {
        return if (projectId == -1L) mosaicDraftNewProject else "$mosaicDraftKeyPrefix$projectId"
    }


    /**
     * Save, delete and has all share this builder; callers that pass a null review id use 0, so
     * such a draft for book 3 lands on review_draft_3_0.
     */
    private fun getReviewDraftKey(bookId: Long, reviewId: Long): String {
        return "$reviewDraftKeyPrefix${bookId}_$reviewId"
    }


    /**
     * Book 3 and note 12 give note_draft_3_12; saveNoteDraft and deleteNoteDraft pass the book id
     * first.
     */
    private fun getNoteDraftKey(bookId: Long, noteId: Long): String {
        return "$noteDraftKeyPrefix${bookId}_$noteId"
    }


    /**
     * Public so callers can build the same key; saveRelevantDraft passes the draft's bookId,
     * categoryId and categoryContentId in that order.
     */
    fun getRelevantDraftKey(bookId: Long, noteId: Long, relevantNoteId: Long): String {
        return "$relevantDraftKeyPrefix${bookId}_${noteId}_$relevantNoteId"
    }


    private fun getWebBookshelfSettings(): WebBookshelfSettingsDto {
        // A null string means the section was never saved, so parsing is skipped and the defaults
        // are used.
        val raw = sp.getString(webBookshelfSettingsKey, null)
        val parsed = raw?.let {
            // Any parse failure is swallowed and treated as if no settings were saved.
            try {
                Gson().fromJson<WebBookshelfSettingsDto>(it, object : TypeToken<WebBookshelfSettingsDto>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        // When the saved JSON holds only readDone, the + below keeps that entry, because the
        // right-hand map wins on equal keys, and fills the other four statuses from the defaults.
        val current = parsed ?: defaultWebBookshelfSettings()
        // 用默认的状态设置补全已保存设置中缺少的状态
        return current.copy(
            groupOverlay = current.groupOverlay,
            statusByKey = defaultWebStatusByKey() + current.statusByKey,
        )
    }


    /**
     * Same pattern as the bookshelf section but with no map to fill in: a missing or unreadable
     * value gives a default WebAppearanceSettingsDto.
     */
    private fun getWebAppearanceSettings(): WebAppearanceSettingsDto {
        val raw = sp.getString(webAppearanceSettingsKey, null)
        val parsed = raw?.let {
            try {
                Gson().fromJson<WebAppearanceSettingsDto>(it, object : TypeToken<WebAppearanceSettingsDto>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        return parsed ?: WebAppearanceSettingsDto()
    }


    private fun getWebShellSettings(): WebShellSettingsDto {
        // The shell, notes and statistics readers differ only in their key and default object;
        // readWebSection does the parsing for all three.
        return readWebSection(webShellSettingsKey, WebShellSettingsDto())
    }


    private fun getWebNotesSettings(): WebNotesSettingsDto {
        return readWebSection(webNotesSettingsKey, WebNotesSettingsDto())
    }


    private fun getWebStatisticsSettings(): WebStatisticsSettingsDto {
        return readWebSection(webStatisticsSettingsKey, WebStatisticsSettingsDto())
    }


    // 读取以 JSON 保存的网页端设置，缺失或解析失败时返回默认值
    private inline fun <reified T> readWebSection(scene: String, default: T): T {
        // A missing key returns the caller's default without touching Gson.
        val json = sp.getString(scene, null) ?: return default
        return try {
            // inline with reified lets the TypeToken capture the real T at each call site. A
            // stored JSON null parses to null and also falls back to the default.
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type) ?: default
        } catch (e: Exception) {
            default
        }
    }


    /**
     * Fields absent from the update keep their current values, and tag ids and tag mode pass
     * through their normalizers. A relatedSortOption that is sent but is not one of the two
     * accepted values becomes null, so an unknown value clears the stored option rather than
     * keeping it.
     */
    private fun mergeWebNotesToolbarState(
        current: WebNotesToolbarStateDto,
        update: UpdateWebNotesToolbarStateRequest?,
    ): WebNotesToolbarStateDto {
        // A null update returns the current state unchanged.
        if (update == null) {
            return current
        }
        return current.copy(
            sortOption = update.sortOption ?: current.sortOption,
            tagFilter = update.tagFilter ?: current.tagFilter,
            selectedTagIds = update.selectedTagIds?.let(::normalizeWebNotesToolbarSelectedTagIds)
                ?: current.selectedTagIds,
            tagMode = update.tagMode?.let(::normalizeWebNotesToolbarTagMode)
                ?: current.tagMode,
            relatedSortOption = if (update.relatedSortOption != null) {
                normalizeWebNotesToolbarRelatedSortOption(update.relatedSortOption)
            } else {
                current.relatedSortOption
            },
        )
    }


    /**
     * Each of dimension, year, month and weekStart is replaced only when it is sent.
     */
    private fun mergeWebStatisticsRangeState(
        current: WebStatisticsRangeStateDto,
        update: UpdateWebStatisticsRangeStateRequest?,
    ): WebStatisticsRangeStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            dimension = update.dimension ?: current.dimension,
            year = update.year ?: current.year,
            month = update.month ?: current.month,
            weekStart = update.weekStart ?: current.weekStart,
        )
    }


    /**
     * Only sortOption can change in this merge.
     */
    private fun mergeWebBookReviewToolbarState(
        current: WebBookReviewToolbarStateDto,
        update: UpdateWebBookReviewToolbarStateRequest?,
    ): WebBookReviewToolbarStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            sortOption = update.sortOption ?: current.sortOption,
        )
    }


    /**
     * secondaryTab is replaced when it is sent. The three applied states merge through their own
     * helpers, each of which keeps its current state when its part of the update is null.
     */
    private fun mergeWebGlobalNotesToolbarState(
        current: WebGlobalNotesToolbarStateDto,
        update: UpdateWebGlobalNotesToolbarStateRequest?,
    ): WebGlobalNotesToolbarStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            secondaryTab = update.secondaryTab ?: current.secondaryTab,
            appliedNoteState = mergeWebGlobalNotesToolbarNoteState(
                current = current.appliedNoteState,
                update = update.appliedNoteState,
            ),
            appliedRelatedState = mergeWebGlobalNotesToolbarRelatedState(
                current = current.appliedRelatedState,
                update = update.appliedRelatedState,
            ),
            appliedReviewState = mergeWebGlobalNotesToolbarReviewState(
                current = current.appliedReviewState,
                update = update.appliedReviewState,
            ),
        )
    }


    /**
     * Unlike the per-book toolbar merge, selectedTagIds and tagMode are taken here as sent,
     * without normalization; selectedBooks go through toWebSearchBookSimpleDtos, which drops
     * entries without a positive id.
     */
    private fun mergeWebGlobalNotesToolbarNoteState(
        current: WebGlobalNotesToolbarNoteStateDto,
        update: UpdateWebGlobalNotesToolbarNoteStateRequest?,
    ): WebGlobalNotesToolbarNoteStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            viewMode = update.viewMode ?: current.viewMode,
            sortOption = update.sortOption ?: current.sortOption,
            quickTagId = update.quickTagId ?: current.quickTagId,
            selectedTagIds = update.selectedTagIds ?: current.selectedTagIds,
            tagMode = update.tagMode ?: current.tagMode,
            selectedBooks = update.selectedBooks
                ?.let(::toWebSearchBookSimpleDtos)
                ?: current.selectedBooks,
        )
    }


    /**
     * viewMode, categoryId and sortOption each change only when they are sent.
     */
    private fun mergeWebGlobalNotesToolbarRelatedState(
        current: WebGlobalNotesToolbarRelatedStateDto,
        update: UpdateWebGlobalNotesToolbarRelatedStateRequest?,
    ): WebGlobalNotesToolbarRelatedStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            viewMode = update.viewMode ?: current.viewMode,
            categoryId = update.categoryId ?: current.categoryId,
            sortOption = update.sortOption ?: current.sortOption,
        )
    }


    private fun mergeWebGlobalNotesToolbarReviewState(
        current: WebGlobalNotesToolbarReviewStateDto,
        update: UpdateWebGlobalNotesToolbarReviewStateRequest?,
    ): WebGlobalNotesToolbarReviewStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            viewMode = update.viewMode ?: current.viewMode,
            sortOption = update.sortOption ?: current.sortOption,
        )
    }


    /**
     * Drops zero, negative and repeated ids and keeps first-seen order: [3, -1, 3, 0, 5] gives [3,
     * 5], and null gives an empty list.
     */
    private fun normalizeWebNotesToolbarSelectedTagIds(selectedTagIds: List<Int>?): List<Int> {
        return selectedTagIds
            .orEmpty()
            .filter { tagId -> tagId > 0 }
            .distinct()
    }


    /**
     * Only the exact lowercase and is kept; AND, All or any other text reads as or.
     */
    private fun normalizeWebNotesToolbarTagMode(tagMode: String): String {
        return when (tagMode) {
            "and" -> "and"
            else -> "or"
        }
    }


    /**
     * Returns null for anything other than create_time_asc and create_time_desc, and the merge
     * stores that null as a cleared option.
     */
    private fun normalizeWebNotesToolbarRelatedSortOption(sortOption: String): String? {
        return when (sortOption) {
            "create_time_asc",
            "create_time_desc",
                -> sortOption

            else -> null
        }
    }


    /**
     * The same membership test that the change listener makes inline on each key.
     */
    private fun shouldMarkBackupDataDirtyForPreference(key: String): Boolean {
        return key !in BACKUP_DIRTY_IGNORED_KEYS
    }


    /**
     * Held as Lazy objects rather than delegated properties because the public getters read
     * .value. Each holder is built from the stored value only on first access, so later writes
     * reach it only through the matching setter's post.
     */
    private val backupWhenAppExitLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("backup_when_app_exit", true))
    }


    private val autoBackupLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("auto_backup_to_dav", false))
    }


    private val backupIntervalLiveDataDelegate = lazy {
        // 1,800,000 ms, the same default that backupInterval reads.
        MutableLiveData(sp.getLong("backup_interval", 30 * 60 * 1000L))
    }


    private val backupOnlyWifiEnvLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("backup_only_in_wifi_env", false))
    }


    private val addNoteInChapterLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("add_note_in_chapter", true))
    }


    private val annualReadBookOrderRuleLiveDataDelegate = lazy {
        MutableLiveData(sp.getInt("annual_read_book_order_rule", 1))
    }


    private val autoDimScreenSecondsLiveDataDelegate = lazy {
        MutableLiveData(sp.getInt("auto_dim_screen_seconds", 0))
    }


    val appTheme: Int
        get() {
            // A stored 2 reads as 1 below SDK 29, and the stored value is not changed: stored 2
            // returns 1 on SDK 28 and 2 on SDK 29.
            val theme = sp.getInt("appTheme", 1)
            if (Build.VERSION.SDK_INT < 29 && theme == 2) {
                return 1
            }
            return theme
        }

    /** The theme mode (appTheme): 0 dark, 1 light, 2 follow the system. */
    val themeMode: Int
        get() = appTheme

    /**
     * Function form of themeMode, with the same SDK adjustment through appTheme.
     */
    fun themeMode(): Int = appTheme


    val addNoteInChapter: Boolean
        get() = sp.getBoolean("add_note_in_chapter", true)


    /**
     * Each widget keeps one index under appWidget- followed by its id, 0 when unset;
     * increaseAppWidgetNoteIndex, resetAppWidgetNoteIndex, removeAppWidgetNoteIndex and
     * clearUnUsedIndexCountField use the same key form.
     */
    fun getAppWidgetNoteIndex(appWidgetId: Int): Int = sp.getInt("appWidget-$appWidgetId", 0)


    fun getAutoTagSystemPrompt(default: String): String {
        return sp.getString("aiTagSystemPrompt", default) ?: default
    }


    fun getAutoTagUserPrompt(default: String): String {
        return sp.getString("aiTagUserPrompt", default) ?: default
    }


    val alreadyRating: Boolean
        get() = sp.getBoolean("alreadyRating", false)


    val autoBackup: Boolean
        get() = sp.getBoolean("auto_backup_to_dav", false)


    val autoDimScreenSeconds: Int
        get() = sp.getInt("auto_dim_screen_seconds", 0)


    val autoBackHomePage: Boolean
        get() = sp.getBoolean("autoBackHomePage", false)


    val annualBookOrderRule: Int get() = sp.getInt("annual_read_book_order_rule", 1)


    /**
     * clearBackupDataDirty removes this key when a backup leaves the data clean; it reads 0 when
     * unset.
     */
    val backupRemindBaselineTime: Long
        get() = sp.getLong("backup_remind_baseline_time", 0L)


    /**
     * In milliseconds; the same key backs backupIntervalLiveData and setBackupInterval.
     */
    val backupInterval: Long
        get() = sp.getLong("backup_interval", 30 * 60 * 1000L)


    /**
     * 是否允许在仅连接wifi环境下备份
     */
    val backupOnlyInWifiEnv: Boolean
        get() = sp.getBoolean("backup_only_in_wifi_env", false)


    val backupWhenAppExit: Boolean
        get() = sp.getBoolean("backup_when_app_exit", true)


    val bookAddCount: Int
        get() = sp.getInt("bookAddCount", 0)


    fun getAllMosaicDrafts(): List<String> {
        // Scans every entry and keeps the new-project key and any key that starts with the project
        // prefix, holding only String values; the result follows the order of the map getAll
        // returns, which this code does not sort.
        return sp.all
            .filter { (key, _) -> key == mosaicDraftNewProject || key.startsWith(mosaicDraftKeyPrefix) }
            .mapNotNull { (_, value) -> value as? String }
    }


    fun clearPendingTimingRecordId() {
        sp.edit { remove("pending_timing_record_id") }
    }


    /**
     * Keeps the index entries of widgets that are still present and removes the rest: keys
     * appWidget-3 and appWidget-7 with the list [3] remove appWidget-7.
     */
    fun clearUnUsedIndexCountField(noteWidgetIds: List<Int>) {
        for ((key, _) in sp.all) {
            if (!key.startsWith("appWidget-")) {
                continue
            }
            try {
                // appWidget-12 splits into appWidget and 12. A suffix that is not a number, or a
                // negative id whose extra dash leaves parts[1] empty, gives null, and that key is
                // kept.
                val parts = key.split("-")
                if (parts.size >= 2) {
                    val widgetId = parts[1].toIntOrNull()
                    if (widgetId != null && !noteWidgetIds.contains(widgetId)) {
                        // Each stale key is removed in its own applied edit.
                        sp.edit { remove(key) }
                    }
                }
            } catch (expected: Exception) {
                // A failure is printed, and the loop moves on to the next key.
                expected.printStackTrace()
            }
        }
    }


    fun deleteMosaicDraft(projectId: Long) {
        // commit = true blocks until the file is written, not just until the in-memory map
        // changes.
        sp.edit(commit = true) { remove(getMosaicDraftKey(projectId)) }
    }


    fun deleteNoteDraft(bookId: Long, noteId: Long?) {
        // A null note id maps to 0, which matches the key the draft was saved under.
        sp.edit(commit = true) { remove(getNoteDraftKey(bookId, noteId ?: 0L)) }
    }


    /**
     * Clears only the single-book source; the noteReviewFromBookIds list lives under a separate
     * key and stays.
     */
    fun deleteNoteReviewFromBookId() {
        sp.edit { remove("noteReviewFromBookId") }
    }


    fun deleteRelevantDraft(bookId: Long, noteId: Long, relevantId: Long) {
        sp.edit(commit = true) { remove(getRelevantDraftKey(bookId, noteId, relevantId)) }
    }


    /**
     * A null review id maps to 0, as it does in hasReviewDraft.
     */
    fun deleteReviewDraft(bookId: Long, reviewId: Long?) {
        sp.edit(commit = true) { remove(getReviewDraftKey(bookId, reviewId ?: 0L)) }
    }


    val addNoteCount: Int
        get() = sp.getInt("addNoteCount", 0)


    private fun writeWebSection(key: String, value: Any) {
        // The whole section is serialized with Gson and committed synchronously, replacing the
        // previous JSON.
        sp.edit(commit = true) { putString(key, Gson().toJson(value)) }
    }


    /**
     * Builds a complete preference from a request, so any field the request leaves out takes the
     * default set here, not the saved value.
     */
    private fun toWebBookshelfViewPreferenceDto(
        request: UpdateWebBookshelfViewPreferenceRequest
    ): WebBookshelfViewPreferenceDto {
        // Missing columns default to 8, and any value is clamped to 6..10: 12 becomes 10 and 4
        // becomes 6.
        val gridColumns = (request.gridColumns ?: 8).coerceIn(6, 10)
        // A blank or whitespace-only sortBy becomes custom.
        val sortBy = request.sortBy?.trim()?.takeIf { it.isNotEmpty() } ?: "custom"
        // Only asc is kept; null or any other text becomes desc.
        val sortOrder = if (request.sortOrder == "asc") "asc" else "desc"
        // A null enableSection counts as false.
        val enableSection = request.enableSection == true
        // Statuses outside 1..5 are dropped to null.
        val filterStatus = request.filterStatus?.takeIf { it in 1..5 }
        val filterTags = toWebNamedFilterItems(request.filterTags)
        // Only and is kept; anything else becomes or.
        val tagMode = if (request.tagMode == "and") "and" else "or"
        val filterSources = toWebNamedFilterItems(request.filterSources)
        val filterGroupOnly = request.filterGroupOnly == true
        return WebBookshelfViewPreferenceDto(
            sortBy,
            sortOrder,
            enableSection,
            gridColumns,
            filterStatus,
            filterTags,
            tagMode,
            filterSources,
            filterGroupOnly
        )
    }


    private fun toWebNamedFilterItems(list: List<UpdateWebNamedFilterItemDto>?): List<WebNamedFilterItemDto> {
        // Items without an id, with an id of 0 or below, or with a name that is blank after
        // trimming are dropped; a null list gives an empty one.
        return list?.mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            val name = item.name?.trim() ?: ""
            if (id > 0 && name.isNotEmpty()) WebNamedFilterItemDto(id, name) else null
        } ?: emptyList()
    }


    private fun toWebSearchBookSimpleDtos(list: List<UpdateWebSearchBookSimpleDto>?): List<WebSearchBookSimpleDto> {
        // A book needs a positive id; a missing name, cover, author or press becomes an empty
        // string.
        return list?.mapNotNull { item ->
            val id = item.id
            if (id != null && id > 0) {
                WebSearchBookSimpleDto(
                    id,
                    item.name?.trim() ?: "",
                    item.cover ?: "",
                    item.author ?: "",
                    item.press ?: ""
                )
            } else {
                null
            }
        } ?: emptyList()
    }


    /**
     * 获取书籍显示设置
     * value为BookShelfDisplaySetting的Json序列化字符串；为空或解析失败时返回默认设置。
     */
    /** The names the book-shelf screens and view models call the same read by. */
    fun getBookShelfDisplaySetting(tabIndex: Int): BookShelfDisplaySetting = getBookDisplaySetting(tabIndex)
    fun getDisplaySetting(tabIndex: Int): BookShelfDisplaySetting = getBookDisplaySetting(tabIndex)

    /**
     * Tab 2 reads bookShelfDisplaySetting(2). A blank value or unreadable JSON gives
     * getDefaultDisplaySetting for that tab, and setBookDisplaySetting writes the same key.
     */
    fun getBookDisplaySetting(tabIndex: Int): BookShelfDisplaySetting {
        val settingSerializedString = sp.getString("bookShelfDisplaySetting($tabIndex)", "") ?: ""
        if (settingSerializedString.isBlank()) {
            return getDefaultDisplaySetting(tabIndex)
        }
        return try {
            Gson().fromJson(settingSerializedString, BookShelfDisplaySetting::class.java)
        } catch (e: Exception) {
            getDefaultDisplaySetting(tabIndex)
        }

    }


    /**
     * 首选书籍来源的name
     */
    fun getBookEntryPreferSourceName(): String {
        return sp.getString("bookEntryPreferSourceName", "") ?: ""
    }


    /**
     * 首选书籍状态
     */
    fun getBookEntryPreferStatus(): Int {
        // The default 2 matches the readStatus fallback that updateWebSettings uses when it saves
        // a partial entry preference.
        return sp.getInt("bookEntryPreferStatus", 2)
    }


    /**
     * 首选书籍类型
     */
    fun getBookEntryPreferType(): Int {
        // The default 0 matches the type fallback in updateWebSettings.
        return sp.getInt("bookEntryPreferType", 0)
    }


    /**
     * 首选书籍进度单位
     */
    fun getBookEntryPreferUnit(): Int {
        // The default 2 matches the positionUnit fallback in updateWebSettings.
        return sp.getInt("bookEntryPreferUnit", 2)
    }


    /**
     * 最近一次选择的书籍导出目标
     */
    fun getBookLastExportTarget(): Int {
        return sp.getInt("lastBookExportTarget", 0)
    }


    /**
     * 阅读记录列表排序规则
     */
    fun getBookReviewListSortRule(): Int {
        return sp.getInt("bookReviewListSortRule", 2)
    }


    /**
     * 是否优化中英混排显示
     */
    fun getChEnMixOptimization(): Boolean {
        return sp.getBoolean("chEnMixOptimization", false)
    }


    /**
     * 图表中是否折叠了切换
     */
    fun getChartCollapseEnabled(): Boolean {
        return sp.getBoolean("chartCollapseEnabled", true)
    }


    /**
     * 获取当前正在使用的云端备份服务
     */
    fun getCloudBackupService(): Int {
        // setCloudBackupService, setBackupServiceType and backupServiceState all use this key.
        // currCloudBackupService is in BACKUP_DIRTY_IGNORED_KEYS, so switching services does not
        // mark data dirty.
        return sp.getInt("currCloudBackupService", 2)
    }


    /**
     * 获取是否显示完整章节的值，true表示显示完整章节，false表示显示简化的章节
     */
    val completeDisplayChapter: Boolean
        get() {
        return sp.getBoolean("completeDisplayChapter", false)
    }


    /**
     * 获取保存的笔记是否存在
     */
    fun getContinueEdit(): Boolean {
        return sp.getBoolean("saved_note_is_exist", false)
    }


    /**
     * 获取当前绑定的书籍搜索源
     * 存储值为4时按0处理
     */
    val currSearchSource: Int
        get() {
        // A stored 4 reads as 0 (setCurrSearchSource(4) stores 4, but this property then returns
        // 0); other values pass through.
        return sp.getInt("currBookSearchSource", 0).let {
            if (it == 4) 0 else it
        }
    }


    /**
     * 获取当前选择的书籍的类型
     */
    fun getCurrSelectBookType(): Int {
        return sp.getInt("currSelectBookType", 0)
    }


    /**
     * 获取当前选择创建笔记的类型
     */
    fun getCurrSelectNoteType(): Int {
        return sp.getInt("currSelectNoteType", 0)
    }


    /**
     * 获取录入书籍提示显示的次数
     */
    fun getCurrentCreateBookTipShowCount(): Int {
        return sp.getInt("currentCreateBookTipShowCount", 0)
    }


    /**
     * 获取DeepSeek关联的APIKey
     */
    fun getDeepSeekAPIKey(): String {
        return sp.getString("deepSeekAPIKey", "") ?: ""
    }


    /**
     * 获取默认显示的模块ID。
     */
    fun getDefaultModule(): Int {
        return sp.getInt("defaultModule", 0)
    }


    /**
     * 默认的共享首选项文件名称
     */
    fun getDefaultSharedPreferencesFileName(): String {
        return defaultSharedPreferencesFileName
    }


    /**
     * 默认的共享首选项名称
     */
    fun getDefaultSharedPreferencesName(): String {
        return defaultSharedPreferencesName
    }


    /**
     * 获取桌面端网页访问认证码。
     *
     * 首次读取时若偏好设置中没有有效认证码，则自动生成并写入偏好设置。
     */
    fun getDesktopWebAccessAuthCode(): String {
        // The stored code is trimmed before the check, so surrounding spaces alone do not force a
        // new code.
        val authCode = sp.getString(
            "desktop_web_access_auth_code",
            ""
        )?.trim().orEmpty()
        // Valid means 8 to 32 lowercase letters or digits, so a stored code with uppercase letters
        // or fewer than 8 characters fails and is replaced.
        if (isDesktopWebAccessAuthCodeValid(authCode)) {
            return authCode
        }

        // A fresh 8-character code is stored with apply and returned, so the first caller and
        // later readers get the same code.
        return generateDesktopWebAccessAuthCode().also { newAuthCode ->
            sp.edit {
                putString(
                    "desktop_web_access_auth_code",
                    newAuthCode
                )
            }
        }
    }


    /**
     * 获取不再提醒的事件ID
     */
    fun getDontRemindEventId(): Int {
        return sp.getInt("dontRemindEventId", 0)
    }


    /**
     * 豆瓣书籍添加帮助弹窗是否需要不再提醒
     */
    fun getDoubanBookCreateHelpDontRemindAgain(): Boolean {
        return sp.getBoolean("doubanBookCreateHelpDontRemindAgain", false)
    }


    /**
     * 录入书籍时是否排除书籍的基本信息
     */
    val excludeBookInfo: Boolean
        get() {
        return sp.getBoolean("excludeBookInfo", false)
    }


    // 笔记
    val importTypeItems: MutableList<SortItem>
        get() {
            // A missing order is seeded by committing the default list and then read back from
            // that same JSON, so both branches return freshly parsed SortItem copies.
            val sortJson = sp.getString("importNoteTypesSort", "") ?: ""
            val importTypeItems: MutableList<SortItem>
            if (sortJson.isBlank()) {
                val newJson = Gson().toJson(_importTypeItems)
                sp.edit(commit = true) {
                    putString("importNoteTypesSort", newJson)
                }
                importTypeItems = Gson().fromJson(newJson, Array<SortItem>::class.java).toMutableList()
            } else {
                importTypeItems = Gson().fromJson(sortJson, Array<SortItem>::class.java).toMutableList()
            }
            return importTypeItems
        }


    val importTargetGroup: Pair<Long, String>
        get() {
            val json = sp.getString("importTargetGroup", "") ?: ""
            // Blank or unparsable JSON falls back to group 0 with a blank name.
            return if (json.isBlank()) {
                Pair(0L, "")
            } else {
                try {
                    Gson().fromJson(json, Pair::class.java) as Pair<Long, String>
                } catch (e: Exception) {
                    Pair(0L, "")
                }
            }
        }


    fun getIsAppendMarketing(): Boolean =
        sp.getBoolean("key_share_card_latest_is_append_marketing", true)


    fun getIsAppendIdea(): Boolean =
        sp.getBoolean("key_share_card_latest_is_append_idea", true)


    val lastParsedDoubanId: Int
        get() = sp.getInt("lastParsedDoubanId", 0)


    val lastAppVersion: Int
        get() = sp.getInt("app_version", -1)


    val lastBackupTime: Long
        get() {
            // Written by setLastBackupTime and clearBackupDataDirty; isBackupDataDirty compares
            // modification times against it.
            return sp.getLong("lastBackupTime", 0)
        }

    /** The last backup's state as the backup screen's icon shows it (0: the default icon). */
    fun getBackupState(): Int = sp.getInt("backup_state", 0)

    fun setBackupState(state: Int) {
        sp.edit { putInt("backup_state", state) }
    }

    /** Whether a backup is running now (the flag the backup services set while they work). */
    fun isBackupRunning(): Boolean = com.app.common.config.BackupPrefs.isBackingUp

    /** The backup screen's running state, made on first use. */
    val runningLiveData = lazy { MutableLiveData(false) }

    val moreNoteCount: Int
        get() {
            return sp.getInt("read_more", 20)
        }


    val lessNoteCount: Int
        get() {
            return sp.getInt("read_less", 10)
        }


    /** The editor toolbar's saved buttons (TextEditToolbarSettingActivity writes them as JSON); null until saved or when unreadable. */
    val textEditToolbarConfig: List<com.lorrovik.common.model.vo.TextEditToolbarSettingItem>?
        get() {
            // Null covers both a toolbar that was never saved and unreadable JSON, so callers
            // cannot tell the two cases apart.
            val raw = sp.getString("text_edit_toolbar_setting", null) ?: return null
            return try {
                Gson().fromJson(raw, object : TypeToken<List<com.lorrovik.common.model.vo.TextEditToolbarSettingItem>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }

    val highlightColor: Int
        get() {
            // When no color is stored, the default is a fixed color literal parsed on each read;
            // setHighlightColor commits a replacement.
            return sp.getInt("highlight_color", Color.parseColor("#FDFBCA"))
        }


    val lastTrackUsageCountDate: String
        get() {
            return sp.getString("lastTrackUsageCountDate", "") ?: ""
        }


    val lastUsageRecordTimeType: Int
        get() {
            return sp.getInt("lastUsageRecordTimeType", 0)
        }


    val moreReadTime: Int
        get() {
            return sp.getInt("read_more", 3600)
        }


    val lessReadTime: Int
        get() {
            return sp.getInt("read_less", 40 * 60)
        }


    val heatChartReadingStatusMarkVisibility: Boolean
        get() {
            return sp.getBoolean("heat_chart_reading_status_mark_visibility", true)
        }


    val lastShownFeatureVersion: Int
        get() {
            return sp.getInt("last_shown_feature_version", 0)
        }


    /** Stores the latest version's name (read back as [latestVersionName]). */
    fun saveLatestVersionName(name: String) {
        sp.edit().putString("latestVersionName", name).apply()
    }

    /** Stores the latest version's code (read back as [latestVersionCode]). */
    fun saveLatestVersionCode(code: Int) {
        sp.edit().putInt("latestVersionCode", code).apply()
    }

    /** Keeps the server's last events reply as JSON under "onGoingEvents" ("" when there is none). */
    fun saveEventResponse(response: model.AppInfoResponse<model.AppEvent>?) {
        // A null reply stores an empty string under onGoingEvents instead of removing the key.
        if (response == null) {
            sp.edit().putString("onGoingEvents", "").apply()
            return
        }
        // Events are rebuilt by hand as org.json objects with five fields each. JSONObject.put
        // removes a field whose value is null, so a missing title or link is simply absent.
        val events = org.json.JSONArray()
        response.data.forEach { event ->
            events.put(
                org.json.JSONObject()
                    .put("id", event.id).put("type", event.type).put("title", event.title)
                    .put("content", event.content).put("link", event.link)
            )
        }
        // The stored shape is code, message and a data array of the event objects.
        val json = org.json.JSONObject().put("code", response.code).put("message", response.message).put("data", events)
        sp.edit().putString("onGoingEvents", json.toString()).apply()
    }

    val latestVersionName: String
        get() {
            return sp.getString("latestVersionName", "") ?: ""
        }


    val latestVersionCode: Int
        get() {
            return sp.getInt("latestVersionCode", 0)
        }


    val latestVersionDontRemindAgain: Boolean
        get() {
            return sp.getBoolean("latestVersionDontRemindAgain", false)
        }


    fun getIsHighPrecisionOCR(): Boolean {
        return sp.getBoolean("highPrecisionOCR", false)
    }


    fun getIsShowHeatMap(): Boolean {
        return sp.getBoolean("isShowHeatMap", true)
    }


    fun getIsHideNoteInfo(): Boolean {
        return sp.getBoolean("hide_note_info", false)
    }


    val latestReadingTime: Long
        get() {
            // The default is 60 * 60 = 3600; setReadingTime writes the same key.
            return sp.getLong("latest_reading_time_of_day", 60 * 60L)
        }


    val keepNoteEditScreenOn: Boolean
        get() {
            // The key string is exactly keep_note_edit_scree_on, shared with
            // SP_KEY_KEEP_NOTE_EDIT_SCREEN_ON; reader and setter must keep the same spelling, or
            // saved values will not be found.
            return sp.getBoolean("keep_note_edit_scree_on", false)
        }


    val imageWallColumnCount: Int
        get() {
            return sp.getInt("image_wall_column_count", 5)
        }


    fun getHeartChartBackgroundImage(default: String): String {
        // Returns the caller's default when the key is missing; setHeartChartBackgroundImage
        // stores a replacement.
        return sp.getString("heartChartBackgroundImage", default)!!
    }


    var lastWhiteNoiseId: Int
        get() {
            return sp.getInt("whiteNoiseId", 1)
        }
        set(id) {
            sp.edit().putInt("whiteNoiseId", id).apply()
        }


    fun getIsNeedShowUserSatisfactionPromptDialog(): Boolean =
        sp.getBoolean("isNeedShowUserSatisfactionPromptDialog", false)


    val heatChartStatisticsDataType: Int
        get() = sp.getInt("heat_chart_data_statistics_type_new", 3)


    fun getIsShowMonthlyReadingChart(): Boolean =
        sp.getBoolean("isShowMonthlyReadingChart", true)


    fun getIsShowBookAttributes(): Boolean =
        sp.getBoolean("isShowBookAttributes", true)


    fun getIsShowReadingTimeline(): Boolean =
        sp.getBoolean("isShowReadingTimeline", true)

    fun getTimelineSortType(): Int =
        sp.getInt("timelineSortType", 0)

    fun getTimelineDisplayType(): Int =
        sp.getInt("timelineDisplayType", 0)


    val heatChartHelpDialogVisibility: Boolean
        get() = sp.getBoolean("heatChartHelpIsHide", false)


    val longClickRecentReadingBookTooltipShowState: Boolean
        get() = sp.getBoolean("longClickRecentReadingBookTooltipShowState", false)


    fun getMosaicDraft(id: Long): String? = sp.getString(getMosaicDraftKey(id), null)


    val lifeWeekPhoneNumber: String
        get() = sp.getString("lifeWeekPhoneNumber", "") ?: ""


    val lifeWeekPassword: String
        get() = sp.getString("lifeWeekPassword", "") ?: ""


    val inBoxUrl: String
        get() = sp.getString("inBoxUrl", "") ?: ""


    val flomoApiKey: String
        get() = sp.getString("flomoApiKey", "") ?: ""


    val lastFloatingBallClipboardDigest: String
        get() = sp.getString("lastFloatingBallClipboardDigest", "") ?: ""


    val floatingBallImage: String
        get() = sp.getString("floatingBallImage", "") ?: ""


    val floatingBallSize: Float
        get() = sp.getFloat("floatingBallSize", 0.5F)


    val floatingBallAlpha: Float
        get() = sp.getFloat("floatingBallAlpha", 1F)


    fun getIsShowConfigBackupServerTip(): Boolean =
        sp.getBoolean("is_show_config_backup_server_tip", true)


    /**
     * saveLastBackupTime writes this key, and the key is in BACKUP_DIRTY_IGNORED_KEYS, so updating
     * it does not dirty the backup data.
     */
    var lastShowRemindDialogTime: Long
        get() = sp.getLong("lastShowRemindDialogTime", 0)
        set(value) = sp.edit { putLong("lastShowRemindDialogTime", value) }


    val lastExportSuYuanNotebookId: String
        get() = sp.getString("lastExportSiYuanNotebookId", "") ?: ""


    val lastExportObsidianDirName: String
        get() = sp.getString("obsidianDirName", "") ?: ""


    val LLMIsEnable: Boolean
        get() {
            // Stored as text: only ON reads true, while OFF, an unset key or any other string
            // reads false. setLLMIsEnable stores the string as given.
            return when (sp.getString("LLMIsEnable", "OFF")) {
                "ON" -> true
                "OFF" -> false
                else -> false
            }
        }


    /**
     * getCurrModel and getCurrModelTitle switch on this value: 0 and 1 each pick their model
     * source, and any other value gives an empty string.
     */
    val LLMClient: Int
        get() {
            return sp.getInt("LLMClient", 0)
        }


    val gradientBackgroundEnabled: Boolean
        get() = sp.getBoolean("gradientBackgroundEnabled", true)


    fun getIsShowShareApp(): Boolean =
        sp.getBoolean("isShowShareApp", true)


    fun getIsShowReadingAnalytics(): Boolean =
        sp.getBoolean("isShowReadingAnalytics", true)


    fun getIsShowBookSummary(): Boolean =
        sp.getBoolean("isShowBookSummary", true)

    val newAddBookPosition: Int
        get() {
            return sp.getInt(keyNewAddBookPosition, 0)
        }


    /**
     * 笔记分类列表排序规则
     */
    val noteCategoryListSortRule: Int
        get() {
            return sp.getInt(keyNoteCategoryListSortRule, 1)
        }


    /**
     * 笔记标签列表排序规则
     */
    val noteTagListSortRule: Int
        get() {
            return sp.getInt(keyNoteTagListSortRule, 6)
        }

    val noteCountBadgeDisplay: Boolean
        get() {
            return sp.getBoolean(keyNoteCountBadgeDisplay, true)
        }


    /**
     * 获取笔记草稿
     */
    fun getNoteDraft(noteId: Long, bookId: Long?): NoteDraft? {
        val key = getNoteDraftKey(noteId, bookId ?: 0L)
        // A missing draft returns null before any parsing, and unreadable JSON also returns null.
        val json = sp.getString(key, null) ?: return null
        return try {
            Gson().fromJson(json, NoteDraft::class.java)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 笔记复习高级设置 标签筛选规则是否为 or
     */

    val noteReviewTagFilterRuleIsOr: Boolean
        get() {
            return sp.getBoolean(keyNoteReviewTagFilterRuleIsOr, true)
        }


    /**
     * 笔记复习高级设置 来源标签 ID 列表
     */
    val noteReviewFromTagIds: List<Long>
        get() {
            // Parses a JSON array of ints, so [3,5] gives 3 and 5 as Longs. Each element is cast
            // to Int; the first element that is not an Int (a number too large for Int, or a
            // string) throws, is printed, and ends the loop, keeping the ids read so far.
            val fromTagIds = sp.getString(keyNoteReviewFromTagIds, "") ?: ""
            val list: MutableList<Long> = ArrayList()
            if (fromTagIds.isNotBlank()) {
                try {
                    val jsonArray = JSONArray(fromTagIds)
                    for (i in 0 until jsonArray.length()) {
                        list.add((jsonArray[i] as Int).toLong())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return list
        }

    /**
     * 笔记复习高级设置 来源书籍 ID
     */
    val noteReviewFromBookId: Long
        get() {
            return sp.getLong(keyNoteReviewFromBookId, 0)
        }


    /**
     * 笔记复习高级设置 来源书籍 ID 列表
     */
    val noteReviewFromBookIds: List<Long>
        get() {
            // Same parsing as noteReviewFromTagIds; saveNoteReviewFromBookIds writes the list with
            // Gson as a plain JSON array such as [3,5].
            val fromBookIds = sp.getString(keyNoteReviewFromBookIds, "") ?: ""
            val list: MutableList<Long> = ArrayList()
            if (fromBookIds.isNotBlank()) {
                try {
                    val jsonArray = JSONArray(fromBookIds)
                    for (i in 0 until jsonArray.length()) {
                        list.add((jsonArray[i] as Int).toLong())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return list
        }

    /** Stores the note review source books as the JSON array noteReviewFromBookIds reads. */
    fun saveNoteReviewFromBookIds(bookIds: List<Long>) {
        sp.edit { putString(keyNoteReviewFromBookIds, Gson().toJson(bookIds)) }
    }


    /**
     * 单次OCR识别开关
     */
    val noteEditSingleOcr: Boolean
        get() = sp.getBoolean(keyNoteEditUseSingleOcrStatus, true)



    /**
     * Notion openapi Token
     */

    val notionToken: String
        get() {
            // Blank when unset, like the three page and database id properties below it.
            return sp.getString(keyNotionToken, "") ?: ""

        }


    /**
     * Notion 笔记同步页面 ID
     */

    val notionNotePageId: String
        get() {
            return sp.getString(keyNotionNotePageId, "") ?: ""
        }


    /**
     * Notion 笔记数据库 ID
     */

    val notionNoteDatabaseId: String
        get() {
            return sp.getString(keyNotionNoteDatabaseId, "") ?: ""
        }


    /**
     * Notion 书籍信息同步页面 ID
     */

    val notionBookPageId: String
        get() {
            return sp.getString(keyNotionBookPageId, "") ?: ""

        }


    /**
     * 复习笔记高级设置 摘录内容排序规则
     */
    val noteReviewSortRule: Int
        get() {
            return sp.getInt(keyNoteReviewSortRule, 1)

        }

    /**
     * 复习笔记高级设置 文字对齐方式
     */
    val noteReviewTextAlign: Int
        get() {
            return sp.getInt(keyNoteReviewTagTextAlign, 0)
        }


    /**
     * 复习笔记高级设置 背景类型
     */
    val noteReviewBgType: Int
        get() {
            return sp.getInt(keyNoteReviewBgType, 0)
        }


    /**
     * 复习笔记高级设置 背景图片
     */
    val noteReviewBgImage: String
        get() {
            return sp.getString(keyNoteReviewBgImage, "") ?: ""
        }


    /**
     * 复习笔记高级设置 字体
     */
    val noteReviewStageFont: String
        get() {
            return sp.getString(keyNoteReviewStageFont, "思源宋体")!!

        }


    /**
     * 导出的笔记中排除日期
     */
    val noteExcludeDatetime: Boolean
        get() {
        return sp.getBoolean(keyNoteExcludeDatetime, false)
    }


    /**
     * 导出的笔记中排除页码
     */
    fun getNoteExcludePage(): Boolean {
        return sp.getBoolean(keyNoteExcludePage, false)
    }


    /**
     * 导出的笔记中排除标签
     */
    fun getNoteExcludeTag(): Boolean {
        return sp.getBoolean(keyNoteExcludeTag, false)
    }


    /**
     * 获取有关笔记AI解释的系统提示词的设置值
     */
    fun getNoteExplanationSystemPrompt(defaultValue: String): String {
        return sp.getString(keyNoteExplainSystemPrompt, defaultValue) ?: defaultValue
    }


    /**
     * 获取有关笔记AI解释的用户提示词的设置值
     */
    fun getNoteExplanationUserPrompt(defaultValue: String): String {
        return sp.getString(keyNoteExplainUserPrompt, defaultValue) ?: defaultValue
    }


    /**
     * 获取Obsidian是否导出标签
     */
    fun getObsidianIsExportTags(): Boolean {
        return sp.getBoolean(keyObsidianIsExportTags, true)
    }


    /**
     * 获取Obsidian IP 地址
     */
    fun getObsidianIpAddress(): String {
        return sp.getString(keyObsidianIpAddress, "") ?: ""
    }

    val noteEditLayoutMode: Int
        get() {
            return sp.getInt(keyNoteEditLayoutMode, 0)
        }

    /** How the notes lists lay out a note; 0 is the default layout. */
    val noteLayoutMode: Int
        get() = sp.getInt("note_layout_mode", 0)

    /** Card style of the notes lists; 0 is the default style. */
    val noteCardStyle: Int
        get() = sp.getInt("note_card_style", 0)

    /** Emits the key of each setting that changes while it is observed. */
    val settingsLiveData: androidx.lifecycle.LiveData<String> by lazy {
        // Registers its listener only while it has active observers and unregisters it when the
        // last observer goes away, so no callback runs for a holder nobody observes.
        object : androidx.lifecycle.LiveData<String>() {
            /**
             * postValue lets writes from any thread reach observers. Keys posted in quick
             * succession, before the main thread runs, collapse to the last one, and a null key is
             * posted as an empty string.
             */
            private val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                postValue(key ?: "")
            }

            override fun onActive() {
                sp.registerOnSharedPreferenceChangeListener(listener)
            }

            override fun onInactive() {
                sp.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }


    /**
     * setPageChangeStyle stores the style as a string, so it is parsed back here; 0 is also the
     * default, which isUseSystemPageChangeStyle tests for.
     */
    val pageChangeStyle: Int
        get() = (sp.getString(SYSTEM_SETTING_PAGE_CHANGE_STYLE, "0") ?: "0").toInt()


    val quickLaunch: Boolean
        get() = sp.getBoolean(SYSTEM_SETTING_QUICK_LAUNCH, false)


    val paperTagIds: List<Long?>
        get() {
            // Blank or unreadable JSON gives an empty list; setPaperTagIds stores an empty list as
            // an empty string, so both read back the same way.
            val paperTagIds = sp.getString(PAPER_TAG_IDS, "") ?: ""
            return if (paperTagIds.isBlank()) {
                listOf()
            } else try {
                Gson().fromJson(paperTagIds, object : TypeToken<List<Long>>() {}.type)
            } catch (e: Exception) {
                listOf()
            }
        }


    /** Stores the picked paper delivery books (their ids as a JSON array, or "" for none). */
    fun setPaperBookIds(json: String) {
        // This overload stores the caller's JSON text as given; the List overload below builds the
        // JSON with Gson.
        sp.edit().putString(PAPER_BOOK_IDS, json).apply()
    }

    val paperBookIds: List<Long?>
        get() {
            // Same fallbacks as paperTagIds: blank or unreadable text gives an empty list.
            val bookIds = sp.getString(PAPER_BOOK_IDS, "") ?: ""
            return if (bookIds.isBlank()) {
                listOf()
            } else try {
                Gson().fromJson(bookIds, object : TypeToken<List<Long>>() {}.type)
            } catch (e: Exception) {
                listOf()
            }
        }


    var paperSortRule: Int
        get() = sp.getInt(PAPER_SORT_RULE, 1)
        set(rule) {
            sp.edit().putInt(PAPER_SORT_RULE, rule).apply()
        }


    var paperSortOrder: Int
        get() = sp.getInt(PAPER_SORT_ORDER, 0)
        set(order) {
            sp.edit().putInt(PAPER_SORT_ORDER, order).apply()
        }


    var paperLastSyncTime: Long
        get() = sp.getLong(PAPER_LAST_SYNC_TIME, 0)
        set(syncTime) {
            sp.edit().putLong(PAPER_LAST_SYNC_TIME, syncTime).apply()
        }


    /**
     * The getter never yields null. Storing null through the setter removes the key, because
     * putString with null acts as remove, and the next read returns an empty string.
     */
    var paperDeviceIp: String?
        get() = sp.getString(PAPER_DEVICE_IP, "") ?: ""
        set(ip) {
            sp.edit().putString(PAPER_DEVICE_IP, ip).apply()
        }


    var paperAutoSwitchMinutes: Int
        get() = sp.getInt(PAPER_AUTO_SWITCH_MINUTES, 10)
        set(minutes) {
            sp.edit().putInt(PAPER_AUTO_SWITCH_MINUTES, minutes).apply()
        }


    val pendingTimingRecordId: Long
        get() = sp.getLong("pending_timing_record_id", 0)

    /** The running timing record's id, under the name the timing start sets it by (the pending timing record id). */
    var recordId: Long
        get() = pendingTimingRecordId
        set(value) = setPendingTimingRecordId(value)


    var quickChangeSearchSource: Boolean
        get() = sp.getBoolean(browse_setting_quick_change_search_source, true)
        set(quickChangeSearchSource) {
            sp.edit().putBoolean(browse_setting_quick_change_search_source, quickChangeSearchSource).apply()
        }


    var ratingRejectCount: Int
        get() = sp.getInt(SYSTEM_SETTING_RATING_REJECT_COUNT, 0)
        set(count) {
            sp.edit().putInt(SYSTEM_SETTING_RATING_REJECT_COUNT, count).apply()
        }


    var showReadTimingUsageTips: Boolean
        get() = sp.getBoolean(REMIND_READ_TIMING_USAGE_TIPS, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_READ_TIMING_USAGE_TIPS, showTip).apply()
        }


    var readTimingHelpDialogVisibility: Boolean
        get() = sp.getBoolean(READ_TIMING_HELP_DIALOG_VISIBILITY, true)
        set(readTimingHelpDialogVisibility) {
            sp.edit().putBoolean(READ_TIMING_HELP_DIALOG_VISIBILITY, readTimingHelpDialogVisibility).apply()
        }


    var showRemindBooxImportTip: Boolean
        get() = sp.getBoolean(REMIND_BOOX_IMPORT_TIP, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_BOOX_IMPORT_TIP, showTip).apply()
        }


    var showRemindDangDangImportTip: Boolean
        get() = sp.getBoolean(REMIND_DANGDANG_IMPORT_TIP, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_DANGDANG_IMPORT_TIP, showTip).apply()
        }


    var showWeReadImportUsageTips: Boolean
        get() = sp.getBoolean(REMIND_WE_READ_IMPORT_USAGE_TIPS, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_WE_READ_IMPORT_USAGE_TIPS, showTip).apply()
        }


    var syncedRecordTimeRangeEndDate: String
        get() = sp.getString(SYNCED_RECORD_TIME_RANGE_END_DATE, "") ?: ""
        set(date) {
            sp.edit().putString(SYNCED_RECORD_TIME_RANGE_END_DATE, date).apply()
        }


    var showBookCollectionType: Int
        get() = sp.getInt(SHOW_BOOK_COLLECTION_TYPE, 0)
        set(type) {
            sp.edit().putInt(SHOW_BOOK_COLLECTION_TYPE, type).apply()
        }


    val screenBrightness: Float
        get() = sp.getFloat("screen_brightness", 0.4f)



    var photoGuideline: Boolean
        get() = sp.getBoolean(PHOTO_GUIDELINE, false)
        set(photoGuideline) {
            sp.edit().putBoolean(PHOTO_GUIDELINE, photoGuideline).apply()
            // setValue: the photoGuideline setter must run on the main thread.
            photoGuidelineLiveData.value = photoGuideline
        }


    var solicitationFeedbackMinPopupMills: Long
        get() = sp.getLong("SOLICITATION_FEEDBACK_MIN_POPUP_MILLS", 0)
        set(timeOfMills) {
            sp.edit().putLong("SOLICITATION_FEEDBACK_MIN_POPUP_MILLS", timeOfMills).apply()
        }


    var screenShootOcr: Boolean
        get() = sp.getBoolean(SCREEN_SHOOT_OCR, false)
        set(screenShootOcr) {
            sp.edit().putBoolean(SCREEN_SHOOT_OCR, screenShootOcr).apply()
            // setValue: the screenShootOcr setter must run on the main thread.
            screenShootOcrLiveData.value = screenShootOcr
        }



    var readingHeatChartBgType: Int
        get() = sp.getInt("reading_heat_chart_bg_type", 0)
        set(type) {
            sp.edit().putInt("reading_heat_chart_bg_type", type).apply()
        }



    var readingHeatChartImageBgConfig: HeatChartBgConfig?
        get() {
            // A missing key reaches Gson as an empty string, which parses to null; a JSON syntax
            // error is also mapped to null.
            return try {
                Gson().fromJson(sp.getString("reading_heat_chart_bg_config", ""), HeatChartBgConfig::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        set(imageRegionConfig) {
            // Storing null writes the text null, which reads back as null.
            val json = Gson().toJson(imageRegionConfig)
            sp.edit().putString("reading_heat_chart_bg_config", json).apply()
        }


    var readOverviewChartType: Int
        get() = sp.getInt(READ_OVERVIEW_CHART_TYPE, 1)
        set(readOverviewChartType) {
            sp.edit().putInt(READ_OVERVIEW_CHART_TYPE, readOverviewChartType).apply()
            readOverviewChartTypeLiveData.value = readOverviewChartType
        }


    fun setReadCalendarIsExcludeReadTiming(isExcluded: Boolean) {
        // Same key as setReadCalendarIsExcludeReadTime; this one sets the holder with setValue
        // (main thread), while that one posts.
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_READ_TIMING, isExcluded).apply()
        readCalendarIsExcludeReadTimingLiveData.value = isExcluded
    }


    fun setReadCalendarIsExcludeCheckIn(isExclude: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_CHECK_IN, isExclude).apply()
        readCalendarIsExcludeCheckInLiveData.value = isExclude
    }


    fun setReadCalendarIsExcludeReadDoneStatus(isExclude: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_READ_MARK_DONE, isExclude).apply()
        readCalendarIsExcludeReadDoneStatusLiveData.value = isExclude
    }


    fun setReadCalendarIsExcludeNote(value: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_NOTE, value).apply()
        readCalendarIsExcludeNoteLiveData.value = value
    }


    fun setReadCalendarIsExcludeRelevant(value: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_RELEVANT, value).apply()
        readCalendarIsExcludeRelevantLiveData.value = value
    }


    fun setReadCalendarIsExcludeReview(value: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_REVIEW, value).apply()
        readCalendarIsExcludeReviewLiveData.value = value
    }

    // The read calendar settings screen (ReadCalendarSettingActivity): day summary, streak hint, done marker and
    // heat chart background. Each value is saved under its own key and posted to its LiveData; the day statistics
    // exclusions are the flags above, read here under the screen's names.
    val streakHintEnabledHolder by LiveDataDelegate(true)

    val readCalendarDaySummaryLiveData by LiveDataDelegate(false)

    /**
     * saveCalendarDoneMarkerStyle assigns each new style here.
     */
    val readCalendarDoneMarkerStyleLiveData by LiveDataDelegate<app.settings.EditMode?>(app.settings.EditMode.EMOJI)

    val heatChartBgConfigLiveData by LiveDataDelegate<HeatChartBgConfig?>(null)

    val isReadCalendarDaySummaryEnabled: Boolean
        get() = sp.getBoolean("readCalendarDaySummaryEnable", false)

    val isStreakHintEnabled: Boolean
        get() = sp.getBoolean("isStreakHintEnabled", true)

    /**
     * These six isDayStats properties read the same keys that the setReadCalendarIsExclude*
     * setters and the readCalendarIsExclude* getters use.
     */
    val isDayStatsExcludeReadTime: Boolean
        get() = sp.getBoolean(READ_CALENDAER_IS_EXCLUDE_READ_TIMING, false)

    val isDayStatsExcludeNote: Boolean
        get() = sp.getBoolean(READ_CALENDAER_IS_EXCLUDE_NOTE, false)

    val isDayStatsExcludeRelated: Boolean
        get() = sp.getBoolean(READ_CALENDAER_IS_EXCLUDE_RELEVANT, false)

    val isDayStatsExcludeReview: Boolean
        get() = sp.getBoolean(READ_CALENDAER_IS_EXCLUDE_REVIEW, false)

    val isDayStatsExcludeFinished: Boolean
        get() = sp.getBoolean(READ_CALENDAER_IS_EXCLUDE_READ_MARK_DONE, false)

    val isDayStatsExcludeCheckIn: Boolean
        get() = sp.getBoolean(READ_CALENDAER_IS_EXCLUDE_CHECK_IN, false)

    /** The heat chart's image background, as saved by the heat chart settings. */
    val heatChartBgConfig: HeatChartBgConfig?
        get() = readingHeatChartImageBgConfig

    /** The mark on a day whose reading is done; EMOJI until another is saved. */
    val readCalendarDoneMarkerStyle: app.settings.EditMode
        get() = app.settings.EditMode.values().firstOrNull {
            // Matched by enum name, so a missing name, or a stored name with no matching constant,
            // gives EMOJI; renaming a constant sends users who saved it back to EMOJI.
            it.name == sp.getString("readCalendarDoneMarkerStyle", null)
        } ?: app.settings.EditMode.EMOJI

    val readCalendarDoneMarkerEmojiKey: String
        get() = sp.getString("readCalendarDoneMarkerEmojiKey", "party_popper") ?: "party_popper"

    fun saveCalendarDoneMarkerStyle(style: app.settings.EditMode) {
        // Stores the enum name, which readCalendarDoneMarkerStyle matches back.
        sp.edit().putString("readCalendarDoneMarkerStyle", style.name).apply()
        // setValue: call this on the main thread.
        readCalendarDoneMarkerStyleLiveData.value = style
    }

    fun saveCalendarDoneMarkerEmojiKey(key: String) {
        // Only stored; no holder is updated for the emoji key.
        sp.edit().putString("readCalendarDoneMarkerEmojiKey", key).apply()
    }


    var readCalendarDayEventCount: Int
        get() = sp.getInt(READ_CALENDAER_DAY_EVENT_COUNT, 6)
        set(value) {
            sp.edit().putInt(READ_CALENDAER_DAY_EVENT_COUNT, value).apply()
            readCalendarDayEventCountLiveData.value = value
        }

    val relevantEditSingleOcr: Boolean
        get() = sp.getBoolean(SYSTEM_SETTING_RELEVANT_EDIT_SINGLE_OCR, true)


    val reviewEditSingleOcr: Boolean
        get() = sp.getBoolean(SYSTEM_SETTING_REVIEW_EDIT_SINGLE_OCR, true)


    var send2FlomoTooltipShowState: Boolean
        get() = sp.getBoolean(SEND_2_FlOMO_TOOLTIP_SHOW_STATE, false)
        set(state) {
            sp.edit().putBoolean(SEND_2_FlOMO_TOOLTIP_SHOW_STATE, state).apply()
        }




    fun getRelevantNotesSortRule(category: String): Int {
        // Each category has one rule under relevantNotesSortRule_ followed by the category, 2 when
        // unset; setRelevantNotesSortRule commits to the same key.
        return sp.getInt("relevantNotesSortRule_$category", 2)
    }



    fun getRelevantDraft(bookId: Long, readPositionId: Long, position: Long): RelevantDraft? {
        // The three ids build the same key saveRelevantDraft writes, in the order book, category,
        // content.
        val key = getRelevantDraftKey(bookId, readPositionId, position)
        // A missing draft returns null before parsing, and unreadable JSON returns null as well.
        val draft = sp.getString(key, null) ?: return null
        return try {
            Gson().fromJson(draft, RelevantDraft::class.java)
        } catch (e: Exception) {
            null
        }
    }


    fun getReviewDraft(reviewId: Long, bookId: Long?): ReviewDraft? {
        val key = getReviewDraftKey(reviewId, bookId ?: 0L)
        // A missing draft returns null, and unreadable JSON is mapped to null.
        val draft = sp.getString(key, null) ?: return null
        return try {
            Gson().fromJson(draft, ReviewDraft::class.java)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Each search source keeps its own page count, 2 when unset, except searchDoubanBookPageCount,
     * which defaults to 1.
     */
    var searchZongHengBookPageCount: Int
        get() = sp.getInt(searchZongHengBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchZongHengBookPageCountKey, count).apply()
        }


    var searchCPBookPageCount: Int
        get() = sp.getInt(searchCPBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchCPBookPageCountKey, count).apply()
        }


    var searchQianDianBookPageCount: Int
        get() = sp.getInt(searchQiDianBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchQiDianBookPageCountKey, count).apply()
        }


    var searchDoubanBookPageCount: Int
        get() = sp.getInt(searchDoubanBookPageCountKey, 1)
        set(count) {
            sp.edit().putInt(searchDoubanBookPageCountKey, count).apply()
        }


    var searchFanQieBookPageCount: Int
        get() = sp.getInt(searchFanQieBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchFanQieBookPageCountKey, count).apply()
        }


    var siYuanIpAddress: String
        get() = sp.getString(SI_YUAN_IP_ADDRESS, "") ?: ""
        set(ipAddress) {
            sp.edit().putString(SI_YUAN_IP_ADDRESS, ipAddress).apply()
            siYuanIpLiveData.value = ipAddress
        }


    var siYuanApiToken: String
        get() = sp.getString(SI_YUAN_API_TOKEN, "") ?: ""
        set(token) {
            sp.edit().putString(SI_YUAN_API_TOKEN, token).apply()
            siYuanApiTokenLiveData.value = token
        }


    val silentExcerptTargetBook: Long
        get() = sp.getLong("silentExcerptTargetBook", 0)


    val silentExcerptTargetChapter: Long
        get() = sp.getLong("silentExcerptTargetChapter", 0)


    var siliconFlowAPIKey: String
        get() = sp.getString(SILICON_FLOW_API_KEY, "") ?: ""
        set(apiKey) {
            sp.edit().putString(SILICON_FLOW_API_KEY, apiKey).apply()
        }


    var pickYearMonth: Pair<Int, Int>
        get() {
            // 0 for both year and month means nothing has been picked yet.
            val year = sp.getInt(PICK_YEAR, 0)
            val month = sp.getInt(PICK_MONTH, 0)
            return Pair(year, month)
        }
        set(yearMonth) {
            // Two separate applied edits; setPickYearMonth writes both keys in one edit instead.
            sp.edit().putInt(PICK_YEAR, yearMonth.first).apply()
            sp.edit().putInt(PICK_MONTH, yearMonth.second).apply()
        }


    var quickCreateNote: Boolean
        get() = sp.getBoolean("key_quick_create_note", false)
        set(value) {
            sp.edit().putBoolean("key_quick_create_note", value).apply()
        }


    val webDAVConfig: WebDavConfig?
        get() {
            // getString with a non-null default does not return null for a missing key, which is
            // what the !! relies on.
            val config = WebDavConfig(
                sp.getString("web_dav_url", "")!!,
                sp.getString("web_dav_username", "")!!,
                sp.getString("web_dav_pwd", "")!!
            )
            // A config that fails WebDavConfig.validate yields null, so callers treat an
            // incomplete setup the same as no config.
            return if (config.validate()) config else null
        }


    val skipCoverMigration: Boolean
        get() = sp.getBoolean("skip_cover_migration", false)


    fun getSubBookDisplaySetting(displayType: Int): BookShelfDisplaySetting {
        // Sub page keys look like subBookShelfDisplaySetting(4); setSubBookDisplaySetting commits
        // the same form.
        val key = "subBookShelfDisplaySetting($displayType)"
        val json = sp.getString(key, "").orEmpty()
        if (json.isBlank()) {
            return getDefaultSubDisplaySetting(displayType)
        }
        return try {
            // A stored JSON null makes fromJson return null and !! throw, and the catch turns that
            // into the default like any other parse failure.
            Gson().fromJson(json, BookShelfDisplaySetting::class.java)!!
        } catch (e: Exception) {
            getDefaultSubDisplaySetting(displayType)
        }
    }


    val statisticsChartConfig: List<StatisticsChartItem>?
        get() {
            // Null when the config was never saved or cannot be read; saveStatisticsChartConfig
            // commits the list under the same key.
            val json = sp.getString(statisticsChartConfigKey, null) ?: return null
            return try {
                Gson().fromJson(json, Array<StatisticsChartItem>::class.java).toList()
            } catch (e: Exception) {
                null
            }
        }


    val styleName: String
        get() = sp.getString("key_share_card_latest_selected_style", "")!!


    fun getSubjectName(): String {
        return sp.getString("key_share_card_latest_selected_subject", "")!!
    }


    fun getTypefaceName(): String {
        return sp.getString("key_share_card_latest_selected_typeface", "思源宋体")!!
    }


    val tagNoteListSortRule: Int
        get() = sp.getInt("tagNoteListSortRule", 2)


    // The stored value is a step; each step shows three lines
    val textInListShowLineCount: Int
        get() = sp.getInt("text_in_list_show_line_count", 1) * 3


    /**
     * 2 when unset; setTimeLineDataShowRange writes this key and posts the value.
     */
    val timeLineDataShowRange: Int
        get() = sp.getInt("timelineDataShowRange", 2)


    val timelineCategorySignStyle: Int
        get() = sp.getInt("timelineCategorySignStyle", 1)


    val timelineDataCategory: Int
        get() = sp.getInt("timelineDataCategory", 0)


    val timingBackground: String
        get() = sp.getString("timingBackgroundImage", "https://cdn.example/timing-background.jpeg")!!


    val timingBgIsFollowWhiteNoise: Boolean
        get() = sp.getBoolean("timingBgFollowWhiteNoise", false)


    val timingClickBookTooltipShowState: Boolean
        get() = sp.getBoolean("timingClickBookTooltopShowState", false)


    /**
     * -1 until setTimingWay stores a value.
     */
    val timingWay: Int
        get() = sp.getInt("timingWay", -1)


    /**
     * The reading timer settings' end option (0 or 1): the read time record type that the reading page's check-in
     * starts its record with ([recordTimeType]).
     */
    val timingStopAtEnd: Int
        get() = recordTimeType

    /**
     * Goes through setRecordReadTimeType, which posts recordReadTimeLiveData and writes
     * recordReadTimeType.
     */
    fun setTimingStopAtEnd(option: Int) = setRecordReadTimeType(option)


    /**
     * -1 when no user id is stored; setUserId applies a new one.
     */
    val userId: Long
        get() = sp.getLong("user_id", -1L)


    fun isAgreeTermsOfService(version: Int): Boolean {
        // True only for the exact stored version: stored 3 with version 4 gives false, so each new
        // terms version has to be agreed to again.
        return sp.getInt("agreeTermsOfServiceVersion", 0) == version
    }


    fun getVeryLessReadTime(): Int {
        return sp.getInt("read_very_less", 1200)
    }


    fun getVeryLessNoteCount(): Int {
        return sp.getInt("read_very_less", 5)
    }


    fun getSupportShowCount(): Int {
        return sp.getInt("supportShowCount", 0)
    }


    fun getUsageDayCount(): Int {
        return sp.getInt("usageDayCount", 0)
    }


    fun isAnnualReadDoneStatsMigrated(): Boolean {
        return sp.getBoolean("annual_read_done_stats_migrated", false)
    }


    var weReadCookie: String
        get() = sp.getString("wereadCookie", "") ?: ""
        /**
         * The JVM name is changed because the property setter would otherwise compile to
         * setWeReadCookie(String), which clashes with the explicit function of that name that it
         * delegates to.
         */
        @JvmName("assignWeReadCookie") set(value) = setWeReadCookie(value)


    var weReadCookieLastRefreshTimeMillis: Long
        get() = sp.getLong("wereadCookieLastRefreshTimeMillis", 0L)
        /**
         * Renamed for the same reason, to avoid a clash with setWeReadCookieLastRefreshTimeMillis;
         * this key is also in BACKUP_DIRTY_IGNORED_KEYS.
         */
        @JvmName("assignWeReadCookieLastRefreshTimeMillis") set(value) = setWeReadCookieLastRefreshTimeMillis(value)


    val weReadImportFullChapter: Boolean
        get() = sp.getBoolean("weReadImportFullChapter", true)


    val weReadImportReadTime: Boolean
        get() = sp.getBoolean("weReadImportReadTime", false)


    /**
     * -1 when unset; setWeReadImportRecentBookCount commits a new count.
     */
    val weReadImportRecentBookCount: Int
        get() = sp.getInt("weReadImportRecentBookCount", -1)


    val weReadOnlyImportBooksWithNotes: Boolean
        get() = sp.getBoolean("weReadOnlyImportBooksWithNotes", false)


    var weReadUserId: String
        get() = sp.getString("wereadUserId", "") ?: ""
        /**
         * Renamed to avoid the same clash with setWeReadUserId.
         */
        @JvmName("assignWeReadUserId") set(value) = setWeReadUserId(value)

    /** The reading-site import's count of recent books, as its screen shows it. */
    val recentCountLiveData: androidx.lifecycle.MutableLiveData<Int> by lazy {
        // Created without a value, so observers receive nothing until one is posted.
        androidx.lifecycle.MutableLiveData<Int>()
    }

    /** The reading-site import's data range: the index picked in its range list (0 when none was picked). */
    var importDataRange: Int
        get() = sp.getInt("weReadImportDataRange", 0)
        set(value) {
            sp.edit().putInt("weReadImportDataRange", value).apply()
        }

    /** An editor of the settings, for the switches that write their value when toggled. */
    val observableEditor: SharedPreferences.Editor
        get() = sp.edit()


    val webChartConfig: String
        get() = sp.getString("web_chart_config", "") ?: ""


    val webHeatmapFilterType: String
        get() = sp.getString("web_heatmap_filter_type", "all") ?: "all"


    // Either "auto" or a column count between 2 and 8
    val webNoteImageWallColumns: Any
        get() {
            // Returns an Int or a String: a stored 5 gives 5, auto or an unset key gives auto, and
            // 12 or non-numeric text also gives auto.
            val value = sp.getString("web_note_image_wall_columns", "auto") ?: "auto"
            if (value == "auto") {
                return "auto"
            }
            val columns = value.toIntOrNull()
            return if (columns != null && columns in 2..8) columns else "auto"
        }


    val webNoteImageWallMaxWidth: String
        get() {
            val value = sp.getString("web_note_image_wall_max_width", "comfortable")
            // Anything other than compact, including null, reads as comfortable.
            return if ((value ?: "comfortable") == "compact") "compact" else "comfortable"
        }


    val webNoteImageWallMode: String
        get() {
            val value = sp.getString("web_note_image_wall_mode", "ratio")
            // Anything other than square, including null, reads as ratio.
            return if ((value ?: "ratio") == "square") "square" else "ratio"
        }


    val webNoteMaxLines: Int
        get() = sp.getInt("web_note_max_lines", 6)


    val whiteNoisePlayFollowTiming: Boolean
        get() = sp.getBoolean("whiteNoisePlayIsFollowTiming", false)


    val widgetTagFilterRuleIsOr: Boolean
        get() = sp.getBoolean("widgetTagFilterRuleIsOr", true)


    fun getWordLookupSystemPrompt(default: String): String {
        return sp.getString("wordLookupSystemPrompt", default) ?: default
    }


    fun getWordLookupUserPrompt(default: String): String {
        return sp.getString("wordLookupUserPrompt", default) ?: default
    }


    val writethonToken: String
        get() = sp.getString("writethonToken", "") ?: ""


    val yuQueToken: String
        get() = sp.getString("yuqueToken", "").orEmpty()


    fun isDesktopWebAutoStartEnabled(): Boolean {
        return sp.getBoolean("desktop_web_auto_start_enabled", false)
    }


    fun isDesktopWebAccessAuthEnabled(): Boolean {
        // True when unset, until setDesktopWebAccessAuthEnabled commits false.
        return sp.getBoolean("desktop_web_access_auth_enabled", true)
    }


    val isExportNote: Boolean
        get() = sp.getBoolean("isExportNote", true)


    val isExportRelevant: Boolean
        get() = sp.getBoolean("isExportRelevant", true)


    fun hasBookEntryPreference(): Boolean {
        // saveBookEntryPreference writes all five keys and resetBookEntryPreference removes all
        // five, so through those paths the keys are present together or absent together.
        return sp.contains("bookEntryPreferType") ||
            sp.contains("bookEntryPreferSourceId") ||
            sp.contains("bookEntryPreferSourceName") ||
            sp.contains("bookEntryPreferUnit") ||
            sp.contains("bookEntryPreferStatus")
    }


    fun hasReviewDraft(bookId: Long, noteId: Long?): Boolean {
        // A null id checks the key ending in 0, which is where saves without an id go.
        return sp.contains(getReviewDraftKey(bookId, noteId ?: 0L))
    }


    fun hasMosaicDraft(bookId: Long): Boolean {
        return sp.contains(getMosaicDraftKey(bookId))
    }


    val isExportReview: Boolean
        get() {
            return sp.getBoolean("isExportReview", true)
        }


    val isMosaicWatermarkEnabled: Boolean
        get() = sp.getBoolean("mosaic_watermark_enabled", true)


    fun isUseSystemPageChangeStyle(): Boolean {
        // Style 0 counts as the system style, and it is also what pageChangeStyle returns when
        // nothing is stored.
        return pageChangeStyle == 0
    }


    /**
     * Records the mark in memory on every call, but writes the stored flag, start time and reason
     * only when the flag was not yet set, so backup_dirty_since keeps the time of the earliest
     * unsaved change.
     */
    fun markBackupDataDirty(reason: String?) {
        synchronized(backupDirtyLock) {
            val dirtyAt = System.currentTimeMillis()
            latestBackupDataDirtyAt = dirtyAt
            // Also sets the shared in-memory flag on BackupDirtyState.
            BackupDirtyState.backupDataDirty = true
            // The three keys written below are all in BACKUP_DIRTY_IGNORED_KEYS, so this edit does
            // not make the listener call back into this method.
            if (!sp.getBoolean(KEY_BACKUP_KEY_DIRTY, false)) {
                sp.edit {
                    putBoolean(KEY_BACKUP_KEY_DIRTY, true)
                    putLong(KEY_BACKUP_DIRTY_SINCE, dirtyAt)
                    // A null or blank reason removes any older reason instead of leaving it in
                    // place.
                    if (reason.isNullOrBlank()) {
                        remove(KEY_BACKUP_DIRTY_REASON)
                    } else {
                        putString(KEY_BACKUP_DIRTY_REASON, reason)
                    }
                }
            }
        }
    }



    fun saveMosaicDraft(bookId: Long, json: String) {
        // 按书籍保存唯一草稿。
        sp.edit {
            putString(getMosaicDraftKey(bookId), json)
        }
    }



    /**
     * Keyed by the draft's own bookId and noteId, so there is one draft per book and note pair,
     * and a new save replaces the old one.
     */
    fun saveNoteDraft(draft: NoteDraft) {
        sp.edit {
            val json = Gson().toJson(draft)
            putString(
                getNoteDraftKey(draft.bookId, draft.noteId),
                json
            )
        }
    }



    /**
     * These six read the same isExclude* keys as the READ_CALENDAER_IS_EXCLUDE_* constants, false
     * when unset.
     */
    fun readCalendarIsExcludeReview(): Boolean {
        return sp.getBoolean("isExcludeReview", false)
    }


    fun readCalendarIsExcludeRelevant(): Boolean {
        return sp.getBoolean("isExcludeRelevant", false)
    }


    fun readCalendarIsExcludeNote(): Boolean {
        return sp.getBoolean("isExcludeNote", false)
    }


    fun readCalendarIsExcludeReadTime(): Boolean {
        return sp.getBoolean("isExcludeReadTime", false)
    }


    fun readCalendarIsExcludeCheckIn(): Boolean {
        return sp.getBoolean("isExcludeCheckIn", false)
    }


    fun readCalendarIsExcludeReadDoneStatus(): Boolean {
        return sp.getBoolean("isExcludeReadDoneStatus", false)
    }


    fun isReplaceImport(): Boolean {
        // True when unset; setIsReplaceImport writes the same key.
        return sp.getBoolean("replaceImport", true)
    }



    /**
     * Applies asynchronously; the removal also reaches the dirty listener unless the key is
     * ignored.
     */
    fun remove(key: String) {
        sp.edit {
            remove(key)
        }
    }


    fun removeAppWidgetNoteIndex(widgetId: Int) {
        // Removing the key makes getAppWidgetNoteIndex return 0 again, which
        // resetAppWidgetNoteIndex achieves by writing 0 instead.
        sp.edit {
            remove("appWidget-$widgetId")
        }
    }

    /** The note widget [widgetId]'s order changed (its settings screen): it starts again from its first note. */
    fun onSortChanged(widgetId: Int) = removeAppWidgetNoteIndex(widgetId)


    fun resetAppWidgetNoteIndex(widgetId: Int) {
        sp.edit {
            putInt("appWidget-$widgetId", 0)
        }
    }


    /**
     * Replaces any stored code with a new 8-character one and returns it.
     */
    fun resetDesktopWebAccessAuthCode(): String {
        val newCode = generateDesktopWebAccessAuthCode()
        sp.edit { putString(KEY_DESKTOP_WEB_ACCESS_AUTH_CODE, newCode) }
        return newCode
    }


    fun saveBookEntryPreference(
        sourceType: Int,
        sourceId: Long,
        sourceName: String,
        readUnit: Int,
        readStatusId: Int
    ) {
        // commit = true writes all five keys synchronously; the post runs inside the block, so it
        // happens before the commit.
        sp.edit(commit = true) {
            putInt("bookEntryPreferType", sourceType)
            putLong("bookEntryPreferSourceId", sourceId)
            putString("bookEntryPreferSourceName", sourceName)
            putInt("bookEntryPreferUnit", readUnit)
            putInt("bookEntryPreferStatus", readStatusId)
            bookEntryPreferenceLiveData.postValue(Unit)
        }
    }


    fun resetBookEntryPreference() {
        // Removes all five keys, so hasBookEntryPreference turns false and webBookSettings falls
        // back to the DTO defaults.
        sp.edit(commit = true) {
            remove("bookEntryPreferType")
            remove("bookEntryPreferSourceId")
            remove("bookEntryPreferSourceName")
            remove("bookEntryPreferUnit")
            remove("bookEntryPreferStatus")
            bookEntryPreferenceLiveData.postValue(Unit)
        }
    }


    fun setAppVersion(value: Int) = sp.edit { putInt(KEY_APP_VERSION, value) }


    fun setAgreeTermsOfService(value: Int) = sp.edit { putInt(KEY_AGREE_TERMS_OF_SERVICE_VERSION, value) }


    fun setCurrentCreateBookTipShowCount(value: Int) = sp.edit { putInt(KEY_CURRENT_CREATE_BOOK_TIP_SHOW_COUNT, value) }


    fun setDesktopWebAccessAuthEnabled(enabled: Boolean) {
        sp.edit(commit = true) { putBoolean(KEY_DESKTOP_WEB_ACCESS_AUTH_ENABLED, enabled) }
    }


    fun setDesktopWebAccessAuthCode(code: String) {
        // Rejects a code that is not 8 to 32 lowercase letters and digits with
        // IllegalArgumentException before anything is stored.
        require(isDesktopWebAccessAuthCodeValid(code)) { "访问授权码格式错误" }
        sp.edit { putString(KEY_DESKTOP_WEB_ACCESS_AUTH_CODE, code) }
    }


    fun saveRelevantDraft(draft: RelevantDraft) {
        // Keyed by bookId, categoryId and categoryContentId, the order that getRelevantDraft
        // rebuilds.
        sp.edit {
            val relevantDraftJson = Gson().toJson(draft)
            putString(getRelevantDraftKey(draft.bookId, draft.categoryId, draft.categoryContentId), relevantDraftJson)
        }
    }


    /**
     * Updates the draft record of review [reviewId] of book [bookId]: the stored draft, if there is one, is
     * saved again under its key with the current time.
     */
    fun updateReviewDraft(bookId: Long, reviewId: Long) {
        // Nothing happens when no draft is stored or the stored one cannot be parsed.
        val json = sp.getString(getReviewDraftKey(bookId, reviewId), null) ?: return
        val draft = runCatching { Gson().fromJson(json, ReviewDraft::class.java) }.getOrNull() ?: return
        // The draft is rewritten under its own bookId and reviewId, with only savedTimeMillis
        // changed.
        saveReviewDraft(draft.copy(savedTimeMillis = System.currentTimeMillis()))
    }


    fun saveReviewDraft(draft: ReviewDraft) {
        sp.edit {
            val reviewDraftJson = Gson().toJson(draft)
            putString(getReviewDraftKey(draft.bookId, draft.reviewId), reviewDraftJson)
        }
    }


    fun saveStatisticsChartConfig(items: List<StatisticsChartItem>) {
        sp.edit(commit = true) { putString(statisticsChartConfigKey, Gson().toJson(items)) }
    }


    fun setAnnualReadDoneStatsMigrated(value: Boolean) = sp.edit { putBoolean(KEY_ANNUAL_READ_DONE_STATS_MIGRATED, value) }


    fun setAddNoteCount(value: Int) {
        sp.edit(commit = true) { putInt("addNoteCount", value) }
    }


    fun setAddNoteInChapter(value: Boolean) {
        // Posts from inside the committed edit; reading addNoteInChapterLiveData forces its lazy
        // holder if nothing has read it yet.
        sp.edit(commit = true) {
            putBoolean("add_note_in_chapter", value)
            addNoteInChapterLiveData.postValue(value)
        }
    }


    fun setAlreadyRating() {
        sp.edit(commit = true) { putBoolean("alreadyRating", true) }
    }


    fun setAnnualBookOrderRule(value: Int) {
        sp.edit {
            putInt("annual_read_book_order_rule", value)
            annualReadBookOrderRuleLiveData.postValue(value)
        }
    }


    fun setAppTheme(value: Int) = sp.edit { putInt("appTheme", value) }


    fun setAutoBackHomePage(value: Boolean) {
        sp.edit(commit = true) { putBoolean("autoBackHomePage", value) }
    }


    fun setAutoBackup(value: Boolean) {
        sp.edit {
            putBoolean("auto_backup_to_dav", value)
            autoBackupLiveData.postValue(value)
        }
    }


    fun setAutoDimScreenSeconds(value: Int) {
        sp.edit(commit = true) { putInt("auto_dim_screen_seconds", value) }
        autoDimScreenSecondsLiveData.postValue(value)
    }


    fun setAutoTagSystemPrompt(systemPrompt: String) = sp.edit { putString("aiTagSystemPrompt", systemPrompt) }


    fun setAutoTagUserPrompt(userPrompt: String) = sp.edit { putString("aiTagUserPrompt", userPrompt) }


    fun setBackupOnlyInWifiEnv(value: Boolean) {
        sp.edit {
            putBoolean("backup_only_in_wifi_env", value)
            backupOnlyWifiEnvLiveData.postValue(value)
        }
    }


    fun setBackupRemindBaselineTime(value: Long) {
        sp.edit { putLong("backup_remind_baseline_time", value) }
    }


    fun setBackupWhenAppExit(value: Boolean) {
        sp.edit {
            putBoolean("backup_when_app_exit", value)
            backupWhenAppExitLiveData.postValue(value)
        }
    }


    fun setBookAddCount(value: Int) {
        sp.edit(commit = true) { putInt("bookAddCount", value) }
    }


    fun setBookDisplaySetting(type: Int, setting: BookShelfDisplaySetting) {
        // Commits the JSON under the same bookShelfDisplaySetting(type) key that
        // getBookDisplaySetting reads.
        sp.edit(commit = true) {
            val settingJson = Gson().toJson(setting)
            putString("bookShelfDisplaySetting($type)", settingJson)
        }
    }


    fun setBookLastExportTarget(value: Int) = sp.edit { putInt("lastBookExportTarget", value) }


    fun setBookReviewListSortRule(value: Int) {
        sp.edit(commit = true) { putInt("bookReviewListSortRule", value) }
    }


    fun setChEnMixOptimization(value: Boolean) {
        sp.edit {
            putBoolean("chEnMixOptimization", value)
            chEnMixOptimizationLiveData.postValue(value)
        }
    }


    fun setChartCollapseEnabled(value: Boolean) {
        sp.edit(commit = true) { putBoolean("chartCollapseEnabled", value) }
    }


    fun setCloudBackupService(value: Int) {
        sp.edit(commit = true) { putInt("currCloudBackupService", value) }
    }

    /** The cloud backup service in use, under the name the backup page's service menu sets it. */
    fun setBackupServiceType(value: Int) = setCloudBackupService(value)

    /** A backup of the page's "back up now" that ended at [backupTime], as the remote backup records it: [clearBackupDataDirty]. */
    fun saveBackupDuration(backupTime: Long, snapshotTime: Long) = clearBackupDataDirty(backupTime, snapshotTime)

    /** The same backup's end: the backup reminder counts from it. */
    fun saveLastBackupTime(time: Long) {
        // lastBackupTime itself is written by clearBackupDataDirty; this call moves only the
        // reminder time.
        lastShowRemindDialogTime = time
    }

    /** The settings file's name, as a backup holds it beside the database (the local restore brings it back). */
    val dataKeyPrefix: String get() = com.lorrovik.common.utils.PathUtils.getPreferencesFile(context).name

    /** The cloud backup service in use, under the name the backup screen's service menu gives it. */
    var backupServiceState: Int
        get() = getCloudBackupService()
        set(value) = setCloudBackupService(value)


    fun setCompleteDisplayChapter(value: Boolean) {
        sp.edit {
            putBoolean("completeDisplayChapter", value)
            completeDisplayChapterLiveData.postValue(value)
        }
    }


    fun setContinueEdit(value: Boolean) {
        sp.edit(commit = true) { putBoolean("saved_note_is_exist", value) }
        continueEditLiveData.postValue(value)
    }


    fun setCurrSearchSource(value: Int) {
        sp.edit(commit = true) {
            putInt("currBookSearchSource", value)
            bookSearchSourceLiveData.postValue(value)
        }
    }


    fun setCurrSelectBookType(value: Int) = sp.edit { putInt("currSelectBookType", value) }


    fun setCurrSelectNoteType(value: Int) = sp.edit { putInt("currSelectNoteType", value) }


    fun setCurrShowBookCollectionType(value: Int) {
        sp.edit(commit = true) { putInt("currentShowBookCollectionType", value) }
    }


    fun setDeepSeekAPIKey(apiKey: String) = sp.edit { putString("deepSeekAPIKey", apiKey) }


    fun setDeepSeekModel(model: String) = sp.edit { putString("deepSeekLLMModel", model) }


    fun setDefaultModule(value: Int) {
        sp.edit(commit = true) {
            putInt("defaultModule", value)
            defaultModuleLiveData.postValue(value)
        }
    }

    /**
     * These five holders start without a value, so observers receive nothing until a value is set
     * or posted.
     */
    val heatChartDataStatisticsTypeLiveData by lazy { MutableLiveData<Int>() }

    val isShowHeatMapLiveData by lazy { MutableLiveData<Boolean>() }

    val isShowBookAttributesLiveData by lazy { MutableLiveData<Boolean>() }

    val isShowBookSummaryLiveData by lazy { MutableLiveData<Boolean>() }

    val isShowDrLiveData by lazy { MutableLiveData<Boolean>() }


    fun setDesktopWebAutoStartEnabled(value: Boolean) {
        // Committed synchronously through a plain editor.
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_DESKTOP_WEB_AUTO_START_ENABLED, value)
        editor.commit()
    }




    fun setDontRemindEventId(eventId: Int) {
        sp.edit().putInt(SP_KEY_DONT_REMIND_EVENT_ID, eventId).apply()
    }




    fun setDoubanBookCreateHelpDontRemindAgain(value: Boolean) {
        sp.edit().putBoolean(
            SP_KEY_DOUBAN_BOOK_CREATE_HELP_DONT_REMIND_AGAIN,
            value
        ).apply()
    }


    fun setExcludeBookInfo(value: Boolean) {
        // Posts before the apply; the in-memory value changes when apply runs right after.
        var editor = sp.edit().putBoolean(SP_KEY_EXCLUDE_BOOK_INFO, value)
        isExcludeBookInfoLiveData.postValue(value)
        editor.apply()

    }


    fun setExportNote(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXPORT_NOTE, value)
        isExportNoteLiveData.postValue(value)
        editor.apply()
    }




    fun setExportRelevant(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXPORT_RELEVANT, value)
        isExportRelevantLiveData.postValue(value)
        editor.apply()
    }


    fun setExportReview(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXPORT_REVIEW, value)
        isExportReviewLiveData.postValue(value)
        editor.apply()
    }


    fun setFloatingBallAlpha(alpha: Float) {
        var editor = sp.edit()
        editor.putFloat(SP_KEY_FLOATING_BALL_ALPHA, alpha)
        editor.commit()
    }


    fun setFloatingBallImage(image: String) {
        sp.edit().putString(SP_KEY_FLOATING_BALL_IMAGE, image).commit()
    }


    fun setFloatingBallSize(size: Float) {
        var editor = sp.edit()
        editor.putFloat(SP_KEY_FLOATING_BALL_SIZE, size)
        editor.commit()
    }


    /**
     * The URL is stored under the flomo API key entry and posted unchanged, so flomoApiKeyLiveData
     * always carries the raw string passed in.
     */
    fun setFlomoApiUrl(apiKey: String) {
        var editor = sp.edit()
        editor.putString(SP_KEY_FLOMO_API_KEY, apiKey)
        flomoApiKeyLiveData.postValue(apiKey)
        editor.commit()
    }


    fun setGradientBackgroundEnabled(value: Boolean) {
        var editor = sp.edit()
        editor.putBoolean(SP_KEY_GRADIENT_BACKGROUND_ENABLED, value)
        editor.commit()
    }


    fun setHeartChartBackgroundImage(url: String) {
        var editor = sp.edit()
        editor.putString(SP_KEY_HEART_CHART_BACKGROUND_IMAGE, url)
        editor.apply()
    }


    fun setHeatChartHelpDialogVisibility(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_IS_HIDE_HEAT_CHART_HELP_DIALOG, value).apply()
    }



    fun setHeatChartReadingStatusMarkVisibility(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_HEAT_CHART_READING_STATUS_MARK_VISIBILITY, value).apply()
    }


    fun setHeatChartStatisticsDataType(dataType: Int) {
        sp.edit().putInt(SP_KEY_HEAT_CHART_DATA_STATISTICS_TYPE, dataType).apply()
    }


    fun setHideNoteInfo(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_HIDE_NOTE_INFO, value)
        hideNoteInfoLiveData.postValue(value)
        editor.apply()
    }


    fun setHighPrecisionOCR(value: Boolean) {
        var editor = sp.edit()
        highPrecisionOCRLiveData.postValue(value)
        editor.putBoolean(SP_KEY_HIGH_PRECISION_OCR, value)
        editor.apply()

    }


    fun setHighlightColor(color: Int) {
        var editor = sp.edit()
        editor.putInt(SP_KEY_HIGHLIGHT_COLOR, color)
        editor.commit()
    }




    fun setImageWallColumnCount(columnCount: Int) {
        var editor = sp.edit()
        editor.putInt(SP_KEY_IMAGE_WALL_COLUMN_COUNT, columnCount)
        // setValue runs before the commit, so this setter must be called on the main thread.
        imageWallColumnCountLiveData.value = columnCount
        editor.commit()
    }


    fun setInBoxUrl(token: String) {
        sp.edit().putString(SP_KEY_INBOX_URL, token).commit()
    }




    fun setIsAppendIdea(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_SHARE_CARD_LATEST_IS_APPEND_IDEA, value).apply()
    }




    fun setIsAppendMarketing(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_SHARE_CARD_LATEST_IS_APPEND_MARKETING, value).apply()

    }


    fun setIsNeedShowUserSatisfactionPromptDialog(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_NEED_SHOW_USER_SATISFACTION_PROMPT_DIALOG, value)
        // setValue after the commit, so call this on the main thread.
        editor.commit()
        isNeedShowUserSatisfactionPromptDialogLiveData.value = value
    }


    fun setIsReplaceImport(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_REPLACE_IMPORT, value)
        editor.apply()
        replaceImportLiveData.postValue(value)

    }


    fun setIsShowBookAttributes(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_BOOK_ATTRIBUTES, value)
        editor.commit()
    }


    fun setIsShowBookSummary(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_BOOK_SUMMARY, value)
        editor.commit()
    }


    fun setIsShowConfigBackupServerTip(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_IS_SHOW_CONFIG_BACKUP_SERVER_TIP, value).apply()
    }




    fun setIsShowHeatMap(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_HEAT_MAP, value)
        editor.commit()
    }


    fun setIsShowMonthlyReadingChart(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_MONTHLY_READING_CHART, value)
        editor.commit()
    }




    fun setIsShowReadingAnalytics(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_READING_ANALYTICS, value)
        editor.commit()
    }


    fun setIsShowReadingTimeline(value: Boolean) {
        val editor = sp.edit()
        // SP_KEY_IS_Show_READING_CALENDAR holds isShowReadingTimeline, the key
        // getIsShowReadingTimeline reads.
        editor.putBoolean(SP_KEY_IS_Show_READING_CALENDAR, value)
        editor.commit()
    }


    fun setIsShowShareApp(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_SHARE_APP, value)
        editor.commit()
    }




    fun setKeepNoteEditScreenOn(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_KEEP_NOTE_EDIT_SCREEN_ON, value)
        editor.commit()
        keepNoteEditScreenOnLiveData.postValue(value)
    }


    fun setLLMClient(client: Int) {
        val editor = sp.edit()
        editor.putInt(SP_KEY_LLM_CLIENT_NAME, client)
        editor.commit()
    }


    fun setLLMIsEnable(onOrOff: String) {
        // Expects ON or OFF; LLMIsEnable treats any other text as off.
        sp.edit().putString(SP_KEY_LLM_IS_ENABLE, onOrOff).commit()
    }


    fun setLastBackupTime(time: Long) {
        sp.edit().putLong(SP_KEY_LAST_BACKUP_TIME, time).apply()
    }


    fun setLastExportObsidianDirName(dirName: String) {
        sp.edit().putString(SP_KEY_LAST_EXPORT_OBSIDIAN_DIR_NAME, dirName).commit()
    }


    fun setLastExportSiYuanNotebookId(notebookId: String) {
        sp.edit().putString(SP_KEY_LAST_EXPORT_SI_YUAN_NOTEBOOK_ID, notebookId).commit()
    }


    fun setLastFloatingBallClipboardDigest(digest: String) {
        sp.edit().putString(SP_KEY_LAST_FLOATING_BALL_CLIPBOARD_DIGEST, digest).commit()
    }


    fun setLastParsedDoubanId(doubanId: Int) {
        sp.edit().putInt(SP_KEY_LAST_PARSED_DOUBAN_ID, doubanId).apply()
    }


    var mosaicHistoryColors: List<String>
        get() {
            // Reads a JSON array of strings and drops blanks and repeats while keeping first-seen
            // order: red, blank, red, blue gives red and blue. Unreadable JSON gives an empty
            // list.
            val colorJson = sp.getString("mosaic_history_colors", null) ?: return emptyList()
            return runCatching {
                val array = JSONArray(colorJson)
                buildList {
                    for (index in 0 until array.length()) {
                        add(array.optString(index))
                    }
                }.filter { it.isNotBlank() }.distinct()
            }.getOrDefault(emptyList())
        }
        set(value) = sp.edit {
            // The setter stores the list as given, without removing blanks or repeats; the getter
            // filters them out on the way back.
            val array = JSONArray()
            value.forEach { array.put(it) }
            putString("mosaic_history_colors", array.toString())
        }


    /**
     * Same key and default as isMosaicWatermarkEnabled.
     */
    var mosaicWatermarkEnabled: Boolean
        get() = sp.getBoolean("mosaic_watermark_enabled", true)
        set(value) = sp.edit { putBoolean("mosaic_watermark_enabled", value) }

    /**
     * Commits use_single_ocr, the key noteEditSingleOcr reads with true as the default, and then
     * posts the shared single OCR holder.
     */
    fun setNoteEditSingleOcr(useSingleOcr: Boolean) {
        val edit = sp.edit().putBoolean("use_single_ocr", useSingleOcr)
        edit.commit()
        singleOcrLiveData.postValue(useSingleOcr)
    }


    /**
     * Same key as getNoteExplanationSystemPrompt, but this property defaults to empty, while that
     * getter uses the caller's default.
     */
    var noteExplanationSystemPrompt: String
        get() = sp.getString("noteExplanationSystemPrompt", "") ?: ""
        set(value) = sp.edit { putString("noteExplanationSystemPrompt", value) }


    var noteExplanationUserPrompt: String
        get() = sp.getString("noteExplanationUserPrompt", "") ?: ""
        set(value) = sp.edit { putString("noteExplanationUserPrompt", value) }


    // 导出笔记选择的目标位置
    var noteLastExportTarget: Int
        get() = sp.getInt("lastNoteExportTarget", 0)
        set(value) = sp.edit { putInt("lastNoteExportTarget", value) }

    /** The last export target, as the batch note export restores it. */
    fun getLastExportTarget(): Int = noteLastExportTarget


    fun setNoteReviewBgColor(noteReviewColor: NoteReviewColor) {
        // Stored as JSON, which noteReviewBgColor parses back, falling back to its default on
        // failure.
        val value = Gson().toJson(noteReviewColor)
        sp.edit { putString("noteReviewBgColor", value) }
    }


    var noteReviewOrderRule: Int
        get() = sp.getInt("noteReviewSortRule", 0)
        set(value) = sp.edit { putInt("noteReviewSortRule", value) }


    // 进入笔记编辑模式提示次数
    var noteWhenEnterEditModeTipShowCount: Int
        get() = sp.getInt("noteWhenEnterEditModeTipShowCount", 0)
        set(value) = sp.edit { putInt("noteWhenEnterEditModeTipShowCount", value) }


    var obsidianApiKey: String
        get() = sp.getString("obsidianApiKey", "") ?: ""
        set(value) = sp.edit { putString("obsidianApiKey", value) }

    fun observerScreenBrightnessChanged(lifecycleOwner: LifecycleOwner, action: (brightness: Float) -> Unit) {
        // observe ties the subscription to lifecycleOwner, and LiveData removes it when the owner
        // is destroyed.
        screenBrightnessLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerSingleOcrChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        singleOcrLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerScreenShootOcrChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        screenShootOcrLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerPhotoGuidelineChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        photoGuidelineLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerQuickLaunchChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        quickLaunchLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerQuickNoteCreateLiveData(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        quickNoteCreateLiveData.observe(lifecycleOwner) { action(it) }
    }


    fun getReadOverviewChartVisibility(): Boolean {
        return sp.getBoolean("readOverviewChartVisibility", true)
    }


    fun getQuickImportItemsSort(): List<SortItem>? {
        // An empty or missing value returns null, so callers can tell a list that was never
        // ordered from one that was.
        val json = sp.getString("quickImportItemsSort", "")
        return if (TextUtils.isEmpty(json)
        ) null
        else {
            Gson().fromJson(json, object : TypeToken<List<SortItem>?>() {})
        }
    }

    fun setReadCalendarIsExcludeReadTime(isExcluded: Boolean) {
        // Posts from inside the edit to the same holder that setReadCalendarIsExcludeReadTiming
        // sets; both write isExcludeReadTime.
        sp.edit {
            readCalendarIsExcludeReadTimingLiveData.postValue(isExcluded)
            putBoolean("isExcludeReadTime", isExcluded)
        }
    }


    fun setObsidianIpAddress(ip: String) {
        sp.edit { putString("obsidianIpAddress", ip) }
    }


    fun setObsidianIsExportTags(isExport: Boolean) {
        sp.edit(commit = true) { putBoolean("obsidianIsExportTags", isExport) }
    }


    fun setPageChangeStyle(style: Int) {
        sp.edit(commit = true) {
            // Stored as a string, which pageChangeStyle parses back with toInt.
            putString("activity_animation", style.toString())
            pageChangeStyleLiveData.postValue(style)
        }
    }


    fun setPaperBookIds(bookIds: List<Long>) {
        // 空列表存为空字符串
        val json = if (bookIds.isEmpty()) "" else Gson().toJson(bookIds)
        // An empty list stored as an empty string reads back as an empty list in paperBookIds.
        sp.edit { putString("paperBookIds", json) }
    }


    fun setPaperTagIds(tagIds: List<Long>) {
        // 空列表存为空字符串
        val json = if (tagIds.isEmpty()) "" else Gson().toJson(tagIds)
        sp.edit { putString("paperTagIds", json) }
    }


    fun setPendingTimingRecordId(id: Long) {
        sp.edit { putLong("pending_timing_record_id", id) }
    }


    fun setPickYearMonth(year: Int, month: Int) {
        // One edit for both keys, the same keys that pickYearMonth reads.
        sp.edit {
            putInt("statistics_last_pick_year", year)
            putInt("statistics_last_pick_month", month)
        }
    }


    fun setQuickLaunch(enable: Boolean) {
        sp.edit {
            putBoolean("quick_launch", enable)
            quickLaunchLiveData.postValue(enable)
        }
    }


    fun setReadingTime(time: Long) {
        sp.edit { putLong("latest_reading_time_of_day", time) }
    }


    fun setRelevantEditSingleOcr(enable: Boolean) {
        // Commits use_single_ocr_relevant, the key relevantEditSingleOcr reads, and then posts the
        // shared single OCR holder.
        sp.edit(commit = true) { putBoolean("use_single_ocr_relevant", enable) }
        singleOcrLiveData.postValue(enable)
    }


    fun setRelevantNotesSortRule(category: String, rule: Int) {
        sp.edit(commit = true) { putInt("relevantNotesSortRule_$category", rule) }
    }


    fun setReviewEditSingleOcr(enable: Boolean) {
        // Commits use_single_ocr_review, the key reviewEditSingleOcr reads, and then posts the
        // shared single OCR holder.
        sp.edit(commit = true) { putBoolean("use_single_ocr_review", enable) }
        singleOcrLiveData.postValue(enable)
    }


    fun setScreenBrightness(brightness: Float) {
        sp.edit { putFloat("screen_brightness", brightness) }
        screenBrightnessLiveData.postValue(brightness)
    }


    /** 阅读热力图的每日阅读目标时长发生变化 */
    val heatMapTargetTimeChangedLiveData: MutableLiveData<Int> = MutableLiveData()


    /** 修改了阅读热力图的展示模块 */
    val heatMapShowModuleChangedLiveData: MutableLiveData<Unit> = MutableLiveData()


    /** 标签试用详情从Fragment切换到Item模式 */
    private val tagDetailItemStyleLiveData: MutableLiveData<Boolean> = MutableLiveData()


    fun setSiliconFlowModel(model: String) {
        // The first apply here is Kotlin's scope function, which returns the editor; the trailing
        // commit is the Editor call that writes. The setters below use the same shape, some of
        // them ending in Editor.apply instead.
        sp.edit().apply {
            putString("siliconFlowLLMModel", model)
        }.commit()
    }


    fun setSkipCoverMigration(isSkip: Boolean) {
        sp.edit().apply {
            putBoolean("skip_cover_migration", isSkip)
        }.apply()
    }


    fun setSupportShowCount(supportShowCount: Int) {
        sp.edit().apply {
            putInt("supportShowCount", supportShowCount)
        }.commit()
    }


    fun setUsageDayCount(usageDayCount: Int) {
        sp.edit().apply {
            putInt("usageDayCount", usageDayCount)
        }.commit()
    }


    fun setSilentExcerptTargetBook(bookId: Long) {
        sp.edit().apply {
            putLong("silentExcerptTargetBook", bookId)
        }.commit()
    }


    fun setSilentExcerptTargetChapter(chapterId: Long) {
        sp.edit().apply {
            putLong("silentExcerptTargetChapter", chapterId)
        }.commit()
    }


    fun setWeReadImportFullChapter(isFullChapter: Boolean) {
        sp.edit().apply {
            putBoolean("weReadImportFullChapter", isFullChapter)
        }.apply()
    }


    fun setWeReadImportReadTime(isReadTime: Boolean) {
        sp.edit().apply {
            putBoolean("weReadImportReadTime", isReadTime)
        }.apply()
    }


    fun setWeReadImportRecentBookCount(count: Int) {
        sp.edit().apply {
            // The post runs inside the scope block, before the commit that follows it.
            weReadImportRecentBookCountLiveData.postValue(count)
            putInt("weReadImportRecentBookCount", count)
        }.commit()
    }


    fun setWeReadOnlyImportBooksWithNotes(onlyImportBooksWithNotes: Boolean) {
        sp.edit().apply {
            putBoolean("weReadOnlyImportBooksWithNotes", onlyImportBooksWithNotes)
        }.commit()
    }


    fun setWeReadCookie(cookie: String) {
        sp.edit().apply {
            putString("wereadCookie", cookie)
        }.commit()
    }


    fun setWeReadUserId(userId: String) {
        sp.edit().apply {
            putString("wereadUserId", userId)
        }.commit()
    }


    fun setSubjectName(name: String) {
        sp.edit().apply {
            putString("key_share_card_latest_selected_subject", name)
        }.apply()
    }


    fun setStyleName(name: String) {
        sp.edit().apply {
            putString("key_share_card_latest_selected_style", name)
        }.apply()
    }


    fun setTypefaceName(name: String) {
        sp.edit().apply {
            putString("key_share_card_latest_selected_typeface", name)
        }.apply()
    }


    fun setSubBookDisplaySetting(bookShelfId: Int, setting: BookShelfDisplaySetting) {
        val gson = Gson()
        val json = gson.toJson(setting)
        sp.edit().apply {
            putString("subBookShelfDisplaySetting($bookShelfId)", json)
        }.commit()
    }


    // ====================== 书摘展示相关 ==
    fun setTextInListShowLineCount(textInListShowLineCount: Int) {
        sp.edit().apply {
            // Stores the step; textInListShowLineCount multiplies it by three when it is read.
            putInt("text_in_list_show_line_count", textInListShowLineCount)
            textInListShowLineCountLiveData.postValue(textInListShowLineCount)
        }.commit()
    }



    // ====================== 时间线展示设置相关 ==
    /** The timeline's data range, stored under the key that [timeLineDataShowRange] reads. */
    fun setTimeLineDataShowRange(timeLineDataShowRange: Int) {
        // Committed before the post, so an observer that rereads timeLineDataShowRange sees the
        // new value.
        sp.edit().putInt("timelineDataShowRange", timeLineDataShowRange).commit()
        timelineDataShowRangeLiveData.postValue(timeLineDataShowRange)
    }

    fun setTimelineDataCategory(timeLineDataType: Int) {
        sp.edit().apply {
            putInt("timelineDataCategory", timeLineDataType)
        }.apply()
    }


    fun setTimelineCategorySignStyle(signStyle: Int) {
        sp.edit().apply {
            putInt("timelineCategorySignStyle", signStyle)
            timelineCategorySignStyleLiveData.postValue(signStyle)
        }.apply()
    }


    fun setTagNoteListSortRule(sortRule: Int) {
        sp.edit().apply {
            putInt("tagNoteListSortRule", sortRule)
        }.apply()
    }



    fun setTimingWay(way: Int) {
        sp.edit().apply {
            timingWayLiveData.postValue(way)
            putInt("timingWay", way)
        }.apply()
    }


    fun setTimingClickBookTooltipShowState(clickBookTooltipShowState: Boolean) {
        sp.edit().apply {
            putBoolean("timingClickBookTooltopShowState", clickBookTooltipShowState)
        }.apply()
    }


    fun setUserId(userId: Long) {
        sp.edit().apply {
            putLong("user_id", userId)
        }.apply()
    }



    fun setTimingBackground(imageUrl: String) {
        sp.edit().apply {
            putString("timingBackgroundImage", imageUrl)
            // A blank URL posts true and any non-blank URL posts false, although only the URL is
            // stored here.
            timingBgIsFollowWhiteNoiseLiveData.postValue(imageUrl.isBlank())
        }.apply()
    }


    fun setTimingBgFollowWhiteNoise(isFollow: Boolean) {
        sp.edit().apply {
            putBoolean("timingBgFollowWhiteNoise", isFollow)
            timingBgIsFollowWhiteNoiseLiveData.postValue(isFollow)
        }.apply()
    }


    fun setWebChartConfig(config: String) {
        sp.edit().apply {
            putString("web_chart_config", config)
        }.commit()
    }


    fun setWebNoteImageWallColumns(columns: Any) {
        // Numeric values are clamped to 2..8; anything else falls back to "auto"
        val normalizedColumns = when (columns) {
            is Number -> columns.toInt().coerceIn(2, 8).toString()
            is String -> columns.takeUnless { it == "auto" }?.toIntOrNull()?.coerceIn(2, 8)?.toString() ?: "auto"
            else -> "auto"
        }
        // Examples: the number 12 stores 8; 1.9 truncates to 1 and stores 2; the text 5 stores 5;
        // wide or auto stores auto.
        sp.edit().apply {
            putString("web_note_image_wall_columns", normalizedColumns)
        }.commit()
    }


    fun setWebHeatmapFilterType(type: String) {
        sp.edit().apply {
            putString("web_heatmap_filter_type", type)
        }.commit()
    }


    fun setWeReadCookieLastRefreshTimeMillis(timeMillis: Long) {
        sp.edit().apply {
            putLong("wereadCookieLastRefreshTimeMillis", timeMillis)
        }.commit()
    }


  /**
   * The same string that the webNoteImageWallMode getter reads.
   */
  private val KEY_NOTE_IMAGE_WALL_MODE = "web_note_image_wall_mode"


  fun setWebNoteImageWallMaxWidth(maxWidth: String) {
    // Any case of compact, such as Compact, stores compact; everything else stores comfortable.
    sp.edit {
      putString(
        KEY_WEB_NOTE_IMAGE_WALL_MAX_WIDTH,
        if (maxWidth.equals("compact", ignoreCase = true)) "compact" else "comfortable"
      )
    }
  }


  fun setWebNoteImageWallMode(mode: String) {
    sp.edit {
      // Locale.ROOT keeps the lowercasing independent of the device language; SQUARE stores
      // square, and anything else stores ratio.
      putString(
        KEY_NOTE_IMAGE_WALL_MODE,
        when (mode.lowercase(Locale.ROOT)) {
          "square" -> "square"
          else -> "ratio"
        }
      )
    }
  }


  fun setWebNoteMaxLines(maxLines: Int) {
    // Stored as given, without a range check; webNoteMaxLines reads it back with 6 as the default.
    sp.edit(commit = true) {
      putInt(KEY_WEB_NOTE_MAX_LINES, maxLines)
    }
  }


  /**
   * 白噪音播放是否跟随定时
   */
  fun setWhiteNoisePlayFollowTiming(follow: Boolean) {
    sp.edit {
      putBoolean("whiteNoisePlayIsFollowTiming", follow)
      whiteNoisePlayFollowTimingLiveData.postValue(follow)
    }
  }


  /**
   * 小组件标签页筛选规则
   * true:符合任意标签
   * false:符合所有标签
   */
  fun setWidgetTagFilterRuleIsOr(isOr: Boolean) {
    sp.edit { putBoolean("widgetTagFilterRuleIsOr", isOr) }
  }


  /**
   * 设置查词系统提示词
   */
  fun setWordLookupSystemPrompt(systemPrompt: String) {
    sp.edit { putString("wordLookupSystemPrompt", systemPrompt) }
  }


  /**
   * 设置查词用户提示词
   */
  fun setWordLookupUserPrompt(userPrompt: String) {
    sp.edit { putString("wordLookupUserPrompt", userPrompt) }
  }


  /**
   * 保存码力全开令牌
   */
  fun setWritethonToken(token: String) {
    sp.edit(commit = true) {
      putString("writethonToken", token)
      writethonTokenLiveData.postValue(token)
    }
  }


  /**
   * 保存语雀的令牌
   */
  fun setYuQueToken(token: String) {
    sp.edit {
      putString("yuqueToken", token)
    }
  }


  /**
   * 更新导出书籍的字段
   */
  fun updateExportBookFields(fields: List<BookField>) {
    // Stored as Gson JSON under exportBookFields.
    sp.edit { putString("exportBookFields", Gson().toJson(fields)) }
  }


  /**
   * The key that webNoteMaxLines reads and setWebNoteMaxLines writes.
   */
  private val KEY_WEB_NOTE_MAX_LINES = "web_note_max_lines"

    /**
     * 首选书籍来源的id
     */
    fun getBookEntryPreferSourceId(): Long {
        // Returns the unknown source's id when no preferred source has been saved.
        return sp.getLong(
            "bookEntryPreferSourceId",
            SourceNames.unknownSourceId
        )
    }


    /**
     * 获取当前DeepSeek选择使用的模型
     */
    fun getDeepSeekModel(): String {
        // With nothing stored, the model is the first id in SourceNames.deepSeekModelIds.
        return sp.getString(
            "deepSeekLLMModel",
            SourceNames.deepSeekModelIds.first()
        ) ?: SourceNames.deepSeekModelIds.first()
    }


    /**
     * 获取当前deepSeek模型展示的文字
     */
    fun getDeepSeekModelTitle(): String {
        val model = sp.getString(
            "deepSeekLLMModel",
            SourceNames.deepSeekModelIds.first()
        ) ?: SourceNames.deepSeekModelIds.first()
        // Titles are looked up by the stored model's position, so deepSeekModelNames must stay
        // index-aligned with deepSeekModelIds.
        return SourceNames.deepSeekModelNames[SourceNames.deepSeekModelIds.indexOf(
            model
        )]
    }


    val siliconFlowModel: String
        get() {
            // With no stored choice, the first entry of aiModelIds is used.
            val defaultModel = SourceNames.aiModelIds.first()
            return sp.getString("siliconFlowLLMModel", defaultModel) ?: defaultModel
        }


    // Titles are stored at the same index as their model ids
    val siliconFlowModelTitle: String
        get() {
            val model = siliconFlowModel
            // The stored model id must appear in aiModelIds; indexOf gives -1 otherwise.
            return SourceNames.aiModelNames[SourceNames.aiModelIds.indexOf(model)]
        }


    /**
     * A stored dirty flag, SourceNames.forceBackup, or a modification newer than lastBackupTime
     * each mean a backup is due; the last case also records the dirty state.
     */
    fun isBackupDataDirty(latestModifiedTime: Long): Boolean {
        synchronized(backupDirtyLock) {
            val isDirty = sp.getBoolean("backup_data_dirty", false)
            // A stored dirty flag or forceBackup reports dirty without looking at the modified
            // time.
            if (isDirty || SourceNames.forceBackup) return true
            // The modification must be strictly newer: with the last backup at 1000, a
            // modification at 1500 marks dirty and returns true, while one at 1000 returns false.
            if (latestModifiedTime > lastBackupTime) {
                // Called while holding the lock; the monitor is reentrant, so markBackupDataDirty
                // takes it again without blocking.
                markBackupDataDirty("latest_modified_time")
                return true
            }
        }
        return false
    }

    var punctuationOptimization: Boolean
        get() = sp.getBoolean(PUNCTUATION_OPTIMIZATION, true)
        set(punctuationOptimization) {
            sp.edit().putBoolean(PUNCTUATION_OPTIMIZATION, punctuationOptimization).apply()
            // setValue: call this on the main thread.
            punctuationLiveData.value = punctuationOptimization
        }

    var screenShootOcrLanguage: Int
        get() = sp.getInt(SCREEN_SHOOT_OCR_LANGUAGE_INDEX, 0)
        set(languageIndex) {
            sp.edit().putInt(SCREEN_SHOOT_OCR_LANGUAGE_INDEX, languageIndex).apply()
            screenShootOcrLanguageLiveData.value = languageIndex
        }

    var recordTimeType: Int
        get() = sp.getInt(SYSTEM_SETTING_RECORD_TIME_TYPE, 0)
        set(recordTimeType) {
            // The same recordReadTimeType key that setRecordReadTimeType writes.
            sp.edit().putInt(SYSTEM_SETTING_RECORD_TIME_TYPE, recordTimeType).apply()
            recordReadTimeLiveData.value = recordTimeType
        }

    var siYuanPortAddress: String
        get() = sp.getString(SI_YUAN_PORT, "6806") ?: ""
        set(port) {
            sp.edit().putString(SI_YUAN_PORT, port).apply()
            siYuanPortLiveData.value = port
        }

    fun setReviewTextStageFont(value: String) {
        // Sets the holder with setValue after applying, so call this on the main thread.
        sp.edit().putString("use_review_text_stage_font_name", value).apply()
        reviewTextStageFontLiveData.value = value
    }

    fun setApiImportItems(sortItems: List<SortItem>) {
        sp.edit(commit = true) {
            // Posts the order-changed signal from inside the committed edit.
            putString("apiImportItemsSort", Gson().toJson(sortItems))
            importItemOrderChangedLiveData.postValue("")
        }
    }

    fun setBackupInterval(value: Long) {
        sp.edit {
            putLong("backup_interval", value)
            backupIntervalLiveData.postValue(value)
        }
    }

    fun setClipboardImportItems(sortItems: List<SortItem>) {
        sp.edit(commit = true) {
            putString("clipboardImportItemsSort", Gson().toJson(sortItems))
            importItemOrderChangedLiveData.postValue("")
        }
    }

    fun setFileImportItems(sortItems: List<SortItem>) {
        var editor = sp.edit()
        // putString returns the editor, and Kotlin's apply scope then posts the signal and calls
        // commit on that editor, so the write is synchronous.
        editor.putString(SP_KEY_IMPORT_FILE_ITEM_SORT, Gson().toJson(sortItems)).apply {
            importItemOrderChangedLiveData.postValue("")
            commit()
        }

    }

    fun setImportTypeItems(sortItems: List<SortItem>) {
        var editor = sp.edit()
        editor.putString(SP_KEY_IMPORT_NOTE_TYPES_SORT, Gson().toJson(sortItems))
            .apply {
                importItemOrderChangedLiveData.postValue("")
                commit()
            }
    }

    fun observerScreenShootOcrLanguageChanged(lifecycleOwner: LifecycleOwner, action: (languageIndex: Int) -> Unit) {
        screenShootOcrLanguageLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerPunctuationChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        punctuationLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun observerRecordReadTimeChanged(lifecycleOwner: LifecycleOwner, action: (code: Int) -> Unit) {
        recordReadTimeLiveData.observe(lifecycleOwner) { action(it) }
    }

    fun setReadOverviewChartVisibility(enable: Boolean) {
        sp.edit {
            putBoolean("readOverviewChartVisibility", enable)
            readOverviewChartVisibilityLiveData.postValue(enable)
        }
    }

    fun setQuickImportItems(sortItems: List<SortItem>) {
        sp.edit(commit = true) {
            putString("quickImportItemsSort", Gson().toJson(sortItems))
            importItemOrderChangedLiveData.postValue("")
        }
    }

    fun setRecordReadTimeType(type: Int) {
        // Posts before putting the value, inside the same apply.
        sp.edit {
            recordReadTimeLiveData.postValue(type)
            putInt("recordReadTimeType", type)
        }
    }

    val webBookSettings: WebBookSettingsDto
        get() = WebBookSettingsDto(
            if (hasBookEntryPreference()) {
                WebBookEntryPreferenceDto(
                    getBookEntryPreferType(),
                    getBookEntryPreferSourceId(),
                    getBookEntryPreferSourceName(),
                    getBookEntryPreferUnit(),
                    getBookEntryPreferStatus()
                )
            } else {
                WebBookEntryPreferenceDto()
            }
        )

    /** The books' title display mode as the book lists' TitleStyle (the same order as ScrollMode). */
    val titleStyle: com.lorrovik.common.model.vo.TitleStyle
        get() = com.lorrovik.common.model.vo.TitleStyle.values()[getBookTitleDisplayMode().ordinal]

    /**
     * 获取书籍标题显示模式
     */
    fun getBookTitleDisplayMode(): ScrollMode {
        // Runs the one-time migration first, so the read below finds a stored mode.
        migrateBookTitleDisplayModeIfNeeded()
        val displayModeValue = sp.getInt("book_title_display_mode", ScrollMode.DEFAULT.value)
        // An unknown stored value falls back to ScrollMode.DEFAULT.
        return ScrollMode.entries.firstOrNull { it.value == displayModeValue } ?: ScrollMode.DEFAULT
    }

    private fun migrateBookTitleDisplayModeIfNeeded() {
        // Once the new key exists, the migration does nothing, so each later read costs only this
        // contains check.
        if (sp.contains("book_title_display_mode")) {
            return
        }
        // The older two-line flag decides directly: true gives TWO_LINES and false gives MARQUEE.
        val oldMode = if (sp.contains("overflow_ellipsis")) {
            val isLegacyTwoLineModeEnabled = sp.getBoolean("overflow_ellipsis", false)
            if (isLegacyTwoLineModeEnabled) ScrollMode.TWO_LINES else ScrollMode.MARQUEE
        } else {
            // lastAppVersion is -1 only when app_version was never stored, and that is what
            // separates a fresh install from an upgrade here.
            val lastAppVersion = lastAppVersion
            if (lastAppVersion != -1) {
                // 旧版本缺少字段时已经使用无限滚动，升级后保留用户原本体验。
                ScrollMode.MARQUEE
            } else {
                // 当前字段是新增设置，纯新安装用户直接使用默认展示模式。
                ScrollMode.DEFAULT
            }
        }
        // apply updates memory at once, so the getInt in getBookTitleDisplayMode right after sees
        // the migrated value.
        sp.edit().putInt("book_title_display_mode", oldMode.value).apply()
    }

    fun setBookTitleDisplayMode(mode: ScrollMode) {
        sp.edit {
            putInt("book_title_display_mode", mode.value)
            bookTitleDisplayModeLiveData.postValue(mode)
        }
    }

    /**
     * The model-thinking mode of AI requests: 0 (the default) asks the model to skip thinking,
     * any other value leaves it to the model.
     */
    fun thinkingMode(): Int = sp.getInt("thinkingMode", 0)

    /**
     * 获取当前llm客户端的模型
     */
    fun getCurrModel(): String {
        // 0 and 1 pick the model of their client, and any other value returns empty.
        return when (LLMClient) {
            0 -> getDeepSeekModel()
            1 -> siliconFlowModel
            else -> ""
        }
    }

    /**
     * 获取当前LLM客户端模型展示的文字
     */
    fun getCurrModelTitle(): String {
        return when (LLMClient) {
            0 -> getDeepSeekModelTitle()
            1 -> siliconFlowModelTitle
            else -> ""
        }
    }

    /**
     * Records a finished backup: lastBackupTime moves to backupTime on every call, but the dirty
     * flag is cleared only when nothing changed after the snapshot.
     */
    fun clearBackupDataDirty(backupTime: Long, snapshotTime: Long) {
        synchronized(backupDirtyLock) {
            // Takes the later of the stored start time and the in-memory last mark: stored 100,
            // last mark 500 and snapshot 300 give 500 > 300, so the flag stays set with
            // backup_dirty_since 500; with a snapshot at 600 it clears.
            val dirtySince = maxOf(sp.getLong("backup_dirty_since", 0L), latestBackupDataDirtyAt)
            // 快照之后又有数据变动时，保留脏标记
            val stillDirty = dirtySince > snapshotTime
            // Every key written here is ignored by the dirty listener, so recording the backup
            // does not mark the data dirty again.
            sp.edit {
                putLong("lastBackupTime", backupTime)
                if (stillDirty) {
                    putBoolean("backup_data_dirty", true)
                    putLong("backup_dirty_since", dirtySince)
                } else {
                    putBoolean("backup_data_dirty", false)
                    putLong("backup_dirty_since", 0L)
                    remove("backup_dirty_reason")
                    // A clean clear also removes the stored reason and the reminder baseline.
                    remove("backup_remind_baseline_time")
                }
            }
            if (!stillDirty) {
                // The in-memory mark is reset only on a clean clear; while the data is still
                // dirty, it keeps the later time for the next comparison.
                latestBackupDataDirtyAt = 0L
            }
            BackupDirtyState.backupDataDirty = stillDirty
        }
    }

    fun increaseAppWidgetNoteIndex(appWidgetId: Int) {
        val edit = sp.edit()
        // Reads the current index (0 when unset) and stores it plus one, so 4 becomes 5.
        edit.putInt(buildPrefKey("appWidget-", appWidgetId), getAppWidgetNoteIndex(appWidgetId) + 1)
        edit.apply()
    }

    /** Key of a per-id setting: the prefix followed by the id, as in "appWidget-3". */
    private fun buildPrefKey(prefix: String, id: Int): String = "$prefix$id"

  /**
   * 将请求中非空的字段合并到已保存的网页端设置
   */
  fun updateWebSettings(request: UpdateWebSettingsRequest) {
    // Each part of the request is optional and handled on its own. Display fields go through their
    // single setters; every other part reads its stored section, merges what was sent, and writes
    // the section back in one committed write.
    val display = request.display
    // The individual setters normalize their input: image wall mode, columns and max width each
    // map unknown values to their defaults.
    display?.noteMaxLines?.let { setWebNoteMaxLines(it) }
    display?.heatmapFilterType?.let { setWebHeatmapFilterType(it) }
    display?.chartConfig?.let { setWebChartConfig(it) }
    display?.noteImageWallMode?.let { setWebNoteImageWallMode(it) }
    display?.noteImageWallColumns?.let { setWebNoteImageWallColumns(it) }
    display?.noteImageWallMaxWidth?.let { setWebNoteImageWallMaxWidth(it) }
    // Only themeMode can change in the appearance section.
    request.appearance?.let { appearance ->
      val settings = getWebAppearanceSettings()
      writeWebSection(
        webAppearanceSettingsKey,
        settings.copy(themeMode = appearance.themeMode ?: settings.themeMode)
      )
    }
    // activeFilter and sidebarCollapsed change only when they are sent.
    request.shell?.let { shell ->
      val settings = getWebShellSettings()
      writeWebSection(
        webShellSettingsKey,
        settings.copy(
          activeFilter = shell.activeFilter ?: settings.activeFilter,
          sidebarCollapsed = shell.sidebarCollapsed ?: settings.sidebarCollapsed
        )
      )
    }
    request.book?.let { book ->
      book.entryPreference?.let { entryPreference ->
        if (
          entryPreference.type == null &&
          entryPreference.sourceId == null &&
          entryPreference.sourceName.isNullOrBlank() &&
          entryPreference.positionUnit == null &&
          entryPreference.readStatus == null
        ) {
          // An entry preference with every field empty removes all five stored keys.
          resetBookEntryPreference()
        } else {
          // Partial updates start from the stored preference and then fall back to 0,
          // unknownSourceId, 2 and 2, the same defaults the entry preference getters use.
          val saved = webBookSettings.entryPreference
          saveBookEntryPreference(
            entryPreference.type ?: saved.type ?: 0,
            entryPreference.sourceId ?: saved.sourceId ?: SourceNames.unknownSourceId,
            entryPreference.sourceName ?: saved.sourceName,
            entryPreference.positionUnit ?: saved.positionUnit ?: 2,
            entryPreference.readStatus ?: saved.readStatus ?: 2
          )
        }
      }
    }
    request.bookshelf?.let { bookshelf ->
      val settings = getWebBookshelfSettings()
      // A mutable copy, so per-status requests can replace entries before the section is written.
      val statusByKey = settings.statusByKey.toMutableMap()
      // Each sent status gets a whole new preference from toWebBookshelfViewPreferenceDto, so
      // fields the request omits are reset rather than kept.
      bookshelf.statusByKey
        ?.forEach { (key, value) ->
          statusByKey[key] = toWebBookshelfViewPreferenceDto(value)
        }
      // The defaults sit on the left of +, so any status missing from the map is filled in, and
      // the saved entries win.
      writeWebSection(
        webBookshelfSettingsKey,
        WebBookshelfSettingsDto(
          bookshelf = bookshelf.bookshelf?.let { toWebBookshelfViewPreferenceDto(it) }
            ?: settings.bookshelf,
          groupOverlay = bookshelf.groupOverlay?.let { toWebBookshelfViewPreferenceDto(it) }
            ?: settings.groupOverlay,
          statusByKey = defaultWebStatusByKey() + statusByKey
        )
      )
    }
    request.notes?.let { notes ->
      val settings = getWebNotesSettings()
      // Mutable copies let per-book toolbar updates land without touching books that were not
      // sent.
      val bookToolbarByBookId = settings.bookToolbarByBookId.toMutableMap()
      val reviewToolbarByBookId = settings.reviewToolbarByBookId.toMutableMap()
      // A book that has no saved state yet merges into a default WebNotesToolbarStateDto.
      notes.bookToolbarByBookId?.forEach { (bookId, request) ->
        bookToolbarByBookId[bookId] =
          mergeWebNotesToolbarState(bookToolbarByBookId[bookId] ?: WebNotesToolbarStateDto(), request)
      }
      notes.reviewToolbarByBookId?.forEach { (bookId, request) ->
        reviewToolbarByBookId[bookId] =
          mergeWebBookReviewToolbarState(reviewToolbarByBookId[bookId] ?: WebBookReviewToolbarStateDto(), request)
      }
      writeWebSection(
        webNotesSettingsKey,
        WebNotesSettingsDto(
          globalToolbar = mergeWebGlobalNotesToolbarState(settings.globalToolbar, notes.globalToolbar),
          bookToolbarByBookId = bookToolbarByBookId,
          reviewToolbarByBookId = reviewToolbarByBookId,
          lastRelatedEditorCategoryId = notes.lastRelatedEditorCategoryId
            ?: settings.lastRelatedEditorCategoryId
        )
      )
    }
    // The range state merges field by field, and each of the other statistics fields changes only
    // when it is sent.
    request.statistics?.let { statistics ->
      val settings = getWebStatisticsSettings()
      writeWebSection(
        webStatisticsSettingsKey,
        settings.copy(
          rangeState = mergeWebStatisticsRangeState(settings.rangeState, statistics.rangeState),
          allDimensionHeatmapYear = statistics.allDimensionHeatmapYear
            ?: settings.allDimensionHeatmapYear,
          readingDistributionIncludeFuzzy = statistics.readingDistributionIncludeFuzzy
            ?: settings.readingDistributionIncludeFuzzy,
          calendarMode = statistics.calendarMode ?: settings.calendarMode,
          homeHeatmapYear = statistics.homeHeatmapYear ?: settings.homeHeatmapYear,
          homeReadingRhythmMode = statistics.homeReadingRhythmMode
            ?: settings.homeReadingRhythmMode,
          homeYearlyBooksYear = statistics.homeYearlyBooksYear
            ?: settings.homeYearlyBooksYear
        )
      )
    }
  }

    /**
     * Returns the stored order with any later-added items patched in. The additions are not
     * written back, so each read repeats them until setFileImportItems saves the list.
     */
    val fileImportItems: MutableList<SortItem>
        get() {
            val sortJson = sp.getString("fileImportItemsSort", "") ?: ""
            if (sortJson.isNotBlank()) {
                val fileSortItems = Gson().fromJson(sortJson, Array<SortItem>::class.java).toMutableList()
                // Items are identified by their resource strings and matched by equality.
                val searchFileItemId = context.getString(R.string.search_file)
                if (fileSortItems.firstOrNull { it.id == searchFileItemId } == null)
                    // A missing item is appended with the list size as its order value, so a list
                    // of 9 items gets order 9.
                    fileSortItems.add(SortItem(searchFileItemId, fileSortItems.size))
                val oneBookOneFileItemId = context.getString(R.string.one_book_one_file)
                if (fileSortItems.firstOrNull { it.id == oneBookOneFileItemId } == null)
                    fileSortItems.add(SortItem(oneBookOneFileItemId, fileSortItems.size))
                val oneNoteOneFileItemId = context.getString(R.string.one_note_one_file)
                if (fileSortItems.firstOrNull { it.id == oneNoteOneFileItemId } == null)
                    fileSortItems.add(SortItem(oneNoteOneFileItemId, fileSortItems.size))
                val excelImportItem = context.getString(R.string.excel)
                if (fileSortItems.firstOrNull { it.id == excelImportItem } == null)
                    fileSortItems.add(SortItem(excelImportItem, fileSortItems.size))
                val markdownImportItem = context.getString(R.string.text_markdown)
                if (fileSortItems.firstOrNull { it.id == markdownImportItem } == null) {
                    // Markdown goes right after the local item, not at the end
                    val index = fileSortItems.indexOfFirst { it.id == context.getString(R.string.local) }
                    if (index != -1) {
                        // The Markdown item is placed right after the local item with that item's
                        // order plus one: local at order 2 gives order 3, which can equal the
                        // order of the item that follows.
                        val order = fileSortItems[index].order
                        fileSortItems.add(index + 1, SortItem(markdownImportItem, order + 1))
                    }
                }
                val legacyImport = context.getString(R.string.legacy_import)
                if (fileSortItems.firstOrNull { it.id == legacyImport } == null)
                    fileSortItems.add(SortItem(legacyImport, fileSortItems.size))
                return fileSortItems
            } else {
                // The first read seeds the stored order with the default list, committed
                // synchronously.
                val newJson = Gson().toJson(_fileImportItems)
                sp.edit(commit = true) {
                    putString("fileImportItemsSort", newJson)
                }
                return Gson().fromJson(newJson, Array<SortItem>::class.java).toMutableList()
            }
        }

    /**
     * Seeds the stored order from the defaults on the first read; after that it returns the stored
     * list as saved, with nothing patched in.
     */
    val apiImportItems: List<SortItem>
        get() {
            val json = sp.getString("apiImportItemsSort", "") ?: ""
            return if (json.isBlank()) {
                val obj = Gson().toJson(_apiImportItems)
                sp.edit(commit = true) {
                    putString("apiImportItemsSort", obj)
                }
                Gson().fromJson(obj, Array<SortItem>::class.java).toCollection(arrayListOf())
            } else {
                Gson().fromJson(json, Array<SortItem>::class.java).toCollection(arrayListOf())
            }
        }

    /**
     * Like fileImportItems, this appends missing bookmark, review and chapter items with the list
     * size as their order value, without storing the patched list.
     */
    fun getClipboardImportItems(): List<SortItem> {
        val jsonString = sp.getString("clipboardImportItemsSort", "") ?: ""
        if (jsonString.isNotBlank()) {
            val mutableList = Gson().fromJson(
                jsonString,
                Array<SortItem>::class.java
            ).toMutableList()
            if (mutableList.find { it.id == context.getString(R.string.title_bookmark_excerpts) } == null) {
                mutableList.add(
                    SortItem(
                        context.getString(R.string.title_bookmark_excerpts),
                        mutableList.size
                    )
                )
            }
            if (mutableList.find { it.id == context.getString(R.string.book_category_book_review) } == null) {
                mutableList.add(
                    SortItem(
                        context.getString(R.string.book_category_book_review),
                        mutableList.size
                    )
                )
            }
            if (mutableList.find { it.id == context.getString(R.string.tv_chapter) } == null) {
                mutableList.add(SortItem(context.getString(R.string.tv_chapter), mutableList.size))
            }
            return mutableList
        }
        // 将默认本地导入格式默认写入到SharedPreferences
        var builder = StringBuilder();
        val defaultImportItems = _clipboardImportItems
        builder.append(Gson().toJson(defaultImportItems))
        sp.edit(commit = true) {
            putString("clipboardImportItemsSort", "$builder")
        }
        return Gson().fromJson(
            builder.toString(),
            Array<SortItem>::class.java,
        ).toMutableList()
    }

    /**
     * 复习笔记高级设置 背景色
     */
    val noteReviewBgColor: NoteReviewColor
        get() {
            // Blank or unreadable JSON gives a default made of fixed RGB values;
            // setNoteReviewBgColor stores a replacement as JSON.
            val bgColor = sp.getString(keyNoteReviewBgColor, "") ?: ""
            val defaultColor = NoteReviewColor(
                Color.rgb(251, 247, 237),
                Color.rgb(251, 247, 237),
                Color.rgb(99, 87, 83)
            )
            if (bgColor.isBlank()) {
                return defaultColor
            }
            return try {
                Gson().fromJson(bgColor, NoteReviewColor::class.java)
            } catch (e: Exception) {
                defaultColor
            }
        }


    /**
     * 复习笔记高级设置 字体颜色
     */
    val noteReviewFontColor: Int
        @ColorInt
        get() {
            // When nothing is stored, the default is the color resource, resolved through the
            // context on each read.
            return sp.getInt(
                keyNoteReviewTagFontColor,
                context.getColor(R.color.paletteBrown800)
            )
        }

    /**
     * Assembles every web section on each read, so each JSON section is parsed again on every
     * access.
     */
    val webSettings: WebSettingsDto
        get() = WebSettingsDto(
            WebDisplaySettingsDto(
                noteMaxLines = webNoteMaxLines,
                heatmapFilterType = webHeatmapFilterType,
                chartConfig = webChartConfig,
                noteImageWallMode = webNoteImageWallMode,
                noteImageWallColumns = webNoteImageWallColumns,
                noteImageWallMaxWidth = webNoteImageWallMaxWidth
            ),
            getWebAppearanceSettings(),
            getWebShellSettings(),
            webBookSettings,
            getWebBookshelfSettings(),
            getWebNotesSettings(),
            getWebStatisticsSettings()
        )


    /** The login state the start-up login check stores: 1 with a backup server account, else 0. */
    fun getLoginStatus(): Int = sp.getInt("loginStatus", 0)

    /**
     * Stores the status and then posts status == 1 to both login holders; any status other than 1
     * posts false.
     */
    fun setLoginStatus(status: Int) {
        sp.edit().putInt("loginStatus", status).apply()
        isLoginSuccess.postValue(status == 1)
        loginState.postValue(status == 1)
    }

    /** Whether the login check found a backup server account (loginStatus 1), fed by setLoginStatus. */
    @get:JvmName("getLoginSuccessLiveData")
    val isLoginSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData(getLoginStatus() == 1) }

    fun isLoginSuccess(): Boolean = getLoginStatus() == 1

    /** Tells the book screens that the book list changed ("action_book_list_changed"). */
    val onBookListChanged = BookListChangedSignal()

    /**
     * Posts 0 on the action_book_list_changed event, the same event that bookListLive returns.
     */
    class BookListChangedSignal {
        fun emit() {
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_book_list_changed").post(0)
        }
    }

    /** The timeline's selected year; the current year until one is stored. */
    fun getSelectedYear(): Int =
        sp.getInt("timelineSelectedYear", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))

    /** The timeline's selected month, 1 to 12; the current month until one is stored. */
    fun getSelectedMonth(): Int =
        sp.getInt("timelineSelectedMonth", java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1)

    /** The book review list's display and layout modes, 0 until stored (beside bookReviewListSortRule). */
    fun reviewDisplayMode(): Int = sp.getInt("bookReviewListDisplayMode", 0)

    fun reviewLayoutMode(): Int = sp.getInt("bookReviewListLayoutMode", 0)

    /** Lines of text a list item shows (the text-in-list line count setting). */
    val textInListLines: Int get() = textInListShowLineCount

    /** The note editor's screen-dimming delay in seconds (auto_dim_screen_seconds). */
    fun getDelaySeconds(): Int = autoDimScreenSeconds

    /**
     * preferenceStore, getStore, getPreferences and instance all resolve through getInstance on
     * this SingletonHolder base.
     */
    companion object : SingletonHolder<SpSettingHelper, Context>(app.settings.SortPageFactory::invoke) {
        /** The one settings store, as the note editor's draft store takes it. */
        @JvmStatic
        fun preferenceStore(context: Context): SpSettingHelper = getInstance(context)

        /** The same store, as the backup presenter takes it. */
        @JvmStatic
        fun getStore(context: Context): SpSettingHelper = getInstance(context)

        /** The same store, as the local restore (BackupFileWriter) takes it. */
        @JvmStatic
        fun getPreferences(context: Context): SpSettingHelper = getInstance(context)

        /** The web notes' text scales the settings declare (WebDisplaySettingsDto: "balanced"). */
        private val WEB_NOTE_TEXT_SCALES = setOf("balanced")

        /** A stored text scale as the web settings report it: unknown values read as "balanced". */
        fun normalizeDisplayMode(mode: String): String = mode.takeIf { it in WEB_NOTE_TEXT_SCALES } ?: "balanced"

        /**
         * Each default list gives its resource strings order values equal to their positions,
         * starting at 0.
         */
        private fun createImportTypeItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item1), 0),
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item2), 1),
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item3), 2),
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item4), 3),
        )

        /**
         * Fourteen file import items, with order values 0 to 13.
         */
        private fun createFileImportItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item1), 0),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item2), 1),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item3), 2),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item4), 3),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item5), 4),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item6), 5),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item7), 6),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item8), 7),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item9), 8),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item10), 9),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item11), 10),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item12), 11),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item13), 12),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item14), 13),
        )

        private fun createApiImportItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_api_item1), 0),
        )

        private fun createClipboardImportItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item1), 0),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item2), 1),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item3), 2),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item4), 3),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item5), 4),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item6), 5),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item6), 6),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item8), 7),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item9), 8),
        )


        /**
         * The generator below uses its own literal length 8 and alphabet, which equal these
         * constants, and the regex bounds match the minimum and maximum here, so change them
         * together.
         */
        private const val DESKTOP_WEB_ACCESS_AUTH_DEFAULT_LENGTH = 8

        private const val DESKTOP_WEB_ACCESS_AUTH_CODE_MIN_LENGTH = 8

        private const val DESKTOP_WEB_ACCESS_AUTH_CODE_MAX_LENGTH = 32

        private const val DESKTOP_WEB_ACCESS_AUTH_CODE_CHAR_POOL = "abcdefghijklmnopqrstuvwxyz0123456789"

        private val DESKTOP_WEB_ACCESS_AUTH_CODE_REGEX = Regex("^[a-z0-9]{8,32}$")


        /**
         * KEY_BACKUP_KEY_DIRTY holds the same string. markBackupDataDirty uses that constant,
         * while isBackupDataDirty and clearBackupDataDirty use the literal.
         */
        private const val KEY_BACKUP_DATA_DIRTY = "backup_data_dirty"

        private const val KEY_BACKUP_DIRTY_REASON = "backup_dirty_reason"

        private const val KEY_BACKUP_DIRTY_SINCE = "backup_dirty_since"

        private const val KEY_BACKUP_REMIND_BASELINE_TIME = "backup_remind_baseline_time"

        private const val KEY_BOOK_TITLE_DISPLAY_MODE = "book_title_display_mode"

        private const val KEY_COMPLETE_DISPLAY_BOOK_GROUP_TITLE = "overflow_ellipsis"

        private const val KEY_LAST_BACKUP_TIME = "lastBackupTime"

        private const val KEY_LAST_SHOW_REMIND_DIALOG_TIME = "lastShowRemindDialogTime"

        private const val KEY_WEREAD_COOKIE_LAST_REFRESH_TIME_MILLIS = "wereadCookieLastRefreshTimeMillis"


        const val NOTE_EDIT_LAYOUT_MODE_CLASSIC = 0

        const val NOTE_EDIT_LAYOUT_MODE_FOCUS_EXCERPT = 1


        // Preference keys whose changes do not mark the backup data as dirty
        private val BACKUP_DIRTY_IGNORED_KEYS: Set<String> = setOf(
            "backup_data_dirty",
            "backup_dirty_since", "backup_dirty_reason", "lastBackupTime", "lastShowRemindDialogTime",
            "backup_remind_baseline_time", "wereadCookieLastRefreshTimeMillis", "auto_backup_to_dav",
            "backup_when_app_exit", "backup_only_in_wifi_env", "backup_interval", "currCloudBackupService"
        )


        /**
         * 数据加载组件内部使用的共享偏好设置名称
         */
        const val SHARED_PREFERENCES_NAME_FOR_ALBUM = "sp_name_for_album_data_loader"


        /**
         * 设置存储实例
         */
        @JvmStatic
        val instance: SpSettingHelper by lazy(SYNCHRONIZED) {
            // Built lazily from the application instance; SYNCHRONIZED makes concurrent first
            // reads wait for a single creation.
            getInstance(com.lorrovik.App.instance)
        }


        /**
         * 最近一次笔记导出的目标key
         */
        private const val keyNoteLastExportTarget: String = "lastNoteExportTarget"

        private const val keyNoteExcludeDatetime = "noteExcludeDatetime"

        private const val keyNoteExcludePage = "noteExcludePage"

        /**
         * The stored key string is isExportNoteTag, which getNoteExcludeTag reads.
         */
        private const val keyNoteExcludeTag = "isExportNoteTag"

        private const val keyNoteExplainSystemPrompt = "noteExplanationSystemPrompt"

        private const val keyNoteExplainUserPrompt = "noteExplanationUserPrompt"

        private const val keyNoteEditUseSingleOcrStatus =
            "use_single_ocr"

        private const val keyNoteCountBadgeDisplay =
            "noteCountBadgeDisplay"

        private const val keyNotionToken = "notionToken"

        private const val keyNotionNotePageId = "notionNotePageId"

        private const val keyNotionNoteDatabaseId = "notionNoteDatabaseId"

        private const val keyNotionBookPageId = "notionBookPageId"


        private const val keyNoteReviewSortRule = "noteReviewSortRule"

        private const val keyNoteReviewBgColor = "noteReviewBgColor"

        private const val keyNoteReviewTagTextAlign = "noteReviewTextAlign"

        private const val keyNoteReviewTagFontColor = "noteReviewFontColor"

        private const val keyNoteReviewBgType = "noteReviewBgType"

        private const val keyNoteReviewBgImage = "noteReviewBgImage"

        private const val keyNoteReviewStageFont = "noteReviewStageFont"

        private const val keyNoteWhenEnterEditModeTipShowCount = "noteWhenEnterEditModeTipShowCount"

        private const val keyObsidianApiKey = "obsidianApiKey"

        private const val keyObsidianIsExportTags = "obsidianIsExportTags"

        private const val keyObsidianIpAddress = "obsidianIpAddress"

        private const val keyNoteReviewFromBookIds = "noteReviewFromBookIds"

        private const val keyNoteReviewFromBookId = "noteReviewFromBookId"

        private const val keyNoteReviewFromTagIds = "noteReviewFromTagIds"

        private const val keyNoteReviewTagFilterRuleIsOr = "noteReviewTagFilterRuleIsOr"


        private const val keyFileName = "relicSettings"

        private const val keyNewAddBookPosition = "newAddBookPosition"

        private const val keyNoteCategoryListSortRule = "noteCategoryListSortRule"

        private const val keyNoteTagListSortRule = "noteTagListSortRule"

        private const val keyNoteEditLayoutMode = "note_edit_layout_mode"

        private const val keyMosaicHistoryColors = "mosaic_history_colors"


        private const val PAPER_TAG_IDS: String = "paperTagIds"

        private const val PAPER_BOOK_IDS: String = "paperBookIds"

        private const val PAPER_SORT_RULE: String = "paperSortRule"

        private const val PAPER_SORT_ORDER: String = "paperSortOrder"

        private const val PAPER_LAST_SYNC_TIME: String = "paperLastSyncTime"

        private const val PAPER_DEVICE_IP: String = "paperDeviceIp"

        private const val PAPER_AUTO_SWITCH_MINUTES: String = "paperAutoSwitchMinutes"

        private const val browse_setting_quick_change_search_source: String = "quickChangeSearchSource"

        private const val SYSTEM_SETTING_PAGE_CHANGE_STYLE: String = "activity_animation"

        private const val SYSTEM_SETTING_QUICK_LAUNCH: String = "quick_launch"

        private const val SYSTEM_SETTING_RATING_REJECT_COUNT: String = "ratingRejectCount"

        private const val REMIND_BOOX_IMPORT_TIP: String = "remindBooxImportTip"

        private const val REMIND_DANGDANG_IMPORT_TIP: String = "remindDangDangImportTip"

        private const val REMIND_READ_TIMING_USAGE_TIPS: String = "readTimingUsageTips"

        private const val READ_TIMING_HELP_DIALOG_VISIBILITY: String = "readTimingHelpDialogVisibility"

        private const val REMIND_WE_READ_IMPORT_USAGE_TIPS: String = "weReadImportUsageTips"

        private const val SHOW_BOOK_COLLECTION_TYPE: String = "currentShowBookCollectionType"

        private const val SYNCED_RECORD_TIME_RANGE_END_DATE: String = "syncedRecordTimeRange"

        private const val PHOTO_GUIDELINE: String = "photoGuideline"


        private const val READ_OVERVIEW_CHART_VISIBILITY: String = "readOverviewChartVisibility"

        private const val READ_OVERVIEW_CHART_TYPE: String = "readOverviewChartType"


        private const val READ_CALENDAER_IS_EXCLUDE_READ_TIMING: String = "isExcludeReadTime"

        private const val READ_CALENDAER_IS_EXCLUDE_CHECK_IN: String = "isExcludeCheckIn"

        private const val READ_CALENDAER_IS_EXCLUDE_READ_MARK_DONE: String = "isExcludeReadDoneStatus"

        private const val READ_CALENDAER_IS_EXCLUDE_REVIEW: String = "isExcludeReview"

        private const val READ_CALENDAER_IS_EXCLUDE_RELEVANT: String = "isExcludeRelevant"

        private const val READ_CALENDAER_IS_EXCLUDE_NOTE: String = "isExcludeNote"

        private const val READ_CALENDAER_DAY_EVENT_COUNT: String = "readCalendarDayEventCount"

        private const val SYSTEM_SETTING_RECORD_TIME_TYPE: String = "recordReadTimeType"

        private const val SCREEN_SHOOT_OCR: String = "screenShootOcr"

        private const val SCREEN_SHOOT_OCR_LANGUAGE_INDEX: String = "languageIndex"


        private const val searchZongHengBookPageCountKey: String = "searchZongHengBookPageCount"

        private const val searchCPBookPageCountKey: String = "searchCPBookPageCount"

        private const val searchQiDianBookPageCountKey: String = "searchQiDianBookPageCount"

        private const val searchDoubanBookPageCountKey: String = "searchDoubanBookPageCount"

        private const val searchFanQieBookPageCountKey: String = "searchFanQieBookPageCount"

        private const val PUNCTUATION_OPTIMIZATION: String = "punctuationOptimization"


        private const val PICK_YEAR: String = "statistics_last_pick_year"

        private const val PICK_MONTH: String = "statistics_last_pick_month"

        const val SYSTEM_SETTING_RELEVANT_EDIT_SINGLE_OCR: String = "use_single_ocr_relevant"

        const val SYSTEM_SETTING_REVIEW_EDIT_SINGLE_OCR: String = "use_single_ocr_review"

        const val SEND_2_FlOMO_TOOLTIP_SHOW_STATE: String = "send2FlomoTooltipShowState"

        private const val SI_YUAN_IP_ADDRESS: String = "siYuanIpAddress"

        private const val SI_YUAN_PORT: String = "siYuanPort"

        private const val SI_YUAN_API_TOKEN: String = "siYuanApiToken"

        private const val SILICON_FLOW_API_KEY: String = "siliconFlowAPIKey"


        private const val KEY_DESKTOP_WEB_ACCESS_AUTH_CODE = "desktop_web_access_auth_code"

        private const val KEY_BACKUP_KEY_DIRTY = "backup_data_dirty"


        private const val KEY_APP_VERSION = "app_version"

        private const val KEY_AGREE_TERMS_OF_SERVICE_VERSION = "agreeTermsOfServiceVersion"

        private const val KEY_CURRENT_CREATE_BOOK_TIP_SHOW_COUNT = "currentCreateBookTipShowCount"

        private const val KEY_DESKTOP_WEB_ACCESS_AUTH_ENABLED = "desktop_web_access_auth_enabled"

        private const val KEY_ANNUAL_READ_DONE_STATS_MIGRATED = "annual_read_done_stats_migrated"


        /**
         * Sp存储key,记得不要重复了
         */
        private const val SP_KEY_IS_HIDE_HEAT_CHART_HELP_DIALOG = "heatChartHelpIsHide"

        private const val SP_KEY_HEAT_CHART_DATA_STATISTICS_TYPE = "heat_chart_data_statistics_type_new"

        private const val SP_KEY_HEAT_CHART_READING_STATUS_MARK_VISIBILITY = "heat_chart_reading_status_mark_visibility"

        private const val SP_KEY_LAST_BACKUP_TIME = "lastBackupTime"

        private const val SP_KEY_LAST_EXPORT_OBSIDIAN_DIR_NAME = "obsidianDirName"

        private const val SP_KEY_LAST_EXPORT_SI_YUAN_NOTEBOOK_ID = "lastExportSiYuanNotebookId"

        private const val SP_KEY_LAST_FLOATING_BALL_CLIPBOARD_DIGEST = "lastFloatingBallClipboardDigest"

        private const val SP_KEY_IS_SHOW_HEAT_MAP = "isShowHeatMap"

        private const val SP_KEY_IS_SHOW_BOOK_ATTRIBUTES = "isShowBookAttributes"

        private const val SP_KEY_IS_SHOW_BOOK_SUMMARY = "isShowBookSummary"

        private const val SP_KEY_IS_SHOW_MONTHLY_READING_CHART = "isShowMonthlyReadingChart"

        private const val SP_KEY_IS_SHOW_SHARE_APP = "isShowShareApp"

        private const val SP_KEY_HIGHLIGHT_COLOR = "highlight_color"

        private const val SP_KEY_LAST_PARSED_DOUBAN_ID = "lastParsedDoubanId"

        private const val SP_KEY_DONT_REMIND_EVENT_ID = "dontRemindEventId"

        private const val SP_KEY_IS_Show_READING_CALENDAR = "isShowReadingTimeline"

        private const val SP_KEY_IS_SHOW_READING_ANALYTICS = "isShowReadingAnalytics"

        private const val SP_KEY_LLM_CLIENT_NAME = "LLMClient"

        private const val SP_KEY_LLM_IS_ENABLE = "LLMIsEnable"

        private const val SP_KEY_REPLACE_IMPORT = "replaceImport"

        private const val SP_KEY_INBOX_URL = "inBoxUrl"

        private const val SP_KEY_IMPORT_NOTE_TYPES_SORT = "importNoteTypesSort"

        private const val SP_KEY_IMPORT_TARGET_GROUP = "importTargetGroup"

        private const val SP_KEY_NEED_SHOW_USER_SATISFACTION_PROMPT_DIALOG = "isNeedShowUserSatisfactionPromptDialog"

        private const val SP_KEY_SHARE_CARD_LATEST_IS_APPEND_MARKETING = "key_share_card_latest_is_append_marketing"

        private const val SP_KEY_SHARE_CARD_LATEST_IS_APPEND_IDEA = "key_share_card_latest_is_append_idea"

        private const val SP_KEY_IS_SHOW_CONFIG_BACKUP_SERVER_TIP = "is_show_config_backup_server_tip"

        private const val SP_KEY_EXPORT_NOTE = "isExportNote"

        private const val SP_KEY_EXPORT_RELEVANT = "isExportRelevant"

        private const val SP_KEY_EXPORT_REVIEW = "isExportReview"

        private const val SP_KEY_HIDE_NOTE_INFO = "hide_note_info"

        private const val SP_KEY_KEEP_NOTE_EDIT_SCREEN_ON = "keep_note_edit_scree_on"

        private const val SP_KEY_DOUBAN_BOOK_CREATE_HELP_DONT_REMIND_AGAIN = "doubanBookCreateHelpDontRemindAgain"

        private const val SP_KEY_FLOMO_API_KEY = "flomoApiKey"

        private const val SP_KEY_HEART_CHART_BACKGROUND_IMAGE = "heartChartBackgroundImage"

        private const val SP_KEY_GRADIENT_BACKGROUND_ENABLED = "gradientBackgroundEnabled"

        private const val SP_KEY_HIGH_PRECISION_OCR = "highPrecisionOCR"

        private const val SP_KEY_EXCLUDE_BOOK_INFO = "excludeBookInfo"

        private const val SP_KEY_IMPORT_FILE_ITEM_SORT = "fileImportItemsSort"

        private const val SP_KEY_DESKTOP_WEB_AUTO_START_ENABLED = "desktop_web_auto_start_enabled"

        private const val SP_KEY_IMAGE_WALL_COLUMN_COUNT = "image_wall_column_count"

        private const val SP_KEY_FLOATING_BALL_IMAGE = "floatingBallImage"

        private const val SP_KEY_FLOATING_BALL_SIZE = "floatingBallSize"

        private const val SP_KEY_FLOATING_BALL_ALPHA = "floatingBallAlpha"


    /**
     * The key that setWebNoteImageWallMaxWidth writes and webNoteImageWallMaxWidth reads.
     */
    private const val KEY_WEB_NOTE_IMAGE_WALL_MAX_WIDTH = "web_note_image_wall_max_width"


    /**
     * Each character is drawn independently from 36 symbols with SecureRandom, so an 8-character
     * code has 36^8, about 2.8 x 10^12, possible values.
     */
    fun generateDesktopWebAccessAuthCode(length: Int = 8): String {
      // Lengths outside 8..32 throw IllegalArgumentException; these are the same bounds the
      // validation regex allows.
      require(length in 8..32) { "访问授权码长度应为 8-32" }
      val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789"
      val random = SecureRandom()
      return buildString(length) {
        repeat(length) {
          // nextInt(36) is uniform over 0..35, giving one index into the alphabet.
          append(alphabet[random.nextInt(alphabet.length)])
        }
      }
    }


    fun isDesktopWebAccessAuthCodeValid(code: String): Boolean {
      // matches requires the whole string to fit the pattern, so surrounding spaces fail;
      // getDesktopWebAccessAuthCode trims before it calls this.
      return DESKTOP_WEB_ACCESS_AUTH_CODE_REGEX.matches(code)
    }

    }
}


// Turns a string of hex digit pairs into the bytes they stand for
private fun String.hexToBytes(): ByteArray {
  // Expects an even number of hex digits, and each pair becomes one byte, so 4 characters give 2
  // bytes.
  val bytes = ByteArray(length / 2)
  for (i in 0 until length step 2) {
    // The high digit is shifted left by 4 and added to the low digit: 7f gives 127, and ff gives
    // 255, which toByte stores as -1. Upper and lower case digits both parse; a non-hex character
    // throws NumberFormatException, and an odd length reads past the end on the last step.
    bytes[i / 2] = ((this[i].toString().toInt(16) shl 4) + this[i + 1].toString().toInt(16)).toByte()
  }
  return bytes
}

