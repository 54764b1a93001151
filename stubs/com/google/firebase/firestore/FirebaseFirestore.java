// Stand-in for the Cloud Firestore client. There is no Firestore server here: the collections are
// the JSON file that the system property "firebase.firestore" names, {"collection": {"docId":
// {...}}}, read on each get().
package com.google.firebase.firestore;

public final class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
