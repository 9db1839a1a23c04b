/*
 * Sends one text-to-speech request to the cloud TTS HTTP endpoint and hands the decoded audio, or
 * an error, to a listener. call() copies the shared TtsConfig parameters, adds the per-request
 * fields and passes the sorted map to generateSignature for an HMAC-SHA1 signature. It then posts
 * the map form-encoded, reads the whole reply and lets parseResponse fill this task's TtsResponse.
 * Once the request finishes, call() reports the response fields and any TtsErrorResult to the
 * listener and returns that same error result, which is null when nothing failed.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsErrorResult;
import androidx.viewpager2.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * As a raw Callable, call() returns an Object that is either a TtsErrorResult or null.
 */
public final class TextToVoiceTask implements Callable {
    public final TtsRequest request;
    public final AudioListener listener;
    /**
     * Each task owns its response; parseResponse writes it and the end of call() reads it.
     */
    public final TtsResponse response;

    public TextToVoiceTask(TtsRequest request, AudioListener listener) {
        this.request = request;
        this.listener = listener;
        this.response = new TtsResponse();
    }

    /**
     * The signed string is "POST", host, "/", "?" and then key=value pairs joined by "&" in the
     * TreeMap's key order, with raw values. For example {A=1, B=x} gives
     * "POSTtts.tencentcloudapi.com/?A=1&B=x". The map must be non-empty, because with no entries
     * there is no "&" to remove and deleteCharAt(-1) throws.
     */
    public static String generateSignature(TreeMap<String, Object> params) {
        Log.d("tts params", String.valueOf(params));
        String baseMethod = "POST";
        String baseHost = "tts.tencentcloudapi.com";
        String basePath = "/";
        StringBuilder buffer = new StringBuilder(baseMethod);
        buffer.append(baseHost).append(basePath).append("?");
        // The update clause appends "&" after every entry, so the string always ends with one
        // extra separator.
        for (Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator(); iterator.hasNext(); buffer.append("&")) {
            Map.Entry<String, Object> entry = iterator.next();
            buffer.append(String.format(Locale.CHINESE, "%s=%s", entry.getKey(), String.valueOf(entry.getValue())));
        }
        buffer.deleteCharAt(buffer.lastIndexOf("&"));
        String str;
        try {
            // The key comes from the TtsConfig singleton's secretKey, so the caller must set it
            // before any task runs.
            SecretKeySpec signingKey = new SecretKeySpec(TtsConfig.getInstance().secretKey.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] signstr = mac.doFinal(buffer.toString().getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 text free of line breaks, so it fits in one form field. On
            // any of the caught exceptions, null is returned, and call() treats that as a signing
            // failure.
            str = Base64.encodeToString(signstr, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            Log.e("tts", "generate sign fail");
            str = null;
        } catch (InvalidKeyException e) {
            Log.e("tts", "generate sign fail");
            str = null;
        } catch (UnsupportedEncodingException e) {
            Log.e("tts", "generate sign fail");
            str = null;
        }

        Log.d("tts sign", str);
        return str;
    }
    
    /**
     * success is cleared first so that every early exit leaves it false. A null or empty string
     * parses nothing.
     */
    public final void parseResponse(String respStr) {
        this.response.success = false;
        if (respStr != null && respStr.length() != 0) {
            try {
                JSONObject jsonObject = new JSONObject(respStr);
                JSONObject responseObject = jsonObject.getJSONObject("Response");
                if (responseObject == null) {
                    return;
                }

                // A server error carries Message and Code, and the RequestId may be absent. These
                // fill errorMessage and errorCode, which call() later checks to pick the error
                // type.
                if (responseObject.has("Error")) {
                    JSONObject errorObject = responseObject.getJSONObject("Error");
                    this.response.errorMessage = errorObject.getString("Message");
                    this.response.errorCode = errorObject.getString("Code");
                    this.response.requestId = responseObject.optString("RequestId", null);
                    Log.d("OnlineTask", "tts RequestId" + response.requestId);
                } else {
                    // success is set before the required fields are read. If Audio, RequestId or
                    // SessionId is missing, the JSONException resets it to false, but any field
                    // already assigned stays set.
                    this.response.success = true;
                    this.response.audio = responseObject.getString("Audio");
                    this.response.requestId = responseObject.getString("RequestId");
                    // Fails with a JSONException when the response carries no session id
                    responseObject.getString("SessionId");
                    // rawResponse is filled only on success and holds the full reply text under
                    // the single key "respJson".
                    this.response.rawResponse = new HashMap<String, Object>() {
                        {
                            this.put("respJson", respStr);
                        }
                    };
                    Log.d("OnlineTask", "tts RequestId" + response.requestId);
                }
            } catch (JSONException e) {
                Log.e("OnlineTask", "tts" + e.getMessage());
                this.response.success = false;
            }

        }
    }

    @Override
    public final Object call() {
        TtsErrorResult errorResult = null;
        long startTime = System.currentTimeMillis();
        String inputStr = this.request.text;
        HttpURLConnection conn = null;

        try {
            // The host and path must match the ones in generateSignature, or the signature covers
            // a different request.
            URL url = new URL("https://" + "tts.tencentcloudapi.com" + "/");
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            String contentType = "application/x-www-form-urlencoded; charset=UTF-8";
            conn.setRequestProperty("Content-Type", contentType);
            String userAgent;
            // The token is added to the User-Agent only when it is non-empty. It must be non-null,
            // or length() throws.
            if (TtsConfig.getInstance().token.length() > 0) {
                userAgent = String.format("Android-sdk-%s-%s", "v2.0.6", TtsConfig.getInstance().token);
            } else {
                userAgent = String.format("Android-sdk-%s", "v2.0.6");
            }

            conn.setRequestProperty("User-Agent", userAgent);
            conn.setConnectTimeout(TtsConfig.getInstance().connectTimeout);
            conn.setReadTimeout(TtsConfig.getInstance().readTimeout);
            TreeMap<String, Object> params = TtsConfig.getInstance().params;
            // Copying keeps per-request entries out of the shared config map. Keys put below
            // replace config keys with the same name.
            TreeMap<String, Object> parameterMap = new TreeMap(params);
            parameterMap.put("Action", "TextToVoice");
            parameterMap.put("Version", "2019-08-23");
            // Timestamp and Nonce are both in seconds since the epoch.
            parameterMap.put("Timestamp", System.currentTimeMillis() / 1000);
            parameterMap.put("Nonce", System.currentTimeMillis() / 1000 + 90);
            parameterMap.put("SessionId", UUID.randomUUID().toString());
            parameterMap.put("Text", inputStr);
            parameterMap.put("SecretId", TtsConfig.getInstance().secretId);
            parameterMap.put("Region", TtsConfig.getInstance().region);
            // The map is signed before Signature is added, so the signature is not part of its own
            // input.
            String signature = generateSignature(parameterMap);
            if (signature != null) {
                parameterMap.put("Signature",signature);
            	StringBuilder urlBuilder = new StringBuilder();
                Iterator iterator = parameterMap.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, Object> entry = (Map.Entry)iterator.next();
                    // The body URL-encodes each value, while the signed string used the raw
                    // values. The key order is the same, with Signature placed at its sorted
                    // position.
                    urlBuilder.append(String.format(Locale.CHINESE, "%s=%s", entry.getKey(), URLEncoder.encode(entry.getValue().toString(), "UTF-8")));
                    urlBuilder.append("&");
                }

                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"));
                byte[] content = urlBuilder.toString().getBytes("UTF-8");
                OutputStream out = conn.getOutputStream();
                DataOutputStream output = new DataOutputStream(out);
                output.write(content);
                output.flush();
                // The body must be fully written and closed before getResponseCode sends the
                // request and waits for the status.
                output.close();
                int responseCode = conn.getResponseCode();

                // A non-200 status is rethrown as an IOException, so it ends up as
                // NETWORK_CONNECT_FAILED rather than a server-response error.
                if(200 != responseCode) {
                	String responseMsg = conn.getResponseMessage();
                    throw new IOException(responseMsg);
                }

                String responseText;
                InputStream inputStream = conn.getInputStream();
                InputStreamReader inputReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader reader = new BufferedReader(inputReader);
                String line = "";
                StringBuilder resultBuilder = new StringBuilder(line);
                // readLine drops line breaks, so the lines are joined without separators. This is
                // harmless for the JSON reply.
                while((line = reader.readLine()) != null) {
                    resultBuilder.append(line);
                }
                reader.close();
                // An empty body is reported as a decode failure without parsing.
                if(resultBuilder.length() < 1) {
                    errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_DECODE_FAIL);
                } else {
                	responseText = resultBuilder.toString();
                    parseResponse(responseText);
                
                    if (!response.success) {
                        TextUtils.isEmpty(this.response.requestId);
                        // The error is SERVER_RESPONSE_ERROR only when the server sent both a
                        // non-empty code and a non-empty message. A malformed or incomplete reply
                        // instead falls to DECODE_FAIL.
                        if (this.response.errorMessage != null &&
                        	response.errorCode != null &&
                        	this.response.errorMessage.length() > 0 && 
                        	response.errorCode.length() > 0) {
                        	// The code, message and full reply text are wrapped in a
                        	// Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 and attached to the error result
                        	// as pager.
                        	Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 pager = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(response.errorCode, response.errorMessage, responseText);
                        	errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_SERVER_RESPONSE_ERROR);
                        	errorResult.pager = pager;
                        } else {
                        	errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_DECODE_FAIL);
                        }
                    }
                }
            } else {
                errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_GENERATE_SIGN_FAIL);
            }
        } catch (MalformedURLException e) {
            errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED, 0);
        } catch (UnsupportedEncodingException e) {
        	errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED, 0);
		} catch (IOException e) {
			errorResult = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED, 0);
		} finally {
			if (conn != null) {
				// Disconnecting in finally releases the connection on success and on every caught
				// failure.
				conn.disconnect();
			}
		}

        // The logged time covers signing, the network round trip and parsing.
        long use_time = System.currentTimeMillis() - startTime;
        String log = "online time: " + use_time + "ms";
        Log.d("OnlineTask", log);

        if(null != listener) {
            // The audio is Base64-decoded with the default flags (0) and wrapped in a ByteBuffer,
            // or passed as null when absent. The listener is called with errorResult null on
            // success, and the fourth argument is always 0.
            listener.onAudioData(this.response.audio == null?null:ByteBuffer.wrap(Base64.decode(this.response.audio, 0)), this.request, 0, this.response.requestId, this.response.rawResponse, errorResult);
        }

        // The returned value is the same error result the listener received, so callers of the
        // Future can check for failure without the listener.
        return errorResult;
    }
}
