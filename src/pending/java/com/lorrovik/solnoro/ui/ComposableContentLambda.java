/*
 * Packages one composable call and its captured arguments into a two-argument callable that a
 * Compose runtime can invoke later with a Composer and a changed-flags value. Each constructor
 * stores up to three object captures, one boolean and one int, and fixes or receives a branch
 * number. invoke reads that number once and casts the captures back to the types its branch
 * expects. It then forwards them to one screen-specific composable and always returns
 * Unit.INSTANCE. Branch 4 builds its column layout node inline instead of calling a single
 * composable.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.material.MaterialText;

import com.lorrovik.common.model.vo.BookActionMenuSettingItem;
import com.lorrovik.common.model.vo.Bookshelf;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem;
import com.lorrovik.data.repository.ChapterDeleteAction;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt;
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterCapsuleKt;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterLocatorEntry;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.StringMethodInvoker;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.SettingScreens;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

import core.GenericLambda;
import kotlin.Unit;
import functions.ActionLambda;
import functions.ConsumerLambda;
import functions.TwoArgLambda;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import modifiers.ModifierMaterializer;
import preview.PreviewGenerator;
import textunit.TextUnitChecks;
import com.lorrovik.solnoro.ui.compose.theme.AppColors;
import theme.TextSizeValues;
import app.theme4.TextSizes;
import unitmath.TextUnitMath;

import java.util.ArrayList;
import java.util.List;

/**
 * 以 (Composer, changed) 为参数的组合 lambda，按 {@code caseId} 分派到对应的 composable，
 * 各构造器保存不同入口的捕获参数。
 */
public final class ComposableContentLambda implements TwoArgLambda {

    /**
     * Branch selector read by invoke; 0 to 14 pick explicit cases and any other value, including
     * the 15 set by the history-activity constructor, falls to the default branch.
     */
    public final int caseId;
    /**
     * Int captured at construction; most branches pass it to the Compose runtime's
     * updateChangedFlags after OR-ing in bit 0, while branches 1, 3, 4, 8, 9 and default pass it
     * to the target composable as an ordinary argument instead.
     */
    public final int changedFlags;
    /**
     * Holds the leading payload, usually a String, item, activity, fragment or callback; its
     * runtime type must match the cast in the branch chosen by caseId, or invoke throws
     * ClassCastException.
     */
    public final Object firstCapture;
    /**
     * Boolean forwarded unchanged to every branch's target composable; invoke never tests it
     * itself.
     */
    public final boolean flagCapture;
    /**
     * Holds the callback in nearly every branch, but branch 7 stores a Chapter here and branch 13
     * a preview generator, so its meaning depends entirely on caseId.
     */
    public final Object secondCapture;
    /**
     * Third payload, such as a Modifier, a second callback, a bookshelf or the owning activity;
     * invoke casts it per branch just like the other two captures.
     */
    public final Object thirdCapture;

    /**
     * Fixes branch 3: the delete action goes to firstCapture, the callback to secondCapture and
     * the modifier to thirdCapture, matching the casts that branch applies before calling the
     * chapter delete dialog.
     */
    public ComposableContentLambda(int changed,
                                   ChapterDeleteAction action,
                                   boolean flag,
                                   ActionLambda callback,
                                   androidx.compose.ui.Modifier modifier,
                                   int defaultMask) {
        this.caseId = 3;
        this.changedFlags = changed;
        this.firstCapture = action;
        this.flagCapture = flag;
        this.secondCapture = callback;
        this.thirdCapture = modifier;
    }

    /**
     * Fixes branch 9; the two consumer callbacks go to firstCapture and thirdCapture and the
     * action callback to secondCapture, in the order the reading-chart branch reads them back.
     */
    public ComposableContentLambda(int changed,
                                   boolean flag,
                                   ConsumerLambda firstCallback,
                                   ConsumerLambda secondCallback,
                                   ActionLambda callback,
                                   int defaultMask) {
        this.caseId = 9;
        this.changedFlags = changed;
        this.flagCapture = flag;
        this.firstCapture = firstCallback;
        this.thirdCapture = secondCallback;
        this.secondCapture = callback;
    }

    /**
     * Fixes branch 1; the modifier, label and click callback land in third, first and second
     * captures, and the int changed value is later passed straight to the detail item as its own
     * argument.
     */
    public ComposableContentLambda(androidx.compose.ui.Modifier modifier,
                                   int changed,
                                   String text,
                                   boolean flag,
                                   ActionLambda callback,
                                   int defaultMask) {
        // Fixes branch 1; the modifier, label and click callback go to the third, first and second
        // captures, and invoke later passes the stored int to the detail item as a plain argument.
        this.caseId = 1;
        this.thirdCapture = modifier;
        this.changedFlags = changed;
        this.firstCapture = text;
        this.flagCapture = flag;
        this.secondCapture = callback;
    }

    public ComposableContentLambda(androidx.compose.ui.Modifier modifier,
                                   Chapter chapter,
                                   String text,
                                   boolean flag,
                                   int changed) {
        // Branch 7 is the one case where secondCapture holds a data object, a Chapter, rather than
        // a callback.
        this.caseId = 7;
        this.thirdCapture = modifier;
        this.secondCapture = chapter;
        this.firstCapture = text;
        this.flagCapture = flag;
        this.changedFlags = changed;
    }

    /**
     * Fixes branch 8; the fragment is the receiver whose category list content is rendered, and
     * its two consumer callbacks are split across thirdCapture and secondCapture.
     */
    public ComposableContentLambda(RelatedNoteCategoriesFragment fragment,
                                   boolean flag,
                                   int changed,
                                   ConsumerLambda firstCallback,
                                   ConsumerLambda secondCallback,
                                   int defaultMask) {
        this.caseId = 8;
        this.firstCapture = fragment;
        this.flagCapture = flag;
        this.changedFlags = changed;
        this.thirdCapture = firstCallback;
        this.secondCapture = secondCallback;
    }

    public ComposableContentLambda(ReadingTimeRecordHistoryActivity activity,
                                   String text,
                                   int changed,
                                   boolean flag,
                                   ConsumerLambda callback,
                                   int defaultMask) {
        // No explicit case handles 15, so this value reaches the default branch, which expects
        // exactly these capture types: the activity in third, text in first and a consumer in
        // second.
        this.caseId = 15;
        this.thirdCapture = activity;
        this.firstCapture = text;
        this.changedFlags = changed;
        this.flagCapture = flag;
        this.secondCapture = callback;
    }

    /**
     * Caller-chosen branch number; its layout (first object, third object, action callback in
     * second) fits branches such as 0, 2, 6, 10 and 11, and a mismatched number only fails later
     * when invoke casts.
     */
    public ComposableContentLambda(Object first,
                                   Object third,
                                   boolean flag,
                                   ActionLambda callback,
                                   int changed,
                                   int caseId) {
        this.caseId = caseId;
        this.firstCapture = first;
        this.thirdCapture = third;
        this.flagCapture = flag;
        this.secondCapture = callback;
        this.changedFlags = changed;
    }

    /**
     * Caller-chosen branch number with a String in firstCapture and a general callback in
     * secondCapture; branch 5 reads exactly this layout, casting the callback to a consumer.
     */
    public ComposableContentLambda(Object third,
                                   String text,
                                   boolean flag,
                                   GenericLambda callback,
                                   int changed,
                                   int caseId) {
        this.caseId = caseId;
        this.thirdCapture = third;
        this.firstCapture = text;
        this.flagCapture = flag;
        this.secondCapture = callback;
        this.changedFlags = changed;
    }

    /**
     * Caller-chosen branch number with objects in first and third and a general callback in
     * second, the layout branches 12, 13 and 14 read back.
     */
    public ComposableContentLambda(Object first,
                                   boolean flag,
                                   Object third,
                                   GenericLambda callback,
                                   int changed,
                                   int caseId) {
        this.caseId = caseId;
        this.firstCapture = first;
        this.flagCapture = flag;
        this.thirdCapture = third;
        this.secondCapture = callback;
        this.changedFlags = changed;
    }

    public ComposableContentLambda(String text,
                                   int changed,
                                   ChapterDeleteAction action,
                                   boolean flag,
                                   ActionLambda callback) {
        // Fixes branch 4, the only branch that checks the incoming changed value and builds a
        // column node itself.
        this.caseId = 4;
        this.firstCapture = text;
        this.changedFlags = changed;
        this.thirdCapture = action;
        this.flagCapture = flag;
        this.secondCapture = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = caseId;
        int flags = changedFlags;
        Unit unit = Unit.INSTANCE;
        Object second = secondCapture;
        Object first = firstCapture;
        Object third = thirdCapture;
        switch (id) {
            case 0:
                {
                    // Branch 0 renders a title and subtitle pair with a click action, recomputing
                    // the changed flags from the captured value with bit 0 forced on.
                    String title = (String) first;
                    String subtitle = (String) third;
                    ActionLambda action = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // OR-ing 1 forces the lowest bit on before the runtime adjusts the flags; for
                    // example a captured value of 6 becomes 7 and one of 7 stays 7.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SharedItemsKt.TextPairItem(title, subtitle, flagCapture, action, composer, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    String label = (String) first;
                    ActionLambda action = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Uses a fixed value instead of the captured flags, because those flags travel
                    // to DetailItem as a separate positional argument just before the label.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    ReadingDetailScreenKt.DetailItem(modifier,
                            changedFlags, label, flagCapture, action, composer, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    AuthorEditActivity activity = (AuthorEditActivity) first;
                    ConsumerLambda onNewAuthor = (ConsumerLambda) third;
                    ActionLambda onBack = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // AuthorEditContent is an instance method, so the captured activity is the
                    // receiver and the adjusted flags come first in its argument list.
                    int stability = AuthorEditActivity.STABILITY;
                    activity.AuthorEditContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                            composer, onNewAuthor, onBack, flagCapture);
                    return unit;
                }
            case 3:
                {
                    ChapterDeleteAction action = (ChapterDeleteAction) first;
                    ActionLambda onFullPageDelete = (ActionLambda) second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // A fixed value of 1 is passed as the flags here; the captured int instead
                    // goes first into ChapterDeleteDialog as an ordinary argument.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ChapterCapsuleKt.ChapterDeleteDialog(changedFlags, action, flagCapture,
                            onFullPageDelete, modifier, composer, updatedFlags);
                    return unit;
                }
            case 4:
                {
                    // 纵向排列：标题文本 + 章节删除对话框内容
                    String text = (String) first;
                    ChapterDeleteAction action = (ChapterDeleteAction) third;
                    ActionLambda onFullPageDelete = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Branch 4 reads the changed value rather than discarding it, since it decides
                    // whether this pass can skip its own content.
                    int changed = (Integer) changedArg;
                    // When the low two bits equal 2, hasChanges is false; for example changed = 6
                    // gives 6 & 3 = 2, so false, while changed = 5 gives 1, so true.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // If the composer reports no need to run, skipToGroupEnd below reuses the
                    // previous output instead of emitting the column again.
                    if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                        // Top arrangement and start alignment make the text and dialog stack
                        // vertically, each aligned to the leading edge.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and
                        // low halves; for example 0x100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // Materializes the empty Modifier against this composer so any composed
                        // modifiers resolve before being set on the node.
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Node start must come before any setter or child and is closed by endNode
                        // after the children; creating a node only while inserting and otherwise
                        // reusing the existing one keeps recomposition from duplicating the
                        // column.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each set call applies its value through the given ComposeUiNode setter;
                        // measure policy, composition locals, key hash and modifier are all
                        // applied before children are emitted.
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnPolicy,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        // Registers the deactivated-node check once when the node is initialised,
                        // not on every recomposition like the set calls.
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Colour comes from the app's current theme colours, so the title follows
                        // whatever palette is active at composition time.
                        long color = AppColors.current().textColor;
                        TextSizes.INSTANCE.getClass();
                        long fontSize = TextSizeValues.DEFAULT;
                        // The font size must support arithmetic before it is scaled below; a size
                        // that fails this check aborts composition of this branch.
                        TextUnitChecks.requireArithmetic(fontSize);
                        // Line height is 1.45 times the font size, passing the masked upper bits
                        // of the packed size alongside; the text is emitted first, so it sits
                        // above the dialog in the column.
                        MaterialText.text(text, null, color, fontSize, null, null, null, 0L, null, null,
                                TextUnitMath.scale(1.45F, fontSize, 0xff00000000L & fontSize), 0,
                                false, 0, 0, null, null, composer, 3072, 0, 130034);
                        // Embedded dialog receives the captured int as its first argument and null
                        // for its modifier, taking the column's layout instead.
                        ChapterCapsuleKt.ChapterDeleteDialog(changedFlags, action, flagCapture,
                                onFullPageDelete, null, composer, 0);
                        // Closes the node opened by startReusableNode; skipping this would leave
                        // the composer's node nesting unbalanced.
                        composerImpl.endNode();
                    } else {
                        // Skip path: nothing is emitted, but the group still advances so the
                        // composer's slot position stays consistent.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ChapterLocatorEntry entry = (ChapterLocatorEntry) third;
                    String chapterTitle = (String) first;
                    ConsumerLambda onDetailClick = (ConsumerLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Branch 5 renders a chapter locator section from the stored entry and title,
                    // passing the detail-click consumer through.
                    ChapterComposables.ChapterLocatorSection(entry, chapterTitle,
                            flagCapture, onDetailClick, composer, updatedFlags);
                    return unit;
                }
            case 6:
                {
                    Bookshelf bookshelf = (Bookshelf) third;
                    String title = (String) first;
                    ActionLambda onDismissRequest = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Branch 6 shows a bottom sheet listing a bookshelf's books, with the captured
                    // title and a dismiss callback.
                    BottomSheetsKt.BookshelfBookListSheet(bookshelf,
                            title, flagCapture, onDismissRequest, composer, updatedFlags);
                    return unit;
                }
            case 7:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    Chapter chapter = (Chapter) second;
                    String bookName = (String) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Branch 7 passes the Chapter from secondCapture and the book name from
                    // firstCapture to the chapter-note methods sheet.
                    BottomSheetsKt.ChapterNoteMethodsSheet(modifier,
                            chapter, bookName, flagCapture, composer, updatedFlags);
                    return unit;
                }
            case 8:
                {
                    RelatedNoteCategoriesFragment fragment = (RelatedNoteCategoriesFragment) first;
                    ConsumerLambda firstCallback = (ConsumerLambda) third;
                    ConsumerLambda secondCallback = (ConsumerLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Fixed value 3073, which is 3072 | 1, rather than one derived from the
                    // captures; the captured int goes into CategoryListContent as its second
                    // argument.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                    fragment.CategoryListContent(flagCapture, changedFlags, firstCallback,
                            secondCallback, composer, updatedFlags);
                    return unit;
                }
            case 9:
                {
                    ConsumerLambda firstCallback = (ConsumerLambda) first;
                    ConsumerLambda secondCallback = (ConsumerLambda) third;
                    ActionLambda action = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Captured int is the first positional argument of the reading-chart sheets,
                    // while the flags parameter is the fixed value computed above.
                    ReadCalendarComposables.ReadingChartSheets(changedFlags,
                            flagCapture, firstCallback, secondCallback,
                            action, composer, updatedFlags);
                    return unit;
                }
            case 10:
                {
                    // Branch 10 requires an ArrayList specifically, whereas branch 11 below
                    // accepts any List; a plain List stored for branch 10 would fail this cast.
                    ArrayList list = (ArrayList) first;
                    StringMethodInvoker invoker = (StringMethodInvoker) third;
                    ActionLambda onDismiss = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Month review sheet receives the list, the string invoker from thirdCapture
                    // and a dismiss callback.
                    ReadCalendarComposables.MonthReviewSheet(list,
                            invoker, flagCapture, onDismiss, composer, updatedFlags);
                    return unit;
                }
            case 11:
                {
                    List list = (List) first;
                    StringMethodInvoker invoker = (StringMethodInvoker) third;
                    ActionLambda onDismiss = (ActionLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Same capture layout as branch 10 but routed to the month detail sheet.
                    ReadCalendarComposables.MonthDetailSheet(list,
                            invoker, flagCapture, onDismiss, composer, updatedFlags);
                    return unit;
                }
            case 12:
                {
                    BookActionMenuSettingItem item = (BookActionMenuSettingItem) first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    TwoArgLambda onItemClick = (TwoArgLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Branch 12 renders one book action menu row; the click handler is a
                    // two-argument callable taken from secondCapture.
                    BackupPathScreenKt.BookActionMenuSettingRow(item,
                            flagCapture, modifier, onItemClick, composer,
                            updatedFlags);
                    return unit;
                }
            case 13:
                {
                    HeatChartSettingActivity activity = (HeatChartSettingActivity) first;
                    ConsumerLambda onConfirm = (ConsumerLambda) third;
                    PreviewGenerator previewGenerator = (PreviewGenerator) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int defaultIndex = HeatChartSettingActivity.DEFAULT_INDEX;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Branch 13 calls the heat chart settings content on the captured activity,
                    // giving it the confirm consumer and the preview generator.
                    activity.HeatChartSettingContent(flagCapture, onConfirm, previewGenerator,
                            composer, updatedFlags);
                    return unit;
                }
            case 14:
                {
                    TextEditToolbarSettingItem item = (TextEditToolbarSettingItem) first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                    TwoArgLambda onToggle = (TwoArgLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Branch 14 mirrors branch 12 for text-edit toolbar items, pairing the item
                    // with a two-argument toggle callback.
                    SettingScreens.TextEditToolbarSettingRow(item, flagCapture, modifier,
                            onToggle, composer, updatedFlags);
                    return unit;
                }
            default:
                {
                    // Default branch serves the history-activity constructor's caseId 15 and any
                    // other unmatched number; captures of other types fail these casts.
                    ReadingTimeRecordHistoryActivity activity = (ReadingTimeRecordHistoryActivity) third;
                    String text = (String) first;
                    ConsumerLambda callback = (ConsumerLambda) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int initialTabIndex = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Captured int comes first and the fixed flags second, followed by the
                    // composer, the text, the consumer and the boolean.
                    activity.RenderRecordSummaryCard(changedFlags, updatedFlags, composer, text,
                            callback, flagCapture);
                    return unit;
                }
        }
    }
}
