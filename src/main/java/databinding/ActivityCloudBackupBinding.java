package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    }

    public static ActivityCloudBackupBinding inflate(LayoutInflater inflater) {
        return new ActivityCloudBackupBinding(inflater.inflate(R.layout.activity_cloud_backup, null, false));
    }
}
