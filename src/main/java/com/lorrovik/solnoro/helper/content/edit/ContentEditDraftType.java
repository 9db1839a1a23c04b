/*
 * Names the three draft kinds, each paired with a fixed lowercase storage name that getStorageName
 * returns; getEntries gives them as a Kotlin EnumEntries list.
 */
package com.lorrovik.solnoro.helper.content.edit;

import com.lorrovik.common.serialization.GsonContract;
import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

/**
 * @Description: 统一草稿类型
 */
@GsonContract
public enum ContentEditDraftType {
    NOTE("note"),
    REVIEW("review"),
    RELEVANT("relevant");

    private final String storageName;

    ContentEditDraftType(String storageName) {
        this.storageName = storageName;
    }

    public final String getStorageName() {
        return storageName;
    }

    public static EnumEntries<ContentEditDraftType> getEntries() {
        return entries;
    }

    /**
     * Filled from values() in declaration order: NOTE, REVIEW, RELEVANT.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
