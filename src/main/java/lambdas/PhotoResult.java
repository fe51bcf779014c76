package lambdas;

import app.field.MapViewModel;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the camera (kind 4: true when the picture was taken into the capture Uri) or of the
 * gallery (kind 6: the picked image, null when none was picked): each image becomes a photo of the observation; a failure
 * shows its message under the photos.
 */
public final class PhotoResult implements Function1 {
    public final int kind;
    public final SnapshotStateList photos;
    public final MapViewModel viewModel;
    public final Context context;
    public final MutableState captureTarget;
    public final MutableState status;

    public PhotoResult(SnapshotStateList photos, MapViewModel viewModel, Context context, MutableState captureTarget, MutableState status,
            int kind) {
        this.kind = kind;
        this.photos = photos;
        this.viewModel = viewModel;
        this.context = context;
        this.captureTarget = captureTarget;
        this.status = status;
    }

    public PhotoResult(SnapshotStateList photos, MapViewModel viewModel, Context context, MutableState status, int kind) {
        this(photos, viewModel, context, null, status, kind);
    }

    @Override
    public final Object invoke(Object result) {
        try {
            if (this.kind == 4) {
                Uri uri = (Uri) this.captureTarget.getValue();
                if (Boolean.TRUE.equals(result) && uri != null) {
                    this.photos.add(this.viewModel.addPhoto(this.context, uri));
                }
            } else if (result != null) {
                this.photos.add(this.viewModel.addPhoto(this.context, (Uri) result));
            }
        } catch (IOException e) {
            this.status.setValue(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
