package com.melvodor.lobi.libnakamap.components;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.PayloadResult;

/**
 * Shows the ad that the chat API gives for a page (AdUtils.requestAd) in its AdComponent: the ad's
 * creative page is loaded there; with no ad the component is hidden.
 */
public final class OtherPageAdapter extends ApiCallback<PayloadResult> {
    final AdComponent component;

    public final String pageId;

    OtherPageAdapter(final AdComponent component, final String pageId) {
        super(component.getContext());
        this.component = component;
        this.pageId = pageId;
    }

    @Override
    public final void onSuccess(final PayloadResult result) {
        // The component is changed only inside the posted runnable, never in the callback itself.
        post(new Runnable() {
            @Override
            public void run() {
                // When the page has no ad, the component hides instead of loading a page.
                if (result.payload == null) {
                    component.hide();
                } else {
                    // Set before loadPage is called.
                    component.pageUrl = result.payload.getCreative();
                    component.loadPage();
                }
            }
        });
    }
}
