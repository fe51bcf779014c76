/*
 * Continuation frame for ApiClient.uploadPhoto. On resume it stores the result, flags the resume
 * through label, and calls uploadPhoto again with itself as the continuation.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;
import com.welbevel.teren.data.ApiClient;

public final class UploadPhotoContinuation extends ContinuationImpl {

    /**
     * The Json local of uploadPhoto, saved across suspension.
     */
    public Json L$0;
    public Object result;
    public int label;
    public final ApiClient repository;

    public UploadPhotoContinuation(ApiClient remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume; uploadPhoto continues with L$0 as saved.
        this.label |= Integer.MIN_VALUE;
        // The five null arguments only fill the signature; the resumed call reads this frame.
        return this.repository.uploadPhoto(null, null, null, null, null, this);
    }

}
