/*
 * Holds the suspended state of MapViewModel.downloadPhoto: label, result and a File. invokeSuspend
 * stores the resumed value, sets label's sign bit and re-enters downloadPhoto with null arguments
 * and this object.
 */
package app.field;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadPhotoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public File file;
    public final MapViewModel viewModel;

    public DownloadPhotoContinuation(MapViewModel mapViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.downloadPhoto(null, null, this);
    }
}
