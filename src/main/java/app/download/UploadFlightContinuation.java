/*
 * Continuation frame for ApiClient.uploadFlight. It keeps the result, the boolean local and the
 * resume point, and invokeSuspend re-enters uploadFlight with this frame when the call resumes.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welbevel.teren.data.ApiClient;

public final class UploadFlightContinuation extends ContinuationImpl {

    /**
     * The boolean local of uploadFlight, preserved while suspended. The sign bit below marks a
     * resume.
     */
    public boolean Z$0;
    public Object result;
    public int label;
    /**
     * The ApiClient that invokeSuspend calls back into.
     */
    public final ApiClient repository;

    public UploadFlightContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The placeholder nulls, 0 and false are not what the resumed call works from; this frame
        // carries its state.
        return this.repository.uploadFlight(null, null, null, 0, false, null, null, null, this);
    }

}
