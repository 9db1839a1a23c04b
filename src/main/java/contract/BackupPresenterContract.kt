package contract

/** The backup screen's presenter (`mvp/presenter/backup/BackupPresenter`), as its screen and tasks know it. */
interface BackupPresenterContract
