/*
 * Turns a Boolean into the deletion of one tag: true throws a ValidationException with a localized
 * cancel message, and false builds a DeleteTagRequest for the tag and returns deleteTag's result
 * after two chained calls.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.solnoro.R
import org.jsoup.helper.ValidationException
import request.DeleteTagRequest
import yh.Wwwwwwwwwwwwwwwwwwww_2

class TagDeleteFunction(private val presenter: TagPresenter, val tag: BookItemVo) : (Boolean) -> Wwwwwwwwwwwwwwwwwwww_2<out Int> {
    override fun invoke(it: Boolean):Wwwwwwwwwwwwwwwwwwww_2<out Int>  {
        // ErrorMessageHandler shows ValidationException messages without the error prefix.
        if (it) {
            // 结果为 true 时抛出校验异常
            throw ValidationException(presenter.context.getString(R.string.validation_operation_calceled))
        }
        // Builds the request from the repository's application and this tag, and the result of
        // deleteTag goes through two chained calls before it is returned.
        return presenter.tagRepository.dataSource.deleteTag(DeleteTagRequest(presenter.tagRepository.application).build(tag)).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(ii.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
    }
}
