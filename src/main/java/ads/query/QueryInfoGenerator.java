/*
 * Builds signal queries for ads. requestQuery looks up the ad unit ID for an ad type through the
 * inherited getAdUnitId and passes it to generateQuery. generateQuery builds a request from the
 * factory and asks QueryInfo.generate for a query. The result arrives later on a
 * QueryInfoCallback, which hands it to both listeners through one QueryListenerWrapper.
 */
package ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import com.ads.query.adapter.common.AdListener;
import com.ads.query.adapter.common.listeners.AdapterListener;
import com.ads.query.adapter.common.listeners.QueryCollector;
import com.ads.query.adapter.common.listeners.QueryCollectorBase;
import com.ads.query.adapter.common.listeners.QueryListenerWrapper;
import com.ads.query.adapter.common.types.AdType;
import com.ads.query.adapter.gms.request.AdRequestFactory;

public class QueryInfoGenerator extends QueryCollectorBase implements QueryCollector {
    public AdRequestFactory requestFactory;

    public QueryInfoGenerator(AdRequestFactory mAdMobAdRequestFactory) {
        this.requestFactory = mAdMobAdRequestFactory;
    }

    @Override
    public void requestQuery(Context context, AdType adType, AdListener adListener,
                             AdapterListener adapterListener) {
        String adUnitId = getAdUnitId(adType);
        generateQuery(context, adUnitId, adType, adListener, adapterListener);
    }

    @Override
    public void generateQuery(Context context, String adUnitId, AdType adType, AdListener adListener,
                              AdapterListener adapterListener) {
        AdRequest adRequest = requestFactory.buildAdRequest();
        QueryInfoCallback callback =
                new QueryInfoCallback(adUnitId, new QueryListenerWrapper<>(adListener, adapterListener));

        // Generation is asynchronous: this returns at once, and success or failure arrives later
        // through the callback.
        QueryInfo.generate(context, toAdFormat(adType), adRequest, callback);
    }

    public AdFormat toAdFormat(AdType adType) {
        AdFormat adFormat;
        // Only BANNER, INTERSTITIAL and REWARDED have a matching format, and every other type maps
        // to UNKNOWN; a null adType throws NullPointerException at the switch.
        switch (adType) {
            case BANNER:
                adFormat = AdFormat.BANNER;
                break;
            case INTERSTITIAL:
                adFormat = AdFormat.INTERSTITIAL;
                break;
            case REWARDED:
                adFormat = AdFormat.REWARDED;
                break;
            default:
                adFormat = AdFormat.UNKNOWN;
                break;
        }
        return adFormat;
    }
}
