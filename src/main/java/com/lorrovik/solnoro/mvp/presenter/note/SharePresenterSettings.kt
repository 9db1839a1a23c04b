package com.lorrovik.solnoro.mvp.presenter.note

import androidx.core.content.edit
import app.card.Card
import app.settings.PreferenceStore
import app.ui.util.CalendarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.TypefaceItem
import com.lorrovik.data.repository.ShareCardRepository
import event.ShareCardSettingEvent

/*
 * The share settings sheet's steps on its presenter (ShareSettingSheetFragment calls them by name): the lists it
 * shows, and the share card settings it saves, under the keys that the share card screen reads
 * (ShareCardPresenter, ShareCardActivity), and posts to the share card presenter.
 */

private const val KEY_SUBJECT = "key_share_card_latest_selected_subject"
private const val KEY_STYLE = "key_share_card_latest_selected_style"
private const val KEY_TYPEFACE = "key_share_card_latest_selected_typeface"
private const val KEY_APPEND_IDEA = "key_share_card_latest_is_append_idea"
private const val KEY_APPEND_MARKETING = "key_share_card_latest_is_append_marketing"

/**
 * Fills the sheet's lists: the built-in card subjects with the last picked one (else the first), the picked
 * subject's cards with the last picked card (else its first), the fonts with the last picked one; and its two
 * switches from the saved settings.
 */
fun SharePresenter.loadData() {
    val sp = PreferenceStore.getInstance(App.get()).sp
    val subjects = ShareCardRepository.getBuiltinCardStyles()
    CalendarUtils.fillSubjects(activity, subjects, sp.getString(KEY_SUBJECT, "")!!, sp.getString(KEY_STYLE, "")!!)
    val subject = subjects.firstOrNull { it.selected } ?: subjects[0].also { it.selected = true }
    if (subject.items.none { it.isSelected }) subject.items[0].isSelected = true
    val fonts = ShareCardRepository(activity).getFontList()
    // as markSelectedTypeface marks it (called here in place: Robolectric loads package kotlin outside the app's loader)
    val typeface = sp.getString(KEY_TYPEFACE, "思源宋体")!!
    fonts.forEach { it.enabled = it.name == typeface }
    if (fonts.none { it.enabled }) fonts.firstOrNull()?.enabled = true
    viewModel.isChecked = sp.getBoolean(KEY_APPEND_MARKETING, true)
    viewModel.isHighlighted = sp.getBoolean(KEY_APPEND_IDEA, true)
    viewModel.subjectList.run { clear(); addAll(subjects); viewModel.subjectListLiveData.value = this }
    viewModel.cardList.run { clear(); addAll(subject.items); viewModel.cardListLiveData.value = this }
    viewModel.typefaceList.run { clear(); addAll(fonts); viewModel.typefaceListLiveData.value = this }
}

/** Saves the card and typeface picked and the two switches, and hands them to the share card. */
fun SharePresenter.applySelectedItems(cardBg: Card, font: TypefaceItem, isCheckedInfo: Boolean, isAttachTimeStamp: Boolean) {
    val subject = viewModel.subjectList.firstOrNull { cardBg in it.items }
    PreferenceStore.getInstance(App.get()).sp.edit {
        subject?.let { putString(KEY_SUBJECT, it.title) }
        putString(KEY_STYLE, cardBg.name)
        putString(KEY_TYPEFACE, font.name)
        putBoolean(KEY_APPEND_MARKETING, isCheckedInfo)
        putBoolean(KEY_APPEND_IDEA, isAttachTimeStamp)
    }
    LiveEventBus.get<Any>("action_share_setting_sheet_fragment_2_share_card_presenter")
        .post(ShareCardSettingEvent(cardBg, font, isAttachTimeStamp, isCheckedInfo))
}

/** The two switches alone: with the card and typeface picked in the sheet, as above; before its lists load, saved alone. */
fun SharePresenter.applySelectedItems(isCheckedInfo: Boolean, isAttachTimeStamp: Boolean) {
    val card = viewModel.cardList.firstOrNull { it.isSelected }
    val font = viewModel.typefaceList.firstOrNull { it.enabled }
    if (card != null && font != null) {
        applySelectedItems(card, font, isCheckedInfo, isAttachTimeStamp)
    } else {
        PreferenceStore.getInstance(App.get()).sp.edit {
            putBoolean(KEY_APPEND_MARKETING, isCheckedInfo)
            putBoolean(KEY_APPEND_IDEA, isAttachTimeStamp)
        }
    }
}
