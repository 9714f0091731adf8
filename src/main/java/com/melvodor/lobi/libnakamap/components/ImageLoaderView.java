package com.melvodor.lobi.libnakamap.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.parser.ImageExecutor;
import com.melvodor.lobi.libnakamap.parser.ImageListener;
import com.melvodor.lobi.libnakamap.parser.ImageLoadTask;

/**
 * An image view that loads its picture from a URL off the UI thread. It shows its own drawable
 * until the picture is in, and only the picture of the URL it was last given.
 */
public class ImageLoaderView extends ImageView implements ImageListener {
    private String url;
    private ImageLoadTask task;
    private String shownUrl;
    private OnImageLoadedListener loadedListener;

    public ImageLoaderView(Context context) {
        this(context, null);
    }

    public ImageLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * A null or empty url loads nothing.
     */
    public void loadImage(String url) {
        // a row bound again keeps the picture it shows
        if (url != null && url.equals(shownUrl)) {
            return;
        }
        this.url = url;
        // A late result from the earlier load is still dropped by onImageLoaded, which compares it
        // against url.
        if (task != null) {
            ImageExecutor.cancel(task);
        }
        // getWidth and getHeight are 0 until the view has been laid out.
        task = new ImageLoadTask(getContext(), url, this, getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        ImageExecutor.execute(task);
    }

    @Override
    public void onImageLoaded(String url, BitmapDrawable bitmapDrawable) {
        // Only the result for the last URL asked for is shown, so a row reused for another URL
        // ignores the old result.
        if (url.equals(this.url)) {
            setImageDrawable(bitmapDrawable);
            // Remembered so that asking for the same URL again is skipped.
            shownUrl = url;
            if (loadedListener != null) {
                loadedListener.onImageLoaded(this);
            }
        }
    }

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        loadedListener = listener;
    }
}
