/*
 * Packs seven single-argument callbacks into one class, with one shared instance per selector 0 to
 * 6 held in the companion object. Selector 0 turns a response body into a ServerResponse from two
 * JSON fields whose names are built from hex strings. Selectors 1 and 2 dismiss a dialog, 3 and 5
 * only cast their argument, and 4 and every other value bind a MessageLinkHandler to a string
 * consumer.
 */
package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog
import encoding.EncodedData
import app.ui.message.MessageLinkHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import app.util3.CommonUtils
import app.util3.ServerResponse

/**
 * Single-argument callbacks sharing one class; [selector] picks the behaviour.
 */
class ActionDispatcher(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val responseBody = p1 as ResponseBody
            // responseBody.string() consumes the body, so this branch can read it only once.
            val jsonObject = JSONObject(responseBody.string())
            // Hex-encoded field names are decoded pair by pair before the lookup
            val codeBytes = ByteArray(8)
            // Each step passes the first hex digit, shifted left four bits, along with its
            // position, so 16 hex characters give 8 bytes.
            for (index in 0..15 step 2) {
                codeBytes[index / 2] = CommonUtils.combineHexDigit("5932396b5a513d3d", index, 1, 16, 16,
                    CommonUtils.hexDigit(index, 16, 16, "5932396b5a513d3d") shl 4).toByte()
            }
            val codeName = String(codeBytes, Charsets.UTF_8)
            val code = androidx.compose.ui.input.pointer.SharedSnippets.readJsonInt("defaultCharset(...)",
                CommonUtils.decode(EncodedData.Companion, codeName), jsonObject)
            val keyBytes = ByteArray(12)
            // Same scheme as above: 24 hex characters give 12 bytes.
            for (index in 0..23 step 2) {
                keyBytes[index / 2] = CommonUtils.combineHexDigit("6257567a6332466e5a513d3d", index, 1, 16, 16,
                    CommonUtils.hexDigit(index, 16, 16, "6257567a6332466e5a513d3d") shl 4).toByte()
            }
            val keyName = String(keyBytes, Charsets.UTF_8)
            val textData = CommonUtils.readString("defaultCharset(...)",
                CommonUtils.decode(EncodedData.Companion, keyName), jsonObject)
            ServerResponse().apply {
                this.code = code
                this.data = textData
            }
        }

        1 -> {
            val dialog = p1 as MaterialDialog
            dialog.dismiss()
        }

        2 -> {
            val dialog = p1 as MaterialDialog
            dialog.dismiss()
        }

        3 -> {
            // Only the cast runs; a non-String argument throws ClassCastException.
            p1 as String
            Unit
        }

        4 -> {
            val handler = p1 as MessageLinkHandler
            // Each value the handler passes on is forwarded to the shared stringConsumer instance.
            handler.bind { stringConsumer(it) }
            Unit
        }

        5 -> {
            p1 as String
            Unit
        }

        else -> {
            // Selector 6 and any unlisted value land here and use stringConsumerAlt.
            val handler = p1 as MessageLinkHandler
            handler.bind { stringConsumerAlt(it) }
            Unit
        }
    }

    /**
     * The constructor argument of each instance picks its branch in invoke.
     */
    companion object {
        val decryptResponse = ActionDispatcher(0)
        val dismissDialog = ActionDispatcher(1)
        val dismissDialogAlt = ActionDispatcher(2)
        val stringConsumer = ActionDispatcher(3)
        val messageFirst = ActionDispatcher(4)
        val stringConsumerAlt = ActionDispatcher(5)
        val messageDefault = ActionDispatcher(6)
    }
}
