package app.error

/** A backup whose database version is newer than the one this app reads. */
class BackupVersionException(val backupVersion: Int, val appVersion: Int) :
    Exception("备份数据版本 $backupVersion 高于当前支持的版本 $appVersion")
