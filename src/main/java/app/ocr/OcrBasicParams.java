/*
 * Baidu OCR GeneralBasicParams subclass that adds no fields or methods.
 */
package app.ocr;

import com.baidu.ocr.sdk.model.GeneralBasicParams;

public final class OcrBasicParams extends GeneralBasicParams {
}
