/*
 * Copies a non-blank address to the clipboard through the import activity and confirms with a
 * toast; blank input does nothing.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.R

class CopyAddressFunction(
	private val activity: ApiImportActivity,
) : (String) -> Unit
{
	override fun invoke(address: String)
	{
		if (address.isNotBlank())
		{
			ClipboardUtils.copyText(activity, address)
			activity.showToast(activity.getString(R.string.info_copy_success))
		}
	}
}
