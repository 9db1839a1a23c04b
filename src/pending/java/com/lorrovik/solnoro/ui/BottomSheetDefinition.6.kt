package com.lorrovik.solnoro.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import autotag.AutoTagUiState
import app.ai.TagSuggestion
import chaptersync.ChapterRemoteSyncSheet
import com.lorrovik.common.model.vo.BookShelfDisplayMode
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.openai_sdk.AiResponseContent
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheet
import com.lorrovik.solnoro.ui.book.bottom_sheet.SubmitProgressSheet
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateProgressState
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiChatSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiNoteSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiToolsBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.AnnouncementContent
import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookCoverSourceSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ChapterListSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ModeSelectSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MonthPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRuleSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.UsageTipsSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonthPickerQuickAction
import com.lorrovik.solnoro.ui.compose.components.AppBottomSheetScaffold
import com.lorrovik.solnoro.ui.compose.components.EasyBottomSheet
import com.lorrovik.solnoro.ui.compose.model.UsageTipData
import com.lorrovik.solnoro.ui.compose.temporal.TemporalDuration
import com.lorrovik.solnoro.ui.compose.temporal.TemporalDurationPreset
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputBottomSheet
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputMode
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.AddToCollectionSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSettingsSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.StableList
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterSheet
import com.lorrovik.solnoro.ui.note.compose.CategoryPickerSheet
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistorySheet
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindSheet
import imagepicker.ImagePickerSheet
import timelinefilter.TimelineFilterType
import whitenoise.WhiteNoiseSheet
import java.util.Calendar

/**
 * Shows the demo bottom sheet that belongs to [type].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBottomSheet(
    type: BottomSheetType,
    onDismiss: () -> Unit,
    onAction: (String) -> Unit
) {
    // One sheet state serves every branch below. Skipping the partially expanded stop means each
    // sheet opens fully expanded and a downward drag hides it rather than stopping halfway.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The time is captured once per composition and reused by every date picker below.
    // Recompositions therefore keep the same initial value instead of moving it forward each time.
    val currentTimeMillis = remember { System.currentTimeMillis() }

    // Each branch has its own remembered state. Switching to a different type drops that state, so
    // returning to a type starts again from the initial values written here.
    when (type) {
        // ======================== 1. 基础容器 ========================
        BottomSheetType.EasyModal -> EasyBottomSheet(
            state = state,
            onDismiss = onDismiss,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) { Text(text = type.docs.description) }
        // The OK button only reports "confirm". Closing the sheet is left to onDismiss.
        BottomSheetType.AppScaffold -> AppBottomSheetScaffold(
            title = "标准 Sheet",
            sheetState = state,
            onDismiss = onDismiss,
            bottomBar = {
                TextButton(onClick = { onAction("confirm") }) { Text(text = "OK") }
            }
        ) { Text(text = "Content") }

        // ======================== 2. 通用交互 & 菜单 ========================
        BottomSheetType.Menu -> MenuBottomSheet(
            title = "操作菜单",
            options = createAddBookOptions(),
            sheetState = state,
            onDismiss = onDismiss,
            onActionClick = { _, option -> onAction(option.toString()) }
        )
        BottomSheetType.BookCoverSource -> BookCoverSourceSheet(
            title = "封面来源",
            options = createAddBookOptions(),
            sheetState = state,
            onDismiss = onDismiss,
            onActionClick = { _, option -> onAction(option.toString()) }
        )
        // Unlike the other sheets, this one closes itself after reporting the tool, so a single
        // tap both reports the choice and dismisses the sheet.
        BottomSheetType.AIAssistantMenu -> AiToolsBottomSheet(
            sheetState = state,
            onDismiss = onDismiss,
            onToolClick = {
                onAction(it.name)
                onDismiss()
            }
        )

        // ======================== 3. 数据录入 & 选择 ========================
        BottomSheetType.DateTimePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DateTimeMinute,
                title = "日期时间",
                initialTimeMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        BottomSheetType.DatePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.Date,
                title = "日期选择",
                initialTimeMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // Duration mode uses the reading-duration presets. The initial TemporalDuration is 5400L.
        BottomSheetType.TimePicker -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DurationMinute,
                title = "时长选择",
                initialDuration = TemporalDuration(5400L),
                durationPreset = TemporalDurationPreset.ReadingDuration
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        BottomSheetType.TemporalInput -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DateTimeMinute,
                title = "日期时间输入",
                initialTimeMillis = currentTimeMillis
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        // This is the same duration mode and preset as the time picker, but it starts from 2700L.
        BottomSheetType.ReadingTarget -> TemporalInputBottomSheet(
            config = TemporalInputConfig(
                mode = TemporalInputMode.DurationMinute,
                title = "阅读目标",
                initialDuration = TemporalDuration(2700L),
                durationPreset = TemporalDurationPreset.ReadingDuration
            ),
            sheetState = state,
            onDismiss = onDismiss,
            onConfirm = { onAction(it.toString()) }
        )

        BottomSheetType.SortRule -> {
            // The index starts at 1 and changes only when the user applies a choice. It keeps the
            // last applied index for as long as this type stays shown.
            var selectedSortIndex by remember { mutableIntStateOf(1) }
            SortRuleSheet(
                title = "排序规则",
                selectedIndex = selectedSortIndex,
                options = createSortOptions(),
                sheetState = state,
                onDismiss = onDismiss,
                onApply = {
                    selectedSortIndex = it
                    onAction(it.toString())
                }
            )
        }
        BottomSheetType.UsageTips -> {
            var expanded by remember { mutableStateOf(false) }
            UsageTipsSheet(
                sheetState = state,
                title = "使用提示",
                tips = UsageTipData.tips,
                expanded = expanded,
                onExpandedChange = { expanded = it },
                onDismiss = onDismiss
            )
        }
        BottomSheetType.NoteEditLayoutMode -> {
            var selectedMode by remember { mutableIntStateOf(0) }
            // The layout mode starts at 0 and is stored only on confirm. Dismissing without
            // confirming leaves it unchanged.
            ModeSelectSheet(
                selectedMode = selectedMode,
                sheetState = state,
                onDismiss = onDismiss,
                onConfirm = {
                    selectedMode = it
                    onAction(it.toString())
                }
            )
        }
        BottomSheetType.YearMonthPicker -> {
            val tabs = createTimelineTabs()
            // Both the selected and the latest selectable month start at the current month
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 is added to get 1..12. In January it returns 0,
            // giving YearMonth(year, 1). These values are not remembered, so they are read again
            // on every recomposition.
            val selectedMonth = YearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            val maxCalendar = Calendar.getInstance()
            // The maximum month is read separately but is the same month as the selection. The
            // picker therefore opens at its upper limit.
            val maxMonth = YearMonth(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH) + 1)
            MonthPickerSheet(
                tabs = tabs,
                selectedMonth = selectedMonth,
                maxMonth = maxMonth,
                title = "选择年月",
                quickAction = YearMonthPickerQuickAction("回到本月"),
                sheetState = state,
                onDismiss = onDismiss,
                onQuickActionClick = { onAction("current_month") },
                onConfirm = { onAction(it.toString()) }
            )
        }
        BottomSheetType.BookSearch -> {
            // The search state lives here, and every callback replaces it with a copy that changes
            // one field. Scan, manual add and open-page are only reported through onAction and
            // never change the state.
            var searchUiState by remember { mutableStateOf(createBookSearchUiState()) }
            BookSearchSheet(
                uiState = searchUiState,
                sheetState = state,
                onQueryChange = { searchUiState = searchUiState.copy(query = it) },
                onClearQuery = { searchUiState = searchUiState.copy(query = "") },
                onSourceChange = { searchUiState = searchUiState.copy(source = it) },
                onScanClick = { onAction("scan") },
                onResultClick = { searchUiState = searchUiState.copy(selectedResult = it) },
                onManualAddClick = { onAction("manual_add") },
                onOpenSearchPage = { onAction("open_search_page") },
                onDismiss = onDismiss
            )
        }
        // A new UpdateProgressState is built from createTestBook() on every recomposition. Confirm
        // reports progress and note joined by a space.
        BottomSheetType.UpdateBookProgress -> SubmitProgressSheet(
            progressState = UpdateProgressState(createTestBook()),
            sheetState = state,
            onConfirm = { progress, note -> onAction("$progress $note") },
            onDismiss = onDismiss
        )
        // The sheet opens at status index 2 with progress 80 and the captured current time. It
        // reports all three joined by spaces.
        BottomSheetType.ReadingStatusPicker -> ReadingStatusSheet(
            sheetState = state,
            initialStatusIndex = 2,
            initialDate = currentTimeMillis,
            initialProgress = 80,
            onConfirm = { status, date, progress -> onAction("$status $date $progress") },
            onAction = onAction,
            onDismiss = onDismiss
        )
        BottomSheetType.ChapterList -> {
            // The sheet receives the MutableState itself rather than a value and a callback, so it
            // can change the expanded flag directly.
            val expandedState = remember { mutableStateOf(false) }
            ChapterListSheet(
                sheetState = state,
                expandedState = expandedState,
                chapters = createChapterTree(),
                currentChapterId = 2L,
                onChapterSelect = { onAction(it.toString()) },
                onChapterLongClick = { onAction(it.toString()) },
                onDismiss = onDismiss,
                onAction = onAction
            )
        }
        BottomSheetType.ChapterRemoteSync -> {
            // The sync state is held locally, and each callback copies it with one field changed.
            // Opening the recommended source reports the whole current state as a string.
            var syncUiState by remember { mutableStateOf(createChapterRemoteSyncUiState()) }
            ChapterRemoteSyncSheet(
                uiState = syncUiState,
                sheetState = state,
                onQueryChange = { syncUiState = syncUiState.copy(query = it) },
                onSourceSelect = { syncUiState = syncUiState.copy(selectedSource = it) },
                onRetry = { syncUiState = syncUiState.copy(isLoading = true) },
                onClearQuery = { syncUiState = syncUiState.copy(query = "") },
                onOpenRecommendedSourcePage = { onAction(syncUiState.toString()) },
                onDismissRequest = onDismiss
            )
        }
        BottomSheetType.WebDavRemind -> WebDavRemindSheet(
            sheetState = state,
            onDismissRequest = onDismiss
        )
        BottomSheetType.UpdateHistory -> UpdateHistorySheet(
            versions = createVersionLogs(),
            sheetState = state,
            onDismiss = onDismiss
        )

        // Single selection with nothing preselected, opening at index 0.
        BottomSheetType.ImagePicker -> ImagePickerSheet(
            items = createImagePickerItems(),
            multiSelect = false,
            selectedItem = null,
            initialIndex = 0,
            sheetState = state,
            onAddClick = { onAction("add") },
            onItemClick = { onAction(it.toString()) },
            onDismiss = onDismiss
        )

        // Plan 1 starts selected and nothing is playing.
        BottomSheetType.WhiteNoise -> WhiteNoiseSheet(
            plans = createSamplePlans(),
            initialSelectedPlanId = 1L,
            isPlaying = false,
            playingPlan = null,
            initialIndex = 0,
            sheetState = state,
            onCreatePlanClick = { onAction("create_plan") },
            onPlanSelect = { onAction(it.toString()) },
            onDismiss = onDismiss
        )

        BottomSheetType.RelevantCategoryPicker -> CategoryPickerSheet(
            tabs = createAddBookOptions(),
            title = "选择分类",
            sheetState = state,
            onDismiss = onDismiss,
            onManageClick = { onAction("manage") },
            onCategorySelect = { _, category -> onAction(category.toString()) }
        )

        BottomSheetType.BookGroupPicker -> {
            val groups = remember {
                createBookGroups().map {
                    GroupPickerItem(it.id, it.name, it.books.size)
                }
            }
            // groups.first() throws on an empty list, so createBookGroups() must return at least
            // one group. The groups are remembered so the selected item keeps pointing into the
            // same list across recompositions.
            var selectedGroup by remember { mutableStateOf(groups.first()) }
            var mode by remember { mutableIntStateOf(0) }
            GroupPickerSheet(
                sheetState = state,
                groups = StableList(groups),
                selectedGroup = selectedGroup,
                mode = mode,
                onSearchTextChange = {},
                onToggleMode = { mode = if (mode == 0) 1 else 0 },
                onCreateGroupClick = { onAction("create_group") },
                onManageClick = { onAction("manage_group") },
                onGroupSelected = { selectedGroup = it },
                onClearClick = { onAction("clear") },
                onConfirm = { onAction(selectedGroup.toString()) },
                onDismiss = onDismiss
            )
        }
        BottomSheetType.CollectionPicker -> {
            // first() throws on an empty list, so createCollections() must return at least one
            // collection.
            var selectedCollection by remember { mutableStateOf(createCollections().first()) }
            AddToCollectionSheet(
                title = "加入书单",
                sheetState = state,
                searchText = "",
                collections = StableList(createCollections()),
                selectedCollection = selectedCollection,
                isProvider17 = false,
                onSearchTextChange = {},
                onCreateClick = { onAction("create_collection") },
                onCollectionSelect = { selectedCollection = it },
                onManageClick = { onAction("manage_collection") },
                onConfirm = { onAction(selectedCollection.toString()) },
                onDismissRequest = onDismiss
            )
        }
        BottomSheetType.BookShelfDisplaySetting -> {
            // Setting, display mode and visibility are each held separately, and each sheet
            // callback writes its own value back.
            var shelfSetting by remember { mutableStateOf(createDefaultBookShelfSetting()) }
            var displayMode by remember { mutableStateOf(BookShelfDisplayMode.DEFAULT) }
            var show by remember { mutableStateOf(true) }
            BookShelfSettingsSheet(
                bookShelfDisplaySetting = shelfSetting,
                displayMode = displayMode,
                show = show,
                currentTabIndex = 4,
                sheetState = state,
                onSettingChange = { shelfSetting = it },
                onDisplayModeChange = { displayMode = it },
                onShowChange = { show = it },
                onReset = { onAction("reset") },
                onDismiss = onDismiss
            )
        }
        BottomSheetType.TimelineFilter -> {
            // The tab starts at 1 and the filter starts at ALL. Both change together, and only
            // when the user applies.
            var selectedTab by remember { mutableIntStateOf(1) }
            var filterType by remember { mutableStateOf(TimelineFilterType.ALL) }
            TimelineFilterSheet(
                sheetState = state,
                tabs = createTimelineFilterItems(),
                selectedTab = selectedTab,
                filterType = filterType,
                onDismissRequest = onDismiss,
                onApplyRequest = { tabIndex, filter ->
                    selectedTab = tabIndex
                    filterType = filter
                    onAction("apply")
                }
            )
        }
        // latest is the first changelog entry, so createChangelog() must not be empty. The full
        // list is built again for changeLog.
        BottomSheetType.NewFeatureAnnouncement -> AnnouncementContent(
            latest = createChangelog().first(),
            changeLog = createChangelog(),
            onMarkAllReadRequest = { onAction(it.toString()) },
            onDismissRequest = onDismiss,
            sheetState = state
        )

        // ======================== 5. AI 智能助手 ========================
        BottomSheetType.BookLens -> AiNoteSheet(
            sheetState = state,
            note = createTestNote(),
            title = "AI 书摘解释",
            modelName = "Demo Model",
            content = AiResponseContent("这段书摘强调：好的记录应该保留上下文，并让之后的回顾更轻松。"),
            onActionClick = { action, text -> onAction("$action $text") },
            onStopStreamRequest = { onAction("stop") },
            onDismissRequest = onDismiss
        )
        BottomSheetType.AIWordLookup -> AiChatSheet(
            sheetState = state,
            selectedWord = "serendipity",
            modelName = "Demo Model",
            content = AiResponseContent("**serendipity**：意外发现美好事物的能力或运气。"),
            onStopStreamRequest = { onAction("stop") },
            onDismissRequest = onDismiss
        )
        // The state holds one filled suggestion and one default TagSuggestion(), so the sheet
        // shows both a populated row and an empty one.
        BottomSheetType.AutoTag -> AutoTagBottomSheet(
            sheetState = state,
            noteTitle = "自动标签",
            modelName = "Demo Model",
            uiState = AutoTagUiState(
                listOf(
                    TagSuggestion("阅读方法", "内容讨论了记录和回顾方式", true, true),
                    TagSuggestion()
                )
            ),
            onStopStreamRequest = { onAction("stop") },
            onApplyRequest = { onAction(it.toString()) },
            onDismissRequest = onDismiss
        )
    }
}
