package base

/**
 * A presenter screen that shows its dialogs over itself (the backup screen); the dialogs' show and dismiss listeners
 * take it under this type.
 */
abstract class BaseDialogActivity : BaseActivity<Any>()
