package com.melvodor.lobi.libnakamap.utils;

/**
 * Told of the text the user entered (InputHelper).
 */
public interface InstallIdListener {
    void onTextEntered(String text);
}
