package app.tag

import android.widget.Toast
import com.lorrovik.common.model.vo.Tag

/**
 * The tag page's query and save results for [presenter]: [kind] 0 takes the loaded tags into the page's
 * list and posts them so the page rebinds; 5 (a failed load) and 6 (a failed order save) show the error's
 * message.
 */
class TagPresenterCallback(private val presenter: TagManagePresenter, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = presenter.fragmentViewModel
                viewModel.dataList.clear()
                viewModel.dataList.addAll(value as List<Tag>)
                viewModel.tagsLiveData.value = viewModel.dataList
            }
            else -> {
                val message = (value as Throwable).message ?: return
                Toast.makeText(presenter.activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
