/*
 * Lays out the body of a card for recording the result of checking one target. The card holds a
 * header, status chips, find chips when the status is "found", depth and note fields, a scrollable
 * row of photo previews, buttons to take or pick a photo, a message line, a save button and a
 * last-save caption. The form's values live in the states and snapshot lists given to the
 * constructor. invoke only reads them and hands them to callbacks, and ObservationSaveAction
 * receives most of them. Every callback is cached in the composer's remembered slots and rebuilt
 * only when a value it is keyed on changes. On the running path, each group and layout node opened
 * is closed again before invoke returns.
 */
package app.field;

import android.content.Context;

import app.localization.Localizer;
import app.download.ServerPhotoLoader;
import com.welbevel.teren.data.LocalPhoto;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.PhotoRef;
import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCardContent implements Function3 {

    /**
     * Holds the depth text. It is read for the depth field and captured by that field's change
     * handler and by the save action.
     */
    public final MutableState depthState;
    public final MutableState noteState;
    public final TargetView targetView;
    public final MapViewModel viewModel;
    /**
     * Holds the chosen status as a String, and the value "found" adds the find chips. It also
     * feeds the status chips and goes to the save action.
     */
    public final MutableState statusState;
    public final MutableState findState;
    /**
     * Read-only State that invoke never reads itself. It is only compared for change and passed to
     * the save action.
     */
    public final State fixState;
    /**
     * Photos added in this card. They are previewed after the kept local photos and passed to the
     * local remove and save actions.
     */
    public final SnapshotStateList addedPhotos;
    /**
     * Server photo ids to hide. A PhotoRef whose id is in this list gets no preview.
     */
    public final SnapshotStateList removedServerIds;
    /**
     * Local photo ids to hide, matched against LocalPhoto.localId. Entries of addedPhotos are not
     * filtered by this list.
     */
    public final SnapshotStateList removedLocalIds;
    public final Package projectPackage;
    public final Context context;
    /**
     * Launcher for taking a photo. Only the take-photo button's callback captures it, and
     * pickLauncher is used the same way by the gallery button.
     */
    public final ManagedActivityResultLauncher captureLauncher;
    public final ManagedActivityResultLauncher pickLauncher;
    /**
     * Passed only to the take-photo callback, together with messageState.
     */
    public final MutableState captureUriState;
    /**
     * Text of the message line, where null means fall back to the target's local error. It is also
     * passed to the take-photo and save callbacks.
     */
    public final MutableState messageState;

    public ResultCardContent(MutableState depthState, MutableState noteState, TargetView targetView, MapViewModel viewModel, MutableState statusState, MutableState findState, State fixState, SnapshotStateList addedPhotos, SnapshotStateList removedServerIds, SnapshotStateList removedLocalIds, Package projectPackage, Context context, ManagedActivityResultLauncher captureLauncher, ManagedActivityResultLauncher pickLauncher, MutableState captureUriState, MutableState messageState) {
        this.depthState = depthState;
        this.noteState = noteState;
        // The target whose server photos, local photos, local error and last saver are shown. It
        // goes to the save action as result.
        this.targetView = targetView;
        this.viewModel = viewModel;
        this.statusState = statusState;
        this.findState = findState;
        this.fixState = fixState;
        this.addedPhotos = addedPhotos;
        this.removedServerIds = removedServerIds;
        this.removedLocalIds = removedLocalIds;
        this.projectPackage = projectPackage;
        this.context = context;
        this.captureLauncher = captureLauncher;
        this.pickLauncher = pickLauncher;
        this.captureUriState = captureUriState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int flags = ((Integer) obj3).intValue();
        // Shared top alignment for the photo row and the button row.
        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // For flags 16 the test is false and shouldExecute may let the whole card body be skipped.
        // Flags 17 gives 17, so the body runs.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            UiComponents.HeaderText(Localizer.translate("Wynik sprawdzenia"), null, composer, 0);
            // gap is the main spacing of both FlowRows and the item spacing of both rows, and
            // smallGap is the other FlowRow spacing argument.
            float gap = 8;
            float smallGap = 4;
            // The chip content is remembered under a fixed key, so the FlowRow receives the same
            // lambda across recompositions.
            FlowLayoutKt.FlowRow(null, Arrangement.INSTANCE.spacedBy(gap), Arrangement.INSTANCE.spacedBy(smallGap), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-2038418607, true, new StatusChips(this.statusState, this.projectPackage), composer), composer, 1573296, 57);
            // The extra caption and second chip row depend on statusState being compared with
            // "found". Each branch calls startReplaceGroup with its own key and then end(false), so the calls stay
            // paired whichever path runs.
            if (Intrinsics.areEqual((String) this.statusState.getValue(), "found")) {
                composer.startReplaceGroup(-1454167990);
                UiComponents.Caption(Localizer.translate("Co znaleziono"), null, 0L, composer, 0, 6);
                // This StatusChips is built from the package and findState instead of statusState.
                FlowLayoutKt.FlowRow(null, Arrangement.INSTANCE.spacedBy(gap), Arrangement.INSTANCE.spacedBy(smallGap), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(2016992492, true, new StatusChips(this.projectPackage, this.findState), composer), composer, 1573296, 57);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1453633674);
                composer.end(false);
            }
            String depthText = (String) this.depthState.getValue();
            // The same full-width fill modifier sizes both text fields.
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 9, 123);
            boolean depthChanged = composer.changed(this.depthState);
            Object nextSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The depth callback is rebuilt only when depthState changes or the slot holds the
            // Composer.Companion.getEmpty() sentinel. The same slot rule applies to every callback below, each keyed on
            // the values it captures.
            if (depthChanged || nextSlot == emptySlot) {
                nextSlot = new FieldInput(this.depthState, 9);
                composer.updateRememberedValue(nextSlot);
            }
            OutlinedTextFieldKt.OutlinedTextField(depthText, (Function1) nextSlot, fillMaxWidth, false, null, UiComponents.DepthLabel, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            String noteText = (String) this.noteState.getValue();
            boolean noteChanged = composer.changed(this.noteState);
            Object noteSlot = composer.rememberedValue();
            // The note handler uses FieldInput code 10 and the depth handler uses 9, and each is
            // keyed only on its own state.
            if (noteChanged || noteSlot == emptySlot) {
                noteSlot = new FieldInput(this.noteState, 10);
                composer.updateRememberedValue(noteSlot);
            }
            OutlinedTextFieldKt.OutlinedTextField(noteText, (Function1) noteSlot, fillMaxWidth, false, null, UiComponents.NoteLabel, null, null, null, null, false, 0, 2, null, null, composer, 1573248, 805306368, 7864248);
            UiComponents.HeaderText(Localizer.translate("Zdjęcia"), null, composer, 0);
            // rememberScrollState keeps the preview row's scroll position across recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(composer);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scrollModifier = ScrollKt.scroll(modifierCompanion, scrollState, false);
            RowMeasurePolicy photosPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(gap), topAlignment, composer, 6);
            // compoundKeyHash is a long, and Long.hashCode folds it into the int that the node
            // setter takes.
            int photosKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap photosLocals = composer.currentCompositionLocalMap();
            Modifier photosModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 photosFactory = ComposeUiNode.Companion.getConstructor();
            // This startReusableNode is matched by the end(true) after the local photo loop, and the previews in
            // between use photosPolicy and photosModifier. composer.inserting chooses between createNode(photosFactory) and
            // useNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(photosFactory);
            } else {
                composer.useNode();
            }
            // Updater.set writes a value into the node when the node is new or the value differs
            // from the stored one, so a reused node is only touched for changes.
            Updater.set(composer, photosPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, photosLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, photosKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, photosModifier, ComposeUiNode.Companion.getSetModifier());
            // Opens the group for server previews, and the end(false) after the loop closes it.
            composer.startReplaceGroup(-1623512861);
            TargetView result = this.targetView;
            // Each entry pairs a name with a PhotoRef. Filtering fills this new list before any
            // preview is composed.
            ArrayList visibleServerPhotos = new ArrayList();
            SnapshotStateList removedServerIds = this.removedServerIds;
            // Server photos the user has not removed
            Iterator it = result.serverPhotos.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Pair pair = (Pair) next;
                if (!removedServerIds.contains(((PhotoRef) pair.getSecond()).id)) {
                    visibleServerPhotos.add(next);
                }
            }
            MapViewModel viewModel = this.viewModel;
            Iterator serverIt = visibleServerPhotos.iterator();
            while (serverIt.hasNext()) {
                Pair pair = (Pair) serverIt.next();
                String name = (String) pair.getFirst();
                PhotoRef item = (PhotoRef) pair.getSecond();
                // Prefixes the key so that server id 15 ("s-15") cannot clash with local id 15
                // ("l-15").
                String key = "s-" + item.id;
                // Combines with | rather than || so every changed call runs. Each call reads its
                // own slot, and skipping one would shift the slots read later in this pass.
                boolean loaderChanged = composer.changedInstance(viewModel) | composer.changed(name) | composer.changed(item);
                Object loaderSlot = composer.rememberedValue();
                if (loaderChanged || loaderSlot == emptySlot) {
                    // The loader captures the view model, the name and the PhotoRef, and a change
                    // to any of them replaces it.
                    loaderSlot = new ServerPhotoLoader(viewModel, name, item, null, 1);
                    composer.updateRememberedValue(loaderSlot);
                }
                Function1 loadAction = (Function1) loaderSlot;
                boolean removeChanged = composer.changed(removedServerIds) | composer.changed(item);
                Object removeSlot = composer.rememberedValue();
                if (removeChanged || removeSlot == emptySlot) {
                    // The remove callback captures removedServerIds and this PhotoRef, and is
                    // rebuilt when either changes.
                    removeSlot = new lambdas.ItemAction(21, removedServerIds, item);
                    composer.updateRememberedValue(removeSlot);
                }
                UiComponents.BitmapPreview(key, loadAction, (Function0) removeSlot, composer, 0);
            }
            composer.end(false);
            // Opens the group for local previews, which the first end(false) after the loop
            // closes.
            composer.startReplaceGroup(-1623505314);
            Object localPhotos = result.localPhotos;
            ArrayList visibleLocalPhotos = new ArrayList();
            SnapshotStateList removedLocalIds = this.removedLocalIds;
            Iterator localIt = ((Iterable) localPhotos).iterator();
            while (localIt.hasNext()) {
                Object next = localIt.next();
                LocalPhoto photo = (LocalPhoto) next;
                if (!removedLocalIds.contains(photo.localId)) {
                    visibleLocalPhotos.add(next);
                }
            }
            SnapshotStateList addedPhotos = this.addedPhotos;
            // Local photos are first filtered against removedLocalIds. The filtered list and
            // addedPhotos then go into CollectionsKt.plus, and every entry it returns gets a preview.
            List allLocalPhotos = CollectionsKt.plus(visibleLocalPhotos, addedPhotos);
            Iterator allIt = allLocalPhotos.iterator();
            while (allIt.hasNext()) {
                LocalPhoto photo = (LocalPhoto) allIt.next();
                // For localId 3 the key is "l-3". Kept and added photos share the "l-" prefix.
                String key = "l-" + photo.localId;
                boolean loaderChanged = composer.changedInstance(viewModel) | composer.changed(photo);
                Object loaderSlot = composer.rememberedValue();
                if (loaderChanged || loaderSlot == emptySlot) {
                    // The loader is rebuilt when the view model instance or the photo changes.
                    loaderSlot = new lambdas.PhotoLoader(viewModel, photo, null, 1);
                    composer.updateRememberedValue(loaderSlot);
                }
                Function1 loadAction = (Function1) loaderSlot;
                // Removing a local photo captures addedPhotos, removedLocalIds and the view model. The
                // callback is rebuilt when any of them or the photo changes.
                boolean removeChanged = composer.changed(addedPhotos) | composer.changed(photo) | composer.changedInstance(viewModel) | composer.changed(removedLocalIds);
                Object removeSlot = composer.rememberedValue();
                if (removeChanged || removeSlot == emptySlot) {
                    removeSlot = new lambdas.PhotoAction(addedPhotos, photo, viewModel, removedLocalIds, 1);
                    composer.updateRememberedValue(removeSlot);
                }
                UiComponents.BitmapPreview(key, loadAction, (Function0) removeSlot, composer, 0);
            }
            composer.end(false);
            // Closes the reusable photo-row node opened before the server loop. The local group
            // has to be closed first.
            composer.end(true);
            // The button row is laid out like the photo row but has no scroll modifier.
            RowMeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(gap), topAlignment, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 buttonsFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonsFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, buttonsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, buttonsKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, buttonsModifier, ComposeUiNode.Companion.getSetModifier());
            String takePhotoLabel = Localizer.translate("Zrób zdjęcie");
            // The take-photo callback also captures captureUriState and messageState, but only the
            // context and captureLauncher are compared. It is therefore rebuilt only when one of
            // those two changes.
            boolean takePhotoChanged = composer.changedInstance(this.context) | composer.changedInstance(this.captureLauncher);
            Object takePhotoSlot = composer.rememberedValue();
            if (takePhotoChanged || takePhotoSlot == emptySlot) {
                takePhotoSlot = new lambdas.PhotoAction(this.context, this.captureLauncher, this.captureUriState, this.messageState, 2);
                composer.updateRememberedValue(takePhotoSlot);
            }
            UiComponents.SecondaryButton(takePhotoLabel, (Function0) takePhotoSlot, null, false, composer, 0);
            String galleryLabel = Localizer.translate("Z galerii");
            boolean galleryChanged = composer.changedInstance(this.pickLauncher);
            Object gallerySlot = composer.rememberedValue();
            if (galleryChanged || gallerySlot == emptySlot) {
                // The gallery callback is keyed only on pickLauncher.
                gallerySlot = new ImagePickerAction(this.pickLauncher, 1);
                composer.updateRememberedValue(gallerySlot);
            }
            UiComponents.SecondaryButton(galleryLabel, (Function0) gallerySlot, null, false, composer, 0);
            // Closes the button-row node opened by the second startReusableNode.
            composer.end(true);
            String message = (String) this.messageState.getValue();
            // The status line falls back to result.localError() when messageState holds null. If
            // both are null, no text is drawn, but startReplaceGroup and end(false) are still called under a
            // separate key.
            if (message == null) {
                message = result.localError();
            }
            // Two distinct keys keep the empty and the text forms of the message line in separate
            // groups.
            if (message == null) {
                composer.startReplaceGroup(-1451731391);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1451731390);
                // Draws the message in ColorPalette.mutedText with the bodyMedium style. The mask
                // 131066 marks the colour argument as supplied.
                TextKt.Text(message, null, ColorPalette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).bodyMedium, composer, 0, 0, 131066);
                composer.end(false);
            }
            String saveLabel = Localizer.translate("Zapisz");
            // Ten values are compared across these two statements and combined with | so that each
            // changed call keeps its slot. messageState is captured by the save action but not
            // compared.
            boolean saveChanged = composer.changed(this.depthState) | composer.changedInstance(viewModel) | composer.changedInstance(result) | composer.changed(this.statusState) | composer.changed(this.findState) | composer.changed(this.noteState);
            boolean saveChangedAll = saveChanged | composer.changed(this.fixState) | composer.changed(addedPhotos) | composer.changed(removedServerIds) | composer.changed(removedLocalIds);
            Object saveSlot = composer.rememberedValue();
            if (saveChangedAll || saveSlot == emptySlot) {
                saveSlot = new ObservationSaveAction(viewModel, result, addedPhotos, removedServerIds, removedLocalIds, this.depthState, this.messageState, this.statusState, this.findState, this.noteState, this.fixState);
                composer.updateRememberedValue(saveSlot);
            }
            UiComponents.ActionButton(saveLabel, (Function0) saveSlot, null, false, composer, 0, 12);
            String lastSave = result.by;
            // The last-save caption appears only when result.by is non-null. The single
            // end(false) after the branch closes whichever startReplaceGroup ran.
            if (lastSave == null) {
                composer.startReplaceGroup(-1451046880);
            } else {
                composer.startReplaceGroup(-1451046879);
                // lastSave fills the {0} placeholder, so the caption shows whatever result.by
                // holds.
                UiComponents.Caption(Localizer.translate("Ostatni zapis na serwerze: {0}", lastSave), null, 0L, composer, 0, 6);
            }
            composer.end(false);
        } else {
            // Reached when shouldExecute allows skipping. The card content composed earlier stays
            // in place and nothing is recomposed this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
