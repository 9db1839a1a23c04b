/*
 * Names each bottom-sheet modal with a fixed string key and looks up its demo spec on demand. Each
 * constant passes its key to the constructor, getKey returns it unchanged, and getDocs searches
 * the demo list of BottomSheetDefinition for the spec whose modalKey is this constant.
 */
package com.lorrovik.solnoro.ui;

public enum ModalKey {
    EasyModal("easy_modal"),
    AppScaffold("app_scaffold"),
    Menu("bottom_sheet_menu"),
    BookCoverSource("book_cover_source"),
    AIAssistantMenu("ai_assistant_menu"),
    DateTimePicker("date_time_picker"),
    DatePicker("date_picker"),
    TimePicker("time_picker"),
    TemporalInput("temporal_input"),
    ReadingTarget("reading_target"),
    SortRule("sort_rule"),
    UsageTips("usage_tips"),
    NoteEditLayoutMode("note_edit_layout_mode"),
    YearMonthPicker("year_month_picker"),
    BookSearch("book_search"),
    UpdateBookProgress("update_book_progress"),
    ReadingStatusPicker("reading_status_picker"),
    ChapterList("chapter_list"),
    ChapterRemoteSync("chapter_remote_sync"),
    WebDavRemind("webdav_remind"),
    UpdateHistory("update_history"),
    ImagePicker("image_picker"),
    WhiteNoise("white_noise"),
    RelevantCategoryPicker("relevant_category_picker"),
    BookGroupPicker("book_group_picker"),
    CollectionPicker("collection_picker"),
    BookShelfDisplaySetting("bookshelf_display_setting"),
    TimelineFilter("timeline_filter"),
    NewFeatureAnnouncement("new_feature_announcement"),
    BookLens("book_lens"),
    AIWordLookup("ai_word_lookup"),
    AutoTag("auto_tag");

    ModalKey(String key) {
        this.key = key;

    }

    /**
     * Set once per constant by the constructor; no two of the constants shown share a key string.
     */
    private final String key;

    public final String getKey() {
        return key;
    }

    /** This key's entry in the playground's demo list (BottomSheetDefinition.demoItems): its title and subtitle. */
    public final BottomSheetDemoSpec getDocs() {
        // Linear scan that returns the first spec pointing at this constant, so if two specs
        // match, the earlier one wins; nothing is cached, so each call walks the list again.
        for (BottomSheetDemoSpec spec : BottomSheetDefinition.INSTANCE.getDemoItems()) {
            if (spec.modalKey == this) {
                return spec;
            }
        }
        // Reached when no spec names this constant; the message is the key string, e.g. "auto_tag"
        // for AutoTag.
        throw new java.util.NoSuchElementException(key);
    }

    public static kotlin.enums.EnumEntries getEntries() { return $ENTRIES; }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
