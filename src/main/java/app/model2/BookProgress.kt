package app.model2

import base.BaseModel2

/**
 * All timestamps default to 0, and nothing here checks that startedAt precedes lastReadAt.
 */
class BookProgress:BaseModel2() {
	/** 現在のページ序号 */
	var currentPage = 0;
	/** 章のタイトル */
	var chapterTitle = "";
	/** 閲覧を開始した日時 */
	var startedAt = 0L;
	/** 最終読書日時 */
	var lastReadAt = 0L;

	/** データ更新日 */
	var updatedAt = 0L;
}
