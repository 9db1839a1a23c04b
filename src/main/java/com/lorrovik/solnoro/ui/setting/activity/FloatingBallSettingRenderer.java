/*
 * Stores the arguments of one FloatingBallSettings call together with its changed flags and
 * replays that call each time it is invoked with a Composer. invoke passes the three booleans, the
 * book, the chapter and the five callbacks back in their original order and derives the new flags
 * from the stored int.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class FloatingBallSettingRenderer implements kotlin.jvm.functions.Function2 {
    public final FloatingBallSettingActivity activity;
    public final com.lorrovik.common.model.vo.Book colorItem;
    public final boolean isFirstEnabled;
    public final boolean isSecondEnabled;
    public final boolean isThirdEnabled;
    /**
     * Holds the changed flags given to the constructor, and only invoke reads it.
     */
    public final int rxJavaThreadPoolByCores;
    public final kotlin.jvm.functions.Function1 onColorClick;
    public final kotlin.jvm.functions.Function1 onStyleClick;
    public final kotlin.jvm.functions.Function1 onProcessTextEnabledChange;
    public final kotlin.jvm.functions.Function0 onAddColorClick;
    public final kotlin.jvm.functions.Function0 onAddStyleClick;
    public final com.lorrovik.common.model.vo.Chapter styleItem;

    /**
     * Parameters are stored by position, so the Book goes to colorItem and the Chapter to
     * styleItem.
     */
    public FloatingBallSettingRenderer(FloatingBallSettingActivity floatingBallSettingActivity, boolean z, boolean z2, boolean z3, com.lorrovik.common.model.vo.Book book, com.lorrovik.common.model.vo.Chapter chapter, kotlin.jvm.functions.Function1 colorClick, kotlin.jvm.functions.Function1 styleClick, kotlin.jvm.functions.Function1 processTextEnabledChange, kotlin.jvm.functions.Function0 addColorClick, kotlin.jvm.functions.Function0 addStyleClick, int i) {
        this.activity = floatingBallSettingActivity;
        this.isFirstEnabled = z;
        this.isSecondEnabled = z2;
        this.isThirdEnabled = z3;
        this.colorItem = book;
        this.styleItem = chapter;
        this.onColorClick = colorClick;
        this.onStyleClick = styleClick;
        this.onProcessTextEnabledChange = processTextEnabledChange;
        this.onAddColorClick = addColorClick;
        this.onAddStyleClick = addStyleClick;
        this.rxJavaThreadPoolByCores = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = FloatingBallSettingActivity.defaultFlags;
        // OR-ing with 1 sets the low bit before updateChangedFlags. Worked: stored flags of 4608
        // become 4609.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.rxJavaThreadPoolByCores | 1);
        this.activity.FloatingBallSettings(this.isFirstEnabled, this.isSecondEnabled, this.isThirdEnabled, this.colorItem, this.styleItem, this.onColorClick, this.onStyleClick, this.onProcessTextEnabledChange, this.onAddColorClick, this.onAddStyleClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
