/*
 * Shows an ImageLoaderView that fills a light gray frame. The padding leaves a border of that gray
 * around the picture, and loadImage hands the URL to the inner view.
 */
package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvodor.lobi.sdk.R;

/**
 * An ImageLoaderView in a frame, as user icons are shown in lists.
 */
public class FramedImageLoader extends FrameLayout {
    private final ImageLoaderView loader;

    public FramedImageLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        loader = new ImageLoaderView(context);
        loader.setId(R.id.lobi_framed_image_loader_loader);
        // This placeholder stays until a loaded picture replaces it.
        loader.setImageResource(R.drawable.lobi_noimage_friend);
        // 2 dp as pixels: at density 2.0 this is 4 pixels of gray on each side.
        int frame = (int) (2 * getResources().getDisplayMetrics().density);
        setPadding(frame, frame, frame, frame);
        addView(loader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(String url) {
        loader.loadImage(url);
    }
}
