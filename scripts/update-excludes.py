#!/usr/bin/env python3
"""Rewrites the compiler plugin's excludes in pom.xml: the files of src/main/java that don't compile yet.

Compiles every source file with javac, leaves out the files that report errors, and repeats until
the rest compiles; the files left out become the excludes. Run after `mvn generate-sources`:
    python3 scripts/update-excludes.py
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main', 'java')
OTHER_ROOTS = [os.path.join(ROOT, 'stubs'), os.path.join(ROOT, 'target', 'generated-sources', 'r')]


def java_files(root):
    for folder, _, names in os.walk(root):
        for name in names:
            if name.endswith('.java'):
                yield os.path.join(folder, name)


def classpath():
    out = os.path.join(ROOT, 'target', 'compile-classpath.txt')
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + out], cwd=ROOT, check=True)
    return open(out).read().strip() + os.pathsep + os.path.join(ROOT, 'target', 'aar-classes')


def main():
    cp = classpath()
    others = [f for root in OTHER_ROOTS if os.path.isdir(root) for f in java_files(root)]
    left = set(java_files(MAIN))
    excluded = set()
    with tempfile.TemporaryDirectory() as out:
        while True:
            with open(os.path.join(out, 'files.txt'), 'w') as f:
                f.write('\n'.join('"%s"' % p for p in sorted(left) + others))
            run = subprocess.run(['javac', '-J-Xmx3g', '--release', '17', '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                                  '-Xmaxerrs', '1000000', '-d', os.path.join(out, 'classes'), '-cp', cp,
                                  '-sourcepath', '', '@' + os.path.join(out, 'files.txt')],
                                 capture_output=True, text=True)
            failing = set(re.findall(r'^(/.+?\.java):\d+: error:', run.stderr, re.M))
            if run.returncode == 0:
                break
            outside = failing - left
            if outside or not failing:
                sys.stderr.write(run.stderr[-20000:])
                sys.exit('errors outside src/main/java (or none parsed): fix these first')
            print('%d files fail' % len(failing), flush=True)
            left -= failing
            excluded |= failing
    lines = ''.join('                        <exclude>%s</exclude>\n' % os.path.relpath(p, MAIN).replace('$', '$$')
                    for p in sorted(excluded))
    pom = os.path.join(ROOT, 'pom.xml')
    text = open(pom).read()
    text = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2),
                  text, count=1, flags=re.S)
    open(pom, 'w').write(text)
    print('%d of %d files compile; %d excluded' % (len(left), len(left) + len(excluded), len(excluded)))


if __name__ == '__main__':
    main()
