/*
 * Binds the activity_splash layout: inflate inflates it detached, casts its top view to
 * ConstraintLayout and passes that one object as both rootLayout and contentLayout, then finds the
 * action button, avatar, status row, progress indicator and four text views by id. There is no
 * getRoot, so callers take the top view from rootLayout or contentLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.lorrovik.solnoro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding {
  public final ConstraintLayout rootLayout;
  public final MaterialButton actionButton;
  /**
   * After inflate this is the same object as rootLayout, so a change made through either field
   * applies to one view.
   */
  public final ConstraintLayout contentLayout;
  public final CircleImageView avatarView;
  public final LinearLayout statusLayout;
  public final CircularProgressIndicator progressView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView timeView;
  public final TextView countView;
  public UserProfileBinding(ConstraintLayout rootLayout, MaterialButton actionButton,
      ConstraintLayout contentLayout, CircleImageView avatarView, LinearLayout statusLayout,
      CircularProgressIndicator progressView, TextView titleView, TextView subtitleView,
      TextView timeView, TextView countView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.statusLayout = statusLayout;
    this.progressView = progressView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.countView = countView;
  }

  /** The splash layout (activity_splash) inflated without a parent, with its views bound. */
  public static UserProfileBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    // Both casts act on the same view and throw ClassCastException if it is not a
    // ConstraintLayout; an id missing from the layout leaves its field null, and a view whose type
    // differs from its parameter throws at this call.
    return new UserProfileBinding((ConstraintLayout) root, root.findViewById(R.id.splash_action),
        (ConstraintLayout) root, root.findViewById(R.id.splash_avatar), root.findViewById(R.id.splash_status),
        root.findViewById(R.id.splash_progress), root.findViewById(R.id.splash_title),
        root.findViewById(R.id.splash_subtitle), root.findViewById(R.id.splash_time),
        root.findViewById(R.id.splash_count));
  }
}
