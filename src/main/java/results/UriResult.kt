package results

import android.net.Uri

/** An activity's result: its result code and the address it returned, if any. */
data class UriResult(val resultCode: Int, val uri: Uri?)
