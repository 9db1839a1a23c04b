/*
 * Shows the note settings and keeps each preference's summary in line with values read through
 * SharedPrefHelper. Summaries are set when the preferences are created and refreshed on each
 * click, while the recent-note scope is written through the helper in a change listener, which
 * then refreshes its summary.
 */
package com.lorrovik.solnoro.ui.setting.fragment;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.solnoro.R;

public class NoteFragment extends PreferenceFragmentCompat {
    private SharedPrefHelper mSharedPrefHelper;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The helper is created first because initPreferences reads from it.
        mSharedPrefHelper = new SharedPrefHelper(getContext());
        setPreferencesFromResource(R.xml.note_setting, rootKey);
        // 初始化配置
        initPreferences();
    }

    private void initPreferences() {
        Preference hideNotePositionPre = findPreference(getResources().getString(R.string.text_setting_key_hide_note_position));
        Preference showRecentNoteScopePre = findPreference(getResources().getString(R.string.text_setting_key_show_recent_note_scope));
        Preference savedNoteIsExistPre = findPreference(getString(R.string.text_setting_key_saved_note_is_exist));

        updateHideNotePositionPref(hideNotePositionPre);
        updateRecentNoteScopePref(showRecentNoteScopePre);
        updateSavedNoteIsExistPref(savedNoteIsExistPre);

        // 最近书摘的显示范围
        showRecentNoteScopePre.setOnPreferenceChangeListener((preference, newValue) -> {
            if (mSharedPrefHelper.setShowRecentNoteScope((String) newValue)) {
                updateRecentNoteScopePref(preference);
            }
            // Returning false stops the Preference from storing newValue itself; the value is
            // stored only through setShowRecentNoteScope, and the summary is refreshed only when
            // that call returns true.
            return false;
        });
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Clicks only refresh the summary of the matching key; the superclass result is returned
        // for every key.
        if (getString(R.string.text_setting_key_hide_note_position).equals(preference.getKey())) {
            updateHideNotePositionPref(preference);
        } else if (getString(R.string.text_setting_key_show_recent_note_scope).equals(preference.getKey())) {
            updateRecentNoteScopePref(preference);
        } else if (getString(R.string.text_setting_key_saved_note_is_exist).equals(preference.getKey())) {
            updateSavedNoteIsExistPref(preference);
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * 更新隐藏书摘位置信息偏好设置摘要
     */
    private void updateHideNotePositionPref(Preference preference) {
        if (mSharedPrefHelper.isHideNotePosition()) {
            preference.setSummary(R.string.text_preference_summary_show_note_position);
        } else {
            preference.setSummary(R.string.text_preference_summary_hide_note_position);
        }
    }

    /**
     * 更新保存书摘后行为的偏好设置摘要
     */
    private void updateSavedNoteIsExistPref(Preference preference) {
        if (mSharedPrefHelper.getIsExistAfterSaveNote()) {
            preference.setSummary(getResources().getString(R.string.text_preference_summary_note_is_not_exist));
        } else {
            preference.setSummary(getResources().getString(R.string.text_preference_summary_note_is_exist));
        }
    }

    /**
     * 更新最近书摘范围偏好设置摘要
     */
    private void updateRecentNoteScopePref(Preference preference) {
        // The stored scope is used directly as an index into recent_note_scope_entries, so it must
        // lie between 0 and the array length minus one; e.g. scope 1 picks the second entry, and
        // the fixed suffix is appended to it.
        int showRecentNoteScope = mSharedPrefHelper.getShowRecentNoteScope();
        String[] stringArray = getResources().getStringArray(R.array.recent_note_scope_entries);
        String tip = stringArray[showRecentNoteScope];
        preference.setSummary(tip + "创建的书摘");
    }

}
