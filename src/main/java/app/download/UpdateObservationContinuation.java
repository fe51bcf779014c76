/*
 * Continuation frame for ApiClient.updateObservation. When a suspended call resumes, invokeSuspend
 * stores the result and flags the resume, then calls updateObservation again with this frame,
 * which holds the saved Json and the resume point.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;
import com.welbevel.teren.data.ApiClient;

public final class UpdateObservationContinuation extends ContinuationImpl {

    /**
     * Kept across suspension of updateObservation, together with label, which records the resume
     * point.
     */
    public Json L$0;
    public Object result;
    public int label;
    /**
     * The ApiClient whose updateObservation this frame resumes.
     */
    public final ApiClient repository;

    public UpdateObservationContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments only fill the signature; on resume the method's state comes
        // from this frame.
        return this.repository.updateObservation(null, null, null, 0, this);
    }

}
