// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the root of the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    DatabaseReference() {
    }

    /**
     * Reads the tree from the file that the system property "firebase.database" names and hands it
     * to the listener later, on the main thread, as the real client does. A missing or unreadable
     * file cancels the read.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject tree;
                try {
                    byte[] json = Files.readAllBytes(Paths.get(System.getProperty("firebase.database")));
                    tree = new JSONObject(new String(json, StandardCharsets.UTF_8));
                } catch (Exception e) {
                    listener.onCancelled(DatabaseError.fromException(e));
                    return;
                }
                listener.onDataChange(new DataSnapshot(tree));
            }
        });
        return listener;
    }
}
