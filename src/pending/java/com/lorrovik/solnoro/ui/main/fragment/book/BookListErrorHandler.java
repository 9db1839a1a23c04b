/*
 * Runs as a job-completion callback and, by id, resets one piece of the book-list view model's
 * state. It acts only when the captured sheet state reports the sheet as not visible at the moment
 * the callback fires. The argument passed to invoke is never read, so the reset happens the same
 * way after success, failure or cancellation.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.material3.SheetState;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BookBottomSheetState;
import com.lorrovik.solnoro.viewmodel.book.BookListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import state.GroupModeOption;
import state.LoadingOption;
import app.show.StatusOption;

public final /* synthetic */ class BookListErrorHandler implements Function1 {

    // 协程回调需要操作的状态变量
    public final /* synthetic */ SheetState f$0;

    // 协程回调需要访问的外部 UI 组件
    public final /* synthetic */ DefaultBookListFragment f$1;

    // 控制分支路由的标志字
    public final /* synthetic */ int id;

    // 构造函数：接收原始闭包捕获的上下文与 id
    public /* synthetic */ BookListErrorHandler(SheetState state, DefaultBookListFragment fragment, int id) {

        this.id = id;
        this.f$0 = state;
        this.f$1 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 协程结束后若弹窗已不可见，按 id 重置对应状态
        switch (this.id) {
            case 0:

                // While the sheet is still visible the callback changes nothing and still returns
                // Unit.
                if (!this.f$0.isVisible()) {
                    // getViewModel() returns a wrapper whose viewModel field holds the
                    // BookListViewModel written here.
                    BookListViewModel viewModel = this.f$1.getViewModel().viewModel;
                    StatusOption status = StatusOption.ERROR;
                    viewModel.layoutMode.setValue(status);
                }

                return Unit.INSTANCE;

            case 1:

                if (!this.f$0.isVisible()) {
                    BookListViewModel viewModel2 = this.f$1.getViewModel().viewModel;
                    GroupModeOption empty = GroupModeOption.EMPTY;
                    viewModel2.groupMode.setValue(empty);
                }

                return Unit.INSTANCE;

            case 2:

                if (!this.f$0.isVisible()) {
                    BookListViewModel viewModel3 = this.f$1.getViewModel().viewModel;
                    BookBottomSheetState defaultState = BookBottomSheetState.DEFAULT;
                    viewModel3.bottomSheetMode.setValue(defaultState);
                }

                return Unit.INSTANCE;

            case 3:

                if (!this.f$0.isVisible()) {
                    BookListViewModel viewModel4 = this.f$1.getViewModel().viewModel;
                    LoadingOption loading = LoadingOption.LOADING;
                    viewModel4.isLoading.setValue(loading);
                }

                return Unit.INSTANCE;

            default:
                if (!this.f$0.isVisible()) {
                    // Setting null leaves no book selected.
                    this.f$1.getViewModel().viewModel.selectedBook.setValue(null);
                }
                return Unit.INSTANCE;

        }
    }
}
