package condition

/** Runs [ifTrue] when [condition] holds, else [ifFalse]. */
inline fun choose(condition: Boolean, ifTrue: () -> Unit, ifFalse: () -> Unit) {
    if (condition) ifTrue() else ifFalse()
}
