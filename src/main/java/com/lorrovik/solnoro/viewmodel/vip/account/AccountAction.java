/*
 * Models each user step on the password-reset screen as an AccountAction object. The three
 * requests that carry no data are shared singleton instances of a private subclass. Each text or
 * flag input is a small subclass holding one final field set by its constructor. Signal defines no
 * equality of its own, so a handler can tell the singletons apart only by reference.
 */
package com.lorrovik.solnoro.viewmodel.vip.account;

public abstract class AccountAction {

    /** Send a verification code to the entered e-mail. */
    public static final AccountAction SendEmailVerificationCode = new Signal();

    /** Check the entered code and go on to the new password. */
    public static final AccountAction NextStep = new Signal();

    /** Save the new password. */
    public static final AccountAction ResetPassword = new Signal();

    /** An action that carries no data. */
    private static final class Signal extends AccountAction {
    }

    public static final class SetEmailErrorMessage extends AccountAction {
        public final String message;

        public SetEmailErrorMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The constructor stores its argument unchecked, null included, as every value action here
     * does.
     */
    public static final class SetInputEmail extends AccountAction {
        public final String email;

        public SetInputEmail(String email) {
            this.email = email;
        }
    }

    public static final class SetInputEmailVerificationCode extends AccountAction {
        public final String code;

        public SetInputEmailVerificationCode(String code) {
            this.code = code;
        }
    }

    public static final class SetPasswordErrorMessage extends AccountAction {
        public final String message;

        public SetPasswordErrorMessage(String message) {
            this.message = message;
        }
    }

    public static final class SetPassword extends AccountAction {
        public final String password;

        public SetPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Carries the wanted visibility itself rather than asking for a toggle.
     */
    public static final class SetPasswordVisibility extends AccountAction {
        public final boolean visible;

        public SetPasswordVisibility(boolean visible) {
            this.visible = visible;
        }
    }
}
