/*
 * Holds one plural constant, copied into each class that reads it.
 */
package org.cocos2dx.lib;

public final class R$plurals {
    public static final int lobi_view_replies = 0x7f0c0000;
}
