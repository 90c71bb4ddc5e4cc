#!/usr/bin/env python3
"""Links src/main/java into OUT, less the files and folders named in excluded-sources.txt.

usage: app-sources.py BASEDIR OUT
excluded-sources.txt: one path a line (relative to src/main/java; a folder takes all below it),
then the reason why it stays out; '#' starts a comment line.
"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
excluded = set()
with open(os.path.join(base, 'excluded-sources.txt')) as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith('#'):
            excluded.add(line.split()[0].strip('/'))

def is_excluded(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in excluded for i in range(1, len(parts) + 1))

shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for root, dirs, files in os.walk(src):
    for name in files:
        path = os.path.join(root, name)
        rel = os.path.relpath(path, src).replace(os.sep, '/')
        if is_excluded(rel):
            left += 1
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(path, dest)
        kept += 1
print(f'app-sources: {kept} files in the build, {left} left out (excluded-sources.txt)')
