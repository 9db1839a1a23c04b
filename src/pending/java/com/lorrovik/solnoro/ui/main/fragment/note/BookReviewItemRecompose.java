/*
 * Captures all the arguments of one reviewItem call on a BookReviewsFragment so the call can be
 * replayed later as a two-argument function. The constructor stores them. invoke takes a Composer
 * and an integer, ignores the integer, and calls reviewItem again with the stored values and that
 * Composer.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import com.lorrovik.common.model.vo.Note;

public final class BookReviewItemRecompose implements kotlin.jvm.functions.Function2 {
    public final BookReviewsFragment this$0;
    public final androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 $modifier;
    public final Note $item;
    public final String $title;
    public final int $style;
    public final int $textRes;
    public final int $iconRes;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onTagChange;
    public final boolean $isSelected;
    public final kotlin.jvm.functions.Function1 $onPin;
    public final kotlin.jvm.functions.Function1 $onMove;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final kotlin.jvm.functions.Function1 $onDelete;
    public final kotlin.jvm.functions.Function1 $onEdit;
    public final kotlin.jvm.functions.Function1 $onLongClick;
    public final kotlin.jvm.functions.Function1 $onClick;
    /**
     * These three masks are stored as given. invoke sets the lowest bit of $$changed, passes
     * $$changed1 through update unaltered, and passes $$default straight through.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public BookReviewItemRecompose(BookReviewsFragment bookReviewsFragment, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, Note note, String str, int i, int i2, int i3, boolean z, kotlin.jvm.functions.Function1 onTagChange, boolean z2, kotlin.jvm.functions.Function1 onPin, kotlin.jvm.functions.Function1 onMove, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onClick, int i4, int i5, int i6) {
        this.this$0 = bookReviewsFragment;
        this.$modifier = modifier;
        this.$item = note;
        this.$title = str;
        this.$style = i;
        this.$textRes = i2;
        this.$iconRes = i3;
        this.$enabled = z;
        this.$onTagChange = onTagChange;
        this.$isSelected = z2;
        this.$onPin = onPin;
        this.$onMove = onMove;
        this.$onShare = onShare;
        this.$onDelete = onDelete;
        this.$onEdit = onEdit;
        this.$onLongClick = onLongClick;
        this.$onClick = onClick;
        this.$$changed = i4;
        this.$$changed1 = i5;
        this.$$default = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = BookReviewsFragment.stability;
        // ORing with 1 sets the lowest bit of the first mask before update. For example, a stored
        // 4 becomes 5 and a stored 5 stays 5.
        this.this$0.reviewItem(this.$modifier, this.$item, this.$title, this.$style, this.$textRes, this.$iconRes, this.$enabled, this.$onTagChange, this.$isSelected, this.$onPin, this.$onMove, this.$onShare, this.$onDelete, this.$onEdit, this.$onLongClick, this.$onClick, it, flags.ChangedFlags.update(this.$$changed | 1), flags.ChangedFlags.update(this.$$changed1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
