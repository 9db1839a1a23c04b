package com.lorrovik.web.util;

import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.web.dto.WebBookCoverViewDto;

/**
 * Holds one shared GSON, built once at class load with WebBookCoverViewTypeAdapter.INSTANCE
 * registered for WebBookCoverViewDto.
 */
public abstract class GsonProvider {
    public static final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 GSON;

    static {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 gsonBuilder = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
        gsonBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                WebBookCoverViewDto.class,
                WebBookCoverViewTypeAdapter.INSTANCE
        );
        GSON = gsonBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
