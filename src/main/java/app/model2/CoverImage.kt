/*
 * Holds image metadata; the secondary constructor sets timestamp and URL but leaves imageSize at
 * 0.
 */
package app.model2

import base.BaseModel2

class CoverImage():BaseModel2() {
	/** イメージのサイズ */
	var imageSize = 0L;
	/** 画像データ更新日時  */
	var imageTimestamp = 0L;
	/** 原本画像URL */
	var imageUrl = "";

	constructor(imageTimestamp:Long,imageUrl:String):this() {
		this.imageTimestamp = imageTimestamp;
		this.imageUrl = imageUrl;
	}

}
