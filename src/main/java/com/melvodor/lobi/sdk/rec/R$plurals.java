/*
 * Holds one plural-form identifier in the same R-class constant style.
 */
package com.melvodor.lobi.sdk.rec;

public final class R$plurals {
    public static final int lobi_view_replies = 2131492864;
}
