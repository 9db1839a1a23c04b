/*
 * Holds a name, source file and line number (-1 until set), with equality and hashing over all
 * three so frames compare by value.
 */
package app.trace

class Frame {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val frame = other as? Frame ?: return false
        if (this.lineNumber != frame.lineNumber) return false
        if (this.name != frame.name) return false
        if (this.sourceFile != frame.sourceFile) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with 31: with no name or file and lineNumber -1, the hash is
        // (-31+0)*31+0 = -961.
        val result = (this.lineNumber * 31 + (this.name?.hashCode() ?: 0)) * 31
        return result + (this.sourceFile?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Frame(name=$name, sourceFile=$sourceFile, lineNumber=$lineNumber)"

    var name: String? = null
    var sourceFile: String? = null
    var lineNumber: Int = -1
}
