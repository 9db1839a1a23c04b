/*
 * Holds WebDAV connection settings as a Serializable object whose URL getter returns a value
 * ending in a slash and whose toString masks any non-empty password.
 */
package webdav

import java.io.Serializable

class WebDavConfig(
    webDavUrl: String,
    userName: String,
    password: String
) : Serializable {

    /** webDav用户名 */
    var userName: String = userName
    /** webDav密码 */
    var password: String = password

    /**
     * WebDav服务器Url，这里需要确保路径是使用/作为结尾的
     */
    var webDavUrl: String = webDavUrl
        get() {
            // Only reads add the slash; the stored field keeps what was set, so "host/dav" reads
            // as "host/dav/".
            return if (field.endsWith("/")) {
                field
            } else {
                field + "/"
            }
        }

    override fun toString(): String {
        return "WebDavConfig(userName='$userName', password='${if (password.isEmpty()) "" else "******"}', webDavUrl='$webDavUrl')"
    }

    fun validate(): Boolean {
        return this.webDavUrl.isNotBlank() && this.userName.isNotBlank() && this.password.isNotBlank()
    }
}
