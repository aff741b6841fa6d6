#!/usr/bin/env python3
"""The build's Android step, run by Maven before compiling (see pom.xml).

- unzips each AAR's classes.jar and libs/*.jar onto the class folder (never overwriting);
- rewrites the AARs' res into forms that Debian's aapt (v1, API 29 framework) reads:
  drops -vNN folders past 29, expands <macro>s, turns <id> into <item type="id">, percent
  dimens into items, strips format from android: attrs in styleables and dedupes them,
  @id/ into @+id/ outside values, drops android: attributes and style items that framework 29
  does not make public, and renames android:lStar in styleables to a local attr;
- runs aapt over the app's res and the libraries' res: the app's R, R.txt and the resource apk;
- writes lean R classes for each library package and full ones for the extra app packages;
- writes Robolectric's test_config.properties.
Usage: prep.py BASEDIR TARGET APP_PACKAGE EXTRA_PACKAGES(colon separated)
"""
import os, re, shutil, subprocess, sys, zipfile

base, target, app_pkg, extra = sys.argv[1:5]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
aar_dir = os.path.join(target, "aars")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")


def unzip_classes(aar, dest):
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as f, zipfile.ZipFile(f) as jar:
                    for entry in jar.infolist():
                        # Kotlin finds the libraries' top-level functions (viewModels, updatePadding, ...) through their .kotlin_module files.
                        if entry.is_dir() or (entry.filename.startswith("META-INF") and not entry.filename.endswith(".kotlin_module")):
                            continue
                        out = os.path.join(dest, entry.filename)
                        if not os.path.exists(out):
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, "wb") as o:
                                o.write(jar.read(entry))


def public_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+): flags=0x4", out))


PUBLIC = None


def fix_android_attrs(text):
    def attr(m):
        return m.group(0) if m.group(1) in PUBLIC else ""
    text = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', attr, text)

    def item(m):
        return m.group(0) if m.group(1) in PUBLIC else ""
    return re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)


def rewrite_values(text, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", body, flags=re.S):
            s = a.group(0)
            name = re.search(r'name="([^"]+)"', s).group(1)
            if name == "android:lStar":
                s, name = '<attr name="android_lStar"/>', "android_lStar"
            elif name.startswith("android:"):
                if name[8:] not in PUBLIC:
                    continue
                s = '<attr name="%s"/>' % name
            if name in seen:
                continue
            seen.add(name)
            out.append(s)
        return m.group(1) + "\n".join(out) + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return fix_android_attrs(text)


def rewrite_res(src, dest):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                t = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(3):
        for k, v in macros.items():
            macros[k] = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), v)
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)(?:-|$)", d)
        if v and int(v.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            q = os.path.join(dest, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            t = open(p, encoding="utf-8").read()
            if d.startswith("values"):
                t = rewrite_values(t, macros)
            else:
                t = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                t = t.replace('"@id/', '"@+id/')
                t = fix_android_attrs(t)
            open(q, "w", encoding="utf-8").write(t)


def manifest_package(path):
    return re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read()).group(1)


def main():
    global PUBLIC
    PUBLIC = public_attrs()
    classes = os.path.join(target, "classes")
    libs = []  # (package, res dir, R.txt)
    if os.path.isdir(work):
        shutil.rmtree(work)
    for f in sorted(os.listdir(aar_dir)):
        aar = os.path.join(aar_dir, f)
        unzip_classes(aar, classes)
        d = os.path.join(work, f[:-4])
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            z.extractall(d, [n for n in names if n.startswith(("res/", "assets/")) or n in ("R.txt", "AndroidManifest.xml")])
        if os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")):
            res = None
            if os.path.isdir(os.path.join(d, "res")):
                res = os.path.join(d, "res-fixed")
                rewrite_res(os.path.join(d, "res"), res)
            libs.append((manifest_package(os.path.join(d, "AndroidManifest.xml")), res, os.path.join(d, "R.txt")))
    test_aars = os.path.join(target, "test-aars")
    if os.path.isdir(test_aars):
        for f in sorted(os.listdir(test_aars)):
            unzip_classes(os.path.join(test_aars, f), os.path.join(target, "test-classes"))

    own = os.path.join(work, "own-res", "values")
    os.makedirs(own, exist_ok=True)
    open(os.path.join(own, "attrs.xml"), "w").write(
        '<resources><attr name="android_lStar" format="float"/></resources>\n')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(base, "src/main/res"), "-S", os.path.dirname(own)]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        cmd += ["-A", os.path.join(base, "src/main/assets")]
    cmd += ["-J", gen, "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)

    # app symbols: (type, name) -> (javatype, value)
    symbols = {}
    for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
        jt, t, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(t, name)] = (jt, value)
    app_r = open(os.path.join(gen, *app_pkg.split("."), "R.java"), encoding="utf-8").read()
    for pkg in [p for p in extra.split(":") if p]:
        write(pkg, app_r.replace("package %s;" % app_pkg, "package %s;" % pkg, 1))
    done = {app_pkg} | set(extra.split(":"))
    for pkg, _, rtxt in libs:
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) < 4:
                continue
            jt, t, name, _ = parts
            if (t, name) in symbols:
                jt, value = symbols[(t, name)]
            else:
                value = "{}" if jt == "int[]" else "0"
            types.setdefault(t, []).append("    public static %s %s = %s;" % (jt, name, value))
        body = "".join("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(v)) for t, v in sorted(types.items()))
        write(pkg, "package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))

    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(base, "src/main/AndroidManifest.xml"), os.path.join(target, "resources.ap_"), app_pkg))


def write(pkg, text):
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(text)


main()
