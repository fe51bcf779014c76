package lambdas;

import app.field.MapViewModel;
import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.content.FileProvider;

import com.welbevel.teren.data.LocalPhoto;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Photo buttons of the observation form. Kind 1: removes a local photo (one taken in this edit is
 * deleted, a saved one is hidden until the observation is saved). Kind 2: "Zrób zdjęcie" asks the
 * camera for a picture in a file of the app.
 */
public final class PhotoAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PhotoAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            SnapshotStateList taken = (SnapshotStateList) this.first;
            LocalPhoto photo = (LocalPhoto) this.second;
            MapViewModel viewModel = (MapViewModel) this.third;
            if (taken.remove(photo)) {
                new File(viewModel.app.getStore().photoDir(viewModel.getSelectedPid()), photo.file).delete();
            } else {
                ((SnapshotStateList) this.fourth).add(photo.localId);
            }
        } else {
            Context context = (Context) this.first;
            File target = new File(context.getCacheDir(), "aparat/zdjecie.jpg");
            target.getParentFile().mkdirs();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".zdjecia", target);
            ((MutableState) this.third).setValue(uri);
            ((ManagedActivityResultLauncher) this.second).launch(uri);
        }
        return Unit.INSTANCE;
    }
}
