// Stand-in for the Aliyun Drive open SDK's drive and file requests (renamed package
// com.mivano.databox.opensdk), as the open API names them. They only describe a request: the
// stand-in client signs nobody in, so sending one fails as "not signed in".
package com.mivano.databox.opensdk

/** The signed-in user's drives ("default_drive_id"). [kind] is the SDK's own request code. */
class DriveInfoRequest(val kind: Int) : AliyunpanScope {
    override fun getApi(): String = "adrive/v1.0/user/getDriveInfo"
    override fun getHttpMethod(): String = "POST"
    override fun getRequest(): Map<*, *>? = null
}

/** One page of the files in a folder ("items": name, type, file_id, created_at). [kind] is the SDK's own request code. */
class FileListRequest(val driveId: String, val parentFileId: String, val kind: Int) : AliyunpanScope {
    override fun getApi(): String = "adrive/v1.0/openFile/list"
    override fun getHttpMethod(): String = "POST"
    override fun getRequest(): Map<*, *> = mapOf("drive_id" to driveId, "parent_file_id" to parentFileId)
}

/** Creates a file or folder ("file_id" of the new one); [checkNameMode] says what a name clash does. */
class CreateFileRequest(
    val driveId: String,
    val parentFileId: String,
    val name: String,
    val type: String,
    val checkNameMode: String,
) : AliyunpanScope {
    override fun getApi(): String = "adrive/v1.0/openFile/create"
    override fun getHttpMethod(): String = "POST"
    override fun getRequest(): Map<*, *> = mapOf(
        "drive_id" to driveId,
        "parent_file_id" to parentFileId,
        "name" to name,
        "type" to type,
        "check_name_mode" to checkNameMode,
    )
}
