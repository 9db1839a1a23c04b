/*
 * Turns a two-argument callback keyed by category id into a one-argument function that takes a
 * Boolean flag. Each invoke reads the id from the captured SearchCategory, passes that id and the
 * flag to action, and returns Unit.
 */
package com.lorrovik.solnoro.ui.search.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model5.SearchCategory;

// 展开/收起回调的 Lambda：以当前分类的 id 和开关值调用 action
public final class SearchToggleAction implements Function1 {

    // Lambda 变体编号（各变体行为相同）
    public final int variant;

    // Lambda 捕获的 action 回调
    public final Function2 action;

    // Lambda 捕获的变量：绑定当前分类
    public final SearchCategory target;

    public SearchToggleAction(Function2 action, SearchCategory target, int variant) {
        super();
        this.variant = variant;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both branches run identical code, so variant does not change what the call does.
        switch (variant) {
            case 0: {
                // Any non-Boolean argument makes this cast throw ClassCastException, and a null
                // argument is passed on to action as null.
                Boolean it = (Boolean) p1;
                // 从 SearchCategory 中提取 id
                Long searchCategoryId = target.getId();
                action.invoke(searchCategoryId, it);
                return Unit.INSTANCE;
            }
            default: {
                Boolean it = (Boolean) p1;
                Long searchCategoryId = target.getId();
                action.invoke(searchCategoryId, it);
                return Unit.INSTANCE;
            }
        }
    }
}
