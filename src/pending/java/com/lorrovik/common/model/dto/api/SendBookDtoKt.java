/*
 * Decides whether a cover field value holds inline image data rather than a link, running ordered
 * checks that stop at the first one that decides the result.
 */
package com.lorrovik.common.model.dto.api;

import collections.CollectionsHelper;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.Wwwwwwwwwwwwwwww_2;
import kotlin.text.Wwwwwwwwwwwwwwwwwww_2;

public final class SendBookDtoKt {
    /**
     * The whole string may contain only base64 alphabet characters, padding and carriage returns
     * or line feeds.
     */
    private static final Regex BASE64_IMAGE_REGEX = new Regex("^[A-Za-z0-9+/=\\r\\n]+$");
    private static final List<String> BASE64_IMAGE_SIGNATURES = CollectionsHelper.listOf(new String[]{"iVBOR",
            "/9j/", "R0lGOD", "UklGR", "Qk"});

    /**
     * 判断字段是否为 data url 或 base64 图片数据。
     */
    static final boolean isCoverBase64Payload(String value) {
        String text;
        if (value != null) {
            text = Wwwwwwwwwwwwwwww_2.Oooooooooo(value).toString();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        if (Wwwwwwwwwwwwwwww_2.OO00(text)) return false;

        // Order matters here: this test returns before the "://" test, so a value that passes it
        // is never rejected by the later checks.
        if (Wwwwwwwwwwwwwwwwwww_2.O0000(text, "data:image", true)) {
            return true;
        }
        if (Wwwwwwwwwwwwwwww_2.O000(text, "://", false)) {
            return false;
        }
        // Values shorter than 64 characters are rejected before the regex and signature scans run.
        if (text.length() < 64) return false;
        if (!BASE64_IMAGE_REGEX.matches(text)) return false;
        for (String signature : BASE64_IMAGE_SIGNATURES) {
            if (Wwwwwwwwwwwwwwwwwww_2.O0000(text, signature, false)) {
                return true;
            }
        }
        return false;
    }
}
