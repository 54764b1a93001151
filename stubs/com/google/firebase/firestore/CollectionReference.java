// Stand-in for the Cloud Firestore client (see FirebaseFirestore): a whole collection.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(String collectionPath) {
        super(collectionPath, null);
    }
}
