package app.field

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import app.location.BtDevice
import app.geo.LatLng
import app.compat.SharedHelpers.Companion.parseLineStrings
import app.compat.SharedHelpers.Companion.parseMultiLineStrings
import app.compat.SharedHelpers.Companion.toLatLng
import app.localization.Localizer
import app.download.JsonConfig
import app.download.SyncException
import com.welbevel.teren.App
import com.welbevel.teren.data.AppVersion
import com.welbevel.teren.data.Coverage
import com.welbevel.teren.data.LocalObs
import com.welbevel.teren.data.LocalPhoto
import com.welbevel.teren.data.LocalProject
import com.welbevel.teren.data.Package
import com.welbevel.teren.data.PhotoRef
import com.welbevel.teren.data.ProjectStore
import com.welbevel.teren.data.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Stan aplikacji terenowej: nawigacja między ekranami, wybrany projekt z jego
 * paczką, pokryciem i obserwacjami oraz warstwy mapy zbudowane z tych danych.
 */
@Stable
class MapViewModel(
    @JvmField val app: App,
) {
    // --- nawigacja ---
    @JvmField val screenState = mutableStateOf<Screen>(HomeScreen)
    var screen by screenState
    @JvmField val backStack = ArrayDeque<Screen>()
    @JvmField val mode = mutableStateOf(MapLayer.MAP)
    var tab by mode

    // --- stan UI ---
    var settings by mutableStateOf(app.store.loadSettings())
        private set
    @JvmField val projects = mutableStateOf(app.store.listProjects())
    var pid by mutableStateOf<String?>(null)
    @JvmField val localProject = mutableStateOf<LocalProject?>(null)
    var project by localProject
    var pkg by mutableStateOf<Package?>(null)
    var coverage by mutableStateOf<Coverage?>(null)
    var observations by mutableStateOf<List<LocalObs>>(emptyList())
    @JvmField val mapPlan = mutableStateOf(
        MapPlan(null, null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
    )

    /** Kamera mapy; po wyborze projektu dopasowywana do zasięgu warstw. */
    @JvmField val mapCamera = MapViewport()

    /** true w trakcie synchronizacji — blokuje kolejne jej uruchomienie. */
    @JvmField val loading = mutableStateOf(false)
    var error by mutableStateOf<String?>(null)
    var pendingPhoto by mutableStateOf<String?>(null)
    var selectedPhoto by mutableStateOf<String?>(null)
    @JvmField val selectedTarget = mutableStateOf<Int?>(null)

    @JvmField val showLegend = mutableStateOf(true)
    @JvmField val showTrack = mutableStateOf(true)
    @JvmField val showPhotos = mutableStateOf(true)
    @JvmField val showLabels = mutableStateOf(true)
    @JvmField val defaultLabel = mutableStateOf("todo")

    /** Filtr listy celów: null (wszystkie), "todo" albo "done". */
    @JvmField val targetFilter = mutableStateOf<String?>(null)
    @JvmField val availableUpdate = mutableStateOf<AppVersion?>(null)
    /** Wiersze wysyłanych plików przebiegów (zakładka lotów). */
    @JvmField val uploads = mutableStateOf<List<UploadState>>(emptyList())

    val selectedPid: String? get() = pid
    val currentPackage: Package? @JvmName("getPackage") get() = pkg

    /** Odkłada bieżący ekran na stos powrotu i przechodzi do [dest]. */
    fun navigate(dest: Screen) {
        backStack.addLast(screen)
        this.screen = dest
    }

    /** Wraca do poprzedniego ekranu. Zwraca true, jeśli coś było do cofnięcia
     *  (false = jesteśmy już na korzeniu, można oddać obsłudze systemowej). */
    fun navigateBack(): Boolean {
        // Returns null on the root screen, and the false result passes the back press on to the
        // system.
        val prev = backStack.removeLastOrNull() ?: return false
        this.screen = prev
        return true
    }

    // --- deep link / import paczki ---

    /** Obsługuje link z kodem projektu: otwiera projekt, jeśli już jest na liście,
        w przeciwnym razie przechodzi do ekranu dołączania z wpisanym kodem. */
    fun handleDeepLink(uri: Uri?) {
        uri ?: return
        val rawCode = when {
            uri.scheme == "vantora-teren" -> uri.getQueryParameter("kod")
            uri.host == "vantora.example" && uri.path == "/teren" -> uri.fragment
            else -> null
        }
        // A link with no valid code is ignored.
        val norm = CodeFormatter.normalizeCode(rawCode) ?: return
        // Both sides are normalised, so the same code written differently still matches an
        // existing project.
        val existing = projects.value.firstOrNull { CodeFormatter.normalizeCode(it.code) == norm }
        if (existing != null) {
            selectProject(existing.pid)
            return
        }
        // The stack is reset so that going back from the join screen lands on the project list.
        backStack.clear()
        backStack.addLast(HomeScreen)
        this.screen = JoinCode(CodeFormatter.formatCode(norm))
    }

    /** Import paczki po wpisaniu kodu. Zwraca null przy sukcesie (projekt zostaje
        otwarty) albo komunikat błędu. Niepusty [fallbackName] zapisuje się w ustawieniach
        jako nazwa. */
    suspend fun importPackage(secret: String, fallbackName: String): String? {
        val normalized = CodeFormatter.normalizeCode(secret)
            ?: return Localizer.translate("Kod ma 12 znaków, np. {0}.", "K7QM-2XPA-9DTR")
        // The name is saved before the network call, so it is kept even when the import fails.
        if (fallbackName.isNotBlank() && fallbackName.trim() != settings.name) {
            saveSettings(Settings.copy(settings, fallbackName.trim(), null, null, null, false, null, 126))
        }
        return try {
            val (pkg, raw) = app.api.getProject(CodeFormatter.formatCode(normalized))
            val pid = pkg.project.id
            this.app.store.saveProject(
                LocalProject(
                    pid,
                    CodeFormatter.formatCode(normalized),
                    pkg.project.name ?: "",
                    System.currentTimeMillis(),
                    null,
                    pkg.expires,
                    null,
                ),
            )
            // The package must be on disk before selectProject runs, because loadProject reads
            // paczka.json from the file, not from the parsed object.
            ProjectStore.writeTextAtomically(File(this.app.store.projectDir(pid), "paczka.json"), raw)
            // na stosie zostaje sama lista projektów
            backStack.clear()
            backStack.addLast(HomeScreen)
            // The back stack was reset just above, so the project screen must not push another
            // entry.
            selectProject(pid, addToHistory = false)
            null
        } catch (e: SyncException) {
            // Code 0 means no connection; any other code shows the server's message.
            if (e.code == 0) Localizer.translate("Brak połączenia z Welbevel – projekt dodasz, gdy będzie zasięg.") else e.message
        }
    }

    /** Otwiera projekt [pid]; przy [addToHistory] bieżący ekran trafia na stos powrotu. */
    fun selectProject(pid: String, addToHistory: Boolean = true) {
        this.pid = pid
        selectedTarget.value = null
        // Clearing fitted makes loadProject fit the camera to the new project's layers.
        mapCamera.fitted = false
        loadProject(pid)
        if (addToHistory) {
            navigate(Screen.Project(pid))
        } else {
            this.screen = Screen.Project(pid)
        }
        // This runs after loadProject so it reads the new project's package: the map tab when
        // there are targets, otherwise flights.
        tab = if (!currentPackage?.result?.targets.isNullOrEmpty()) MapLayer.MAP else MapLayer.FLIGHTS
        syncObservations(pid)
    }

    // --- mapa: przebudowa warstw z danych projektu ---

    fun loadProject(pid: String) {
        project = this.app.store.loadProject(pid)
        pkg = ProjectStore.readFile(File(this.app.store.projectDir(pid), "paczka.json"), Package.serializer()) as Package?
        pkg?.basemap?.let {
            this.app.tiles.setStyle(it.maptilerKey, settings.basemapStyle)
        }
        coverage = ProjectStore.readFile(File(this.app.store.projectDir(pid), "pokrycie.json"), Coverage.serializer()) as Coverage?
        observations = this.app.store.listObservations(pid)
        projects.value = this.app.store.listProjects()
        // If several observations share a targetId, the last one in the list is used.
        val obsByTarget = observations.associateBy { it.targetId }

        // obraz wyniku: pierwszy dostępny produkt w kolejności rtp, tmi
        val mapImage = pkg?.result?.products?.keys?.let { keys ->
            listOf("rtp", "tmi").firstOrNull { it in keys }?.let { product ->
                this.app.store.mapFile(pid, product).takeIf { it.exists() }?.path?.let { BitmapFactory.decodeFile(it) }
            }
        }
        val corners = pkg?.result?.corners?.map { it.toLatLng() }
        // A ring with fewer than 3 points is not drawn as a boundary.
        val limits = pkg?.plan?.polygon?.takeIf { it.size >= 3 }?.let { ring ->
            listOf(PointCoordinates(ring.map { it.toLatLng() }))
        } ?: emptyList()
        val plan = pkg?.plan?.lines?.filter { it.kind == "line" }?.map { line ->
            PointCoordinates(line.coords.map { it.toLatLng() })
        } ?: emptyList()
        // Calibration flights are skipped. Each track segment becomes its own entry tagged with
        // its flight number.
        val flights = pkg?.flights?.filter { !it.calibration }?.flatMap { fl ->
            fl.track.map { seg -> Pair(fl.number, PointCoordinates(seg.map { it.toLatLng() })) }
        } ?: emptyList()
        // luki pokrycia: wielokąty z geometrii Polygon / MultiPolygon
        val gaps = (coverage?.gapsGeojson?.get("features") as? JsonArray)?.mapNotNull {
            it.jsonObject["geometry"]?.jsonObject?.run {
                // Geometry types other than Polygon and MultiPolygon are dropped. Each polygon is
                // kept as a list of rings.
                when (get("type")?.jsonPrimitive?.content) {
                    "Polygon" -> listOf(parseMultiLineStrings(get("coordinates")!!.jsonArray))
                    "MultiPolygon" -> get("coordinates")!!.jsonArray.map { parseMultiLineStrings(it.jsonArray) }
                    else -> null
                }
            }
        }?.flatten() ?: emptyList()
        val gapPolygons = gaps.map { polygon -> polygon.map { PointCoordinates(it) } }
        val drift = parseLineStrings(coverage?.drift?.geojson).map { PointCoordinates(it) }

        val targets = pkg?.result?.targets?.map { t ->
            val obs = obsByTarget[t.targetId]
            val finding: String = obs?.status ?: t.fieldObs?.status ?: "todo"
            MapTarget(
                t.targetId, LatLng(t.latitude, t.longitude), finding,
                obs?.state == "pending"
            )
        } ?: emptyList()

        this.mapPlan.value = MapPlan(
            mapImage, corners, limits, plan, flights,
            gapPolygons, drift, targets,
        )
        // The camera is fitted only while fitted is false. A reload of the same project keeps
        // the user's view.
        if (!mapCamera.fitted) {
            this.mapPlan.value.bounds?.let { MapViewport.fitBounds(mapCamera, it) }
        }
    }

    /**
     * Dołącza zdjęcie do projektu: dekodowanie z podpróbkowaniem, obrót wg EXIF,
     * zmniejszenie do 2048 px na dłuższym boku i zapis jako JPEG.
     */
    @Throws(IOException::class)
    fun addPhoto(ctx: Context, uri: Uri): LocalPhoto {
        // The ID is the first 20 hex characters of a random UUID with the dashes removed.
        val id = UUID.randomUUID().toString().replace("-", "").take(20)
        val name = id + ".jpg"
        // Requires a selected project. With no project selected, this throws before anything is
        // read.
        val out = this.app.store.photoDir(selectedPid!!).resolve(name)
        // wymiary -> skala
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        ctx.contentResolver.openInputStream(uri)
            ?.use { BitmapFactory.decodeStream(it, null, options) }
        // A value of zero or less covers both a null stream, where no decode ran, and data that is
        // not an image. Both are rejected before the full decode.
        if (options.outWidth <= 0) throw IOException(Localizer.translate("To nie jest zdjęcie."))
        var scale = 1
        // Halves the decode size until the long edge falls below 2048 times two. For example, 6000
        // px gives 6000/2 = 3000 (keep going) and 6000/4 = 1500 (stop), so scale = 2 and the
        // bitmap decodes at 3000 px. inSampleSize is a power of two, so the exact limit is reached
        // by the matrix below.
        while (maxOf(options.outWidth, options.outHeight) / (scale * 2) >= 2048) scale *= 2
        val sampledOptions = BitmapFactory.Options().apply { inSampleSize = scale }
        val raw = ctx.contentResolver.openInputStream(uri)
            ?.use { BitmapFactory.decodeStream(it, null, sampledOptions) }
            ?: throw IOException(Localizer.translate("Nie mogę odczytać zdjęcia."))
        // obrót wg EXIF
        val orientation = ctx.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_NORMAL
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val longEdge = maxOf(raw.width, raw.height).toFloat()
        // The fit is computed from the long edge, so the result stays at most 2048 px whichever
        // way the rotation turns it.
        val fit = 2048f / longEdge
        val matrix = Matrix()
        if (fit < 1f) matrix.postScale(fit, fit)
        if (degrees != 0f) matrix.postRotate(degrees)
        // With no scaling and no rotation, the decoded bitmap is written as is. createBitmap may
        // return the same instance, so raw is recycled only when a new bitmap came back.
        val bitmap = if (matrix.isIdentity) raw
            else Bitmap
                .createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
                .also { if (it != raw) raw.recycle() }
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        // When no transform was applied, bitmap is raw, so this also recycles the decoded bitmap.
        bitmap.recycle()
        return LocalPhoto(id, name, null)
    }

    // --- Bluetooth ---

    /** Sparowane urządzenia Bluetooth. Pusta lista, gdy brak uprawnienia `BLUETOOTH_CONNECT` (API 31+) lub adaptera. */
    fun listBluetoothDevices(): List<BtDevice> {
        val ctx = app.positioning.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.BLUETOOTH_CONNECT) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return emptyList()
        }
        return try {
            val adapter = ctx.getSystemService(BluetoothManager::class.java)
                ?.adapter ?: return emptyList()
            // Devices without a name are listed by address, sorted case-insensitively.
            adapter.bondedDevices.map { BtDevice(it.name ?: it.address, it.address) }
                .sortedBy { it.name.lowercase() }
        } catch (_: SecurityException) { emptyList() }
    }

    // --- eksport ---

    /** Eksport bieżącego projektu do pliku [fileName]. */
    fun exportFile(ctx: Context, name: String, fileName: String) {
        // The project is captured before launch, so the export uses the project that was open at
        // the time of the call.
        val snapshot = project ?: return
        app.scope.launch {
            KmlExport.exportAndShare(ctx, app.store, name, snapshot, fileName)
        }
    }

    // --- akcje ---

    /** Trwały zapis ustawień; przy zmianie ustawień pozycjonowania przełącza jego źródło. */
    fun saveSettings(new: Settings) {
        val old = settings
        settings = new
        ProjectStore.writeTextAtomically(
            File(this.app.store.root, "ustawienia.json"),
            JsonConfig.defaultJson.encodeToString(Settings.serializer(), new),
        )
        // Only the style changes here; the basemap key already set is kept.
        this.app.tiles.setStyle(this.app.tiles.maptilerKey, new.basemapStyle)
        // Positioning is reconfigured only when the GNSS setting or the Bluetooth address changes.
        if (old.gnss != new.gnss || old.btAddress != new.btAddress) {
            this.app.positioning.start(new)
        }
    }

    /** Zmienia ustawienia w pamięci, bez zapisu. */
    fun updateSettings(new: Settings) {
        settings = new
    }

    /** Zapisuje bieżące ustawienia. */
    fun saveSettings() = saveSettings(settings)

    /** Pyta serwer o wersję aplikacji; nowsza pokazuje baner na liście projektów. */
    fun checkUpdate() {
        app.scope.launch {
            try {
                app.api.getAppVersion().takeIf { it.available }?.let { availableUpdate.value = it }
            } catch (e: SyncException) { }
        }
    }

    /**
     * Pobiera zdjęcie obserwacji z serwera do lokalnego cache
     * (`<projekt>/z-serwera`, nazwa `<targetId>-<file>.jpg`).
     * Null przy braku projektu, kodu lub błędzie pobierania.
     */
    suspend fun downloadPhoto(targetId: String, file: String): File? {
        val pid = selectedPid ?: return null
        val folder = File(app.store.projectDir(pid), "z-serwera").apply { mkdirs() }
        val local = File(folder, "$targetId-$file.jpg")
        // A cached file is returned without any network call, even when the project has no code.
        if (local.exists()) return local
        val code = project?.code ?: return null
        return try {
            val data = app.api.download("/api/teren/obserwacje/$targetId/zdjecia/$file.jpg", code)
            // The file write runs on the IO dispatcher.
            withContext(Dispatchers.IO) { local.writeBytes(data) }
            local
        } catch (e: SyncException) { null }
    }

    /** Synchronizacja obserwacji projektu [pid]; pomijana, gdy jakaś już trwa. */
    @JvmOverloads
    fun syncObservations(pid: String? = selectedPid, withPackage: Boolean = true, manual: Boolean = false) {
        pid ?: return
        // A call made while a sync is running returns at once and is not queued.
        if (loading.value) return
        loading.value = true
        app.scope.launch {
            try {
                SyncAction(this@MapViewModel, pid, withPackage, manual)()
            } finally {
                loading.value = false
            }
        }
    }

    /** Pozycje listy celów: dane z paczki uzupełnione lokalnymi obserwacjami i zdjęciami. */
    fun buildTargetItems(): List<TargetView> {
        val snapshot = pkg ?: return emptyList()
        val obsByTarget = observations.associateBy { it.targetId }
        return snapshot.result?.targets?.map { target ->
            val fieldObs = target.fieldObs
            val obs = obsByTarget[target.targetId]
            // zdjęcia z serwera bez tych, które lokalnie oznaczono do usunięcia
            val photos = (fieldObs?.photos ?: emptyList())
                .filter { obs == null || !obs.deletePhotos.contains(it.id) }
                .map { Pair<String, PhotoRef>(fieldObs?.id ?: "", it) }
            val status = obs?.status ?: fieldObs?.status ?: "todo"
            // An existing local observation wins outright, even when its category or depth is
            // null. The value from fieldObs is used only when there is no local observation.
            val category = if (obs != null) obs.find else fieldObs?.find
            val depth = if (obs != null) obs.depthM else fieldObs?.depthM
            TargetView(
                target, status, category, depth, obs?.note ?: fieldObs?.note ?: "", fieldObs?.by,
                ArrayList(photos), obs?.photos?.filter { localPhoto ->
                    localPhoto.serverId == null || photos.none { it.second.id == localPhoto.serverId } } ?: emptyList<LocalPhoto>(),
                obs
            )
        } ?: emptyList()
    }

    companion object
}
