#!/usr/bin/env python3
"""android-prep.py - the Android part of the Maven build (run by exec-maven-plugin).

1. Unpacks every AAR that maven-dependency-plugin:copy-dependencies put in
   target/aar-files/{compile,test}/ into target/aars/<name>/, and extracts the classes of
   its classes.jar (and libs/*.jar) into target/classes (compile scope) or
   target/test-classes (test scope): the output folders are on every class path Maven
   builds (kotlinc, javac, surefire; kapt too once its <output> is moved, see pom.xml).
2. Copies each AAR's res/ to target/aar-res/<name>/, patching what Debian's aapt (v1,
   Android 10 / API 29 framework) cannot read.
3. Runs aapt (app res first, then every AAR's patched res): R.java for the app package
   into target/generated-sources/r, target/r-txt/R.txt, and the binary resources apk
   target/resources.ap_ that Robolectric loads.  Then one R class per library package,
   built from that AAR's R.txt with aapt's ids, compiled with javac into target/classes.
4. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
5. Stages src/main/java for Maven/kapt: target/main-src (the pom's sourceDirectory) and
   target/checked-in-generated (checked-in annotation-processor outputs), see GENERATED.

6. Leaves out of the build the source files that match the pom's left-out list (globs on
   the path under src/main/java, one per line): they are staged nowhere, so kapt and both
   compilers never see them; a left-out checked-in processor output is then replaced by the
   processor's own copy.
7. Compiles the app's resources with the ids of the checked-in R.java: a values/public.xml
   made from it pins every resource that exists, and aapt's own R for the app package is
   dropped (the checked-in R.java is the one compiled).

Usage: python3 tools/android-prep.py <basedir> [left-out globs, one per line]
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(base, "target")
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MANIFEST = os.path.join(base, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(base, "src/main/res")
MIN_SDK = "24"
LEFT_OUT = [g.strip() for g in (sys.argv[2] if len(sys.argv) > 2 else "").splitlines() if g.strip()]
CHECKED_IN_R = os.path.join(base, "src/main/java/com/galdenix/bee/som/R.java")


def unpack_aars():
    """Unpack each AAR to target/aars/<name>/.  Returns [(name, dir, scope)]."""
    libs = []
    for scope in ("compile", "test"):
        for aar in sorted(glob.glob(os.path.join(T, "aar-files", scope, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            d = os.path.join(T, "aars", name)
            stamp = os.path.join(d, ".unpacked")
            if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
                shutil.rmtree(d, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(d)
                open(stamp, "w").close()
            libs.append((name, d, scope))
    return libs


def extract_jars(jars, out_dir):
    """Extract the classes of many jars into out_dir (target/classes or target/test-classes),
    which is on kotlinc's, kapt's, javac's and surefire's class path."""
    os.makedirs(out_dir, exist_ok=True)
    for j in jars:
        with zipfile.ZipFile(j) as zi:
            for n in zi.namelist():
                if n.endswith("/") or (n.startswith("META-INF/") and not (
                        n.startswith("META-INF/services/") or n.endswith(".kotlin_module"))):
                    continue
                zi.extract(n, out_dir)


def aar_jars(libs, scope):
    out = []
    for name, d, sc in libs:
        if sc == scope:
            out += [j for j in [os.path.join(d, "classes.jar")] + sorted(glob.glob(os.path.join(d, "libs", "*.jar")))
                    if os.path.exists(j)]
    return out


# --- resource patches for aapt v1 against the API 29 framework -------------------------
# attributes of the android: namespace that API 29's framework-res.apk does not define
NEW_ANDROID_ATTRS = ["lStar"]  # add more here if aapt reports other unknown android: attributes


def patch_values(text):
    # <attr name="android:lStar"/> inside declare-styleable, and <item name="android:lStar">
    for a in NEW_ANDROID_ATTRS:
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", text)
        text = re.sub(r'\s*<item name="android:%s"[^>]*>[^<]*</item>' % a, "", text)
    # aapt2 short form <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # <attr format="dimension" name="android:translationX"/> re-declares a framework attr
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    # aapt2 allows a fraction in <dimen>; aapt v1 wants <item type="dimen" format="fraction">
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # <macro name="x">value</macro> (aapt2-only): inline @macro/x references, drop the macros
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    if macros:
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    return text, macros


MAX_API = 29  # the API level of Debian's framework-res.apk


def too_new(dirname):
    """res/<type>-...-vNN with NN > MAX_API may use @android: resources aapt can't see."""
    m = re.search(r"-v(\d+)$", dirname)
    return bool(m and int(m.group(1)) > MAX_API)


def patch_xml_attrs(text):
    # aapt2 accepts @id/x before x is declared; aapt v1 wants @+id/x
    text = re.sub(r'"@id/', '"@+id/', text)
    for a in NEW_ANDROID_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % a, "", text)
    return text


def prepare_res(libs):
    out = []
    pkgs = []
    all_macros = {}
    for name, d, _ in libs:
        res = os.path.join(d, "res")
        man = os.path.join(d, "AndroidManifest.xml")
        pkg = None
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            pkg = m.group(1) if m else None
        if not (os.path.isdir(res) and os.listdir(res)):
            continue
        dst = os.path.join(T, "aar-res", name)
        shutil.rmtree(dst, ignore_errors=True)
        shutil.copytree(res, dst)
        for sub in os.listdir(dst):
            if too_new(sub):
                shutil.rmtree(os.path.join(dst, sub))
        for f in glob.glob(os.path.join(dst, "*", "*.xml")):
            t = open(f, encoding="utf-8").read()
            if os.path.basename(os.path.dirname(f)).startswith("values"):
                t2, macros = patch_values(t)
                all_macros.update(macros)
            else:
                t2 = patch_xml_attrs(t)
            if t2 != t:
                open(f, "w", encoding="utf-8").write(t2)
        out.append(dst)
        if pkg and pkg not in pkgs:
            pkgs.append(pkg)
    if all_macros:  # resolve @macro/ references everywhere (macros may point to macros)
        def expand(v, depth=0):
            m = re.fullmatch(r"@macro/(.+)", v.strip())
            return expand(all_macros.get(m.group(1), v), depth + 1) if m and depth < 10 else v
        for dst in out:
            for f in glob.glob(os.path.join(dst, "*", "*.xml")):
                t = open(f, encoding="utf-8").read()
                if "@macro/" in t:
                    t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: expand("@macro/" + m.group(1)), t)
                    open(f, "w", encoding="utf-8").write(t)
    return out, pkgs


def stage_app_res():
    """aapt v1 knows no res/navigation type: stage a copy with navigation/*.xml moved
    to xml/ and @navigation/ references rewritten to @xml/ (code must not use R.navigation)."""
    if not os.path.isdir(APP_RES):
        return None
    dst = os.path.join(T, "app-res")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(APP_RES, dst)
    for nav in glob.glob(os.path.join(dst, "navigation*")):
        xml = os.path.join(dst, os.path.basename(nav).replace("navigation", "xml", 1))
        os.makedirs(xml, exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(xml, f))
        os.rmdir(nav)
    for f in glob.glob(os.path.join(dst, "*", "*.xml")):
        t = open(f, encoding="utf-8").read()
        t2 = t.replace("@navigation/", "@xml/")
        if not os.path.basename(os.path.dirname(f)).startswith("values"):
            t2 = patch_xml_attrs(t2)
        if t2 != t:
            open(f, "w", encoding="utf-8").write(t2)
    write_public_xml(dst)
    return dst


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "attr": "attr"}


def write_public_xml(res):
    """values/public.xml: the checked-in R.java's id for every app resource that exists."""
    if not os.path.exists(CHECKED_IN_R):
        return
    have, plus_ids = set(), set()
    for d in os.listdir(res):
        typ = d.split("-")[0]
        for f in glob.glob(os.path.join(res, d, "*")):
            t = open(f, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            if typ == "values":
                for tag, n in re.findall(r'<(string-array|integer-array|[a-z]+)\s+name="([^"]+)"', t):
                    if tag in VALUE_TAGS:
                        have.add((VALUE_TAGS[tag], n.replace(".", "_")))
                for attrs in re.findall(r'<item\s([^>]*)>', t):
                    a, b = re.search(r'type="([^"]+)"', attrs), re.search(r'name="([^"]+)"', attrs)
                    if a and b:
                        have.add((a.group(1), b.group(1)))
            else:
                have.add((typ, os.path.basename(f).split(".")[0]))
                plus_ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', t))
    plus_ids -= {n for t, n in have if t == "id"}
    have |= {("id", n) for n in plus_ids}
    out, typ = [], None
    # an id made only by @+id in a layout must also be declared for aapt v1 to take its <public>
    out += ['  <item type="id" name="%s"/>' % n for n in sorted(plus_ids)]
    for line in open(CHECKED_IN_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            typ = m.group(1)
        m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-f]+);", line)
        if m and (typ, m.group(1)) in have:
            n = m.group(1)
            if typ == "style":
                n = next(x for x in style_names(res) if x.replace(".", "_") == n)
            out.append('  <public type="%s" name="%s" id="%s"/>' % (typ, n, m.group(2)))
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(out))


def style_names(res):
    names = []
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        names += re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8").read())
    return names


def run_aapt(res_dirs, pkgs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    rtxt = os.path.join(T, "r-txt")
    os.makedirs(rtxt, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--output-text-symbols", rtxt,
           "--min-sdk-version", MIN_SDK,
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    app_res = stage_app_res()
    if app_res:
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        cmd += ["-A", os.path.join(base, "src/main/assets")]
    with open(os.path.join(T, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-20000:])
        sys.exit("aapt failed (command in target/aapt-command.txt)")
    if os.path.exists(CHECKED_IN_R):  # the checked-in R.java is compiled, not aapt's
        os.remove(os.path.join(gen, app_pkg.replace(".", "/"), "R.java"))


def library_r_classes(libs, app_pkg):
    """Like AGP: each library package gets an R class holding the symbols of its own R.txt,
    with the final ids from the app's R.txt (aapt's output); compiled here with javac into
    target/classes (kept out of kotlinc's and javac's source set: faster).
    Styleables are rebuilt from the library's own list: a framework attribute that aapt
    could not see (android:lStar, API 31) keeps its fixed id, so the library code's
    R.styleable.ColorStateListItem_android_lStar exists and points at the right slot."""
    app = {}
    for line in open(os.path.join(T, "r-txt", "R.txt"), encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            app[(parts[1], parts[2])] = (parts[0], parts[3])
    src_root = os.path.join(T, "lib-r-src")
    shutil.rmtree(src_root, ignore_errors=True)
    done, srcs = set(), []
    for name, d, _ in libs:
        rt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not (os.path.exists(rt) and os.path.getsize(rt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        if pkg == app_pkg or pkg in done:
            continue
        done.add(pkg)
        fields = {}      # type -> {name: java initializer}
        arrays = []      # [name, [lib ids], [(child, idx)]]
        for line in open(rt, encoding="utf-8"):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) < 4:
                continue
            jt, typ, n, val = parts
            if typ == "styleable":
                if jt == "int[]":
                    ids = [int(x.strip(), 16) for x in val.strip("{} ").split(",") if x.strip()]
                    arrays.append([n, ids, []])
                elif arrays and n.startswith(arrays[-1][0] + "_"):
                    arrays[-1][2].append((n, int(val)))
            elif (typ, n) in app:
                fields.setdefault(typ, {})[n] = app[(typ, n)][1]
        for sname, ids, children in arrays:
            entries = []
            for child, idx in children:
                attr = child[len(sname) + 1:]
                if attr.startswith("android_") and idx < len(ids) and ids[idx] >> 24 == 0x01:
                    rid = ids[idx]                       # framework attr: fixed id
                elif ("attr", attr) in app:
                    rid = int(app[("attr", attr)][1], 16)
                else:
                    continue                             # an attr aapt did not keep
                entries.append((rid, child))
            entries.sort()
            fields.setdefault("styleable", {})[sname] = "{ %s }" % ", ".join("0x%08x" % r for r, _ in entries)
            for i, (_, child) in enumerate(entries):
                fields["styleable"][child] = str(i)
        out = ["package %s;" % pkg, "public final class R {"]
        for typ in sorted(fields):
            out.append("  public static final class %s {" % typ)
            for n in sorted(fields[typ]):
                v = fields[typ][n]
                out.append("    public static final int%s %s = %s;" % ("[]" if v.startswith("{") else "", n, v))
            out.append("  }")
        out.append("}")
        f = os.path.join(src_root, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(f), exist_ok=True)
        open(f, "w", encoding="utf-8").write("\n".join(out) + "\n")
        srcs.append(f)
    out_dir = os.path.join(T, "classes")
    os.makedirs(out_dir, exist_ok=True)
    if srcs:
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "8", "-d", out_dir] + srcs,
                       check=True)
    return len(srcs)


# Names of annotation-processor outputs (Dagger, Hilt, Room, androidx.hilt).  A checked-in
# copy of such a file must not be an input of kapt: the processor writes its own copy and
# javac stops with "duplicate class"; and kotlin-maven-plugin's kapt always reads every
# compile source root.  So the pom's <sourceDirectory> is target/main-src, a hard-linked copy
# of src/main/java without them; they go to target/checked-in-generated, which the pom adds
# as a source root only after kapt (process-sources), when maven-antrun also drops kapt's
# copy of each of them: the checked-in file is the one compiled, once.
GENERATED = re.compile(r"(^|/)(Hilt_[^/]+|Dagger[^/]*_HiltComponents[^/]*|[^/]+_HiltComponents|"
                       r"[^/]+_(Impl|[A-Za-z0-9_]*Factory|MembersInjector|GeneratedInjector|ComponentTreeDeps|"
                       r"HiltModule|HiltModules(_[^/]+)?|AssistedFactory_Impl|Factory_Impl)|"
                       r"[^/]+_AutoMigration_\d+_\d+_Impl)\.java$|(^|/)hilt_aggregated_deps/|"
                       r"^dagger/hilt/internal/(aggregatedroot|processedrootsentinel|componenttreedeps)/")


def stage_sources():
    src = os.path.join(base, "src", "main", "java")
    dst_main = os.path.join(T, "main-src")
    dst_gen = os.path.join(T, "checked-in-generated")
    for d in (dst_main, dst_gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    skipped, left_out = [], []
    for root, _, files in os.walk(src):
        for f in files:
            full = os.path.join(root, f)
            rel = os.path.relpath(full, src).replace(os.sep, "/")
            if any(fnmatch.fnmatchcase(rel, g) for g in LEFT_OUT):
                left_out.append(rel)
                continue
            if rel.endswith(".java") and GENERATED.search(rel):
                skipped.append(rel)
                out = os.path.join(dst_gen, rel)
            else:
                out = os.path.join(dst_main, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            try:
                os.link(full, out)
            except OSError:
                shutil.copy2(full, out)
    with open(os.path.join(T, "checked-in-generated.txt"), "w") as fh:
        fh.write("\n".join(skipped) + ("\n" if skipped else ""))
    with open(os.path.join(T, "left-out.txt"), "w") as fh:
        fh.write("\n".join(sorted(left_out)) + ("\n" if left_out else ""))
    print("android-prep: %d source files left out of the build (list: target/left-out.txt)" % len(left_out))
    return skipped


def write_test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))


if __name__ == "__main__":
    # Start from empty output folders on every build: kapt reads target/classes, and classes
    # left there by an earlier build (e.g. Hilt's processed-root sentinel) make the processors
    # skip files they must generate again.
    for d in ("classes", "test-classes"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    libs = unpack_aars()
    res_dirs, pkgs = prepare_res(libs)
    run_aapt(res_dirs, pkgs)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    n = library_r_classes(libs, app_pkg)
    extract_jars(aar_jars(libs, "compile"), os.path.join(T, "classes"))
    extract_jars(aar_jars(libs, "test"), os.path.join(T, "test-classes"))
    write_test_config()
    skipped = stage_sources()
    print("android-prep: sources staged in target/main-src; %d checked-in processor outputs in "
          "target/checked-in-generated (list: target/checked-in-generated.txt)" % len(skipped))
    print("android-prep: %d AARs, %d with resources, R.java for %s + %d library R classes"
          % (len(libs), len(res_dirs), app_pkg, n))
