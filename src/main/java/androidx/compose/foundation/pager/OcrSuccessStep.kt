package androidx.compose.foundation.pager

import app.ocr.OcrHelper
import com.baidu.ocr.sdk.model.GeneralResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.mvp.presenter.note.ScreenShootPresenter
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity

/**
 * The app's success step of the screenshot recognition (OcrResultHandler), under the compiled
 * lambda's name: the progress dialog that the start step opened closes, and the recognized text is
 * handed on as the parse screens hand theirs ("text_parse_completed_notify"). [language] and
 * [highPrecision] are what the request used.
 */
class OcrSuccessStep(
    val presenter: ScreenShootPresenter,
    val language: String,
    val highPrecision: Boolean,
) : (GeneralResult) -> Unit {
    override fun invoke(result: GeneralResult) {
        (presenter.view as? ScreenShootActivity)?.dialog?.dismiss()
        val text = OcrHelper.resultToText(result, presenter.activity, language)
        LiveEventBus.get("text_parse_completed_notify", String::class.java).post(text)
    }
}
