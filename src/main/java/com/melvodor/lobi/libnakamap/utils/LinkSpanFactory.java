package com.melvodor.lobi.libnakamap.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melvodor.lobi.libnakamap.components.CustomTextView;

/**
 * What a tapped link in a chat message does.
 */
public final class LinkSpanFactory {
    /**
     * Opens a tapped link with the app that views it. A link to a path that starts with path (an
     * invitation) ends at the first separator after it.
     */
    public static CustomTextView.OnTextLinkClickedListener create(final String path, final String separator) {
        return new CustomTextView.OnTextLinkClickedListener() {
            @Override
            public void onTextLinkClicked(CustomTextView view, String url) {
                // getPath is null for opaque URIs such as mailto:, which then pass on unchanged.
                final String linkPath = Uri.parse(url).getPath();
                if (linkPath != null && linkPath.startsWith(path)) {
                    // separator is read as a regular expression; only the part before its first
                    // match is kept.
                    url = url.split(separator)[0];
                }
                try {
                    // NEW_TASK is added because the view's context need not be an Activity.
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    Log.w("lobi-sdk", "no app opens " + url);
                }
            }
        };
    }
}
