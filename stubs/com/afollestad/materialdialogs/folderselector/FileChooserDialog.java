// Material Dialogs 0.9 commons (com.afollestad.materialdialogs.folderselector): small stand-in for FileChooserDialog,
// written from its caller (FileLoadActivity) over the platform's AlertDialog. The served commons 0.9 needs core 0.9,
// which clashes with the 3.3.0 that the build holds under the same names. It lists a folder (the external storage
// at first): the go-up row, the sub-folders, then the files with one of the given extensions; a folder opens in a
// new chooser, a file goes to the host activity's FileCallback.
package com.afollestad.materialdialogs.folderselector;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileChooserDialog extends DialogFragment {

    public interface FileCallback {
        void onFileSelection(@NonNull FileChooserDialog dialog, @NonNull File file);

        void onFileChooserDismissed(@NonNull FileChooserDialog dialog);
    }

    private String path = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String[] extensions = new String[0];
    private String goUpLabel = "...";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        File dir = new File(path);
        File parent = dir.getParentFile();
        List<File> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (parent != null) {
            entries.add(parent);
            labels.add(goUpLabel);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (file.isDirectory() || accepts(file)) {
                    entries.add(file);
                    labels.add(file.getName());
                }
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(dir.getAbsolutePath())
                .setItems(labels.toArray(new String[0]), (d, which) -> {
                    File picked = entries.get(which);
                    if (picked.isDirectory()) {
                        FileChooserDialog next = new FileChooserDialog();
                        next.path = picked.getAbsolutePath();
                        next.extensions = extensions;
                        next.goUpLabel = goUpLabel;
                        next.show(getParentFragmentManager());
                    } else {
                        ((FileCallback) requireActivity()).onFileSelection(this, picked);
                    }
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        ((FileCallback) requireActivity()).onFileChooserDismissed(this);
    }

    private boolean accepts(File file) {
        if (extensions.length == 0) return true;
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith("." + extension.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "[MD_FILE_SELECTOR]");
    }

    public static class Builder {
        private final FileChooserDialog dialog = new FileChooserDialog();

        public Builder(@NonNull Context context) {
        }

        public Builder initialPath(String initialPath) {
            dialog.path = initialPath;
            return this;
        }

        public Builder extensionsFilter(String... extensions) {
            dialog.extensions = extensions;
            return this;
        }

        public Builder goUpLabel(String goUpLabel) {
            dialog.goUpLabel = goUpLabel;
            return this;
        }

        public FileChooserDialog build() {
            return dialog;
        }
    }
}
