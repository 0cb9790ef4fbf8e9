// Stand-in for com.google.firebase:firebase-database, which no registry serves. Reports a missing
// or unreadable database file.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
