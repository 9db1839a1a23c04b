package app.model2

import base.BaseModel2

/**
 * fileSize is a Long, so sizes past Int range still fit.
 */
class BookInfo3:BaseModel2() {

	/** ページ数 */
	var pageCount = 0;
	/** フォルダサイズ */
	var fileSize = 0L;

	/** タイトル */
	var title = "";
	/** 著者 */
	var author = "";
	/** ISBN */
	var isbn = "";


	/** 表示画像Url */
	var coverUrl = "";
}
