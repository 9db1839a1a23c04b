/*
 * On construction, a coroutine in viewModelScope shows an EmptyMessage tip built from a decoded
 * constant. It then loads strings through fetchStringList, replaces bookState.checked with them,
 * and switches the tip to ShowTipMode. fetchStringList decodes its lookup key the same way, reads
 * one stored string by that key, and parses it as a JSON array.
 */
package com.lorrovik.solnoro.viewmodel.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CommonUtils
import com.lorrovik.data.repository.AppDatabase
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.book.BookSelectionState
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import org.json.JSONArray
import util.lazyValue
import java.nio.charset.Charset

class VipViewModel3(): ViewModel() {

    val bookState = BookSelectionState(2)

    private val rightsFlow by lazyValue { AppDatabase.instant() }
    /**
     * Resolved on first access, which is the fetchString call in fetchStringList.
     */
    private val tipFlow by lazyValue { AppDatabase.instant() }

    init {
        viewModelScope.launch {
            // The message is stored as hex of a Base64 string
            val bs = CommonUtils.decodeFixedLengthHex("35597167364c3239354c69743737794d364b2b333536694e3559435a346f436d").toString(Charsets.UTF_8)
            // The !! throws if the text is not valid Base64, ending the coroutine before
            // tipMessage or checked change.
            val s = bs.decodeBase64()!!.string(Charset.defaultCharset())
                bookState.tipMessage.value = EmptyMessage(s)
            val d1 = fetchStringList()
            // Replaces the contents in place; an empty result leaves checked empty.
            bookState.checked.clear()
            bookState.checked.addAll(d1)
            // Set only after checked is filled.
            bookState.tipMessage.value = ShowTipMode
        }

    }

    suspend fun fetchStringList(): List<String> {
        val list = mutableListOf<String>()
        // The lookup key is stored as hex of a Base64 string
        val bs = CommonUtils.decodeFixedLengthHex("566b6c51583068465446426654555654553046485256394d53564e55").toString(Charsets.UTF_8)
        val key = bs.decodeBase64()!!.string(Charset.defaultCharset())
        val string = tipFlow.fetchString(key)
        // Any exception while parsing is swallowed, so malformed text gives an empty list, or
        // keeps the items read before the failure.
        try {
            val array = JSONArray(string)
            for (i in 0 until array.length()) {
                list.add(array.getString(i))
            }
        } catch (e: Exception) {
        }

        return list
    }

}
