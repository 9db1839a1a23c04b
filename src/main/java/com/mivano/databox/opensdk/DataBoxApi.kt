/*
 * Defines the abstract client contract that concrete implementations fill in, holding the Android
 * context and app id for their use.
 */
package com.mivano.databox.opensdk

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

abstract class DataBoxApi(
    val context: Context,
    val appId: String
) {

    abstract fun getAccessToken(): String?

    abstract fun isLoggedIn(): Boolean

    abstract fun getHeaders(region: String): Map<String, String>

    /**
     * Implementations may throw JSONException, so callers must handle it.
     */
    @Throws(JSONException::class)
    abstract fun parseResponse(jsonObject: JSONObject)

    abstract fun request(uri: String): JSONObject

    abstract fun logout()

}
