package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StringBuilderFactory {

    /**
     * Inflates layout with the parent's context; the row is attached to root only when attach is
     * true.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }
}
