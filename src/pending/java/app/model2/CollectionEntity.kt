package app.model2

import base.BaseModel2

/**
 * pageCount and totalPages are separate fields, and nothing here keeps them equal.
 */
class CollectionEntity:BaseModel2() {
	/** 總頁数 */
	var pageCount = 0;
	/** 已読ページ */
	var currentPage = 0;
	/** 総ページ数 */
	var totalPages = 0;

	/** 更新日 */
	var updatedAt = 0L;
	/** 書籍名 */
	var title = "";
	/** 表紙のUrl */
	var coverUrl = ""

}
