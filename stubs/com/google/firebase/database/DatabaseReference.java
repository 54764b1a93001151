// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the root of the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference() {
    }

    /**
     * Reads the tree from the file that the system property "firebase.database" names and hands it
     * to the listener later, on the main thread, as the real client does; the file is read again
     * each second, and a changed tree is handed on again, until the listener is removed. A missing
     * or unreadable file cancels the read and removes the listener.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        handler.post(new Runnable() {
            private String last;

            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                String json;
                JSONObject tree;
                try {
                    json = new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database"))), StandardCharsets.UTF_8);
                    tree = new JSONObject(json);
                } catch (Exception e) {
                    listeners.remove(listener);
                    listener.onCancelled(DatabaseError.fromException(e));
                    return;
                }
                if (!json.equals(last)) {
                    last = json;
                    listener.onDataChange(new DataSnapshot(tree));
                }
                // Changes are polled here, not pushed as Firebase does, so a file that is changed
                // and restored within one second gives no callback.
                handler.postDelayed(this, 1000);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
