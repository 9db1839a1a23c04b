/*
 * Room stores only id, title, desc, order, is_annual and year of these fields in the collection
 * table; @Ignore fields stay in memory only.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import base.BaseModel2

@Entity(tableName = "collection")
class CollectionEntity:BaseModel2() {
	/** 總頁数 */
	@Ignore
	var pageCount = 0;
	/** 已読ページ */
	@Ignore
	var currentPage = 0;
	/** 総ページ数 */
	@Ignore
	var totalPages = 0;

	/** 更新日 */
	@Ignore
	var updatedAt = 0L;
	/** 書籍名 */
	var title = "";
	/** 表紙のUrl */
	@Ignore
	var coverUrl = ""

	/**
	 * With autoGenerate, an id left at 0 lets Room assign a new key on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	var id = 0L
	var desc = ""
	var order = 0
	@ColumnInfo(name = "is_annual")
	var isAnnual = 0
	var year = 0

}
