package com.lorrovik.solnoro.ui.note.fragment

/**
 * The ARouter paths the excerpt page opens. No screen of the app registers them (there is no AI
 * chat-record screen and no bulk-delete screen for excerpts), so opening one does nothing; the
 * README names them.
 */
object RoutePath {
    object Company {
        const val PATH_COMPANY_MAIN = "/company/main"
    }

    object Note {
        const val PATH_TO_BULK_DELETE_RELEVANT = "/note/bulkDeleteRelevant"
    }
}
