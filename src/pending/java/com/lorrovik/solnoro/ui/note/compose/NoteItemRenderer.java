/*
 * Wraps one note list item and its callbacks as a Compose Function2. invoke receives a Composer
 * and an Integer, checks the Integer without using its value, and passes the stored fields to a
 * composable. It calls BookInfoHeader for a NoteBookInfo (arity 0) and ReviewItemContent for a
 * ReviewNote (arity 1). The field named columns is used only to seed the changed flags for that
 * call. Both constructors assign every field and differ in item type, arity and the order of the
 * spanCount and showDivider parameters.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.common.base.BaseModel;

public final class NoteItemRenderer implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the target composable in invoke; 0 is set only by the NoteBookInfo constructor and 1
     * only by the ReviewNote one, and any non-zero value takes the default branch.
     */
    public final int arity;
    /**
     * Not used as a column count in the code below: invoke ORs it with 1 and passes the result
     * through updateChangedFlags as the composable's changed flags.
     */
    public final int columns;
    /**
     * Stored as BaseModel so that one field serves both variants; invoke casts it back to the type
     * its branch expects.
     */
    public final BaseModel item;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showDivider;
    public final int spanCount;
    public final androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragment;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onMenu;
    public final kotlin.jvm.functions.Function1 onCopy;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onTagClick;
    public final int mode;
    public final boolean showImage;
    public final int width;

    /**
     * showDivider comes before spanCount here, while the ReviewNote constructor takes spanCount
     * first; since one is boolean and the other int, swapping them at a call site fails to compile
     * instead of mixing the values.
     */
    public NoteItemRenderer(androidx.compose.ui.Modifier modifier, androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragment, com.lorrovik.solnoro.ui.note.compose.NoteBookInfo item, int mode, int width, boolean showDivider, int spanCount, boolean showImage, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onMenu, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onTagClick, int columns) {
        this.arity = 0;
        this.modifier = modifier;
        this.fragment = fragment;
        this.item = item;
        this.mode = mode;
        this.width = width;
        this.spanCount = spanCount;
        this.showDivider = showDivider;
        this.showImage = showImage;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onTagClick = onTagClick;
        this.columns = columns;
    }

    /**
     * Same fields as the first constructor, but with arity 1 and a ReviewNote item.
     */
    public NoteItemRenderer(androidx.compose.ui.Modifier modifier, androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragment, com.lorrovik.common.model.vo.ReviewNote item, int mode, int width, int spanCount, boolean showDivider, boolean showImage, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onMenu, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onTagClick, int columns) {
        this.arity = 1;
        this.modifier = modifier;
        this.fragment = fragment;
        this.item = item;
        this.mode = mode;
        this.width = width;
        this.spanCount = spanCount;
        this.showDivider = showDivider;
        this.showImage = showImage;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onTagClick = onTagClick;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0: {
                com.lorrovik.solnoro.ui.note.compose.NoteBookInfo noteBookInfo = (com.lorrovik.solnoro.ui.note.compose.NoteBookInfo) this.item;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the lowest bit, the one ListContentLambda reads as forceFlag; for
                // example, columns = 6 becomes 7, which is what updateChangedFlags receives.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.columns | 1);
                // BookInfoHeader takes showDivider before spanCount, the same order as this
                // variant's constructor.
                NoteBookInfoKt.BookInfoHeader(
                        this.modifier,
                        this.fragment,
                        noteBookInfo,
                        this.mode,
                        this.width,
                        this.showDivider,
                        this.spanCount,
                        this.showImage,
                        this.onClick,
                        this.onLongClick,
                        this.onSelect,
                        this.onMenu,
                        this.onCopy,
                        this.onDelete,
                        this.onEdit,
                        this.onTagClick,
                        composer,
                        i);
                break;
            }
            default: {
                com.lorrovik.common.model.vo.ReviewNote reviewNote = (com.lorrovik.common.model.vo.ReviewNote) this.item;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.columns | 1);
                // ReviewItemContent takes spanCount before showDivider, the reverse of
                // BookInfoHeader, so each call's own order must be kept when parameters are added.
                CategoryMenuDialogKt.ReviewItemContent(
                        this.modifier,
                        this.fragment,
                        reviewNote,
                        this.mode,
                        this.width,
                        this.spanCount,
                        this.showDivider,
                        this.showImage,
                        this.onClick,
                        this.onLongClick,
                        this.onSelect,
                        this.onMenu,
                        this.onCopy,
                        this.onDelete,
                        this.onEdit,
                        this.onTagClick,
                        composer,
                        i2);
                break;
            }
        }
        // Unit is returned after either branch, because nothing is read from the composable call
        // itself.
        return kotlin.Unit.INSTANCE;
    }
}
