/*
 * Keeps the state of ApiClient.getCoverage between suspension and resume: result receives the
 * resumed value and label the step reached.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welbevel.teren.data.ApiClient;

public final class GetCoverageContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ApiClient repository;

    public GetCoverageContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so getCoverage continues from this frame.
        this.label |= Integer.MIN_VALUE;
        // Every resume re-enters getCoverage with this frame; the first argument is passed as
        // null.
        return this.repository.getCoverage(null, this);
    }

}
