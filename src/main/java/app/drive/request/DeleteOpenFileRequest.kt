/*
 * Builds a POST request to adrive/v1.0/openFile/delete whose body carries drive_id and file_id.
 * The integer kind is fixed by whichever constructor runs, and it chooses how equals, hashCode and
 * toString behave. Only kind 0 compares by value.
 */
package app.drive.request

import com.mivano.databox.opensdk.AliyunpanScope
import org.jsoup.parser.CharacterReader

class DeleteOpenFileRequest : AliyunpanScope {

    val kind: Int
    var driveId: String? = null
    var fileId: String? = null

    /**
     * Both ids stay null, so the request map then holds null values. Only this constructor can
     * produce kind 0.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(driveId: String, fileId: String) {
        kind = 2
        this.driveId = driveId
        this.fileId = fileId
    }

    /**
     * For kind 1, driveId is the reader's current position as text and fileId is formatStr filled
     * with args, so "%s-%d" with ["a", 3] gives "a-3".
     */
    constructor(dataBoxFile: CharacterReader, formatStr: String, args: Array<Any?>) {
        kind = 1
        driveId = dataBoxFile.pos().toString()
        fileId = String.format(formatStr, *args)
    }

    override fun getApi(): String = "adrive/v1.0/openFile/delete"
    override fun getHttpMethod(): String = "POST"

    /**
     * Both keys are always present, but their values may be null.
     */
    override fun getRequest(): Map<*, *> = mapOf(
        Pair("drive_id", driveId),
        Pair("file_id", fileId)
    )

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 0 equals itself or a ValuePair with the same ids. Other kinds use identity.
            0 -> this === other || (other is Pair<*, *> && other.first == driveId && other.second == fileId)
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // The two hashes are XORed, with null counting as 0. Equal ids cancel out, so "a" and
            // "a" give 0.
            0 -> {
                val hash = driveId?.hashCode() ?: 0
                hash xor (fileId?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "Pair{$driveId $fileId}"
            1 -> "<$driveId>: $fileId"
            else -> super.toString()
        }
    }

}
