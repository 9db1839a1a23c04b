package app.core.data.repository

import com.lorrovik.App
import com.lorrovik.data.repository.WidgetRepository

/**
 * The widgets' config store under the name that the boot pipeline ([app.boot.BootStateMapper]) gives it:
 * the app's [WidgetRepository] (the placed widgets' stored configs).
 */
class WidgetConfigRepo(app: App = App.instance) : WidgetRepository(app)
