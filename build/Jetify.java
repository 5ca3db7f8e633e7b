// Build step: rewrites the support-library references of the named libraries to androidx (Jetifier, as
// Android's own build does with enableJetifier), so the app runs one family: androidx.
// usage: java -cp <jetifier-processor class path> Jetify.java <aar-files-dir> <classes-dir> <entry>...
// An entry ending in .jar is a jar file: its rewritten classes go into <classes-dir>, ahead of the original on the
// class path. Any other entry is a file-name prefix in <aar-files-dir>: those AARs are rewritten in place.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Each jar entry is transformed on every run and its classes are extracted over classesDir. Each
 * prefix entry transforms every matching AAR not yet stamped, moves the result over the AAR and
 * stamps it. done collects what was processed for the closing message.
 */
public class Jetify {
    public static void main(String[] args) throws IOException {
        File aarDir = new File(args[0]);
        File classesDir = new File(args[1]);
        // jetified sits beside the AAR dir and holds both transform outputs and .done stamps; if
        // args[0] has no parent, File(null, child) places it in the working directory.
        File workDir = new File(aarDir.getParentFile(), "jetified");
        workDir.mkdirs();
        // One processor built from the default config serves every entry.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        List<String> done = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            if (args[i].endsWith(".jar")) {
                File jar = new File(args[i]);
                File out = new File(workDir, jar.getName());
                transform(processor, jar, out);
                unzipClasses(out, classesDir);
                done.add(jar.getName());
                continue;
            }
            String prefix = args[i];
            File[] aars = aarDir.listFiles((dir, name) -> name.endsWith(".aar") && name.startsWith(prefix));
            // A prefix that matches no AAR stops the run, while a prefix that matches several AARs
            // processes all of them.
            if (aars == null || aars.length == 0) {
                throw new IllegalArgumentException("no AAR named " + prefix + "* in " + aarDir);
            }
            for (File aar : aars) {
                File stamp = new File(workDir, aar.getName() + ".done");
                // The stamp is created after the AAR is replaced, so a rerun skips that AAR until
                // the AAR file is newer than its stamp.
                if (stamp.exists() && stamp.lastModified() >= aar.lastModified()) {
                    continue;
                }
                File out = new File(workDir, aar.getName());
                transform(processor, aar, out);
                Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
                stamp.createNewFile();
                done.add(aar.getName());
            }
        }
        System.out.println("jetify: " + (done.isEmpty() ? "nothing new" : String.join(" ", done)));
    }

    private static void transform(Processor processor, File from, File to) {
        // Deleting the target first means the isFile check below passes only for output written by
        // this call.
        to.delete();
        processor.transform2(Collections.singleton(new FileMapping(from, to)), true, false);
        if (!to.isFile()) {
            throw new IllegalStateException("Jetifier wrote nothing for " + from);
        }
    }

    private static void unzipClasses(File jar, File classesDir) throws IOException {
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) {
                    continue;
                }
                Path target = classesDir.toPath().resolve(entry.getName()).normalize();
                // After normalize, an entry whose .. segments lead outside classesDir is skipped
                // instead of written.
                if (!target.startsWith(classesDir.toPath())) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    // REPLACE_EXISTING lets a later entry or a later run overwrite a class already
                    // extracted.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
