/*
 * Builds the app's shared services once per process in onCreate and exposes them through fields
 * and getters. The project store is rooted in the files directory. The API client and the tile
 * loader share one user-agent string, and the tile loader also reuses the API client's HTTP
 * client. Each getter throws an uninitialized-property exception if it is read before onCreate has
 * assigned its field.
 */
package com.welbevel.teren;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;

import com.welbevel.teren.data.ApiClient;
import com.welbevel.teren.data.ProjectStore;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.sync.MutexKt;

import app.download.ImportUploader;

import app.field.MapViewModel;
import app.field.TileLoader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.localization.Localization;
import localization.NetworkCallbackHandler;

import app.location.LocationTracker;

import app.sync.MathUtils;
import app.sync.ProjectSync;

public final class App extends Application {
   public ProjectStore store;
   public ApiClient api;
   public ProjectSync sync;
   public ImportUploader uploader;
   public LocationTracker positioning;
   public TileLoader tiles;
   public MapViewModel viewModel;
   /**
    * Created in the constructor, before onCreate runs, so the scope already exists when it is
    * handed to LocationTracker.
    */
   public final CoroutineScope scope;

   public App() {
      CompletableJob job = SupervisorKt.SupervisorJob(null);
      this.scope = new ContextScope(CoroutineContext.DefaultImpls.plus(job, MainDispatcherLoader.dispatcher));
   }

   public final ApiClient getApi() {
      ApiClient api = this.api;
      if (api == null) {
         Intrinsics.throwUninitializedPropertyAccessException("api");
      }

      return api;
   }

   public final LocationTracker getPositioning() {
      LocationTracker positioning = this.positioning;
      if (positioning == null) {
         Intrinsics.throwUninitializedPropertyAccessException("positioning");
      }

      return positioning;
   }

   public final ProjectStore getStore() {
      ProjectStore store = this.store;
      if (store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("store");
      }

      return store;
   }

   public final TileLoader getTiles() {
      TileLoader tiles = this.tiles;
      if (tiles == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tiles");
      }

      return tiles;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      Localization.updateLocale(this);
      String ua = MathUtils.concat("SurveyApp/0.3.1 (Android ", Build.VERSION.RELEASE, "; +https://surveyapp.example/app)");
      this.store = new ProjectStore(getFilesDir());
      this.api = new ApiClient(ua);
      // Both fields were assigned just above, so these getters cannot throw here; keep this order
      // if construction is rearranged.
      ProjectStore store = this.getStore();
      ApiClient api = this.getApi();
      ProjectSync sync = new ProjectSync();
      sync.first = store;
      sync.second = api;
      sync.third = MutexKt.Mutex(false);
      this.sync = sync;
      File cacheDir = getCacheDir();
      this.uploader = new ImportUploader(api, cacheDir);
      this.positioning = new LocationTracker(this, this.scope);
      // The tile loader reuses the API client's httpClient and the same user agent, and caches
      // under the same cache directory as the ImportUploader.
      this.tiles = new TileLoader(api.getHttpClient(), cacheDir, ua);
      // Applies the style name saved in the store's settings, so it must follow the construction
      // of both tiles and store.
      this.getTiles().setStyle(null, this.getStore().loadSettings().basemapStyle);
      // Constructed last, once every other field is assigned, because it receives the whole App.
      this.viewModel = new MapViewModel(this);

      // A null ConnectivityManager skips registration, and any exception from the lookup or the
      // registration is swallowed, so startup still completes without the callback.
      try {
         ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
         if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(new NetworkCallbackHandler(this));
         }
      } catch (Exception ignored) {
      }

   }
}
