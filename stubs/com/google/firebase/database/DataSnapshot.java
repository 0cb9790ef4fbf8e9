// Stand-in for com.google.firebase:firebase-database, which no registry serves. A snapshot wraps
// one node of the JSON tree (null when the path does not exist).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    /** Converts the node with Gson by field names; null when the node does not exist. */
    public <T> T getValue(Class<T> valueType) {
        if (!exists()) {
            return null;
        }
        if (valueType == String.class && value.isJsonPrimitive()) {
            return valueType.cast(value.getAsString());
        }
        return new Gson().fromJson(value, valueType);
    }

    /** The members of an object node, in file order; empty for any other node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // A JSON array node yields no children here, unlike Firebase, whose getChildren also walks
        // array-like nodes by index.
        if (exists() && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }
}
