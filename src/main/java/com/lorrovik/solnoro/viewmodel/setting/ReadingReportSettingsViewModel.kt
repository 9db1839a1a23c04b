package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.solnoro.R

/**
 * Which book fields the reading report shows (cover, title, author, rating, date). Each field has
 * two options, shown (index 0) and hidden (index 1); the selected indexes are kept in the app's
 * settings. The *Show states tell whether a field's option menu is open.
 */
class ReadingReportSettingsViewModel : ViewModel() {
    private val sp = App.settings.sp
    private val shownText = App.appContext.getString(R.string.des_show)
    private val hiddenText = App.appContext.getString(R.string.reading_report_item_hidden)

    val coverOptions: Map<Int, String> = mapOf(0 to shownText, 1 to hiddenText)
    val titleOptions: Map<Int, String> = mapOf(0 to shownText, 1 to hiddenText)
    val authorOptions: List<String> = listOf(shownText, hiddenText)
    val ratingOptions: List<String> = listOf(shownText, hiddenText)
    val dateOptions: Map<Int, String> = mapOf(0 to shownText, 1 to hiddenText)

    val coverIndex = mutableStateOf(sp.getInt(KEY_COVER, 0))
    val titleIndex = mutableIntStateOf(sp.getInt(KEY_TITLE, 0))
    val authorIndex = mutableStateOf(sp.getInt(KEY_AUTHOR, 0))
    val ratingIndex = mutableStateOf(sp.getInt(KEY_RATING, 0))
    val dateIndex = mutableStateOf(sp.getInt(KEY_DATE, 0))

    /** The content show settings that ContentShowSettingAction stores: a new book's position and the timeline's range. */
    val newAddBookPosition = mutableStateOf(App.settings.newAddBookPosition)
    val timelineDataShowRange = mutableStateOf(App.settings.timeLineDataShowRange)

    @JvmField val coverShow = mutableStateOf(false)
    @JvmField val titleShow = mutableStateOf(false)
    @JvmField val authorShow = mutableStateOf(false)
    @JvmField val ratingShow = mutableStateOf(false)
    @JvmField val dateShow = mutableStateOf(false)

    fun setCoverShow(show: Boolean) { coverShow.value = show }
    fun setTitleShow(show: Boolean) { titleShow.value = show }
    fun setAuthorShow(show: Boolean) { authorShow.value = show }
    fun setRatingShow(show: Boolean) { ratingShow.value = show }
    fun setDateShow(show: Boolean) { dateShow.value = show }

    /** Every field back to shown, and the stored choices cleared. */
    fun resetShowSettings() {
        sp.edit {
            remove(KEY_COVER); remove(KEY_TITLE); remove(KEY_AUTHOR); remove(KEY_RATING); remove(KEY_DATE)
        }
        coverIndex.value = 0
        titleIndex.intValue = 0
        authorIndex.value = 0
        ratingIndex.value = 0
        dateIndex.value = 0
    }

    companion object {
        const val KEY_COVER = "readingReportCoverShow"
        const val KEY_TITLE = "readingReportTitleShow"
        const val KEY_AUTHOR = "readingReportAuthorShow"
        const val KEY_RATING = "readingReportRatingShow"
        const val KEY_DATE = "readingReportDateShow"
    }
}
