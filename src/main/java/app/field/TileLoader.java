package app.field;

import android.util.LruCache;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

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

/**
 * Tile client built from a shared base config. It has its own disk cache and dispatcher, a
 * 120-entry in-memory cache, and a revision counter raised on every style change.
 */
public final class TileLoader {
    public final OkHttpClient baseConfig;
    public final HashMap cachedTiles;
    public final LruCache tileCache;
    public final SnapshotMutableIntStateImpl revision;
    public String maptilerKey;
    public String styleId = "mapa";
    public final String userAgent;
    public final HashSet loadingTiles;

    public TileLoader(OkHttpClient clientConfig, File file, String str) {
        Intrinsics.checkNotNullParameter(clientConfig, "base");
        this.userAgent = str;
        OkHttpClient.Builder clientConfigBuilder = new OkHttpClient.Builder();
        // Copies every setting from the base. Fields a and k are replaced below, so those
        // assignments must stay after this copy.
        clientConfigBuilder.dispatcher(clientConfig.dispatcher());
        clientConfigBuilder.connectionPool(clientConfig.connectionPool());
        CollectionsKt.addAll(clientConfigBuilder.interceptors(), clientConfig.interceptors());
        CollectionsKt.addAll(clientConfigBuilder.networkInterceptors(), clientConfig.networkInterceptors());
        clientConfigBuilder.eventListenerFactory(clientConfig.eventListenerFactory());
        clientConfigBuilder.retryOnConnectionFailure(clientConfig.retryOnConnectionFailure());
        clientConfigBuilder.authenticator(clientConfig.authenticator());
        clientConfigBuilder.followRedirects(clientConfig.followRedirects());
        clientConfigBuilder.followSslRedirects(clientConfig.followSslRedirects());
        clientConfigBuilder.cookieJar(clientConfig.cookieJar());
        clientConfigBuilder.cache(clientConfig.cache());
        clientConfigBuilder.dns(clientConfig.dns());
        clientConfigBuilder.proxy(clientConfig.proxy());
        clientConfigBuilder.proxySelector(clientConfig.proxySelector());
        clientConfigBuilder.proxyAuthenticator(clientConfig.proxyAuthenticator());
        clientConfigBuilder.socketFactory(clientConfig.socketFactory());
        SSLSocketFactory sslSocketFactory = clientConfig.sslSocketFactory();
        clientConfigBuilder.sslSocketFactory(sslSocketFactory, clientConfig.x509TrustManager());
        clientConfigBuilder.connectionSpecs(clientConfig.connectionSpecs());
        clientConfigBuilder.protocols(clientConfig.protocols());
        clientConfigBuilder.hostnameVerifier(clientConfig.hostnameVerifier());
        clientConfigBuilder.certificatePinner(clientConfig.certificatePinner());
        clientConfigBuilder.pingInterval(clientConfig.pingIntervalMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.callTimeout(clientConfig.callTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.connectTimeout(clientConfig.connectTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.readTimeout(clientConfig.readTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientConfigBuilder.writeTimeout(clientConfig.writeTimeoutMillis(), TimeUnit.MILLISECONDS);
        // Tiles get their own disk cache.
        clientConfigBuilder.cache(new Cache(new File(file, "kafelki"), 50L * 1024 * 1024));
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {
        }
        dispatcher.setMaxRequestsPerHost(8);
        clientConfigBuilder.dispatcher(dispatcher);
        this.baseConfig = new OkHttpClient(clientConfigBuilder);
        // Android's LruCache counts entries unless sizeOf is overridden, so this holds at most 120
        // entries.
        this.tileCache = new LruCache(120);
        this.loadingTiles = new HashSet();
        this.cachedTiles = new HashMap();
        this.revision = new SnapshotMutableIntStateImpl(0);
    }

    public static final Request buildRequest(String str, TileLoader tileLoader, CacheControl cacheControl) {
        Map headersOf;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(str);
        requestBuilder.header("User-Agent", tileLoader.userAgent);
        // Only requests to the MapTiler API get the Origin and Referer pair. Any other URL gets no
        // extra headers.
        if (StringsKt.startsWith(str, "https://api.maptiler.com/", false)) {
            headersOf = MapsKt.mapOf(new Pair("Origin", "https://tiles-client.example"), new Pair("Referer", "https://tiles-client.example/"));
        } else {
            headersOf = MapsKt.emptyMap();
        }
        for (Object object : headersOf.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
        }
        // A null cacheControl leaves Cache-Control untouched. An empty rendering goes to the w
        // call instead of sending an empty value.
        if (cacheControl != null) {
            String cacheControl2 = cacheControl.toString();
            if (cacheControl2.length() == 0) {
                requestBuilder.removeHeader("Cache-Control");
            } else {
                requestBuilder.header("Cache-Control", cacheControl2);
            }
        }
        return requestBuilder.build();
    }

    public final void setStyle(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "style");
        // null and any name for which StringsKt.isBlank is true both become null, so switching between them
        // is not a change.
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        // Only a real change of name or id clears cachedTiles and raises revision by one, e.g.
        // from 0 to 1 on the first change.
        if (!Intrinsics.areEqual(str, this.maptilerKey) || !str2.equals(this.styleId)) {
            this.maptilerKey = str;
            this.styleId = str2;
            this.cachedTiles.clear();
            SnapshotMutableIntStateImpl intState = this.revision;
            intState.setIntValue(intState.getIntValue() + 1);
        }
    }
}
