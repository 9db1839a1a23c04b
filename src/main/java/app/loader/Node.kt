package app.loader

import app.importer.task.BrowserNavEvent

/** What a back handler hands its target: the back press, a cancelled gesture, its progress and its start. */
interface Node {
    fun onExecute()

    fun onAlternate()

    fun onCallback(event: BrowserNavEvent)

    fun onResult()
}
