// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the JSON
// tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The named child of this node; its value is null when there is no such child. */
    public DataSnapshot child(String path) {
        // Slashes are not split here, unlike Firebase's child path.
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** The node's JSON value: Boolean, Long, Double or String; null for none. */
    public Object getValue() {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
