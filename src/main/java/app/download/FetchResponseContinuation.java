/*
 * Carries the suspended state of ApiClient.fetchResponse: the Response in L$0, the value delivered
 * on resume in result, and label, so each resume re-enters fetchResponse with this frame.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.Response;
import com.welbevel.teren.data.ApiClient;

public final class FetchResponseContinuation extends ContinuationImpl {

    public Response L$0;
    public Object result;
    /**
     * Also records the step fetchResponse had reached when it suspended.
     */
    public int label;
    public final ApiClient repository;

    public FetchResponseContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, fetchResponse resumes from this frame and its saved L$0.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchResponse(null, null, this);
    }

}
