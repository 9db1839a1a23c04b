/*
 * Holds two static wrappers, each built once at class load around one singleton icon lambda with
 * its own numeric key, so every reader shares the same object.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class SettingComposableSingletons {
    public static final Illlllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentLambdaOne = new Illlllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(-847934978, SettingIconLambdaOne.instance, false);
    public static final Illlllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentLambdaTwo = new Illlllllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(308862215, SettingIconLambdaTwo.instance, false);
}
