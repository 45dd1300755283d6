/*
 * Keeps a most-recent-first list capped at maxSize. add puts a new element at the front and skips
 * any already present, and add(int, T) trims the tail after every insert.
 */
package com.syveza.tui.utils.collections;

import java.util.ArrayList;
import java.util.Collection;

public class ConstSizeArrayList<T> extends ArrayList<T> {

    private final int maxSize;

    public ConstSizeArrayList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T t) {
        // An element already present returns false and keeps its position; it is not moved to the
        // front.
        if (contains(t)) return false;
        add(0, t);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        return addAll(0, c);
    }

    public int getMaxSize() {
        return maxSize;
    }

    // Every element is inserted at the front; the index is ignored.
    @Override
    public boolean addAll(int index, Collection<? extends T> elements) {
        boolean collectionModified = false;
        for (T e : elements) {
            if (add(e)) {
                collectionModified = true;
            }
        }
        return collectionModified;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        int size = size();
        // Example with maxSize 3: [c, b, a] plus d becomes [d, c, b, a], then removeRange(3, 4)
        // drops a.
        if (size > maxSize) removeRange(maxSize, size());
    }
}
