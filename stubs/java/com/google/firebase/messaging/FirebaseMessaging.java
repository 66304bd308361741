// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no reachable registry serves.
// A push service: without Google Play services every subscription fails, as it does on such a device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
