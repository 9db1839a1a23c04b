/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor sets kind to choose the shape, and both store their values
 * in the same loosely typed fields, so invoke casts each field back according to kind. Kind 0
 * replays MosaicLayoutKt.MosaicItem for a book, and kind 1 replays a function from the cascade
 * library.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import androidx.compose.animation.core.Kkkkkkkkkkkkkkk_2;
import androidx.compose.runtime.Sssssss_2;
import androidx.compose.ui.graphics.Kkkk;

import app.book.BookCard;

public final class MosaicAnimatedContent implements kotlin.jvm.functions.Function2 {
    public final float offset;
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;

    public final int kind;

    public final Object graphics;
    public final Object animationState;
    public final kotlin.Function layoutScope;
    public final Object style;

    /**
     * Kind 0 layout: style holds the book, animationState the first action, graphics the second
     * action and layoutScope the third action.
     */
    public MosaicAnimatedContent(BookCard book, float f, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 0;
        this.style = book;
        this.offset = f;
        this.animationState = firstAction;
        this.graphics = secondAction;
        this.layoutScope = thirdAction;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * Kind 1 layout: style holds the animation spec, animationState the observable state, graphics
     * the graphics layer and layoutScope the composable lambda.
     */
    public MosaicAnimatedContent(androidx.compose.ui.Modifier modifier, Kkkkkkkkkkkkkkk_2 animationSpec, Sssssss_2 observableState, float f, Kkkk graphicsLayer, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.style = animationSpec;
        this.animationState = observableState;
        this.offset = f;
        this.graphics = graphicsLayer;
        this.layoutScope = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BookCard book = (BookCard) this.style;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.animationState;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.graphics;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.layoutScope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags, so stored flags of
                // 6 are passed on as 6 | 1 = 7.
                MosaicLayoutKt.MosaicItem(book, this.offset, firstAction, secondAction, thirdAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            // Only the second constructor sets a kind other than 0, so these casts match the types
            // it stored.
            default:
                Kkkkkkkkkkkkkkk_2 animationSpec = (Kkkkkkkkkkkkkkk_2) this.style;
                Sssssss_2 observableState = (Sssssss_2) this.animationState;
                Kkkk graphicsLayer = (Kkkk) this.graphics;
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.layoutScope;
                androidx.compose.runtime.Composer cascadeComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.modifier, animationSpec, observableState, this.offset, graphicsLayer, composableLambda, cascadeComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
