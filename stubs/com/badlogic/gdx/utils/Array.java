// Stand-in for libGDX (no engine with these names exists): Array.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Random;

public class Array<T> implements Iterable<T> {
    private static final Random random = new Random();
    public Object[] items;
    /** The size; kept equal to {@link #size}. */
    public int c;
    public int size;

    public Array() {
        items = new Object[16];
    }

    private void setSize(int n) {
        c = n;
        size = n;
    }

    /** add */
    public void b(T value) {
        add(value);
    }

    public void add(T value) {
        // Grows to twice the size (at least 8), where libGDX's Array grows to 1.75 times the size.
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(8, size * 2));
        }
        items[size] = value;
        setSize(size + 1);
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return (T) items[index];
    }

    public void set(int index, T value) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        items[index] = value;
    }

    /** shuffle */
    public void B() {
        for (int i = size - 1; i >= 0; i--) {
            int ii = random.nextInt(i + 1);
            Object temp = items[i];
            items[i] = items[ii];
            items[ii] = temp;
        }
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        setSize(0);
    }

    public boolean contains(T value, boolean identity) {
        return indexOf(value, identity) >= 0;
    }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < size; i++) {
            Object item = items[i];
            if (identity || value == null ? item == value : value.equals(item)) return i;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public T removeIndex(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        T value = (T) items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[size - 1] = null;
        setSize(size - 1);
        return value;
    }

    @Override
    public Iterator<T> iterator() {
        // Makes a new iterator on each call, and its remove() throws
        // UnsupportedOperationException, whereas libGDX's Array reuses its iterators by default
        // and lets them remove items.
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (index >= size) throw new NoSuchElementException(String.valueOf(index));
                return (T) items[index++];
            }
        };
    }
}
