/*
 * Checks whether external storage can be used and copies an input stream into a file, returning
 * the file as a content Uri from the app's FileProvider. copyToFileUri wraps writeStreamToFile in
 * a deferred Observable that emits either that Uri or the error, and copyStream does the byte
 * transfer.
 */
package com.syveza.tui.utils;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class FileShareUtils {
    public static final String PROVIDER_SUFFIX = ".provider";
    private static final int BUFFER_SIZE = 4 * 1024; // 4KB

    /**
     * From API 33 on, neither the storage state nor the permission is checked; below that, storage
     * must be mounted and WRITE_EXTERNAL_STORAGE granted.
     */
    public static boolean canAccessStorage(Context context) {
        return Build.VERSION.SDK_INT >= 33
                || (isExternalStorageMounted() && hasWritePermission(context));
    }

    public static boolean hasWritePermission(Context context) {
        return Build.VERSION.SDK_INT >= 33
                || PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PermissionChecker.PERMISSION_GRANTED;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Observable<Uri> copyToFileUri(final Context context,
                                                final InputStream inputStream,
                                                final File destinationFile) {
        // Nothing is written by this call itself; the copy runs on the subscribing thread when the
        // Observable is subscribed.
        return Observable.defer(() -> writeStreamToFile(destinationFile, inputStream, context));
    }

    private static ObservableSource writeStreamToFile(File destinationFile,
                                                      InputStream inputStream,
                                                      Context context) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(destinationFile);

            copyStream(inputStream, outputStream);

            // The authority is the package name plus PROVIDER_SUFFIX and must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException; it is not
            // caught here, and defer passes it to the subscriber.
            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName() + PROVIDER_SUFFIX,
                    destinationFile
            );
            return Observable.just(contentUri);
        } catch (IOException e) {
            Timber.e(e);
            return Observable.error(e);
        } finally {
            // Both streams are closed whether or not the copy worked, so this method takes
            // ownership of the input stream; a close failure returned from finally becomes the
            // emitted result instead.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Timber.e(e);
                return Observable.error(e);
            }
        }
    }

    private static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        while (true) {
            int readBytes = inputStream.read(buffer);
            if (readBytes == -1) {
                break;
            }
            // Only the bytes read in this pass are written, so a 10000-byte stream goes out as
            // 4096, 4096 and 1808 bytes with no stale buffer tail.
            outputStream.write(buffer, 0, readBytes);
        }
        outputStream.flush();
    }
}
