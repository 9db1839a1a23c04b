/*
 * A two-argument function object that the Compose runtime calls with a Composer and an integer of
 * change flags, in one of two ways chosen at construction. In mode 0 it emits a full-width column
 * with a switch option, a divider and an icon option. In mode 1 it calls SheetContent again with
 * the same captured option value, selected index, checked state and callbacks. The six final
 * fields are the only state, shared by both paths. The two constructors take the same arguments in
 * different orders, so each caller must match its constructor exactly.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.book.press.PressActionInvoker;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposable implements Function2 {
    // 0: renders the sheet options, 1: restarts SheetContent on recomposition
    public final int mode;
    public final int optionValue;
    public final int selectedIndex;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onToggle;

    /**
     * Sets mode 1 for the restart path. The trailing changed argument is accepted but not stored.
     */
    public BottomSheetComposable(int optionValue, int selectedIndex, boolean checked,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onToggle, int changed) {
        mode = 1;
        this.optionValue = optionValue;
        this.selectedIndex = selectedIndex;
        this.checked = checked;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
    }

    /**
     * Sets mode 0. Here checked comes before selectedIndex, the reverse of the other constructor,
     * so swapping constructors with the same argument list would not compile.
     */
    public BottomSheetComposable(int optionValue, boolean checked, int selectedIndex,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onToggle) {
        mode = 0;
        this.optionValue = optionValue;
        this.checked = checked;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only mode 0 draws the options. Any other value falls through to the default branch.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changedFlags = (Integer) o1;
                    // The two low bits equal to 2 is the one pattern that lets the composer skip.
                    // Example: flags 2 give shouldRun false and forceFlag 0, while flags 3 give
                    // shouldRun true and forceFlag 1.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The column fills the available width and stacks its children from the
                        // top, aligned to the start edge.
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                                1.0F);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // high and low halves, because the node setter takes an int.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the layout node (created when inserting, reused otherwise) and set its properties
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The switch item's title comes from a string resource.
                        String firstTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_bookshelf_sheet_last_chapter_dialog_title,
                                composer, 0);
                        int selected = selectedIndex;
                        // The option is highlighted only when selectedIndex is 0. A value such as
                        // 2 leaves both options unhighlighted.
                        boolean firstSelected = selected == 0;
                        kotlin.jvm.functions.Function1 selectCallback = onSelect;
                        // Callbacks are remembered and only rebuilt when the captured callback changes
                        boolean selectChanged = composerImpl.changed(selectCallback);
                        // Remembered slots are read in call order. The first, second and third
                        // rememberedValue calls each map to their own slot, so reordering these
                        // blocks would mix up the stored wrappers.
                        Object firstClick = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // On the first composition the slot holds the empty marker, so a wrapper
                        // is always built then.
                        if (selectChanged || firstClick == empty) {
                            firstClick = new PressActionInvoker(24,
                                    selectCallback);
                            composerImpl.updateRememberedValue(firstClick);
                        }
                        kotlin.jvm.functions.Function1 firstClickCallback = (kotlin.jvm.functions.Function1) firstClick;
                        kotlin.jvm.functions.Function1 toggleCallback = onToggle;
                        boolean toggleChanged = composerImpl.changed(toggleCallback);
                        Object toggle = composerImpl.rememberedValue();
                        if (toggleChanged || toggle == empty) {
                            toggle = new PressActionInvoker(25,
                                    toggleCallback);
                            composerImpl.updateRememberedValue(toggle);
                        }
                        kotlin.jvm.functions.Function1 toggleWrapper = (kotlin.jvm.functions.Function1) toggle;
                        // The switch row gets the option value, the checked state and its
                        // highlight flag. Clicking the row goes through the select wrapper, and
                        // flipping the switch goes through the toggle wrapper.
                        BottomSheetItems.SwitchOptionItem(firstTitle, optionValue, checked, firstSelected,
                                firstClickCallback, toggleWrapper,
                                composer, 0);
                        // The divider sits between the two options.
                        ComponentsKt.Divider(null, 0L, composer, 0, 3);
                        String secondTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_bookshelf_sheets_note_sort_tips,
                                composer, 0);
                        boolean secondSelected = selected == 1;
                        // This is a separate changed check for the same select callback. It keeps
                        // the third remembered slot paired with its own comparison.
                        boolean selectChangedAgain = composerImpl.changed(selectCallback);
                        Object secondClick = composerImpl.rememberedValue();
                        if (selectChangedAgain || secondClick == empty) {
                            secondClick = new PressActionInvoker(26,
                                    selectCallback);
                            composerImpl.updateRememberedValue(secondClick);
                        }
                        // The second option uses the note icon. It is highlighted only when
                        // selectedIndex is 1.
                        BottomSheetItems.IconOptionItem(R.drawable.ic_note, secondTitle, secondSelected,
                                (kotlin.jvm.functions.Function1) secondClick, composer, 0);
                        // This closes the column node opened by startReusableNode. Everything
                        // emitted in between becomes the column's children.
                        composerImpl.endNode();
                    } else {
                        // When skipping is allowed, the previously emitted column is left as it is
                        // and nothing is rebuilt.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The incoming flags are discarded. Passing 1 through updateChangedFlags marks
                    // the call as forced, so SheetContent runs instead of being skipped.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // The captured fields are passed through unchanged, so the restarted content
                    // matches what the first call produced.
                    BottomSheetItems.SheetContent(optionValue, selectedIndex, checked, onSelect,
                            onToggle, composer, changedFlags);
                    // Both branches return Unit because the function is used only for its
                    // composition side effects.
                    return Unit.INSTANCE;
                }
        }
    }
}
