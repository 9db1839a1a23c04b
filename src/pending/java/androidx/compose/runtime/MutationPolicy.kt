/*
 * One class serves as both Equivalence and SnapshotMutationPolicy. Kind 2 compares by reference,
 * kind 1 treats no two values as equal, and every other kind uses ==.
 */
package androidx.compose.runtime

import dispatch.Equivalence

class MutationPolicy(val kind: Int) : Equivalence, SnapshotMutationPolicy<Any?> {

    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (kind) {
            2 -> a === b
            1 -> false
            else -> a == b
        }
    }

    override fun toString(): String {
        // Kinds 0 and 3 have no name here and fall back to super.toString().
        return when (kind) {
            2 -> "ReferentialEqualityPolicy"
            1 -> "NeverEqualPolicy"
            4 -> "StructuralEqualityPolicy"
            6 -> "Empty"
            else -> super.toString()
        }
    }

    companion object {

        val Structural = MutationPolicy(4)

        val Equal = MutationPolicy(3)

        val ReferentialEqual = MutationPolicy(2)

        val NeverEqual = MutationPolicy(1)

        val Default = MutationPolicy(0)
    }
}
