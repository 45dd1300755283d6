/*
 * Wraps a permission request in a Command, holding the fragment weakly so a pending command never
 * keeps it alive.
 */
package app.permission;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import pl.valraren.app.core.Constants;

import app.commands.Command;
import app.commands.OnCommandFinishedListener;

/**
 * Asks the fragment for write-storage permission; the result arrives in the fragment's permission
 * callback under request code REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION.
 */
public class PermissionRequestTask extends Command {

    private WeakReference<Fragment> fragmentRef;

    public PermissionRequestTask (@NonNull Fragment fragment, OnCommandFinishedListener onFinishedListener) {
        super(onFinishedListener);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void execute() {
        String[] permissions = {WRITE_EXTERNAL_STORAGE};
        Fragment fragment = fragmentRef.get();
        // If the fragment was already collected, execute returns silently and itself calls no
        // finish notification.
        if (fragment == null) {
            return;
        }
        // This returns before the user answers; the answer is delivered asynchronously.
        fragment.requestPermissions(permissions, Constants.REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION);
    }
}
