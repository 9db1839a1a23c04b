package app.model2

import base.BaseModel2

/**
 * progress is a plain Int, so no range is enforced here.
 */
class DownloadTask:BaseModel2() {
	/** 進捗状況 */
	var progress = 0;
	/**  開始日時 */
	var startedAt  = 0L;
	/** 終了日時 */
	var finishedAt = 0L;

	/** 対象URL  */
	var url = "";
}
