/*
 * Shows a storage dialog as a Command that finishes only on dismissal: the positive button just
 * dismisses, and the dismiss listener calls notifyFinished.
 */
package app.permission;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syveza.tui.utils.UiUtils;

import pl.valraren.library.design.R;
import pl.valraren.library.design.dialog.TextAlertDialog;

import app.commands.Command;
import app.commands.OnCommandFinishedListener;

public class StorageDialogTask extends Command {

    private AppCompatActivity activity;

    public StorageDialogTask(@NonNull AppCompatActivity activity, OnCommandFinishedListener onFinishedListener) {
        super(onFinishedListener);
        this.activity = activity;
    }

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Runs on any dismissal, not just the button, so every way of closing the dialog ends the
     * command.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        notifyFinished();
    }

    @Override
    public void execute() {
        TextAlertDialog dialog = new TextAlertDialog(activity);
        dialog.show();
        // The text resource is HTML, converted to spans before display.
        dialog.setText(
                UiUtils.htmlToSpanned(activity.getString(com.syveza.tui.R.string.storageDialogText)),
                R.color.text_color_navy_blue);
        dialog.setTitle(activity.getString(com.syveza.tui.R.string.storageDialogTitle).toUpperCase());
        dialog.setPositiveButton(
                activity.getString(com.syveza.tui.R.string.storageDialogButton),
                StorageDialogTask::dismissDialog);
        StorageDialogTask task = this;
        dialog.setOnDismissListener(task::onDialogDismissed);
        // Dropping the activity after setup stops this command from holding it once the dialog is
        // up.
        activity = null;
    }
}
