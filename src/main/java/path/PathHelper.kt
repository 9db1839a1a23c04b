package path

/**
 * The path option the timeline's load dispatcher is built with (TimelinePresenter2 builds it with
 * false); it holds only that flag.
 */
class PathHelper(val isEnabled: Boolean)
