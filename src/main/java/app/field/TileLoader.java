/*
 * Sets up the HTTP client and request headers used to fetch map tiles, and tracks the current tile
 * key and style. The constructor copies a base OkHttpClient's settings into a new builder, then
 * swaps in a dedicated disk cache and a dispatcher with a per-host request limit. buildRequest
 * adds the user agent, host-specific headers and an optional Cache-Control header to each request.
 * setStyle stores a new key or style id and, on a real change, clears failedAttempts and
 * increments revision, a snapshot state whose readers are then invalidated.
 */
package app.field;

import android.util.LruCache;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class TileLoader {
    /**
     * A separate client that shares the base's connection pool, interceptors and TLS settings but
     * has its own cache and dispatcher.
     */
    public final OkHttpClient client;
    /**
     * Cleared by setStyle on every effective key or style change.
     */
    public final HashMap failedAttempts;
    /**
     * A plain LruCache counts entries, so it holds up to 120 items and evicts the least recently
     * used one beyond that.
     */
    public final LruCache tileCache;
    /**
     * Starts at 0 and grows by one with each effective setStyle change.
     */
    public final SnapshotMutableIntStateImpl revision;
    /**
     * A null value means no key, and setStyle turns blank keys into null.
     */
    public String maptilerKey;
    /**
     * The style id in use until setStyle changes it.
     */
    public String styleId = "mapa";
    public final String userAgent;
    public final HashSet loadingTiles;

    public TileLoader(OkHttpClient base, File cacheDir, String userAgent) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.userAgent = userAgent;
        OkHttpClient.Builder clientConfigBuilder = new OkHttpClient.Builder();
        // Copies every setting from the base. The dispatcher and cache are replaced below, so those
        // assignments must stay after this copy.
        clientConfigBuilder.dispatcher(base.dispatcher());
        clientConfigBuilder.connectionPool(base.connectionPool());
        CollectionsKt.addAll(clientConfigBuilder.interceptors(), base.interceptors());
        CollectionsKt.addAll(clientConfigBuilder.networkInterceptors(), base.networkInterceptors());
        clientConfigBuilder.eventListenerFactory(base.eventListenerFactory());
        clientConfigBuilder.retryOnConnectionFailure(base.retryOnConnectionFailure());
        clientConfigBuilder.authenticator(base.authenticator());
        clientConfigBuilder.followRedirects(base.followRedirects());
        clientConfigBuilder.followSslRedirects(base.followSslRedirects());
        clientConfigBuilder.cookieJar(base.cookieJar());
        clientConfigBuilder.cache(base.cache());
        clientConfigBuilder.dns(base.dns());
        clientConfigBuilder.proxy(base.proxy());
        clientConfigBuilder.proxySelector(base.proxySelector());
        clientConfigBuilder.proxyAuthenticator(base.proxyAuthenticator());
        clientConfigBuilder.socketFactory(base.socketFactory());
        // The trust manager is copied together with the socket factory because the builder takes
        // the two as a pair.
        clientConfigBuilder.sslSocketFactory(base.sslSocketFactory(), base.x509TrustManager());
        clientConfigBuilder.connectionSpecs(base.connectionSpecs());
        clientConfigBuilder.protocols(base.protocols());
        clientConfigBuilder.hostnameVerifier(base.hostnameVerifier());
        clientConfigBuilder.certificatePinner(base.certificatePinner());
        // All timeouts and the ping interval are copied in milliseconds, so the base client's
        // values carry over unchanged.
        clientConfigBuilder.pingInterval(base.pingIntervalMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.callTimeout(base.callTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.connectTimeout(base.connectTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.readTimeout(base.readTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.writeTimeout(base.writeTimeoutMillis(), TimeUnit.MILLISECONDS);
        // Tiles get their own disk cache.
        clientConfigBuilder.cache(new Cache(new File(cacheDir, "kafelki"), 50L * 1024 * 1024));
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {
        }
        // Allows at most 8 concurrent requests to one host, and the other Dispatcher limits keep
        // their defaults.
        dispatcher.setMaxRequestsPerHost(8);
        clientConfigBuilder.dispatcher(dispatcher);
        this.client = new OkHttpClient(clientConfigBuilder);
        this.tileCache = new LruCache(120);
        this.loadingTiles = new HashSet();
        this.failedAttempts = new HashMap();
        this.revision = new SnapshotMutableIntStateImpl(0);
    }

    /**
     * Static, and the loader is used only for its user agent.
     */
    public static final Request buildRequest(String url, TileLoader tileLoader, CacheControl cacheControl) {
        Map headersOf;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("User-Agent", tileLoader.userAgent);
        // Only URLs that start with the tile API host prefix get fixed Origin and Referer headers,
        // and every other URL gets neither.
        if (StringsKt.startsWith(url, "https://api.maptiler.com/", false)) {
            headersOf = MapsKt.mapOf(new Pair("Origin", "https://tiles-client.example"), new Pair("Referer", "https://tiles-client.example/"));
        } else {
            headersOf = MapsKt.emptyMap();
        }
        for (Object object : headersOf.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
        }
        // A null cacheControl leaves Cache-Control untouched. An empty rendering goes to the removeHeader
        // call instead of sending an empty value.
        if (cacheControl != null) {
            // CacheControl.toString renders the directives as a header value. For example, a
            // no-cache instance renders as "no-cache".
            String cacheControlValue = cacheControl.toString();
            if (cacheControlValue.length() == 0) {
                requestBuilder.removeHeader("Cache-Control");
            } else {
                requestBuilder.header("Cache-Control", cacheControlValue);
            }
        }
        return requestBuilder.build();
    }

    public final void setStyle(String maptilerKey, String style) {
        // A null style fails here before any state changes.
        Intrinsics.checkNotNullParameter(style, "style");
        // null and any name for which StringsKt.isBlank is true both become null, so switching between them
        // is not a change.
        if (maptilerKey == null || StringsKt.isBlank(maptilerKey)) {
            maptilerKey = null;
        }
        // Only a real change of key or id clears failedAttempts and raises revision by one, e.g.
        // from 0 to 1 on the first change.
        if (!Intrinsics.areEqual(maptilerKey, this.maptilerKey) || !style.equals(this.styleId)) {
            this.maptilerKey = maptilerKey;
            this.styleId = style;
            this.failedAttempts.clear();
            SnapshotMutableIntStateImpl intState = this.revision;
            intState.setIntValue(intState.getIntValue() + 1);
        }
    }
}
