package app.field;

import android.content.Context;

import app.localization.Localizer;
import app.download.ResourceFetcher;
import com.welbevel.teren.data.LocalPhoto;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.PhotoRef;
import java.util.ArrayList;
import java.util.Iterator;
import q0.e5_2;
import q0.f5_2;
import q0.w4_2;
import q0.z2_2;

/**
 * Body of the check-result card: status chips, title and note fields, photo previews, photo
 * buttons, a status line and the save button. All state comes in through the constructor fields.
 */
public final class ResultCardContent implements m5.f_2 {

    public final t0.u0_2 titleState;
    public final t0.u0_2 noteState;
    public final FlightPhotos result;
    public final MapViewModel onPhotoSelected;
    public final t0.u0_2 checkState;
    public final t0.u0_2 pickedState;
    public final t0.m2 dataSource;
    public final i1.s_2 savedIds;
    public final i1.s_2 hiddenServerIds;
    public final i1.s_2 hiddenLocalIds;
    public final Package flightPackage;
    public final Context context;
    public final c.h_2 takePhotoLauncher;
    public final c.h_2 galleryLauncher;
    public final t0.u0_2 photoUriState;
    public final t0.u0_2 urlState;

    public ResultCardContent(t0.u0_2 titleState, t0.u0_2 noteState, FlightPhotos flightPhotos, MapViewModel mapViewModel, t0.u0_2 checkState, t0.u0_2 pickedState, t0.m2 dataSource, i1.s_2 savedIds, i1.s_2 hiddenServerIds, i1.s_2 hiddenLocalIds, Package flightPackage, Context context, c.h_2 takePhotoLauncher, c.h_2 galleryLauncher, t0.u0_2 photoUriState, t0.u0_2 urlState) {
        this.titleState = titleState;
        this.noteState = noteState;
        this.result = flightPhotos;
        this.onPhotoSelected = mapViewModel;
        this.checkState = checkState;
        this.pickedState = pickedState;
        this.dataSource = dataSource;
        this.savedIds = savedIds;
        this.hiddenServerIds = hiddenServerIds;
        this.hiddenLocalIds = hiddenLocalIds;
        this.flightPackage = flightPackage;
        this.context = context;
        this.takePhotoLauncher = takePhotoLauncher;
        this.galleryLauncher = galleryLauncher;
        this.photoUriState = photoUriState;
        this.urlState = urlState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.t_2 cardScope = (u.t_2) obj;
        t0.e0_2 composer = (t0.e0_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        k1.h_2 horizontalAlignment = k1.b_2.m;
        n5.j_2.e(cardScope, "$this$Card");
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            ScreenComponentsKt.HeaderText(Localizer.localize("Wynik sprawdzenia"), null, composer, 0);
            float f = 8;
            float f7 = 4;
            // 8 and 4 are the two spacings passed to both chip rows. 8 is also used for the photo
            // and button columns below.
            u.b_2.a(null, u.h_2.g(f), u.h_2.g(f7), null, 0, 0, e1.q_2.d(-2038418607, new StatusChips(this.checkState, this.flightPackage), composer), composer, 1573296, 57);
            // The extra caption and second chip row depend on checkState being compared with
            // "found". Each branch calls W with its own key and then p(false), so the calls stay
            // paired whichever path runs.
            if (n5.j_2.a((String) this.checkState.getValue(), "found")) {
                composer.W(-1454167990);
                ScreenComponentsKt.Caption(Localizer.localize("Co znaleziono"), null, 0L, composer, 0, 6);
                u.b_2.a(null, u.h_2.g(f), u.h_2.g(f7), null, 0, 0, e1.q_2.d(2016992492, new StatusChips(this.flightPackage, this.pickedState), composer), composer, 1573296, 57);
                composer.p(false);
            } else {
                composer.W(-1453633674);
                composer.p(false);
            }
            String str = (String) this.titleState.getValue();
            u.z_2 fillMaxWidth = u.n1_2.a;
            b0.f1_2 keyboardOptions = new b0.f1_2(0, 9, 123);
            boolean titleChanged = composer.f(this.titleState);
            Object nextSlot = composer.L();
            t0.c_2 emptySlot = t0.j_2.a;
            // The title callback is rebuilt only when titleState changes or the slot holds the
            // t0.j_2.a sentinel. The same slot rule applies to every callback below, each keyed on
            // the values it captures.
            if (titleChanged || nextSlot == emptySlot) {
                nextSlot = new b0.a2_2(this.titleState, 9);
                composer.g0(nextSlot);
            }
            z2_2.a(str, (m5.c_2) nextSlot, fillMaxWidth, false, null, ScreenComponentsKt.titleLabel, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            String noteText = (String) this.noteState.getValue();
            boolean noteChanged = composer.f(this.noteState);
            Object noteSlot = composer.L();
            if (noteChanged || noteSlot == emptySlot) {
                noteSlot = new b0.a2_2(this.noteState, 10);
                composer.g0(noteSlot);
            }
            z2_2.a(noteText, (m5.c_2) noteSlot, fillMaxWidth, false, null, ScreenComponentsKt.noteLabel, null, null, null, null, false, 0, 2, null, null, composer, 1573248, 805306368, 7864248);
            ScreenComponentsKt.HeaderText(Localizer.localize("Zdjęcia"), null, composer, 0);
            p.l1_2 scrollState = p.m_2.k(composer);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 scrollModifier = p.m_2.l(modifierCompanion, scrollState, false);
            u.j1_2 photosPolicy = u.i1_2.a(u.h_2.g(f), horizontalAlignment, composer, 6);
            int photosKeyHash = Long.hashCode(composer.T);
            t0.j1_2 photosLocals = composer.l();
            k1.q_2 photosModifier = k1.a_2.c(scrollModifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 photosFactory = k2.f_2.b;
            // This Z is matched by the p(true) after the local photo loop, and the previews in
            // between use photosPolicy and photosModifier. S chooses between k(photosFactory) and
            // j0.
            composer.Z();
            if (composer.S) {
                composer.k(photosFactory);
            } else {
                composer.j0();
            }
            t0.p_2.z(photosPolicy, k2.f_2.f, composer);
            t0.p_2.z(photosLocals, k2.f_2.e, composer);
            t0.p_2.z(photosKeyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(photosModifier, k2.f_2.d, composer);
            composer.W(-1623512861);
            FlightPhotos result = this.result;
            ArrayList serverPhotos = result.serverPhotos;
            ArrayList visibleServerPhotos = new ArrayList();
            i1.s_2 hiddenServerIds = this.hiddenServerIds;
            // Server photos the user has not removed
            Iterator it = serverPhotos.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                z4.h_2 pair = (z4.h_2) next;
                if (!hiddenServerIds.contains(((PhotoRef) pair.e).id)) {
                    visibleServerPhotos.add(next);
                }
            }
            MapViewModel viewModel = this.onPhotoSelected;
            Iterator serverIt = visibleServerPhotos.iterator();
            while (serverIt.hasNext()) {
                z4.h_2 pair = (z4.h_2) serverIt.next();
                String name = (String) pair.d;
                PhotoRef item = (PhotoRef) pair.e;
                // The "s-" and "l-" prefixes keep a server photo and a local photo with the same
                // id apart, for example "s-7" and "l-7".
                String key = "s-" + item.id;
                boolean loaderChanged = composer.h(viewModel) | composer.f(name) | composer.f(item);
                Object loaderSlot = composer.L();
                if (loaderChanged || loaderSlot == emptySlot) {
                    loaderSlot = new ResourceFetcher(viewModel, name, item, null, 1);
                    composer.g0(loaderSlot);
                }
                m5.c_2 loadAction = (m5.c_2) loaderSlot;
                boolean removeChanged = composer.f(hiddenServerIds) | composer.f(item);
                Object removeSlot = composer.L();
                if (removeChanged || removeSlot == emptySlot) {
                    removeSlot = new b0.k_2(21, hiddenServerIds, item);
                    composer.g0(removeSlot);
                }
                ScreenComponentsKt.BitmapPreview(key, loadAction, (m5.a_2) removeSlot, composer, 0);
            }
            composer.p(false);
            composer.W(-1623505314);
            Object localPhotos = result.localPhotos;
            ArrayList visibleLocalPhotos = new ArrayList();
            i1.s_2 hiddenLocalIds = this.hiddenLocalIds;
            Iterator localIt = ((Iterable) localPhotos).iterator();
            while (localIt.hasNext()) {
                Object next = localIt.next();
                LocalPhoto photo = (LocalPhoto) next;
                if (!hiddenLocalIds.contains(photo.localId)) {
                    visibleLocalPhotos.add(next);
                }
            }
            i1.s_2 savedIds = this.savedIds;
            // Local photos are first filtered against hiddenLocalIds. The filtered list and
            // savedIds then go into a5.n_2.f0, and every entry it returns gets a preview.
            ArrayList allLocalPhotos = a5.n_2.f0(visibleLocalPhotos, savedIds);
            Iterator allIt = allLocalPhotos.iterator();
            while (allIt.hasNext()) {
                LocalPhoto photo = (LocalPhoto) allIt.next();
                String key = "l-" + photo.localId;
                boolean loaderChanged = composer.h(viewModel) | composer.f(photo);
                Object loaderSlot = composer.L();
                if (loaderChanged || loaderSlot == emptySlot) {
                    loaderSlot = new n.b_2(viewModel, photo, null, 1);
                    composer.g0(loaderSlot);
                }
                m5.c_2 loadAction = (m5.c_2) loaderSlot;
                // Removing a local photo captures savedIds, hiddenLocalIds and the view model. The
                // callback is rebuilt when any of them or the photo changes.
                boolean removeChanged = composer.f(savedIds) | composer.f(photo) | composer.h(viewModel) | composer.f(hiddenLocalIds);
                Object removeSlot = composer.L();
                if (removeChanged || removeSlot == emptySlot) {
                    removeSlot = new n.f0_2(savedIds, photo, viewModel, hiddenLocalIds, 1);
                    composer.g0(removeSlot);
                }
                ScreenComponentsKt.BitmapPreview(key, loadAction, (m5.a_2) removeSlot, composer, 0);
            }
            composer.p(false);
            // This closes the photo column. The button column below repeats the same setup, but
            // its modifier starts from modifierCompanion rather than the scroll modifier.
            composer.p(true);
            u.j1_2 buttonsPolicy = u.i1_2.a(u.h_2.g(f), horizontalAlignment, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.T);
            t0.j1_2 buttonsLocals = composer.l();
            k1.q_2 buttonsModifier = k1.a_2.c(modifierCompanion, composer);
            k2.g_2.b.getClass();
            k2.e_2 buttonsFactory = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(buttonsFactory);
            } else {
                composer.j0();
            }
            t0.p_2.z(buttonsPolicy, k2.f_2.f, composer);
            t0.p_2.z(buttonsLocals, k2.f_2.e, composer);
            t0.p_2.z(buttonsKeyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(buttonsModifier, k2.f_2.d, composer);
            String takePhotoLabel = Localizer.localize("Zrób zdjęcie");
            boolean takePhotoChanged = composer.h(this.context) | composer.h(this.takePhotoLauncher);
            Object takePhotoSlot = composer.L();
            if (takePhotoChanged || takePhotoSlot == emptySlot) {
                takePhotoSlot = new n.f0_2(this.context, this.takePhotoLauncher, this.photoUriState, this.urlState, 2);
                composer.g0(takePhotoSlot);
            }
            ScreenComponentsKt.TextButton(takePhotoLabel, (m5.a_2) takePhotoSlot, null, false, composer, 0);
            String galleryLabel = Localizer.localize("Z galerii");
            boolean galleryChanged = composer.h(this.galleryLauncher);
            Object gallerySlot = composer.L();
            if (galleryChanged || gallerySlot == emptySlot) {
                gallerySlot = new ImagePickerAction(this.galleryLauncher, 1);
                composer.g0(gallerySlot);
            }
            ScreenComponentsKt.TextButton(galleryLabel, (m5.a_2) gallerySlot, null, false, composer, 0);
            composer.p(true);
            String photoUrl = (String) this.urlState.getValue();
            // The status line falls back to result.statusMessage() when urlState holds null. If
            // both are null, no text is drawn, but W and p(false) are still called under a
            // separate key.
            if (photoUrl == null) {
                photoUrl = result.statusMessage();
            }
            if (photoUrl == null) {
                composer.W(-1451731391);
                composer.p(false);
            } else {
                composer.W(-1451731390);
                w4_2.b(photoUrl, null, ColorPalette.colorMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).k, composer, 0, 0, 131066);
                composer.p(false);
            }
            String saveLabel = Localizer.localize("Zapisz");
            // The save callback captures eleven values, and a change in any of them rebuilds it.
            // The two booleans are OR-ed together, so the split does not change the result.
            boolean saveChanged = composer.f(this.titleState) | composer.h(viewModel) | composer.h(result) | composer.f(this.checkState) | composer.f(this.pickedState) | composer.f(this.noteState);
            boolean saveChangedAll = saveChanged | composer.f(this.dataSource) | composer.f(savedIds) | composer.f(hiddenServerIds) | composer.f(hiddenLocalIds);
            Object saveSlot = composer.L();
            if (saveChangedAll || saveSlot == emptySlot) {
                saveSlot = new ObservationSaveAction(viewModel, result, savedIds, hiddenServerIds, hiddenLocalIds, this.titleState, this.urlState, this.checkState, this.pickedState, this.noteState, this.dataSource);
                composer.g0(saveSlot);
            }
            ScreenComponentsKt.ActionButton(saveLabel, (m5.a_2) saveSlot, null, false, composer, 0, 12);
            String lastSave = result.lastServerSave;
            // The last-save caption appears only when lastServerSave is non-null. The single
            // p(false) after the branch closes whichever W ran.
            if (lastSave == null) {
                composer.W(-1451046880);
            } else {
                composer.W(-1451046879);
                ScreenComponentsKt.Caption(Localizer.localize("Ostatni zapis na serwerze: {0}", lastSave), null, 0L, composer, 0, 6);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        return z4.x_2.a;
    }
}
