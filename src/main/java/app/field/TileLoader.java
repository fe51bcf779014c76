package app.field;

import android.util.LruCache;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Tile client built from a shared base config. It has its own disk cache and dispatcher, a
 * 120-entry in-memory cache, and a revision counter raised on every style change.
 */
public final class TileLoader {
    public final p6.y_2 baseConfig;
    public final HashMap cachedTiles;
    public final LruCache tileCache;
    public final t0.c1_2 revision;
    public String styleName;
    public String styleId = "mapa";
    public final String userAgent;
    public final HashSet loadingTiles;

    public TileLoader(p6.y_2 clientConfig, File file, String str) {
        n5.j_2.e(clientConfig, "base");
        this.userAgent = str;
        p6.x_2 clientConfigBuilder = new p6.x_2();
        // Copies every setting from the base. Fields a and k are replaced below, so those
        // assignments must stay after this copy.
        clientConfigBuilder.a = clientConfig.d;
        clientConfigBuilder.b = clientConfig.e;
        a5.s_2.U(clientConfig.f, clientConfigBuilder.c);
        a5.s_2.U(clientConfig.g, clientConfigBuilder.d);
        clientConfigBuilder.e = clientConfig.h;
        clientConfigBuilder.f = clientConfig.i;
        clientConfigBuilder.g = clientConfig.j;
        clientConfigBuilder.h = clientConfig.k;
        clientConfigBuilder.i = clientConfig.l;
        clientConfigBuilder.j = clientConfig.m;
        clientConfigBuilder.k = clientConfig.n;
        clientConfigBuilder.l = clientConfig.o;
        clientConfigBuilder.m = clientConfig.p;
        clientConfigBuilder.n = clientConfig.q;
        clientConfigBuilder.o = clientConfig.r;
        clientConfigBuilder.p = clientConfig.s;
        clientConfigBuilder.q = clientConfig.t;
        clientConfigBuilder.r = clientConfig.u;
        clientConfigBuilder.s = clientConfig.v;
        clientConfigBuilder.t = clientConfig.w;
        clientConfigBuilder.u = clientConfig.x;
        clientConfigBuilder.v = clientConfig.y;
        clientConfigBuilder.w = clientConfig.z;
        clientConfigBuilder.x = clientConfig.A;
        clientConfigBuilder.y = clientConfig.B;
        clientConfigBuilder.z = clientConfig.C;
        clientConfigBuilder.A = clientConfig.D;
        // Tiles get their own disk cache.
        clientConfigBuilder.k = new p6.g_2(new File(file, "kafelki"));
        a4.z_2 dispatcher = new a4.z_2(7);
        synchronized (dispatcher) {
        }
        dispatcher.q();
        clientConfigBuilder.a = dispatcher;
        this.baseConfig = new p6.y_2(clientConfigBuilder);
        // Android's LruCache counts entries unless sizeOf is overridden, so this holds at most 120
        // entries.
        this.tileCache = new LruCache(120);
        this.loadingTiles = new HashSet();
        this.cachedTiles = new HashMap();
        this.revision = new t0.c1_2(0);
    }

    public static final p6.a0_2 buildRequest(String str, TileLoader tileLoader, p6.h_2 cacheControl) {
        Map headersOf;
        e1.d_2 requestBuilder = new e1.d_2(2);
        requestBuilder.p(str);
        requestBuilder.l("User-Agent", tileLoader.userAgent);
        // Only requests to the MapTiler API get the Origin and Referer pair. Any other URL gets no
        // extra headers.
        if (v5.n_2.D(str, "https://api.maptiler.com/", false)) {
            headersOf = a5.b0_2.Q(new z4.h_2("Origin", "https://tiles-client.example"), new z4.h_2("Referer", "https://tiles-client.example/"));
        } else {
            headersOf = a5.w_2.d;
        }
        for (Object object : headersOf.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            requestBuilder.l((String) entry.getKey(), (String) entry.getValue());
        }
        // A null cacheControl leaves Cache-Control untouched. An empty rendering goes to the w
        // call instead of sending an empty value.
        if (cacheControl != null) {
            String cacheControl2 = cacheControl.toString();
            if (cacheControl2.length() == 0) {
                ((a3.h0_2) requestBuilder.c).w("Cache-Control");
            } else {
                requestBuilder.l("Cache-Control", cacheControl2);
            }
        }
        return requestBuilder.f();
    }

    public final void setStyle(String str, String str2) {
        n5.j_2.e(str2, "style");
        // null and any name for which v5.g_2.Q is true both become null, so switching between them
        // is not a change.
        if (str == null || v5.g_2.Q(str)) {
            str = null;
        }
        // Only a real change of name or id clears cachedTiles and raises revision by one, e.g.
        // from 0 to 1 on the first change.
        if (!n5.j_2.a(str, this.styleName) || !str2.equals(this.styleId)) {
            this.styleName = str;
            this.styleId = str2;
            this.cachedTiles.clear();
            t0.c1_2 intState = this.revision;
            intState.i(intState.h() + 1);
        }
    }
}
