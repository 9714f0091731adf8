/*
 * Builds the /qsdk_cp URL with only the site id, overriding both inherited hooks so that no
 * version, advertising id or device fields are added.
 */
package jp.co.belvotor.eeafsdk.request;

import android.content.Context;
import jp.co.belvotor.eeafsdk.SdkUtils;

public final class QsdkCpTracker extends TrackingUrlBuilder {
    public QsdkCpTracker(Context context) {
        super(context);
    }

    @Override
    public final String getPath() {
        return "/qsdk_cp" ;
    }

    @Override
    public final String appendParams(String url) {
        url = SdkUtils.appendParam(url, "csid", SdkUtils.getSiteId(context));
        return url;
    }

    /**
     * Returning the URL unchanged drops ver, csid and im, so csid appears once, from appendParams.
     */
    @Override
    protected final String appendBaseParams(String url) {
        return url;
    }

    @Override
    protected final String appendDeviceParams(String url) {
        return url;
    }
}
