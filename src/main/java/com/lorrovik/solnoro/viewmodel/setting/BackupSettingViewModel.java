/*
 * Holds backup screen state: a PersonalLoadState built with 1 and a public, mutable backupFile
 * that starts null, each exposed by a plain getter.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.main.personal.PersonalLoadState;

import java.io.File;

/**
 * @desc: 备份
 */
public final class BackupSettingViewModel extends ViewModel {

    public final PersonalLoadState personalViewModel = new PersonalLoadState(1);
    public File backupFile;

    public PersonalLoadState getPersonalViewModel() {
        return personalViewModel;
    }

    public File getBackupFile() {
        return backupFile;
    }
}
