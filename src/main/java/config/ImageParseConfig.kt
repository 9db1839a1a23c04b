package config

/**
 * The image parse page's processing modes, in the order of its mode menu (menu_item_none ...
 * menu_item_blackhat): [models] are their names, [options] the titles the toolbar shows for them.
 */
object ImageParseConfig {
    @JvmField
    val models: Array<String> = arrayOf(
        "none", "gray", "enhance_contrast", "binary", "erode", "dilate", "open", "close", "tophat", "blackhat"
    )

    @JvmField
    val options: Array<String> = arrayOf(
        "None", "Gray", "Enhance contrast", "Binary", "Erode", "Dilate", "Open", "Close", "Top hat", "Black hat"
    )
}
