package com.melvodor.lobi.libnakamap.components;

/**
 * An action offered in a menu: perform runs it; getId tells the result callback which choice it
 * was.
 */
public interface ActionItem {
    /**
     * Runs the action; called when the item is chosen.
     */
    void perform();

    boolean getId();
}
