/*
 * Defers three composable calls by capturing their arguments in one Function2 object that Compose
 * later calls with a Composer and an int of changed flags. Each constructor fixes $opcode to 0, 1
 * or 2 and spreads its arguments over the same nine fields, so what a field holds depends on the
 * opcode rather than its name. invoke casts the fields back to the types that constructor took.
 * Opcodes 0 and 2 forward them straight to PdfStyleOptionsSheet or ShareSettingSheet. Opcode 1
 * builds padding, spacing and remembered callbacks, then renders BookListContent with a nested
 * content lambda.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import app.compose.internal.ComposeLayoutHelper;
import app.compose.internal.ContentPadding;

import android.content.Context;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetUiState;

import composable.ComposableLambdas;

import java.util.List;

// One lambda class shared by several composables; $opcode picks which one invoke renders.
public final class ExportPdfContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and never changed afterwards; invoke's switch
     * sends every value other than 0 and 1 to the ShareSettingSheet branch.
     */
    public final int $opcode;
    /**
     * For opcodes 0 and 2 this holds the caller's changed bits, which are re-sent with bit 0 set.
     * For opcode 1 it is not used as flags at all; it is handed on to RelatedNoteContentLambda.
     */
    public final int f$ChangedFlags;
    /**
     * These Object slots hold different types per opcode. For example, f$uiState holds a
     * PdfPageBreakMode, a List or a ShareSettingSheetUiState, so every cast in invoke must match
     * the assignments of the constructor that set that opcode.
     */
    public final Object f$align;
    public final Object f$arrangement;
    public final Object f$arrangementCopy;
    public final Object f$contentPadding;
    public final Object f$itemsModifier;
    public final Object f$quickScrollLabelBuilder;
    public final Object f$relatedType;
    public final Object f$uiState;

    /**
     * Opcode 0: the eight arguments are stored so that invoke reads them back in exactly this
     * order when calling the PDF style sheet.
     */
    public ExportPdfContentLambda(com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode pdfPageBreakMode, com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode pdfLayoutMode, com.lorrovik.common.helper.export.content.pdf.ReadingStatus readingStatus, ColorScheme colorScheme, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 provider, int i) {
        this.$opcode = 0;
        this.f$uiState = pdfPageBreakMode;
        this.f$arrangement = pdfLayoutMode;
        this.f$contentPadding = readingStatus;
        this.f$align = colorScheme;
        this.f$quickScrollLabelBuilder = function1;
        this.f$itemsModifier = function12;
        this.f$relatedType = function13;
        this.f$arrangementCopy = provider;
        this.f$ChangedFlags = i;
    }

    /**
     * Opcode 1: the list, segmented state, scroll state and overscroll flag feed BookListContent
     * directly. Title, the int, context and bookCategory reach only the nested
     * RelatedNoteContentLambda. The activity reaches that lambda and also the remembered action.
     */
    public ExportPdfContentLambda(List list, SegmentedControlState segmentedControlState, androidx.compose.foundation.lazy.LazyListState lazyListState, com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag overscrollFlag, RelatedNoteListActivity relatedNoteListActivity, String str, int i, Context context, MutableState bookCategory) {
        this.$opcode = 1;
        this.f$uiState = list;
        this.f$arrangement = segmentedControlState;
        this.f$contentPadding = lazyListState;
        this.f$align = overscrollFlag;
        this.f$quickScrollLabelBuilder = relatedNoteListActivity;
        this.f$itemsModifier = str;
        this.f$ChangedFlags = i;
        this.f$relatedType = context;
        this.f$arrangementCopy = bookCategory;
    }

    /**
     * Opcode 2: function14 and function15 go into f$arrangement and f$contentPadding rather than
     * beside the other Function1 fields. invoke reads them back from those slots as the fourth and
     * fifth Function1, so ShareSettingSheet gets the same argument order as this constructor.
     */
    public ExportPdfContentLambda(ShareSettingSheetUiState shareSettingSheetUiState, ColorScheme colorScheme, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, kotlin.jvm.functions.Function0 provider, int i) {
        this.$opcode = 2;
        this.f$uiState = shareSettingSheetUiState;
        this.f$align = colorScheme;
        this.f$quickScrollLabelBuilder = function1;
        this.f$itemsModifier = function12;
        this.f$relatedType = function13;
        this.f$arrangement = function14;
        this.f$contentPadding = function15;
        this.f$arrangementCopy = provider;
        this.f$ChangedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.$opcode;
        int $dirty = this.f$ChangedFlags;
        // Every branch returns Unit, since Function2 must return an Object while the work is the
        // composable call itself.
        kotlin.Unit $this$NoteExportScreen = kotlin.Unit.INSTANCE;
        Object obj = this.f$relatedType;
        Object obj2 = this.f$itemsModifier;
        Object obj3 = this.f$quickScrollLabelBuilder;
        Object obj4 = this.f$align;
        Object obj5 = this.f$contentPadding;
        Object obj6 = this.f$arrangement;
        Object obj7 = this.f$uiState;
        switch (i) {
            case 0:
                ((Integer) p1).intValue();
                // ORs 1 into the stored flags before updateChangedFlags (stored 6 becomes 7,
                // stored 7 stays 7). This sets bit 0, which branch 1 reads as the force flag. The
                // p1 int is only cast, and its value is not used.
                pdfstyle.ChapterTree.PdfStyleOptionsSheet((com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode) obj7, (com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode) obj6, (com.lorrovik.common.helper.export.content.pdf.ReadingStatus) obj5, (ColorScheme) obj4, (kotlin.jvm.functions.Function1) obj3, (kotlin.jvm.functions.Function1) obj2, (kotlin.jvm.functions.Function1) obj, (kotlin.jvm.functions.Function0) this.f$arrangementCopy, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                return $this$NoteExportScreen;
            case 1: {
                List sentencesList = (List) obj7;
                SegmentedControlState segmentedState = (SegmentedControlState) obj6;
                final androidx.compose.foundation.lazy.LazyListState lazyListState = (androidx.compose.foundation.lazy.LazyListState) obj5;
                com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag overscrollFeedback = (com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag) obj4;
                RelatedNoteListActivity activity = (RelatedNoteListActivity) obj3;
                String sourceTitle = (String) obj2;
                Context mContext = (Context) obj;
                MutableState bookCategory = (MutableState) this.f$arrangementCopy;
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                int USE_BOOK_DETAIL_INDEX = RelatedNoteListActivity.INITIAL_INDEX;
                // Looks at the low two bits of $changed. A value of 2 gives changedOrForced false,
                // and 0, 1 or 3 give true. For example, $changed = 3 gives true with forceFlag 1,
                // while $changed = 2 gives false with forceFlag 0, which lets shouldExecute skip
                // the body.
                boolean changedOrForced = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so this
                // group's earlier output stays in place without re-running the body.
                if (composerImpl.shouldExecute(forceFlag, changedOrForced)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    float horizontalPadding = resources.ResourceHelper.dimenRes(2131166161, $composer, 0);
                    float verticalPadding = resources.ResourceHelper.dimenRes(2131165483, $composer, 0);
                    // The first and third arguments take the horizontal value and the second and
                    // fourth take the vertical one. The same vertical resource is read again on
                    // the next lines as the gap between items.
                    ContentPadding contentPadding = new ContentPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    layout.VerticalArrangement verticalArrangement = layout.Arrangement.Top;
                    layout.SpacedArrangement itemSpacing = layout.Arrangement.spacedBy(resources.ResourceHelper.dimenRes(2131165483, $composer, 0));
                    // Remembered slots are read in a fixed order on every composition. The first
                    // read returns the Empty sentinel, so BookScreenLambda(19) is built once and
                    // reused afterwards.
                    Object rememberedLambda = composerImpl.rememberedValue();
                    androidx.compose.runtime.EmptySentinel empty = androidx.compose.runtime.ComposerCompanion.Empty;
                    if (rememberedLambda == empty) {
                        rememberedLambda = new com.lorrovik.solnoro.ui.main.activity.book.BookScreenLambda(19);
                        composerImpl.updateRememberedValue(rememberedLambda);
                    }
                    kotlin.jvm.functions.Function2 rememberedFunction = (kotlin.jvm.functions.Function2) rememberedLambda;
                    // Uses | rather than || so that both changed checks run on every pass and
                    // their slots stay aligned. The action is rebuilt when the activity instance
                    // or segmentedState differs, or when the slot is still Empty.
                    boolean invalid = composerImpl.changedInstance(activity) | composerImpl.changed(segmentedState);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (invalid || rememberedAction == empty) {
                        rememberedAction = new com.lorrovik.solnoro.ui.book.author.AuthorScreenLambda(28, activity, segmentedState);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // sentencesList, segmentedState, lazyListState and overscrollFeedback pass
                    // straight through. Everything the rows need from the activity travels inside
                    // the wrapped RelatedNoteContentLambda.
                    ComponentsKt.BookListContent(modifier, sentencesList, segmentedState, lazyListState, overscrollFeedback, contentPadding, itemSpacing, rememberedFunction, (kotlin.jvm.functions.Function0) rememberedAction, ComposableLambdas.composableLambda(-874517773, new com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteContentLambda(activity, sourceTitle, this.f$ChangedFlags, mContext, bookCategory), $composer), $composer, 817889286);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return $this$NoteExportScreen;
            }
            // In practice reached only for opcode 2, the only value the constructors set besides 0
            // and 1.
            default: {
                ShareSettingSheetUiState uiState2 = (ShareSettingSheetUiState) obj7;
                ColorScheme colorScheme = (ColorScheme) obj4;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj3;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) obj2;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) obj;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj6;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) obj5;
                kotlin.jvm.functions.Function0 provider = (kotlin.jvm.functions.Function0) this.f$arrangementCopy;
                Composer $composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                // Like opcode 0, this re-calls with the stored flags plus bit 0 and ignores p1
                // apart from its cast.
                com.lorrovik.solnoro.ui.note.fragment.NoteFragmentHelpersKt.ShareSettingSheet(uiState2, colorScheme, function1, function12, function13, function14, function15, provider, $composer2, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                return $this$NoteExportScreen;
            }
        }
    }
}
