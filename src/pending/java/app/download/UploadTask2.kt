/*
 * Sends one file-creation request for an upload and turns the JSON reply into an UploadTask
 * session that is registered with the owning DriveItem. The request takes one of two forms, chosen
 * by rapidCheck, and goes through the task's client. The reply supplies the file and upload ids,
 * the name, the part list and two flags. If the reply flags an existing file, or the call throws,
 * the error goes to client.accept, except for a PreHashMatched AuthException, which starts a new
 * session through startSession.
 */
package app.download

import app.auth2.AuthException
import app.requests.CreateFileRequest
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwww
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import continuation.ResumeContinuation
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.io.File
import org.json.JSONObject

class UploadTask2(
    rapid: Boolean,
    task: DriveItem,
    parts: List<*>,
    loadFilePath: String,
    driveId: String,
    parentFileId: String,
    fileName: String,
    localPath: String,
    fileSize: Long,
    file: File,
    client: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    successListener: ResumeContinuation,
    hashValue: String,
    errorListener: ResumeContinuation
) : Runnable {
    val rapidCheck: Boolean
    val task: DriveItem
    val parts: List<*>
    val loadFilePath: String
    val driveId: String
    val parentFileId: String
    val fileName: String
    val localPath: String
    val fileSize: Long
    val file: File
    val client: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    val successListener: ResumeContinuation
    val hashValue: String
    val errorListener: ResumeContinuation

    override fun run() {
        try {
            var ctx: CreateFileRequest
            // The rapid form passes loadFilePath through one helper into the seventh slot and
            // leaves the last two null. The other form leaves the seventh slot null and fills the
            // last two with a second helper's result and task.computeHash(file).
            if (rapidCheck) {
                ctx = CreateFileRequest(
                    driveId,
                    parentFileId,
                    fileName,
                    "file",
                    localPath,
                    DriveItem.toJsonArray(parts),
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(loadFilePath),
                    fileSize,
                    null,
                    null,
                )
            } else {
                ctx = CreateFileRequest(
                    driveId,
                    parentFileId,
                    fileName,
                    "file",
                    localPath,
                    DriveItem.toJsonArray(parts),
                    null,
                    fileSize,
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(loadFilePath),
                    task.computeHash(file),
                )
            }
            // If task.client is not a Wwwwwwwwwwwwwwwwwwwwwwwwwww_2, the cast throws, and the
            // catch below passes that exception to client.accept.
            val created: JSONObject = (this.task.client as Wwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ctx).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                .Wwwwwwwwwwwwwwwwwwwwwwwwwww()
            val fileIdLambda: String = created.optString("file_id")
            val driveIdLambda: String = created.optString("upload_id")
            val keyLambda: String = created.optString("file_name")
            created.optString("available")
            val existLambda: Boolean = created.optBoolean("exist")
            val rapidLambda: Boolean = created.optBoolean("rapid_upload")
            // The session gets this part list from the reply, not the parts sent in the request.
            val partsL: ArrayList<*> = DriveItem.fromJson(created)
            // An existing file ends the run before any session is built, so registerUpload is not
            // called and successListener gets nothing from this run.
            if (existLambda) {
                client.accept(
                    Wwwwwwwwwwwwwwwwwwwwwww(
                        "DownloadError",
                        "file already exist"
                    )
                )
                return
            }
            // driveIdLambda holds the reply's upload_id and keyLambda holds its file_name, and
            // both are placed by position after parentFileId.
            val session: UploadTask = UploadTask(
                task,
                driveId,
                fileIdLambda,
                parentFileId,
                driveIdLambda,
                keyLambda,
                fileSize,
                loadFilePath,
                rapidLambda
            )
            session.partInfos = partsL
            // expiresAt is absolute epoch seconds. For example, 1,000,000 ms becomes 1,000 s, and
            // adding an expireSec of 3600 gives 4,600.
            session.expiresAt = System.currentTimeMillis() / 1000 + session.expireSec
            // Registering last means the task only ever receives a session whose partInfos and
            // expiresAt are already set.
            task.registerUpload(successListener, session)
        } catch (e: Exception) {
            // The server already knows the pre-hash: start again without the rapid check
            if (e is AuthException && e.getCode() == "PreHashMatched") {
                // hashValue and both listeners are passed on unchanged, and the exception is not
                // passed to client.accept.
                task.startSession(
                    driveId,
                    loadFilePath,
                    hashValue,
                    false,
                    successListener,
                    errorListener
                )
                return
            }
            client.accept(e)
        }
    }

    /**
     * Runs after the property declarations and assigns each val from the constructor parameter of
     * the same name, except that rapid is stored as rapidCheck.
     */
    init {
        this.rapidCheck = rapid
        this.task = task
        this.parts = parts
        this.loadFilePath = loadFilePath
        this.driveId = driveId
        this.parentFileId = parentFileId
        this.fileName = fileName
        this.localPath = localPath
        this.fileSize = fileSize
        this.file = file
        this.client = client
        this.successListener = successListener
        this.hashValue = hashValue
        this.errorListener = errorListener
    }
}
