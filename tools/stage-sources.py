#!/usr/bin/env python3
"""Stages src/main/java and src/test/java, minus the paths and globs of build-excludes.txt, into
OUT/main and OUT/test (hard links), so that kotlinc and javac both compile the same set (a test
under a left-out package path waits with it).
build-excludes.txt: one path or glob a line, relative to src/main/java; a path ending in '/' is a
whole folder; '!folder/' brings a folder back in from a left-out folder around it; '#' starts a comment
(the reason)."""
import fnmatch, os, shutil, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
staged = sys.argv[1]
rules = []
with open(os.path.join(base, "build-excludes.txt")) as f:
    for line in f:
        rule = line.split("#", 1)[0].strip()
        if rule:
            rules.append(rule)
# A line '!folder/' brings that folder back in from a left-out folder around it; BUILD_INCLUDE (comma list of
# path prefixes) brings in all it names for a local try, without editing the list; BUILD_EXCLUDE (comma list of path
# prefixes) leaves more out for a local try.
tried = tuple(x for x in os.environ.get("BUILD_INCLUDE", "").split(",") if x)
forced = tried + tuple(r[1:] for r in rules if r.startswith("!"))
unwanted = tuple(x for x in os.environ.get("BUILD_EXCLUDE", "").split(",") if x)
rules = [r for r in rules if not r.startswith("!")]
folders = tuple(r for r in rules if r.endswith("/"))
globs = [r for r in rules if not r.endswith("/") and any(c in r for c in "*?[")]
paths = {r for r in rules if not r.endswith("/") and r not in globs}

shutil.rmtree(staged, ignore_errors=True)
kept = left = 0
for kind in ("main", "test"):
  src = os.path.join(base, "src", kind, "java")
  out = os.path.join(staged, kind)
  os.makedirs(out, exist_ok=True)
  for root, _, files in os.walk(src):
      for name in files:
          full = os.path.join(root, name)
          rel = os.path.relpath(full, src).replace(os.sep, "/")
          if tried and rel.startswith(tried) and not (unwanted and rel.startswith(unwanted)):
              pass
          elif (rel in paths or (rel.startswith(folders) and not rel.startswith(forced)) or (unwanted and rel.startswith(unwanted))
                  or any(fnmatch.fnmatchcase(rel, g) for g in globs)):
              left += 1
              continue
          dest = os.path.join(out, rel)
          os.makedirs(os.path.dirname(dest), exist_ok=True)
          try:
              os.link(full, dest)
          except OSError:
              shutil.copy2(full, dest)
          kept += 1
print(f"stage-sources: {kept} files staged, {left} left out by build-excludes.txt")
