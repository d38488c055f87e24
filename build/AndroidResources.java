/*
 * Android resource step for a Gradle-less Maven build, run by Maven as a single-file Java
 * program (`java build/AndroidResources.java key=value ...`, Java 11+). It
 *
 *  1. opens every AAR that Maven resolved, copies its res/ unchanged to target/android/aar/NAME/res
 *     (the chosen library versions link with Debian's aapt v1 as they come), and unpacks its
 *     classes.jar (+ libs/*.jar) into target/classes (test-only AARs into target/test-classes),
 *     which is how the AAR classes reach javac and surefire;
 *  2. runs aapt once over src/main/res + all AAR res: R.java for the app package, R.txt, and the
 *     binary resource APK (resources.ap_) that Robolectric loads in its default BINARY mode;
 *  3. writes one R.java per AAR package with that library's own symbols (from the AAR's R.txt)
 *     and the app's final ids, so library code such as androidx.appcompat.R resolves.
 *
 * Keys: aapt, platform (-I: an android.jar/apk or a directory holding resources.arsc),
 * manifest, res, mainAars, testAars (path lists), out (target dir).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Identifier split at the first '=' can't be seen here, so note: the pattern finds the first
 * package attribute inside the manifest start tag; [^>] also matches line breaks, so the attribute
 * may sit on any line of the tag, and \b keeps an attribute name merely ending in "package" from
 * matching.
 */
public class AndroidResources {
    static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL);

    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='. A later
        // duplicate key replaces the earlier one, and an argument without '=' makes substring
        // throw.
        for (String s : argv) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        // A missing out, manifest or res key leaves null here, and Paths.get then throws before
        // any work starts.
        Path out = Paths.get(a.get("out"));
        Path manifest = Paths.get(a.get("manifest"));
        Path appRes = Paths.get(a.get("res"));
        List<Path> mainAars = paths(a.get("mainAars"));
        List<Path> testAars = paths(a.get("testAars"));
        // An AAR on both lists counts as main only, so its res reach aapt and its classes land
        // once, in target/classes. Entries are removed only when the Path values are equal.
        testAars.removeAll(mainAars);

        Path work = out.resolve("android");
        Path rSrc = out.resolve("generated-sources/r");
        Path stamp = work.resolve("inputs.sha1");
        String key = fingerprint(a, manifest, appRes, mainAars, testAars);
        // Besides a matching stamp, the resource APK and the R source dir must still exist, so
        // deleting either output forces a full rerun even with unchanged inputs.
        if (Files.exists(stamp) && upToDate(Files.readAllLines(stamp), key)
                && Files.exists(work.resolve("resources.ap_")) && Files.isDirectory(rSrc)) {
            System.out.println("[android-res] up to date");
            return;
        }
        // Wiping both trees also removes the stamp, which lives in work, and any R.java of a
        // library dropped since the last run. target/classes and target/test-classes are not
        // wiped.
        deleteTree(work);
        deleteTree(rSrc);
        Files.createDirectories(work);
        Files.createDirectories(rSrc);

        // Res dirs, classes, package names and R.txt of each AAR.
        List<String> aaptArgs = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f",
                "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", a.get("platform"),
                "-J", rSrc.toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString(), "-S", appRes.toString()));
        // Sorted, so library R files are written in package order. While an AAR is being read, its
        // lines sit under a temporary "?"+name key.
        Map<String, List<String>> libSymbols = new TreeMap<>(); // package -> R.txt lines
        for (Path aar : mainAars) {
            // The AAR's file name without .aar names its res copy, e.g. core.aar goes to
            // aar/core/res.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path res = work.resolve("aar").resolve(name).resolve("res");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String pkg = null;
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(read(z, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // The "?" key is needed because AndroidManifest.xml may come after R.txt
                        // in zip order, so the package may not be known yet. No Java package name
                        // starts with "?".
                        List<String> lines = read(z, e).lines().filter(l -> !l.isBlank()).collect(Collectors.toList());
                        if (!lines.isEmpty()) libSymbols.put("?" + name, lines);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path dst = res.resolve(n.substring(4));
                        Files.createDirectories(dst.getParent());
                        // Files.copy without REPLACE_EXISTING throws if the target exists. Since
                        // work was just wiped, that happens only when two AARs share a file name
                        // and a res path.
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst); }
                    } else if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
                        unjar(z, e, out.resolve("classes"));
                    }
                }
                // Once the whole zip is read, the lines move to the real package. An AAR without a
                // manifest package loses its symbols, and two AARs with one package share a list.
                List<String> sym = libSymbols.remove("?" + name);
                if (sym != null && pkg != null) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(sym);
            }
            // The res dir exists only if at least one file was copied, so an AAR without resources
            // adds no -S.
            if (Files.isDirectory(res)) { aaptArgs.add("-S"); aaptArgs.add(res.toString()); }
        }
        // Test-only AARs contribute classes alone: no res to aapt and no R class.
        for (Path aar : testAars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) {
                        unjar(z, e, out.resolve("test-classes"));
                    }
                }
            }
        }
        System.out.printf("[android-res] %d AARs (%d test-only), res copied unchanged%n",
                mainAars.size(), testAars.size());

        long t0 = System.nanoTime();
        Process p = new ProcessBuilder(aaptArgs).inheritIO().start();
        // Throwing here leaves no stamp, so the next run starts over instead of reporting up to
        // date.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", aaptArgs));
        System.out.printf("[android-res] aapt: %d ms%n", (System.nanoTime() - t0) / 1_000_000);

        // Library R classes: the library's symbols, the app's ids.
        Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            // Splitting into at most four fields keeps a styleable array's spaces in the value.
            // For example, "int[] styleable Foo { 0x7f010000, 0x7f010001 }" gives the key
            // "styleable Foo" and the value "{ 0x7f010000, 0x7f010001 }".
            String[] f = l.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        String appPkg = pkgOf(Files.readString(manifest));
        int missing = 0;
        for (Map.Entry<String, List<String>> lib : libSymbols.entrySet()) {
            // aapt has already written the app package's R.java into rSrc, and writing this one
            // would replace it with only the library's subset.
            if (lib.getKey().equals(appPkg)) continue;
            Map<String, TreeMap<String, String>> byType = new TreeMap<>();
            for (String l : lib.getValue()) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                // Only the library's type and name are used. Its own value is ignored and the
                // app's final value taken, so each library field equals the app's id.
                String[] v = app.get(f[1] + " " + f[2]);
                // A symbol missing from the app's R.txt is counted and left out of the library's
                // R.
                if (v == null) { missing++; continue; }
                // Per-type TreeMaps sort fields by name and collapse duplicates from merged lists.
                // For example, the app entry {"int", "0x7f0a0001"} under "id title" gives "int
                // title = 0x7f0a0001".
                byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v[0] + " " + f[2] + " = " + v[1]);
            }
            StringBuilder sb = new StringBuilder("/* Generated by build/AndroidResources.java. */\npackage ")
                    .append(lib.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue().values()) {
                    sb.append("    public static final ").append(decl).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path f = rSrc.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
        System.out.printf("[android-res] R classes for %s and %d library packages (%d library symbols not linked)%n",
                appPkg, libSymbols.size(), missing);
        // The fingerprint, then one extracted class per output dir (an IDE may wipe target/classes).
        Files.write(stamp, Stream.concat(Stream.of(key), EXTRACTED.stream().map(Path::toString)).collect(Collectors.toList()));
    }

    /**
     * Holds the first .class file extracted into each output directory, in insertion order. The
     * stamp lists these files so upToDate notices a wiped class directory.
     */
    static final Set<Path> EXTRACTED = new LinkedHashSet<>();

    static boolean upToDate(List<String> stamp, String key) {
        // An empty stamp is never up to date. Line one must equal the fingerprint, and each later
        // line must name an existing file.
        return !stamp.isEmpty() && stamp.get(0).equals(key)
                && stamp.stream().skip(1).allMatch(f -> Files.exists(Paths.get(f)));
    }

    static void unjar(ZipFile z, ZipEntry jar, Path dir) throws IOException {
        // The nested jar is streamed straight out of the AAR, with no temporary file.
        try (ZipInputStream in = new ZipInputStream(z.getInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
                Path dst = dir.resolve(n);
                Files.createDirectories(dst.getParent());
                // Classes from earlier runs or other jars are overwritten, so the last jar writing
                // a path wins.
                Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
                // Path.startsWith compares whole name elements, so target/test-classes is not
                // under target/classes, and each directory records its own first class.
                if (n.endsWith(".class") && EXTRACTED.stream().noneMatch(x -> x.startsWith(dir))) EXTRACTED.add(dst);
            }
        }
    }

    static String pkgOf(String manifest) {
        Matcher m = PACKAGE.matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package in manifest");
        return m.group(1);
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static List<Path> paths(String list) {
        List<Path> r = new ArrayList<>();
        // Splits on the platform path separator (':' on Unix, ';' on Windows) and skips blank
        // entries. Null yields an empty mutable list, which removeAll in main relies on.
        if (list != null) for (String s : list.split(File.pathSeparator)) if (!s.isBlank()) r.add(Paths.get(s.trim()));
        return r;
    }

    static String fingerprint(Map<String, String> a, Path manifest, Path res, List<Path> m, List<Path> t) throws Exception {
        MessageDigest d = MessageDigest.getInstance("SHA-1");
        List<Path> files = new ArrayList<>(List.of(manifest));
        if (a.containsKey("tool")) files.add(Paths.get(a.get("tool")));
        // Sorting keeps the walk order from changing the digest; a missing res dir adds no files.
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        files.addAll(m);
        files.addAll(t);
        // A TreeMap prints its entries in key order, so argument order does not change the digest.
        d.update(new TreeMap<>(a).toString().getBytes(StandardCharsets.UTF_8));
        // Each file adds "path@millis#size"; a listed file that does not exist makes
        // getLastModifiedTime throw.
        for (Path f : files) d.update((f + "@" + Files.getLastModifiedTime(f).toMillis() + "#" + Files.size(f) + "\n").getBytes(StandardCharsets.UTF_8));
        // SHA-1 gives 20 bytes, so the key is 40 lowercase hex characters.
        return HexFormat.of().formatHex(d.digest());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order puts every path's children before it, so each directory is empty when its
        // delete runs.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
