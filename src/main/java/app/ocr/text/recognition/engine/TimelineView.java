/*
 * Runs basic general text recognition on an image file and turns the JSON reply into cleaned text.
 * recognize gets an access token first, then sends the request, and Logger2 passes the outcome to
 * a Maybe emitter. parseResult is then applied to that result, with clean-up options read from
 * shared preferences.
 */
package app.ocr.text.recognition.engine;

import android.app.Application;
import android.content.Context;


import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.google.gson.Gson;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import com.lorrovik.common.model.dto.OcrJsonResultDto;
import com.lorrovik.common.utils.PunctuationConverterKt;

import java.io.File;

import io.reactivex.MaybeEmitter;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

/**
 * 通用文字识别的调用与识别结果的解析
 */
public final class TimelineView {

    /**
     * Joins each paragraph's words and ends each paragraph with a newline, then applies the
     * optional clean-ups; any exception, such as malformed JSON or an out-of-range index, returns
     * the empty string.
     */
    public static final String parseResult(@NotNull GeneralResult receiver, @NotNull Application app, String languageType) {
        String parseText = "";
        try {
            OcrJsonResultDto ocrTextJsonDto = new Gson().fromJson(receiver.getJsonRes(), OcrJsonResultDto.class);
            StringBuilder builder = new StringBuilder();
            for (OcrJsonResultDto.ParagraphsResultBean paragraphsResultBean : ocrTextJsonDto.getParagraphs_result()) {
                for (Integer integer : paragraphsResultBean.getWords_result_idx()) {
                    // Indices point into words_result, so a paragraph listing 0 and 2 joins words
                    // 0 and 2 with no separator.
                    String wordStr = ocrTextJsonDto.getWords_result().get(integer).getWords();
                    builder.append(wordStr);
                }
                builder.append("\n");
            }
            SpSettingHelper ocrSettings = SpSettingHelper.Companion.getInstance(app);
            String text = builder.toString();
            // 去除首尾空白
            text = StringsKt.trim(text).toString();
            // 标点符号处理
            boolean optimizePunctuation = ocrSettings.getPreferences().getBoolean("punctuationOptimization", true);
            // Both options default to on when the key is unset.
            if (optimizePunctuation) {
                text = StringsKt.trim(PunctuationConverterKt.convertPunctuation(text, languageType)).toString();
            }
            // 中英混排优化：在数字、字母与汉字之间插入空格
            if (ocrSettings.getPreferences().getBoolean("chEnMixOptimization", true)) {
                // Example: "abc中文123" becomes "abc 中文123" here and "abc 中文 123" in the next pass,
                // so both directions of script change get a space.
                String spaced = new Regex("([\\da-zA-Z]+)([\\u4e00-\\u9fa5]+)").replace(text, "$1 $2");
                text = new Regex("([\\u4e00-\\u9fa5]+)([\\da-zA-Z]+)").replace(spaced, "$1 $2");
            }
            parseText = text;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseText;
    }

    /**
     * 先获取 token，再对图片做通用文字识别，结果与错误都交给 emitter
     */
    public static void recognize(final Context ctx, String filePath, final String languageType,
                                 @NotNull MaybeEmitter<GeneralResult> emitter) {
        // The request is built only inside the token callback, so recognition never starts without
        // a token; a token failure goes straight to the emitter.
        OCR.getInstance(ctx).initAccessToken(new OnResultListener() {
            @Override
            public void onResult(Object r) {
                AccessToken accessToken = (AccessToken) r;
                GeneralBasicParams param = new NoteManagerView();
                param.setDetectDirection(true);
                param.setImageFile(new File(filePath));
                param.setLanguageType(languageType);
                // Paragraph mode supplies the paragraphs_result that parseResult walks.
                param.putParam("paragraph", "true");
                OCR.getInstance(ctx).recognizeGeneralBasic(param, new Logger2(emitter, ctx));
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                emitter.onError(error);
            }
        }, ctx);
    }
}
