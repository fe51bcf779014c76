/*
 * Suspended state of ApiClient.getProject: result takes the value delivered on resume and label
 * records how far the call had got.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welbevel.teren.data.ApiClient;

public final class GetProjectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ApiClient repository;

    public GetProjectContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, getProject resumes here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Each resume calls getProject again with this frame and a null first argument.
        return this.repository.getProject(null, this);
    }

}
