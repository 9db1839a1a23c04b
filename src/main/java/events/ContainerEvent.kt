package events

/** Sent when the main screen's ongoing events change; the personal tab loads them again. */
class ContainerEvent
