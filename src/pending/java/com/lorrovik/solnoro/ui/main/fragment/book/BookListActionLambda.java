/*
 * Picks one of two follow-ups to a bottom-sheet action by id: show a short toast, ask the
 * fragment's view model to refresh, then launch a coroutine in the captured scope that acts on the
 * sheet state. A BookListErrorHandler is attached to that job. When the job ends, the handler
 * resets view-model state if the sheet is no longer visible. The fragment, scope and sheet state
 * are shared by the launch and the completion callback.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import android.content.Context;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import toast.ToastUtils;
import app.network2.AppUtils;
import app.network2.StringResources;

public final /* synthetic */ class BookListActionLambda implements Function0 {

    // 捕获的 Fragment、协程作用域与弹窗状态
    public final /* synthetic */ DefaultBookListFragment f$0;
    public final /* synthetic */ CoroutineScope f$1;
    public final /* synthetic */ SheetState f$2;

    // 控制分支路由的标志字
    public final int id;


    // 构造函数：接收捕获的 3 个参数与分支 id
    public /* synthetic */ BookListActionLambda(DefaultBookListFragment fragment, CoroutineScope vararg, SheetState obj, int i) {

        this.id = i;
        this.f$0 = fragment;
        this.f$1 = vararg;
        this.f$2 = obj;
    }

    @Override
    public final Object invoke() {

        switch (this.id) {
            case 0:
                String string = StringResources.getString(2131888138);

                DefaultBookListFragment fragment = this.f$0;
                Context context = fragment.getContext();
                // A fragment not attached to a host returns null from getContext, so the toast
                // falls back to the application context.
                if (context == null) {
                    context = AppUtils.getAppContext();
                }

                ToastUtils.makeText(context, string, 0).show();
                fragment.getViewModel().refresh();

                SheetState modalBottomSheetState = this.f$2;
                BottomSheetShowAction action1 = new BottomSheetShowAction(modalBottomSheetState, null);
                // The two nulls and mask 3 leave launch's context and start mode at their
                // defaults, so the coroutine starts right away in the scope's context.
                Job job = kotlinx.coroutines.BuildersKt.launch$default(this.f$1, null, null, action1, 3, null);
                // Handler id 0 sets layoutMode to ERROR. It runs when the job completes, fails or
                // is cancelled, and acts only if the sheet is hidden by then.
                BookListErrorHandler errorHandler2 = new BookListErrorHandler(modalBottomSheetState, fragment, 0);
                job.invokeOnCompletion(errorHandler2);
                return Unit.INSTANCE;

            default:
                String string2 = StringResources.getString(2131886808);

                DefaultBookListFragment fragment2 = this.f$0;
                Context context2 = fragment2.getContext();
                if (context2 == null) {
                    context2 = AppUtils.getAppContext();
                }

                ToastUtils.makeText(context2, string2, 0).show();
                fragment2.getViewModel().refresh();

                SheetState modalBottomSheetState2 = this.f$2;
                BottomSheetCollapseCoroutine action2 = new BottomSheetCollapseCoroutine(modalBottomSheetState2, null);
                Job job2 = kotlinx.coroutines.BuildersKt.launch$default(this.f$1, null, null, action2, 3, null);
                // Handler id 1 instead resets groupMode to EMPTY once the collapse job ends with
                // the sheet hidden.
                BookListErrorHandler errorHandler = new BookListErrorHandler(modalBottomSheetState2, fragment2, 1);
                job2.invokeOnCompletion(errorHandler);
                return Unit.INSTANCE;
        }
    }
}
