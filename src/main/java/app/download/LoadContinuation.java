package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class LoadContinuation extends f5.c_2 {

    public p6.e0_2 L$0;
    public Object result;
    public int label;
    public final RemoteApi repository;

    public LoadContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // With the sign bit set, fetchResponse resumes from this frame and its saved L$0.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchResponse(null, null, this);
    }

}
