package com.melvodor.lobi.libnakamap.utils;

/**
 * Told the install id once it is known, or the text the user entered (InputHelper).
 */
public interface InstallIdListener {
    /**
     * May receive an empty string when the user confirms an empty dialog.
     */
    void onInstallIdReceived(String installId);
}
