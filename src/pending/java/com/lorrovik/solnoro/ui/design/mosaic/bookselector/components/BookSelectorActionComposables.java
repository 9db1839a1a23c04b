/*
 * Builds two cached composable lambdas, BackButton and SearchButton. Each draws one icon, tinted
 * with the primary color and sized from a dimension resource. The static block wraps each
 * singleton content object with composableLambdaInstance, so each lambda is created once when the
 * class loads and callers can pass it as slot content. Both content objects share one body: read
 * the changed bits, then either emit the icon or skip the group.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.R;

import common.BookNameFormatter;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaSupport;
import painters.DrawablePainters;
import resources.ResourceValues;

public final class BookSelectorActionComposables {
    public static final ComposableLambda BackButton;
    public static final ComposableLambda SearchButton;

    static {
        BackButtonContent backButtonContent = BackButtonContent.INSTANCE;
        Object empty = ComposableLambdaSupport.EMPTY;
        // The integer is passed as the group key and false as the tracked flag; SearchButton gets
        // a different key below.
        BackButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-257746209, false, backButtonContent);
        SearchButtonContent searchButtonContent = SearchButtonContent.INSTANCE;
        SearchButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-61080326, false, searchButtonContent);
    }

    // 顶部搜索按钮图标内容
    public static final class SearchButtonContent implements Function2 {
        public static final SearchButtonContent INSTANCE = new SearchButtonContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The group is skipped only when the low two bits of the changed value equal 2 and the
            // composer is skipping. For example, 2 while skipping skips the group, but 1 or 3
            // always draws the icon.
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                Modifier modifier = SizeKt.Wwwwwwwwwwwwwwwwww(Modifier.Companion, ResourceValues.dimensionResource(R.dimen.mosaic_book_selector_action_icon_size, composer));
                // The string is the icon's content description; 6, 48 and 0 are passed exactly as
                // given.
                IconKt.Icon(DrawablePainters.painterResource(R.drawable.ic_fluent_search_24_regular, composer, 6), "搜索", modifier, ResourceValues.colorResource(R.color.primary), composer, 48, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return BookNameFormatter.INSTANCE;
        }
    }

    // 顶部返回按钮图标内容
    public static final class BackButtonContent implements Function2 {
        public static final BackButtonContent INSTANCE = new BackButtonContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                // This body matches SearchButtonContent except for the back-arrow drawable, its
                // own size dimension and the description "返回".
                Modifier modifier = SizeKt.Wwwwwwwwwwwwwwwwww(Modifier.Companion, ResourceValues.dimensionResource(R.dimen.mosaic_book_selector_back_icon_size, composer));
                IconKt.Icon(DrawablePainters.painterResource(R.drawable.icon_left_arrow_tbar, composer, 6), "返回", modifier, ResourceValues.colorResource(R.color.primary), composer, 48, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return BookNameFormatter.INSTANCE;
        }
    }
}
