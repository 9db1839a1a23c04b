package core

object PathUtils {
    /** A null or blank path becomes "/"; one trailing slash is dropped ("/api/v1/books/" -> "/api/v1/books"). */
    @JvmStatic
    fun normalize(path: String?): String {
        if (path.isNullOrBlank()) return "/"
        return if (path.length > 1 && path.endsWith("/")) path.dropLast(1) else path
    }
}
