/*
 * Parses a request body into the given class with a plain shared Gson, mapping every failure to
 * CodedException40001. A blank body or one that parses to null, such as the literal text null,
 * gets the empty-body message; syntax and state errors get the bad-format message.
 */
package com.lorrovik.web.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;


import tracing.MethodTracer;

import app.error2.CodedException40001;

public abstract class JsonUtils {
    public static final Gson GSON;

    static {
        GSON = new Gson();
    }

    public static <T> T fromJson(Class<T> javaClass, String json) {
        if (kotlin.text.StringsKt.isBlank(json)) {
            throw new CodedException40001("请求体不能为空");
        } else {
            // Tracing runs only for non-blank input, before parsing.
            MethodTracer.onEnter(
                    javaClass,
                    "JsonParser.fromJson"
            );
            T result = null;
            try {
                result = GSON.fromJson(json, javaClass);
                if (result == null) {
                    throw new CodedException40001("请求体不能为空");
                }
            } catch (CodedException40001 error) {
                throw error;
            } catch (JsonSyntaxException error) {
                throw new CodedException40001("请求体 JSON 格式错误");
            } catch (IllegalStateException error) {
                throw new CodedException40001("请求体 JSON 格式错误");
            }
            return result;
        }
    }
}
