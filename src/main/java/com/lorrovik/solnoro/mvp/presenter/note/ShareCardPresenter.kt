/*
 * Backs the share-card screen for its activity: it stores the typeface picked in the settings
 * sheet, chooses the typeface and card style to draw from the stored choices, and hands drawn
 * bitmaps to a saver coroutine. The init observer writes the same preference key that
 * selectTypeface reads, so the next selectTypeface call matches against the last pick.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import event.ShareCardSettingEvent
import android.graphics.Bitmap
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProviders
import app.card.Card
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.data.repository.ShareCardRepository
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.viewmodel.note.NoteDetailState
import contract.ShareCardContract
import fragment.ListeningFragmentPresenter
import app.settings.PreferenceStore
import app.ui.util.CalendarUtils

class ShareCardPresenter(activity: ShareCardActivity) : ListeningFragmentPresenter(), ShareCardContract {

    val activity: ShareCardActivity = activity
    val repository = ShareCardRepository(activity)
    val subjectList = ShareCardRepository.getBuiltinCardStyles()
    val preferences = PreferenceStore.getInstance(App.get())
    /** 与 ShareCardActivity 共享的 Activity 级 ViewModel */
    val shareCardViewModel = ViewModelProviders.of(activity).get(NoteDetailState::class.java)

    /** 选中的主题 */
    var selectedSubject: String = ""

    /** 选中的主题样式 */
    var selectedStyle: String = ""

    /** 选中的字体 */
    var selectedTypeface: String = ""

    /** 选中的布局 */
    var selectedLayout: String = ""

    /** 字体列表 */
    lateinit var fontList: ArrayList<FontItem>

    /** The card's texts, as ShareCardActivity reads them from its extras: the note, the idea, the author and the book. */
    var note: String = ""
    var idea: String = ""
    var author: String = ""
    var bookTitle: String = ""


    init {
        // The observer is bound to the activity's lifecycle; each event overwrites the stored
        // typeface name.
        LiveEventBus.get<ShareCardSettingEvent>("action_share_setting_sheet_fragment_2_share_card_presenter")
            .observe(activity) {
                // 将传入的字体记录在 Preferences 里
                preferences.preferences.edit { putString("key_share_card_latest_selected_typeface", it.typeface.name) }
            }
    }

    /**
     * 从候选列表中取已启用的字体，否则取上次所选的字体，都未命中则回退到第一项（列表为空时为系统字体）。
     */
    fun selectTypeface(fontItem: List<FontItem>): FontItem {
        // An empty list yields a new enabled system font item instead of failing on first().
        if (fontItem.isEmpty()) return FontItem("系统", null, enabled = true)
        // When no typeface is stored, this default name is matched instead.
        val selectedTypeface = preferences.preferences.getString("key_share_card_latest_selected_typeface", "思源宋体")!!
        kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.markSelectedTypeface(selectedTypeface, fontItem)
        // Any enabled font wins over the stored name: for [A disabled, B enabled] with A stored, B
        // is returned. Only when none is enabled is the name matched, and the first item is the
        // last resort.
        val enabledFont = fontItem.firstOrNull { it.enabled }
        return enabledFont
            ?: fontItem.firstOrNull { it.name == selectedTypeface }
            ?: fontItem.first()
    }

    /** Saves the drawn card [bitmap] (storage permission first) and offers to view it. */
    fun saveBitmapToLocal(bitmap: Bitmap) {
        // Runs in the activity's lifecycleScope, so the save is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch { ShareCardBitmapSaver().save(this@ShareCardPresenter, bitmap) }
    }

    /** 根据上次选择的主题和样式从 [subjectList] 中取选中的卡片样式 */
    fun getSelectedCard(): Card {
        val selectedSubject = preferences.preferences.getString("key_share_card_latest_selected_subject", "")!!
        val selectedStyle = preferences.preferences.getString("key_share_card_latest_selected_style", "")!!
        CalendarUtils.fillSubjects(
            App.get(),
            subjectList,
            selectedSubject,
            selectedStyle
        )
        // After fillSubjects runs with the stored subject and style, the first subject flagged
        // selected is taken, then its first selected style.
        val subject1 = subjectList.firstOrNull { it.selected }
        val style1 = subject1?.items?.firstOrNull { it.isSelected }
        // Falls back to the selected subject's first style, then the first subject's first style;
        // it throws only when neither yields a style.
        return style1 ?: subject1?.items?.firstOrNull()
            ?: subjectList.firstOrNull()?.items?.firstOrNull()
            ?: throw IllegalStateException("share card list is empty")
    }
}
