// Material Dialogs 0.9 (com.afollestad.materialdialogs): small stand-in for DialogAction, the button a
// callback reports. The build holds Material Dialogs 3.3.0 under the same package, so the 0.9 API that
// the settings and backup pages call stands here.
package com.afollestad.materialdialogs.legacy;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
