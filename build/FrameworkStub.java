import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

/**
 * Writes the resources of a stub "android" package (public ids exactly as in android-all's android.R)
 * for every public framework resource that Debian's API-29 framework-res.apk lacks.
 * Run: java -cp android-all.jar FrameworkStub.java <names-in-framework-res.txt> <outdir>
 * The stub is compiled with "aapt package -x" and given to the real link as a second -I.
 */
public class FrameworkStub {
  public static void main(String[] a) throws Exception {
    Set<String> have = new HashSet<>(Files.readAllLines(Paths.get(a[0])));
    Path out = Paths.get(a[1], "res", "values");
    Files.createDirectories(out);
    StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder();
    int n = 0;
    for (String type : new String[] {"attr", "id", "color", "dimen", "string", "integer", "bool", "drawable", "style"}) {
      Class<?> c;
      try { c = Class.forName("android.R$" + type); } catch (ClassNotFoundException e) { continue; }
      // entries of one type share one type code, except flagged/staged ones (e.g. 0x01b7xxxx): skip those
      Map<Integer, Integer> codes = new HashMap<>();
      for (Field f : c.getFields()) if (f.getType() == int.class) codes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
      int code = Collections.max(codes.entrySet(), Map.Entry.comparingByValue()).getKey();
      for (Field f : c.getFields()) {
        if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
        if (((f.getInt(null) >> 16) & 0xff) != code) continue;
        String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
        if (have.contains(type + "/" + name)) continue;
        int id = f.getInt(null);
        switch (type) {
          case "attr": defs.append("  <attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
          case "id": defs.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
          case "color": case "drawable": defs.append("  <").append(type).append(" name=\"").append(name).append("\">#00000000</").append(type).append(">\n"); break;
          case "dimen": defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
          case "string": defs.append("  <string name=\"").append(name).append("\">x</string>\n"); break;
          case "integer": defs.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
          case "bool": defs.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
          case "style": defs.append("  <style name=\"").append(name).append("\"/>\n"); break;
        }
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        n++;
      }
    }
    defs.append(pub).append("</resources>\n");
    Files.writeString(out.resolve("stub.xml"), defs.toString());
    Files.writeString(Paths.get(a[1], "AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    System.out.println("framework stub: " + n + " resources newer than framework-res.apk");
  }
}
