package callback

/** What the timeline's tag selector runs once a tag was picked (a TimelineInitAction of the page). */
typealias TagSelectionCallback = () -> Any
