/*
 * Implements a two-argument Compose content lambda whose body is picked by caseId. Cases 0 and 1
 * lay out a column holding a confirmation message with bookTitle in accent-colored emphasis, a
 * 6-unit spacer and a scrolling list built from bookList; case 0 asks about changing the author,
 * case 1 the publisher. Case 2 hands bookList and bookTitle to MergeToBookDialog, and every other
 * caseId hands them to BatchUpdateDialog. The three fields are set once in a constructor and only
 * read in invoke, and every branch returns Unit.INSTANCE.
 */
package app.book.edit2;

import app.dispatch2.EmbeddingUtils;

import fonts.FontWeights;

import app.book.edit.ColorSchemeSpec;
import textstyle.TextStyleSpec;
import app.book.edit.BorderSpec;
import app.util10.StyledText;
import textstyle.StyledTextBuilder;

import app.compose.internal.ComposeUiState;
import layout.ListItemScopes;
import layout.LayoutModifiers;
import layout.Arrangements;
import layout.Spacers;

import androidx.compose.material.MaterialText;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollBehavior;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

import java.util.List;

import kotlin.Unit;

import k6.ClosingKt;

import app.network2.TextUnitChecks;

import app.ui.util2.DateFormatter;
import app.ui.util2.LongSetUtils;

import xo.OneArgFunction;
import kotlin.jvm.functions.Function2;

import com.lorrovik.solnoro.ui.compose.theme.AppColors;
import com.lorrovik.solnoro.ui.compose.theme.FontSizes;

/**
 * One class serves four different composable bodies; callers choose the body through the int
 * passed last to a constructor.
 */
public final class EditBookAction implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the author prompt, 1 the publisher prompt, 2 the merge
     * dialog, and any other value, negative ones included, the batch update dialog.
     */
    public final int caseId;
    /**
     * Shown as the list in cases 0 and 1, or passed on to a dialog otherwise; being a raw List, no
     * element type is checked here.
     */
    public final List bookList;
    /**
     * Placed, styled, inside the prompt text and also checked by the composer when deciding
     * whether to rebuild the list content.
     */
    public final String bookTitle;

    /**
     * The branch selector is the last argument, i2; the title comes first and the list second, the
     * reverse of the other constructor.
     */
    public EditBookAction(String str, List list, int i, int i2) {
        this.caseId = i2;
        this.bookList = list;
        this.bookTitle = str;
    }

    /**
     * Sets the same fields with the list first, the title second and the selector last.
     */
    public EditBookAction(List list, String str, int i) {
        this.caseId = i;
        this.bookList = list;
        this.bookTitle = str;
    }

    /**
     * obj must be a Composer and, in cases 0 and 1, obj2 a boxed Integer of changed flags; any
     * other type throws ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                String str = this.bookTitle;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Worked example: intValue 2 gives changed false and flags 0, while intValue 3
                // gives 3 & 3 = 3, so changed true and flags 1; shouldExecute then decides between
                // composing the body and skipping the group.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    OverscrollBehavior overscroll = LongSetUtils.rememberOverscroll(false, composer, 1);
                    // Top arrangement with start alignment stacks the children from the top,
                    // aligned to the start edge.
                    ComposeUiState measurePolicy = ListItemScopes.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The 64-bit composite key is folded to an int by Long.hashCode, which XORs
                    // its high and low halves.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier materialized = ClosingKt.materialize(composer, modifierCompanion);
                    // Column holding the confirmation text and the book list
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Must be balanced by endNode below; a node is created only while inserting,
                    // otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written right
                    // after the node is created or reused and before any child is emitted, so
                    // children attach to a configured parent.
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, keyHash,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materialized,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The message is built in three pieces: a plain lead-in, the styled title,
                    // then a plain question.
                    StyledTextBuilder builder = new StyledTextBuilder();
                    builder.append("该操作会将如下书籍的作者修改成");
                    // pushStyle returns an index and the finally block pops back to it even if
                    // append throws, so only the title gets the accent color and emphasis weight.
                    int pushStyle = builder.pushStyle(new TextStyleSpec(AppColors.current().accent,
                            0L, FontWeights.emphasis, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65530));
                    try {
                        builder.append(str);
                    } finally {
                        builder.pop(pushStyle);
                    }
                    builder.append("，确定吗？");
                    StyledText message = builder.build();
                    long fontSize = FontSizes.BODY;
                    // Checked before scaling, so an invalid font size fails here instead of
                    // reaching the line-height calculation.
                    TextUnitChecks.requireValidUnit(fontSize);
                    // line height is 1.4 times the font size
                    long lineHeight = EmbeddingUtils.scale(1.4F, fontSize, 0xff00000000L & fontSize);
                    MaterialText.annotatedText(message, null,
                            AppColors.current().textPrimary,
                            fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                            new ColorSchemeSpec(0L, 0L, null, 0L, 0, 0L, new BorderSpec(false), 16252927),
                            composer, 3072, 0, 130034);
                    // Fixed gap of 6 between the message and the list.
                    Spacers.Spacer(composer, LayoutModifiers.height(modifierCompanion, 6));
                    // The list modifier is passed through constrain with 3, then fillFraction with
                    // 1.0.
                    Modifier listModifier = LayoutModifiers.fillFraction(LayoutModifiers.constrain(modifierCompanion,
                            3), 1.0F);
                    List list = this.bookList;
                    // The non-short-circuit | makes both checks run every time; each records its
                    // input in the composer's slot table, so skipping the second when the first is
                    // true would misalign later slot reads.
                    boolean inputsChanged = composerImpl.changedInstance(list)
                            | composerImpl.changed(str);
                    Object content = composerImpl.rememberedValue();
                    // A new BookListItems is built only when the list instance or the title
                    // changed, or when the slot is still empty on first composition; otherwise the
                    // remembered instance is reused.
                    if (inputsChanged || content
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The trailing 0 is what sets this content apart from the one built in
                        // case 1.
                        content = new BookListItems(list, str, 0);
                        composerImpl.updateRememberedValue(content);
                    }
                    // The remembered value is cast to OneArgFunction, so the stored object must
                    // implement it or this line throws.
                    DateFormatter.ListWithOverscroll(listModifier, null, null, null, null,
                            null, false, overscroll, null,
                            (OneArgFunction) content, composer, 6, 0, 766);
                    // Closes the node opened by startReusableNode; only the executing path reaches
                    // it, while the other path calls skipToGroupEnd.
                    composerImpl.endNode();
                } else {
                    // Skips the whole body, leaving the previously emitted column and its children
                    // as they were.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns the same Unit.INSTANCE, whether or not anything was
                // emitted.
                return Unit.INSTANCE;
            }
            // Same layout as case 0 except for the lead-in text, a filled modifier on the column
            // itself, and the value passed to BookListItems.
            case 1: {
                String str = this.bookTitle;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    OverscrollBehavior overscroll = LongSetUtils.rememberOverscroll(false, composer, 1);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Case 0 materializes the bare companion modifier, while here the column's own
                    // modifier is filled to fraction 1.0.
                    Modifier columnModifier = LayoutModifiers.fillFraction(modifierCompanion,
                            1.0F);
                    ComposeUiState measurePolicy = ListItemScopes.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ClosingKt.materialize(composer, columnModifier);
                    // Column holding the confirmation text and the book list
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, keyHash,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materialized,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    StyledTextBuilder builder = new StyledTextBuilder();
                    // The lead-in asks about the publisher rather than the author; the styled
                    // title and closing question follow exactly as in case 0.
                    builder.append("该操作会将如下书籍的出版社修改成");
                    int pushStyle = builder.pushStyle(new TextStyleSpec(AppColors.current().accent,
                            0L, FontWeights.emphasis, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65530));
                    try {
                        builder.append(str);
                    } finally {
                        builder.pop(pushStyle);
                    }
                    builder.append("，确定吗？");
                    StyledText message = builder.build();
                    long fontSize = FontSizes.BODY;
                    TextUnitChecks.requireValidUnit(fontSize);
                    // line height is 1.4 times the font size
                    long lineHeight = EmbeddingUtils.scale(1.4F, fontSize, 0xff00000000L & fontSize);
                    MaterialText.annotatedText(message, null,
                            AppColors.current().textPrimary,
                            fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                            new ColorSchemeSpec(0L, 0L, null, 0L, 0, 0L, new BorderSpec(false), 16252927),
                            composer, 3072, 0, 130034);
                    Spacers.Spacer(composer, LayoutModifiers.height(modifierCompanion, 6));
                    Modifier listModifier = LayoutModifiers.fillFraction(LayoutModifiers.constrain(modifierCompanion,
                            3), 1.0F);
                    List list = this.bookList;
                    // Kept non-short-circuit for the same slot-table reason as in case 0.
                    boolean inputsChanged = composerImpl.changedInstance(list)
                            | composerImpl.changed(str);
                    Object content = composerImpl.rememberedValue();
                    if (inputsChanged || content
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Passing 23 here, against 0 in case 0, is the only difference in the
                        // remembered content.
                        content = new BookListItems(list, str, 23);
                        composerImpl.updateRememberedValue(content);
                    }
                    DateFormatter.ListWithOverscroll(listModifier, null, null, null, null,
                            null, false, overscroll, null,
                            (OneArgFunction) content, composer, 6, 0, 766);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // obj2 is not read here; the flags come from the constant 1 and the dialog composes
            // with this instance's list and title.
            case 2: {
                Composer composer = (Composer) obj;
                // Setting bit 1 in the changed flags is how Compose asks a callee to recompose
                // instead of skipping.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchComposablesKt.MergeToBookDialog(this.bookList, this.bookTitle, composer, changedFlags);
                break;
            }
            // Catches every caseId other than 0, 1 and 2, so any such selector shows
            // BatchUpdateDialog.
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchComposablesKt.BatchUpdateDialog(this.bookList, this.bookTitle, composer, changedFlags);
                break;
            }
        }
        // Reached only by case 2 and the default after their break; cases 0 and 1 return earlier.
        return Unit.INSTANCE;
    }
}
