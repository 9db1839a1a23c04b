package com.lorrovik.solnoro.ui

// Builds the list of demo bottom sheet entries, in display order.
object BottomSheetDefinition {
    /**
     * The list is built once, when the object is first accessed, and then shared by every caller;
     * listOf gives a read-only List, so entries cannot be added or reordered at run time. Each
     * entry pairs a ModalKey with the title and subtitle shown for it, and every key here appears
     * exactly once. A ModalKey that is not written into this list gets no entry, so a new sheet
     * must be added here by hand at the position where it should appear. Most titles repeat the
     * name of the sheet they demonstrate, but the DateTimePicker and ReadingTarget entries both
     * start with "TemporalInput" and are told apart only by the text after it.
     */
    val demoItems: List<BottomSheetDemoSpec> = listOf(
        BottomSheetDemoSpec(
            modalKey = ModalKey.EasyModal,
            title = "EasyModalBottomSheet",
            subtitle = "基础 ModalBottomSheet 容器"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AppScaffold,
            title = "AppBottomSheetScaffold",
            subtitle = "标准标题、内容和底部操作区"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.Menu,
            title = "BottomSheetMenu",
            subtitle = "通用菜单类 Sheet"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookCoverSource,
            title = "BookCoverSourceBottomSheet",
            subtitle = "书封面来源菜单"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AIAssistantMenu,
            title = "AIAssistantMenuBottomSheet",
            subtitle = "AI 助手操作入口"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.DateTimePicker,
            title = "TemporalInput 日期时间",
            subtitle = "日期时间选择与输入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.DatePicker,
            title = "DatePickerBottomSheetContent",
            subtitle = "兼容日期选择内容"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.TimePicker,
            title = "TimePickerBottomSheetContent",
            subtitle = "兼容时长选择内容"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.TemporalInput,
            title = "TemporalInputBottomSheet",
            subtitle = "统一日期时间输入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ReadingTarget,
            title = "TemporalInput 阅读目标",
            subtitle = "阅读目标时长选择与输入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.SortRule,
            title = "SortRuleBottomSheet",
            subtitle = "排序规则选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.UsageTips,
            title = "UsageTipsBottomSheet",
            subtitle = "使用提示说明"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.NoteEditLayoutMode,
            title = "NoteEditLayoutModeBottomSheet",
            subtitle = "笔记编辑布局模式"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.YearMonthPicker,
            title = "YearMonthPickerBottomSheet",
            subtitle = "年月选择器"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookSearch,
            title = "BookSearchBottomSheet",
            subtitle = "书籍搜索选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.UpdateBookProgress,
            title = "UpdateBookProgressBottomSheet",
            subtitle = "更新阅读进度"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ReadingStatusPicker,
            title = "ReadingStatusPickerBottomSheet",
            subtitle = "阅读状态选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ChapterList,
            title = "ChapterListBottomSheet",
            subtitle = "章节列表选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ChapterRemoteSync,
            title = "ChapterRemoteSyncBottomSheet",
            subtitle = "远程章节导入"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.WebDavRemind,
            title = "WebDavRemindBottomSheet",
            subtitle = "WebDAV 提醒说明"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.UpdateHistory,
            title = "UpdateHistoryBottomSheet",
            subtitle = "更新历史说明"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.ImagePicker,
            title = "ImagePickerBottomSheet",
            subtitle = "图片背景选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.WhiteNoise,
            title = "WhiteNoiseListBottomSheet",
            subtitle = "白噪声选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.RelevantCategoryPicker,
            title = "RelevantCategoryPickerBottomSheet",
            subtitle = "相关内容分类选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookGroupPicker,
            title = "BookGroupPickerBottomSheetContent",
            subtitle = "书籍分组选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.CollectionPicker,
            title = "CollectionPickerBottomSheetContent",
            subtitle = "书单选择"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookShelfDisplaySetting,
            title = "BookShelfDisplaySettingBottomSheet",
            subtitle = "书架展示设置"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.TimelineFilter,
            title = "TimelineFilterBottomSheet",
            subtitle = "时间线筛选"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.NewFeatureAnnouncement,
            title = "NewFeatureAnnouncementSheet",
            subtitle = "新功能公告"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.BookLens,
            title = "BookLensBottomSheet",
            subtitle = "AI 书摘解释"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AIWordLookup,
            title = "AIWordLookupBottomSheet",
            subtitle = "AI 单词查询"
        ),
        BottomSheetDemoSpec(
            modalKey = ModalKey.AutoTag,
            title = "AutoTagBottomSheet",
            subtitle = "AI 自动标签"
        )
    )
}
