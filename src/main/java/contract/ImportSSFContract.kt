package contract

/**
 * The SSF import's contract, which its screen (ImportSSFActivity) and its presenter
 * (ImportSSFPresenter) both take part in; neither side calls a member of it.
 */
interface ImportSSFContract
