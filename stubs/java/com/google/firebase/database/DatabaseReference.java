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
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String url;
    private final String path;
    private final Set<ValueEventListener> attached = new HashSet<>();

    DatabaseReference(String url, String path) {
        this.url = url;
        this.path = path;
    }

    // Fetches the node once on a background thread; answers on the main looper (later changes are not streamed)
    public void addValueEventListener(ValueEventListener listener) {
        // The real client's addValueEventListener returns the listener it was given. Here it
        // returns nothing.
        attached.add(listener);
        read(listener, false);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        attached.add(listener);
        read(listener, true);
    }

    // A removed listener hears nothing more, not even a read still under way
    public void removeEventListener(ValueEventListener listener) {
        attached.remove(listener);
    }

    private void read(final ValueEventListener listener, final boolean once) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final DataSnapshot snapshot = new DataSnapshot(key(), new JSONTokener(fetch()).nextValue());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (once ? attached.remove(listener) : attached.contains(listener)) {
                                listener.onDataChange(snapshot);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (once ? attached.remove(listener) : attached.contains(listener)) {
                                listener.onCancelled(new DatabaseError(e.toString()));
                            }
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
        // Each read is a single plain HTTP GET to the REST endpoint. The real client instead syncs
        // over its own persistent connection.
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
