/*
 * Keeps module jar files under the app's pngex directory in step with the records handled through
 * oo00o. OooO0O0 takes the first record with status copy that passes o00OO0O0.OooO0o0 and hands it
 * to OooO0oO. OooO0oO copies that record's file, minus its first 32 bytes, to the jar path from
 * OooOO0O and saves a used record. OooO0o then runs DexFile.loadDex on that jar, and a stores a
 * useod record for the .o output. Removal goes through c, which deletes a file and its record;
 * OooOOO does this on an executor for records whose d() differs from the wanted version.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.text.TextUtils;

import dalvik.system.DexFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.List;

public class o00O0OO {
    /**
     * Cleanup is scheduled only when the file is absent but its parent directory exists, so
     * nothing happens if the pngex folder itself is missing.
     */
    static void OooO(final Context context, File file, o00 moduleInfo) {
        File parentFile = file.getParentFile();
        if (!file.exists() && parentFile != null && parentFile.exists()) {
            OooOOO(context, moduleInfo.a(), moduleInfo.b());
        }
    }

    static String OooO00o(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "pngex";
    }

    /**
     * Records are walked in the order o00OO0O0.OooO0Oo leaves them. A record that fails
     * o00OO0O0.OooO0o0 is removed with c. If a copy throws, the error is logged and the next
     * record is tried. The method returns null when the list is null or empty, or when no copy
     * succeeds.
     */
    static String OooO0O0(Context context, oo00o db, o00 moduleInfo) {
        String str = null;
        List records = db.b(o00OO000.b(moduleInfo.a(), "copy"), o00OO000.class);
        if (records == null || records.size() == 0) {
            return str;
        }
        o00OO0O0.OooO0Oo(records);
        for (int i = 0; i < records.size(); i++) {
            o00OO000 record = (o00OO000) records.get(i);
            if (o00OO0O0.OooO0o0(context, db, record.a(), moduleInfo)) {
                try {
                    OooO0oO(context, db, moduleInfo, OooO0OO(context, record.a()), record.e());
                    return record.e();
                } catch (Throwable th) {
                    o00OO0O0.OooO0OO(th, "FileManager", "loadAvailableD");
                }
            } else {
                c(context, db, record.a());
            }
        }
        return str;
    }

    /**
     * The name is o000O.b applied to moduleName, then moduleVersion, then o000OO0O.q(context),
     * concatenated in that order, with .jar appended.
     */
    static String OooO0Oo(Context context, String moduleName, String moduleVersion) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(moduleName);
        stringBuilder.append(moduleVersion);
        stringBuilder.append(o000OO0O.q(context));
        return o000O.b(stringBuilder.toString()) + ".jar";
    }

    /**
     * This gives the name loadDex writes its optimized output to, next to the jar: abc.jar becomes
     * abc.jar.o.
     */
    static String OooO0o0(String str) {
        return str + ".o";
    }

    /**
     * An empty path returns at once. If the jar is missing, cleanup of other versions is scheduled
     * and nothing is loaded. Any Throwable is logged here rather than rethrown.
     */
    static void OooO0o(Context context, o00 moduleInfo) {
        try {
            String dexPath = OooOO0O(context, moduleInfo.a(), moduleInfo.b());
            if (TextUtils.isEmpty(dexPath)) {
                return;
            }
            File file = new File(dexPath);
            File parentFile = file.getParentFile();
            if (!file.exists()) {
                if (parentFile != null && parentFile.exists()) {
                    OooOOO(context, moduleInfo.a(), moduleInfo.b());
                }
                return;
            }
            // Optimize the jar once and record the optimized output
            String optimizedPath = OooO0OO(context, OooO0o0(file.getName()));
            // Flag 0 is passed to loadDex. The DexFile is closed straight away, and only after
            // that does a record the .o file it produced.
            DexFile dexFile = DexFile.loadDex(dexPath, optimizedPath, 0);
            if (dexFile != null) {
                dexFile.close();
                a(context, file, optimizedPath, moduleInfo);
            }
        } catch (Throwable th) {
            o00OO0O0.OooO0OO(th, "BaseLoader", "getInstanceByThread()");
        }
    }

    /**
     * The db.a call runs even when the file was already gone, so a stale record is still dropped.
     */
    private static void c(Context context, oo00o db, String fileName) {
        String dexFilePath = OooO0OO(context, fileName);
        File file = new File(dexFilePath);
        if (file.exists()) {
            file.delete();
        }
        db.a(o00OO000.b(fileName), o00OO000.class);
    }

    /**
     * Both the jar and its optimized companion are cleared, for example abc.jar and abc.jar.o.
     */
    static void OooO0oo(Context context, oo00o db, String fileName) {
        c(context, db, fileName);
        c(context, db, OooO0o0(fileName));
    }

    public static class OooO0O0 {
        public static void a(oo00o db, o00OO000 record, String where) {
            db.a(record, where);
        }

        /**
         * This returns the first matching record, or null when the list is null or empty.
         */
        public static o00OO000 a(oo00o db, String fileName) {
            List records = db.b(o00OO000.b(fileName), o00OO000.class);
            return (records == null || records.size() <= 0) ? null : (o00OO000) records.get(0);
        }

        public static List<o00OO000> a(oo00o db, String name, String status) {
            return db.b(o00OO000.b(name, status), o00OO000.class);
        }
    }

    /**
     * For each used record whose c() equals str, that record's jar and .o are cleared. Then the
     * first record matching o00OO000.a(str, e()) is re-saved with status errorstatus under its own
     * name key, and its file is deleted.
     */
    static void OooOO0(oo00o db, Context context, String str) {
        List<o00OO000> usedRecords = OooO0O0.a(db, str, "used");
        if (usedRecords != null && usedRecords.size() > 0) {
            for (o00OO000 record : usedRecords) {
                if (record != null && record.c().equals(str)) {
                    OooO0oo(context, db, record.a());
                    List records = db.b(o00OO000.a(str, record.e()), o00OO000.class);
                    if (records != null && records.size() > 0) {
                        o00OO000 errorRecord = (o00OO000) records.get(0);
                        errorRecord.c("errorstatus");
                        OooO0O0.a(db, errorRecord, o00OO000.b(errorRecord.a()));
                        File file = new File(OooO0OO(context, errorRecord.a()));
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * This opens its own oo00o. After ordering, the first copy record is kept and every later one
     * goes through c; with three records, indexes 1 and 2 are removed.
     */
    static void OooOOO0(Context context, String str) {
        int i = 1;
        oo00o db = new oo00o(context, oo0oOO0.a());
        List<o00OO000> copyRecords = OooO0O0.a(db, str, "copy");
        o00OO0O0.OooO0Oo(copyRecords);
        // Every copy record after the first one is removed
        if (copyRecords != null && copyRecords.size() > 1) {
            int size = copyRecords.size();
            while (i < size) {
                c(context, db, copyRecords.get(i).a());
                i++;
            }
        }
    }

    /**
     * A useod record is written only when the jar's own record exists with a non-empty e() and the
     * .o file is present. The record carries that e() value forward and hashes the .o path with
     * o000O.a.
     */
    private static void a(Context context, File file, String optimizedPath, o00 moduleInfo) {
        String extra;
        oo00o db = new oo00o(context, oo0oOO0.a());
        o00OO000 record = OooO0O0.a(db, file.getName());
        if (record != null) {
            extra = record.e();
        } else {
            extra = null;
        }
        File optimizedFile = new File(optimizedPath);
        if (!TextUtils.isEmpty(extra) && optimizedFile.exists()) {
            String fileHash = o000O.a(optimizedPath);
            String name = optimizedFile.getName();
            String moduleName = moduleInfo.a();
            String moduleVersion = moduleInfo.b();
            OooO0O0.a(db, new o00OO000.OooO00o(name, fileHash, moduleName, moduleVersion, extra).a("useod").a(), o00OO000.b(name));
        }
    }

    /**
     * Any earlier jar and .o for this module are deleted first. A RandomAccessFile opened in rw
     * mode does not truncate, so without this step an older, longer file would keep stale bytes
     * past the new end.
     */
    static void OooO0oO(Context context, oo00o db, o00 moduleInfo, String sourcePath, String extra) throws Throwable {
        FileInputStream fileInputStream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            String moduleName = moduleInfo.a();
            String jarName = OooO0Oo(context, moduleName, moduleInfo.b());
            OooO0oo(context, db, jarName);
            File file = new File(sourcePath);
            fileInputStream = new FileInputStream(file);
            // The first 32 bytes of the source are skipped
            fileInputStream.read(new byte[32]);
            file = new File(OooOO0O(context, moduleName, moduleInfo.b()));
            randomAccessFile = new RandomAccessFile(file, "rw");
            byte[] bArr = new byte[1024];
            int i = 0;
            // Each chunk is written at offset i, the running byte total. A short chunk is copied
            // into an exact-sized array so leftover buffer bytes are not written. For example,
            // 2500 bytes after the header give writes of 1024, 1024 and 452 bytes at offsets 0,
            // 1024 and 2048.
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                if (read == 1024) {
                    randomAccessFile.seek((long) i);
                    randomAccessFile.write(bArr);
                } else {
                    byte[] bArr2 = new byte[read];
                    System.arraycopy(bArr, 0, bArr2, 0, read);
                    randomAccessFile.seek((long) i);
                    randomAccessFile.write(bArr2);
                }
                i += read;
            }
            // The hash is taken after the loop, so it covers the whole written jar. The used
            // record is then saved under its own name key.
            String fileHash = o000O.a(file.getAbsolutePath());
            o00OO000 record = new o00OO000.OooO00o(jarName, fileHash, moduleName, moduleInfo.b(), extra).a("used").a();
            OooO0O0.a(db, record, o00OO000.b(record.a()));
        } finally {
            // Each close is wrapped on its own, so a failure closing one stream still lets the
            // other close and cannot replace an exception from the copy.
            try {
                o00OO0O0.OooO0O0(fileInputStream);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                o00OO0O0.OooO0O0(randomAccessFile);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    static String OooO0OO(Context context, String fileName) {
        return OooO00o(context) + File.separator + fileName;
    }

    static String OooOO0O(Context context, String moduleName, String moduleVersion) {
        return OooO0OO(context, OooO0Oo(context, moduleName, moduleVersion));
    }

    /**
     * The work runs on the executor from o00O000o.c(), so the caller returns at once. Version
     * strings are compared ignoring case, and anything thrown inside is logged under
     * clearUnSuitableV.
     */
    static void OooOOO(final Context context, final String moduleName, final String moduleVersion) {
        o00O000o.c().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    oo00o db = new oo00o(context, oo0oOO0.a());
                    List records = db.b(o00OO000.a(moduleName), o00OO000.class);
                    if (records != null && records.size() > 0) {
                        for (o00OO000 record : (List<o00OO000>) records) {
                            String version = record.d();
                            if (!moduleVersion.equalsIgnoreCase(version)) {
                                String fileName = record.a();
                                o00O0OO.c(context, db, fileName);
                            }
                        }
                    }
                } catch (Throwable th) {
                    o00OO0O0.OooO0OO(th, "FileManager", "clearUnSuitableV");
                }
            }
        });
    }
}
