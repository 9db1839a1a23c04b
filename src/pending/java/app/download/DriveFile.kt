/*
 * A FileSource subclass that keeps the constructor's file path unchanged in path.
 */
package app.download

class DriveFile(filePath: String) : FileSource() {
    val path: String = filePath
}
