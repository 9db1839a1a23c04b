package link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.github.armcha.autolink.AutoLinkItem

/**
 * A tapped link of an AutoLinkTextView; [kind] 7 (the search screen's relevant-content rows) opens it in
 * the apps that view it, as the review rows' taps do.
 */
class LinkClickListener(val kind: Int, val activity: Activity) : (AutoLinkItem) -> Unit {
    override fun invoke(item: AutoLinkItem) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.originalText)))
    }
}
