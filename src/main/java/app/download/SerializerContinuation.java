package app.download;

import com.welbevel.teren.data.RemoteApi;

import kotlinx.serialization.KSerializer;

public final class SerializerContinuation extends f5.c_2 {

    public m6.q_2 L$0;
    public KSerializer L$1;
    public Object result;
    public int label;
    public final RemoteApi repository;

    public SerializerContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // L$0 and L$1 outlive suspension. The sign bit in label tells getAppVersion to resume
        // rather than restart.
        return this.repository.getAppVersion(this);
    }

}
