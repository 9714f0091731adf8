/*
 * Declares an empty final class with no members.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

public final class Placeholder {
}
