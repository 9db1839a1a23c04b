package config

/** Constants of the related notes' lists. */
object AppConstant {
    /** The title of the related notes' synthetic first category, which stands for every category. */
    const val ALL_RELATED_NOTE_CATEGORY = "All related note category"
}
