/*
 * Builds one shared Gson at class load that routes WebBookCoverViewDto through
 * WebBookCoverViewTypeAdapter.INSTANCE, unlike the plain Gson in JsonUtils.
 */
package com.lorrovik.web.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorrovik.web.dto.WebBookCoverViewDto;

public abstract class GsonProvider {
    public static final Gson GSON;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(
                WebBookCoverViewDto.class,
                WebBookCoverViewTypeAdapter.INSTANCE
        );
        GSON = gsonBuilder.create();
    }
}
