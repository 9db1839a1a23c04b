/*
 * Defines ClearSearch, a cached composable lambda that takes a Boolean and draws a Box with a
 * gray_primary rectangle background only while that Boolean is true. The static block wraps the
 * BackButtonLambda singleton once with its own group key, and the lambda body checks its changed
 * bits before drawing.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.lorrovik.solnoro.R;

import common.BookNameFormatter;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaSupport;
import layouts.ModifierBox;
import resources.ResourceValues;

// 缓存的可组合 lambda 实例
public final class ClearSearchComposables {
    public static final ComposableLambda ClearSearch;

    static {
        BackButtonLambda backButtonLambda = BackButtonLambda.INSTANCE;
        Object empty = ComposableLambdaSupport.EMPTY;
        ClearSearch = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1360388723, false, backButtonLambda);
    }

    // 可见时绘制铺满的背景层
    public static final class BackButtonLambda implements Function3 {
        public static final BackButtonLambda INSTANCE = new BackButtonLambda();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            boolean qualifier = ((Boolean) obj).booleanValue();
            Composer content = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // When the bits in 6 are unset, composer.changed(qualifier) adds 4 for a new value or
            // 2 for the same one. The group is skipped only if the result masked with 19 equals 18
            // and the composer is skipping. For example, 16 with an unchanged value gives 18 and
            // can skip, while 0 gives 2 and draws.
            if ((((intValue & 6) == 0 ? intValue | (content.changed(qualifier) ? 4 : 2) : intValue) & 19) != 18 || !content.getSkipping()) {
                // A false value emits nothing, so the background layer is not drawn in that
                // composition.
                if (qualifier) {
                    ModifierBox.Box(
                        BackgroundKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            SizeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Modifier.Companion, 1.0F),
                            ResourceValues.colorResource(R.color.gray_primary),
                            RectangleShapeKt.RectangleShape
                        ),
                        content,
                        0
                    );
                }
            } else {
                content.skipToGroupEnd();
            }
            return BookNameFormatter.INSTANCE;
        }
    }
}
