#!/usr/bin/env python3
"""Build step for Maven (antrun, generate-sources).

Maven resolves AARs but puts none on a class path, and nothing here has the Android Gradle plugin.
This script does that part of an Android build:
  1. the classes.jar (and libs/*.jar) of every AAR that maven-dependency-plugin copied to target/aars is unzipped into target/classes, so it is on the compile and test class paths;
  2. the app's resources (src/main/res) and every AAR's res/ go through Debian's aapt into R.java
     for the app and each library package, and into one resource package (target/resources.ap_);
     R is compiled into target/classes;
     AAR resources are first trimmed of what this aapt (Android 10) cannot read;
     numeric resource ids in the built sources keep their values: the first commit's tables name
     them, and a generated res dir (target/aapt/numeric, given to aapt first) declares those ids and
     pins each declared name to its number in a public.xml of aapt1's form;
  3. Robolectric is told where that package and the manifest are (com/android/tools/test_config.properties).
It prints how many numbers that src/main/java holds no pin keeps; with a third argument --unpinned it lists them
(with the files that hold them) and stops before aapt.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29  # the framework-res.apk that aapt links against
APP_PACKAGE = 'com.lorrovik.solnoro'
APP_R_PACKAGES = ['com.lorrovik.common', 'com.lorrovik.data', 'com.app.common', 'app.core', 'app.ime']

base, target = sys.argv[1], sys.argv[2]
# --unpinned: list the resource numbers that src/main/java holds and that no pin gives their value, then stop
UNPINNED_MODE = sys.argv[3:4] == ['--unpinned']
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
work = os.path.join(target, 'aapt')
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(classes, exist_ok=True)
os.makedirs(work, exist_ok=True)


# An AAR built against the old support library (SmartRefreshLayout 2.1.0, material-calendarview 1.4.3) names its classes;
# as Jetifier does, class names in its constant pool are rewritten to their AndroidX names.
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/util/SparseArrayCompat', 'androidx/collection/SparseArrayCompat'),
          ('android/support/v4/view/PagerAdapter', 'androidx/viewpager/widget/PagerAdapter'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]


def jetify(data):
    """The class file with each old support-library name in its UTF-8 constants replaced (JETIFY)."""
    out, pos = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def stamp_ok(name, key):
    path = os.path.join(work, name + '.stamp')
    if os.path.exists(path) and open(path).read() == key:
        return True, path
    return False, path


def framework_attrs():
    """android: attribute names that the framework apk knows."""
    cache = os.path.join(work, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out)))
        open(cache, 'w').write('\n'.join(names))
    return set(open(cache).read().split())


def too_new(dirname):
    m = re.search(r'-v(\d+)$', dirname)
    return bool(m) and int(m.group(1)) > MAX_API


ATTR_RE = re.compile(r'\s+android:(\w+)="[^"]*"')
ITEM_RE = re.compile(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>|\s*<item name="android:(\w+)"[^>]*/>', re.S)
MACRO_RE = re.compile(r'\s*<macro\b.*?</macro>|\s*<macro\b[^>]*/>', re.S)
ATTRREF_RE = re.compile(r'\?android:attr/(\w+)|\?android:(\w+)')


ID_RE = re.compile(r'<id name="([^"]+)"\s*/>')
STYLEABLE_RE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)


REMOVED_ALL = set()
REMOVED = set()  # (styleable, attr) of android: attributes that the framework apk lacks


def dedupe_styleable(m):
    """aapt refuses an attribute named twice in one declare-styleable, or one the framework lacks."""
    seen, out = set(), []
    styleable = re.match(r'<declare-styleable name="(\w+)"', m.group(0))
    for line in m.group(0).split('\n'):
        a = re.match(r'\s*<attr name="(android:\w+)"\s*/>\s*$', line)
        if a and a.group(1) in seen:
            continue
        if a and a.group(1)[8:] not in KNOWN:
            REMOVED.add((styleable.group(1), a.group(1)[8:]))
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


MACRO_DEF_RE = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
MACRO_REF_RE = re.compile(r'@macro/(\w+)')


def sanitize(src, dst, known):
    """Copy an AAR's res/ leaving out what aapt of API 29 cannot compile; macros are expanded."""
    macros = {}
    for d in os.listdir(src):
        if d.startswith('values') and os.path.isdir(os.path.join(src, d)):
            for f in os.listdir(os.path.join(src, d)):
                if f.endswith('.xml'):
                    macros.update(MACRO_DEF_RE.findall(open(os.path.join(src, d, f), encoding='utf-8').read()))
    for _ in range(5):
        macros = {k: MACRO_REF_RE.sub(lambda m: macros.get(m.group(1), m.group(0)), v.strip()) for k, v in macros.items()}
    for d in os.listdir(src):
        if too_new(d):
            continue
        sd, dd = os.path.join(src, d), os.path.join(dst, d)
        if not os.path.isdir(sd):
            continue
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sf, df)
                continue
            text = open(sf, encoding='utf-8').read()
            text = MACRO_RE.sub('', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
            text = MACRO_REF_RE.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = ID_RE.sub(r'<item type="id" name="\1"/>', text)
            text = STYLEABLE_RE.sub(dedupe_styleable, text)
            text = ATTR_RE.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
            text = ITEM_RE.sub(lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else '', text)
            if ATTRREF_RE.search(text):
                bad = [n for n in (a or b for a, b in ATTRREF_RE.findall(text)) if n not in known]
                if bad:
                    # an item pointing at an attribute the framework lacks: drop that item
                    text = re.sub(r'\s*<item name="[^"]*"[^>]*>\?android:(attr/)?(%s)</item>' % '|'.join(map(re.escape, set(bad))), '', text)
                    if any(('?android:attr/' + n) in text or ('?android:' + n) in text for n in bad):
                        text = re.sub(r'\s+[\w:]+="\?android:(attr/)?(%s)"' % '|'.join(map(re.escape, set(bad))), '', text)
            open(df, 'w', encoding='utf-8').write(text)


# Type bytes of 0x7fTTEEEE as the code holds them (AGP numbers types in this order; no font type).
RES_TYPES = {0x01: 'anim', 0x02: 'animator', 0x03: 'array', 0x04: 'attr', 0x05: 'bool', 0x06: 'color',
             0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0a: 'integer', 0x0b: 'interpolator',
             0x0c: 'layout', 0x0d: 'menu', 0x0e: 'mipmap', 0x0f: 'navigation', 0x10: 'plurals',
             0x11: 'raw', 0x12: 'string', 0x13: 'style', 0x14: 'xml'}
RES_LITERAL = r'(0[xX]7[fF][0-9a-fA-F]{6}|21\d{8})'
RES_LITERAL_RE = re.compile(r'(?<![\w.$-])' + RES_LITERAL + r'(?![\w.])')
CODE_COMMENT_RE = re.compile(r'"(?:\\.|[^"\\\n])*"|//[^\n]*|/\*.*?\*/', re.S)
TABLE_FIELDS_RE = re.compile(r'static\s+final\s+int\s+([^;(]*);|const\s+val\s+(\w+)')
TABLE_PAIR_RE = re.compile(r'\b(\w+)\s*(?::\s*Int\s*)?=\s*' + RES_LITERAL + r'\b')
VALUES_RE = re.compile(r'<(string-array|integer-array|array|plurals|string|color|dimen|bool|integer|fraction|'
                       r'style|attr|drawable|item)\b([^>]*)>')
PUBLIC_RE = re.compile(r'<public\b[^>]*\btype="(\w+)"[^>]*\bname="([^"]+)"[^>]*\bid="(0x[0-9a-fA-F]+)"')


def java_sources(root):
    for r, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                yield os.path.join(r, f)


def resource_number(literal):
    v = int(literal, 16) if literal[1:2] in 'xX' else int(literal)
    return v if v >> 24 == 0x7f and (v >> 16) & 0xff in RES_TYPES else None


def resource_tables(base):
    """number -> name from the first commit's tables: classes (in src/main or src/pending) whose
    static final int fields all hold resource numbers, inline or set in the static block."""
    named, tables = {}, set()
    for root in ('main', 'pending'):
        for path in sorted(java_sources(os.path.join(base, 'src', root, 'java'))):
            text = open(path, encoding='utf-8', errors='replace').read()
            if 'static final int' not in text and 'const val' not in text:
                continue
            text = CODE_COMMENT_RE.sub(lambda m: m.group(0) if m.group(0)[0] == '"' else ' ', text)
            fields = set()
            for decl, const in TABLE_FIELDS_RE.findall(text):
                fields.update([const] if const else [f.split('=')[0].strip() for f in decl.split(',')])
            pairs = [(n, resource_number(v)) for n, v in TABLE_PAIR_RE.findall(text) if n in fields]
            if not pairs or None in [v for _, v in pairs] or len(set(n for n, _ in pairs)) != len(fields):
                continue
            tables.add(path)
            for n, v in pairs:
                named.setdefault(v, set()).add(n)
    # where two tables disagree (a number under two names, a name under two numbers), neither is used
    numbers = {}
    for v, ns in named.items():
        for n in ns:
            numbers.setdefault((v >> 16, n), set()).add(v)
    clashes = set(v for v, ns in named.items() if len(ns) > 1 or any(len(numbers[(v >> 16, n)]) > 1 for n in ns))
    names = {v: ns.pop() for v, ns in named.items() if v not in clashes}
    return names, tables, clashes


def declared_resources(res_dirs):
    """(type, name) of every resource the merged res dirs declare; a style's dots read as '_'."""
    found = {}
    for top in res_dirs:
        for d in os.listdir(top):
            sd, kind = os.path.join(top, d), d.split('-')[0]
            if not os.path.isdir(sd):
                continue
            for f in os.listdir(sd):
                if kind != 'values':
                    found[(kind, f.split('.')[0])] = f.split('.')[0]
                    continue
                for tag, attrs in VALUES_RE.findall(open(os.path.join(sd, f), encoding='utf-8').read()):
                    name, typ = re.search(r'\bname="([^"]+)"', attrs), re.search(r'\btype="(\w+)"', attrs)
                    if tag == 'item' and not typ or not name or ':' in name.group(1):
                        continue
                    kind2 = typ.group(1) if tag == 'item' else 'array' if tag.endswith('array') else tag
                    found[(kind2, name.group(1).replace('.', '_'))] = name.group(1)
    return found


def numeric_resources(base, app_res, res_dirs, out_dir):
    """Numeric resource ids in the built sources (src/main/java) keep their values: each number that a
    table names becomes an id item (for ids) and a <public> pin, written as a res dir of its own."""
    names, tables, clashes = resource_tables(base)
    used, held = set(), {}  # held: number -> the files outside the tables that hold it
    for path in java_sources(os.path.join(base, 'src', 'main', 'java')):
        text = open(path, encoding='utf-8', errors='replace').read()
        if RES_LITERAL_RE.search(text):
            text = CODE_COMMENT_RE.sub(lambda m: m.group(0) if m.group(0)[0] == '"' else ' ', text)
            found = set(v for v in map(resource_number, RES_LITERAL_RE.findall(text)) if v)
            used.update(found)
            if path not in tables:
                for v in found:
                    held.setdefault(v, []).append(os.path.relpath(path, base))
    declared = declared_resources([d for d in [app_res] if os.path.isdir(d)] + res_dirs)
    manual = {}  # pins that src/main/res already makes win over these
    for r, _, fs in os.walk(app_res):
        for f in fs:
            if f.endswith('.xml'):
                for typ, name, num in PUBLIC_RE.findall(open(os.path.join(r, f), encoding='utf-8').read()):
                    manual[(typ, name)] = int(num, 16)
    items, pins, unnamed, undeclared, twice = [], [], [], [], []
    for v in sorted(used):
        typ, name = RES_TYPES[v >> 16 & 0xff], names.get(v)
        typ = 'xml' if typ == 'navigation' else typ  # aapt1 has no navigation type (see navigation_as_xml)
        if name is None:
            (twice if v in clashes else unnamed).append('%s/0x%08x' % (typ, v))
            continue
        if typ == 'id':
            items.append('    <item type="id" name="%s"/>\n' % name)
            declared[(typ, name)] = name
        if (typ, name) not in declared:
            undeclared.append('%s/%s' % (typ, name))
        elif (typ, name) not in manual and v not in manual.values():
            pins.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, declared[(typ, name)], v))
    pinned = set(manual.values()) | set(int(p.rsplit('"', 2)[1], 16) for p in pins)
    # aapt1 makes attr the first type (0x7f01; "First type is not attr!" otherwise), so the code's anim numbers
    # (0x7f01...) and attr numbers (0x7f04...) cannot keep their values: they are listed apart
    unplaceable = dict((v, f) for v, f in held.items() if v >> 16 & 0xff in (0x01, 0x04))
    unpinned = [(v, names.get(v), files) for v, files in sorted(held.items()) if v not in pinned and v not in unplaceable]
    if UNPINNED_MODE:
        for v, name, files in unpinned:
            print('%s/0x%08x %s %s' % (RES_TYPES[v >> 16 & 0xff], v, name or '-', ' '.join(sorted(set(files)))))
        print('%d unpinned numbers that src/main/java holds' % len(unpinned))
        kinds = sorted(set(RES_TYPES[v >> 16 & 0xff] for v in unplaceable))
        print('apart: %d anim and attr numbers that aapt1 cannot place (%s), in %s' % (len(unplaceable), ', '.join(
            '%s %d' % (k, sum(1 for v in unplaceable if RES_TYPES[v >> 16 & 0xff] == k)) for k in kinds),
            ' '.join(sorted(set(f for fs in unplaceable.values() for f in fs)))))
        sys.exit(0)
    path = os.path.join(out_dir, 'values', 'numeric_ids.xml')
    text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s%s</resources>\n' % (''.join(items), ''.join(pins))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or open(path).read() != text:
        open(path, 'w').write(text)
    print('numeric resources: %d used in src/main/java, %d pinned (%d tables); unpinned numbers that the code holds: %d'
          ' (list them: python3 build/android_resources.py . target --unpinned)' % (len(used), len(pins), len(tables), len(unpinned)))
    for what, refs in [('numbers that no table names', unnamed), ('names not declared in any res', undeclared),
                       ('numbers that the tables name in two ways', twice)]:
        if refs:
            kinds = {}
            for r in refs:
                kinds[r.split('/')[0]] = kinds.get(r.split('/')[0], 0) + 1
            sys.stderr.write('warning: %d %s (%s), e.g. %s\n' % (len(refs), what, ', '.join(
                '%s %d' % k for k in sorted(kinds.items())), ' '.join(refs[:4])))
    return out_dir


def navigation_as_xml(app_res):
    """aapt1 knows no navigation resources: a copy of the app's res in which res/navigation's graphs are xml
    resources (NavInflater reads a graph from any XML resource; a numeric graph id keeps its number)."""
    copy = os.path.join(work, 'app_res')
    if os.path.isdir(copy):
        shutil.rmtree(copy)
    shutil.copytree(app_res, copy, ignore=shutil.ignore_patterns('navigation'))
    os.makedirs(os.path.join(copy, 'xml'), exist_ok=True)
    for f in os.listdir(os.path.join(app_res, 'navigation')):
        shutil.copy(os.path.join(app_res, 'navigation', f), os.path.join(copy, 'xml', f))
    return copy


def drop_stale_classes():
    """target/classes holds the AARs' classes and R beside the app's own; the app's classes are removed
    before each build so that a source moved out of src/main leaves no class behind."""
    owned_list = os.path.join(work, 'owned.txt')
    if not os.path.exists(owned_list):
        shutil.rmtree(classes, ignore_errors=True)
        os.makedirs(classes)
        for f in os.listdir(work):
            if f.endswith('.stamp'):
                os.remove(os.path.join(work, f))
        return
    owned = set(open(owned_list).read().split('\n'))
    for root, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(root, f)
            if os.path.relpath(path, classes) not in owned:
                os.remove(path)


def record_owned_classes():
    with open(os.path.join(work, 'owned.txt'), 'w') as out:
        for root, _, files in os.walk(classes):
            for f in files:
                out.write(os.path.relpath(os.path.join(root, f), classes) + '\n')


def main():
    global KNOWN
    drop_stale_classes()
    KNOWN = known = framework_attrs()
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        adir = os.path.join(work, 'aar', name)
        if not os.path.isdir(adir):
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(adir)
        jars = []
        if os.path.exists(os.path.join(adir, 'classes.jar')):
            jars.append(os.path.join(adir, 'classes.jar'))
        libs = os.path.join(adir, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        key = ''.join('%s:%d;' % (j, os.path.getmtime(j)) for j in jars) + repr(JETIFY) + ' paths'
        ok, stamp = stamp_ok('classes-' + name, key)
        if not ok or not os.path.isdir(classes):
            for j in jars:
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        # .kotlin_module files let Kotlin find top-level functions of the library
                        if m.endswith('.class') or m.endswith('.kotlin_module') or not (m.endswith('/') or m.startswith('META-INF/')):
                            if m.endswith('.class'):
                                data, name = z.read(m), m
                                if b'android/support/' in data:
                                    data = jetify(data)
                                    # a class the library itself puts in a support package moves with its name
                                    for old, new in JETIFY:
                                        name = name.replace(old, new)
                                path = os.path.join(classes, name)
                                os.makedirs(os.path.dirname(path), exist_ok=True)
                                open(path, 'wb').write(data)
                            else:
                                z.extract(m, classes)
            open(stamp, 'w').write(key)
        manifest = os.path.join(adir, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        res = os.path.join(adir, 'res')
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(work, 'res', name)
            if not os.path.isdir(out):
                sanitize(res, out, known)
                open(out + '.removed', 'w').write(''.join('%s %s\n' % r for r in sorted(REMOVED)))
                REMOVED.clear()
            REMOVED_ALL.update(tuple(l.split()) for l in open(out + '.removed'))
            res_dirs.append(out)

    app_res = os.path.join(base, 'src', 'main', 'res')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    extra = [p for p in APP_R_PACKAGES + packages if p != APP_PACKAGE]
    given_res = app_res
    if os.path.isdir(os.path.join(app_res, 'navigation')):
        app_res = navigation_as_xml(app_res)
    numeric = numeric_resources(base, app_res, res_dirs, os.path.join(work, 'numeric'))
    assets = os.path.join(base, 'src', 'main', 'assets')
    inputs = [manifest] + [os.path.join(r, f) for top in [given_res, numeric, assets] if os.path.isdir(top)
                           for r, _, fs in os.walk(top) for f in fs] + res_dirs
    key = ''.join('%s:%d;' % (p, os.path.getmtime(p)) for p in sorted(inputs)) + open(__file__).read()
    key = hashlib.sha1(key.encode()).hexdigest()
    ok, stamp = stamp_ok('resources', key)
    if ok and os.path.exists(os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')):
        record_owned_classes()
        return
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', manifest, '-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_'),
           '--extra-packages', ':'.join(extra), '-S', numeric]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    # an AAR's assets (PdfBox-Android's glyph lists and fonts) are the app's assets too, as in an Android build
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if aar.endswith('.aar') and os.path.isdir(os.path.join(work, 'aar', aar[:-4], 'assets')):
            cmd += ['-A', os.path.join(work, 'aar', aar[:-4], 'assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    # Library code reads S_android_X for the attributes left out above: it gets the index of the
    # library's own attribute of that name where the styleable has one (as lStar), else of its first.
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            text = open(path).read()
            m = re.search(r'public static final class styleable \{\n', text)
            if not m:
                continue
            adds = []
            for st, attr in sorted(REMOVED_ALL):
                if re.search(r'\b%s_android_%s\b' % (st, attr), text) or not re.search(r'int\[\] %s\b' % st, text):
                    continue
                own = re.search(r'\b%s_%s = (\d+);' % (st, attr), text)
                alias = own.group(1) if own else '0'
                adds.append('        public static final int %s_android_%s = %s;\n' % (st, attr, alias))
            text = text[:m.end()] + ''.join(adds) + text[m.end():]
            open(path, 'w').write(text)
    # R is compiled here, once per change of resources, not with the sources
    sources = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    open(os.path.join(work, 'r-sources.txt'), 'w').write('\n'.join(sources))
    subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-encoding', 'UTF-8', '-d', classes,
                    '@' + os.path.join(work, 'r-sources.txt')], check=True)
    tools = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else ''))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    open(stamp, 'w').write(key)
    record_owned_classes()


main()
