package app.download;

import com.welbevel.teren.data.RemoteApi;

public final class UploadContinuation extends f5.c_2 {

    public Object result;
    public int label;
    public final RemoteApi repository;

    public UploadContinuation(RemoteApi remoteApi, f5.c_2 continuation) {
        super(continuation);
        this.repository = remoteApi;
    }

    @Override
    public final Object o(Object result) throws SyncException {
        this.result = result;
        // Marks a resume; deletePhoto continues from this frame rather than beginning a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deletePhoto(null, null, null, this);
    }

}
