/*
 * Supplies navigation directions for the settings screen's two actions. Each one carries only its
 * action ID and no arguments.
 */
package com.lorrovik.solnoro.ui.setting.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

public class SettingFragmentDirections {
  /**
   * The private constructor limits the class to its static factories.
   */
  private SettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingFragmentToBackupFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_backupFragment);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToNoteFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_noteFragment);
  }
}
