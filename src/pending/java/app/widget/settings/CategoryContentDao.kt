/*
 * Loads tags through the presenter's data provider, copies them into the view model's tag list and
 * shows them on the view with the widget's selected tag IDs and keyword. Any exception while
 * loading or showing them is reported as an error message on the view.
 */
package app.widget.settings

import app.core.util.formatErrorMessage
import app.core.util.showErrorMessage
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetSettingPresenter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class CategoryContentDao(
    private val presenter: NoteWidgetSettingPresenter,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 starts fresh, 1 means queryTags was already called, and any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CategoryContentDao(presenter, completion as Continuation<Any?>)

    fun invoke(value: CoroutineScope, p1: Continuation<Unit>): Any? =
        (create(value, p1) as CategoryContentDao).invokeSuspend(Result.success(Unit))

    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentLabel = label
        if (currentLabel == 0) {
            // A failed initial result throws here, outside the try, so it is not reported on the
            // view.
            result.getOrThrow()
        } else if (currentLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // First run starts loading the tags; a resumed run receives them as the result.
            val tags = if (currentLabel == 0) {
                // Set before the call so that a resume after suspension reads the tags from result
                // instead of querying again.
                label = 1
                val state1 = presenter.dataProvider.value.queryTags(1, this)
                if (state1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                state1
            } else {
                result.getOrThrow()
            }
            val list = tags as List<Any?>
            // Clearing first replaces the previous tags instead of appending to them.
            presenter.viewModel.tagList.clear()
            presenter.viewModel.tagList.addAll(list)
            (presenter.view as NoteWidgetSettingView).showTagList(
                list,
                presenter.viewModel.widgetSetting.getTagIds(),
                presenter.viewModel.keyword,
            )
        } catch (e: Exception) {
            val view = presenter.view
            val message = formatErrorMessage(view, "view", e, "<this>", view, "view")
            // A null formatted message ends the run without showing anything.
            if (message != null) {
                showErrorMessage(message, "<this>", "出错了：", message, view)
            }
        }
        return Unit
    }
}
