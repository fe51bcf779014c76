/*
 * Stores projects, observations and settings as JSON files under a root directory, with each
 * project in its own folder named by a validated pid below "projekty". projectDir is the shared
 * entry point: photoDir, mapFile, listObservations, loadProject and both save methods build their
 * paths from it, so each of them checks the pid and creates the directories first. Reads go
 * through readFile, which turns a missing, unreadable or malformed file into null so that list
 * methods skip it. Writes go through writeTextAtomically, which writes a ".tmp" sibling and then
 * renames it over the target.
 */
package com.welbevel.teren.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import app.download.JsonConfig;
import app.download.KeyComparator;
import store.ProjectStoreCompanion;

public final class ProjectStore {
   public final File root;
   public static final ProjectStoreCompanion Companion = new ProjectStoreCompanion();

   public ProjectStore(File root) {
      this.root = root;
   }

   public final File projectDir(String pid) {
      // The pid may only hold 6 to 20 lowercase ASCII letters or digits. That rules out separators
      // and dots, so the result stays a direct child of "projekty". For example "abc123" passes,
      // while "ab1" (too short) and "Abc123" (uppercase) throw.
      Pattern pattern = Pattern.compile("[a-z0-9]{6,20}");
      if (!pattern.matcher(pid).matches()) {
         throw new IllegalArgumentException("zły identyfikator projektu");
      } else {
         File dir = new File(this.root, "projekty");
         // mkdirs is called on both levels, so merely asking for a path creates the folders; it
         // returns false rather than throwing if they cannot be made.
         dir.mkdirs();
         dir = new File(dir, pid);
         dir.mkdirs();
         return dir;
      }
   }

   public final File photoDir(String pid) {
      File dir = new File(this.projectDir(pid), "zdjecia");
      dir.mkdirs();
      return dir;
   }

   public final File mapFile(String pid, String key) {
      File dir = new File(this.projectDir(pid), "mapy");
      dir.mkdirs();
      return new File(dir, key + ".png");
   }

   public final List<LocalObs> listObservations(String pid) {
      File dir = new File(this.projectDir(pid), "zapisy");
      dir.mkdirs();
      // listFiles returns null when the path is not a readable directory, and that case is treated
      // as an empty folder.
      File[] files = dir.listFiles();
      if (files == null) {
         files = new File[0];
      }

      List<File> jsonFiles = new ArrayList<>();
      for (File file : files) {
         String name = file.getName();
         // Leftover "x.json.tmp" files from an interrupted write end in ".tmp", so this filter
         // skips them.
         if (name.endsWith(".json")) {
            jsonFiles.add(file);
         }
      }

      List<LocalObs> observations = new ArrayList<>();
      for (File file : jsonFiles) {
         LocalObs obs = (LocalObs)readFile(file, LocalObs.Companion.serializer());
         if (obs != null) {
            observations.add(obs);
         }
      }

      // The result is a new sorted list ordered by KeyComparator(0); files whose JSON failed to
      // parse are already left out.
      return CollectionsKt.sortedWith(observations, new KeyComparator(0));
   }

   public final int countPending(String pid) {
      List<LocalObs> observations = this.listObservations(pid);
      if (observations.isEmpty()) {
         return 0;
      }

      int count = 0;
      Iterator<LocalObs> iterator = observations.iterator();
      while (iterator.hasNext()) {
         LocalObs obs = iterator.next();
         // The counter is only incremented for observations whose state equals "pending". If the
         // count wraps past Integer.MAX_VALUE it turns negative, which throws.
         if (Intrinsics.areEqual(obs.state, "pending") && ++count < 0) {
            throw new ArithmeticException("Count overflow has happened.");
         }
      }

      return count;
   }

   public final LocalProject loadProject(String pid) {
      // Returns null when projekt.json is missing or does not decode as a LocalProject.
      return (LocalProject)readFile(new File(this.projectDir(pid), "projekt.json"), LocalProject.Companion.serializer());
   }

   public final List<LocalProject> listProjects() {
      File dir = new File(this.root, "projekty");
      dir.mkdirs();
      File[] files = dir.listFiles();
      if (files == null) {
         files = new File[0];
      }

      List<LocalProject> projects = new ArrayList<>();
      for (File file : files) {
         // Every entry of "projekty" is probed for a projekt.json, with no pid check. Plain files
         // and folders without a readable projekt.json yield null and are skipped.
         LocalProject project = (LocalProject)readFile(new File(file, "projekt.json"), LocalProject.Companion.serializer());
         if (project != null) {
            projects.add(project);
         }
      }

      return CollectionsKt.sortedWith(projects, new KeyComparator(1));
   }

   public final void saveProject(LocalProject project) {
      File f = new File(this.projectDir(project.pid), "projekt.json");
      writeTextAtomically(f, JsonConfig.defaultJson.encodeToString(LocalProject.Companion.serializer(), project));
   }

   public final void saveObservation(String pid, LocalObs obs) {
      File dir = new File(this.projectDir(pid), "zapisy");
      dir.mkdirs();
      // The file name comes from localId, so saving a second observation with the same localId
      // replaces the first.
      File f = new File(dir, obs.localId + ".json");
      writeTextAtomically(f, JsonConfig.defaultJson.encodeToString(LocalObs.Companion.serializer(), obs));
   }

   public final Settings loadSettings() {
      Settings settings = (Settings)readFile(new File(this.root, "ustawienia.json"), Settings.Companion.serializer());
      // A missing or undecodable settings file falls back to these built-in defaults instead of
      // failing.
      return settings != null ? settings : new Settings("", "phone", null, null, true, "mapa", 0.8F);
   }

   public static Object readFile(File file, KSerializer ser) {
      try {
         if (!file.exists()) {
            return null;
         }

         // Decodes the whole file as UTF-8 text; any exception from reading or parsing lands in
         // the catch below.
         return JsonConfig.defaultJson.decodeFromString(ser, FilesKt.readText(file, Charsets.UTF_8));
      } catch (Exception e) {
         // unreadable or malformed files are treated as missing
         return null;
      }
   }

   // Writes to a sibling ".tmp" file first and then moves it over the target.
   public static void writeTextAtomically(File file, String text) {
      try {
         File parent = file.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }

         File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
         FileOutputStream stream = new FileOutputStream(tmp);
         try {
            FilesKt.writeTextImpl(stream, text, Charsets.UTF_8);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               // closeFinally closes the stream and, if closing also fails, attaches that failure
               // as suppressed to the original one, which is then rethrown.
               CloseableKt.closeFinally(stream, e);
            }
         }
         // The stream must be closed before the rename, so the full text is flushed and the file
         // handle is released.
         stream.close();

         // File.renameTo can fail when the target already exists on some platforms. In that case
         // the old file is deleted and the rename tried once more; if that fails too, the new text
         // stays in the ".tmp" file and the caller gets an IOException.
         if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
               throw new IOException("Cannot move " + tmp + " to " + file);
            }
         }
      } catch (Throwable error) {
         // Checked IOExceptions leave this method unchecked through rethrow, so callers see the
         // original exception type even though none is declared.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
