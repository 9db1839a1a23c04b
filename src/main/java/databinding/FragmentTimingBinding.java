package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.dinuscxj.progressbar.CircleProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.solnoro.R;

/**
 * Holds the views of the reading timer screen (ReadTimingFragment): the top bar, the book card,
 * the clock texts, the timer buttons and the white-noise player bar.
 */
public final class FragmentTimingBinding {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    public final View topBar;
    public final ImageView menuButton;
    public final FrameLayout tooltipAnchor;
    public final View bookCard;
    public final ImageView bookCover;
    public final TextView bookName;
    public final TextView countdownText;
    public final TextView totalText;
    public final ImageView playButton;
    public final ImageView stopButton;
    public final ImageView resetButton;
    public final ImageView recordButton;
    public final ImageView whiteNoiseButton;
    public final View playerBar;
    public final ImageView whiteNoiseIcon;
    public final TextView whiteNoiseNameView;
    public final CircleProgressBar progressBar;
    public final ComposeView composeView;

    public FragmentTimingBinding(View root) {
        this.root = (FrameLayout) root;
        this.backgroundImage = root.findViewById(R.id.timing_background_image);
        this.topBar = root.findViewById(R.id.timing_top_bar);
        this.menuButton = root.findViewById(R.id.timing_menu_button);
        this.tooltipAnchor = root.findViewById(R.id.timing_tooltip_anchor);
        this.bookCard = root.findViewById(R.id.timing_book_card);
        this.bookCover = root.findViewById(R.id.timing_book_cover);
        this.bookName = root.findViewById(R.id.timing_book_name);
        this.countdownText = root.findViewById(R.id.timing_countdown_text);
        this.totalText = root.findViewById(R.id.timing_total_text);
        this.playButton = root.findViewById(R.id.timing_play_button);
        this.stopButton = root.findViewById(R.id.timing_stop_button);
        this.resetButton = root.findViewById(R.id.timing_reset_button);
        this.recordButton = root.findViewById(R.id.timing_record_button);
        this.whiteNoiseButton = root.findViewById(R.id.timing_white_noise_button);
        this.playerBar = root.findViewById(R.id.timing_player_bar);
        this.whiteNoiseIcon = root.findViewById(R.id.timing_white_noise_icon);
        this.whiteNoiseNameView = root.findViewById(R.id.timing_white_noise_name);
        this.progressBar = root.findViewById(R.id.timing_progress_bar);
        this.composeView = root.findViewById(R.id.timing_compose_view);
    }

    /** The timer layout (fragment_timing) inflated without a parent, with its views bound. */
    public static FragmentTimingBinding inflate(LayoutInflater inflater) {
        return new FragmentTimingBinding(inflater.inflate(R.layout.fragment_timing, null, false));
    }
}
