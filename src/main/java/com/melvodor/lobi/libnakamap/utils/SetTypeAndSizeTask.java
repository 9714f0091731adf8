/*
 * When run, sets a type on an AdComponent and then expands it to a density-scaled size.
 */
package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.components.AdComponent;

final class SetTypeAndSizeTask implements Runnable {

    final AdComponent component;

    final String type;

    final int width;

    final int height;

    final float density;

    SetTypeAndSizeTask(final AdComponent component, final String type, final int width, final float density, final int height) {
        this.component = component;
        this.type = type;
        this.width = width;
        this.density = density;
        this.height = height;
    }

    @Override
    public final void run() {
        this.component.setType(this.type);
        // Converts dp to pixels, rounded to the nearest: width 50 at density 2.75 gives 137.5 +
        // 0.5 = 138.
        this.component.expand(
                (int) (this.width * this.density + 0.5f),
                (int) (this.height * this.density + 0.5f));
    }
}
