// Android resource step for a plain Maven build, run by exec-maven-plugin in generate-sources as
//   java tools/AndroidBuild.java --basedir=... --build-dir=... [--aapt=aapt2] [--framework=framework-res.apk]
//        [--check-r=fail|warn] [--max-api=29] [--manifest=src/main/AndroidManifest.xml] [--res=src/main/res]
// It needs target/android/{main,test}.classpath written by maven-dependency-plugin:build-classpath.
//  1. unpacks the classes of every AAR: compile-scope AARs into target/classes, test-only AARs into
//     target/test-classes (Maven itself never puts an .aar on a class path);
//  2. copies src/main/res and each AAR's res/ to target/android/res/*, rewriting what Debian's
//     aapt2 10 (API 29 framework) cannot read: newer tags (<macro>, <id>), inline <aapt:attr>,
//     duplicate styleable attrs, android: attributes newer than the framework, -v30+ folders,
//     and compiles each with aapt2 compile (AAR folders are cached);
//  3. pins the ids of a hand-written src/main/java/<package>/R.java with aapt2 --stable-ids;
//  4. runs aapt2 link -> target/android/resources.ap_ and R.txt;
//  5. checks every id of the hand-written R against R.txt (a mismatch fails the build unless
//     --check-r=warn; an R entry with no resource, which nothing uses, is only noted), and writes
//     R.java for each AAR package (from the AAR's R.txt, values from the final table) into
//     target/generated-sources/android (for the app package too when there is no hand-written R);
//  6. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final Pattern API_QUALIFIER = Pattern.compile("^v(\\d+)$");

  static Map<String, String> opt = new HashMap<>();
  static Path base, build, work;
  static int maxApi;
  static Set<String> frameworkAttrs;
  static Map<String, String> macros = new HashMap<>();
  static List<String> notes = new ArrayList<>();
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (a.startsWith("--") && i > 0) opt.put(a.substring(2, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    base = Paths.get(opt.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
    build = Paths.get(opt.getOrDefault("build-dir", base.resolve("target").toString())).toAbsolutePath().normalize();
    work = build.resolve("android");
    String aapt = opt.getOrDefault("aapt", "aapt2");
    Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    maxApi = Integer.parseInt(opt.getOrDefault("max-api", "29"));
    verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
    Path manifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
    Path assets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
    Path javaDir = base.resolve(opt.getOrDefault("java", "src/main/java"));
    Path genDir = build.resolve(opt.getOrDefault("gen", "generated-sources/android"));

    if (!Files.isRegularFile(framework))
      fail(framework + " is missing: apt-get install -y aapt android-framework-res");

    // ---- 1. AARs on the resolved class paths
    List<Path> mainCp = readClasspath(work.resolve("main.classpath"));
    List<Path> testCp = readClasspath(work.resolve("test.classpath"));
    List<Lib> libs = new ArrayList<>();
    Set<Path> mainAars = new LinkedHashSet<>();
    for (Path p : mainCp) if (p.toString().endsWith(".aar")) mainAars.add(p);
    for (Path p : mainAars) libs.add(unpack(p, build.resolve("classes")));
    for (Path p : testCp)
      if (p.toString().endsWith(".aar") && !mainAars.contains(p)) unpack(p, build.resolve("test-classes"));
    Path androidJar = mainCp.stream().filter(p -> p.getFileName().toString().startsWith("android-all")).findFirst().orElse(null);

    // ---- 2. resources that aapt2 10 can read, compiled per folder (AAR folders are cached)
    frameworkAttrs = frameworkAttrs(aapt, framework);
    String appPkg = manifestPackage(manifest);
    Path resOut = work.resolve("res"), flatOut = work.resolve("flat");
    Files.createDirectories(flatOut);
    List<Path> sources = new ArrayList<>();
    if (Files.isDirectory(appRes)) sources.add(appRes);
    for (Lib l : libs) if (l.res != null) sources.add(l.res);
    for (Path s : sources) collectMacros(s);
    List<Path> flats = new ArrayList<>();   // highest priority first: the app, then AARs in class path order
    Path self = base.resolve("tools/AndroidBuild.java");   // AAR caches are redone when this file changes
    String toolSig = (Files.exists(self) ? Files.getLastModifiedTime(self).toMillis() : 0) + " api" + maxApi;
    Path appOut = resOut.resolve("app"), appFlat = flatOut.resolve("app.zip");
    deleteTree(appOut);
    Files.deleteIfExists(appFlat);
    if (Files.isDirectory(appRes)) {
      Files.createDirectories(appOut);
      sanitizeTree(appRes, appOut);
      if (compile(aapt, appOut, appFlat)) flats.add(appFlat);
    }
    for (Lib l : libs) {
      if (l.res == null) continue;
      Path out = resOut.resolve(l.name), flat = flatOut.resolve(l.name + ".zip"), stamp = flatOut.resolve(l.name + ".stamp");
      String sig = l.sig + " " + toolSig;
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
        deleteTree(out);
        Files.deleteIfExists(flat);
        Files.createDirectories(out);
        sanitizeTree(l.res, out);
        compile(aapt, out, flat);
        Files.writeString(stamp, sig);
      }
      if (Files.exists(flat)) flats.add(flat);
    }

    // ---- 3. fixed ids of a hand-written R -> aapt2 --stable-ids
    Path handR = javaDir.resolve(appPkg.replace('.', '/')).resolve("R.java");
    Symbols fixed = Files.isRegularFile(handR) ? Symbols.fromJava(handR) : null;
    Path stableIds = work.resolve("stable-ids.txt");
    Files.deleteIfExists(stableIds);
    if (fixed != null) writeStableIds(fixed, appPkg, sources, stableIds);

    // ---- 4. aapt2 link of the merged manifest (Robolectric's PackageManager reads the binary one in
    //         resources.ap_); overlays: the last one given wins, so the app comes last
    Path merged = mergeManifests(manifest, appPkg, libs);
    Path apk = work.resolve("resources.ap_");
    Path aaptJ = work.resolve("aapt-java");
    deleteTree(aaptJ);
    Files.createDirectories(aaptJ);
    List<String> cmd = new ArrayList<>(List.of(aapt, "link", "-o", apk.toString(), "--manifest", merged.toString(),
        "-I", framework.toString(), "--auto-add-overlay", "--no-version-vectors",
        "--java", aaptJ.toString(), "--output-text-symbols", work.resolve("R.txt").toString()));
    if (fixed != null) { cmd.add("--stable-ids"); cmd.add(stableIds.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (int i = flats.size() - 1; i >= 0; i--) { cmd.add("-R"); cmd.add(flats.get(i).toString()); }
    run(cmd, "link");
    Symbols table = Symbols.fromRTxt(work.resolve("R.txt"));

    // styleables whose android: attrs aapt could not know (newer than the framework): add the ids
    // of the android-all jar that Robolectric runs, so the libraries' R fields exist.
    Map<String, Integer> newerAndroidAttrs = androidAttrIds(androidJar);
    for (Lib l : libs) if (l.rTxt != null) table.addMissingAndroidAttrs(Symbols.fromRTxt(l.rTxt), newerAndroidAttrs);

    // ---- 5. check the hand-written R, write the libraries' R classes
    deleteTree(genDir);
    if (fixed != null) {
      List<String> bad = fixed.mismatches(table);
      if (!bad.isEmpty()) {
        Files.write(work.resolve("r-mismatches.txt"), bad);
        String msg = bad.size() + " ids of " + handR + " differ from the compiled resources, e.g.\n  "
            + String.join("\n  ", bad.subList(0, Math.min(15, bad.size()))) + "\n(all in " + work.resolve("r-mismatches.txt") + ")";
        if (opt.getOrDefault("check-r", "fail").equals("warn")) System.out.println("[android] WARNING: " + msg);
        else fail(msg);
      }
    } else {
      table.writeJava(appPkg, null, genDir);
    }
    Set<String> done = new HashSet<>(List.of(appPkg));
    int rClasses = 0;
    for (Lib l : libs) {
      if (l.rTxt == null || l.pkg == null || !done.add(l.pkg)) continue;
      Symbols wanted = Symbols.fromRTxt(l.rTxt);
      if (wanted.isEmpty()) continue;
      table.writeJava(l.pkg, wanted, genDir);
      rClasses++;
    }

    // ---- 6. Robolectric's build-system API
    Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", merged.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidBuild.java"); }

    Files.write(work.resolve("notes.txt"), notes);
    System.out.printf("[android] %d AARs, %d res folders, %s (%d KB), R classes for %d AAR packages, %d notes in %s, %d ms%n",
        mainAars.size(), flats.size(), apk.getFileName(), Files.size(apk) / 1024, rClasses,
        notes.size(), work.resolve("notes.txt"), System.currentTimeMillis() - t0);
  }

  // ------------------------------------------------------------------------------------------
  static class Lib { String name, pkg, sig; Path res, rTxt, manifest; }

  // ------------------------------------------------------------------------------------------
  /**
   * A small manifest merge, like the one a Gradle build does: the app manifest plus each AAR's
   * uses-permission and application components (provider, service, receiver, activity,
   * meta-data, uses-library). A component the app already declares (same tag and android:name)
   * gets the AAR's meta-data children it lacks (e.g. Firebase's ComponentDiscoveryService
   * registrars). ${applicationId} becomes the app package; tools: attributes are dropped.
   * Written to target/android/AndroidManifest.xml for Robolectric (aapt2 links the app's own).
   */
  static Path mergeManifests(Path appManifest, String appPkg, List<Lib> libs) throws Exception {
    Document app = parse(appManifest);
    Element root = app.getDocumentElement();
    Element appEl = children(root).stream().filter(e -> e.getTagName().equals("application")).findFirst().orElse(null);
    if (appEl == null) { appEl = app.createElement("application"); root.appendChild(appEl); }
    Set<String> perms = new HashSet<>();
    for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) perms.add(e.getAttributeNS(ANDROID_NS, "name"));
    Map<String, Element> comps = new LinkedHashMap<>();
    for (Element e : children(appEl)) comps.put(e.getTagName() + " " + e.getAttributeNS(ANDROID_NS, "name"), e);
    Set<String> tags = Set.of("provider", "service", "receiver", "activity", "activity-alias", "meta-data", "uses-library");
    int added = 0;
    for (Lib l : libs) {
      if (l.manifest == null) continue;
      Element lr = parse(l.manifest).getDocumentElement();
      for (Element e : children(lr)) {
        if (e.getTagName().equals("uses-permission") && perms.add(e.getAttributeNS(ANDROID_NS, "name"))) {
          root.insertBefore(clean((Element) app.importNode(e, true), appPkg), appEl);
          added++;
        }
        if (!e.getTagName().equals("application")) continue;
        for (Element c : children(e)) {
          if (!tags.contains(c.getTagName())) continue;
          String key = c.getTagName() + " " + c.getAttributeNS(ANDROID_NS, "name");
          Element have = comps.get(key);
          if (have == null) {
            Element n = clean((Element) app.importNode(c, true), appPkg);
            appEl.appendChild(n);
            comps.put(key, n);
            added++;
          } else {
            Set<String> metas = new HashSet<>();
            for (Element m : children(have)) if (m.getTagName().equals("meta-data")) metas.add(m.getAttributeNS(ANDROID_NS, "name"));
            for (Element m : children(c))
              if (m.getTagName().equals("meta-data") && metas.add(m.getAttributeNS(ANDROID_NS, "name"))) {
                have.appendChild(clean((Element) app.importNode(m, true), appPkg));
                added++;
              }
          }
        }
      }
    }
    Path out = work.resolve("AndroidManifest.xml");
    write(app, out);
    notes.add("merged manifest " + out + ": " + added + " elements from the AARs");
    return out;
  }

  static Element clean(Element e, String appPkg) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if ("http://schemas.android.com/tools".equals(a.getNamespaceURI()) || a.getName().equals("xmlns:tools")) e.removeAttributeNode(a);
      else if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", appPkg));
    }
    for (Node c = e.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.COMMENT_NODE) e.removeChild(c);
      else if (c instanceof Element) clean((Element) c, appPkg);
      c = next;
    }
    return e;
  }

  static List<Path> readClasspath(Path f) throws IOException {
    if (!Files.exists(f)) fail(f + " missing: run through Maven (maven-dependency-plugin:build-classpath)");
    String s = Files.readString(f).trim();
    List<Path> out = new ArrayList<>();
    if (!s.isEmpty()) for (String e : s.split(File.pathSeparator)) out.add(Paths.get(e));
    return out;
  }

  /** Unpacks an AAR into target/android/aar/NAME (once), and its classes into classesDir. */
  static Lib unpack(Path aar, Path classesDir) throws Exception {
    String file = aar.getFileName().toString();
    Lib l = new Lib();
    l.name = file.substring(0, file.length() - 4);
    Path dir = work.resolve("aar").resolve(l.name);
    Path stamp = dir.resolve(".unpacked");
    String sig = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis() + " -> " + classesDir;
    l.sig = sig;
    if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
      deleteTree(dir);
      Files.createDirectories(dir);
      unzip(aar, dir, name -> true);
      Files.createDirectories(classesDir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path j : jars) unzip(j, classesDir, name -> !name.startsWith("META-INF/") || name.startsWith("META-INF/services/"));
      Files.writeString(stamp, sig);
    }
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) { l.pkg = manifestPackage(m); l.manifest = m; }
    if (Files.isDirectory(dir.resolve("res"))) {
      try (Stream<Path> s = Files.list(dir.resolve("res"))) { if (s.findAny().isPresent()) l.res = dir.resolve("res"); }
    }
    if (Files.exists(dir.resolve("R.txt"))) l.rTxt = dir.resolve("R.txt");
    return l;
  }

  interface NameFilter { boolean accept(String name); }

  static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
    to = to.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path out = to.resolve(e.getName()).normalize();
        if (!out.startsWith(to)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws Exception {
    Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /** Public android:attr names of the framework-res.apk that aapt links against (cached). */
  static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
    Path cache = work.resolve("framework-attrs.txt");
    if (!Files.exists(cache)) {
      Process pr = start(List.of(aapt, "dump", "resources", framework.toString()));
      Set<String> names = new TreeSet<>();
      Pattern p = Pattern.compile("resource 0x01\\w+ attr/(\\w+) PUBLIC");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = r.readLine()) != null; ) { Matcher m = p.matcher(line); if (m.find()) names.add(m.group(1)); }
      }
      if (pr.waitFor() != 0 || names.isEmpty()) fail("aapt dump resources " + framework + " failed");
      Files.createDirectories(work);
      Files.write(cache, names);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  /** android.R.attr.* of the android-all jar that Robolectric runs (for attrs newer than aapt's framework). */
  static Map<String, Integer> androidAttrIds(Path androidJar) {
    Map<String, Integer> ids = new HashMap<>();
    if (androidJar == null) return ids;
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidJar.toUri().toURL()}, null)) {
      Class<?> c = Class.forName("android.R$attr", false, cl);
      for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
    } catch (Exception e) {
      notes.add("could not read android.R$attr from " + androidJar + ": " + e);
    }
    return ids;
  }

  // ------------------------------------------------------------------------------------------
  // resource rewriting for aapt2 10

  static boolean dirTooNew(String dirName) {
    for (String q : dirName.split("-")) {
      Matcher m = API_QUALIFIER.matcher(q);
      if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) return true;
    }
    return false;
  }

  static void collectMacros(Path res) throws Exception {
    Pattern p = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
      for (Path d : ds) {
        if (dirTooNew(d.getFileName().toString())) continue;
        try (Stream<Path> s = Files.list(d)) {
          for (Path f : (Iterable<Path>) s::iterator) {
            if (!f.toString().endsWith(".xml")) continue;
            String text = Files.readString(f);
            if (!text.contains("<macro")) continue;
            Matcher m = p.matcher(text);
            while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
          }
        }
      }
    }
  }

  static String expandMacros(String s) {
    for (int guard = 0; s.contains("@macro/") && guard < 10; guard++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) { notes.add("unknown macro " + m.group(1)); v = m.group(0).replace("@macro/", "@null/"); }
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static void sanitizeTree(Path in, Path out) throws Exception {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(in)) {
      for (Path d : ds) {
        if (!Files.isDirectory(d)) continue;
        String dn = d.getFileName().toString();
        if (dirTooNew(dn)) { notes.add("skipped " + d + " (API > " + maxApi + ")"); continue; }
        Path od = out.resolve(dn);
        Files.createDirectories(od);
        try (Stream<Path> s = Files.list(d)) {
          for (Path f : (Iterable<Path>) s::iterator) {
            Path of = od.resolve(f.getFileName());
            String fn = f.getFileName().toString();
            if (!fn.endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
            Document doc = parse(f);
            boolean changed = dn.startsWith("values") ? fixValues(doc, f) : fixXmlFile(doc, f, od, fn.substring(0, fn.length() - 4));
            if (changed) write(doc, of); else Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  static boolean fixValues(Document doc, Path f) {
    boolean changed = false;
    Element root = doc.getDocumentElement();
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) { root.removeChild(e); changed = true; continue; }
      if (tag.equals("id")) {               // aapt2 shorthand <id name=".."/>
        Element item = doc.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(item, e);
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element a : children(e)) {
          String name = a.getAttribute("name");
          if (!seen.add(name)) { e.removeChild(a); changed = true; continue; }
          if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
            e.removeChild(a);   // re-added to the R classes by addMissingAndroidAttrs
            changed = true;
          }
        }
      }
      if (tag.equals("style")) {
        for (Element it : children(e)) {
          String name = it.getAttribute("name");
          if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
            e.removeChild(it);
            changed = true;
            if (verbose) notes.add("dropped style item " + name + " in " + f);
          }
        }
      }
    }
    if (expandMacrosIn(root)) changed = true;
    return changed;
  }

  /** Layouts, drawables, colors, animators, ...: inline aapt:attr, unknown android: attributes, macros. */
  static boolean fixXmlFile(Document doc, Path f, Path outDir, String baseName) throws Exception {
    boolean changed = false;
    int[] counter = {0};
    changed |= extractInline(doc, outDir, baseName, counter);
    changed |= dropUnknownAndroidAttrs(doc.getDocumentElement(), f);
    changed |= expandMacrosIn(doc.getDocumentElement());
    return changed;
  }

  static boolean extractInline(Document doc, Path outDir, String baseName, int[] counter) throws Exception {
    NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    if (list.getLength() == 0) return false;
    List<Element> inl = new ArrayList<>();
    for (int i = 0; i < list.getLength(); i++) inl.add((Element) list.item(i));
    String type = outDir.getFileName().toString().split("-")[0];
    for (Element a : inl) {
      if (a.getParentNode() == null || !isAttached(a, doc)) continue;
      Element parent = (Element) a.getParentNode();
      List<Element> kids = children(a);
      if (kids.isEmpty()) { parent.removeChild(a); continue; }
      String name = baseName + "__" + counter[0]++;
      Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = (Element) sub.importNode(kids.get(0), true);
      sub.appendChild(root);
      NamedNodeMap attrs = doc.getDocumentElement().getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr at = (Attr) attrs.item(i);
        if (at.getName().startsWith("xmlns:") && !root.hasAttribute(at.getName()))
          root.setAttributeNS("http://www.w3.org/2000/xmlns/", at.getName(), at.getValue());
      }
      extractInline(sub, outDir, name, new int[] {0});
      dropUnknownAndroidAttrs(sub.getDocumentElement(), outDir);
      expandMacrosIn(sub.getDocumentElement());
      write(sub, outDir.resolve(name + ".xml"));
      String attrName = a.getAttribute("name");
      int colon = attrName.indexOf(':');
      String ns = colon > 0 ? a.lookupNamespaceURI(attrName.substring(0, colon)) : null;
      parent.setAttributeNS(ns, attrName, "@" + type + "/" + name);
      parent.removeChild(a);
    }
    return true;
  }

  static boolean isAttached(Node n, Document doc) {
    for (Node p = n; p != null; p = p.getParentNode()) if (p == doc) return true;
    return false;
  }

  static boolean dropUnknownAndroidAttrs(Element e, Path f) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) {
        e.removeAttributeNode(a);
        changed = true;
        if (verbose) notes.add("dropped android:" + a.getLocalName() + " in " + f);
      }
    }
    for (Element c : children(e)) changed |= dropUnknownAndroidAttrs(c, f);
    return changed;
  }

  static boolean expandMacrosIn(Node n) {
    boolean changed = false;
    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
      String v = n.getNodeValue();
      if (v.contains("@macro/")) { n.setNodeValue(expandMacros(v)); changed = true; }
    }
    if (n instanceof Element) {
      NamedNodeMap attrs = n.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr a = (Attr) attrs.item(i);
        if (a.getValue().contains("@macro/")) { a.setValue(expandMacros(a.getValue())); changed = true; }
      }
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) changed |= expandMacrosIn(c);
    return changed;
  }

  static List<Element> children(Node n) {
    List<Element> out = new ArrayList<>();
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) out.add((Element) c);
    return out;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    try (InputStream in = Files.newInputStream(f)) { return dbf.newDocumentBuilder().parse(in); }
  }

  static void write(Document doc, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    doc.setXmlStandalone(true);
    Files.createDirectories(f.getParent());
    try (OutputStream out = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(out)); }
  }

  // ------------------------------------------------------------------------------------------
  // fixed ids: --stable-ids from a hand-written R

  static void writeStableIds(Symbols fixed, String pkg, List<Path> resSources, Path out) throws Exception {
    // R field names have '.' (and '-', ':') turned into '_': find the real names in the res folders
    Map<String, String> realName = new HashMap<>();  // "type/field" -> name
    for (Path res : resSources) scanNames(res, realName);
    List<String> lines = new ArrayList<>();
    for (Map.Entry<String, Integer> e : fixed.ints.entrySet()) {
      String[] tn = e.getKey().split("/", 2);
      if (tn[0].equals("styleable")) continue;
      String name = realName.get(e.getKey());
      if (name == null) { notes.add("R." + tn[0] + "." + tn[1] + " has no resource: id not pinned"); continue; }
      lines.add(String.format("%s:%s/%s = 0x%08x", pkg, tn[0], name, e.getValue()));
    }
    Files.write(out, lines);
    notes.add("pinned " + lines.size() + " ids of the hand-written R (" + out + ")");
  }

  static final Map<String, String> VALUE_TAG_TYPES = Map.ofEntries(
      Map.entry("string", "string"), Map.entry("color", "color"), Map.entry("dimen", "dimen"),
      Map.entry("style", "style"), Map.entry("attr", "attr"), Map.entry("bool", "bool"),
      Map.entry("integer", "integer"), Map.entry("string-array", "array"), Map.entry("integer-array", "array"),
      Map.entry("array", "array"), Map.entry("plurals", "plurals"), Map.entry("fraction", "fraction"),
      Map.entry("drawable", "drawable"), Map.entry("id", "id"));

  static void scanNames(Path res, Map<String, String> names) throws Exception {
    Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (!Files.isRegularFile(f)) continue;
        String dir = f.getParent().getFileName().toString();
        String type = dir.split("-")[0];
        String fn = f.getFileName().toString();
        if (!type.equals("values")) {
          String name = fn.endsWith(".9.png") ? fn.substring(0, fn.length() - 6) : fn.replaceFirst("\\.[^.]*$", "");
          put(names, type, name);
        }
        if (!fn.endsWith(".xml")) continue;
        String text = Files.readString(f);
        Matcher m = newId.matcher(text);
        while (m.find()) put(names, "id", m.group(1));
        if (type.equals("values")) {
          Element root = parse(f).getDocumentElement();
          for (Element e : children(root)) {
            String t = e.getTagName().equals("item") ? e.getAttribute("type") : VALUE_TAG_TYPES.get(e.getTagName());
            if (t != null && !t.isEmpty()) put(names, t, e.getAttribute("name"));
            if (e.getTagName().equals("declare-styleable"))
              for (Element a : children(e)) if (!a.getAttribute("name").contains(":")) put(names, "attr", a.getAttribute("name"));
          }
        }
      }
    }
  }

  static void put(Map<String, String> names, String type, String name) {
    names.putIfAbsent(type + "/" + name.replace('.', '_').replace('-', '_').replace(':', '_'), name);
  }

  // ------------------------------------------------------------------------------------------
  /** A symbol table: "type/name" -> id, styleables as ordered lists of (child name, attr id). */
  static class Symbols {
    final Map<String, Integer> ints = new LinkedHashMap<>();
    final Map<String, List<String>> styleChildren = new LinkedHashMap<>();  // styleable -> child names by index
    final Map<String, int[]> styleIds = new LinkedHashMap<>();

    boolean isEmpty() { return ints.isEmpty() && styleIds.isEmpty(); }

    static Symbols fromRTxt(Path f) throws IOException {
      Symbols s = new Symbols();
      String curStyleable = null;
      for (String line : Files.readAllLines(f)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        if (line.startsWith("int[] styleable ")) {
          String rest = line.substring(16);
          String name = rest.substring(0, rest.indexOf(' ')).trim();
          String body = rest.substring(rest.indexOf('{') + 1, rest.lastIndexOf('}')).trim();
          int[] ids = body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).map(String::trim).mapToInt(AndroidBuild::parseInt).toArray();
          s.styleIds.put(name, ids);
          s.styleChildren.put(name, new ArrayList<>(Collections.nCopies(ids.length, (String) null)));
          curStyleable = name;
          continue;
        }
        String[] p = line.split("\\s+");
        if (p.length < 4) continue;
        if (p[1].equals("styleable")) {
          String field = p[2];
          String owner = curStyleable != null && field.startsWith(curStyleable + "_") ? curStyleable : null;
          if (owner == null) continue;
          int idx = parseInt(p[3]);
          List<String> kids = s.styleChildren.get(owner);
          while (kids.size() <= idx) kids.add(null);
          kids.set(idx, field.substring(owner.length() + 1));
        } else {
          s.ints.put(p[1] + "/" + p[2], parseInt(p[3]));
        }
      }
      return s;
    }

    /** Parses a hand-written R.java: "public static [final] int NAME = VALUE;" and int[] styleables. */
    static Symbols fromJava(Path f) throws IOException {
      Symbols s = new Symbols();
      String src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
      Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
      Pattern field = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
      Pattern arr = Pattern.compile("static\\s+(?:final\\s+)?int\\s*\\[\\]\\s*(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\s*\\]\\s*)?\\{([^}]*)\\}\\s*;");
      Matcher c = cls.matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> types = new ArrayList<>();
      while (c.find()) { if (!c.group(1).equals("R")) { types.add(c.group(1)); spans.add(new int[] {c.end()}); } }
      for (int i = 0; i < types.size(); i++) {
        int start = spans.get(i)[0];
        int end = i + 1 < types.size() ? src.lastIndexOf("class", spans.get(i + 1)[0]) : src.length();
        String body = src.substring(start, end);
        String type = types.get(i);
        if (type.equals("styleable")) {
          Matcher a = arr.matcher(body);
          while (a.find()) {
            String b = a.group(2).trim();
            int[] ids = b.isEmpty() ? new int[0] : Arrays.stream(b.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(AndroidBuild::parseInt).toArray();
            s.styleIds.put(a.group(1), ids);
            s.styleChildren.put(a.group(1), new ArrayList<>(Collections.nCopies(ids.length, (String) null)));
          }
          Matcher m = field.matcher(body);
          while (m.find()) s.ints.put("styleable/" + m.group(1), parseInt(m.group(2)));
        } else {
          Matcher m = field.matcher(body);
          while (m.find()) s.ints.put(type + "/" + m.group(1), parseInt(m.group(2)));
        }
      }
      return s;
    }

    /** For styleable children "android_X" a library expects but aapt dropped, add android.R.attr.X. */
    void addMissingAndroidAttrs(Symbols lib, Map<String, Integer> androidIds) {
      for (Map.Entry<String, List<String>> e : lib.styleChildren.entrySet()) {
        List<String> have = styleChildren.get(e.getKey());
        if (have == null) continue;
        for (String child : e.getValue()) {
          if (child == null || have.contains(child) || !child.startsWith("android_")) continue;
          Integer id = androidIds.get(child.substring(8));
          if (id == null) { notes.add("styleable " + e.getKey() + "_" + child + ": no such android attr"); continue; }
          int[] ids = styleIds.get(e.getKey());
          List<long[]> pairs = new ArrayList<>();
          for (int i = 0; i < ids.length; i++) pairs.add(new long[] {ids[i] & 0xffffffffL, i});
          List<String> names = new ArrayList<>(have);
          names.add(child);
          pairs.add(new long[] {id & 0xffffffffL, ids.length});
          pairs.sort(Comparator.comparingLong(x -> x[0]));
          int[] nIds = new int[pairs.size()];
          List<String> nNames = new ArrayList<>();
          for (int i = 0; i < pairs.size(); i++) { nIds[i] = (int) pairs.get(i)[0]; nNames.add(names.get((int) pairs.get(i)[1])); }
          styleIds.put(e.getKey(), nIds);
          styleChildren.put(e.getKey(), nNames);
          have = nNames;
          notes.add("styleable " + e.getKey() + ": added android:" + child.substring(8) + String.format(" (0x%08x)", id));
        }
      }
    }

    /** Differences between this (hand-written) table and the compiled one. */
    List<String> mismatches(Symbols compiled) {
      List<String> bad = new ArrayList<>();
      for (Map.Entry<String, Integer> e : ints.entrySet()) {
        if (e.getKey().startsWith("styleable/")) continue;
        Integer c = compiled.ints.get(e.getKey());
        if (c == null) { notes.add("R." + e.getKey().replace('/', '.') + " has no resource (nothing uses it)"); continue; }
        if (!e.getValue().equals(c))
          bad.add(String.format("R.%s = 0x%08x, compiled %s", e.getKey().replace('/', '.'), e.getValue(), c == null ? "missing" : String.format("0x%08x", c)));
      }
      for (Map.Entry<String, int[]> e : styleIds.entrySet()) {
        int[] c = compiled.styleIds.get(e.getKey());
        if (c == null) { notes.add("R.styleable." + e.getKey() + " has no resource (nothing uses it)"); continue; }
        if (!Arrays.equals(e.getValue(), c))
          bad.add("R.styleable." + e.getKey() + " = " + Arrays.toString(e.getValue()) + ", compiled " + (c == null ? "missing" : Arrays.toString(c)));
        else {
          List<String> kids = compiled.styleChildren.get(e.getKey());
          for (int i = 0; i < kids.size(); i++) {
            Integer idx = ints.get("styleable/" + e.getKey() + "_" + kids.get(i));
            if (idx == null || idx != i) bad.add("R.styleable." + e.getKey() + "_" + kids.get(i) + " = " + idx + ", compiled " + i);
          }
        }
      }
      return bad;
    }

    /** Writes pkg.R with the symbols of 'only' (all when null), values from this table. */
    void writeJava(String pkg, Symbols only, Path genDir) throws IOException {
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (Map.Entry<String, Integer> e : ints.entrySet()) {
        if (only != null && !only.ints.containsKey(e.getKey())) continue;
        String[] tn = e.getKey().split("/", 2);
        byType.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append(String.format("    public static int %s = 0x%08x;%n", tn[1], e.getValue()));
      }
      StringBuilder st = new StringBuilder();
      for (Map.Entry<String, int[]> e : styleIds.entrySet()) {
        if (only != null && !only.styleIds.containsKey(e.getKey())) continue;
        st.append("    public static int[] ").append(e.getKey()).append(" = {");
        int[] ids = e.getValue();
        for (int i = 0; i < ids.length; i++) st.append(i % 8 == 0 ? "\n      " : " ").append(String.format("0x%08x,", ids[i]));
        st.append("\n    };\n");
        List<String> kids = styleChildren.get(e.getKey());
        for (int i = 0; i < kids.size(); i++)
          if (kids.get(i) != null) st.append(String.format("    public static final int %s_%s = %d;%n", e.getKey(), kids.get(i), i));
      }
      if (st.length() > 0) byType.put("styleable", st);
      if (byType.isEmpty()) return;
      StringBuilder sb = new StringBuilder("// Generated by tools/AndroidBuild.java from aapt's R.txt. Do not edit.\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        sb.append("\n  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      sb.append("}\n");
      Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
  }

  static int parseInt(String s) {
    s = s.trim();
    return s.startsWith("0x") || s.startsWith("0X") ? (int) Long.parseLong(s.substring(2), 16) : Integer.parseInt(s);
  }

  // ------------------------------------------------------------------------------------------
  /** aapt2 compile --dir; false when the folder holds no resource. */
  static boolean compile(String aapt, Path dir, Path flat) throws Exception {
    try (Stream<Path> s = Files.walk(dir)) { if (s.noneMatch(Files::isRegularFile)) return false; }
    run(List.of(aapt, "compile", "--dir", dir.toString(), "-o", flat.toString()), "compile-" + dir.getFileName());
    return true;
  }

  static Process start(List<String> cmd) {
    try {
      return new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
      return null;
    }
  }

  static void run(List<String> cmd, String what) throws Exception {
    Process p = start(cmd);
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Path log = work.resolve("logs/" + what + ".log");
    Files.createDirectories(log.getParent());
    Files.writeString(log, String.join(" ", cmd) + "\n" + out);
    if (rc != 0) fail(cmd.get(0) + " " + cmd.get(1) + " failed (" + rc + "), see " + log + ":\n" + tail(out, 40));
  }

  static String tail(String s, int lines) {
    String[] l = s.split("\n");
    return String.join("\n", Arrays.copyOfRange(l, Math.max(0, l.length - lines), l.length));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
    }
  }

  static void fail(String msg) {
    System.err.println("[android] ERROR: " + msg);
    System.exit(1);
  }
}
