package com.melvodor.lobi.libnakamap.group;

/**
 * Whether a member's row of a GroupDetailFragment is marked.
 */
final class ToggleFlag {
    /**
     * Starts false. updateMemberBackground clears it on every row except the one just marked.
     */
    boolean selected;
}
