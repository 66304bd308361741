// Stand-in for Firebase Realtime Database's Android client (com.google.firebase.database), which no reachable
// registry serves: a small working client of the Firebase REST protocol.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
