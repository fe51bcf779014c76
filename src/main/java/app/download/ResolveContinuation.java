package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class ResolveContinuation extends f5.c_2 {

    public p6.e0_2 L$0;
    public Object result;
    public int label;
    public final RemoteApi repository;

    public ResolveContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit makes executeRequest resume from this frame and its saved L$0.
        this.label |= Integer.MIN_VALUE;
        return this.repository.executeRequest(null, this);
    }

}
