// Stand-in for the Aliyun Drive open SDK's client (renamed package com.mivano.databox.opensdk): the SDK
// is a sign-in service that no registry serves, so it is not rebuilt. This client signs nobody in: every
// request it is sent fails as the SDK's "not signed in" error, the failure path its callers handle.
package com.mivano.databox.opensdk

import org.json.JSONArray
import org.json.JSONObject

class AuthSession {

    /** Sends one open-API request for the signed-in user; with no user signed in it always fails. */
    suspend fun send(command: AliyunpanScope): ResultResponse {
        throw NotSignedInException(command.getApi())
    }

    /** An upload of the local file [loadFilePath] into the folder [parentFileId] of drive [driveId]; it runs on start(). */
    fun uploadFile(driveId: String, loadFilePath: String, parentFileId: String): TransferTask =
        TransferTask("adrive/v1.0/openFile/create")

    /** A download of the file [fileId] of drive [driveId]; it runs on start(). */
    fun downloadFile(driveId: String, fileId: String): TransferTask =
        TransferTask("adrive/v1.0/openFile/getDownloadUrl")

    /** Signs the user in when no one is: the stand-in signs nobody in, so it fails as the SDK's "not signed in". */
    suspend fun ensureLoggedIn() {
        throw NotSignedInException("login")
    }

    /** Signs the user out; with no user ever signed in there is no session to end. */
    fun logout() {
    }

    companion object {
        /** The app's one drive client. */
        @JvmStatic
        var authSession: AuthSession? = AuthSession()
    }
}

/** The SDK's failure when a request needs a signed-in user and there is none. */
class NotSignedInException(api: String) : Exception("Aliyun Drive: not signed in ($api)")

/** An answer of the open API: its HTTP code and its body. */
class ResultResponse(val code: Int, val data: Data) {

    /** The body's bytes, read as text or JSON. */
    class Data(val bytes: ByteArray) {
        fun asString(): String = String(bytes, Charsets.UTF_8)
        fun asJSONObject(): JSONObject = JSONObject(asString())
        fun asJSONArray(): JSONArray = JSONArray(asString())
    }
}
