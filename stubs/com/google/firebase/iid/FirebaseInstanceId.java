// Stand-in for Firebase Instance ID: a random id made once on this device, sent nowhere.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The real Firebase call yields an InstanceIdResult here, not a String.
     */
    public Task<String> getInstanceId() {
        return Tasks.forResult(id);
    }
}
