// Stand-in for the maker's com.valtaza.downloader library (not available): HTTP download off the main thread into
// the public Pictures folder (saveToPublic) or the app's files folder; callbacks on the main thread.
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    private static int sLastId;

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public interface ICallback {
        void onStart(int id);

        void onProgress(long totalSize, long downSize, int percent);

        void onComplete(@NonNull Uri saveUri);

        void onFail(FailCause cause);
    }

    public static class Task {

        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        private Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            int id = ++sLastId;
            main.post(() -> callback.onStart(id));
            new Thread(() -> {
                File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : context.getFilesDir();
                File file = new File(dir, fileName);
                FailCause.Kind kind = FailCause.Kind.NETWORK;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        kind = FailCause.Kind.HTTP;
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    kind = FailCause.Kind.IO;
                    long total = conn.getContentLengthLong();
                    dir.mkdirs();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long down = 0;
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            down += n;
                            long done = down;
                            main.post(() -> callback.onProgress(total, done, total > 0 ? (int) (done * 100 / total) : 0));
                        }
                    } finally {
                        conn.disconnect();
                    }
                    main.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (IOException e) {
                    FailCause cause = new FailCause(kind, e.getMessage());
                    main.post(() -> callback.onFail(cause));
                }
            }).start();
        }
    }
}
