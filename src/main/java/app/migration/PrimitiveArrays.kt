package app.migration

object PrimitiveArrays {

    val EMPTY_LONGS = LongArray(0)
    val EMPTY_INTS = IntArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    // Returns the index of value within the first size sorted elements, or the inverted insertion point
    fun binarySearch(value: Long, size: Int, array: LongArray): Int {
        var midVal: Long
        var low = 0
        // Size 0 skips the loop and returns -1.
        var high = size - 1
        while (low <= high) {
            // The unsigned shift halves correctly even when low + high overflows Int.
            val mid = (low + high).ushr(1)
            midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else if (midVal > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // Inverting gives a negative result when value is missing; insertion point 2 returns -3.
        return low.inv()
    }

    // Returns the index of value within the first size sorted elements, or the inverted insertion point
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var midVal: Int
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high).ushr(1)
            midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else if (midVal > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return low.inv()
    }
}
