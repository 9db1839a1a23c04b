package app.ui.book;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.Kkkkkkkkk_2;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.compose.components.OptionalActionLambda;

/**
 * Composable content for the book action popup. The two invoke arguments are the composer and an
 * int of change flags, and the body passes the stored callbacks and state into a cascade menu.
 */
public final class BookActionMenuPopup implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final boolean showSheet;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss;
    public final float elevation;
    public final java.util.List items;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick;
    public final Book selectedBook;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onLongPress;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetail;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onPin;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRemove;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onHide;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShare;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTag;
    public final boolean isPinned;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMove;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRename;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onArchive;

    public BookActionMenuPopup(boolean showSheet, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss, float elevation,
                               java.util.List items, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick,
                               Book selectedBook, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onLongPress,
                               xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetail, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onPin,
                               xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRemove, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onHide,
                               xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShare, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTag, boolean isPinned,
                               xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMove, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRename,
                               xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onArchive) {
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
        androidx.compose.runtime.Composer composerBase = (androidx.compose.runtime.Composer) o;
        int i = ((Integer) o2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        // Only emit the menu when recomposition cannot be skipped.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Kkkkkkkkk_2 properties = new Kkkkkkkkk_2(31);
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss = this.onDismiss;
            // Remembered dismiss wrapper, rebuilt only when onDismiss changes.
            boolean invalid = composerImpl.changed(onDismiss);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new OptionalActionLambda(2, onDismiss);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismissReq = (xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) rememberedValue;
            // The fields are read into locals before the content lambda is built, so the menu
            // content is created from this instance's values.
            java.util.List items = this.items;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick = this.onItemClick;
            Book selectedBook = this.selectedBook;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onLongPress = this.onLongPress;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetail = this.onDetail;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onPin = this.onPin;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRemove = this.onRemove;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onHide = this.onHide;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShare = this.onShare;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTag = this.onTag;
            boolean isPinned = this.isPinned;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMove = this.onMove;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRename = this.onRename;
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onArchive = this.onArchive;
            // The content receives the raw onDismiss, while the popup itself receives the
            // remembered wrapper onDismissReq. Dismissing from inside the content and dismissing
            // the popup therefore go through different objects.
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(193039191,
                    new BookActionMenuContent(items, onItemClick, selectedBook, onLongPress, onDetail, onPin, onRemove, onHide, onShare, onTag,
                    isPinned, onMove, onRename, onArchive, onDismiss), composerBase);
            // Visibility is passed in as showSheet instead of being decided by a branch here, so
            // the popup is emitted on every non-skipped composition and handles show and hide
            // itself.
            me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.showSheet, onDismissReq, null, this.elevation, 0.0f, properties, null, null, composableLambda, composerBase, 806879232, 428);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
