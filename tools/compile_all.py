#!/usr/bin/env python3
"""Compiles every file under src/main/java, left-out ones included, past errors, and reports
what each file still lacks. Run by `mvn -Pall-sources compile` (see the README), or by hand:

  python3 tools/compile_all.py KOTLINC_CP APP_CP OUT_DIR [--fixpoint]

KOTLINC_CP: the Kotlin compiler's classpath; APP_CP: the app's compile classpath (R classes
included). Writes OUT_DIR/kotlin.log, OUT_DIR/java.log and OUT_DIR/missing.txt (each missing name
with the files that use it). --fixpoint drops failing files until the rest compiles and rewrites
app/excluded-sources.txt and the README's list of left-out files with the first error of each.
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
EXCLUDED = os.path.join(ROOT, 'app', 'excluded-sources.txt')
README = os.path.join(ROOT, 'README.md')
# stand-ins that the main build compiles with src/main/java (build-helper add-source in app/pom.xml)
MAIN_STUBS = os.path.join(ROOT, 'stubs', 'src', 'epub', 'kotlin')
MARK = '## Files left out of the build'


def sources():
    out = []
    for d, _, fs in os.walk(SRC):
        out += [os.path.relpath(os.path.join(d, f), SRC) for f in fs if f.endswith(('.java', '.kt'))]
    return sorted(out)


def compile_once(kcp, cp, out, files, gen):
    """Returns ({file: [Kotlin errors]}, {file: [javac errors]}) for the given set of files."""
    kdir, jdir = os.path.join(out, 'kotlin-classes'), os.path.join(out, 'java-classes')
    plugin = [p for p in kcp.split(':') if 'compose-compiler-plugin' in p]
    java_files = [os.path.join(SRC, f) for f in files if f.endswith('.java')] + gen

    def kotlinc(kt):
        """Compiles the given Kotlin files into kdir; returns (exit code, output, {file: [errors]})."""
        subprocess.run(['rm', '-rf', kdir]); os.makedirs(kdir)
        r = subprocess.run(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                            '-no-reflect', '-jvm-target', '17', '-nowarn', '-cp', cp, '-d', kdir]
                           + ['-Xplugin=' + p for p in plugin] + kt + java_files, capture_output=True, text=True)
        found = collections.defaultdict(list)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'(?:e: )?(?:file://)?(\S+?\.kt):(\d+):(\d+):? (?:error: )?(.*)', line)
            if m and os.path.abspath(m.group(1)).startswith(SRC):
                found[os.path.relpath(os.path.abspath(m.group(1)), SRC)].append(m.group(4))
        if r.returncode != 0 and not found:  # a compiler crash names the file it was reading
            for f in re.findall(r'(?:file://)?(/\S+?\.kt)\b', r.stdout + r.stderr):
                if os.path.abspath(f).startswith(SRC):
                    found[os.path.relpath(os.path.abspath(f), SRC)].append('error: compiler crash')
                    break
        return r.returncode, r.stdout + r.stderr, found

    subprocess.run(['rm', '-rf', jdir]); os.makedirs(jdir)
    kt = [os.path.join(SRC, f) for f in files if f.endswith('.kt')]
    kt += sorted(os.path.join(d, f) for d, _, fs in os.walk(MAIN_STUBS) for f in fs if f.endswith('.kt'))
    kerrs = {}
    if kt:
        code, log, kerrs = kotlinc(kt)
        open(os.path.join(out, 'kotlin.log'), 'w').write(log)
        if code != 0 and not kerrs:
            sys.exit('kotlinc failed without file errors:\n' + log[-3000:])
    clean, bad = kt, kerrs
    for _ in range(6 if kerrs else 0):  # give javac the classes of the Kotlin files that compile
        clean = [f for f in clean if os.path.relpath(f, SRC) not in bad]
        code, log, bad = kotlinc(clean)
        if code != 0 and not bad:
            sys.exit('kotlinc failed without file errors:\n' + log[-3000:])
        for f, ms in bad.items():
            if ms == ['error: compiler crash']:
                kerrs.setdefault(f, ms)
        if not bad:
            break
    errs = collections.defaultdict(list)
    jf = os.path.join(out, 'java-files.txt')
    open(jf, 'w').write('\n'.join(java_files))
    r = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-proc:none',
                        '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-cp', cp + ':' + kdir, '-d', jdir,
                        '@' + jf], capture_output=True, text=True)
    open(os.path.join(out, 'java.log'), 'w').write(r.stdout + r.stderr)
    lines = (r.stdout + r.stderr).splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'(\S+?\.java):(\d+): error: (.*)', line)
        if m and os.path.abspath(m.group(1)).startswith(SRC):
            msg = m.group(3)
            if 'cannot find symbol' in msg:
                sym = next((l.strip() for l in lines[i + 1:i + 5] if l.strip().startswith('symbol:')), '')
                msg += ' ' + sym.replace('symbol:', '').strip()
            errs[os.path.relpath(os.path.abspath(m.group(1)), SRC)].append(msg)
    return kerrs, errs


def missing_report(errs, out):
    names = collections.defaultdict(set)
    for f, ms in errs.items():
        for m in ms:
            n = re.search(r"(?:unresolved reference '([^']+)'|cannot find symbol (?:class|variable|method) (\w+))", m, re.I)
            if n:
                names[n.group(1) or n.group(2)].add(f)
    with open(os.path.join(out, 'missing.txt'), 'w') as fh:
        for n, fs in sorted(names.items(), key=lambda x: -len(x[1])):
            fh.write(f'{n}\t{len(fs)}\t{" ".join(sorted(fs))}\n')


def main():
    kcp, cp, out = sys.argv[1:4]
    out = os.path.abspath(out)
    os.chdir(ROOT)
    os.makedirs(out, exist_ok=True)
    gen = []
    for d, _, fs in os.walk(os.path.join(ROOT, 'app', 'target', 'generated-sources', 'r')):
        gen += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    files = sources()
    kerrs, jerrs = compile_once(kcp, cp, out, files, gen)
    errs = {**jerrs, **kerrs}
    missing_report(errs, out)
    print(f'{len(files)} files, {len(errs)} with errors; see {out}/missing.txt')
    if '--fixpoint' not in sys.argv:
        return
    left, first = set(), {}
    errs = kerrs or jerrs
    while errs:
        for f, ms in errs.items():
            first.setdefault(f, ms[0])
        left |= set(errs)
        kerrs, jerrs = compile_once(kcp, cp, out, [f for f in files if f not in left], gen)
        errs = kerrs or jerrs  # javac sees the Kotlin classes only once Kotlin compiles
        print(f'left out {len(left)}, next round {len(errs)} with errors')
    open(EXCLUDED, 'w').write('\n'.join(sorted(left)) + '\n')
    text = open(README).read() if os.path.exists(README) else ''
    text = text.split(MARK)[0].rstrip() + '\n\n' + MARK + '\n'
    text += ('One line a file: the file (under src/main/java) and the first error that keeps it out, '
             'or the first file it rests on that is out.\n\n')
    for f in sorted(left):
        text += f'- {f}: {first[f][:160]}\n'
    open(README, 'w').write(text)


if __name__ == '__main__':
    main()
