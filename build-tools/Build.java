// Build-time helper for pom.xml (run by exec-maven-plugin as a Java single-file program).
// Maven has no Android plugin here, so this does the Android parts of the build:
//   sources  copy src/main/java into <build>/src, leaving out the files named in build-tools/left-out.txt
//   aars     unpack each AAR's classes.jar and libs/*.jar into <build>/classes, keep its res/, R.txt and manifest;
//            AARs still built against the old support library are jetified (class constants and res XML)
//   res      aapt2: compile each library's res and the app's res, link them against Debian's framework-res.apk into
//            the resource apk that Robolectric reads, write the app's R and each library's R (from its R.txt)
//   kae      make the kotlin-android-extensions compiler plugin loadable by the unshaded compiler
//   certs    a self-signed certificate for the back ends' host names (the stand-in server's key), a trust store
//            holding the JDK's CAs plus it, and a hosts file pointing those names at this machine
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Static stage methods share the two paths below; each stage is safe to rerun, skipping or
 * rebuilding its own output.
 */
public class Build {
    /**
     * Project root and build output directory, set once in main from the first two arguments;
     * every stage resolves its paths against them, so main must set them before calling any stage.
     */
    static Path base, out;

    /**
     * Arguments in order: project root, output directory, jetifier jar, compiler plugin jar,
     * framework apk, left-out list, and the IP address for the hosts file. The order of stages
     * matters: the AAR stage needs the type map read first, and the resource link needs the
     * library directories the AAR stage returns.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        out = Paths.get(args[1]);
        String jetifierJar = args[2], kaeJar = args[3], frameworkApk = args[4];
        sources(Paths.get(args[5]));
        Map<String, String> typeMap = jetifierMap(jetifierJar);
        List<Path> libs = aars(typeMap);
        res(libs, frameworkApk);
        kae(Paths.get(kaeJar), out.resolve("tools/kae-patched.jar"));
        certs(out.resolve("certs"), args[6]);
    }

    // ---------------------------------------------------------------- sources
    static void sources(Path list) throws IOException {
        // toRealPath resolves links and fails if src/main/java is absent, so a missing source tree
        // stops the build here.
        Path src = base.resolve("src/main/java").toRealPath(), dst = out.resolve("src");
        Set<String> leftOut = new HashSet<>();
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                // Only the first whitespace-separated token counts, so text after the path is
                // free; blank lines and lines starting with # are ignored. Entries are matched
                // against paths relative to src/main/java, such as com/x/Foo.kt, written with the
                // platform's separator.
                if (!l.isEmpty() && !l.startsWith("#")) leftOut.add(l.split("\\s+")[0]);
            }
        // The copy is rebuilt from scratch because Files.copy refuses an existing target, and a
        // file newly left out or removed from the sources would otherwise stay in the copy.
        delete(dst);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString();
                if (leftOut.contains(rel)) continue;
                Path t = dst.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
            }
        }
    }

    // ---------------------------------------------------------------- aars
    static Map<String, String> jetifierMap(String jar) throws IOException {
        // Keys sort longest first, so when mapTypes and jetifyText apply the map in order, a full
        // class name is replaced before a shorter key that is its prefix could change part of it
        // and stop it matching. The tie-break on the text keeps two different keys of equal length
        // from comparing equal, which would make the TreeMap drop one.
        Map<String, String> m = new TreeMap<>(Comparator.comparing(String::length).reversed().thenComparing(s -> s));
        try (ZipFile z = new ZipFile(jar)) {
            String cfg = new String(z.getInputStream(z.getEntry("default.generated.config")).readAllBytes(), StandardCharsets.UTF_8);
            // Only pairs from android/support/ to androidx/ or com/google/android/material/ are
            // taken from the config text; any other pair in it is ignored.
            Matcher mt = Pattern.compile("\"(android/support/[\\w/$]+)\"\\s*:\\s*\"(androidx/[\\w/$]+|com/google/android/material/[\\w/$]+)\"").matcher(cfg);
            while (mt.find()) m.put(mt.group(1), mt.group(2));
        }
        return m;
    }

    static List<Path> aars(Map<String, String> typeMap) throws IOException {
        Path aarDir = out.resolve("aars"), unpacked = out.resolve("aar"), classes = out.resolve("classes");
        List<Path> libs = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorted so the unpack order, and with it the order of the -R overlays in the resource
            // link, is the same on every run.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            libs.add(dir);
            Path done = dir.resolve(".done");
            // Skipped only when both markers exist, so clearing the shared classes directory alone
            // makes every AAR unpack again. The markers are written only after all entries, so an
            // unpack that stopped midway is redone from an emptied directory.
            if (Files.exists(done) && Files.exists(classes.resolve(".aar-" + name))) continue;
            delete(dir);
            Files.createDirectories(dir);
            boolean jetify = needsJetifier(aar);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    byte[] data = z.getInputStream(e).readAllBytes();
                    // Only the jars, res/, R.txt and the manifest are kept; every other entry in
                    // the AAR is dropped.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Classes of all AARs land in one shared directory and Files.write
                        // replaces existing files, so a class present in two AARs ends up as the
                        // copy from the later one in sorted order.
                        unjar(data, classes, jetify ? typeMap : null);
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        // Only XML files are rewritten; images and other binary resources are
                        // written as they are.
                        if (jetify && n.endsWith(".xml")) data = jetifyText(data, typeMap);
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        Files.write(t, data);
                    }
                }
            }
            Files.write(done, new byte[0]);
            Files.write(classes.resolve(".aar-" + name), new byte[0]);
        }
        return libs;
    }

    /**
     * True only when some class in classes.jar mentions android/support/ and none mentions
     * androidx/, so an AAR already on androidx, or one mixing both, is left untouched. An AAR
     * without classes.jar is never jetified, even if its XML names support classes.
     */
    static boolean needsJetifier(Path aar) throws IOException {
        boolean support = false, androidx = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            ZipEntry e = z.getEntry("classes.jar");
            if (e == null) return false;
            try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                    // ISO-8859-1 maps each byte to one char, so the ASCII package names can be
                    // found inside binary class data without decoding errors.
                    String s = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                    support |= s.contains("android/support/");
                    androidx |= s.contains("androidx/");
                }
            }
        }
        return support && !androidx;
    }

    static void unjar(byte[] jar, Path dest, Map<String, String> typeMap) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries, such as each jar's manifest, are skipped, so the shared
                // directory holds only classes and resources.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                byte[] data = in.readAllBytes();
                // With a null map every entry is copied byte for byte; only .class files are ever
                // rewritten.
                if (typeMap != null && e.getName().endsWith(".class"))
                    data = rewriteConstants(data, s -> mapTypes(s, typeMap));
                Path t = dest.resolve(e.getName());
                Files.createDirectories(t.getParent());
                Files.write(t, data);
            }
        }
    }

    static String mapTypes(String s, Map<String, String> typeMap) {
        // Strings without the support prefix return unchanged, which covers most constants;
        // matching is by substring, so a mapped class is also rewritten inside a descriptor such
        // as Landroid/support/v4/app/Fragment;.
        if (!s.contains("android/support/")) return s;
        for (Map.Entry<String, String> m : typeMap.entrySet()) s = s.replace(m.getKey(), m.getValue());
        return s;
    }

    static byte[] jetifyText(byte[] data, Map<String, String> typeMap) {
        String s = new String(data, StandardCharsets.UTF_8);
        // XML names classes with dots, so the check and the map keys use the dotted form; a file
        // with no match is returned as the original bytes, not re-encoded.
        if (!s.contains("android.support.")) return data;
        for (Map.Entry<String, String> m : typeMap.entrySet())
            s = s.replace(m.getKey().replace('/', '.'), m.getValue().replace('/', '.'));
        return s.getBytes(StandardCharsets.UTF_8);
    }

    // Rewrites the CONSTANT_Utf8 entries of a class file's constant pool; the rest is copied as it is.
    static byte[] rewriteConstants(byte[] cls, java.util.function.UnaryOperator<String> f) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream o = new DataOutputStream(bytes);
        // The header fields before the pool, the magic number and the minor and major versions,
        // are copied unchanged.
        o.writeInt(in.readInt());
        o.writeShort(in.readUnsignedShort());
        o.writeShort(in.readUnsignedShort());
        // The stored count is one more than the pool slots used and slot 0 does not exist, hence
        // the loop from 1 to count - 1.
        int count = in.readUnsignedShort();
        o.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            o.writeByte(tag);
            switch (tag) {
                // Utf8 constants use the same modified UTF-8 with a two-byte length that readUTF
                // and writeUTF use; a rewritten string whose encoding passes 65535 bytes makes
                // writeUTF throw.
                case 1: o.writeUTF(f.apply(in.readUTF())); break;
                case 3: case 4: o.writeInt(in.readInt()); break;
                // Long and double constants take two slots, so the index skips one; without it the
                // loop would read past the pool.
                case 5: case 6: o.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: o.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: o.writeInt(in.readInt()); break;
                case 15: o.writeByte(in.readUnsignedByte()); o.writeShort(in.readUnsignedShort()); break;
                // An unknown tag stops the rewrite, since its size, and so where the next entry
                // starts, can't be known.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Only Utf8 text changes and the entry count stays the same, so every pool index used by
        // the fields, methods and attributes that follow stays valid and the rest is copied as raw
        // bytes.
        in.transferTo(o);
        o.flush();
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- res
    static void res(List<Path> libs, String frameworkApk) throws Exception {
        Path work = out.resolve("res-build"), gen = out.resolve("generated-sources/r");
        Files.createDirectories(work);
        // Later -R inputs override earlier ones in the link, and the app's zip is added after
        // every library zip, so an app resource replaces a library one of the same name.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "-I", frameworkApk, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--java", gen.toString(), "--output-text-symbols", work.resolve("R.txt").toString(),
                "-o", out.resolve("resources.ap_").toString()));
        Path stable = base.resolve("build-tools/stable-ids.txt");
        if (Files.exists(stable)) link.addAll(List.of("--stable-ids", stable.toString()));
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res"), zip = work.resolve(lib.getFileName() + ".zip");
            if (Files.isDirectory(res)) {
                // A library's compiled zip is reused whenever it exists, so changed resources in
                // an unpacked library reach the link only after its zip in res-build is removed.
                if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--legacy", "--dir", res.toString(), "-o", zip.toString()));
                link.addAll(List.of("-R", zip.toString()));
            }
            Path rtxt = lib.resolve("R.txt");
            // Libraries with a missing or empty R.txt get no R. The map is keyed by manifest
            // package, so two libraries sharing a package keep only the later R.txt; packageOf
            // throws if the manifest has no package attribute.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libSymbols.put(packageOf(lib.resolve("AndroidManifest.xml")), rtxt);
        }
        Path appRes = base.resolve("src/main/res"), appZip = work.resolve("app.zip");
        // Unlike library zips, the app's zip is deleted and compiled on every run, so app resource
        // changes always reach the link.
        Files.deleteIfExists(appZip);
        if (Files.isDirectory(appRes)) {
            run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString()));
            link.addAll(List.of("-R", appZip.toString()));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // Emptied before the link so R files of libraries no longer present don't remain.
        delete(gen);
        Files.createDirectories(gen);
        run(link);
        // Must follow the link, since it reads the R.txt written by --output-text-symbols.
        libraryR(work.resolve("R.txt"), libSymbols, gen);
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    // Each library package gets an R holding the symbols of its own R.txt, with the values the app's link gave them.
    static void libraryR(Path appSymbols, Map<String, Path> libSymbols, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String l : Files.readAllLines(appSymbols)) {
            // Lines are type, class, name and value, such as int string app_name 0x7f0b0001; the
            // limit of 4 keeps an int[] value such as { 0x7f010000, 0x7f010001 } whole in the last
            // part.
            String[] p = l.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            String pkg = e.getKey();
            if (pkg.equals("com.daltario.app")) continue;
            // TreeMap sorts the nested classes by name; fields inside each keep the library
            // R.txt's order.
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String l : Files.readAllLines(e.getValue())) {
                String[] p = l.split(" ", 4);
                // A library line needs only type, class and name, since its own value is replaced;
                // a class and name seen before in the same file is skipped, so each field is
                // written once.
                if (p.length < 3 || !seen.add(p[1] + " " + p[2])) continue;
                String v = values.get(p[1] + " " + p[2]);
                // Symbols the app's link did not produce are left out of this library's R.
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // Example: { 0x7f010000, 0x7f010001 } loses its braces and is rewrapped as a Java
                // array initializer; an int value such as 0x7f0b0001 is used as is, giving public
                // static final int app_name = 0x7f0b0001;.
                String value = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("[{}]", "").trim() + " }" : tv[1];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(tv[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    // ---------------------------------------------------------------- kae
    // The published plugin refers to the embeddable compiler's relocated IntelliJ classes and, since Kotlin 1.8,
    // reports itself as an ERROR; the Maven plugin runs the unshaded compiler, and the report is lowered to WARNING.
    static void kae(Path in, Path dest) throws IOException {
        Files.createDirectories(dest.getParent());
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(dest))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                String n = e.getName();
                // In every class a constant containing org/jetbrains/kotlin/com/intellij/ has that
                // prefix shortened to com/intellij/; non-class entries are copied as they are.
                if (n.endsWith(".class")) {
                    boolean registrar = n.endsWith("AndroidComponentRegistrar$Companion.class");
                    data = rewriteConstants(data, s -> {
                        s = s.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/");
                        // Only in the registrar's companion class, and only for a constant exactly
                        // equal to ERROR; ERROR inside a longer string is left.
                        return registrar && s.equals("ERROR") ? "WARNING" : s;
                    });
                }
                // A fresh entry carries only the name, so the source entry's time and other
                // metadata are dropped; the output jar is replaced on each run.
                zout.putNextEntry(new ZipEntry(n));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    // ---------------------------------------------------------------- certs
    static final String[] HOSTS = {"api.sample-app.example", "shop.example", "files.example", "bank.example"};

    static void certs(Path dir, String ip) throws Exception {
        Path server = dir.resolve("server.p12"), trust = dir.resolve("truststore.p12"), cert = dir.resolve("server.crt");
        Files.createDirectories(dir);
        StringBuilder hosts = new StringBuilder();
        for (String h : HOSTS) hosts.append(ip).append(' ').append(h).append('\n');
        Files.writeString(dir.resolve("hosts"), hosts);
        // The hosts file is rewritten every run, so a changed address takes effect; keys and
        // stores are made only while the trust store is absent, so deleting the certs directory
        // regenerates them.
        if (Files.exists(trust)) return;
        // keytool and cacerts both come from the JDK running this program.
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        // One DNS entry per name in HOSTS, then a loopback IP entry, all comma-joined.
        String san = "SAN=" + Arrays.stream(HOSTS).map(h -> "DNS:" + h).collect(Collectors.joining(",")) + ",IP:127.0.0.1";
        run(List.of(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS[0], "-ext", san, "-keystore", server.toString(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit"));
        // Exported as PEM text (-rfc) so the import below can read it.
        run(List.of(keytool, "-exportcert", "-alias", "server", "-keystore", server.toString(), "-storepass", "changeit",
                "-rfc", "-file", cert.toString()));
        // The trust store starts as a copy of the JDK's CA store, so hosts with public
        // certificates still verify.
        run(List.of(keytool, "-importkeystore", "-srckeystore", Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toString(),
                "-srcstorepass", "changeit", "-destkeystore", trust.toString(), "-deststoretype", "PKCS12", "-deststorepass", "changeit", "-noprompt"));
        run(List.of(keytool, "-importcert", "-alias", "stand-in-server", "-file", cert.toString(), "-keystore", trust.toString(),
                "-storepass", "changeit", "-noprompt"));
    }

    // ---------------------------------------------------------------- util
    static void run(List<String> cmd) throws Exception {
        // inheritIO sends the tool's output straight to the build log; a non-zero exit ends the
        // build naming the first two words of the command, such as failed: aapt2 link, and every
        // caller passes at least two.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts each child before its parent, so each directory is empty
            // when deleted; a missing path is a no-op.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
