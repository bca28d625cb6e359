/*
 * Adapts the Mobile Ads query-generation callback to a QueryListener. On success it passes the
 * stored ad unit ID, the query string and the full QueryInfo to the listener. On failure it passes
 * only the error text.
 */
package ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import com.ads.query.adapter.common.listeners.QueryListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public QueryListener listener;
    public String adUnitId;

    /** Creates a new instance of the callback. */
    public QueryInfoCallback(String adUnitId, QueryListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }
}
