package contract

import fragment.TextListener

/** A widget setting screen that its presenter drives: the presenter reaches it as its view. */
interface WidgetSettingScreenHost : TextListener
