/*
 * Stores the arguments of one SearchCategoryTabs call so it can be replayed later. Invoking it
 * with a Composer and an Integer calls SearchCategoryTabs again with the stored modifier, items,
 * index, pager state and scroll target. The Integer's value is ignored, and the change mask passed
 * on is built from the stored $$changed. Both variant branches do the same work.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// SearchCategoryTabs 的重组回调 Lambda
public final class SearchContentLambda implements Function2 {

    // Lambda 变体编号（各变体行为相同）
    public final int variant;

    // Lambda 捕获的变量：原始 Modifier
    public final Modifier modifier;

    // Lambda 捕获的变量：列表
    public final List items;

    // Lambda 捕获的变量：当前 Tab 索引
    public final int index;

    // Lambda 捕获的变量：分页器 State
    public final PagerState pagerState;

    // Lambda 捕获的变量
    public final PageScrollTarget searchState;

    // Lambda 捕获的变量：原始 $$changed（重组触发位掩码）
    public final int $$changed;

    // 捕获原始参数供 invoke 中透传
    public SearchContentLambda(Modifier modifier, List items, int index,
            PagerState pagerState, PageScrollTarget searchState, int $$changed, int variant) {
        super();
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.pagerState = pagerState;
        this.searchState = searchState;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                // p0 must be a Composer and p1 an Integer, or the casts throw ClassCastException;
                // a null p1 throws NullPointerException when unboxed.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // OR-ing with 1 sets the lowest bit whatever its prior value: for example, 6
                // (binary 110) becomes 7 (111) and 7 stays 7. updateChangedFlags then adjusts the
                // mask before it is passed on.
                int $dirty = $$changed | 1;
                int $dirty_1 = RecomposeScopeImplKt.updateChangedFlags($dirty);
                // The Composer supplied to invoke is used, not one stored at construction, so the
                // tabs compose in whichever composition calls this function.
                SearchComposablesKt.SearchCategoryTabs(
                    modifier,
                    items,
                    index,
                    pagerState,
                    searchState,
                    composer,
                    $dirty_1
                );
                break;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int $dirty = $$changed | 1;
                int $dirty_1 = RecomposeScopeImplKt.updateChangedFlags($dirty);
                SearchComposablesKt.SearchCategoryTabs(
                    modifier,
                    items,
                    index,
                    pagerState,
                    searchState,
                    composer,
                    $dirty_1
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
