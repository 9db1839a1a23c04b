package common.widget.dialog

/** The add-tag dialog that BookDisplayFragment's title check closes: the 0.9 MaterialDialog. */
typealias ParamChecker = com.afollestad.materialdialogs.legacy.MaterialDialog
