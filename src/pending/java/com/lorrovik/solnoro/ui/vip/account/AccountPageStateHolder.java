/*
 * Builds one shared static holder from a delete account content lambda, a false flag and a fixed
 * integer.
 */
package com.lorrovik.solnoro.ui.vip.account;

import com.lorrovik.solnoro.ui.setting.activity.DeleteAccountContentLambda;

public abstract class AccountPageStateHolder {
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 holder;

    static {
        DeleteAccountContentLambda deleteAccountContentLambda = new DeleteAccountContentLambda(7);
        holder = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(deleteAccountContentLambda, false, -1438153733);
    }
}
