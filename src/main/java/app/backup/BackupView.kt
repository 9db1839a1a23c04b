package app.backup

/** The backup page as its presenter's restore steps see it (ui/backup/activity/BackupActivity implements it). */
interface BackupView
