package event

/** A page event of the note editor. */
open class Event

/** No event to handle. */
object IdleEvent : Event()

/** The idea text changed; [idea] holds its start, at most 50 characters. */
data class IdeaChangedEvent(val idea: String) : Event()
