/*
 * Wraps one AdComponent's collapse() call in a Runnable so the collapse can be scheduled and run
 * later.
 */
package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.components.AdComponent;

final class CollapseTask implements Runnable {

    final AdComponent component;

    CollapseTask(final AdComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        this.component.collapse();
    }
}
