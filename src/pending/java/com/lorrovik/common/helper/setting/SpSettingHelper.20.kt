package com.lorrovik.common.helper.setting

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.lorrovik.common.model.vo.BookField
import com.lorrovik.common.utils.SingletonHolder
import constants.DefaultIds
import java.security.SecureRandom
import java.util.Locale

class SpSettingHelper private constructor(context: Context) {

  companion object : SingletonHolder<SpSettingHelper, Context>(::SpSettingHelper) {
    private const val KEY_WEB_NOTE_IMAGE_WALL_MAX_WIDTH = "web_note_image_wall_max_width"
    private val DESKTOP_WEB_ACCESS_AUTH_CODE_REGEX = Regex("^[A-Za-z0-9]{8,32}$")

    fun generateDesktopWebAccessAuthCode(length: Int = 8): String {
      // Lengths outside 8..32 throw IllegalArgumentException, so a generated code always satisfies
      // the same length bounds the validation regex checks.
      require(length in 8..32) { "访问授权码长度应为 8-32" }
      // Only lowercase letters and digits (36 symbols), so 8 characters give 36^8, about 2.8 ×
      // 10^12 codes. The validator also accepts uppercase, so typed codes need not be lowercase.
      val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789"
      val random = SecureRandom()
      return buildString(length) {
        repeat(length) {
          append(alphabet[random.nextInt(alphabet.length)])
        }
      }
    }

    fun isDesktopWebAccessAuthCodeValid(code: String): Boolean {
      // matches() must cover the whole string, so an empty, shorter or longer code is rejected.
      return DESKTOP_WEB_ACCESS_AUTH_CODE_REGEX.matches(code)
    }
  }

  private val KEY_NOTE_IMAGE_WALL_MODE = "web_note_image_wall_mode"

  fun setWebNoteImageWallMaxWidth(maxWidth: String) {
    sp.edit {
      // Any value other than "compact", in any case, is stored as "comfortable", so unknown input
      // never reaches the preference.
      putString(
        KEY_WEB_NOTE_IMAGE_WALL_MAX_WIDTH,
        if (maxWidth.equals("compact", ignoreCase = true)) "compact" else "comfortable"
      )
    }
  }

  fun setWebNoteImageWallMode(mode: String) {
    sp.edit {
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
    // commit = true writes to disk before returning, so this blocks the calling thread.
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
      // postValue delivers on the main thread later, while apply() writes asynchronously, so
      // observers are not ordered against the disk write.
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
      writeathonTokenLiveData.postValue(token)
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
    sp.edit { putString("exportBookFields", Gson().toJson(fields)) }
  }

  /**
   * 将请求中非空的字段合并到已保存的网页端设置
   */
  fun updateWebSettings(request: UpdateWebSettingsRequest) {
    // Null sections and fields leave saved values untouched. Each section is written separately,
    // so a failure part way leaves earlier sections already saved.
    val display = request.display
    display?.noteMaxLines?.let { setWebNoteMaxLines(it) }
    display?.heatmapFilterType?.let { setWebHeatmapFilterType(it) }
    display?.chartConfig?.let { setWebChartConfig(it) }
    display?.noteImageWallMode?.let { setWebNoteImageWallMode(it) }
    display?.noteImageWallColumns?.let { setWebNoteImageWallColumns(it) }
    display?.noteImageWallMaxWidth?.let { setWebNoteImageWallMaxWidth(it) }
    request.appearance?.let { appearance ->
      val settings = webAppearanceSettings
      writeWebSection(
        webAppearanceSettingsKey,
        settings.copy(themeMode = appearance.themeMode ?: settings.themeMode)
      )
    }
    request.shell?.let { shell ->
      val settings = webShellSettings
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
          // A request whose fields are all null, with a blank or null sourceName, resets the
          // preference instead of merging.
          resetBookEntryPreference()
        } else {
          val saved = webBookSettings.entryPreference
          // Each field falls back from the request to the saved value, then to a default.
          // sourceName has no default, and a blank non-null name is kept here.
          saveBookEntryPreference(
            entryPreference.type ?: saved.type ?: 0,
            entryPreference.sourceId ?: saved.sourceId ?: DefaultIds.SOURCE_ID,
            entryPreference.sourceName ?: saved.sourceName,
            entryPreference.positionUnit ?: saved.positionUnit ?: 2,
            entryPreference.readStatus ?: saved.readStatus ?: 2
          )
        }
      }
    }
    request.bookshelf?.let { bookshelf ->
      val settings = webBookshelfSettings
      val statusByKey = settings.statusByKey.toMutableMap()
      bookshelf.statusByKey
        ?.forEach { (key, value) ->
          statusByKey[key] = value.toWebBookshelfViewPreferenceDto()
        }
      writeWebSection(
        webBookshelfSettingsKey,
        WebBookshelfSettingsDto(
          bookshelf = bookshelf.bookshelf?.toWebBookshelfViewPreferenceDto()
            ?: settings.bookshelf,
          groupOverlay = bookshelf.groupOverlay?.toWebBookshelfViewPreferenceDto()
            ?: settings.groupOverlay,
          statusByKey = defaultWebStatusByKey() + statusByKey
        )
      )
    }
    request.notes?.let { notes ->
      val settings = webNotesSettings
      val bookToolbarByBookId = settings.bookToolbarByBookId.toMutableMap()
      val reviewToolbarByBookId = settings.reviewToolbarByBookId.toMutableMap()
      // Books absent from the request keep their state, and new books start from a default DTO.
      // Entries are never removed here.
      notes.bookToolbarByBookId?.forEach { (bookId, request) ->
        bookToolbarByBookId[bookId] =
          (bookToolbarByBookId[bookId] ?: WebNotesToolbarStateDto()).mergeWebNotesToolbarState(request)
      }
      notes.reviewToolbarByBookId?.forEach { (bookId, request) ->
        reviewToolbarByBookId[bookId] =
          (reviewToolbarByBookId[bookId] ?: WebBookReviewToolbarStateDto()).mergeWebBookReviewToolbarState(request)
      }
      writeWebSection(
        webNotesSettingsKey,
        WebNotesSettingsDto(
          globalToolbar = settings.globalToolbar
            .mergeWebGlobalNotesToolbarState(notes.globalToolbar),
          bookToolbarByBookId = bookToolbarByBookId,
          reviewToolbarByBookId = reviewToolbarByBookId,
          lastRelatedEditorCategoryId = notes.lastRelatedEditorCategoryId
            ?: settings.lastRelatedEditorCategoryId
        )
      )
    }
    request.statistics?.let { statistics ->
      val settings = webStatisticsSettings
      writeWebSection(
        webStatisticsSettingsKey,
        settings.copy(
          rangeState = settings.rangeState.mergeWebStatisticsRangeState(
            statistics.rangeState
          ),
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


  private val sp = context.getSharedPreferences(DATA_BASE_SP_FILE_NAME, Context.MODE_PRIVATE)

  private val KEY_WEB_NOTE_MAX_LINES = "web_note_max_lines"

  /**
   * Stored values live under these exact strings, so renaming a key leaves earlier data unread.
   */
  private val webAppearanceSettingsKey = "${RemoteBackupContract.SETTINGS_SECTION_PREFIX}web_settings_appearance"
  private val webShellSettingsKey = "${RemoteBackupContract.SETTINGS_SECTION_PREFIX}web_settings_shell"
  private val webBookshelfSettingsKey = "${RemoteBackupContract.SETTINGS_SECTION_PREFIX}web_settings_bookshelf"
  private val webNotesSettingsKey = "${RemoteBackupContract.SETTINGS_SECTION_PREFIX}web_settings_notes"
  private val webStatisticsSettingsKey = "${RemoteBackupContract.SETTINGS_SECTION_PREFIX}web_settings_statistics"
}
