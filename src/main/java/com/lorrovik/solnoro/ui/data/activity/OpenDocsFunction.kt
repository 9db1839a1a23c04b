/*
 * Hands a URL to AppUtils.openDocs with the import activity as context when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.common.utils.AppUtils

/**
 * 打开接口文档
 */
class OpenDocsFunction(
	private val activity: ApiImportActivity,
) : (String) -> Unit
{

	override fun invoke(url: String)
	{
		AppUtils.openDocs(activity, url)
	}

}
