/*
 * Holds the helpers behind the note screens and their share-card settings sheet. Some helpers open
 * the relevant and review edit activities, and others build list and chapter fragments with their
 * ids in an argument bundle. For sharing, each subject carries its own cards, and both subjects
 * and typefaces carry selection flags; the find helpers pick the first flagged entry.
 * refreshShareState copies that selection into the ListViewModel and a new
 * ShareSettingSheetUiState, saveShareSettings stores the latest choices, and postShareCardState
 * sends them to the presenter. ShareSettingSheet only draws the UI state and reports each tap
 * through its callbacks; the caller changes the lists and calls these helpers again.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.SelectableItems
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.solnoro.helper.PremiumHelper as VipHelper
import com.lorrovik.solnoro.helper.plainCardColors
import com.lorrovik.solnoro.helper.shareCardColors
import com.lorrovik.solnoro.ui.compose.components.AppBottomSheet
import com.lorrovik.solnoro.ui.compose.components.CardMode
import com.lorrovik.solnoro.ui.compose.components.SelectableCard
import com.lorrovik.solnoro.ui.compose.components.BottomSheetAction as SheetAction
import com.lorrovik.solnoro.viewmodel.data.ListViewModel

import event.ShareCardSettingEvent
import okio.ByteString.Companion.decodeBase64
import app.card.Card
import app.settings.PreferenceStore
import theme.CardPalette
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.defaultTextStyle
import widget.AppSwitch

import java.nio.charset.Charset

/**
 * No new-task flag is set, so context should be an Activity. The three Long extras are read by the
 * receiver under these exact key names.
 */
internal fun startRelevantEdit(context: Context, bookId: Long, categoryId: Long, contentId: Long) {
    val intentStartRelevant = Intent(context, RelevantEditActivity::class.java)
    intentStartRelevant.putExtra("bookId", bookId)
    intentStartRelevant.putExtra("categoryId", categoryId)
    intentStartRelevant.putExtra("contentId", contentId)
    context.startActivity(intentStartRelevant)
}

/**
 * Uses the same key scheme as startRelevantEdit; "bookId" must match what ReviewEditActivity
 * reads.
 */
internal fun startReviewEdit(context: Context, bookId: Long, reviewId: Long) {
    val intent = Intent(context, ReviewEditActivity::class.java)
    intent.putExtra("reviewId", reviewId)
    intent.putExtra("bookId", bookId)
    context.startActivity(intent)
}

/**
 * 发布分享卡数据变化 → EventBus → Presenter
 */
internal fun postShareCardState(
    authorList: List<SelectableItems<Card>>,
    typefaceList: List<FontItem>,
    state: MutableState<ShareSettingSheetUiState>
) {
    // Nothing is posted unless the selected subject has a selected card and some typeface is
    // enabled; if either is missing, the call returns silently.
    val selectedCard = findSelectedCard(authorList) ?: return
    val selectedTypeface = findSelectedTypeface(typefaceList) ?: return
    ("action_share_setting_sheet_fragment_2_share_card_presenter").let {
        // The channel string must match the one the presenter subscribes to. Both flags are read
        // from state at post time, so update state before posting if they changed.
        LiveEventBus.get<Any>(it)
            .post(
                ShareCardSettingEvent(
                    selectedCard, selectedTypeface,
                    state.value.isShareIdea, state.value.isShareQRCode
                )
            )
    }
}

/**
 * 保存分享设置到 SP
 */
internal fun saveShareSettings(
    prefs: PreferenceStore,
    state: MutableState<ShareSettingSheetUiState>,
    selectedAuthor: String = "",
    selectedTag: String = "",
    isAppendIdea: Boolean = state.value.isShareIdea,
    isAppendMarketing: Boolean = state.value.isShareQRCode
) {
    // Blank names are skipped, so the empty defaults never overwrite the last stored subject or
    // style. Both booleans are written on every call, each in its own edit block.
    if (selectedAuthor.isNotBlank()) {
        prefs.sp.edit { putString("key_share_card_latest_selected_subject", selectedAuthor) }
    }
    if (selectedTag.isNotBlank()) {
        prefs.sp.edit { putString("key_share_card_latest_selected_style", selectedTag) }
    }
    prefs.sp.edit { putBoolean("key_share_card_latest_is_append_idea", isAppendIdea) }
    prefs.sp.edit { putBoolean("key_share_card_latest_is_append_marketing", isAppendMarketing) }
}

/**
 * 从数据列表重新填充 ListViewModel 并更新分享设置状态
 */
internal fun refreshShareState(
    authorList: List<SelectableItems<Card>>,
    typefaceList: List<FontItem>,
    viewModel: ListViewModel,
    state: MutableState<ShareSettingSheetUiState>,
    cancelSelected: Boolean = state.value.isShareIdea,
    shareQRCode: Boolean = state.value.isShareQRCode,
    shareWrapperWidth: Int = state.value.activationVersion
) {
    // Copies the lists, so later changes to the caller's lists don't reach the view model or the
    // new state.
    val authors = authorList.toList()
    // Finds the selected subject twice. With no selection, the subject and card names become empty
    // and the card list is empty. For example, subjects [A, B(selected, cards c1, c2 selected)]
    // give author "B", cards [c1, c2] and card "c2".
    val author = findSelectedSubject(authorList)?.title ?: ""
    val cards = findSelectedSubject(authorList)?.items?.toList() ?: emptyList()
    val sources = typefaceList.toList()
    val source = findSelectedTypeface(typefaceList)?.name ?: ""
    val card = findSelectedCard(authorList)?.name ?: ""

    // run yields addAll's Boolean, so also reassigns the same list object to the LiveData to
    // notify observers. LiveData's value setter must be called on the main thread.
    viewModel.authorList.run {
        clear()
        addAll(authors)
    }.also { viewModel.authorListLiveData.value = viewModel.authorList }

    viewModel.tagList.run {
        clear()
        addAll(cards)
    }.also { viewModel.tagListLiveData.value = viewModel.tagList }

    viewModel.sourceList.run {
        clear()
        addAll(sources)
    }.also { viewModel.sourceListLiveData.value = viewModel.sourceList }

    // cancelSelected becomes isShareIdea and shareWrapperWidth becomes activationVersion. Each
    // flag argument defaults to the current state, so omitted flags keep their values.
    val newState = ShareSettingSheetUiState(
        subjects = authors, cards = cards, typefaces = sources,
        selectedSubjectName = author, selectedCardName = card, selectedTypefaceName = source,
        isShareIdea = cancelSelected, isShareQRCode = shareQRCode, activationVersion = shareWrapperWidth
    )
    // Assigns a new instance, not a mutated one, so composables reading state see the change.
    state.value = newState
}

/**
 * Returns the first enabled typeface, even if several are enabled; returns null for an empty list
 * or when none is enabled.
 */
internal fun findSelectedTypeface(typefaceList: List<FontItem>): FontItem? {
    for (typeface in typefaceList) {
        if (typeface.enabled) return typeface
    }
    return null
}

/**
 * Returns the first subject with selected set, or null if none is selected.
 */
internal fun findSelectedSubject(subjectList: List<SelectableItems<Card>>): SelectableItems<Card>? {
    for (author in subjectList) {
        if (author.selected) return author
    }
    return null
}

/**
 * Searches only the selected subject's cards, so a card flagged in any other subject is ignored.
 * No selected subject means an empty list and a null result.
 */
internal fun findSelectedCard(authorList: List<SelectableItems<Card>>): Card? {
    val cardList = findSelectedSubject(authorList)?.items ?: emptyList<Card>()
    // The first selected card wins when several are flagged.
    for (i in 0 until cardList.size) {
        val card = cardList[i]
        if (card.isSelected) {
            return card
        }
    }
    return null
}

/** The share sheet's updaters' form of [saveShareSettings]: [isEnabled] is the idea flag, [isChecked] the QR code flag. */
internal fun updateShareState(
    prefs: PreferenceStore,
    state: MutableState<ShareSettingSheetUiState>,
    subjectTitle: String = "",
    cardName: String = "",
    isEnabled: Boolean = state.value.isShareIdea,
    isChecked: Boolean = state.value.isShareQRCode
) = saveShareSettings(prefs, state, subjectTitle, cardName, isEnabled, isChecked)

/** The share sheet's updaters' form of [refreshShareState]: [isEnabled] is the idea flag, [isChecked] the QR code flag. */
internal fun updateCardItems(
    authorList: List<SelectableItems<Card>>,
    typefaceList: List<FontItem>,
    viewModel: ListViewModel,
    state: MutableState<ShareSettingSheetUiState>,
    isEnabled: Boolean = state.value.isShareIdea,
    isChecked: Boolean = state.value.isShareQRCode
) = refreshShareState(authorList, typefaceList, viewModel, state, isEnabled, isChecked)

/** The share sheet's updaters' form of [postShareCardState]. */
internal fun refreshItems(
    authorList: List<SelectableItems<Card>>,
    typefaceList: List<FontItem>,
    state: MutableState<ShareSettingSheetUiState>
) = postShareCardState(authorList, typefaceList, state)

/**
 * [refreshShareState] as Java calls it, with the mask of the arguments that take their defaults (16: the idea
 * flag, 32: the QR code flag, 64: the activation version) after them.
 */
fun updateShareSettingState(
    authorList: List<SelectableItems<Card>>,
    typefaceList: List<FontItem>,
    viewModel: ListViewModel,
    state: MutableState<ShareSettingSheetUiState>,
    cancelSelected: Boolean,
    shareQRCode: Boolean,
    shareWrapperWidth: Int,
    defaults: Int
) = refreshShareState(
    authorList, typefaceList, viewModel, state,
    if (defaults and 16 != 0) state.value.isShareIdea else cancelSelected,
    if (defaults and 32 != 0) state.value.isShareQRCode else shareQRCode,
    if (defaults and 64 != 0) state.value.activationVersion else shareWrapperWidth
)

/**
 * The fragment reads "bookId" from its arguments, so the key must match.
 */
fun newReviewListFragment(bookId: Long): ReviewListFragment {
    val fragmentReviewList = ReviewListFragment()
    val bundleReviewListArguments = Bundle()
    bundleReviewListArguments.putLong("bookId", bookId)
    fragmentReviewList.setArguments(bundleReviewListArguments)
    return fragmentReviewList
}

fun newRelevantListFragment(bookId: Long): RelevantListFragment {
    val fragmentRelevantList = RelevantListFragment()
    val bundleRelevantListArguments = Bundle()
    bundleRelevantListArguments.putLong("bookId", bookId)
    fragmentRelevantList.setArguments(bundleRelevantListArguments)
    return fragmentRelevantList
}

/**
 * Passes both the book and the chapter to open; the fragment must read the same two keys.
 */
fun newChapterFragment(bookId: Long, targetChapterId: Long): ChapterFragment {
    val fragmentChapter = ChapterFragment()
    val bundleChapterArguments = Bundle()
    bundleChapterArguments.putLong("bookId", bookId)
    bundleChapterArguments.putLong("targetChapterId", targetChapterId)
    fragmentChapter.setArguments(bundleChapterArguments)
    return fragmentChapter
}

/**
 * Shows the text in a fixed 52×220 dp SelectableCard whose selected state is doesTeachAPP. Despite
 * its name, longClick is wired to onClick, so a plain tap fires it.
 */
@Composable
internal fun CardItem(
    info: String,
    doesTeachAPP: Boolean,
    longClick: () -> Unit
) {
    val colors = plainCardColors(CardPalette.Primary)
    val hGap = dimensionResource(2131165620)
    SelectableCard(
        doesTeachAPP,
        true,
        colors,
        Modifier.padding(horizontal = hGap).size(width = 52.dp, height = 220.dp),
        CardMode.CardWithoutControl,
        onClick = longClick
    ) {
        Text(text = info)
    }
}

/**
 * 标题 + 开关的一行
 */
@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The title has a fixed width, so the switches line up with the controls in ShareCardSection,
    // which uses the same padding, width and spacer.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(2131165483), end = dimensionResource(2131165483)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.width(dimensionResource(2131165686)),
            color = appColors().secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            style = defaultTextStyle()
        )
        Spacer(modifier = Modifier.width(dimensionResource(2131165461)))
        AppSwitch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * A ShareCardSection whose only content is a switch; the title comes from a string resource.
 */
@Composable
fun SwitchSection(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    ShareCardSection(stringResource(2131886805)) {
        AppSwitch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Puts a fixed-width title before the given content, matching SwitchRow so rows in the sheet
 * align.
 */
@Composable
internal fun ShareCardSection(
    title: String,
    items: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(2131165483), end = dimensionResource(2131165483)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.width(dimensionResource(2131165686)),
            color = appColors().secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            style = defaultTextStyle()
        )
        Spacer(modifier = Modifier.width(dimensionResource(2131165461)))
        items()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareSettingSheet(
    uiState: ShareSettingSheetUiState,
    sheetState: SheetState,
    onSubjectClick: (SelectableItems<Card>) -> Unit,
    onCardClick: (Card) -> Unit,
    onTypefaceClick: (FontItem) -> Unit,
    onIdeaChanged: (Boolean) -> Unit,
    onQrCodeChanged: (Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    val selectedSubject = uiState.selectedSubjectName
    // indexOfFirst gives -1 when no subject has that title, and the check below then hides the
    // idea option. For example, subjects [A, B] with B selected give 1; a type-1 card shows the
    // switch, while a type-3 card or subject A hides it.
    val selectedSubjectIndex = uiState.subjects.indexOfFirst { it.title == selectedSubject }
    val selectedCard = uiState.cards.firstOrNull { it.name == uiState.selectedCardName }
    // 非首个主题且卡片类型不为 3 时才显示附加想法选项
    val showIdeaOption = selectedSubjectIndex > 0 && selectedCard != null && selectedCard.type != 3
    val subjectScrollState = rememberScrollState()
    val cardScrollState = rememberScrollState()
    val typefaceScrollState = rememberScrollState()
    // Keyed on the subject name, so changing subject scrolls the card row back to its start for
    // the new cards.
    LaunchedEffect(selectedSubject) {
        cardScrollState.scrollTo(0)
    }
    // The sheet's action button also calls onDismissRequest, so confirming and dismissing take the
    // same path.
    AppBottomSheet(
        stringResource(2131889043),
        sheetState,
        onDismissRequest,
        action = SheetAction(2131231440, stringResource(2131887377), onDismissRequest, true),
        contentPadding = PaddingValues(horizontal = 0.dp)
    ) {
        Column {
            ShareScrollRow(scrollState = subjectScrollState) {
                uiState.subjects.forEach { subject ->
                    CardItem(subject.title, subject.selected) { onSubjectClick(subject) }
                }
            }
            // Each card's highlight comes from its own isSelected flag, not from
            // uiState.selectedCardName.
            ShareScrollRow(scrollState = cardScrollState) {
                uiState.cards.forEachIndexed { index, card ->
                    ShareCardItem(card, card.isSelected, index) { onCardClick(card) }
                }
            }
            ShareScrollRow(scrollState = typefaceScrollState) {
                uiState.typefaces.forEach { typeface ->
                    CardItem(typeface.name, typeface.enabled) { onTypefaceClick(typeface) }
                }
            }
            if (showIdeaOption) {
                SwitchSection(uiState.isShareIdea, onIdeaChanged)
            }
        }
    }
}

/**
 * The caller's modifier is applied before fillMaxWidth and horizontalScroll; children are spaced
 * by a dimension resource.
 */
@Composable
fun ShareScrollRow(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165748))
    ) {
        content()
    }
}

/**
 * Works out whether a members-only card is locked from locally stored values. Each time a
 * members-only card is composed, it also writes the result into VipHelper.vipState. Other cards
 * are never locked.
 */
@Composable
fun ShareCardItem(
    card: Card,
    isSelected: Boolean,
    index: Int,
    onClick: () -> Unit
) {
    val name = card.name
    val colors = shareCardColors(CardPalette.Primary)
    val isLocked: Boolean
    if (card.isVipOnly) {
        // 会员卡片: 根据本地保存的激活信息判断是否已是会员
        val isActivated = App.instance.kv.getBoolean(
            decodeStoreKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
        ) && App.instance.kv.getString(
            decodeStoreKey("59574e6a6233567564413d3d"), ""
        ).orEmpty().isNotBlank() && App.instance.kv.getString(
            decodeStoreKey("636d566d636d567a6146527661325675"), ""
        ).orEmpty().isNotBlank() && App.instance.kv.getString(
            decodeStoreKey("59574e6a5a584e7a564739725a57343d"), ""
        ).orEmpty().isNotBlank()
        // A second way to unlock: a stored code of exactly 10 characters plus a stored true flag.
        val code = App.instance.kv.getString(decodeStoreKey("61325635"), "").orEmpty()
        val isCodeActivated = code.isNotBlank() && code.length == 10 &&
            App.instance.kv.getBoolean(decodeStoreKey("61584e4259335270646d46305a513d3d"), false)
        // Either route unlocks the card.
        val isVip = isActivated || isCodeActivated
        VipHelper.vipState.value = isVip
        isLocked = !isVip
    } else {
        isLocked = false
    }
    val cardSize = dimensionResource(2131165723)
    // Sets the selected semantics and a tag made from the card name, so tests can find each card;
    // the tag is unique only if card names are.
    Column(
        modifier = Modifier
            .width(cardSize)
            .semantics { selected = isSelected }
            .testTag("share_setting_card_" + name),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SelectableCard(
            isSelected,
            true,
            colors,
            Modifier.size(dimensionResource(2131165723)),
            CardMode.CardWithoutControl,
            onClick = onClick
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
                // When locked, a lock icon sits in the card's top-end corner, described by the
                // card name.
                if (isLocked) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = card.name)
                }
            }
        }
        // Type-3 cards get no caption, which matches the sheet hiding the idea switch for them.
        if (card.type != 3) {
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165694)),
                color = appColors().hintText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = defaultTextStyle()
            )
        }
    }
}

/**
 * 将十六进制编码的 Base64 文本还原为存储键
 */
private fun decodeStoreKey(hex: String): String {
    // Expects an even-length hex string: each pair becomes one byte; for example "a3" gives (10
    // shl 4) + 3 = 163, stored as byte -93. A non-hex character makes Character.digit return -1.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // The bytes are read as UTF-8 text and then Base64-decoded by okio. Invalid Base64 gives null,
    // which orEmpty turns into an empty key. Android's default charset is UTF-8.
    val encoded = String(bytes, Charsets.UTF_8)
    return encoded.decodeBase64()?.string(Charset.defaultCharset()).orEmpty()
}
