#!/usr/bin/env python3
"""Knot mode: compile with every file in the build except the lines that say they stay out for good
(stays out / duplicate / repeat / older), and print the compile errors of the files whose path contains
one of the given substrings. Run from the project root:  python3 tools/knot.py details/buildingpage SERouter
excluded-sources.txt is restored afterwards; the build goes to target-knot/."""
import re, subprocess, sys, shutil
orig = open('excluded-sources.txt').read()
keep = [l for l in orig.splitlines(True) if l.startswith('#') or not l.strip()
        or re.search(r'stays out|duplicate|repeat|\bolder\b', l.split(None, 1)[-1])]
try:
    open('excluded-sources.txt', 'w').write(''.join(keep))
    r = subprocess.run(['mvn', '-q', '-B', '-o', 'compile', '-Dbuild.dir=target-knot'], capture_output=True, text=True)
finally:
    open('excluded-sources.txt', 'w').write(orig)
errs = sorted(set(l for l in r.stdout.splitlines() if l.startswith('[ERROR] file:') or re.match(r'\[ERROR\] /.*\.java', l)))
subs = sys.argv[1:]
mine = [l.split('app-src/', 1)[-1] for l in errs if not subs or any(s in l for s in subs)]
print('\n'.join(mine))
print(f'-- {len(mine)} errors in your files, {len(errs)} in all (rc {r.returncode})')
