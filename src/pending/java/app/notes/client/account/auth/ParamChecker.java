/*
 * Wraps the MSAL single-account client's callbacks in RxJava Maybe streams so callers can check
 * sign-in state or obtain a token. Both public flows first get a client, which is created once
 * from a raw config resource and then reused. They then ask for the current account and either map
 * its state to a Boolean or acquire a token, silently when an account is loaded and interactively
 * otherwise. createSingleAccountApp stores the client in the static sharedApp field.
 * currentAccount, acquireSilently and signInInteractively read that field without a null check, so
 * they must run after it is set.
 */
package app.notes.client.account.auth;

import kotlin.Pair;

import io.reactivex.CompletableEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeSource;

import android.app.Activity;
import android.content.Context;

import com.lorrovik.solnoro.R;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

public final class ParamChecker {
    /**
     * Cached client used by every static helper; it is null until createSingleAccountApp first
     * runs, and it then stays set for later flows and for signOut.
     */
    public static ISingleAccountPublicClientApplication sharedApp;
    public static final ParamChecker INSTANCE = new ParamChecker();
    /**
     * The same scope list is sent for both silent and interactive token requests.
     */
    public static final String[] SCOPES = {"notes.read", "notes.read.all",
                                           "notes.create",
                                           "notes.readwrite", "notes.readwrite.all"};

    /**
     * Emits true only for LOADED; UN_LOADED and ACCOUNT_CHANGED both become false, and no sign-in
     * screen is shown on this path.
     */
    public final Maybe<Boolean> isSignedIn(Activity activity) {
        return createAppFor(activity)
                .flatMap(app -> createSingleAccountApp(app))
                .flatMap(ParamChecker::isLoggedIn);
    }

    /**
     * For a loaded account this emits a silently acquired token, otherwise it starts interactive
     * sign-in; the interactive path can complete empty, as explained in loadAccount.
     */
    public final Maybe<IAuthenticationResult> signIn(Activity context) {
        return createAppFor(context)
                .flatMap(app -> createSingleAccountApp(app))
                .flatMap(pair -> loadAccount(context, pair));
    }

    /**
     * Intended to run inside a Completable emitter; when no client was ever cached there is no
     * session to end, so it completes at once.
     */
    public static void signOut(CompletableEmitter emitter) {
        ISingleAccountPublicClientApplication application = sharedApp;
        if (application == null) {
            emitter.onComplete();
        } else {
            application.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                @Override
                public void onSignOut() {
                    emitter.onComplete();
                }

                @Override
                public void onError(MsalException exception) {
                    emitter.onError(exception);
                }
            });
        }
    }

    /**
     * Client creation is asynchronous and reports through the emitter; nothing is cached here,
     * because caching happens in createSingleAccountApp.
     */
    public static void signInCallback(Context context, MaybeEmitter<ISingleAccountPublicClientApplication> emitter) {
        PublicClientApplication.createSingleAccountPublicClientApplication(context, R.raw.auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        emitter.onSuccess(application);
                    }

                    @Override
                    public void onError(MsalException exception) {
                        emitter.onError(exception);
                    }
                });
    }

    public static void currentAccount(MaybeEmitter<Pair<AccountState, IAccount>> emitter) {
        ISingleAccountPublicClientApplication application = sharedApp;
        // Dereferences sharedApp directly, so it would throw if called before
        // createSingleAccountApp; the chained flows guarantee that order.
        application.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(IAccount activeAccount) {
                if (activeAccount == null) {
                    emitter.onSuccess(new Pair<>(AccountState.UN_LOADED, null));
                } else {
                    emitter.onSuccess(new Pair<>(AccountState.LOADED, activeAccount));
                }
            }

            @Override
            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                // Emits only when the account was removed; a switch to a different non-null
                // account emits nothing from this callback.
                if (currentAccount == null) {
                    emitter.onSuccess(new Pair<>(AccountState.ACCOUNT_CHANGED, null));
                }
            }

            @Override
            public void onError(MsalException exception) {
                emitter.onError(exception);
            }
        });
    }

    public static void acquireSilently(IAccount account, MaybeEmitter<IAuthenticationResult> emitter) {
        ISingleAccountPublicClientApplication application = sharedApp;
        // The authority is taken from the loaded account, so the silent request targets the same
        // authority the user signed in with.
        application.acquireTokenSilentAsync(SCOPES, account.getAuthority(), new SilentAuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                // A null result, or a null exception below, emits nothing, so the Maybe never
                // completes in that case.
                if (authenticationResult != null) {
                    emitter.onSuccess(authenticationResult);
                }
            }

            @Override
            public void onError(MsalException exception) {
                if (exception != null) {
                    emitter.onError(exception);
                }
            }
        });
    }

    /**
     * Returns the cached client immediately; otherwise creation is deferred until subscription,
     * and the new client is cached by the next flatMap step.
     */
    public final Maybe<ISingleAccountPublicClientApplication> createAppFor(Activity activity) {
        Context context = activity;
        ISingleAccountPublicClientApplication application = sharedApp;
        if (application == null) {
            return Maybe.create(emitter -> signInCallback(context, emitter));
        } else {
            return Maybe.just(application);
        }
    }

    public static MaybeSource<Pair<AccountState, IAccount>> createSingleAccountApp(ISingleAccountPublicClientApplication singleAccountApp) {
        // This assignment must happen before the Maybe below is subscribed, since currentAccount
        // reads sharedApp.
        sharedApp = singleAccountApp;
        return Maybe.create(emitter -> currentAccount(emitter));
    }

    public static MaybeSource<IAuthenticationResult> loadAccount(Activity context,
                                                                  Pair<AccountState, IAccount> pair) {
        // Example: (LOADED, account) goes to the silent path; (UN_LOADED, null) or
        // (ACCOUNT_CHANGED, null) goes to interactive sign-in, where an ALREADY_SIGN pair with a
        // null result becomes an empty completion.
        if (pair.getFirst() == AccountState.LOADED) {
            IAccount account = pair.getSecond();
            return Maybe.create(emitter -> acquireSilently(account, emitter));
        } else {
            // Interactive sign-in; only the authentication result is passed on
            return Maybe.<Pair<SignInResult, IAuthenticationResult>>create(emitter -> signInInteractively(context, emitter))
                    .flatMap(result -> result.getSecond() == null
                            ? Maybe.<IAuthenticationResult>empty()
                            : Maybe.just(result.getSecond()));
        }
    }

    public static MaybeSource<Boolean> isLoggedIn(Pair<AccountState, IAccount> pair) {
        return pair.getFirst() == AccountState.LOADED
                ? Maybe.just(Boolean.TRUE)
                : Maybe.just(Boolean.FALSE);
    }

    public static void signInInteractively(Activity context,
                                           MaybeEmitter<Pair<SignInResult, IAuthenticationResult>> emitter) {
        ISingleAccountPublicClientApplication application = sharedApp;
        // No login hint is passed, so the user chooses or enters the account in the sign-in UI.
        application.signIn(context, null, SCOPES, new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                emitter.onSuccess(new Pair<>(SignInResult.SUCCESS, authenticationResult));
            }

            @Override
            public void onError(MsalException exception) {
                // The already-signed-in case is recognised only by this exact message text; it
                // yields ALREADY_SIGN with a null result instead of an error.
                if (exception instanceof MsalClientException
                        && "An account is already signed in.".equals(exception.getMessage())) {
                    emitter.onSuccess(new Pair<>(SignInResult.ALREADY_SIGN, null));
                } else {
                    emitter.onError(exception);
                }
            }

            @Override
            public void onCancel() {
                // A user cancel becomes a plain Exception with a fixed message, so subscribers see
                // an error rather than an empty completion.
                emitter.onError(new Exception("登陆被取消"));
            }
        });
    }

    /**
     * Account outcomes produced by currentAccount: LOADED carries an account, and the other two
     * carry null.
     */
    public enum AccountState {
        LOADED,
        UN_LOADED,
        ACCOUNT_CHANGED
    }

    /**
     * Only the authentication result from this pair reaches callers; they never see this tag.
     */
    public enum SignInResult {
        SUCCESS,
        ALREADY_SIGN
    }
}
