/*
 * Reads single fields from a Gson JsonObject into three-way results: Empty when the key is absent,
 * Null for an explicit JSON null, or Value holding the converted element. The typed readers pass a
 * checking lambda to readFieldOrNull, and every failed check goes through fail, which throws
 * CodedException40001 with a message naming the field.
 */
package com.lorrovik.web.service;

import app.book2.Empty;
import app.book2.Null;
import app.book2.TagUpdateCommand;
import app.book2.Value;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import app.error2.CodedException40001;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public abstract class BookJsonParser {
    /**
     * An optional minus followed by one or more digits, such as "-12"; a plus sign or a decimal
     * point does not match.
     */
    public static final Regex integerPattern = new Regex("-?\\d+");
    public static final Set bookFields = kotlin.collections.SetsKt.setOf(new String[]{"name", "rawName", "author", "coverSourceUrl", "authorIntro", "translator", "summary", "isbn", "press", "pubDate", "doubanId", "readStatus", "readStatusChangedTime", "score", "type", "positionUnit", "readPosition", "totalPosition", "totalPagination", "sourceId", "purchaseDate", "price", "wordCount", "tagIds", "groupId"});

    public static final TagUpdateCommand readField(JsonObject jsonObject, String str) {
        // Any JSON primitive passes, so a number or boolean comes back as its string form:
        // {"isbn": 978} gives Value("978"), while an array or object fails.
        return readFieldOrNull(jsonObject, str, json -> {
            if (json instanceof JsonPrimitive) {
                return ((JsonPrimitive) json).getAsString();
            }
            BookJsonParser.fail(str + " must be a string");
            // fail always throws, so this line is never reached.
            throw null;
        });
    }

    public static final TagUpdateCommand readFieldOrEmpty(JsonObject jsonObject, String str, Function1 function1) {
        // Only an explicit null is rejected here; a missing key still returns Empty, so callers
        // get Empty or Value but never Null.
        if (jsonObject.has(str) && (jsonObject.get(str) instanceof JsonNull)) {
            fail(str + " 不能为 null");
            throw null;
        }
        return readNumberField(jsonObject, str, function1);
    }

    public static final TagUpdateCommand readNumberField(JsonObject jsonObject, String str, Function1 function1) {
        return readFieldOrNull(jsonObject, str, json -> {
            // A numeric string such as "5" fails, because isNumber is false for string primitives;
            // the converter runs only on real JSON numbers.
            if (!(json instanceof JsonPrimitive) || !((JsonPrimitive) json).isNumber()) {
                BookJsonParser.fail(str + " must be a number");
                throw null;
            }
            return function1.invoke(json);
        });
    }

    // A missing key yields Empty, an explicit JSON null yields Null, anything else the transformed Value.
    public static final TagUpdateCommand readFieldOrNull(JsonObject jsonObject, String str, Function1 function1) {
        if (!jsonObject.has(str)) {
            return Empty.INSTANCE;
        }
        JsonElement element = jsonObject.get(str);
        if (element instanceof JsonNull) {
            return Null.INSTANCE;
        }
        return new Value(function1.invoke(element));
    }

    public static void fail(String str) {
        throw new CodedException40001(str);
    }
}
