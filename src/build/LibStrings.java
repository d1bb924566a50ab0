import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Build step, after AarPrep: the libraries' default string and plural values (e.g. the material3 and
 * Compose UI texts that text fields, sheets and dialogs read with getString) as one res/ directory that
 * aapt packages with the app's own res. public.xml gives every value the id AarPrep wrote into the
 * library's R class, so the library code finds its strings in the app's resource table.
 * Usage: java LibStrings.java AAR_DIR CLASSES_DIR OUT_RES_DIR
 * (aapt v1 cannot package whole AAR res dirs, so only values are copied.)
 */
public class LibStrings {
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), classes = Paths.get(args[1]), out = Paths.get(args[2]);
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) aars = new File[0];
        Arrays.sort(aars);
        URLClassLoader cl = new URLClassLoader(new URL[]{classes.toUri().toURL()}, null);
        Map<String, String> values = new TreeMap<>();   // "type/name" -> XML element
        Map<String, Integer> ids = new TreeMap<>();
        for (File aar : aars) {
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                ZipEntry valuesXml = zip.getEntry("res/values/values.xml");
                if (manifest == null || valuesXml == null) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                if (!m.find()) continue;
                String pkg = m.group(1);
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                Document doc;
                try (InputStream in = zip.getInputStream(valuesXml)) {
                    doc = f.newDocumentBuilder().parse(in);
                }
                NodeList children = doc.getDocumentElement().getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    if (!(children.item(i) instanceof Element)) continue;
                    Element e = (Element) children.item(i);
                    String type = e.getTagName();
                    if (!type.equals("string") && !type.equals("plurals")) continue;
                    String name = e.getAttribute("name");
                    String key = type + "/" + name;
                    if (values.containsKey(key)) continue;
                    Integer id = rId(cl, pkg, type, name);
                    if (id == null) continue;
                    ids.put(key, id);
                    values.put(key, element(e));
                }
            }
        }
        Path valuesDir = out.resolve("values");
        Files.createDirectories(valuesDir);
        StringBuilder res = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> v : values.entrySet()) {
            res.append("  ").append(v.getValue()).append('\n');
            String[] tn = v.getKey().split("/");
            pub.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                    .append("\" id=\"0x").append(Integer.toHexString(ids.get(v.getKey()))).append("\"/>\n");
        }
        Files.writeString(valuesDir.resolve("library_strings.xml"), res.append("</resources>\n").toString());
        Files.writeString(valuesDir.resolve("public.xml"), pub.append("</resources>\n").toString());
        System.out.println("LibStrings: " + values.size() + " library strings and plurals");
    }

    static Integer rId(ClassLoader cl, String pkg, String type, String name) {
        try {
            return Class.forName(pkg + ".R$" + type, true, cl).getField(name).getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** The element with its text as written (aapt escapes kept), markup other than xliff:g kept as text. */
    static String element(Element e) {
        StringBuilder sb = new StringBuilder("<").append(e.getTagName()).append(" name=\"").append(e.getAttribute("name")).append('"');
        if (e.getTagName().equals("string")) sb.append(" formatted=\"false\"");
        sb.append('>');
        if (e.getTagName().equals("plurals")) {
            NodeList items = e.getElementsByTagName("item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                sb.append("<item quantity=\"").append(item.getAttribute("quantity")).append("\">")
                        .append(escape(item.getTextContent())).append("</item>");
            }
        } else {
            sb.append(escape(e.getTextContent()));
        }
        return sb.append("</").append(e.getTagName()).append('>').toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
