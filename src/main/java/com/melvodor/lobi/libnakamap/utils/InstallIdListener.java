package com.melvodor.lobi.libnakamap.utils;

/**
 * Told the install id once it is known.
 */
public interface InstallIdListener {
    void onInstallIdReceived(String installId);
}
