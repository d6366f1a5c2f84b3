#!/usr/bin/env python3
"""Resolves build/libraries.txt and writes the result into pom.xml between the aar-deps markers.

Maven can't put an AAR's classes on a classpath, and AndroidX poms name AARs as jars. So every
library is resolved here, the highest version of each winning as Gradle would: each jar becomes a
plain dependency without transitive ones; each AAR is copied and unpacked by the build into
target/aar (build/unpack-aars.groovy), where the compilers and surefire read its classes.jar and
libs/*.jar, which also become system dependencies of the profile aar-classes. The AARs that test
libraries bring are unpacked as test-*, for the tests alone.
Run it from the project's root after changing build/libraries.txt: python3 build/aar-deps.py
"""
import os, re, subprocess, sys, zipfile, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(g, a, v, ext):
    p = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       capture_output=True)
    return p if os.path.exists(p) else None


def vkey(v):
    return [(0, int(x), "") if x.isdigit() else (-1, 0, x) for x in re.split(r"[.\-]", v)] + [(0, 0, "~")]


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    p = fetch(g, a, v, "pom")
    if not p:
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    managed = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = read_pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if pp:
            managed.update(pp["managed"])
            props.update({k: x for k, x in pp["props"].items() if k not in props})
    for c in root.find(NS + "properties") or []:
        props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement")
    for d in (dm.iter(NS + "dependency") if dm is not None else []):
        if text(d, "version"):
            managed[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version"))
    deps = []
    for d in root.find(NS + "dependencies") or []:
        if (text(d, "scope") or "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) if text(d, "version") else managed.get((dg, da))
        if dv:
            deps.append((dg, da, dv.strip("[]()").split(",")[0]))
        else:
            print(f"aar-deps: no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
    return {"packaging": text(root, "packaging") or "jar", "deps": deps, "managed": managed, "props": props}


def resolve(roots):
    forced = {(g, a): v for g, a, v in roots}
    best, info, todo = {}, {}, list(roots)
    while todo:
        batch = []
        for g, a, v in todo:
            v = forced.get((g, a), v)
            if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
                best[(g, a)] = v
                batch.append((g, a, v))
        todo = []
        with ThreadPoolExecutor(8) as ex:
            for c, p in zip(batch, ex.map(lambda c: read_pom(*c), batch)):
                if p is None:
                    sys.exit(f"aar-deps: no pom for {':'.join(c)}")
                info[c] = p
                todo += p["deps"]
    return [(g, a, v, info[(g, a, v)]["packaging"]) for (g, a), v in sorted(best.items())]


def main():
    main_roots, test_roots = [], []
    for line in open("build/libraries.txt"):
        line = line.split("#", 1)[0].split()
        if line:
            (test_roots if line[0] == "test" else main_roots).append(tuple(line[-1].split(":")))
    libs = resolve(main_roots)
    have = {(g, a) for g, a, _, _ in libs}
    test_aars = [l for l in resolve(test_roots) if l[3] == "aar" and (l[0], l[1]) not in have]
    jars, system, items, test_cp = [], [], [], []
    for g, a, v, kind in libs:
        if kind == "jar":
            jars.append(f"""    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>""")
    aars = [(l, "") for l in libs if l[3] == "aar"] + [(l, "test-") for l in test_aars]
    for (g, a, v, _), prefix in aars:
        items.append(f"""              <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>
                <destFileName>{prefix}{g}-{a}.aar</destFileName></artifactItem>""")
        for jar in ["classes.jar"] + sorted(n for n in zipfile.ZipFile(fetch(g, a, v, "aar")).namelist()
                                            if re.fullmatch(r"libs/[^/]+\.jar", n)):
            test_cp.append(f"            <additionalClasspathElement>${{aar.dir}}/{prefix}{g}-{a}/{jar}</additionalClasspathElement>")
            if not prefix:
                classifier = "" if jar == "classes.jar" else f"<classifier>{jar[5:-4]}</classifier>"
                system.append(f"""        <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{classifier}
          <scope>system</scope><systemPath>${{aar.dir}}/{g}-{a}/{jar}</systemPath></dependency>""")
    pom = open("pom.xml").read()
    for name, block in (("jars", jars), ("system", system), ("unpack", items), ("test-classpath", test_cp)):
        pom, n = re.subn(rf"(<!-- aar-deps:{name} -->\n).*?([ \t]*<!-- /aar-deps:{name} -->)",
                         lambda m: m.group(1) + "".join(b + "\n" for b in block) + m.group(2), pom, flags=re.S)
        if n != 1:
            sys.exit(f"aar-deps: pom.xml lacks the aar-deps:{name} markers")
    open("pom.xml", "w").write(pom)
    # The next build must unpack the new AARs before the profile aar-classes names their jars.
    if os.path.exists("target/aar/unpacked"):
        os.remove("target/aar/unpacked")


main()
