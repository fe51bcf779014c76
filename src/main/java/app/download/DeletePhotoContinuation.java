/*
 * Holds the suspended state of ApiClient.deletePhoto so the call can pick up again later; resuming
 * stores the result and re-enters deletePhoto with this object.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welbevel.teren.data.ApiClient;

public final class DeletePhotoContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ApiClient repository;

    public DeletePhotoContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resume deletePhoto reads its inputs from this
        // saved state.
        return this.repository.deletePhoto(null, null, null, this);
    }

}
