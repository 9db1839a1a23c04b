/*
 * Holds a fragment and sixteen callbacks and, when invoked as a composable body, passes them
 * unchanged and in the same order to the fragment's renderContent, along with the Composer and two
 * changed-flag words. Because they are stored in final fields, every invoke on the same instance
 * hands renderContent the same callback objects. The second argument to invoke is not read.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BookListComposeLambda implements Function2 {

    // 绑定 Fragment 实例
    public final /* synthetic */ DefaultBookListFragment f$0;

    // 传递给 renderContent 的 16 个回调参数
    public final /* synthetic */ Function1 f$7;
    public final /* synthetic */ Function0 f$8;
    public final /* synthetic */ Function1 f$9;
    public final /* synthetic */ Function1 f$10;
    public final /* synthetic */ Function1 f$11;
    public final /* synthetic */ Function0 f$12;
    public final /* synthetic */ Function0 f$13;
    public final /* synthetic */ Function1 f$14;
    public final /* synthetic */ Function1 f$15;
    public final /* synthetic */ Function1 f$16;
    public final /* synthetic */ Function1 f$17;
    public final /* synthetic */ Function1 f$18;
    public final /* synthetic */ Function1 f$19;
    public final /* synthetic */ Function1 f$20;
    public final /* synthetic */ Function2 f$21;
    public final /* synthetic */ Function1 f$22;

    // Compose 的 changed 标志
    public final /* synthetic */ int f$24;

    // 构造函数：按顺序接收所有捕获的上下文依赖
    public /* synthetic */ BookListComposeLambda(
            DefaultBookListFragment fragment,
            Function1 f7, Function0 f8, Function1 f9, Function1 f10, Function1 f11,
            Function0 f12, Function0 f13, Function1 f14, Function1 f15, Function1 f16,
            Function1 f17, Function1 f18, Function1 f19, Function1 f20, Function2 f21, Function1 f22,
            int i1, int flag) {

        // Fields are assigned in parameter order, and invoke passes them back in that same order,
        // so f7 becomes renderContent's first argument and f22 its sixteenth.
        this.f$0 = fragment;
        this.f$7 = f7;
        this.f$8 = f8;
        this.f$9 = f9;
        this.f$10 = f10;
        this.f$11 = f11;
        this.f$12 = f12;
        this.f$13 = f13;
        this.f$14 = f14;
        this.f$15 = f15;
        this.f$16 = f16;
        this.f$17 = f17;
        this.f$18 = f18;
        this.f$19 = f19;
        this.f$20 = f20;
        this.f$21 = f21;
        this.f$22 = f22;
        this.f$24 = flag;
    }

    @Override
    public final Object invoke(Object composer, Object safeFlag) {
        // The Function2 interface types the first argument as Object, so the Composer supplied by
        // the runtime must be cast before renderContent can take it.
        Composer composerInner = (Composer) composer;

        // Compose 重组所需的 changed 标志
        int index = RecomposeScopeImplKt.updateChangedFlags(1);
        int obj = RecomposeScopeImplKt.updateChangedFlags(this.f$24);

        // 调用宿主书籍列表页的 UI 方法
        this.f$0.renderContent(
                this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12,
                this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18,
                this.f$19, this.f$20, this.f$21, this.f$22, composerInner, index, obj
        );

        // 返回 Kotlin 的 Unit.INSTANCE
        return Unit.INSTANCE;
    }
}
