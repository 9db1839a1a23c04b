package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * 处理更新阅读进度弹窗的结果，在 viewModelScope 中保存进度。
 */
class ReadingDetailLambda(
    private val activity: BookReadingDetailActivity
) : Function2<UpdateBookProgressResult, (Int) -> Unit, Unit> {
    override operator fun invoke(params: UpdateBookProgressResult, onComplete: (Int) -> Unit) {
        // UNDISPATCHED runs the save on the caller's thread until its first suspension. The job is
        // tied to the ViewModel, so recreating the activity does not cancel it.
        activity.viewModel.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            saveReadProgress(
                viewModel = activity.viewModel,
                book = params.book,
                readStatusId = params.totalValue,
                submitStatusId = params.readPosition,
                callback = onComplete
            )
        }
    }
}
