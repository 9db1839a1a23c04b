package cookie

import app.cache2.AuthCookie
import app.db.TypeFactory

/** The reading site's login held in a cookie header, or null when it carries no signed-in session. */
fun parseAuthCookie(cookie: String?): AuthCookie? =
    TypeFactory.parseAuthCookie(cookie)?.let { (rawCookie, userId) -> AuthCookie(rawCookie, userId) }
