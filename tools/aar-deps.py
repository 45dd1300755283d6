#!/usr/bin/env python3
"""Dev-time generator (run when library versions change, not during the build).

Gradle-published POMs of AndroidX / Material / Hilt often name AAR dependencies without
<type>aar</type> (and KMP '-android' artifacts never serve a .jar), which makes Maven fail
with 'Could not find artifact ...:jar'. This walks the POM graph of the given roots with
Gradle's rule (highest version wins), decides for each node whether it is an AAR (POM
packaging aar and no .jar served) and writes a flat <dependency> list: every node of the
AndroidX/Google-Android/Hilt groups pinned, with the right <type> and an exclusion of
'*:*' (so Maven does not walk the broken POMs itself); other jars (kotlin, coroutines,
guava, dagger, javax.inject ...) are listed at the highest version seen and keep normal
Maven transitive resolution.

usage: aar-deps.py [--test] g:a:v ... > block.xml   (or --pom pom.xml to rewrite between markers)
"""
import sys, os, re, urllib.request, xml.etree.ElementTree as ET
REPO = os.environ["MAVEN_REPO_URL"]  # the Maven Central base URL (…/maven2); set it in your shell, never in a commit
CACHE = os.environ.get("AARDEPS_CACHE", os.path.expanduser("~/.cache/aar-deps"))
os.makedirs(CACHE, exist_ok=True)
NS = "{http://maven.apache.org/POM/4.0.0}"
WALK = re.compile(r"^(androidx\.|com\.google\.android\.|com\.google\.dagger:(hilt-|dagger-android)|com\.google\.firebase|com\.google\.maps|"
                  r"com\.onesignal|com\.facebook\.android|com\.airbnb|com\.mikepenz|io\.github\.raamcosta|io\.coil-kt|net\.danlew|"
                  r"com\.squareup\.picasso|org\.greenrobot|com\.jakewharton|me\.grantland|me\.saket|org\.apmem|com\.github\.markomilos|"
                  r"io\.reactivex\.rxjava2:rxandroid|com\.google\.accompanist|com\.android\.installreferrer)")

def fetch(url, head=False):
    f = os.path.join(CACHE, ("H_" if head else "") + re.sub(r"[/:]", "_", url))
    if os.path.exists(f):
        d = open(f, "rb").read()
        return None if d == b"404" else d
    try:
        req = urllib.request.Request(url, method="HEAD" if head else "GET")
        d = b"200" if head else urllib.request.urlopen(req).read()
        if head: urllib.request.urlopen(req)
    except Exception:
        d = b"404"
    open(f, "wb").write(d)
    return None if d == b"404" else d

def path(g, a, v, ext): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
def txt(e, n):
    x = e.find(NS + n) if e is not None else None
    return x.text.strip() if x is not None and x.text else None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        key.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    # a release (no qualifier) sorts after its pre-releases
    if not re.search(r"[a-zA-Z]", v): key.append((2, 0, ""))
    return key

best = {}      # "g:a" -> version
order = []
pins = {}      # "g:a" -> version forced (like <dependencyManagement>)
missing = set()
def walk(g, a, v):
    ga = f"{g}:{a}"
    v = pins.get(ga, v)
    if ga in best and vkey(best[ga]) >= vkey(v): return
    if ga not in best: order.append(ga)
    best[ga] = v
    if not WALK.match(ga): return
    data = fetch(path(g, a, v, "pom"))
    if not data:             # the mirror does not serve every version: fine unless it wins
        missing.add(f"{ga}:{v}"); return
    root = ET.fromstring(data)
    props = {"project.version": v, "project.groupId": g}
    pe = root.find(NS + "properties")
    for e in (list(pe) if pe is not None else []): props[e.tag.replace(NS, "")] = (e.text or "").strip()
    sub = lambda x: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), x) if x else x
    deps = root.find(NS + "dependencies")
    for d in (deps.findall(NS + "dependency") if deps is not None else []):
        dg, da, dv = sub(txt(d, "groupId")), txt(d, "artifactId"), sub(txt(d, "version"))
        if dv is None: continue
        if (txt(d, "scope") or "compile") in ("test", "provided", "system") or txt(d, "optional") == "true":
            continue
        dv = dv.strip("[]()").split(",")[0]
        walk(dg, da, dv)

def kind(ga, v):
    g, a = ga.split(":")
    data = fetch(path(g, a, v, "pom"))
    pk = (txt(ET.fromstring(data), "packaging") if data else None) or "jar"
    if pk == "aar" or not fetch(path(g, a, v, "jar"), head=True):
        if fetch(path(g, a, v, "aar"), head=True): return "aar"
    return "jar"

args = sys.argv[1:]
pomfile = None
if args and args[0] == "--pom": pomfile, args = args[1], args[2:]
groups = [[]]
for x in args:
    if x == "--test": groups.append([])
    elif x.startswith("--pin="):
        g, a, v = x[6:].split(":"); pins[f"{g}:{a}"] = v
    else: groups[-1].append(x)

# Gradle aligns these families through constraints in its .module files; POMs do not, so
# without alignment e.g. lifecycle-viewmodel 2.6.1 (real classes) would sit beside
# lifecycle-viewmodel-android 2.8.7. Align each family to its highest served version.
ALIGN = re.compile(r"^(androidx\.lifecycle|androidx\.compose\.(ui|runtime|foundation|animation|material)|androidx\.collection|"
                   r"androidx\.activity|androidx\.core:core(-ktx)?$|androidx\.emoji2|androidx\.savedstate|androidx\.annotation:annotation(-jvm)?$|"
                   r"androidx\.databinding|androidx\.fragment|androidx\.concurrent)")
def family(ga):
    g, a = ga.split(":")
    return g if not g == "androidx.core" else "androidx.core:core"
# Kotlin itself is declared in the pom (kotlin.version), never pinned here
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-(stdlib|parcelize-runtime)|com\.android\.support:|org\.jetbrains\.kotlinx:(kotlinx-coroutines|atomicfu)|org\.jetbrains:annotations|io\.reactivex\.rxjava2:rxjava$|com\.google\.dagger:dagger$|com\.google\.guava:guava$|com\.squareup\.okio:okio-jvm$)")

out = []
main_seen = {}
for i, roots in enumerate(groups):
    user_pins = dict(pins)
    while True:
        best.clear(); order.clear(); missing.clear()
        for r in roots: walk(*r.split(":")[:3])
        top = {}
        for ga, v in best.items():
            if ALIGN.match(ga) and (family(ga) not in top or vkey(v) > vkey(top[family(ga)])): top[family(ga)] = v
        changed = False
        for ga, v in list(best.items()):
            if ALIGN.match(ga) and ga not in user_pins and v != top[family(ga)]:
                g, a = ga.split(":")
                if fetch(path(g, a, top[family(ga)], "pom")) and pins.get(ga) != top[family(ga)]:
                    pins[ga] = top[family(ga)]; changed = True
        if not changed: break
    bad = [m for m in missing if best.get(m.rsplit(":", 1)[0]) == m.rsplit(":", 1)[1]]
    if bad: sys.exit("winning versions not served (add --pin=g:a:v): " + " ".join(sorted(bad)))
    scope = "" if i == 0 else "<scope>test</scope>"
    out.append(f"    <!-- {'main' if i == 0 else 'test'} closure of: {' '.join(roots)} -->")
    for ga in sorted(order):
        v = best[ga]
        if (i == 1 and ga in main_seen) or SKIP.match(ga): continue
        if i == 0: main_seen[ga] = v
        g, a = ga.split(":")
        t = kind(ga, v)
        excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if WALK.match(ga) else ""
        typ = "<type>aar</type>" if t == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}{excl}</dependency>")
block = "\n".join(out) + "\n"
if pomfile:
    s = open(pomfile).read()
    s = re.sub(r"(<!-- BEGIN aar-deps -->\n).*?(\s*<!-- END aar-deps -->)", lambda m: m.group(1) + block.rstrip("\n") + m.group(2), s, flags=re.S)
    open(pomfile, "w").write(s)
else:
    sys.stdout.write(block)
