// Stand-in for com.google.firebase:firebase-database, which no registry serves. A reference is a
// '/'-separated path into the JSON tree named by the system property "firebase.database.file".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    /**
     * Reads the file now and posts, on the main looper, the value at this path to onDataChange,
     * or a missing/unreadable file to onCancelled. The value is delivered once; the file is not
     * watched for changes.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Runnable delivery;
        try {
            JsonElement node = readTree();
            for (String segment : path.split("/")) {
                if (segment.isEmpty()) {
                    continue;
                }
                node = (node != null && node.isJsonObject()) ? ((JsonObject) node).get(segment) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            delivery = new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            };
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Cannot read the database file: " + e.getMessage());
            delivery = new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            };
        }
        new Handler(Looper.getMainLooper()).post(delivery);
        return listener;
    }

    private static JsonElement readTree() throws Exception {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) {
            throw new IllegalStateException("system property " + FirebaseDatabase.FILE_PROPERTY + " is not set");
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }
}
