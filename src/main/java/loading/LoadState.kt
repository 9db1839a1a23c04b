package loading

/** Where the edit page's loading of its lists stands. */
enum class LoadState {
    IDLE,
    LOADING,
    LOADED,
    FAILED,
}
