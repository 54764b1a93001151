// Stand-in for the Firebase Realtime Database client. There is no Firebase server here: the
// database is the JSON file that the system property "firebase.database" names, read when a
// listener is added and each second while it stays.
package com.google.firebase.database;

public final class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
