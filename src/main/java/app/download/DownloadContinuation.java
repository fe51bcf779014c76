package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class DownloadContinuation extends f5.c_2 {

    public Object result;
    public int label;
    public final RemoteApi repository;

    public DownloadContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit in label makes pollJob resume from this saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pollJob(null, 0, 0, this);
    }

}
