package callback

import android.view.MenuItem

/** A menu item's click handed on as a function (the backup screen's service menu listeners call it). */
typealias ConstructorFunction = Function1<MenuItem, Any?>
