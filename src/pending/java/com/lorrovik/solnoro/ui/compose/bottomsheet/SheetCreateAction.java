/*
 * Runs when a chapter sheet action is chosen: it first sets the sheet controller to state 0, then
 * in edit mode stores the chapter id, a title and an empty input into Compose state and shows the
 * dialog, or otherwise submits the text right away. The dialog path only writes state, so the
 * dialog itself comes from whatever composable reads these states.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import com.lorrovik.common.model.vo.Chapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.network2.StringResources;
import sheet.DefaultSheetController;
import sheet.SheetController;

public final class SheetCreateAction implements Function0 {

    /**
     * Cast to DefaultSheetController in invoke, so another SheetController implementation fails
     * there with ClassCastException.
     */
    public final SheetController sheetController;

    public final boolean editMode;

    public final Chapter chapter;

    public final MutableState inputState;

    public final Function1 onSubmit;

    public final String inputText;

    public final MutableLongState editingIdState;

    public final MutableState dialogTitleState;

    public final MutableState dialogVisibleState;

    public SheetCreateAction(SheetController sheetController, boolean editMode, Chapter chapter, MutableState inputState, Function1 onSubmit, String inputText, MutableLongState editingIdState, MutableState dialogTitleState, MutableState dialogVisibleState) {
        this.sheetController = sheetController;
        this.editMode = editMode;
        this.chapter = chapter;
        this.inputState = inputState;
        this.onSubmit = onSubmit;
        this.inputText = inputText;
        this.editingIdState = editingIdState;
        this.dialogTitleState = dialogTitleState;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke() {
        ((DefaultSheetController) this.sheetController).setState(0);
        if (this.editMode) {
            // Opens the input dialog for the chapter instead of submitting right away
            long id = this.chapter.getId();
            this.editingIdState.setLongValue(id);
            // The title is looked up from a string resource by its numeric id.
            String title = StringResources.getString(2131887631);
            this.dialogTitleState.setValue(title);
            // Clears text left from an earlier use of the dialog.
            this.inputState.setValue("");
            // Visibility is written last, after id, title and input are set.
            this.dialogVisibleState.setValue(Boolean.TRUE);
        } else {
            // inputText was captured at construction, so later changes to inputState are not seen
            // here.
            this.onSubmit.invoke(this.inputText);
        }
        return Unit.INSTANCE;
    }
}
