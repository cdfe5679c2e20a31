/*
 * The build's Android steps, run by Maven with `java AndroidBuild.java <step> ...`:
 *
 *   unpack <aarDir> <classesOut> <libsOut>
 *       Unzips each AAR's classes.jar and libs/*.jar into classesOut (so that the reactor hands
 *       them to compile and test), and copies its res/ into libsOut/<aar>/res with the rewrites
 *       that Debian's aapt (v1) needs; libsOut/<aar>/package names the library's package, and
 *       libsOut/<aar>/reads-r is there when the library's classes read their own R.
 *
 *   resources <manifest> <appRes> <libsOut> <framework-res.apk> <genDir> <apk> <testConfigDir> <extraPackage>...
 *       Links the app's res/ (first, so it wins) with every library's res/ into R.java files for
 *       the app, for each extra package and for each library that reads its R, plus a resource
 *       APK, and writes com/android/tools/test_config.properties for Robolectric.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        // args[0] picks the step and every other argument is read by position, so a missing
        // argument fails with ArrayIndexOutOfBoundsException and an unknown step fails with
        // IllegalArgumentException naming it.
        switch (args[0]) {
            case "unpack": unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); break;
            case "resources": resources(args); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aarDir, Path classesOut, Path libsOut) throws IOException {
        Files.createDirectories(classesOut);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // The AARs are sorted by file name so runs are repeatable. Every AAR unpacks into the
            // one classesOut, and Files.write overwrites, so a class path that two AARs share ends
            // up holding the bytes from the later name.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = libsOut.resolve(name);
            // Each library's output is rebuilt from scratch, so res files, dropped-attrs or
            // reads-r markers left by an earlier copy of the AAR do not survive.
            deleteTree(out);
            Files.createDirectories(out);
            String pkg = null;
            boolean hasRes = false;
            List<byte[]> jars = new ArrayList<>();
            Set<String> dropped = new TreeSet<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // The first pass gathers every macro defined in any res/values*.xml of this AAR
                // before any file is rewritten, because a file may use @macro/x defined in another
                // file. A name defined twice keeps the last value read.
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                    Matcher mm = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // This also matches jars in subfolders of libs/. The jar bytes are held in
                    // memory and unpacked after the zip is closed, because the manifest, and with
                    // it the package needed for the R scan, may come later in the entry order.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        jars.add(zip.getInputStream(e).readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // Only the first package attribute in the manifest text counts.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        if (parts.length != 3 || skipFolder(parts[1])) continue;
                        Path target = out.resolve(n);
                        Files.createDirectories(target.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // The attributes are recorded from the original text, before rewrite
                        // strips them, so the resources step knows which ones to put back into R.
                        if (n.endsWith(".xml") && parts[1].startsWith("values")) dropped.addAll(droppedStyleableAttrs(new String(data, StandardCharsets.UTF_8)));
                        // Only XML is rewritten; images and other files are copied byte for byte,
                        // and any copied file marks the library as having res.
                        if (n.endsWith(".xml")) data = rewrite(parts[1], new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                        Files.write(target, data);
                        hasRes = true;
                    }
                }
            }
            boolean readsR = false;
            // For example, package androidx.core gives androidx/core/R$, the internal-name prefix
            // shared by its nested R classes such as R$styleable.
            String rPrefix = pkg == null ? null : pkg.replace('.', '/') + "/R$";
            for (byte[] jar : jars) {
                try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        String n = e.getName();
                        // META-INF entries are skipped, except .kotlin_module files, which are
                        // copied with the classes.
                        if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
                        byte[] data = zin.readAllBytes();
                        // Decoding as ISO-8859-1 maps each byte to one char, so the internal name
                        // in a class file can be found with a plain substring search. Once one
                        // class matches, no more are searched, but every class is still written.
                        if (n.endsWith(".class") && rPrefix != null && !readsR
                                && new String(data, StandardCharsets.ISO_8859_1).contains(rPrefix)) readsR = true;
                        Path target = classesOut.resolve(n);
                        Files.createDirectories(target.getParent());
                        Files.write(target, data);
                    }
                }
            }
            // readsR can only be true when pkg is non-null, so a reads-r marker always has a
            // package file beside it for the resources step to read.
            if (pkg != null) Files.writeString(out.resolve("package"), pkg);
            if (!dropped.isEmpty()) Files.write(out.resolve("dropped-attrs"), dropped);
            // A library without res never gets reads-r, even if its classes read R, so no extra R
            // package is requested for it.
            if (readsR && hasRes) Files.writeString(out.resolve("reads-r"), "");
            // No res folder is left when nothing was written under it, because the resources step
            // adds a -S for any library that has one.
            if (!hasRes) deleteTree(out.resolve("res"));
        }
    }

    /** Resource folders that aapt v1 against API 29 cannot take. */
    static boolean skipFolder(String folder) {
        // This matches an API-level qualifier anywhere in the name. values-v31 and
        // values-night-v31 give 31 and are skipped; values-v21 gives 21 and values-land has no
        // match, so both are kept.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /**
     * These attributes are treated as absent from the framework APK. rewrite strips every use of
     * them, and droppedStyleableAttrs records which styleables listed them.
     */
    static final Set<String> UNKNOWN_TO_29 = Set.of("lStar", "fontProviderSystemFontFamily", "windowSplashScreenBackground",
            "windowSplashScreenAnimatedIcon", "windowSplashScreenAnimationDuration", "windowSplashScreenIconBackgroundColor",
            "windowLayoutInDisplayCutoutMode", "dialogCornerRadius");

    /**
     * The framework ids of those attributes (android.R.attr of API 35). A library's code reads the
     * index of such an attribute in its styleable (core 1.8+ reads ColorStateListItem_android_lStar),
     * so after aapt has linked without them they are put back into the generated R classes.
     */
    static final Map<String, Integer> FRAMEWORK_ATTR_IDS = Map.of("lStar", 0x01010647, "fontProviderSystemFontFamily", 0x01010622,
            "windowSplashScreenBackground", 0x0101062c, "windowSplashScreenAnimatedIcon", 0x0101062d,
            "windowSplashScreenAnimationDuration", 0x0101062e, "windowSplashScreenIconBackgroundColor", 0x01010630,
            "windowLayoutInDisplayCutoutMode", 0x01010586, "dialogCornerRadius", 0x01010571);

    /** "Styleable android:attr" for each attribute unknown to API 29 that a declare-styleable lists. */
    static List<String> droppedStyleableAttrs(String xml) {
        List<String> out = new ArrayList<>();
        // The non-greedy match with DOTALL takes each declare-styleable body on its own, even
        // across lines. For example, a ColorStateListItem styleable holding <attr
        // name="android:lStar"/> yields the entry "ColorStateListItem lStar".
        Matcher ds = Pattern.compile("<declare-styleable name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
        while (ds.find()) {
            for (String a : UNKNOWN_TO_29) {
                // Each entry is the styleable name, a space and the attribute name;
                // restoreFrameworkAttrs splits it on that space.
                if (Pattern.compile("<attr name=\"android:" + a + "\"").matcher(ds.group(2)).find()) out.add(ds.group(1) + " " + a);
            }
        }
        return out;
    }

    /** <macro name="x">value</macro> (material): @macro/x is expanded and the definition dropped. */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    static String rewrite(String folder, String xml, Map<String, String> macros) {
        // @macro/x is expanded with its value from any values file of the AAR. An unknown name is
        // left as written, and quoteReplacement keeps any $ and backslashes in a value literal.
        Matcher mr = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sm = new StringBuilder();
        while (mr.find()) mr.appendReplacement(sm, Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
        mr.appendTail(sm);
        xml = sm.toString();
        if (folder.startsWith("values")) {
            // <id name="a"/> becomes <item type="id" name="a"/>.
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
            // Definitions are removed only after expansion, together with their trailing
            // whitespace.
            xml = MACRO.matcher(xml).replaceAll("");
            // android: attrs in declare-styleable take no format
            Matcher at = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
            // format is dropped from the opening tag of each android: attr, so <attr
            // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
            // This must run before the removal below, whose pattern only matches an android: attr
            // with nothing after its name.
            StringBuilder sa = new StringBuilder();
            while (at.find()) at.appendReplacement(sa, Matcher.quoteReplacement(at.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            at.appendTail(sa);
            xml = sa.toString();
            // attrs unknown to API 29
            for (String a : UNKNOWN_TO_29) {
                // Removes each matching attr entry and style item, such as <item
                // name="android:lStar">0.5</item>, along with the whitespace before it.
                xml = xml.replaceAll("\\s*<attr name=\"android:" + a + "\"\\s*/>", "");
                xml = xml.replaceAll("\\s*<item name=\"android:" + a + "\">[^<]*</item>", "");
            }
            // a percentage dimen is a fraction
            Matcher pd = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>").matcher(xml);
            // The names are collected before the replace so their references can follow. <dimen
            // name="w">50%</dimen> becomes <item name="w" type="fraction">50%</item>, and @dimen/w
            // written as element text in this same file becomes @fraction/w.
            List<String> fractions = new ArrayList<>();
            while (pd.find()) fractions.add(pd.group(1));
            xml = pd.replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
            for (String f : fractions) xml = xml.replace("@dimen/" + f + "<", "@fraction/" + f + "<");
            // This runs last, on text that already has the removals above applied.
            xml = dropDuplicateAttrs(xml);
        } else {
            // Every @id reference in a non-values file, such as a layout, becomes @+id, so an id
            // that is only referenced there is still created.
            xml = xml.replace("\"@id/", "\"@+id/");
            // Removes attributes such as android:lStar="0.5" from elements, together with their
            // leading whitespace.
            for (String a : UNKNOWN_TO_29) xml = xml.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
        }
        return xml;
    }

    /** A declare-styleable that lists the same attr twice only keeps the first. */
    static String dropDuplicateAttrs(String xml) {
        Matcher ds = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (ds.find()) {
            String body = ds.group(0);
            // seen is reset for each styleable, so the same attr listed in two styleables is kept
            // in both.
            Set<String> seen = new HashSet<>();
            // This matches a self-closing attr or one with children up to its </attr>. For
            // example, <attr name="a"/><attr name="a" format="x"/> keeps only the first, because
            // seen.add returns false for the second.
            Matcher a = Pattern.compile("\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) a.appendReplacement(nb, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group(0) : ""));
            a.appendTail(nb);
            // group(0) includes the declare-styleable tags, so they are written back around the
            // filtered body. Text outside the styleables is kept by appendReplacement and
            // appendTail.
            ds.appendReplacement(sb, Matcher.quoteReplacement(nb.toString()));
        }
        ds.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- resources

    static void resources(String[] a) throws Exception {
        Path manifest = Paths.get(a[1]).toAbsolutePath(), appRes = Paths.get(a[2]).toAbsolutePath();
        Path libsOut = Paths.get(a[3]).toAbsolutePath();
        String framework = a[4];
        Path gen = Paths.get(a[5]).toAbsolutePath(), apk = Paths.get(a[6]).toAbsolutePath();
        Path testConfig = Paths.get(a[7]).toAbsolutePath();
        // These are the packages named on the command line; the packages of libraries that read
        // their R are appended below.
        List<String> extra = new ArrayList<>(Arrays.asList(a).subList(8, a.length));
        // -m places R.java under gen in folders by package, --auto-add-overlay lets later -S
        // folders add resources that earlier ones lack, and -I links against the framework APK.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        List<Path> libs;
        try (Stream<Path> s = Files.list(libsOut)) {
            // Every folder under libsOut counts as a library, in name order. That order also sets
            // precedence between libraries, since aapt takes the first -S folder that defines a
            // resource.
            libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
            // The package name comes from the file that unpack wrote beside reads-r; trim drops
            // any stray whitespace or newline.
            if (Files.exists(lib.resolve("reads-r"))) extra.add(Files.readString(lib.resolve("package")).trim());
        }
        Path assets = manifest.getParent().resolve("assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // gen is cleared so that R.java files for packages no longer requested do not linger, and
        // every R.java walked below comes from this run.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        // The LinkedHashSet keeps the first occurrence and drops repeats, so a package given as an
        // argument and also found through reads-r is passed once; aapt takes the list joined by
        // ':'.
        LinkedHashSet<String> pkgs = new LinkedHashSet<>(extra);
        if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        // inheritIO sends aapt's output to the build log, and a non-zero exit stops the build
        // before any R.java is patched.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // This is the union of every library's dropped-attrs. Each R.java gets all of the entries,
        // and restoreFrameworkAttrs skips any styleable a file lacks.
        Set<String> dropped = new TreeSet<>();
        for (Path lib : libs) {
            if (Files.exists(lib.resolve("dropped-attrs"))) dropped.addAll(Files.readAllLines(lib.resolve("dropped-attrs")));
        }
        if (!dropped.isEmpty()) {
            List<Path> rFiles;
            try (Stream<Path> s = Files.walk(gen)) {
                rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
            }
            for (Path r : rFiles) Files.writeString(r, restoreFrameworkAttrs(Files.readString(r), dropped));
        }
        Path props = testConfig.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // The paths were made absolute when the arguments were read, so Robolectric resolves them
        // from any working directory.
        Files.writeString(props, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.ixranix\n");
    }

    /**
     * Puts each dropped framework attribute back into its styleable: its id into the array (kept
     * in ascending order, as aapt writes it and obtainStyledAttributes needs), the indexes after it
     * moved up by one, and a Styleable_android_attr index for it.
     */
    static String restoreFrameworkAttrs(String java, Set<String> dropped) {
        // The names of all styleable arrays in the file are collected first. They are used below
        // to tell a field of styleable A from a field of a longer styleable such as A_B.
        Matcher arrays = Pattern.compile("public static final int\\[\\] (\\w+) = \\{").matcher(java);
        Set<String> styleables = new HashSet<>();
        while (arrays.find()) styleables.add(arrays.group(1));
        for (String entry : dropped) {
            String styleable = entry.split(" ")[0], attr = entry.split(" ")[1];
            Integer id = FRAMEWORK_ATTR_IDS.get(attr);
            Matcher am = Pattern.compile("(public static final int\\[\\] " + Pattern.quote(styleable) + " = \\{)([^}]*)(\\};)").matcher(java);
            // An attribute without a known id, or a styleable with no array in this R.java, is
            // left alone.
            if (id == null || !am.find()) continue;
            List<Integer> ids = new ArrayList<>();
            for (String v : am.group(2).split(",")) if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
            // If the id is already in the array, nothing changes, so nothing is inserted twice.
            if (ids.contains(id)) continue;
            // Finds the first id that is not smaller in unsigned order. Framework ids start with
            // 0x01 and app ids with 0x7f, so the new id lands among the framework ids. For
            // example, {0x01010001, 0x7f040002} with 0x01010647 gives at = 1.
            int at = 0;
            while (at < ids.size() && Integer.compareUnsigned(ids.get(at), id) < 0) at++;
            ids.add(at, id);
            String list = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
            // Only the array body is replaced; the declaration and the closing }; come from am
            // unchanged.
            java = java.substring(0, am.start()) + am.group(1) + "\n            " + list + "\n        " + am.group(3) + java.substring(am.end());
            final int inserted = at;
            // Only decimal index fields of the form Styleable_x = n match, not the int[] line.
            // With at = 1, index 0 stays and indexes 1 and 2 become 2 and 3.
            Matcher fm = Pattern.compile("public static final int (" + Pattern.quote(styleable) + "_\\w+) = (\\d+);").matcher(java);
            StringBuilder sb = new StringBuilder();
            while (fm.find()) {
                String field = fm.group(1);
                // On later passes for the same styleable, the _android_ field added earlier also
                // matches here and is shifted with the others.
                boolean ownField = styleables.stream().noneMatch(o -> o.length() > styleable.length() && field.startsWith(o + "_"));
                int index = Integer.parseInt(fm.group(2));
                fm.appendReplacement(sb, Matcher.quoteReplacement("public static final int " + field + " = "
                        + (ownField && index >= inserted ? index + 1 : index) + ";"));
            }
            fm.appendTail(sb);
            java = sb.toString();
            // The closing }; of this styleable's array is found by searching from its declaration,
            // and the new index field is added right after it, for example
            // ColorStateListItem_android_lStar = 1.
            int close = java.indexOf(am.group(3), java.indexOf("public static final int[] " + styleable + " = {")) + am.group(3).length();
            java = java.substring(0, close) + "\n        public static final int " + styleable + "_android_" + attr + " = " + inserted + ";"
                    + java.substring(close);
        }
        return java;
    }

    /**
     * A missing path is a no-op. A parent path sorts before the paths under it, so the reverse
     * order deletes each child before its parent, and every directory is empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
