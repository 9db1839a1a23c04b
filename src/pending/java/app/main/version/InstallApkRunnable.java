/*
 * Passes an APK entry, a target file, the main activity and an RxJava Consumer to MainActivity.u1
 * when run as a Task. The constructor stores the four values in final fields, so run reads only
 * that state and takes no arguments. Inside run, a loop hashes a state string to pick a case: one
 * case makes the u1 call and moves to a new state, another only changes state, and one returns.
 */
package app.main.version;

import app.common.thread.util.Task;

import com.lorrovik.common.model.dto.pay.LatestVersionDto;
import com.lorrovik.solnoro.ui.main.MainActivity;

import java.io.File;

public final class InstallApkRunnable implements Task {
    public final LatestVersionDto.Apk apk;
    public final File file;
    /**
     * RxJava callback passed through unchanged as u1's last argument; how it is used is up to u1.
     */
    public final io.reactivex.functions.Consumer mVersionApkDownloadCall;
    public final MainActivity activity;

    public InstallApkRunnable(LatestVersionDto.Apk apk, File file, MainActivity activity, io.reactivex.functions.Consumer downloadCall) {
        this.apk = apk;
        this.file = file;
        this.activity = activity;
        mVersionApkDownloadCall = downloadCall;
    }

    @Override
    public void run() {

        String s =
                "\u06e6\u06e0\u06d8\u06d8\u06d6\u06e0\u06e6\u06d8\u06d6\u06e1\u06df\u06e2\u06df\u06e6\u06e5\u06da\u06dc\u06d8\u06d7\u06e4\u06e8\u06d9\u06d9\u06ec\u06ec\u06e6\u06d8\u06e8\u06e0\u06e1\u06e1\u06dc\u06e7\u06d8\u06eb\u06d8\u06e6\u06da\u06d9\u06d6\u06d8\u06dc\u06e6\u06eb\u06d9\u06df\u06e1\u06d8\u06da\u06eb\u06da\u06db\u06da\u06dc\u06d8\u06e4\u06e2\u06d8\u06d8\u06eb\u06d6\u06df";
        while (true) {
        switch (s.hashCode() ^ 0x2d3 ^ 0x224 ^ 0x1dd ^ 0x8993b930) {
            case -1067895890:
                return;
            case 328684051:
                // Arguments go to u1 in the same order the constructor took them: apk, file,
                // activity, then the consumer.
                MainActivity.u1(apk,
                        file,
                        activity,
                        mVersionApkDownloadCall);
                s =
                        "\u06e8\u06da\u06e8\u06d8\u06e5\u06d9\u06eb\u06e2\u06ec\u06d7\u06df\u06d6\u06e7\u06e8\u06e6\u06d6\u06eb\u06e5\u06e0\u06df\u06e0\u06e2\u06e0\u06e5\u06e6\u06e0\u06e7\u06e0\u06db\u06e1\u06da\u06db\u06df\u06d6\u06e1\u06d9\u06e6\u06d8\u06e8\u06ec\u06da\u06eb\u06d6\u06eb\u06da\u06e4\u06e1\u06df\u06d8\u06e8\u06e1\u06ec\u06db\u06e2\u06d7\u06dc";
                break;
            case 2013933984:
                s =
                "\u06da\u06d8\u06e2\u06ec\u06e7\u06db\u06db\u06e0\u06e0\u06eb\u06e2\u06da\u06eb\u06df\u06dc\u06d6\u06df\u06db\u06dc\u06db\u06d9\u06d6\u06dc\u06d8\u06d6\u06d9\u06e1\u06d8\u06d6\u06db\u06e4\u06e0\u06e5\u06d7\u06e2\u06d9\u06df\u06eb\u06dc\u06e0\u06db\u06e4\u06e5\u06d8\u06d8\u06e8\u06d8\u06d8\u06eb\u06d8\u06d6\u06e0\u06eb\u06e0\u06e6\u06e2\u06d7";
                break;
            default:
                break;
        }
        }
    }
}
