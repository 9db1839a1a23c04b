package contract

/** The image parse page's side of its presenter (ImageParseFragment); it declares no members. */
interface ImageParseView
