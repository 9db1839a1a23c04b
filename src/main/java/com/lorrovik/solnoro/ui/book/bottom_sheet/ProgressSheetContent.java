/*
 * Composable content for the progress-edit bottom sheet, in two variants that share one set of
 * captured states and callbacks. Variant 0 shows the sheet container and passes a copy of itself
 * with variant 1 as the container's content. Variant 1 reads the three text states, decides
 * whether confirming is allowed, and renders the title bar. The confirm callback is a submit
 * object kept across recompositions and rebuilt only when a captured input changes.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProgressSheetContent implements Function2 {
    public final int variant;
    public final BookSheetType progressType;
    /**
     * This is read as a Boolean. While it is true, the title bar is told it is loading and confirm
     * is disabled.
     */
    public final MutableState enabledState;
    public final MutableState progressText;
    public final MutableState pageText;
    public final MutableState positionText;
    public final UpdateBookProgressValidationText listener;
    public final MutableState selection;
    public final Function2 onSelect;
    public final Book progressModel;
    public final Function0 onDismiss;

    public ProgressSheetContent(BookSheetType progressType, MutableState enabledState, MutableState progressText,
            MutableState pageText, MutableState positionText, UpdateBookProgressValidationText listener,
            MutableState selection, Function2 onSelect, Book progressModel, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.progressType = progressType;
        this.enabledState = enabledState;
        this.progressText = progressText;
        this.pageText = pageText;
        this.positionText = positionText;
        this.listener = listener;
        this.selection = selection;
        this.onSelect = onSelect;
        this.progressModel = progressModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose calls this with the Composer and the changed-flags Integer, which is unboxed
        // into the int parameter.
        switch (this.variant) {
            case 0:
                return show((Composer) obj, (Integer) obj2);
            default:
                return showWithTitle((Composer) obj, (Integer) obj2);
        }
    }

    // Hosts the sheet; its content is this class again with variant 1, wrapped as a remembered composable lambda.
    private Unit show(Composer composer, int changedFlags) {
        // This is false only when Compose marks the inputs as unchanged. In that case
        // shouldExecute may skip the body, and skipToGroupEnd keeps the earlier output.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // The numeric key ties the remembered lambda to this call site across recompositions.
            // The inner instance gets the same captures as this one, differing only in variant.
            BottomSheetContainer.Show(null,
                    lambdas.ComposableLambdas.rememberComposableLambda(-1235789509,
                            new ProgressSheetContent(this.progressType, this.enabledState, this.progressText,
                                    this.pageText, this.positionText, this.listener, this.selection, this.onSelect,
                                    this.progressModel, this.onDismiss, 1),
                            composer),
                    composer, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit showWithTitle(Composer composer, int changedFlags) {
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_progress_modify_sheet,
                    composer, 0);
            String value = (String) this.progressText.getValue();
            String value2 = (String) this.pageText.getValue();
            String value3 = (String) this.positionText.getValue();
            BookSheetType sheetType = this.progressType;
            MutableState enabledState = this.enabledState;
            boolean canConfirm;
            // Progress needs only non-blank progress text. Page and Position both need non-blank
            // page text and non-blank position text; for example, page "12" with position ""
            // disables confirm.
            switch (sheetType) {
                case Progress:
                    canConfirm = !StringsKt.isBlank(value);
                    break;
                case Page:
                case Position:
                    canConfirm = !StringsKt.isBlank(value2) && !StringsKt.isBlank(value3);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The confirm action stays disabled while the state flag is set.
            boolean confirmEnabled = canConfirm && !(Boolean) enabledState.getValue();
            // The same flag is passed on to the title bar as a separate argument next to
            // confirmEnabled.
            boolean isLoading = (Boolean) enabledState.getValue();
            // The non-short-circuit | makes every changed() call run on each composition. Each
            // call records its input in a slot, so with || the later checks would be skipped and
            // the slot layout would shift.
            boolean changed = composerImpl.changed(enabledState)
                    | composerImpl.changed(this.progressText)
                    | composerImpl.changed(this.pageText)
                    | composerImpl.changed(this.positionText)
                    | composerImpl.changed(sheetType.ordinal())
                    | composerImpl.changed(this.listener)
                    | composerImpl.changed(this.selection)
                    | composerImpl.changed(this.onSelect)
                    | composerImpl.changedInstance(this.progressModel)
                    | composerImpl.changed(this.onDismiss);
            Object remembered = composerImpl.rememberedValue();
            // A new submit object is built on first composition (Empty) or when any captured input
            // changed. Otherwise the remembered one is reused, so the title bar keeps the same
            // callback instance.
            if (changed || remembered
                    == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                UpdateBookProgressSubmitRefAlt submit = new UpdateBookProgressSubmitRefAlt(sheetType, this.listener,
                        this.onSelect, this.progressModel, enabledState, this.progressText, this.pageText,
                        this.positionText, this.selection, this.onDismiss);
                composerImpl.updateRememberedValue(submit);
                remembered = submit;
            }
            // The cast is safe here because the remembered slot only ever holds the submit object
            // stored above.
            BottomSheetContainer.TitleBar(title, (Function0) remembered, null, confirmEnabled,
                    isLoading, null, composer, 0, 36);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
