// Stand-in for Firebase Realtime Database's Android client (com.google.firebase.database), which no reachable
// registry serves: a small working client of the Firebase REST protocol (GET {url}/{path}.json).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class DatabaseReference {
    private final String url;
    private final String path;

    DatabaseReference(String url, String path) {
        this.url = url;
        this.path = path;
    }

    // Fetches the node once on a background thread; answers on the main looper
    public void addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final DataSnapshot snapshot = new DataSnapshot(key(), new JSONTokener(fetch()).nextValue());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(snapshot);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(new DatabaseError(e.toString()));
                        }
                    });
                }
            }
        }).start();
    }

    private String key() {
        String[] segments = path.split("/");
        return segments.length == 0 || segments[segments.length - 1].isEmpty() ? null : segments[segments.length - 1];
    }

    private String fetch() throws Exception {
        StringBuilder address = new StringBuilder(url).append('/');
        String separator = "";
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                address.append(separator).append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
                separator = "/";
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.append(".json").toString()).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new Exception("HTTP " + connection.getResponseCode() + " for " + connection.getURL());
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }
}
