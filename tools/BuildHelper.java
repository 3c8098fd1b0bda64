/*
 * Build helper, run by Maven in generate-sources as `java tools/BuildHelper.java <project dir>`.
 *
 * 1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar go into
 *    target/classes (so kotlinc, javac and surefire see them), res/ goes to target/aar-res with the fix-ups that
 *    Debian's aapt v1 needs (BUILD-NOTES.md).
 * 2. Runs aapt: the app's R (target/generated-sources/r), the resource apk (target/resources.ap_) and one R class
 *    per library package holding that library's symbols with the app's values.
 * 3. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Builds the app's Android resources and library classes ahead of compilation. main resolves base
 * and target from the argument, then walks target/aars in sorted name order. Unpacking and
 * resource fix-ups run only until the aars.done marker exists. After that, runs reuse the trees
 * under aar-res and only reread each library's res, manifest package, R.txt and macros. Three
 * calls then run in a fixed order: runAapt, writeLibraryRs and writeTestConfig. writeLibraryRs
 * reads the r-symbols/R.txt that runAapt writes, so it must come after it.
 */
public class BuildHelper {
    static final String APP_PACKAGE = "com.sydedor.airremote";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    static Path base, target;

    public static void main(String[] args) throws Exception {
        // With no argument the current directory is used. Normalizing to an absolute path makes
        // every path written later, including those in test_config.properties, absolute.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        Path resRoot = target.resolve("aar-res");
        // Name-ordered maps keep the -S order given to aapt and the order R classes are written
        // the same from run to run.
        Map<String, Path> libRes = new TreeMap<>();
        Map<String, Path> libSymbols = new TreeMap<>();
        // Macros from every library share one map, so a name defined twice keeps the value read
        // last.
        Map<String, String> macros = new HashMap<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path done = target.resolve("aars.done");
        // Once the marker exists, nothing is unpacked or rewritten, and the previously fixed files
        // are used as they are.
        boolean unpacked = Files.exists(done);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resRoot.resolve(name);
            if (!unpacked) {
                unpackAar(aar, classes, dir);
            }
            // An AAR without res adds only classes. One with res but no manifest package or R.txt
            // gets no R class of its own.
            if (Files.isDirectory(dir.resolve("res"))) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                libRes.put(name, dir.resolve("res"));
                if (pkg != null && Files.exists(dir.resolve("R.txt"))) {
                    libSymbols.put(pkg, dir.resolve("R.txt"));
                }
                collectMacros(dir.resolve("res"), macros);
            }
        }
        // The fix-ups run after the loop because a file in one library may use a macro defined in
        // another, so all macros must be collected first.
        if (!unpacked) {
            for (Path res : libRes.values()) {
                fixResources(res, macros);
            }
            // The marker is written only after every fix-up succeeds. A failure before this leaves
            // it absent, and the next run unpacks again over the old files, which REPLACE_EXISTING
            // allows.
            Files.writeString(done, "");
        }
        runAapt(libRes.values());
        writeLibraryRs(libSymbols);
        writeTestConfig();
    }

    static void unpackAar(Path aar, Path classes, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // Only these jars go to classes. Any other AAR entry outside res/, R.txt and the
                // manifest is dropped.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unzipTo(in, classes);
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void unzipTo(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Skipping each jar's manifest keeps the libraries' manifests out of target/classes.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) {
                continue;
            }
            Path out = dest.resolve(e.getName()).normalize();
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // Takes the first package attribute anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Matches only a macro written on this exact form whose body contains no '<'.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            // Only XML under a folder whose name starts with "values" can define macros.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2));
                }
            }
        }
    }

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");

    /** The mechanical fix-ups of BUILD-NOTES.md ("aapt v1 and the library resources"). */
    static void fixResources(Path res, Map<String, String> macros) throws IOException {
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) {
            folders = s.collect(Collectors.toList());
        }
        for (Path folder : folders) {
            Matcher v = VERSIONED.matcher(folder.getFileName().toString());
            // A folder qualified above API 29 is removed. For example, "values-v31" and
            // "values-night-v31" are deleted, while "layout-v29" and "drawable-v21" stay.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) {
                deleteTree(folder);
            }
        }
        for (Path f : xmlFiles(res)) {
            String text = Files.readString(f);
            String fixed = text;
            // In values folders the fix-ups remove macro definitions and rewrite both id forms as
            // item entries. They also drop format from android: attributes in either attribute
            // order, and turn a percent dimen such as <dimen name="a">50%</dimen> into <item
            // name="a" type="dimen" format="fraction">50%</item>.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                fixed = MACRO.matcher(fixed).replaceAll("");
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                fixed = fixed.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                fixed = fixed.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values, each @id/ reference becomes @+id/ so that the id is created
                // where it is used.
                fixed = fixed.replace("=\"@id/", "=\"@+id/");
            }
            // A macro reference is replaced only when a quote or '<' follows it, as the whole end
            // of an attribute value or of element text. For example, android:text="@macro/m" with
            // m mapped to @string/s becomes "@string/s".
            for (Map.Entry<String, String> m : macros.entrySet()) {
                fixed = fixed.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                        .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            }
            // Unchanged files are not rewritten.
            if (!fixed.equals(text)) {
                Files.writeString(f, fixed);
            }
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order a directory's entries sort before the directory itself, so each
            // directory is already empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Merged output is read to the end before waitFor, so the process cannot stall on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt prints harmless "ResTable_typeSpec" noise for the shim; show the rest.
        String shown = Arrays.stream(out.split("\n")).filter(l -> !l.contains("ResTable_typeSpec"))
                .collect(Collectors.joining("\n"));
        if (!shown.isBlank()) {
            System.out.println(shown);
        }
        // The exception leaves main, so the whole helper run fails on any aapt error.
        if (rc != 0) {
            throw new IOException("failed (" + rc + "): " + String.join(" ", cmd));
        }
    }

    /** android:lStar (API 31) is missing from the Android 10 framework: a one-entry apk keeps its id. */
    static Path lStarShim() throws Exception {
        Path dir = target.resolve("lstar-shim");
        Path apk = dir.resolve("shim.apk");
        // The shim is built once and reused while shim.apk exists.
        if (Files.exists(apk)) {
            return apk;
        }
        Files.createDirectories(dir.resolve("res/values"));
        // The package name "android" puts the attribute in the framework namespace. The public
        // entry fixes its id instead of letting aapt assign one.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n"
                + "  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void runAapt(Collection<Path> libRes) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        // Cleared on each run so only the R sources written by this run remain.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        // The app's res comes first as -S, followed by each library's res in name order. Framework
        // and shim are passed as includes, and --output-text-symbols writes the R.txt that
        // writeLibraryRs reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", lStarShim().toString(),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : libRes) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // Assets are passed only when the folder exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        run(cmd);
    }

    /** One R class per library package: that library's symbols, valued from the app's R.txt (not final). */
    static void writeLibraryRs(Map<String, Path> libSymbols) throws IOException {
        Map<String, String> appValues = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("r-symbols/R.txt"))) {
            // The limit of 4 keeps a styleable line whole. For example, "int[] styleable Foo {
            // 0x7f040001, 0x7f040002 }" maps the key "styleable Foo" to "int[] { 0x7f040001,
            // 0x7f040002 }", and lines with fewer parts are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                appValues.put(p[1] + " " + p[2], p[0] + " " + p[3]);
            }
        }
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            String pkg = lib.getKey();
            // The app's own R already comes from aapt, so the app package gets none here.
            if (pkg.equals(APP_PACKAGE)) {
                continue;
            }
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) {
                    continue;
                }
                // A symbol the app's R.txt lacks keeps the library's own type and value.
                String typed = appValues.getOrDefault(p[1] + " " + p[2], p[0] + " " + p[3]);
                // Splitting at the first space separates the Java type from the value, as in
                // "int[]" and "{ ... }".
                String javaType = typed.substring(0, typed.indexOf(' '));
                String value = typed.substring(typed.indexOf(' ') + 1);
                // Fields are grouped by resource type into nested classes, with the types in name
                // order.
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(javaType).append(' ').append(p[2]).append(" = ")
                        .append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            // The file lands beside the app's R under generated-sources/r, in the package's folder
            // path.
            Path out = target.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }

    static void writeTestConfig() throws IOException {
        // base and target are absolute, so the paths in the written properties work from any
        // working directory.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }
}
