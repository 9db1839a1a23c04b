package com.lorrovik.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The older book list's version card (BookListFragment): the app's version name. */
public class AppUtil {
    private AppUtil() {
    }

    /** The installed app's version name; empty when the package manager does not know it. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
