package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.common.widget.DotView;
import com.lorrovik.solnoro.R;

/** Holds the views of the cloud backup screen, ui/backup/activity/BackupActivity (activity_cloud_backup). */
public final class ActivityCloudBackupBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final View statusView;
    public final TextView userName;
    public final TextView spaceInfo;
    public final ImageView backupIcon;
    public final View loading;
    public final View content;
    public final TextView message;
    /** The backup card: the backup state's dot and label, the status line, the panels, the cloud hint, the failure view. */
    public final ViewGroup backupCard;
    public final DotView statusDot;
    public final TextView statusLabel;
    public final TextView statusText;
    public final View cloudPanel;
    public final View localPanel;
    public final View cloudHint;
    public final View failView;

    private ActivityCloudBackupBinding(View root) {
        this.root = (LinearLayout) root;
        this.titleText = root.findViewById(R.id.titleText);
        this.statusView = root.findViewById(R.id.statusView);
        this.userName = root.findViewById(R.id.userName);
        this.spaceInfo = root.findViewById(R.id.spaceInfo);
        this.backupIcon = root.findViewById(R.id.backupIcon);
        this.loading = root.findViewById(R.id.loading);
        this.content = root.findViewById(R.id.content);
        this.message = root.findViewById(R.id.message);
        this.backupCard = root.findViewById(R.id.backupCard);
        this.statusDot = root.findViewById(R.id.statusDot);
        this.statusLabel = root.findViewById(R.id.statusLabel);
        this.statusText = root.findViewById(R.id.statusText);
        this.cloudPanel = root.findViewById(R.id.cloudPanel);
        this.localPanel = root.findViewById(R.id.localPanel);
        this.cloudHint = root.findViewById(R.id.cloudHint);
        this.failView = root.findViewById(R.id.failView);
    }

    public static ActivityCloudBackupBinding inflate(LayoutInflater inflater) {
        return new ActivityCloudBackupBinding(inflater.inflate(R.layout.activity_cloud_backup, null, false));
    }
}
