/*
 * Holds one numbered upload part with its URL; equality and hashing use both values, so identical
 * parts match as map keys.
 */
package app.download

class PartInfo (val partNumber: Int, val partUploadUrl: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartInfo) return false

        if (partNumber != other.partNumber) return false
        if (partUploadUrl != other.partUploadUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partNumber
        // Folds the number in with multiplier 31, so part 1 hashes to 31 plus the URL hash.
        result = 31 * result + partUploadUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartInfo(partNumber=$partNumber, partUploadUrl=$partUploadUrl)"
    }
}
