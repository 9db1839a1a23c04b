package drafts

import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.web.dto.WebReviewDraftDto

/** Review drafts for the web API: the settings store that holds them, and their web form. */
object DraftSupport {
    fun reviewDraftStore(): SpSettingHelper = App.app.settings

    fun toWebReviewDraftDto(draft: ReviewDraft): WebReviewDraftDto = WebReviewDraftDto(
        bookId = draft.bookId,
        reviewId = draft.reviewId,
        title = draft.title,
        content = draft.content,
        imageUrls = draft.images.map { it.image },
        createdTime = draft.createdTime,
        savedTimeMillis = draft.savedTimeMillis,
    )
}
