#!/usr/bin/env python3
"""Writes a values/public.xml that keeps the numeric ids of the checked-in R.java files (src/main/java/**/R.java)
for every resource that the given res folders define. aapt v1 always gives 'attr' type byte 0x01, so attr ids and
ids of the type that held 0x01 (anim) can't be kept and are left to aapt.
usage: public-ids.py OUT_RES_DIR RES_DIR..."""
import glob, os, re, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out, res_dirs = sys.argv[1], sys.argv[2:]
ids = {}
for f in glob.glob(os.path.join(base, "src/main/java/**/R.java"), recursive=True):
    kind = None
    for line in open(f, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
        m = re.search(r"int (\w+) = 0x([0-9a-fA-F]{8});", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 16)

defined = set()
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}
for res in res_dirs:
    for d in os.listdir(res):
        path = os.path.join(res, d)
        kind = d.split("-")[0]
        for name in os.listdir(path):
            if kind == "values":
                text = open(os.path.join(path, name), encoding="utf-8", errors="replace").read()
                for tag, n in re.findall(r"<([\w-]+)\s[^>]*?name=\"([^\"]+)\"", text):
                    if tag in VALUE_TAGS:
                        defined.add((VALUE_TAGS[tag], n.replace(".", "_")))
                    elif tag == "item":
                        pass
                for n, t in re.findall(r"<item\s[^>]*?name=\"([^\"]+)\"[^>]*?type=\"(\w+)\"", text):
                    defined.add((t, n))
                for t, n in re.findall(r"<item\s[^>]*?type=\"(\w+)\"[^>]*?name=\"([^\"]+)\"", text):
                    defined.add((t, n))
            else:
                defined.add((kind, name.split(".")[0]))
    for layout in glob.glob(os.path.join(res, "*/*.xml")):
        if "/values" not in layout:
            defined.update(("id", n) for n in re.findall(r"@\+id/(\w+)", open(layout, encoding="utf-8", errors="replace").read()))

keep = sorted((k, n, v) for (k, n), v in ids.items()
              if k != "attr" and (v >> 16 & 0xff) != 1 and (k, n) in defined)
os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for k, n, v in keep:
        if k == "id":  # aapt v1 takes a public id only for an id declared in values
            f.write(f"    <item type=\"id\" name=\"{n}\" />\n")
        f.write(f"    <public type=\"{k}\" name=\"{n}\" id=\"0x{v:08x}\" />\n")
    f.write("</resources>\n")
print(f"public-ids: {len(keep)} of {len(ids)} checked-in ids kept")
