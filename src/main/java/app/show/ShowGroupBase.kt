package app.show

/** What the group books sheet shows; each kind of content is a subclass. */
abstract class ShowGroupBase
