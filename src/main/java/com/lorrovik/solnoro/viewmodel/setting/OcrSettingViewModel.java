/*
 * Mirrors five boolean OCR preferences into Compose MutableState so a screen can show and flip
 * them. The constructor creates each state as false and then replaces it with the stored value.
 * Each change method writes through the store's setter first and then updates the matching state,
 * so the display follows what was saved. The SpSettingHelper comes from a lazy value that is first
 * built inside the constructor.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.note.RepositoryFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.lorrovik.common.helper.setting.SpSettingHelper;

public final class OcrSettingViewModel extends ViewModel {
    /**
     * Kotlin's lazy builds the value once from the initializer and returns that same object on
     * every later getValue.
     */
    public final Lazy ocrOptions = LazyKt.lazy(new RepositoryFactory(20));

    /**
     * Casts on every call, so the lazy value must be an SpSettingHelper or a ClassCastException
     * follows.
     */
    public final SpSettingHelper getOcrConfig() {
        return (SpSettingHelper) ocrOptions.getValue();
    }

    public final MutableState highPrecisionOcr;
    public final MutableState screenShootOcr;
    public final MutableState chEnMixOptimization;
    public final MutableState punctuationOptimization;
    public final MutableState photoGuideline;

    public OcrSettingViewModel() {
        super();
        // These false placeholders last only until the preference reads below overwrite them.
        Boolean defaultValue = false;
        highPrecisionOcr = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        screenShootOcr = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        chEnMixOptimization = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        punctuationOptimization = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        photoGuideline = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

        // Each preference is read by its key with false as the fallback. The exception is
        // punctuationOptimization, which falls back to true, so it shows as on when it was never
        // stored.
        highPrecisionOcr.setValue(getOcrConfig()
                .getPreferences()
                .getBoolean("highPrecisionOCR", false));
        screenShootOcr.setValue(getOcrConfig()
                .getPreferences()
                .getBoolean("screenShootOcr", false));
        chEnMixOptimization.setValue(getOcrConfig()
                .getPreferences()
                .getBoolean("chEnMixOptimization", false));
        punctuationOptimization.setValue(getOcrConfig()
                .getPreferences()
                .getBoolean("punctuationOptimization", true));
        photoGuideline.setValue(getOcrConfig()
                .getPreferences()
                .getBoolean("photoGuideline", false));
    }

    /** Stores the high-precision OCR switch and shows the new value. */
    public final void changeIsEnableHighPrecisionOCR(boolean value) {
        // The store is written before the state changes, so a setter that throws leaves the switch
        // showing its old value.
        getOcrConfig().setHighPrecisionOCR(value);
        highPrecisionOcr.setValue(value);
    }

    /** Stores the photo guideline switch and shows the new value. */
    public final void changeIsEnablePhotoGuideLine(boolean value) {
        getOcrConfig().setPhotoGuideline(value);
        photoGuideline.setValue(value);
    }

    /** Stores the mixed Chinese and English optimisation switch and shows the new value. */
    public final void changeIsEnableChEnMixOptimization(boolean value) {
        getOcrConfig().setChEnMixOptimization(value);
        chEnMixOptimization.setValue(value);
    }

    /** Stores the punctuation optimisation switch and shows the new value. */
    public final void changeIsEnablePunctuationOptimization(boolean value) {
        getOcrConfig().setPunctuationOptimization(value);
        punctuationOptimization.setValue(value);
    }

    /** Stores the screenshot OCR switch and shows the new value. */
    public final void changeIsEnableScreenShootOcr(boolean value) {
        getOcrConfig().setScreenShootOcr(value);
        screenShootOcr.setValue(value);
    }
}
