#!/usr/bin/env python3
"""Dev-time generator (NOT run by the build): computes the transitive closure of the
Android (AAR) libraries, pinned by family, and writes it as a flat <dependencies> list
(each entry, AAR or jar, with a *:* exclusion, so the list is exact) between the GENERATED markers of the given poms.

Why: androidx POMs (Gradle-published) often name an AAR-only artifact without
<type>aar</type> (e.g. navigation-compose-android -> lifecycle-viewmodel-compose-android),
and use hard ranges like [1.10.5]; Maven then looks for a .jar that does not exist or
fails on the range. Flattening with *:* exclusions sidesteps both.

Usage: MAVEN_REPO_URL=<base URL of the Maven repository> python3 tools/flatten_aars.py
       (re-run after changing ROOTS / PINS)
"""
import os, re, sys, urllib.request, urllib.error, xml.etree.ElementTree as ET

REPO = os.environ['MAVEN_REPO_URL'].rstrip('/')  # base URL of the Maven repository to read POMs from
HERE = os.path.dirname(os.path.abspath(__file__))
CACHE = os.path.join(HERE, '.pomcache')

# family pins: (groupId regex, artifactId regex, maven property name, version)
PINS = [
    (r'androidx\.compose\.material3$', r'.*', 'material3.version', '1.4.0'),
    (r'androidx\.compose\.material$', r'material-icons-.*', 'material-icons.version', '1.7.8'),
    (r'androidx\.compose\.material$', r'.*', 'compose.version', '1.10.5'),
    (r'androidx\.compose\.(runtime|ui|foundation|animation)$', r'.*', 'compose.version', '1.10.5'),
    (r'androidx\.activity$', r'.*', 'activity.version', '1.12.4'),
    (r'androidx\.lifecycle$', r'.*', 'lifecycle.version', '2.10.0'),
    (r'androidx\.navigation$', r'.*', 'navigation.version', '2.9.7'),
    (r'androidx\.navigationevent$', r'.*', 'navigationevent.version', '1.0.2'),
    (r'androidx\.savedstate$', r'.*', 'savedstate.version', '1.4.0'),
    (r'androidx\.room$', r'.*', 'room.version', '2.8.4'),
    (r'androidx\.sqlite$', r'.*', 'sqlite.version', '2.6.2'),
    (r'androidx\.work$', r'.*', 'work.version', '2.11.2'),
    (r'androidx\.core$', r'core(-ktx)?$', 'androidx.core.version', '1.17.0'),
    (r'androidx\.collection$', r'.*', 'collection.version', '1.5.0'),
    (r'androidx\.fragment$', r'.*', 'fragment.version', '1.8.9'),
    (r'com\.google\.dagger$', r'.*', 'hilt.version', '2.57.2'),
    (r'com\.google\.crypto\.tink$', r'tink-android$', 'tink.version', '1.18.0'),
    (r'com\.squareup\.okio$', r'okio.*', None, '3.4.0'),
    (r'androidx\.profileinstaller$', r'profileinstaller$', None, '1.4.0'),
    (r'org\.jetbrains\.kotlin$', r'kotlin-stdlib.*', 'kotlin.version', None),
    (r'org\.jetbrains\.kotlinx$', r'kotlinx-coroutines-.*', 'coroutines.version', None),
    (r'org\.jetbrains\.kotlinx$', r'kotlinx-serialization-.*', 'serialization.version', None),
]

# g:a:v roots, and the pom that receives the flat list
TARGETS = {
    'libs/android-deps/pom.xml': [
        'androidx.activity:activity-compose:1.12.4',
        'androidx.compose.material3:material3-android:1.4.0',
        'androidx.compose.foundation:foundation-android:1.10.5',
        'androidx.compose.animation:animation-core-android:1.10.5',
        'androidx.navigation:navigation-compose-android:2.9.7',
        'androidx.lifecycle:lifecycle-viewmodel-android:2.10.0',
        'androidx.lifecycle:lifecycle-viewmodel-savedstate-android:2.10.0',
        'androidx.room:room-runtime-android:2.8.4',
        'androidx.work:work-runtime:2.11.2',
        'com.google.dagger:hilt-android:2.57.2',
        'androidx.datastore:datastore-preferences:1.1.7',
        'androidx.security:security-crypto:1.1.0',
        'androidx.compose.material:material-icons-core-android:1.7.8',
        'androidx.compose.material:material-icons-extended-android:1.7.8',
        'io.coil-kt.coil3:coil-core-android:3.3.0',
    ],
    'libs/android-test-deps/pom.xml': [
        'androidx.test:monitor:1.8.0',
        'androidx.test.espresso:espresso-idling-resource:3.7.0',
        'androidx.work:work-testing:2.11.2',
    ],
}

def fetch(path):
    os.makedirs(CACHE, exist_ok=True)
    f = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(f):
        d = open(f, 'rb').read()
        return None if d == b'404' else d
    try:
        d = urllib.request.urlopen(REPO + '/' + path, timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404: raise
        d = b'404'
    open(f, 'wb').write(d)
    return None if d == b'404' else d

def exists(path):
    f = os.path.join(CACHE, 'HEAD_' + path.replace('/', '_'))
    if os.path.exists(f): return open(f).read() == '1'
    os.makedirs(CACHE, exist_ok=True)
    try:
        urllib.request.urlopen(urllib.request.Request(REPO + '/' + path, method='HEAD'), timeout=60); ok = True
    except urllib.error.HTTPError: ok = False
    open(f, 'w').write('1' if ok else '0'); return ok

def gpath(g, a, v, ext): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

NS = '{http://maven.apache.org/POM/4.0.0}'
def pom(g, a, v):
    d = fetch(gpath(g, a, v, 'pom'))
    if d is None: raise SystemExit(f'no pom for {g}:{a}:{v}')
    root = ET.fromstring(d)
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'project.groupId': g}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, '')] = (p.text or '').strip()
    packaging = t(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for dep in (ds if ds is not None else []):
        dg, da, dv = t(dep, 'groupId'), t(dep, 'artifactId'), t(dep, 'version')
        for k, val in props.items():
            dv = dv.replace('${%s}' % k, val) if dv else dv
        deps.append(dict(g=dg, a=da, v=dv, type=t(dep, 'type') or 'jar', scope=t(dep, 'scope') or 'compile',
                         optional=t(dep, 'optional') == 'true'))
    return packaging, deps

def pin(g, a):
    for gr, ar, prop, v in PINS:
        if re.match(gr, g) and re.match(ar, a): return prop, v
    return None, None

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.-]', v)]

def closure(roots, skip=()):
    seen = {}  # g:a -> version (max)
    kind = {}  # g:a -> 'aar' | 'jar' | 'kmp-root'
    queue = []
    for r in roots:
        g, a, v = r.split(':')
        queue.append((g, a, v))
    while queue:
        g, a, v = queue.pop(0)
        v = v.strip('[]()').split(',')[0]
        prop, pv = pin(g, a)
        if pv: v = pv
        key = f'{g}:{a}'
        if key in seen and vkey(seen[key]) >= vkey(v): continue
        seen[key] = v
        packaging, deps = pom(g, a, v)
        sib = {d['a'] for d in deps if d['g'] == g}
        if f'{a}-android' in sib or f'{a}-jvm' in sib:
            kind[key] = 'kmp-root'
        elif packaging == 'aar' or exists(gpath(g, a, v, 'aar')):
            kind[key] = 'aar' if exists(gpath(g, a, v, 'aar')) else 'missing'
        else:
            kind[key] = 'jar'
        for d in deps:
            if d['scope'] in ('test', 'provided', 'system', 'import') or d['optional'] or not d['v']: continue
            if d['a'].endswith('-lint') or d['a'] in ('dagger-lint-aar', 'kotlin-stdlib-common'): continue
            queue.append((d['g'], d['a'], d['v']))
    return {k: (seen[k], kind[k]) for k in seen if k not in skip}

def xml(res):
    out = []
    for k in sorted(res):
        v, kd = res[k]
        if kd == 'kmp-root': continue
        g, a = k.split(':')
        prop, pv = pin(g, a)
        ver = '${%s}' % prop if prop else v
        if kd == 'aar':
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{ver}</version><type>aar</type>'
                       f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        elif kd == 'jar':
            out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{ver}</version>'
                       f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            out.append(f'    <!-- {k}:{v} {kd} -->')
    return '\n'.join(out)

if __name__ == '__main__':
    base = os.path.dirname(HERE)
    done = {}
    for target, roots in TARGETS.items():
        res = closure(roots, skip=set(done))
        done.update(res)
        p = os.path.join(base, target)
        s = open(p).read()
        s = re.sub(r'(<!-- BEGIN GENERATED[^>]*-->\n).*?(\s*<!-- END GENERATED -->)',
                   lambda m: m.group(1) + xml(res) + '\n' + m.group(2).lstrip('\n'), s, flags=re.S)
        open(p, 'w').write(s)
        print(target, sum(1 for x in res.values() if x[1] == 'aar'), 'aars',
              sum(1 for x in res.values() if x[1] == 'jar'), 'jars',
              sum(1 for x in res.values() if x[1] == 'kmp-root'), 'kmp roots skipped')
