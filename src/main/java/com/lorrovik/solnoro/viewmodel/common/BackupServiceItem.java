/*
 * Holds a backup service name; the constructor's boolean argument is not kept.
 */
package com.lorrovik.solnoro.viewmodel.common;

public final class BackupServiceItem {
    public final String backupService;

    public BackupServiceItem(String str, boolean z) {
        this.backupService = str;
    }
}
