/*
 * Declares a final class that defines no members.
 */
package com.melvodor.lobi.libnakamap.rec.cpu;

public final class CpuUtils
{

}
