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
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {

    /** Each registered listener with the file and reference it listens on and the value it last heard. */
    private static final Map<ValueEventListener, Registration> LISTENERS = new ConcurrentHashMap<>();
    private static Thread watcher;

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // The segment is appended unchecked, whereas Firebase's child throws for a null or for a
        // path containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path + "/" + pathString);
    }

    /**
     * Reads the file now and posts, on the main looper, the value at this path to onDataChange,
     * or a missing/unreadable file to onCancelled. While the listener stays registered, a change
     * of the value in that file is posted to onDataChange again.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        try {
            JsonElement node = at(readTree(file));
            LISTENERS.put(listener, new Registration(file, this, node));
            post(listener, node);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Cannot read the database file: " + e.getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            });
        }
        watch();
        return listener;
    }

    /** Stops the listener's deliveries, also those posted and not yet run. */
    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }

    private static void post(final ValueEventListener listener, JsonElement node) {
        final DataSnapshot snapshot = new DataSnapshot(node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (LISTENERS.containsKey(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }

    /** The node at this path in the tree, null when the path does not exist. */
    private JsonElement at(JsonElement node) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = (node != null && node.isJsonObject()) ? ((JsonObject) node).get(segment) : null;
        }
        return node;
    }

    /** Every tenth of a second, posts the changed values of the file that the property names now. */
    private static synchronized void watch() {
        if (watcher != null) {
            return;
        }
        watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(100);
                        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
                        JsonElement tree = null;
                        for (Map.Entry<ValueEventListener, Registration> entry : LISTENERS.entrySet()) {
                            Registration registration = entry.getValue();
                            // A listener hears changes only while the property still names the
                            // file it was registered with, whereas Firebase keeps delivering to a
                            // listener for as long as it stays attached.
                            if (!Objects.equals(file, registration.file)) {
                                continue;
                            }
                            tree = tree != null ? tree : readTree(file);
                            JsonElement node = registration.reference.at(tree);
                            if (!Objects.equals(node, registration.value)) {
                                registration.value = node;
                                post(entry.getKey(), node);
                            }
                        }
                    } catch (Exception e) {
                        // a file being written or gone: the next round reads it again
                    }
                }
            }
        });
        watcher.setDaemon(true);
        watcher.start();
    }

    private static final class Registration {
        final String file;
        final DatabaseReference reference;
        JsonElement value;

        Registration(String file, DatabaseReference reference, JsonElement value) {
            this.file = file;
            this.reference = reference;
            this.value = value;
        }
    }

    private static JsonElement readTree(String file) throws Exception {
        if (file == null) {
            throw new IllegalStateException("system property " + FirebaseDatabase.FILE_PROPERTY + " is not set");
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }
}
