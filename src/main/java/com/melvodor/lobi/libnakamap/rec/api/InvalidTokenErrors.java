/*
 * A list preset with the single message text "invalid token.".
 */
package com.melvodor.lobi.libnakamap.rec.api;

import java.util.ArrayList;

final class InvalidTokenErrors extends ArrayList<String> {

    InvalidTokenErrors() {
        add("invalid token.");
    }
}
