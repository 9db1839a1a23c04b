package stack

/** One cover of a stack placed on the stage: the calendar's cover placement, under the name the stack layout imports. */
typealias PlacedItem = app.calendar2.ReadCalendarCoverFanPlacement
