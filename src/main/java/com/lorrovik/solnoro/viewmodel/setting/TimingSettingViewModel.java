/*
 * Backs a timing settings screen with Compose state mirrored to an SpSettingHelper store. The
 * constructor copies stored values into MutableState fields, and each action updates the state and
 * the store together. Two insertion-ordered option maps drive cycling: timerOptions, keys 0 then
 * 1, for the end option held in timingStopAtEnd, and countdownOptions, keys -1, -2 then 0.
 * timingWay holds a negative countdown key, 0, or a positive duration in seconds.
 * selectedTimerSeconds remembers the last duration so that option 0 can restore it.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.solnoro.viewmodel.note.RepositoryFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.lorrovik.common.helper.setting.SpSettingHelper;

public final class TimingSettingViewModel extends ViewModel {
    /**
     * Built on the first getPreferenceStore call, which happens inside the constructor; every
     * later call returns the same instance.
     */
    public final Lazy preferenceStore = LazyKt.lazy(new RepositoryFactory(27));

    public final SpSettingHelper getPreferenceStore() {
        return (SpSettingHelper) preferenceStore.getValue();
    }

    /**
     * Unboxes through Number because the raw state is untyped and holds an Integer.
     */
    public final int getTimingWay() {
        return ((Number) timingWay.getValue()).intValue();
    }

    public final MutableState<Boolean> isFollowTiming;
    public final MutableState isTimingBgFollowWhiteNoise;
    public final MutableState<Boolean> isRepeatEnabled;
    public final MutableState isAutoStopEnabled;
    public final MutableState timingStopAtEnd;
    public final MutableState timingWay;
    public final MutableState selectedTimerSeconds;
    public final MutableState isFadeOutEnabled;
    /**
     * Linked maps keep insertion order, and nextKey relies on that order to cycle through the
     * options.
     */
    public final LinkedHashMap timerOptions;
    public final LinkedHashMap countdownOptions;

    public TimingSettingViewModel() {
        super();
        Boolean defaultValue = false;
        isRepeatEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        isAutoStopEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        isTimingBgFollowWhiteNoise = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        isFollowTiming = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        timingStopAtEnd = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        timingWay = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Defaults to one hour in seconds and stays there when the stored timing way is 0 or
        // negative.
        selectedTimerSeconds = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(3600, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        isFadeOutEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Option labels come from app string resources, so the app context must be available
        // before this view model is created.
        String label = App.Companion.getAppContext().getString(2131886804);

        Pair firstOption = new Pair(0, label);
        label = App.Companion.getAppContext().getString(2131887970);

        timerOptions = MapsKt
                .linkedMapOf(
                        new Pair[]{firstOption, new Pair(1, label)});
        label = App.Companion.getAppContext().getString(2131889025);

        firstOption = new Pair(-1, label);
        label = App.Companion.getAppContext().getString(2131887438);

        countdownOptions = MapsKt
                .linkedMapOf(
                        new Pair[]{firstOption, new Pair(-2, label), new Pair(0, App.Companion
                                .getAppContext().getString(2131887439))});

        isTimingBgFollowWhiteNoise.setValue(getPreferenceStore().getTimingBgIsFollowWhiteNoise());
        // Read straight from the whiteNoisePlayIsFollowTiming preference, with false when absent,
        // while the background flag uses the store's own getter.
        isFollowTiming.setValue(getPreferenceStore()
                .getPreferences()
                .getBoolean("whiteNoisePlayIsFollowTiming", false));
        // Values are copied once here; afterwards only this class's methods change these states.
        timingStopAtEnd.setValue(getPreferenceStore().getTimingStopAtEnd());
        timingWay.setValue(getPreferenceStore().getTimingWay());

        // For example, a stored way of 1800 gives 1800 seconds, while a stored 0, -1 or -2 leaves
        // 3600, so a later switch back to option 0 counts down an hour.
        if (getTimingWay() == 0) {
            selectedTimerSeconds.setValue(3600);
        } else if (getTimingWay() > 0) {
            selectedTimerSeconds.setValue(getTimingWay());
        }
    }

    /** Whether the countdown duration input is open. */
    public final MutableState<Boolean> showCountdownInput = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** The countdown duration in seconds (the selected timer seconds). */
    @SuppressWarnings("unchecked")
    public final MutableState<Integer> getSeconds() {
        return (MutableState<Integer>) selectedTimerSeconds;
    }

    /** The picked end option (a key of the timer options). */
    @SuppressWarnings("unchecked")
    public final MutableState<Integer> getSelectedTimerIndex() {
        return (MutableState<Integer>) timingStopAtEnd;
    }

    /** The end options' labels by key. */
    @SuppressWarnings("unchecked")
    public final Map<Integer, String> getTimerOptionTexts() {
        return (Map<Integer, String>) timerOptions;
    }

    /** The countdown options' labels by key. */
    @SuppressWarnings("unchecked")
    public final Map<Integer, String> getLabels() {
        return (Map<Integer, String>) countdownOptions;
    }

    /** The countdown option of the stored timing way: -1 and -2 as they are, a duration (or 0) as 0. */
    public final int selectedKey() {
        return getTimingWay() > 0 ? 0 : getTimingWay();
    }

    public final void showDefaultCountdownInput() {
        showCountdownInput.setValue(true);
    }

    public final void dismissDefaultCountdownInput() {
        showCountdownInput.setValue(false);
    }

    /** Stores the picked countdown duration as the timing way and closes the input. */
    public final void changeDefaultCountdownTiming(int seconds) {
        // Duration, active way and stored way are set to the same value. Passing 0 makes the way
        // 0, which selectedKey also reads as the duration option.
        selectedTimerSeconds.setValue(seconds);
        timingWay.setValue(seconds);
        getPreferenceStore().setTimingWay(seconds);
        showCountdownInput.setValue(false);
    }

    /** Switches to a timed countdown of the current duration and opens its input. */
    public final void editTiming() {
        // The call above closes the input, so the input must be reopened after it; swapping the
        // two lines would leave it closed.
        changeDefaultCountdownTiming(getSeconds().getValue());
        showCountdownInput.setValue(true);
    }

    /** Moves the end option to the next one (in the options' order) and stores it. */
    public final void updateClose() {
        // Example: with keys [0, 1] and current 1, the index is 1 and (1 + 1) % 2 = 0, so the next
        // option is 0. A stored value outside the keys gives index -1 and wraps to the first key,
        // 0.
        int next = nextKey(new ArrayList<Integer>(getTimerOptionTexts().keySet()), getSelectedTimerIndex().getValue());
        timingStopAtEnd.setValue(next);
        getPreferenceStore().setTimingStopAtEnd(next);
    }

    /** Moves the countdown option to the next one; option 0 counts down the current duration. */
    public final void updateCountdown() {
        int next = nextKey(new ArrayList<Integer>(getLabels().keySet()), selectedKey());
        // Example: with a way of 1800, selectedKey is 0 at index 2, so (2 + 1) % 3 = 0 gives key
        // -1. From -1 comes -2, and from -2 comes 0, which stores the remembered duration, such as
        // 3600, rather than 0.
        int way = next == 0 ? getSeconds().getValue() : next;
        timingWay.setValue(way);
        getPreferenceStore().setTimingWay(way);
    }

    private static int nextKey(List<Integer> keys, int current) {
        // indexOf returns -1 when current is absent, so the result falls back to keys.get(0). The
        // list must not be empty, because the modulo by zero would throw ArithmeticException.
        int index = keys.indexOf(current);
        return keys.get((index + 1) % keys.size());
    }

    /** Whether the white noise plays only while the timer runs. */
    public final void playFollowTiming(boolean follow) {
        // Sets the state before writing the store, the reverse of the order used in
        // changeDefaultCountdownTiming.
        isFollowTiming.setValue(follow);
        getPreferenceStore().setWhiteNoisePlayFollowTiming(follow);
    }

}
