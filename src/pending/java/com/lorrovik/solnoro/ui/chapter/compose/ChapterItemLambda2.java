/*
 * Holds a fixed snapshot of every argument for ChapterItemKt.ChapterItem, plus two int flag words,
 * and repeats that call when invoked with a Composer. The constructor copies each value into a
 * public final field. invoke reads the fields back and passes them by position, with its first
 * argument cast to the Composer and its second ignored. Every invocation therefore makes the call
 * with the same field values, and only the flag words are recomputed each time.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

/**
 * The fields are declared in a different order from the constructor parameters. Both the
 * constructor and invoke match them by name, so the call follows the constructor's order, with
 * modifier and the two flag words last.
 */
public final class ChapterItemLambda2 implements functions.Invokable2  {public final androidx.compose.ui.Modifier modifier;public final int changedBits;public final int defaultsBits;public final boolean isChecked;public final long createTime;public final int progress;public final String title;public final boolean isPinned;public final boolean isHidden;public final long updateTime;public final functions.FunctionRef textStyle;public final int count;public final String subtitle;public final boolean isExpanded;public final boolean isEnabled;public final long lastReadTime;public final functions.FunctionRef colors;public final boolean isSelectable;public final state.ItemState itemState;public final String author;public final String publisher;public final String note;

/**
 * The two trailing ints are stored exactly as given and are not interpreted here; invoke adjusts
 * them through the Compose runtime before each call.
 */
public ChapterItemLambda2(final boolean isChecked, final long createTime, final int progress, final String title, final boolean isPinned, final boolean isHidden, final long updateTime, final functions.FunctionRef textStyle, final int count, final String subtitle, final boolean isExpanded, final boolean isEnabled, final long lastReadTime, final functions.FunctionRef colors, final boolean isSelectable, final state.ItemState itemState, final String author, final String publisher, final String note, final androidx.compose.ui.Modifier modifier, final int changedBits, final int defaultsBits) {
        this.isChecked = isChecked;
        this.createTime = createTime;
        this.progress = progress;
        this.title = title;
        this.isPinned = isPinned;
        this.isHidden = isHidden;
        this.updateTime = updateTime;
        this.textStyle = textStyle;
        this.count = count;
        this.subtitle = subtitle;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.lastReadTime = lastReadTime;
        this.colors = colors;
        this.isSelectable = isSelectable;
        this.itemState = itemState;
        this.author = author;
        this.publisher = publisher;
        this.note = note;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    // Re-runs the chapter item composable with the captured arguments and updated change flags.
    @Override
    public final java.lang.Object invoke(final java.lang.Object o, final java.lang.Object o2) {
        // Sets the lowest bit of the stored changed flags before passing them to
        // updateChangedFlags; the field itself is never modified, so each invoke starts from the
        // same value.
        final int updatedChangedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        // The defaults flags get no extra bit, only the runtime adjustment.
        final int updatedDefaultsBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultsBits);
        final boolean isChecked = this.isChecked;
        final long createTime = this.createTime;
        final int progress = this.progress;
        final String title = this.title;
        final boolean isPinned = this.isPinned;
        final boolean isHidden = this.isHidden;
        final long updateTime = this.updateTime;
        final functions.FunctionRef textStyle = this.textStyle;
        final int count = this.count;
        final String subtitle = this.subtitle;
        final boolean isExpanded = this.isExpanded;
        final boolean isEnabled = this.isEnabled;
        final long lastReadTime = this.lastReadTime;
        final functions.FunctionRef colors = this.colors;
        final boolean isSelectable = this.isSelectable;
        final state.ItemState itemState = this.itemState;
        final String author = this.author;
        final String publisher = this.publisher;
        final String note = this.note;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        // Arguments are positional, so swapping two values of the same type would still compile
        // yet pass wrong data: createTime, updateTime and lastReadTime are all long, and there are
        // five String fields. If the first invoke argument is not a Composer, the cast throws
        // ClassCastException.
        ChapterItemKt.ChapterItem(isChecked, createTime, progress, title, isPinned, isHidden, updateTime, textStyle, count, subtitle, isExpanded, isEnabled, lastReadTime, colors, isSelectable, itemState, author, publisher, note, modifier, (androidx.compose.runtime.Composer) o, updatedChangedBits, updatedDefaultsBits);
        // Returns the shared unit instance, because ChapterItem's result is not used.
        return core.VoidResult.INSTANCE;
    }
}
