/*
 * Toggles one export preference per click, chosen by caseIndex: 0 note, 1 relevant, 2 review, 3
 * exclude datetime, 4 exclude page, 5 note tag, and any other index exclude book info. Each branch
 * reads the current value from the activity's SpSettingHelper and negates it. It stages the new
 * value through PreferenceEditors.putBoolean on the store's preferences and posts it to the
 * matching LiveData so observers update. Then it writes the editor.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import prefs.PreferenceEditors;
import com.lorrovik.common.helper.setting.SpSettingHelper;

public final class NoteExportSettingClickListener implements View.OnClickListener {
    /**
     * Picks the option this listener flips; it never changes after construction, and any value
     * outside 0 to 5 lands on the default branch.
     */
    public final int caseIndex;
    public final NoteExportSettingActivity activity;

    public NoteExportSettingClickListener(NoteExportSettingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    // Each case toggles one export option, saves it and publishes the new value
    @Override
    public final void onClick(View v) {
        NoteExportSettingActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                SpSettingHelper store = activity.preferenceStore;
                // Negating the stored value makes every click flip the flag, e.g. a stored true
                // becomes false, which is then both written and posted.
                boolean enabled = !store.isExportNote();
                // The returned editor carries the new value and is written out by the apply call
                // at the end of this branch.
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "isExportNote", enabled);
                ((MutableLiveData) store.isExportNoteLiveData()).postValue(enabled);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler returns without waiting on storage.
                editor.apply();
                break;
            }
            case 1: {
                SpSettingHelper store = activity.preferenceStore;
                boolean enabled = !store.isExportRelevant();
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "isExportRelevant", enabled);
                ((MutableLiveData) store.isExportRelevantLiveData()).postValue(enabled);
                editor.apply();
                break;
            }
            case 2: {
                SpSettingHelper store = activity.preferenceStore;
                boolean enabled = !store.isExportReview();
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "isExportReview", enabled);
                ((MutableLiveData) store.isExportReviewLiveData()).postValue(enabled);
                editor.apply();
                break;
            }
            case 3: {
                SpSettingHelper store = activity.preferenceStore;
                boolean enabled = !store.isNoteExcludeDatetime();
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "noteExcludeDatetime", enabled);
                ((MutableLiveData) store.isNoteExcludeDatetimeLiveData()).postValue(enabled);
                editor.apply();
                break;
            }
            case 4: {
                SpSettingHelper store = activity.preferenceStore;
                boolean enabled = !store.isNoteExcludePage();
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "noteExcludePage", enabled);
                ((MutableLiveData) store.isNoteExcludePageLiveData()).postValue(enabled);
                editor.apply();
                break;
            }
            case 5: {
                SpSettingHelper store = activity.preferenceStore;
                boolean enabled = !store.isExportNoteTag();
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "isExportNoteTag", enabled);
                ((MutableLiveData) store.isNoteExcludeTagLiveData()).postValue(enabled);
                // Unlike the other branches this one uses commit, which writes synchronously and
                // returns whether the write succeeded; that result is not read.
                editor.commit();
                break;
            }
            default: {
                // Reached for caseIndex 6 and any other unmatched index, including negative ones.
                SpSettingHelper store = activity.preferenceStore;
                boolean enabled = !store.isExcludeBookInfo();
                SharedPreferences.Editor editor = PreferenceEditors.putBoolean(store.getSp(),
                        "sp", "excludeBookInfo", enabled);
                ((MutableLiveData) store.isExcludeBookInfoLiveData()).postValue(enabled);
                editor.apply();
                break;
            }
        }
    }
}
