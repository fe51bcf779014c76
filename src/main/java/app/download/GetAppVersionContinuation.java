/*
 * Holds the suspended state of ApiClient.getAppVersion, including the Json instance and serializer
 * kept across suspension, and re-enters that method when resumed.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;
import com.welbevel.teren.data.ApiClient;

import kotlinx.serialization.KSerializer;

public final class GetAppVersionContinuation extends ContinuationImpl {

    public Json L$0;
    public KSerializer L$1;
    public Object result;
    public int label;
    public final ApiClient repository;

    public GetAppVersionContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells getAppVersion to continue from this object rather than start
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAppVersion(this);
    }

}
