/*
 * Saved state for ProjectSync.syncPackage while it is suspended. It keeps the project, the
 * package, a file and other values needed later, plus label, which marks where to resume.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.ProjectSync;

import com.welbevel.teren.data.LocalProject;

import java.io.File;

public final class SyncPackageContinuation extends ContinuationImpl {

    public LocalProject L$0;
    public com.welbevel.teren.data.Package L$1;
    public Object L$2;
    public String L$3;
    public File L$4;
    public int I$0;
    public Object result;
    public int label;
    public final ProjectSync projectSync;

    public SyncPackageContinuation(ProjectSync projectSync, ContinuationImpl continuation) {
        super(continuation);
        this.projectSync = projectSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncPackage with a null project; with the sign bit set, the method reads its
        // state from this object.
        return this.projectSync.syncPackage(null, this);
    }

}
