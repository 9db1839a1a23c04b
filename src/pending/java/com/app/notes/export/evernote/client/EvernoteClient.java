/*
 * Wraps an Evernote session to sign in, sign out and export (title, content) pairs as notes into a
 * notebook chosen by name. The constructor builds the session from stored preferences and
 * publishes it as the SDK's global instance. login launches the SDK login screen, and logout drops
 * the stored authentication. listNotebooks finds the target notebook in three steps: the
 * notebookMap cache, then a listNotebooks call, then createNotebook. It then calls createNote once
 * per pair, and each call is a blocking Thrift request and response on the note store client's
 * protocols. The caller's continuation gets Unit or the first failure before the method returns.
 */
package com.app.notes.export.evernote.client;

import app.internal.ResultCalls;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sdkutil.checks.Preconditions;

import com.app.notes.util.SingletonFactory;
import com.evernote.client.android.AuthenticationResult;
import com.evernote.client.android.EvernoteUtil;
import com.evernote.client.android.asyncclient.EvernoteNoteStoreClient;
import com.evernote.edam.notestore.NoteStore;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Notebook;
import com.evernote.thrift.TApplicationException;
import com.evernote.thrift.protocol.TBinaryProtocol;
import com.evernote.thrift.protocol.TMessage;
import com.evernote.thrift.protocol.TProtocol;
import com.support.kotlin.coroutines.helpers.CoroutineHelpers;
import com.support.thrift.binary.MessageHeaders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evernote.client.android.EvernoteSession;
import com.evernote.client.android.login.EvernoteLoginActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds one EvernoteSession in isLoading2 and a name-to-notebook cache that is shared by every
 * export made through this instance.
 */
public final class EvernoteClient {
    /**
     * Shared factory built from EvernoteClientCreator.INSTANCE; the way instances are created and
     * reused is decided by SingletonFactory and that creator.
     */
    public static final SingletonHolder transactionLock = new SingletonHolder(null);
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor copies it into the builder.
     */
    public final EvernoteSession.EvernoteService evernoteService = EvernoteSession.EvernoteService.PRODUCTION;
    /**
     * Notebooks keyed by exact name. listNotebooks fills it and login clears it, so notebooks
     * cached under an earlier login are not reused after signing in again.
     */
    public final HashMap<String, Notebook> notebookMap;
    /**
     * Session created by the constructor and read by every other method; it is also stored as
     * EvernoteSession.sInstance.
     */
    public EvernoteSession isLoading2;

    public static final class SingletonHolder extends SingletonFactory<EvernoteClient, Context> {
        public SingletonHolder(DefaultConstructorMarker marker) {
            super(EvernoteClientCreator.INSTANCE);
        }
    }

    /**
     * Copies the builder's settings into a new session by hand, restores any saved login, and
     * makes that session the global one. Constructing another client replaces the global session
     * again.
     */
    public EvernoteClient(Context context, DefaultConstructorMarker marker) {
        EvernoteSession.Builder builder = new EvernoteSession.Builder(context);
        EvernoteSession.EvernoteService evernoteService = this.evernoteService;
        AuthenticationResult noStoredResult = null;
        if (evernoteService == null) {
            throw null;
        }
        builder.mEvernoteService = evernoteService;
        builder.mSupportAppLinkedNotebooks = false;
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (locale == null) {
            throw null;
        }
        builder.mLocale = locale;
        EvernoteSession singleton = new EvernoteSession(null);
        Preconditions.checkNotEmpty("YOUR_CONSUMER_KEY");
        singleton.mConsumerKey = "YOUR_CONSUMER_KEY";
        Preconditions.checkNotEmpty("YOUR_CONSUMER_SECRET");
        singleton.mConsumerSecret = "YOUR_CONSUMER_SECRET";
        // Restore a previously stored login, if any
        SharedPreferences preferences = builder.mContext.getSharedPreferences("evernote.preferences", 0);
        // A saved login is restored only when both the token and the note store URL are non-empty;
        // otherwise the result stays null. A missing user id is read as -1 and a missing
        // app-linked flag as false.
        String authToken = preferences.getString("evernote.mAuthToken", null);
        String noteStoreUrl = preferences.getString("evernote.notestoreUrl", null);
        singleton.mAuthenticationResult = !TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(noteStoreUrl)
                ? new AuthenticationResult(authToken,
                noteStoreUrl, preferences.getString("evernote.webApiUrlPrefix", null),
                preferences.getString("evernote.mEvernoteHost", null),
                preferences.getInt("evernote.userId", -1),
                preferences.getBoolean("evernote.isAppLinkedNotebook", false))
                : noStoredResult;
        singleton.mApplicationContext = builder.mContext;
        singleton.mLocale = builder.mLocale;
        singleton.mSupportAppLinkedNotebooks = builder.mSupportAppLinkedNotebooks;
        singleton.mEvernoteService = builder.mEvernoteService;
        singleton.mForceAuthenticationInThirdPartyApp = false;
        // Assigning the static instance makes this session the one the SDK's own code sees,
        // including the login activity.
        EvernoteSession.sInstance = singleton;
        Intrinsics.checkExpressionValueIsNotNull(singleton, "Builder(context)\n       \u2026T)\n        .asSingleton()");
        this.isLoading2 = singleton;
        this.notebookMap = new HashMap<>();
    }

    /**
     * Delegates to the session, which judges login from the authentication result restored at
     * construction or set after login.
     */
    public final boolean isLoggedIn() {
        return this.isLoading2.isLoggedIn();
    }

    /**
     * Locks on the session so that the check, the clearing and the cookie removal happen together.
     * If no one is logged in, nothing is changed.
     */
    public final void logout() {
        EvernoteSession evernoteSession = this.isLoading2;
        synchronized (evernoteSession) {
            if (evernoteSession.isLoggedIn()) {
                evernoteSession.mAuthenticationResult.clear();
                // The result is cleared and then dropped from the session, so later calls through
                // this client see a logged-out session.
                evernoteSession.mAuthenticationResult = null;
                EvernoteUtil.removeAllCookies(evernoteSession.mApplicationContext);
            }
        }
    }

    /**
     * The cache is cleared first, so the next export looks up notebooks again under the new
     * account. The login result comes back to the activity's onActivityResult with request code i,
     * and the caller must match that code there.
     */
    public final void login(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        notebookMap.clear();
        EvernoteSession evernoteSession = this.isLoading2;
        int i = 14390;
        activity.startActivityForResult(EvernoteLoginActivity.createIntent(activity,
                evernoteSession.mConsumerKey, evernoteSession.mConsumerSecret,
                evernoteSession.mSupportAppLinkedNotebooks, evernoteSession.mLocale), i);
    }

    /**
     * Despite its name, it exports notes: it resolves the notebook named str, creates one note per
     * pair (first is the title, second is the content), then completes the continuation. Every
     * network call blocks the calling thread. It returns COROUTINE_SUSPENDED only if the
     * continuation is still open, and otherwise returns Unit or throws the stored failure.
     */
    public final Object listNotebooks(List<Pair<String, String>> notes, String str,
            Continuation<? super Unit> continuation) {
        try {
            // Wraps the caller's continuation so that results can be delivered with resumeWith and
            // checked through _state while the loop runs.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(CoroutineHelpers.intercepted(continuation),
                    1);
            cancellable.initCancellability();
            // A cache hit skips both network round trips below; the match on str is exact and
            // case-sensitive.
            Notebook notebook = notebookMap.get(str);
            if (notebook == null) {
                EvernoteNoteStoreClient noteStoreClient = this.isLoading2.getEvernoteClientFactory()
                        .getNoteStoreClient();
                NoteStore.Client client = noteStoreClient.mClient;
                String token = noteStoreClient.mAuthenticationToken;
                // Send the listNotebooks request
                TProtocol output = client.oprot_;
                // The sequence number is raised before the header is written, so the reply can be
                // matched against client.seqid_ further down.
                int seqid = client.seqid_ + 1;
                client.seqid_ = seqid;
                TBinaryProtocol binaryOutput = (TBinaryProtocol) output;
                // The protocol's strictWrite_ flag picks the versioned or the unversioned message
                // header; both carry the method name and seqid.
                if (binaryOutput.strictWrite_) {
                    MessageHeaders.writeVersioned(binaryOutput, -2147418111, "listNotebooks", seqid);
                } else {
                    MessageHeaders.writeUnversioned(binaryOutput, "listNotebooks", (byte) 1, seqid);
                }
                NoteStore.listNotebooks_args args = new NoteStore.listNotebooks_args();
                args.setAuthenticationToken(token);
                args.write(client.oprot_);
                TProtocol sentOutput = client.oprot_;
                if ((TBinaryProtocol) sentOutput == null) {
                    throw null;
                }
                // Flushing sends the buffered request; readMessageBegin then blocks until the
                // server replies.
                sentOutput.trans_.flush();
                // Read the response; message type 3 is an exception
                TMessage message = client.iprot_.readMessageBegin();
                if (message.type == 3) {
                    TApplicationException exception = TApplicationException.read(client.iprot_);
                    if ((TBinaryProtocol) client.iprot_ != null) {
                        throw exception;
                    }
                    throw null;
                }
                // A reply whose seqid differs from the one just sent belongs to another call, so
                // the request fails with application error code 4.
                if (message.seqid != client.seqid_) {
                    throw new TApplicationException(4, "listNotebooks failed: out of sequence response");
                }
                NoteStore.listNotebooks_result result = new NoteStore.listNotebooks_result();
                result.read(client.iprot_);
                if ((TBinaryProtocol) client.iprot_ == null) {
                    throw null;
                }
                // If no success value came back, the service's userException is thrown first, then
                // systemException, and otherwise error code 5.
                if (!result.isSetSuccess()) {
                    if (result.userException != null) {
                        throw result.userException;
                    }
                    if (result.systemException != null) {
                        throw result.systemException;
                    }
                    throw new TApplicationException(5, "listNotebooks failed: unknown result");
                }
                Iterable iterable = result.success;
                Intrinsics.checkExpressionValueIsNotNull(iterable, "noteStoreClient.listNotebooks()");
                Iterator iterator = iterable.iterator();
                Object found;
                // Linear search for the first notebook whose name equals str; areEqual also
                // handles null names. For example, with notebooks "Inbox" and "Work" and str
                // "Work", the second is found; with no match, found ends as null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((Notebook) found).getName(), str));
                notebook = (Notebook) found;
                if (notebook == null) {
                    // No notebook with this name yet: create it
                    Notebook newNotebook = new Notebook();
                    newNotebook.setName(str);
                    // Fetches a note store client from the factory again and runs the same
                    // request, seqid check and error handling for createNotebook.
                    EvernoteNoteStoreClient createClient = this.isLoading2.getEvernoteClientFactory()
                            .getNoteStoreClient();
                    NoteStore.Client client2 = createClient.mClient;
                    String token2 = createClient.mAuthenticationToken;
                    TProtocol output2 = client2.oprot_;
                    int seqid2 = client2.seqid_ + 1;
                    client2.seqid_ = seqid2;
                    TBinaryProtocol binaryOutput2 = (TBinaryProtocol) output2;
                    if (binaryOutput2.strictWrite_) {
                        MessageHeaders.writeVersioned(binaryOutput2, -2147418111, "createNotebook", seqid2);
                    } else {
                        MessageHeaders.writeUnversioned(binaryOutput2, "createNotebook", (byte) 1, seqid2);
                    }
                    NoteStore.createNotebook_args createArgs = new NoteStore.createNotebook_args();
                    createArgs.setAuthenticationToken(token2);
                    createArgs.setNotebook(newNotebook);
                    createArgs.write(client2.oprot_);
                    TProtocol sentOutput2 = client2.oprot_;
                    if ((TBinaryProtocol) sentOutput2 == null) {
                        throw null;
                    }
                    sentOutput2.trans_.flush();
                    TMessage message2 = client2.iprot_.readMessageBegin();
                    if (message2.type == 3) {
                        TApplicationException exception2 = TApplicationException.read(client2.iprot_);
                        if ((TBinaryProtocol) client2.iprot_ != null) {
                            throw exception2;
                        }
                        throw null;
                    }
                    if (message2.seqid != client2.seqid_) {
                        throw new TApplicationException(4, "createNotebook failed: out of sequence response");
                    }
                    NoteStore.createNotebook_result createResult = new NoteStore.createNotebook_result();
                    createResult.read(client2.iprot_);
                    if ((TBinaryProtocol) client2.iprot_ == null) {
                        throw null;
                    }
                    if (!createResult.isSetSuccess()) {
                        if (createResult.userException != null) {
                            throw createResult.userException;
                        }
                        if (createResult.systemException != null) {
                            throw createResult.systemException;
                        }
                        throw new TApplicationException(5, "createNotebook failed: unknown result");
                    }
                    // The notebook returned by the server is used, not newNotebook, because the
                    // server's copy carries the guid that the notes need.
                    notebook = createResult.success;
                    Intrinsics.checkExpressionValueIsNotNull(notebook,
                            "session.evernoteClientFa\u2026.createNotebook(notebook)");
                }
                // Both found and newly created notebooks are cached, so later exports to the same
                // name skip the lookup.
                this.notebookMap.put(str, notebook);
            }
            // The loop stops as soon as the continuation is no longer NotCompleted, either because
            // a failure was delivered or because the caller cancelled. For example, with three
            // pairs where the second throws, the first note is created, the failure is resumed,
            // and the third pair is skipped.
            for (Pair<String, String> pair : notes) {
                if (!(cancellable._state instanceof NotCompleted)) {
                    break;
                }
                try {
                    String guid = notebook.getGuid();
                    Intrinsics.checkExpressionValueIsNotNull(guid, "notebook.guid");
                    createNote(this, guid, pair.getFirst(), pair.getSecond());
                } catch (Exception e) {
                    // Only the first failure is delivered, because the next pass of the loop sees
                    // the completed state and breaks.
                    cancellable.resumeWith(ResultCalls.constructor_impl(CoroutineHelpers.createFailure(e)));
                }
            }
            // Only resume if no failure or cancellation has completed the continuation already
            if (cancellable._state instanceof NotCompleted) {
                cancellable.resumeWith(ResultCalls.constructor_impl(Unit.INSTANCE));
            }
            // Because resumeWith has already run on every path that gets here without cancelling,
            // getResult gives the stored outcome; a stored failure is thrown from here and goes
            // through the catch below.
            Object outcome = cancellable.getResult();
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                Intrinsics.checkParameterIsNotNull(continuation, "frame");
            }
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a note with title str2, content str3 and notebook guid str, sends createNote on a
     * fresh note store client, and returns the note the server created. It throws on any protocol,
     * sequence or service error.
     */
    public static final Note createNote(EvernoteClient evernoteClient, String str, String str2, String str3) {
        try {
            EvernoteNoteStoreClient noteStoreClient = evernoteClient.isLoading2.getEvernoteClientFactory()
                    .getNoteStoreClient();
            Note note = new Note();
            note.setTitle(str2);
            note.setContent(str3);
            note.setNotebookGuid(str);
            NoteStore.Client client = noteStoreClient.mClient;
            String str4 = noteStoreClient.mAuthenticationToken;
            // Send the createNote request
            TProtocol output = client.oprot_;
            // As in listNotebooks, the seqid is raised before writing so the reply can be matched
            // against it below.
            int seqid = client.seqid_ + 1;
            client.seqid_ = seqid;
            TBinaryProtocol binaryOutput = (TBinaryProtocol) output;
            if (binaryOutput.strictWrite_) {
                MessageHeaders.writeVersioned(binaryOutput, -2147418111, "createNote", seqid);
            } else {
                MessageHeaders.writeUnversioned(binaryOutput, "createNote", (byte) 1, seqid);
            }
            NoteStore.createNote_args args = new NoteStore.createNote_args();
            args.setAuthenticationToken(str4);
            args.setNote(note);
            args.write(client.oprot_);
            TProtocol sentOutput = client.oprot_;
            if ((TBinaryProtocol) sentOutput == null) {
                throw null;
            }
            sentOutput.trans_.flush();
            // Read the response; message type 3 is an exception
            TMessage message = client.iprot_.readMessageBegin();
            if (message.type == 3) {
                TApplicationException exception = TApplicationException.read(client.iprot_);
                if ((TBinaryProtocol) client.iprot_ != null) {
                    throw exception;
                }
                throw null;
            }
            if (message.seqid != client.seqid_) {
                throw new TApplicationException(4, "createNote failed: out of sequence response");
            }
            NoteStore.createNote_result result = new NoteStore.createNote_result();
            result.read(client.iprot_);
            if ((TBinaryProtocol) client.iprot_ == null) {
                throw null;
            }
            if (result.isSetSuccess()) {
                Note created = result.success;
                Intrinsics.checkExpressionValueIsNotNull(created, "noteStoreClient.createNote(note)");
                return created;
            }
            if (result.userException != null) {
                throw result.userException;
            }
            if (result.systemException != null) {
                throw result.systemException;
            }
            // Unlike the two calls in listNotebooks, createNote can also report notFoundException,
            // which is checked after the user and system exceptions.
            if (result.notFoundException != null) {
                throw result.notFoundException;
            }
            throw new TApplicationException(5, "createNote failed: unknown result");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because of erasure, the cast to T is not checked, so the original throwable leaves unchanged
     * while the compiler treats it as unchecked. The RuntimeException return type lets callers
     * write throw rethrow$(...) so that the compiler sees the block end there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
