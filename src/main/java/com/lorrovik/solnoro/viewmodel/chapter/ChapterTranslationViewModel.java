/*
 * ViewModel holding a translation result as LiveData, a translation direction and a book id.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ChapterTranslationViewModel extends ViewModel {

    public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();

    /**
     * Starts at ZH_EN. The field is public and mutable, so callers switch direction by assigning
     * to it.
     */
    public TranslationDirection direction = TranslationDirection.ZH_EN;

    /**
     * Stays at the default 0 until a caller sets it.
     */
    public long currentBookId;

    public enum TranslationDirection {

        ZH_EN, EN_ZH;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TranslationDirection.values());

    }
}
