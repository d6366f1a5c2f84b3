#!/usr/bin/env python3
"""Links the app's resources with those of every AAR, with Debian's aapt, into R.java (for com.selsanex and
for each library whose classes read their own R) and the resource package that Robolectric loads.

Debian's aapt is older than these libraries' resources, so it reads adapted copies under target/aar-res,
never the AARs: <id name/> as an id item, <macro> values put in place, forward @id/ references as @+id/,
folders for API 30 and later dropped, and attributes aapt declares otherwise made to agree with it.
Run by Maven (generate-sources); writes target/generated-sources/r, target/resources.ap_ and
target/generated-test-resources/com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aar")
COPIES = os.path.join(TARGET, "aar-res")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NEWEST_API = 29  # the framework-res.apk of Debian's aapt


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def adapt_values(text):
    text = MACRO.sub("", text)
    text = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    # API 31's android:lStar: core's R.styleable.ColorStateListItem_android_lStar must still exist.
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    return text


def adapt(res, out):
    macros = {}
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)) if folder.startswith("values") else []:
            macros.update(MACRO.findall(open(os.path.join(res, folder, name), encoding="utf-8").read()))
    expand = lambda m: expand_macro(macros, m.group(1))
    for folder in sorted(os.listdir(res)):
        api = re.search(r"-v(\d+)(?:-|$)", folder)
        if api and int(api.group(1)) > NEWEST_API:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for name in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, name), os.path.join(out, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", expand, text)
            if folder.startswith("values"):
                text = adapt_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(dst, "w", encoding="utf-8").write(text)


def expand_macro(macros, name):
    value = macros[name].strip()
    return expand_macro(macros, value[7:]) if value.startswith("@macro/") else value


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def reads_own_r(jar, package):
    needle = (package.replace(".", "/") + "/R$").encode()
    with zipfile.ZipFile(jar) as z:
        return any(needle in z.read(n) for n in z.namelist() if n.endswith(".class"))


def write_library_rs(packages):
    """One full R, com.selsanex's, whose inner classes the libraries' R classes extend: a library's
    bytecode reads its R fields through the subclass, and javac reads 2 MB of R instead of 70."""
    app_r = os.path.join(R_DIR, "com", "selsanex", "R.java")
    text = open(app_r).read().replace("public static final class", "public static class")
    open(app_r, "w").write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for package in packages:
        d = os.path.join(R_DIR, *package.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            f.writelines(f"    public static final class {k} extends com.selsanex.R.{k} {{}}\n" for k in kinds)
            f.write("}\n")


def main():
    shutil.rmtree(COPIES, ignore_errors=True)
    res_dirs, packages = [APP_RES], []
    for lib in sorted(os.listdir(AARS)):
        d = os.path.join(AARS, lib)
        if not os.path.isfile(os.path.join(d, "AndroidManifest.xml")):
            continue
        package = package_of(os.path.join(d, "AndroidManifest.xml"))
        if os.path.isdir(os.path.join(d, "res")):
            adapt(os.path.join(d, "res"), os.path.join(COPIES, lib))
            res_dirs.append(os.path.join(COPIES, lib))
        if package not in packages and reads_own_r(os.path.join(d, "classes.jar"), package):
            packages.append(package)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", R_DIR, "-F", APK]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.stderr.write(done.stdout + done.stderr)
        sys.exit("resources.py: aapt failed")
    write_library_rs(packages)
    config = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n"
                "android_custom_package=com.selsanex\n")


main()
