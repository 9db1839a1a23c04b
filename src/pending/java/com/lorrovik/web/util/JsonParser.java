package com.lorrovik.web.util;

import com.google.gson.Wwwwwwwwwwwwwwwwwwwwww;
import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;


import app.network2.StringResources;

import app.error2.CodedException40001;

public abstract class JsonParser {
    public static final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 GSON;

    static {
        GSON = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
    }

    /**
     * Returns an object of javaClass or throws CodedException40001; it never returns null.
     */
    public static Object fromJson(Class javaClass, String json) {
        if (kotlin.text.StringsKt.isBlank(json)) {
            throw new CodedException40001("请求体不能为空");
        } else {
            StringResources.trace(
                    "JsonParser.fromJson",
                    javaClass
            );
            Object result = null;
            try {
                result = GSON.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(javaClass, json);
                // A parse that yields null gets the same message as rejected empty input.
                if (result == null) {
                    throw new CodedException40001("请求体不能为空");
                }
            } catch (CodedException40001 error) {
                throw error;
            } catch (Wwwwwwwwwwwwwwwwwwwwww error) {
                throw new CodedException40001("请求体 JSON 格式错误");
            } catch (IllegalStateException error) {
                throw new CodedException40001("请求体 JSON 格式错误");
            }
            return result;
        }
    }
}
