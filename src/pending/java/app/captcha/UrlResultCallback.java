/*
 * Handles the string that a page-inspection script returns from the verification WebView and
 * decides whether verification is done. It unwraps the JSON-encoded value, parses it into a search
 * snapshot, records on the activity whether a captcha was seen, and counts the attempt. It
 * finishes with Success once the current URL is a search page that shows results, or a settled
 * empty result, with no captcha, and only after a captcha has been seen or on the second check. In
 * every other case it reposts the activity's verify task one second later.
 */
package app.captcha;

import android.os.Handler;
import android.webkit.ValueCallback;

import com.google.gson.JsonSyntaxException;
import com.lorrovik.common.helper.crawler.FanqieSearchSnapshot;
import com.lorrovik.common.helper.crawler.NovelPageParser;
import com.lorrovik.solnoro.ui.book.fanqie.FanqieVerificationActivity;

import app.tasks.TaggedTask;
import app.util3.CommonUtils;

import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt__StringsJVMKt;

public final class UrlResultCallback implements ValueCallback {
    public final FanqieVerificationActivity activity;

    public UrlResultCallback(FanqieVerificationActivity fanqieVerificationActivity) {
        this.activity = fanqieVerificationActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {

        String title = (String) obj;
        FanqieVerificationActivity activity = this.activity;
        // Results can arrive after the activity has finished; returning here stops any further
        // state change or repost.
        if (activity.finished) {
            return;
        }

        String trim = title != null ? StringsKt.trim(title).toString() : null;
        if (trim == null) trim = "";

        String decoded;

        // The script result arrives JSON-encoded; unwrap it when possible
        if (StringsKt.isBlank(trim) || trim.equals("null")) {
            decoded = "";
        } else {
            try {
                // A JSON string literal such as "abc" with its quotes decodes to abc; a null
                // decode or malformed JSON keeps the trimmed raw text.
                Object decodedValue = activity.gson.fromJson(trim, String.class);
                decoded = decodedValue != null ? (String) decodedValue : trim;
            } catch (JsonSyntaxException | IllegalStateException e) {
                decoded = trim;
            }
        }

        FanqieSearchSnapshot snapshot = NovelPageParser.instance.parseSnapshot(decoded);
        String title2 = snapshot.finalUrl;

        // A blank URL from the snapshot falls back to the WebView's current URL, or to an empty
        // string if that is null.
        if (StringsKt.isBlank(title2)) {
            String url = activity.getBinding().webView.getUrl();
            title2 = url != null ? url : "";
        }

        boolean containsCaptcha = snapshot.requiresVerification || NovelPageParser.containsCaptchaKeyword(decoded, title2);

        // Remember that a verification page has been shown
        if (containsCaptcha) {
            activity.verified = true;
        }
        // Counted on every result, including those that end in a repost.
        activity.attempts++;

        String lowerUrl = StringsKt.trim(title2).toString();
        // Lowercasing with Locale.ROOT keeps the prefix check below independent of the device
        // language.
        String lower = lowerUrl != null ? CommonUtils.toLowerCaseWith(Locale.ROOT, "ROOT", lowerUrl, Locale.ROOT, "toLowerCase(...)") : null;
        if (lower == null) lower = "";

        boolean isSearchPage = StringsKt__StringsJVMKt.startsWith(lower, "https://fanqienovel.com/search/", false);
        // A settled empty result also counts, so a search with no matches can pass, while an empty
        // page that is still loading cannot.
        boolean hasValidResults = (!snapshot.detailPageUrls.isEmpty()) || (snapshot.isEmpty && !snapshot.isLoading);

        boolean searchVerified = isSearchPage && hasValidResults && !containsCaptcha;

        // Finish once a verification page was seen or after the second check
        boolean shouldComplete = activity.verified || activity.attempts >= 2;

        // On the first check with no captcha seen, attempts is 1 and verified is false, so even a
        // good search page waits for the second check.
        if (searchVerified && shouldComplete) {
            activity.finishWithResult(VerifyResult.Success, null);
            return;
        }

        // Check the page again in a second
        TaggedTask task = activity.verifyTask;
        Handler handler = activity.handler;
        if (!activity.finished) {
            // Removing any pending post of the task first leaves a single delayed check queued
            // rather than a growing pile.
            handler.removeCallbacks(task);
            handler.postDelayed(task, 1000L);
        }

    }
}
