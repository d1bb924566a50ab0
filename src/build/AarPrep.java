import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step: turns the AARs that Maven copied into plain classes that kotlinc, javac and Robolectric see.
 * Usage: java AarPrep.java AAR_DIR OUT_DIR ANDROID_ALL_JAR
 * Copies every classes.jar and libs/*.jar entry of each AAR into OUT_DIR (signatures dropped,
 * META-INF/services merged, clashing *.kotlin_module files renamed) and writes each AAR's R class from its
 * R.txt and manifest package, with ids from one table (0x7fTTNNNN) and android: attrs given their framework ids.
 */
public class AarPrep {
    static final Map<String, Integer> typeIds = new LinkedHashMap<>();
    static final Map<String, Integer> ids = new HashMap<>();
    static final Map<String, Integer> nextInType = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), out = Paths.get(args[1]);
        Files.createDirectories(out);
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) aars = new File[0];
        Arrays.sort(aars);
        StringBuilder stampText = new StringBuilder();
        for (File f : aars) stampText.append(f.getName()).append(' ').append(f.length()).append('\n');
        Path stamp = out.resolve(".aarprep-stamp");
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampText.toString())) {
            System.out.println("AarPrep: " + aars.length + " AARs already unpacked");
            return;
        }
        Class<?> androidAttr = null;
        if (args.length > 2) {
            URLClassLoader cl = new URLClassLoader(new URL[]{new File(args[2]).toURI().toURL()}, null);
            androidAttr = Class.forName("android.R$attr", false, cl);
        }
        Map<String, StringBuilder> services = new TreeMap<>();
        Map<String, String> rSources = new TreeMap<>();
        int files = 0;
        for (File aar : aars) {
            String base = aar.getName().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar)) {
                String pkg = null;
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                    if (m.find()) pkg = m.group(1);
                }
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                            files += unpack(in, out, base, services);
                        }
                    }
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                if (pkg != null && rtxt != null && rtxt.getSize() != 0) {
                    rSources.put(pkg, rClass(pkg, read(zip, rtxt), androidAttr));
                }
            }
        }
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path p = out.resolve("META-INF/services/" + s.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, s.getValue().toString());
        }
        if (!rSources.isEmpty()) compileR(rSources, out);
        Files.writeString(stamp, stampText.toString());
        System.out.println("AarPrep: " + aars.length + " AARs, " + files + " files, " + rSources.size() + " R classes");
    }

    static int unpack(ZipInputStream in, Path out, String base, Map<String, StringBuilder> services) throws IOException {
        int count = 0;
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || n.endsWith("module-info.class")) continue;
            byte[] data = in.readAllBytes();
            if (n.startsWith("META-INF/services/") && n.indexOf('/', 18) < 0) {
                services.computeIfAbsent(n.substring(18), k -> new StringBuilder())
                        .append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path p = out.resolve(n);
            if (n.endsWith(".kotlin_module") && Files.exists(p) && !Arrays.equals(Files.readAllBytes(p), data)) {
                p = out.resolve(n.replace(".kotlin_module", "_" + base + ".kotlin_module"));
            }
            Files.createDirectories(p.getParent());
            Files.write(p, data);
            count++;
        }
        return count;
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static int id(String type, String name) {
        return ids.computeIfAbsent(type + "/" + name, k -> {
            int t = typeIds.computeIfAbsent(type, x -> typeIds.size() + 1);
            int n = nextInType.merge(type, 1, Integer::sum) - 1;
            return 0x7f000000 | (t << 16) | n;
        });
    }

    /** R.txt lines: "int TYPE NAME VALUE", "int[] styleable NAME { ... }". Styleable indexes are kept. */
    static String rClass(String pkg, String rtxt, Class<?> androidAttr) {
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, List<String>> styleableAttrs = new LinkedHashMap<>();
        Map<String, Integer> styleableSizes = new HashMap<>();
        List<String[]> lines = new ArrayList<>();
        for (String line : rtxt.split("\n")) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length >= 4) lines.add(f);
        }
        for (String[] f : lines) {
            if (f[0].equals("int[]")) {
                String v = f[3].replaceAll("[{}\\s]", "");
                styleableSizes.put(f[2], v.isEmpty() ? 0 : v.split(",").length);
                styleableAttrs.put(f[2], new ArrayList<>(Collections.nCopies(styleableSizes.get(f[2]), "")));
            }
        }
        for (String[] f : lines) {
            if (f[0].equals("int") && f[1].equals("styleable")) {
                int idx = Integer.parseInt(f[3]);
                String owner = null;
                for (String s : styleableAttrs.keySet()) {
                    if (f[2].startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
                }
                if (owner != null && idx < styleableAttrs.get(owner).size()) {
                    styleableAttrs.get(owner).set(idx, f[2].substring(owner.length() + 1));
                }
            }
        }
        for (String[] f : lines) {
            StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
            if (f[0].equals("int[]")) {
                StringBuilder arr = new StringBuilder();
                for (String attr : styleableAttrs.get(f[2])) {
                    if (arr.length() > 0) arr.append(',');
                    arr.append(attrId(attr, androidAttr));
                }
                sb.append("    public static int[] ").append(f[2]).append(" = {").append(arr).append("};\n");
            } else if (f[1].equals("styleable")) {
                sb.append("    public static int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            } else {
                sb.append("    public static int ").append(f[2]).append(" = ").append(id(f[1], f[2])).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        return src.append("}\n").toString();
    }

    static int attrId(String attr, Class<?> androidAttr) {
        if (attr.startsWith("android_") && androidAttr != null) {
            try {
                return androidAttr.getField(attr.substring(8)).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
        return attr.isEmpty() ? 0 : id("attr", attr);
    }

    static void compileR(Map<String, String> sources, Path out) throws IOException {
        Path srcDir = Files.createTempDirectory("aarprep-r");
        List<File> files = new ArrayList<>();
        for (Map.Entry<String, String> s : sources.entrySet()) {
            Path p = srcDir.resolve(s.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(p.getParent());
            Files.writeString(p, s.getValue());
            files.add(p.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", out.toString(), "-nowarn", "--release", "17"), null,
                    fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IOException("R classes did not compile");
        }
    }
}
