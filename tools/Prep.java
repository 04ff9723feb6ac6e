// Build step run by Maven at generate-sources (java tools/Prep.java <basedir> <target> <framework-res.apk>):
// unpacks the AARs that maven-dependency-plugin copied (classes onto the class path), rewrites their resources
// into a form Debian's aapt (v1, API 29 framework) accepts, runs aapt for the app's R and resources apk, and
// writes each library package's R class from its own R.txt names with the values aapt gave them.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    /**
     * The app's own package is left out of the per-library R classes because aapt writes that
     * package's R itself through -J.
     */
    static final String APP = "com.tools.animation.batterycharging.chargingeffect";
    /**
     * Matches a directory name with an API-level qualifier at the end; for example, "values-v31"
     * captures 31.
     */
    static final Pattern VERSION_DIR = Pattern.compile(".*-v(\\d+)$");
    /**
     * Holds the framework's attribute names from "aapt dump". It must be filled before any
     * rewrite, because dropUnknown removes every android: name that is absent from this set.
     */
    static Set<String> knownAttrs = new HashSet<>();
    /**
     * Maps each macro name to its body across all libraries; when two libraries define the same
     * name, the later file wins.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), framework = Paths.get(args[2]);
        Path resOut = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        List<Path> mainAars = list(target.resolve("aars/main")), testAars = list(target.resolve("aars/test"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // Once this stamp exists, unpacking is skipped entirely, so changed AARs are not unpacked
        // again until the stamp is deleted.
        Path stamp = target.resolve("aars/.unpacked");
        if (!Files.exists(stamp)) {
            for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"));
            // A test AAR with the same file name as a main AAR is already in classes, so it is not
            // unpacked again.
            for (Path aar : testAars)
                if (!mainNames.contains(aar.getFileName().toString())) unpackClasses(aar, target.resolve("test-classes"));
            Files.writeString(stamp, "");
        }
        for (String line : run(List.of("aapt", "dump", "resources", framework.toString())).split("\n")) {
            // A dump line containing "android:attr/name:" adds name to knownAttrs.
            Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(line);
            if (m.find()) knownAttrs.add(m.group(1));
        }
        // Clearing the output first keeps resources rewritten by an earlier run from reaching
        // aapt.
        deleteTree(resOut);
        // The AARs come sorted by file name, and putIfAbsent keeps the first AAR's R.txt when
        // several AARs share a package.
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        // Keys look like "lib/res/values/values.xml", where lib is the AAR file name without
        // ".aar".
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            String pkg = null;
            byte[] rtxt = null;
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zin.readAllBytes()));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) rtxt = zin.readAllBytes();
                    else if (n.startsWith("res/") && !e.isDirectory()) files.put(name + "/" + n, zin.readAllBytes());
                }
            }
            // An AAR gets an R class only if it has a manifest package, a non-empty R.txt, and a
            // package different from the app's.
            if (pkg != null && rtxt != null && rtxt.length > 0 && !pkg.equals(APP)) {
                Path p = resOut.resolve(name + ".R.txt");
                Files.createDirectories(resOut);
                Files.write(p, rtxt);
                libRTxt.putIfAbsent(pkg, p);
            }
        }
        // All macros are collected before any file is rewritten, because an @macro reference may
        // point into another library.
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(new String(f.getValue()));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        Set<String> libs = new LinkedHashSet<>();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            String key = f.getKey();
            String lib = key.substring(0, key.indexOf('/'));
            String rel = key.substring(lib.length() + 1);
            // The directory is the second path segment; for example, "res/values-v31/x.xml" gives
            // "values-v31".
            String dir = rel.split("/")[1];
            Matcher vm = VERSION_DIR.matcher(dir);
            // Qualifiers above 29 are dropped to match the API 29 framework: "values-v31" is
            // skipped, while "values-v21" is kept.
            if (vm.matches() && Integer.parseInt(vm.group(1)) > 29) continue;
            byte[] data = f.getValue();
            // Only XML is rewritten, with values directories handled differently from layouts and
            // drawables; other files are copied byte for byte.
            if (rel.endsWith(".xml")) data = rewrite(new String(data), dir.startsWith("values")).getBytes();
            Path out = resOut.resolve(lib).resolve(rel);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
            libs.add(lib);
        }
        // rewrite renames declarations of android:lStar to android_lStar, and this extra resource
        // directory defines that attribute.
        Path extra = resOut.resolve("_extra/res/values/attrs.xml");
        Files.createDirectories(extra.getParent());
        Files.writeString(extra, "<resources><attr name=\"android_lStar\" format=\"float\"/></resources>\n");
        // aapt gives precedence to the first matching -S directory, so the app's resources are
        // listed first and override library ones. --auto-add-overlay lets the later directories
        // add new names, and --output-text-symbols writes target/R.txt.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(), "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (String lib : libs) cmd.addAll(List.of("-S", resOut.resolve(lib).resolve("res").toString()));
        cmd.addAll(List.of("-S", resOut.resolve("_extra/res").toString()));
        Files.createDirectories(gen);
        run(cmd);
        Map<String, String> values = new HashMap<>();
        // Each line is split as type, class, name and value, for example "int attr foo
        // 0x7f010001", and keyed by "attr foo".
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) writeR(lib.getKey(), lib.getValue(), values, gen);
    }

    static String rewrite(String s, boolean values) {
        // An <id name="x"/> element becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Each @macro/name is replaced by that macro's body; an unknown macro reference is left
        // unchanged.
        Matcher mm = Pattern.compile("@macro/(\\w+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
        mm.appendTail(sb);
        s = sb.toString();
        // A format is stripped from android: attribute declarations, whether it appears before or
        // after the name.
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:").replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        // A percent dimen becomes a fraction item; for example, <dimen name="a">50%</dimen> turns
        // into <item type="dimen" name="a" format="fraction">50%</item>.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // This rename must run before dropUnknown, which would otherwise remove the lStar
        // declaration.
        s = s.replace("<attr name=\"android:lStar\"", "<attr name=\"android_lStar\"");
        if (values) {
            // In values files, style items and attribute declarations that name an unknown android
            // attribute are dropped whole, body included.
            s = dropUnknown(s, "<item name=\"android:(\\w+)\"[^>]*?(/>|>[\\s\\S]*?</item>)");
            s = dropUnknown(s, "<attr name=\"android:(\\w+)\"[^>]*?(/>|>[\\s\\S]*?</attr>)");
        } else {
            // Outside values, "@id/" becomes "@+id/", so an id is created even where it is first
            // referenced.
            s = s.replace("\"@id/", "\"@+id/");
            s = dropUnknown(s, "\\s+android:(\\w+)=\"[^\"]*\"");
        }
        return s;
    }

    /**
     * Group 1 must be the attribute name: a match is kept if the framework knows that name and
     * removed otherwise. quoteReplacement guards against "$" and "\" in the kept text.
     */
    static String dropUnknown(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(knownAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * A library R.txt line such as "int attr foo 0x7f010001" takes the value aapt assigned to
     * "attr foo". If aapt has no such entry, an int[] becomes "{ }" and any other type keeps the
     * library's own value.
     */
    static void writeR(String pkg, Path rtxt, Map<String, String> values, Path gen) throws IOException {
        // The TreeMap sorts the nested classes by name, while fields keep their R.txt order.
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = values.getOrDefault(p[1] + " " + p[2], p[0].equals("int[]") ? "{ }" : p[3]);
            classes.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet())
            out.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
        out.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            // Each nested jar is copied into memory, so closing its stream inside unzip leaves the
            // outer AAR stream open.
            for (ZipEntry e; (e = zin.getNextEntry()) != null; )
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                    unzip(new ByteArrayInputStream(zin.readAllBytes()), dest);
        }
    }

    static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Signature files and module-info are skipped. Files with the same path in later
                // jars overwrite earlier ones.
                if (e.isDirectory() || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)") || n.endsWith("module-info.class")) continue;
                Path out = dest.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing directory gives an empty list. Sorting fixes the order that decides which R.txt
     * and class files win.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so the process
        // cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // The message names only the first two words, for example "aapt package failed:".
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parent directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
