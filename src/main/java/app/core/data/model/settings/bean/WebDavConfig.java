/*
 * Holds a WebDAV server URL, user name and password, each rejected when null through the
 * constructor or setters. The URL getter always returns the stored URL with a trailing slash.
 * toString and validate both read the URL through that getter rather than the raw field.
 */
package app.core.data.model.settings.bean;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * webdav 配置
 *
 */
public final class WebDavConfig implements Serializable {

    public String userName;

    public String password;

    public String webDavUrl;



    public WebDavConfig(String webDavUrl, String userName, String password) {
        Intrinsics.checkNotNullParameter(webDavUrl, "webDavUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        this.userName = userName;
        this.password = password;
        this.webDavUrl = webDavUrl;
    }


        public final String getPassword() {
        return this.password;
    }


        public final String getUserName() {
        return this.userName;
    }


        public final String getWebDavUrl() {
        boolean appendSlash =!StringsKt.endsWith(this.webDavUrl, "/", false);
        return appendSlash?this.webDavUrl + '/':this.webDavUrl;
    }



    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }


            public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;

    }

    public final void setWebDavUrl(String webDavUrl) {
        Intrinsics.checkNotNullParameter(webDavUrl, "<set-?>");
        this.webDavUrl = webDavUrl;
    }


        @Override
        public String toString() {
        // Any non-empty password prints as six asterisks, whatever its length, and an empty one
        // prints as ''. The URL shown includes the added trailing slash.
        return "WebDavConfig(userName='" + this.userName + "', password='" + (this.password.isEmpty() ? "" : "******") + "', " + "webDavUrl='" + this.getWebDavUrl() + "')";
    }



    public final boolean validate() {
        // Returns true only when none of the slash-terminated URL, the user name or the password
        // is blank, meaning empty or only whitespace.
        if (!StringsKt.isBlank(this.getWebDavUrl()) && !StringsKt.isBlank(this.userName) && !StringsKt.isBlank(this.password)) {
            return true;
        }
        return false;
    }

}
