/*
 * Final class with no members; it carries no state or behavior.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class Placeholder {

}
