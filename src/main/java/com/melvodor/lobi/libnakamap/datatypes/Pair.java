/*
 * Its references are immutable: first and second are final and set once in the constructor.
 */
package com.melvodor.lobi.libnakamap.datatypes;

/**
 * Two values held together.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(final F first, final S second) {
        this.first = first;
        this.second = second;
    }
}
