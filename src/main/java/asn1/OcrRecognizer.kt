/*
 * Stores OCR request settings given once to the constructor; only accurateMode can be changed
 * afterward.
 */
package asn1









/**
 * 使用Baidu Ocr 封装的OCR文字识别功能
 */
class OcrRecognizer
{
    // The only var field, so callers can switch modes after construction.
    @JvmField
    var accurateMode = false
    @JvmField
    val imagePath: Any
    @JvmField
    val languageType: Any
    @JvmField
    val app: Any
    @JvmField
    val emitter: Any

    constructor(
        accurateMode: Boolean,
        imageBytes: Boolean,
        payload: String,
        languageType: String,
        modifierNode: MutableList<*>,
        usedQueries: String,
        candidateNodes: MutableList<*>,
    ) {
        this.accurateMode = accurateMode
        // imagePath is filled from payload, app from usedQueries and emitter from candidateNodes.
        this.imagePath = payload
        this.languageType = languageType
        this.app = usedQueries
        this.emitter = candidateNodes
    }
}
