/*
 * Runs one of two unrelated coroutine bodies, chosen by a state that each constructor fixes. State
 * 1 saves a byte array as a named file in a per-project folder under the public Downloads
 * directory and returns a display path. On Android 10 and later it goes through MediaStore and
 * replaces earlier entries of the same name; on older versions it writes the file directly. State
 * 0 launches two child coroutines in the receiving scope.
 */
package app.relocation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.compose.ui.layout.LayoutCoordinates;

import app.compat.FileNames;

import app.coroutine.BringIntoViewTask;

import app.coroutine2.BringChildIntoViewTask;

import app.localization.Localizer;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.io.CloseableKt;

import com.welbevel.teren.data.LocalProject;

import kotlin.coroutines.Continuation;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import lambdas.LocalRectLambda;

// Two coroutine bodies share this class; "state" selects which one runs.
public final class DownloadSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds 0 or 1 and never changes after construction; every switch on it treats any value other
    * than 0 as the save body.
    */
   public final int state;
   public Object context;
   public final Object project;
   public final Object name;
   public final Serializable bytes;
   public final Object mimeType;

   public DownloadSaver(Context context, LocalProject project, String name, byte[] bytes, String mimeType, Continuation continuation) {
      super(2, continuation);
      this.state = 1;
      this.context = context;
      this.project = project;
      this.name = name;
      this.bytes = bytes;
      this.mimeType = mimeType;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Both branches build a fresh copy with create and run that copy, so each call runs a new
      // instance rather than this one.
      switch(this.state) {
         case 0:
            return ((DownloadSaver)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((DownloadSaver)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      switch (this.state) {
         case 0:
            // The scope passed in as obj becomes the copy's context, which invokeSuspend later
            // launches into.
            DownloadSaver downloadSaver = new DownloadSaver((BringIntoViewResponderNode)this.project, (LayoutCoordinates)this.name, (Function0)this.bytes, (LocalRectLambda)this.mimeType, continuation);
            downloadSaver.context = obj;
            return downloadSaver;
            default:
               return new DownloadSaver((Context)this.context, (LocalProject)this.project, (String)this.name, (byte[])this.bytes, (String)this.mimeType, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      try {
         switch (this.state) {
            case 0: {
               ResultKt.throwOnFailure(obj);
               CoroutineScope scope = (CoroutineScope) this.context;
               BringIntoViewResponderNode responderNode = (BringIntoViewResponderNode) this.project;
               // Both jobs are launched without waiting, so they run concurrently in the scope;
               // only the second launch's result is returned.
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringChildIntoViewTask(responderNode, (LayoutCoordinates) this.name, (Function0) this.bytes, null, 16));
               return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringIntoViewTask(responderNode, (LocalRectLambda) this.mimeType, null, 28));
            }
            default: {
               ResultKt.throwOnFailure(obj);
               Context ctx = (Context) this.context;
               String project = ((LocalProject) this.project).name;
               String name = (String) this.name;
               byte[] bytes = (byte[]) this.bytes;
               String mimeType = (String) this.mimeType;
               Intrinsics.checkNotNullParameter(ctx, "ctx");
               Intrinsics.checkNotNullParameter(project, "project");
               Intrinsics.checkNotNullParameter(name, "name");
               Intrinsics.checkNotNullParameter(bytes, "bytes");
               // The project name passes through safeName before it becomes a subfolder of a fixed
               // top-level folder.
               String folder = "AcmeApps/".concat(FileNames.safeName(project));
               // API level 29 brought MediaStore.Downloads and the relative_path and is_pending
               // columns, so older devices take the direct file path below.
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  ContentResolver cr = ctx.getContentResolver();
                  Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                  String relPath = Environment.DIRECTORY_DOWNLOADS + "/" + folder;
                  String[] projection = new String[]{"_id"};
                  String selection = "relative_path=? AND _display_name=?";
                  // The query compares relative_path with a trailing '/', while the insert below
                  // passes relPath without one; for folder F and name a.png the arguments are
                  // Download/F/ and a.png.
                  String[] args = new String[]{relPath + "/", name};
                  // Remove earlier entries with the same name in the target folder
                  Cursor c = cr.query(collection, projection, selection, args, null);
                  if(c != null) {
                     try {
                        while(c.moveToNext()) {
                           // Each row is deleted by appending its _id to the Downloads collection
                           // URI, so the new entry can take the same display name.
                           cr.delete(Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, String.valueOf(c.getLong(0))), null, null);
                        }
                     } catch(Throwable ex) {
                        try {
                           throw ex;
                        } finally {
                           CloseableKt.closeFinally(c, ex);
                        }
                     }
                     c.close();
                  }

                  ContentValues values = new ContentValues();
                  values.put("_display_name", name);
                  values.put("mime_type", mimeType);
                  values.put("relative_path", relPath);
                  // is_pending 1 keeps the entry hidden from other apps while the bytes are
                  // written; it is reset to 0 after the stream closes.
                  values.put("is_pending", Integer.valueOf(1));
                  Uri uri = cr.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                  if(uri == null) {
                     // A null insert result means the entry could not be created, and the
                     // localized message is raised as an IOException.
                     throw new IOException(Localizer.translate("Nie mogę zapisać w folderze Download."));
                  }
                  OutputStream os = cr.openOutputStream(uri);
                  if(os == null) {
                     throw new IOException(Localizer.translate("Nie mogę zapisać pliku."));
                  }
                  try {
                     // The whole array is written in one call; on failure the stream is closed the
                     // same way as the cursor above.
                     os.write(bytes);
                  } catch(Throwable ex) {
                     try {
                        throw ex;
                     } finally {
                        CloseableKt.closeFinally(os, ex);
                     }
                  }
                  os.close();

                  values.clear();
                  values.put("is_pending", Integer.valueOf(0));
                  cr.update(uri, values, null, null);
               } else {
                  File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
                  dir.mkdirs();
                  FilesKt.writeBytes(new File(dir, name), bytes);
               }

               // Both branches return the same display path, e.g. Download/F/a.png for folder F
               // and name a.png.
               return "Download/" + folder + "/" + name;
            }
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Constructor for state 0; context stays null until create sets it to the scope.
    */
   public DownloadSaver(BringIntoViewResponderNode responderNode, LayoutCoordinates node, Function0 resultProvider, LocalRectLambda rectLambda, Continuation continuation) {
      super(2, continuation);
      this.state = 0;
      this.project = responderNode;
      this.name = node;
      this.bytes = (Serializable) resultProvider;
      this.mimeType = rectLambda;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
