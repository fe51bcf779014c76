package lambdas;

import app.field.UploadState;
import kotlin.jvm.functions.Function0;

/** The progress bar of an upload row reads the row's progress. */
public final class ProgressValue implements Function0 {
    public final int kind;
    public final UploadState item;

    public ProgressValue(int kind, UploadState item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return this.item.progress;
    }
}
