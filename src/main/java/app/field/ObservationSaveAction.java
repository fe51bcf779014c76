/*
 * Saves the field observation being edited when called as a no-argument callback. It reads the
 * screen's state holders at call time and validates the depth text. It merges the kept, new and
 * removed photos with the existing local record of the selected target, deletes the files of local
 * photos marked for removal, and builds a pending LocalObs. It then stores that record under the
 * selected project, reloads the project, starts a sync, shows a message and leaves the screen. A
 * bad depth or a missing project returns early, and nothing is stored.
 */
package app.field;

import app.localization.Localizer;
import app.location.GpsFix;

import com.welbevel.teren.App;
import com.welbevel.teren.data.FieldObs;
import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.LocalPhoto;
import com.welbevel.teren.data.Pos;
import com.welbevel.teren.data.Result;
import com.welbevel.teren.data.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Implementing Function0 lets an instance be passed where a no-argument callback is expected;
 * every value is read from the state holders only when invoke runs.
 */
public final class ObservationSaveAction implements Function0 {

    /**
     * The target being edited; its target supplies the id and coordinates, and its local record,
     * if any, supplies the earlier photos, deletions and ids.
     */
    public final TargetView draft;
    public final State location;
    public final MutableState note;
    public final SnapshotStateList newPhotos;
    public final MutableState finding;
    public final SnapshotStateList removeServer;
    public final SnapshotStateList removeLocal;
    public final MutableState depthError;
    public final MutableState depth;
    public final MutableState status;
    public final MapViewModel viewModel;

    public ObservationSaveAction(
            MapViewModel viewModel,
            TargetView view,
            SnapshotStateList newPhotos,
            SnapshotStateList removeServer,
            SnapshotStateList removeLocal,
            MutableState depth,
            MutableState depthError,
            MutableState status,
            MutableState finding,
            MutableState note,
            State location) {
        this.viewModel = viewModel;
        this.draft = view;
        this.newPhotos = newPhotos;
        this.removeServer = removeServer;
        this.removeLocal = removeLocal;
        this.depth = depth;
        this.depthError = depthError;
        this.status = status;
        this.finding = finding;
        this.note = note;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        final State depth = this.depth;
        // The comma is swapped for a dot, so "12,5" parses as 12.5; blank or non-numeric text
        // gives null, and null is what gets saved when the field is blank.
        Double depthValue = StringsKt.toDoubleOrNull(StringsKt.replace((String) depth.getValue(), ',', '.', false));
        // An empty depth is allowed; anything else must be a number from 0 to 50 m
        if (!StringsKt.isBlank((String) depth.getValue())) {
            // For example "-1", "60" or "abc" stop here, while 0 and 50 themselves pass.
            if (depthValue == null || depthValue < 0.0 || depthValue > 50.0) {
                // Only the error state changes; the other edits stay in place so the user can
                // correct the depth.
                this.depthError.setValue(Localizer.translate("Głębokość: liczba od 0 do 50 m."));
                return Unit.INSTANCE;
            }
        }
        String typedStatus = (String) this.status.getValue();
        String typedFinding = (String) this.finding.getValue();
        String typedNote = (String) this.note.getValue();
        GpsFix fix = (GpsFix) this.location.getValue();
        // Each list is read once here, so the loops below work on one fixed snapshot of it.
        PersistentList collected = SnapshotStateListKt.getReadable(this.newPhotos).list;
        PersistentList removedServer = SnapshotStateListKt.getReadable(this.removeServer).list;
        final PersistentList removeLocal = SnapshotStateListKt.getReadable(this.removeLocal).list;
        final MapViewModel mapViewModel = this.viewModel;
        final App app = mapViewModel.app;
        final TargetView capturedDraft = this.draft;
        final Target targetRef = capturedDraft.target;
        String pid = mapViewModel.getSelectedPid();
        // Without a project nothing can be stored, so the screen stays open with its edits.
        if (pid == null) {
            mapViewModel.setError(Localizer.translate("Nie zapisano – nie wybrano projektu."));
            return Unit.INSTANCE;
        }
        // A null record means this target has no locally saved observation yet.
        LocalObs existing = capturedDraft.local;
        Iterable photos;
        // Without a local record or photo list, an empty list is iterated instead.
        if (existing == null || (photos = existing.photos) == null) {
            photos = CollectionsKt.emptyList();
        }
        // Local photos not marked for removal, kept in their original order.
        ArrayList keptLocal = new ArrayList<>();
        for (Object photo : photos) {
            if (!removeLocal.contains(((LocalPhoto) photo).localId)) {
                keptLocal.add(photo);
            }
        }
        // Delete the files of local photos marked for removal
        if (existing != null) {
            Iterable existingPhotos = existing.photos;
            if (existingPhotos != null) {
                ArrayList removedLocal = new ArrayList<>();
                for (Object photo : existingPhotos) {
                    if (removeLocal.contains(((LocalPhoto) photo).localId)) {
                        removedLocal.add(photo);
                    }
                }
                for (Object file : removedLocal) {
                    // Each file name is resolved inside the project's photo directory, and the
                    // boolean that delete returns is not checked.
                    new File(app.getStore().photoDir(pid), ((LocalPhoto) file).file).delete();
                }
            }
        }
        List deletePhotos;
        // Server deletions queued by an earlier save are carried forward, so they are not lost
        // before a sync.
        if (existing == null || (deletePhotos = existing.deletePhotos) == null) {
            deletePhotos = CollectionsKt.emptyList();
        }
        List allRemoved = CollectionsKt.plus(deletePhotos, removedServer);
        Iterable currentPhotos;
        if (existing == null || (currentPhotos = existing.photos) == null) {
            currentPhotos = CollectionsKt.emptyList();
        }
        ArrayList deletedLocal = new ArrayList<>();
        for (Object photo : currentPhotos) {
            if (removeLocal.contains(((LocalPhoto) photo).localId)) {
                deletedLocal.add(photo);
            }
        }
        // Removed local photos that were already uploaded must also be deleted on the server
        ArrayList mapped = new ArrayList<>();
        for (Object lp : deletedLocal) {
            String sid = ((LocalPhoto) lp).serverId;
            if (sid != null) {
                mapped.add(sid);
            }
        }
        // For example, earlier deletions ["a"], server removals ["b","a"] and a removed local
        // photo with server id "c" give ["a","b","a","c"].
        List allDeletes = CollectionsKt.plus(allRemoved, mapped);
        String localId;
        if (existing == null || (localId = existing.localId) == null) {
            // New observations get a 20-character id from a random UUID without dashes
            localId = StringsKt.take(StringsKt.replace(UUID.randomUUID().toString(), "-", "", false), 20);
        }
        int targetIdLocal = targetRef.targetId;
        double lat = targetRef.latitude;
        double lon = targetRef.longitude;
        com.welbevel.teren.data.Package project = mapViewModel.getPackage();
        Result projResult = project != null ? project.result : null;
        String resultId = projResult != null ? projResult.id : null;
        // The finding is stored only when the status is exactly "found"; for any other status it
        // is null even if text was typed.
        String finding = typedStatus.equals("found") ? typedFinding : null;
        // The note is trimmed, so a note of only spaces is saved as an empty string.
        String trimmedNote = StringsKt.trim(typedNote).toString();
        // A current GPS fix wins; without one, the earlier saved position is kept, and the
        // position is null if neither exists.
        Pos position = fix != null
                ? new Pos(fix.lat, fix.lon, fix.accuracyMeters, fix.source.label)
                : (existing != null ? existing.position : null);
        // The server observation id comes from the local record first, then from the target's
        // field observation, and may stay null.
        String serverOid = existing != null ? existing.serverOid : null;
        if (serverOid == null) {
            FieldObs fieldObs = targetRef.fieldObs;
            serverOid = fieldObs != null ? fieldObs.id : null;
        }
        // Kept local photos come first, followed by the photos added in this session.
        List photosToSave = CollectionsKt.plus(keptLocal, collected);
        // LinkedHashSet drops repeats but keeps first-seen order, so the example above becomes
        // ["a","b","c"].
        List deduped = CollectionsKt.toList(new LinkedHashSet<>(allDeletes));
        // The timestamp is the current wall-clock time in milliseconds, and the status "pending"
        // marks the record for the sync started below.
        LocalObs saved = new LocalObs(
                localId,
                targetIdLocal,
                lat,
                lon,
                resultId,
                typedStatus,
                finding,
                depthValue,
                trimmedNote,
                position,
                System.currentTimeMillis(),
                serverOid,
                CollectionsKt.emptyList(),
                photosToSave,
                deduped,
                "pending",
                null);
        // The project is reloaded after saving and before the sync call.
        app.getStore().saveObservation(pid, saved);
        mapViewModel.loadProject(pid);
        mapViewModel.syncObservations(pid);
        // The message is set through setError even though it reports success.
        mapViewModel.setError(Localizer.translate("Zapisano w telefonie – wyślę do Welbevel, gdy będzie zasięg."));
        // The screen is left only after the save, reload and sync calls have been made.
        mapViewModel.navigateBack();
        return Unit.INSTANCE;
    }
}
