package app.model2

import base.BaseModel2

/**
 * offset and length mark a range within path, and state starts at 2.
 */
class PageState:BaseModel2() {

	/** ページ Id */
	var pageId = 0L;
	/** ページ番号 */
	var pageNumber = 0;
	/**  [path]上のオフセット */
	var offset = 0L;
	/**  [path] 上の容量 */
	var length = 0L;

	/** パス */
	var path = "";
	/** 状態 */
	var state = 2;
	/** Url */
	var url = "";
}
