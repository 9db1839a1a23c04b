/*
 * Shows a book action menu as a popup when the composer invokes this body with a changed-flags
 * integer. It first checks whether this composition can be skipped. If not, it keeps a dismiss
 * wrapper that is rebuilt only when onDismiss changes, and wraps the menu entries in a
 * BookActionMenuContent built from the captured callbacks. It then passes everything to a popup
 * composable together with showSheet, elevation and a properties object. The constructor sets all
 * captured values once as final fields.
 */
package app.ui.book;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.Kkkkkkkkk_2;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.compose.components.OptionalActionLambda;

public final class BookActionMenuPopup implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as the first argument to the popup call on each composition that is not skipped.
     */
    public final boolean showSheet;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final float elevation;
    public final java.util.List items;
    public final kotlin.jvm.functions.Function2 onItemClick;
    public final Book selectedBook;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onDetail;
    public final kotlin.jvm.functions.Function1 onPin;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final kotlin.jvm.functions.Function1 onHide;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onTag;
    /**
     * Forwarded to BookActionMenuContent as a value captured at construction, separate from any
     * pinned state held by selectedBook.
     */
    public final boolean isPinned;
    public final kotlin.jvm.functions.Function0 onMove;
    public final kotlin.jvm.functions.Function0 onRename;
    public final kotlin.jvm.functions.Function1 onArchive;

    public BookActionMenuPopup(boolean showSheet, kotlin.jvm.functions.Function0 onDismiss, float elevation,
                               java.util.List items, kotlin.jvm.functions.Function2 onItemClick,
                               Book selectedBook, kotlin.jvm.functions.Function1 onLongPress,
                               kotlin.jvm.functions.Function1 onDetail, kotlin.jvm.functions.Function1 onPin,
                               kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function1 onHide,
                               kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onTag, boolean isPinned,
                               kotlin.jvm.functions.Function0 onMove, kotlin.jvm.functions.Function0 onRename,
                               kotlin.jvm.functions.Function1 onArchive) {
        this.showSheet = showSheet;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedBook = selectedBook;
        this.onLongPress = onLongPress;
        this.onDetail = onDetail;
        this.onPin = onPin;
        this.onRemove = onRemove;
        this.onHide = onHide;
        this.onShare = onShare;
        this.onTag = onTag;
        this.isPinned = isPinned;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onArchive = onArchive;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument is cast to the composer and the second to an Integer of changed
        // flags. A caller that passes other types gets a ClassCastException here.
        androidx.compose.runtime.Composer composerBase = (androidx.compose.runtime.Composer) o;
        int i = ((Integer) o2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        // Only emit the menu when recomposition cannot be skipped.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // Built fresh on each composition that executes, and passed to the popup call as its
            // properties argument.
            Kkkkkkkkk_2 properties = new Kkkkkkkkk_2(31);
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            // Remembered dismiss wrapper, rebuilt only when onDismiss changes.
            boolean invalid = composerImpl.changed(onDismiss);
            // The slot holds the wrapper from the previous composition. The Empty marker means
            // this position has not composed before, so a new wrapper is made then, or when
            // changed reports a different onDismiss.
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new OptionalActionLambda(2, onDismiss);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Only the popup call receives this remembered wrapper. BookActionMenuContent below is
            // given the raw onDismiss instead.
            kotlin.jvm.functions.Function0 onDismissReq = (kotlin.jvm.functions.Function0) rememberedValue;
            java.util.List items = this.items;
            kotlin.jvm.functions.Function2 onItemClick = this.onItemClick;
            Book selectedBook = this.selectedBook;
            kotlin.jvm.functions.Function1 onLongPress = this.onLongPress;
            kotlin.jvm.functions.Function1 onDetail = this.onDetail;
            kotlin.jvm.functions.Function1 onPin = this.onPin;
            kotlin.jvm.functions.Function1 onRemove = this.onRemove;
            kotlin.jvm.functions.Function1 onHide = this.onHide;
            kotlin.jvm.functions.Function1 onShare = this.onShare;
            kotlin.jvm.functions.Function1 onTag = this.onTag;
            boolean isPinned = this.isPinned;
            kotlin.jvm.functions.Function0 onMove = this.onMove;
            kotlin.jvm.functions.Function0 onRename = this.onRename;
            kotlin.jvm.functions.Function1 onArchive = this.onArchive;
            // Wraps BookActionMenuContent, built from every captured callback, as a composable
            // lambda under a fixed integer key for this composer, so the popup can compose the
            // menu entries as its content.
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(193039191,
                    new BookActionMenuContent(items, onItemClick, selectedBook, onLongPress, onDetail, onPin, onRemove, onHide, onShare, onTag,
                    isPinned, onMove, onRename, onArchive, onDismiss), composerBase);
            // Argument order must match the called method's parameters: showSheet and the dismiss
            // wrapper come first, elevation comes after a null, and the content lambda sits just
            // before the composer and the two fixed integers.
            me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.showSheet, onDismissReq, null, this.elevation, 0.0f, properties, null, null, composableLambda, composerBase, 806879232, 428);
        } else {
            // When skipping, the composer moves past this group and keeps what the previous
            // composition emitted.
            composerImpl.skipToGroupEnd();
        }

        // Function2 needs an Object result, so both branches end by returning Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
