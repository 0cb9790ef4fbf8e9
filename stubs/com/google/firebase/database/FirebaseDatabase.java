// Stand-in for com.google.firebase:firebase-database, which no registry serves. It reads a JSON
// tree from the file named by the system property "firebase.database.file" instead of a server.
package com.google.firebase.database;

public class FirebaseDatabase {

    /** Names the JSON file that holds the whole database tree. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the node at a '/'-separated path from the root. */
    public DatabaseReference getReference(String path) {
        // No path check here; Firebase's getReference throws for '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path);
    }
}
