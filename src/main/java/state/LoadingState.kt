package state

/** Whether an editor is waiting for its content or idle. */
sealed class LoadingState {
    object Idle : LoadingState()

    object Loading : LoadingState()
}
