package app.observer


// Members of FunctionObserverAdapter that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object FunctionObserverAdapterUnused {
            0 -> (target as app.observer.EditBookCallbacks).invoke(value)
            1 -> (target as openBatchImport.BatchImportCallback).invoke(value)
            2 -> (target as export.ExportDataTypeChoseHandler).invoke(value)
            3 -> (target as com.lorrovik.solnoro.mvp.presenter.data.BookSelectCallback).invoke(value)
            4 -> (target as com.lorrovik.solnoro.ui.book.activity.BookActivityCallback).invoke(value)
            6 -> (target as com.lorrovik.solnoro.ui.book.activity.SearchCoverDataObserver).invoke(value)
            7 -> (target as com.lorrovik.solnoro.ui.book.fragment.BookSearchObserver).invoke(value)
            8 -> (target as com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterInputHandler).invoke(value)
            10 -> (target as com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher).invoke(value)
            11 -> (target as com.lorrovik.solnoro.ui.data.activity.export.ExportOptionLambda).invoke(value)
            12 -> (target as com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexAction).invoke(value)
            13 -> (target as com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActionHandler).invoke(value)
            15 -> (target as com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingAction).invoke(value)
            16 -> (target as com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActionHandler).invoke(value)
            17 -> (target as com.lorrovik.solnoro.ui.main.activity.note.TagNoteActionHandler2).invoke(value)
            18 -> (target as com.lorrovik.solnoro.ui.main.fragment.note.CategoryClickHandler).invoke(value)
            21 -> (target as com.lorrovik.solnoro.ui.note.activity.NoteViewStateCallback).invoke(value)
            22 -> (target as com.lorrovik.solnoro.ui.note.activity.OcrResultHandler).invoke(value)
            23 -> (target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2).invoke(value)
            24 -> (target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2).invoke(value)
            25 -> (target as com.lorrovik.solnoro.ui.setting.activity.CosConfigClickHandler).invoke(value)
            26 -> (target as com.lorrovik.solnoro.ui.setting.activity.UpdateServiceStateReference).invoke(value)
            27 -> (target as com.lorrovik.solnoro.ui.time.activity.TimeRecordClickHandler).invoke(value)
            28 -> (target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2).invoke(value)
            0 -> target as app.observer.EditBookCallbacks
            1 -> target as openBatchImport.BatchImportCallback
            2 -> target as export.ExportDataTypeChoseHandler
            3 -> target as com.lorrovik.solnoro.mvp.presenter.data.BookSelectCallback
            4 -> target as com.lorrovik.solnoro.ui.book.activity.BookActivityCallback
            6 -> target as com.lorrovik.solnoro.ui.book.activity.SearchCoverDataObserver
            7 -> target as com.lorrovik.solnoro.ui.book.fragment.BookSearchObserver
            8 -> target as com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterInputHandler
            10 -> target as com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher
            11 -> target as com.lorrovik.solnoro.ui.data.activity.export.ExportOptionLambda
            12 -> target as com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexAction
            13 -> target as com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActionHandler
            15 -> target as com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingAction
            16 -> target as com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActionHandler
            17 -> target as com.lorrovik.solnoro.ui.main.activity.note.TagNoteActionHandler2
            18 -> target as com.lorrovik.solnoro.ui.main.fragment.note.CategoryClickHandler
            21 -> target as com.lorrovik.solnoro.ui.note.activity.NoteViewStateCallback
            22 -> target as com.lorrovik.solnoro.ui.note.activity.OcrResultHandler
            23 -> target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
            24 -> target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
            25 -> target as com.lorrovik.solnoro.ui.setting.activity.CosConfigClickHandler
            26 -> target as com.lorrovik.solnoro.ui.setting.activity.UpdateServiceStateReference
            27 -> target as com.lorrovik.solnoro.ui.time.activity.TimeRecordClickHandler
            28 -> target as com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
}
