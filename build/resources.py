#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by exec-maven-plugin at generate-sources.

1. Unpacks every aar that copy-dependencies put in target/aars: its classes (classes.jar, libs/*.jar) go to
   target/classes, where javac and surefire see them; its res are copied with the fixes that Debian's aapt v1
   needs (see ../shared/NOTES.md).
2. Pins each resource of src/main/res that the committed R.java names to R.java's id (public.xml, padding).
3. Runs aapt into target/resources.ap_ and writes one R class per library package, holding that library's
   symbols with the ids of the compiled table.
4. Writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_PKG = "com.bravitix.applesoftwareforandroid"
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
R_JAVA = os.path.join(ROOT, "src/main/java/com/bravitix/applesoftwareforandroid/R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    libs = []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                                z.extract(entry, classes)
        libs.append(out)
    return libs


def fix_values(text):
    """The fixes aapt v1 needs in a library's values file (NOTES.md)."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="lStarCompat" format="float"/>')
    text = text.replace('<attr name="android:lStar" />', '<attr name="lStarCompat" format="float"/>')

    def styleable(m):
        text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', m.group(0))
        return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(libs):
    """Copies each library's res with the fixes; material's macros are inlined."""
    out = []
    macros = {}
    for lib in libs:
        for f in glob.glob(os.path.join(lib, "res", "values*", "*.xml")):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[name] = value.strip()

    def inline(m):
        value = macros[m.group(1)]
        while value.startswith("@macro/"):
            value = macros[value[7:]]
        return value
    for lib in libs:
        src = os.path.join(lib, "res")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dst = os.path.join(T, "res-lib", os.path.basename(lib))
        shutil.rmtree(dst, ignore_errors=True)
        for folder in os.listdir(src):
            if re.search(r"-v3\d$", folder):
                continue
            os.makedirs(os.path.join(dst, folder))
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                if not f.endswith(".xml"):
                    shutil.copy(path, os.path.join(dst, folder, f))
                    continue
                text = open(path, encoding="utf-8").read()
                text = re.sub(r"\s*<macro name=[^>]*>[^<]*</macro>", "", text)
                text = re.sub(r"@macro/([\w.]+)", inline, text)
                if folder.startswith("values"):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = text.replace("android:lStar=", "app:lStarCompat=")
                with open(os.path.join(dst, folder, f), "w", encoding="utf-8") as w:
                    w.write(text)
        out.append(dst)
    return out


def r_java_ids():
    """(type, name) -> id of every resource the committed R.java declares."""
    ids = {}
    kind = None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-f]+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


VALUE_TYPES = {"string": "string", "dimen": "dimen", "color": "color", "style": "style", "attr": "attr",
               "bool": "bool", "integer": "integer", "string-array": "array", "integer-array": "array",
               "array": "array", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}


def existing(res_dirs):
    """(type, name) of every resource the given res folders define."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if kind != "values":
                    found.add((kind, f.split(".")[0]))
                    if f.endswith(".xml"):
                        found.update(("id", n) for n in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()))
                    continue
                text = open(path, encoding="utf-8").read()
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag == "item":
                        m = re.search(r'<item\s[^>]*?type="(\w+)"[^>]*?name="%s"|<item\s[^>]*?name="%s"[^>]*?type="(\w+)"'
                                      % (re.escape(name), re.escape(name)), text)
                        if m:
                            found.add((m.group(1) or m.group(2), name))
                    elif tag in VALUE_TYPES and not name.startswith("android:"):
                        found.add((VALUE_TYPES[tag], name.replace(".", "_") if tag == "style" else name))
    return found


def pins(lib_res):
    """public.xml: R.java's ids for the app's resources, a pinned first entry for every other type in the
    table, and padding so that each type has more entries than its highest pinned index."""
    ids = r_java_ids()
    app = existing([APP_RES])
    libs = existing(lib_res)
    lines = []
    highest = {}
    for (kind, name), rid in sorted(ids.items(), key=lambda e: e[1]):
        if (kind, name) not in app:
            continue
        if kind == "id":
            lines.append('<item type="id" name="%s"/>' % name)
        style = name.replace("_", ".") if kind == "style" else name
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, style, rid))
        highest[kind] = max(highest.get(kind, 0), rid & 0xffff)
    used = {rid >> 16 & 0xff for rid in ids.values()} | {1}
    free = (t for t in range(2, 0x40) if t not in used)
    for kind in sorted({k for k, _ in libs} - set(highest)):
        name = sorted(n for k, n in libs if k == kind)[0]
        style = name.replace("_", ".") if kind == "style" else name
        lines.append('<public type="%s" name="%s" id="0x7f%02x0000"/>' % (kind, style, next(free)))
    for kind, top in highest.items():
        count = len({n for k, n in app | libs if k == kind})
        for i in range(count, top + 2):
            lines.append(pad(kind, i))
    return "<resources>\n%s\n</resources>\n" % "\n".join(lines)


def pad(kind, i):
    name = "pad_%s_%d" % (kind, i)
    if kind == "attr":
        return '<attr name="%s" format="integer"/>' % name
    if kind == "style":
        return '<style name="%s"/>' % name
    if kind == "id":
        return '<item type="id" name="%s"/>' % name
    if kind in ("string", "dimen", "color"):
        return '<item type="%s" name="%s">%s</item>' % (kind, name, {"string": "", "dimen": "0dp", "color": "#0000"}[kind])
    return '<item type="%s" name="%s">@null</item>' % (kind, name)


def library_r(libs):
    """One R class per library package, with that library's symbols and the compiled table's ids."""
    table = {}
    for line in open(os.path.join(T, "aapt", "R.txt"), encoding="utf-8"):
        kind, clazz, name, value = line.rstrip("\n").split(" ", 3)
        table[(clazz, name)] = (kind, value)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    done = set()
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
        if not os.path.isfile(rtxt) or pkg in done or pkg == APP_PKG:
            continue
        done.add(pkg)
        classes = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            # core's android:lStar stands as lStarCompat in the table (fix_values)
            key = tuple(parts[1:3]) if len(parts) == 4 else None
            key = key if key in table else key and (key[0], key[1].replace("android_lStar", "lStarCompat"))
            if key in table:
                kind, value = table[key]
                classes.setdefault(parts[1], []).append(
                    "        public static final %s %s = %s;" % (kind, parts[2], value))
        body = "\n".join("    public static final class %s {\n%s\n    }" % (c, "\n".join(f)) for c, f in sorted(classes.items()))
        folder = os.path.join(gen, *pkg.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as w:
            w.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, body))


def stamp():
    """Names and times of every input; the steps below are skipped while it stays the same."""
    paths = [MANIFEST, R_JAVA, os.path.abspath(__file__)] + sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    for folder, _, files in sorted(os.walk(APP_RES)):
        paths += [os.path.join(folder, f) for f in sorted(files)]
    return "\n".join("%s %d" % (p, os.stat(p).st_mtime_ns) for p in paths)


def main():
    libs = unpack_aars()
    done = os.path.join(T, "aapt", "stamp")
    now = stamp()
    if os.path.isfile(done) and open(done).read() == now and os.path.isdir(os.path.join(T, "generated-sources", "r")):
        return
    lib_res = copy_res(libs)
    app_res = os.path.join(T, "res-app")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(APP_RES, app_res)
    with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as w:
        w.write(pins(lib_res))
    aapt = os.path.join(T, "aapt")
    os.makedirs(aapt, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-S", app_res]
    for res in lib_res:
        cmd += ["-S", res]
    cmd += ["-J", aapt, "--output-text-symbols", aapt, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    library_r(libs)
    config = os.path.join(T, "android-test", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as w:
        w.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, os.path.join(T, "resources.ap_"), APP_PKG))
    with open(done, "w") as w:
        w.write(now)


if __name__ == "__main__":
    main()
