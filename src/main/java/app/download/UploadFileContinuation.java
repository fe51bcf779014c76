/*
 * Saved state for ImportUploader.uploadFile across suspension: strings, a Function1 callback, the
 * file, a byte array, two shared references and numeric counters, restored when the upload
 * resumes.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import java.io.File;

public final class UploadFileContinuation extends ContinuationImpl {

    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Function1 L$4;
    public File L$5;
    public String L$6;
    public Ref.ObjectRef L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Holds a byte array across suspension, so the buffer stays reachable while the coroutine
     * waits.
     */
    public byte[] L$10;
    public Ref.ObjectRef L$11;
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final ImportUploader owner;

    public UploadFileContinuation(ImportUploader importUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = importUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All six arguments are null placeholders; on resume uploadFile takes them from the fields
        // above.
        return this.owner.uploadFile(null, null, null, null, null, null, this);
    }

}
