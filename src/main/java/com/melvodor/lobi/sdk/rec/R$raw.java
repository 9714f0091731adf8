/*
 * Holds one raw-resource identifier in the same R-class constant style.
 */
package com.melvodor.lobi.sdk.rec;

public final class R$raw {
    public static final int lobi_license = 2131034112;
}
