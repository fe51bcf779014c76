package app.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A filter chip of the targets list: all targets (null), those to check ("todo") or the checked ("done"). */
public final class FilterSelect implements Function0 {
    public final MapViewModel viewModel;
    public final String filter;
    public final int kind;

    public FilterSelect(MapViewModel viewModel, String filter, int kind) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.targetFilter.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
