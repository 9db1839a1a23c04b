// Small stand-in for Baidu OCR (com.baidu.ocr.sdk): the picture's text is recognised on this machine by
// Debian's tesseract-ocr (Simplified Chinese and English; .ci/run installs them), one word result a text
// line, paragraphs split by blank lines.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Callbacks run on the stand-in's worker thread, as the service's answers would. */
public class OCR {
  private static final long TOKEN_LIFETIME_MS = 30L * 24 * 3600 * 1000;
  private static OCR instance;

  private final ExecutorService worker = Executors.newSingleThreadExecutor();
  private AccessToken token;

  public static synchronized OCR getInstance(Context context) {
    if (instance == null) instance = new OCR();
    return instance;
  }

  /** Licence-file flavour: the stand-in issues a local token. */
  public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
    worker.execute(() -> listener.onResult(issueToken()));
  }

  public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
    worker.execute(() -> {
      if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
        listener.onError(new OCRError(OCRError.ACCESS_TOKEN_PARSE_ERROR, "API key or secret key is empty"));
      } else {
        listener.onResult(issueToken());
      }
    });
  }

  public AccessToken getAccessToken() {
    return token;
  }

  public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
    recognize(params, listener);
  }

  public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
    recognize(params, listener);
  }

  private synchronized AccessToken issueToken() {
    token = new AccessToken(UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME_MS);
    return token;
  }

  private void recognize(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
    worker.execute(() -> {
      try {
        listener.onResult(read(params.getImageFile()));
      } catch (OCRError e) {
        listener.onError(e);
      }
    });
  }

  /** The text lines that tesseract reads in [image]. */
  static List<String> recognizeLines(File image) throws IOException, InterruptedException {
    Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", "chi_sim+eng")
        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
    byte[] out = process.getInputStream().readAllBytes();
    if (process.waitFor() != 0) throw new IOException("tesseract failed on " + image.getName());
    return Arrays.asList(new String(out, StandardCharsets.UTF_8).split("\n"));
  }

  private GeneralResult read(File image) throws OCRError {
    if (token == null) {
      throw new OCRError(OCRError.ACCESS_TOKEN_PARSE_ERROR, "access token not initialised");
    }
    if (image == null || !image.isFile()) {
      throw new OCRError(OCRError.LOAD_IMAGE_FAILED, "image not found: " + image);
    }
    try {
      List<String> lines = recognizeLines(image);
      List<WordSimple> words = new ArrayList<>();
      JSONArray wordsJson = new JSONArray();
      JSONArray paragraphs = new JSONArray();
      JSONArray current = new JSONArray();
      for (String line : lines) {
        String trimmed = line.trim();
        if (trimmed.isEmpty()) {
          if (current.length() > 0) paragraphs.put(new JSONObject().put("words_result_idx", current));
          current = new JSONArray();
          continue;
        }
        current.put(words.size());
        words.add(new WordSimple(trimmed));
        wordsJson.put(new JSONObject().put("words", trimmed));
      }
      if (current.length() > 0) paragraphs.put(new JSONObject().put("words_result_idx", current));
      if (words.isEmpty()) {
        throw new OCRError(OCRError.NO_TEXT_FOUND, "no text found for " + image.getName());
      }
      long logId = System.nanoTime();
      JSONObject json = new JSONObject()
          .put("log_id", logId)
          .put("words_result_num", words.size())
          .put("words_result", wordsJson)
          .put("paragraphs_result_num", paragraphs.length())
          .put("paragraphs_result", paragraphs);
      return new GeneralResult(words, json.toString(), logId);
    } catch (IOException | InterruptedException | JSONException e) {
      throw new OCRError(OCRError.LOAD_IMAGE_FAILED, e.getMessage(), e);
    }
  }
}
