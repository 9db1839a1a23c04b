/*
 * Adds nothing to GeneralBasicParams; TimelineView uses it as request parameters.
 */
package app.ocr.text.recognition.engine;

import com.baidu.ocr.sdk.model.GeneralBasicParams;

public final class NoteManagerView extends GeneralBasicParams {}
