package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
public final class WithRetriesContinuation extends ContinuationImpl {

    public Function1 L$0;
    public Ref.ObjectRef L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final ImportUploader owner;

    public WithRetriesContinuation(ImportUploader importUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = importUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so withRetries picks up from the state saved
        // here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withRetries(null, this);
    }

}
