/*
 * State of a suspended ApiClient.pollJob call: result gets the value delivered on resume, label
 * the step reached, and repository the client to re-enter.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welbevel.teren.data.ApiClient;

public final class PollJobContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ApiClient repository;

    public PollJobContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label makes pollJob resume from this saved frame.
        this.label |= Integer.MIN_VALUE;
        // The other arguments are passed as null and zero on every resume.
        return this.repository.pollJob(null, 0, 0, this);
    }

}
