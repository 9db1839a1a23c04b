/*
 * Starts Baidu OCR access-token setup when start is called with an emitter, building an
 * OcrRecognizer as the callback for the result.
 */
package app.ocr;

import asn1.OcrRecognizer;

import com.baidu.ocr.sdk.OCR;
import com.lorrovik.App;
import com.lorrovik.common.model.config.OCRConfig;
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.ui.util2.BookSaveSubscriber;

/**
 * Initializes the OCR access token with the configured keys; the recognizer
 * receives the callback and forwards results to the emitter.
 */
public final class OcrTokenInitializer implements BookSaveSubscriber {

    public final App app;
    public final String apiKey;
    public final String secretKey;
    public final boolean useDefault;
    public final OCRConfig config;

    public OcrTokenInitializer(App application, OCRConfig ocrConfig,
                               String apiKey, String secretKey, boolean useDefault) {
        this.app = application;
        this.config = ocrConfig;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        this.useDefault = useDefault;
    }

    /**
     * The recognizer gets the constructor's apiKey, secretKey and useDefault, while the token
     * request itself uses the keys read from config at call time, so config must be non-null here.
     */
    @Override
    public final void start(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        App app = this.app;
        OCR ocr = OCR.getInstance(app);
        OcrRecognizer recognizer = new OcrRecognizer(app, this.apiKey, this.secretKey, this.useDefault, emitter);
        OCRConfig config = this.config;
        // Each call sends a new token request with a new recognizer.
        ocr.initAccessTokenWithAkSk(recognizer, app, config.getApiKey(), config.getSecretKey());
    }
}
