/*
 * A list preset with the single message text "token not set".
 */
package com.melvodor.lobi.libnakamap.rec.api;

import java.util.ArrayList;

final class TokenNotSetErrors extends ArrayList<String> {

    TokenNotSetErrors() {
        add("token not set");
    }
}
