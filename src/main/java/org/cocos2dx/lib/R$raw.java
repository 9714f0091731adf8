/*
 * Holds one raw constant, copied into each class that reads it.
 */
package org.cocos2dx.lib;

public final class R$raw {
    public static final int lobi_license = 0x7f050000;
}
