// Stand-in for the Cloud Firestore client (see FirebaseFirestore): a collection read in the order
// of one field.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {

    private final String collectionPath;
    private final String orderField;

    Query(String collectionPath, String orderField) {
        this.collectionPath = collectionPath;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        return new Query(collectionPath, field);
    }

    /** Completes later on the main thread; fails when the file is missing or unreadable. */
    public Task<QuerySnapshot> get() {
        final TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(new QuerySnapshot(read()));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    private List<DocumentSnapshot> read() throws Exception {
        byte[] json = Files.readAllBytes(Paths.get(System.getProperty("firebase.firestore")));
        JSONObject collection = new JSONObject(new String(json, StandardCharsets.UTF_8)).optJSONObject(collectionPath);
        List<DocumentSnapshot> documents = new ArrayList<>();
        if (collection == null) {
            return documents;
        }
        for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject data = collection.getJSONObject(id);
            // As in Firestore, ordering by a field leaves out the documents that lack it.
            if (orderField == null || data.has(orderField)) {
                documents.add(new DocumentSnapshot(id, data));
            }
        }
        Collections.sort(documents, new Comparator<DocumentSnapshot>() {
            @Override
            public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                int order = orderField == null ? 0 : compareValues(a.get(orderField), b.get(orderField));
                return order != 0 ? order : a.getId().compareTo(b.getId());
            }
        });
        return documents;
    }

    /** Firestore's order: by type first (null, booleans, numbers, strings), then by value. */
    static int compareValues(Object a, Object b) {
        int rank = Integer.compare(typeRank(a), typeRank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            // Numbers are compared as doubles here, so two longs above 2^53 may tie, whereas
            // Firestore compares integers exactly.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        // Other values, such as nested objects and arrays, count as equal here and fall back to
        // document id, while Firestore orders them by content.
        return 0;
    }

    private static int typeRank(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }
}
