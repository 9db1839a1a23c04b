package analytics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.solnoro.R;

/**
 * View binding of the reading-site import screen (WeReadImportAuthActivity): the header with its
 * state text and actions, the import switches, the web view's container and the compose host.
 */
public final class ImportBindingHolder {
    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final ProgressBar weReadProgressView;
    public final ImageView refreshItem;
    public final TextView loginItem;
    public final TextView accountItem;
    public final TextView importItem;
    public final TextView recentCountText;
    public final SwitchCompat readTimeSwitch;
    public final SwitchCompat notesOnlySwitch;
    public final FrameLayout webContainer;
    public final ComposeView composeView;

    public ImportBindingHolder(LinearLayout rootLayout, LinearLayout headerLayout, TextView titleText,
                               ProgressBar weReadProgressView, ImageView refreshItem, TextView loginItem,
                               TextView accountItem, TextView importItem, TextView recentCountText,
                               SwitchCompat readTimeSwitch, SwitchCompat notesOnlySwitch,
                               FrameLayout webContainer, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.weReadProgressView = weReadProgressView;
        this.refreshItem = refreshItem;
        this.loginItem = loginItem;
        this.accountItem = accountItem;
        this.importItem = importItem;
        this.recentCountText = recentCountText;
        this.readTimeSwitch = readTimeSwitch;
        this.notesOnlySwitch = notesOnlySwitch;
        this.webContainer = webContainer;
        this.composeView = composeView;
    }

    public final LinearLayout getRoot() {
        return rootLayout;
    }

    /** The screen's layout inflated without a parent, with its views bound. */
    public static ImportBindingHolder inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_weread_import_auth, null, false);
        return new ImportBindingHolder((LinearLayout) root,
                root.findViewById(R.id.weread_header_layout), root.findViewById(R.id.weread_title_text),
                root.findViewById(R.id.weread_progress_view), root.findViewById(R.id.weread_refresh_item),
                root.findViewById(R.id.weread_login_item), root.findViewById(R.id.weread_account_item),
                root.findViewById(R.id.weread_import_item), root.findViewById(R.id.weread_recent_count_text),
                root.findViewById(R.id.weread_read_time_switch), root.findViewById(R.id.weread_notes_only_switch),
                root.findViewById(R.id.weread_web_container), root.findViewById(R.id.weread_compose_view));
    }
}
