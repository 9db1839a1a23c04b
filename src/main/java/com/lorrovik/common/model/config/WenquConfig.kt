/*
 * Builds an image-transfer setting from a JSON string and falls back to a default WenquConfig()
 * whenever the input is blank, is not a JSON object, lacks an imageTransfer object or throws while
 * being read. fromJson reads each field through lenient helpers, which turn missing, null or
 * non-primitive members into false or an empty string.
 */
package com.lorrovik.common.model.config

import app.util7.ErrorReporter
import com.google.gson.JsonObject
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WenquConfig(
    val imageTransfer: WenquImageTransferConfig = WenquImageTransferConfig()
) {

    companion object {

        fun fromJson(data: String?): WenquConfig {
            if (data.isNullOrBlank()) {
                return WenquConfig()
            }
            return try {
                // A root that parses to anything other than a JsonObject, such as an array,
                // returns the default instead of failing.
                val json = (ErrorReporter.parseJson(data) as? JsonObject)?.asJsonObject ?: return WenquConfig()
                val imageTransfer = json.getAsJsonObjectOrNull("imageTransfer") ?: return WenquConfig()
                WenquConfig(
                    WenquImageTransferConfig(
                        imageTransfer.getBooleanOrFalse("enabled"),
                        imageTransfer.getStringOrBlank("bucket"),
                        imageTransfer.getStringOrBlank("region"),
                        imageTransfer.getStringOrBlank("objectPrefix"),
                    )
                )
            } catch (e: Exception) {
                // Any exception from parsing or member access ends here with defaults.
                WenquConfig()
            }
        }

        private fun JsonObject.getAsJsonObjectOrNull(memberName: String): JsonObject? {
            val element = get(memberName) ?: return null
            return if (element.isJsonNull || !element.isJsonObject) null else element.asJsonObject
        }

        private fun JsonObject.getBooleanOrFalse(memberName: String): Boolean {
            val element = get(memberName) ?: return false
            if (element.isJsonNull || !element.isJsonPrimitive) return false
            // Gson parses the text of a non-boolean primitive, so the string "true" reads as true
            // while the number 1 reads as false.
            return element.asBoolean
        }

        private fun JsonObject.getStringOrBlank(memberName: String): String {
            val element = get(memberName) ?: return ""
            if (element.isJsonNull || !element.isJsonPrimitive) return ""
            return element.asString
        }
    }
}
