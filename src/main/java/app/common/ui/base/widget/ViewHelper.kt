package app.common.ui.base.widget

/**
 * The view helper of the legacy import hub (ImportActivity's viewHelper field, handed out by
 * ImportActivity.getViewHelper). No caller reads a member of it, so it has none.
 */
class ViewHelper
