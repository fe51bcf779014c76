/*
 * Holds the suspended state of MapViewModel.importPackage: label, result and savedText.
 * invokeSuspend stores the resumed value, sets label's sign bit and re-enters importPackage with
 * null arguments and this object.
 */
package app.field;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportPackageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String savedText;
    public final MapViewModel viewModel;

    public ImportPackageContinuation(MapViewModel mapViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.importPackage(null, null, this);
    }
}
