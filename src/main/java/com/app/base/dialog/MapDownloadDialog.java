/*
 * Downloads a map's file on a new background thread and writes it to the map's local file, behind
 * a horizontal progress dialog that cannot be cancelled. create builds the dialog, and start shows
 * it and then starts the thread. Progress and the finish are posted through a main-looper handler,
 * so the dialog and the listener are touched only on the UI thread. The listener gets true after
 * the whole stream is written, or false after any exception.
 */
package com.app.base.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.quanodex.uz.model.MapGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a map's file to its local storage file while showing the progress, then reports whether
 * it worked.
 */
public class MapDownloadDialog {
    private final ProgressDialog dialog;
    private final MapGroup.MapSubGroup.MapListBean map;
    private final OnDownloadListener listener;
    /**
     * Bound to the main looper, so posts from the worker thread run on the UI thread, where the
     * dialog may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadFinished(boolean result);
    }

    private MapDownloadDialog(Activity activity, MapGroup.MapSubGroup.MapListBean map, OnDownloadListener listener) {
        this.map = map;
        this.listener = listener;
        dialog = new ProgressDialog(activity);
        dialog.setTitle("正在下载地图");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // With cancelling off, the dialog stays up until download posts its dismiss.
        dialog.setCancelable(false);
    }

    public static MapDownloadDialog create(Activity activity, MapGroup.MapSubGroup.MapListBean map, OnDownloadListener listener) {
        return new MapDownloadDialog(activity, map, listener);
    }

    public void start() {
        dialog.show();
        new Thread(this::download).start();
    }

    private void download() {
        boolean ok;
        try {
            URLConnection connection = new URL(map.getFileUrl()).openConnection();
            long length = connection.getContentLengthLong();
            File file = map.getLocalStorageFile();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Gives a whole percent: 500,000 of 2,000,000 bytes gives 25. When the length
                    // is unknown (-1) or 0, the percent stays 0. The multiply is done first, in
                    // long, so that small fractions do not round down to 0.
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    handler.post(() -> dialog.setProgress(percent));
                }
            }
            ok = true;
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        // Copied into a new local because ok is assigned in two places, and the lambda can only
        // capture an effectively final value.
        boolean result = ok;
        handler.post(() -> {
            dialog.dismiss();
            listener.onDownloadFinished(result);
        });
    }
}
