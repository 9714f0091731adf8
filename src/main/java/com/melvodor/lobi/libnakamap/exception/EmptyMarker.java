/*
 * Final class with no members; it holds no state and no behavior.
 */
package com.melvodor.lobi.libnakamap.exception;

public final class EmptyMarker {
}
