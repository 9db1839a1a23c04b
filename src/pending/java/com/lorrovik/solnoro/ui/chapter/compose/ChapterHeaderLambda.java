/*
 * Holds the arguments of one ChapterCapsuleKt.ChapterItemCard call and replays that call, with the
 * Composer supplied to invoke, when its recompose scope runs again.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// 重组时以保存的参数重新调用章节卡片。
public final class ChapterHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 headerData;
    public final Modifier modifier;
    public final float weight;
    public final boolean enabled;
    public final O00.BoxedDp title;
    public final O00.BoxedDp titleStyle;
    public final Modifier contentPadding;
    public final Kkkkkkkkkkkk.Ill_2 headerPadding;
    public final String header;
    public final kotlin.jvm.functions.Function1 onHeaderClick;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 chapterMoveDirection;
    /**
     * headerFlags is the changed-flag word and headerSize is the trailing int of the captured
     * call; only headerFlags is rewritten before the replay.
     */
    public final int headerFlags;
    public final int headerSize;

    /**
     * Arguments are stored one to one into the fields, so their order must match the call in
     * invoke; title and titleStyle share a type, so swapping them would still compile.
     */
    public ChapterHeaderLambda(app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 headerData,
            Modifier modifier, float f, boolean z,
            O00.BoxedDp title, O00.BoxedDp titleStyle,
            Modifier contentPadding, Kkkkkkkkkkkk.Ill_2 headerPadding,
            String str, kotlin.jvm.functions.Function1 onHeaderClick, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 chapterMoveDirection,
            int i, int i2) {
        this.headerData = headerData;
        this.modifier = modifier;
        this.weight = f;
        this.enabled = z;
        this.title = title;
        this.titleStyle = titleStyle;
        this.contentPadding = contentPadding;
        this.headerPadding = headerPadding;
        this.header = str;
        this.onHeaderClick = onHeaderClick;
        this.chapterMoveDirection = chapterMoveDirection;
        this.headerFlags = i;
        this.headerSize = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing in 1 sets the force bit so that ChapterItemCard is not skipped on replay, and
        // updateChangedFlags then normalizes the word.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.headerFlags | 1);
        // headerSize is passed untouched after the flag word.
        ChapterCapsuleKt.ChapterItemCard(this.headerData, this.modifier, this.weight, this.enabled, this.title, this.titleStyle, this.contentPadding, this.headerPadding, this.header, this.onHeaderClick, this.chapterMoveDirection, composer, updatedFlags, this.headerSize);
        return kotlin.Unit.INSTANCE;
    }
}
