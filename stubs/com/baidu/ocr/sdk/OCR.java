// Small stand-in for Baidu OCR (com.baidu.ocr.sdk). No OCR engine can be had here, so text
// "recognition" reads a sidecar file next to the image: photo.jpg -> photo.txt (or photo.jpg.txt),
// one recognized line per text line, paragraphs split by blank lines.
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
import java.nio.file.Files;
import java.util.ArrayList;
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

  static File sidecar(File image) {
    String name = image.getName();
    int dot = name.lastIndexOf('.');
    File base = new File(image.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".txt");
    return base.isFile() ? base : new File(image.getPath() + ".txt");
  }

  private GeneralResult read(File image) throws OCRError {
    if (token == null) {
      throw new OCRError(OCRError.ACCESS_TOKEN_PARSE_ERROR, "access token not initialised");
    }
    if (image == null || !image.isFile()) {
      throw new OCRError(OCRError.LOAD_IMAGE_FAILED, "image not found: " + image);
    }
    File text = sidecar(image);
    if (!text.isFile()) {
      throw new OCRError(OCRError.NO_TEXT_FOUND, "no text found for " + image.getName());
    }
    try {
      List<String> lines = Files.readAllLines(text.toPath(), StandardCharsets.UTF_8);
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
      long logId = System.nanoTime();
      JSONObject json = new JSONObject()
          .put("log_id", logId)
          .put("words_result_num", words.size())
          .put("words_result", wordsJson)
          .put("paragraphs_result_num", paragraphs.length())
          .put("paragraphs_result", paragraphs);
      return new GeneralResult(words, json.toString(), logId);
    } catch (IOException | JSONException e) {
      throw new OCRError(OCRError.LOAD_IMAGE_FAILED, e.getMessage(), e);
    }
  }
}
