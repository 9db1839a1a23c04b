#!/usr/bin/env python3
"""Compile check of pending files (a working tool; Maven does not run it).

  python3 build/component.py closure [SEED.kt ...]   files of src/pending/java that the seeds reach
  python3 build/component.py check [SEED ...] [--files LIST] [--only PREFIX]
                                                      compiles those files together against the build
                                                      (target/classes, after `mvn compile`) and counts the errors
  python3 build/component.py harvest                  moves (git mv) the pending files whose whole closure
                                                      compiles with no error into src/main/java
  python3 build/component.py join                     checks the launcher's component and, when it compiles with no
                                                      error, moves it (git mv) into src/main/java; an override
                                                      takes its main file's place; the manifest gets its activities

Seeds default to the launcher's component: SplashActivity, ui/main/MainActivity, OnBoardingActivity (and NoteDatabase_Impl,
the web server's AdapterRegister and InterceptorRegister).
A pending file that declares a class that src/main/java or stubs/ already holds is left out (it is a copy).
OVERRIDES: a main file that must name pending classes (App.kt, say) has its next version at the same path under
src/pending/java; the check compiles that version in place of the built one, and it replaces the main file when the
component joins the build. Main keeps building from its own copy meanwhile.
Reports go to target/component/: errors.txt (all), by_file.txt, missing.txt (unresolved names, most frequent first).
"""
import collections, json, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PENDING = os.path.join(ROOT, 'src/pending/java')
MAIN = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
OUT = os.path.join(ROOT, 'target/component')
M2 = os.path.expanduser('~/.m2/repository')
SEEDS = ['com/lorrovik/solnoro/ui/SplashActivity.kt', 'com/lorrovik/solnoro/ui/main/MainActivity.kt',
         'com/lorrovik/solnoro/ui/OnBoardingActivity.java',
         # Room loads the database's generated class by name (no file imports it), so it seeds the
         # component too; it brings the DAO providers and the schema's open delegate.
         'com/lorrovik/data/db/NoteDatabase_Impl.kt',
         # AndServer's ComponentRegister loads the web server's generated registers by name (the asset
         # com.lorrovik.web.andserver names their package); they bring the 22 controllers' adapters.
         'com/lorrovik/web/andserver/processor/generator/AdapterRegister.java',
         'com/lorrovik/web/andserver/processor/generator/InterceptorRegister.java']

PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT_RE = re.compile(r'^\s*import\s+(static\s+)?([\w.`$]+)(\.\*)?', re.M)
KT_DECL_RE = re.compile(
    r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|data|sealed|enum|annotation|abstract|open|'
    r'inline|value|final|expect|actual|inner|fun(?=\s+interface)|const|lateinit|operator|infix|tailrec|suspend|'
    r'external)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)
KT_TOPFUN_RE = re.compile(
    r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|inline|suspend|operator|infix|tailrec|const|'
    r'@JvmName\([^)]*\)|@JvmStatic)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+(?:<[^>]*>)?\??\.)?(\w+)', re.M)
JAVA_DECL_RE = re.compile(
    r'^(?:(?:public|final|abstract|static|sealed|non-sealed|strictfp|@\w+(?:\([^)]*\))?)\s+)*'
    r'(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
IDENT_RE = re.compile(r'\b[A-Za-z_]\w*\b')
FQN_RE = re.compile(r'\b(?<![\w.])((?:[a-z]\w*\.)+[A-Z]\w*)')
FQN_FUN_RE = re.compile(r'\b(?<![\w.])((?:[a-z]\w*\.){2,}[a-z]\w*)\s*\(')  # a top-level function called in full
COMMENT_RE = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)


def walk(base):
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith('.kt') or f.endswith('.java'):
                yield os.path.relpath(os.path.join(d, f), base)


def read(path):
    with open(path, encoding='utf-8', errors='replace') as fh:
        return fh.read()


FUN_MARK = '()'  # a declared name ending so is a Kotlin top-level function or property, not a class


def declarations(text, rel):
    names = set()
    if rel.endswith('.kt'):
        names.update(KT_DECL_RE.findall(text))
        names.update(re.findall(r'^(?:\w+\s+)*(?:class|object|interface)\s+`([\w$]+)`', text, re.M))
        # a private top-level function or property is seen only in its own file
        names.update(m.group(1) + FUN_MARK for m in KT_TOPFUN_RE.finditer(text)
                     if not re.search(r'\bprivate\s', m.group(0)))
        # the file's facade class, which Java callers name (FooKt, or its @file:JvmName)
        jvm = re.search(r'@file:JvmName\("(\w+)"\)', text)
        base = os.path.basename(rel)[:-3]
        names.add(jvm.group(1) if jvm else base[:1].upper() + base[1:] + 'Kt')
    else:
        names.update(JAVA_DECL_RE.findall(text))
        names.add(os.path.basename(rel).split('.')[0])
    return names


def index(base):
    """rel path -> (package, declared top-level names, imports, wildcard imports, identifiers)"""
    out = {}
    for rel in walk(base):
        text = read(os.path.join(base, rel))
        m = PKG_RE.search(text)
        pkg = m.group(1) if m else ''
        imports, wild = set(), set()
        for static, name, star in IMPORT_RE.findall(text):
            (wild if star else imports).add(name.replace('`', ''))
        body = COMMENT_RE.sub(' ', text)
        fqns = set(FQN_RE.findall(body)) | set(FQN_FUN_RE.findall(body))  # classes and functions named in full, not imported
        # names the file declares itself (members too): a same-package top-level function of that name is not
        # what it calls
        own = set(re.findall(r'\b(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+(?:<[^>]*>)?\??\.)?(\w+)', body))
        # a name used only before '=' (a named argument, say) calls no top-level function of that name
        uses, before_eq = collections.Counter(IDENT_RE.findall(body)), collections.Counter(re.findall(r'\b(\w+)\s*=(?!=)', body))
        own |= {n for n, c in before_eq.items() if uses[n] == c}
        out[rel] = (pkg, declarations(text, rel), imports, wild,
                    set(IDENT_RE.findall(body)) | set(re.findall(r'`([\w$]+)`', body)), fqns, own)
    return out


def left_out():
    """Pending files that stay out of the component (build/component-out.txt: older copies of classes that stand twice)."""
    path = os.path.join(ROOT, 'build/component-out.txt')
    if not os.path.exists(path):
        return set()
    return {l.split('#')[0].strip() for l in read(path).splitlines()} - {''}


def build_maps():
    pend = index(PENDING)
    for rel in left_out():
        pend.pop(rel, None)
    held = set()
    for base in (MAIN, STUBS):
        for rel, (pkg, names, *_rest) in index(base).items():
            if base == MAIN and rel in pend:
                continue  # a pending file at a main file's path replaces it in the check (see OVERRIDES)
            held.update(pkg + '.' + n for n in names)
    by_fqn = collections.defaultdict(set)
    by_pkg = collections.defaultdict(lambda: collections.defaultdict(set))
    for rel, (pkg, names, *_rest) in pend.items():
        if os.path.basename(rel).startswith('R$'):
            continue  # the empty R$*.java files clash with the generated R and stay out (GUIDE)
        for n in names:
            fqn = pkg + '.' + n
            if fqn in held:  # a class main holds (a function only hides behind a function of main)
                continue
            fun = n.endswith(FUN_MARK)
            by_fqn[fqn[:-len(FUN_MARK)] if fun else fqn].add(rel)
            by_pkg[pkg][n].add(rel)
    return pend, by_fqn, by_pkg


def closure(seeds, maps=None):
    pend, by_fqn, by_pkg = maps or build_maps()
    seen, todo = set(), [s for s in seeds if s in pend]
    while todo:
        rel = todo.pop()
        if rel in seen:
            continue
        seen.add(rel)
        pkg, _names, imports, wild, idents, fqns, own = pend[rel]
        reached = set()
        for imp in imports | fqns:
            reached |= by_fqn.get(imp, set())
            parts = imp.split('.')  # import of a nested name: its outer class
            for k in range(len(parts) - 1, 1, -1):
                reached |= by_fqn.get('.'.join(parts[:k]), set())
        shadowed = {i.rsplit('.', 1)[-1] for i in imports}  # an explicit import hides same-package names
        for p in [pkg] + list(wild):
            names = by_pkg.get(p)
            if names:
                for ident in (idents - shadowed) & names.keys():
                    reached |= names[ident]
                for ident in (idents - shadowed - own) & {n[:-len(FUN_MARK)] for n in names if n.endswith(FUN_MARK)}:
                    reached |= names[ident + FUN_MARK]
        todo.extend(reached - seen)
    return sorted(seen)


def classpath():
    cpfile = os.path.join(ROOT, 'target/cp.txt')
    if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
        subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile], cwd=ROOT,
                       check=True)
    return os.path.join(ROOT, 'target/classes') + ':' + read(cpfile).strip()


def compiler_cp():
    jars = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.0/kotlin-compiler-embeddable-2.2.0.jar',
            'org/jetbrains/kotlin/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar',
            'org/jetbrains/kotlin/kotlin-script-runtime/2.2.0/kotlin-script-runtime-2.2.0.jar',
            'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
            'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.0/kotlin-daemon-embeddable-2.2.0.jar',
            'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
            'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
            'org/jetbrains/annotations/13.0/annotations-13.0.jar']  # the code generator needs it
    return ':'.join(os.path.join(M2, j) for j in jars)


ERR_RE = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(?:(\d+):)? ?(?:error: )?(.*)$')
UNRES_RE = re.compile(r"Unresolved reference '?(\w+)'?|cannot find symbol")


def compile_files(files, tag='component'):
    os.makedirs(OUT, exist_ok=True)
    paths = [os.path.join(PENDING, f) for f in files]
    kt_out = os.path.join(OUT, tag + '-kt')
    argfile = os.path.join(OUT, tag + '.args')
    plugin = os.path.join(M2, 'org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.0/'
                              'kotlin-compose-compiler-plugin-embeddable-2.2.0.jar')
    with open(argfile, 'w') as fh:
        fh.write('\n'.join(['-cp', classpath(), '-d', kt_out, '-jvm-target', '17', '-nowarn', '-no-stdlib',
                            '-no-reflect', '-Xplugin=' + plugin, '-Xjvm-default=all-compatibility',
                            '-Xallow-kotlin-package', '-Xfriend-paths=' + os.path.join(ROOT, 'target/classes'), 
                            '-opt-in=androidx.compose.material3.ExperimentalMaterial3Api,androidx.compose.material.ExperimentalMaterialApi,'
                            'androidx.compose.runtime.InternalComposeApi', '-Xnullability-annotations=@android.annotation:warn',
                            '-Xreport-all-warnings=false'] + paths))
    kt = subprocess.run(['java', '-Xmx5g', '-Xss8m', '-cp', compiler_cp(),
                         'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile],
                        capture_output=True, text=True)
    errors = []
    for line in (kt.stdout + kt.stderr).splitlines():
        m = ERR_RE.match(line)
        if m and (line.startswith('e:') or ': error:' in line):
            errors.append(('kt', os.path.relpath(os.path.join(ROOT, m.group(1)), PENDING), int(m.group(2)), m.group(4)))
    java = [p for p in paths if p.endswith('.java')]
    if java:
        jout = os.path.join(OUT, tag + '-java')
        os.makedirs(jout, exist_ok=True)
        jargs = os.path.join(OUT, tag + '.jargs')
        with open(jargs, 'w') as fh:
            fh.write('\n'.join(['-cp', kt_out + ':' + classpath(), '-d', jout, '-nowarn', '-proc:none', '-XDshould-stop.ifError=FLOW',
                                '-Xmaxerrs', '100000', '-encoding', 'UTF-8'] + java))
        jv = subprocess.run(['javac', '-J-Xmx6g', '@' + jargs], capture_output=True, text=True)
        lines = jv.stderr.splitlines()
        for i, line in enumerate(lines):
            m = ERR_RE.match(line)
            if m and ': error:' in line:
                msg = m.group(4)
                if 'cannot find symbol' in msg:
                    # javac prints the source line and the caret first, then "symbol: ..." (and "location: ...")
                    sym = next((x.strip() for x in lines[i + 1:i + 5] if x.strip().startswith('symbol:')), '')
                    msg += ' ' + sym
                errors.append(('java', os.path.relpath(os.path.join(ROOT, m.group(1)), PENDING), int(m.group(2)), msg))
    return errors


def report(errors, files, only=None):
    os.makedirs(OUT, exist_ok=True)
    if only:
        errors = [e for e in errors if e[1].startswith(only)]
    by_file = collections.Counter(e[1] for e in errors)
    missing = collections.Counter()
    for _k, _f, _l, msg in errors:
        m = re.search(r"(?i)unresolved reference '?(\w+)'?", msg) or re.search(r'symbol:\s+\w+ (\w+)', msg)
        if m:
            missing[m.group(1)] += 1
    with open(os.path.join(OUT, 'errors.txt'), 'w') as fh:
        for k, f, l, msg in errors:
            fh.write(f'{k} {f}:{l}: {msg}\n')
    with open(os.path.join(OUT, 'by_file.txt'), 'w') as fh:
        for f, n in by_file.most_common():
            fh.write(f'{n:6d} {f}\n')
    with open(os.path.join(OUT, 'missing.txt'), 'w') as fh:
        for n, c in missing.most_common():
            fh.write(f'{c:6d} {n}\n')
    kt = sum(1 for e in errors if e[0] == 'kt')
    print(f'{len(files)} files, {len(by_file)} with errors; {kt} Kotlin errors, {len(errors) - kt} Java errors')
    print('reports in', OUT)


def main():
    args = sys.argv[1:]
    cmd = args.pop(0) if args else 'check'
    only = None
    files = None
    if '--only' in args:
        i = args.index('--only'); only = args[i + 1]; del args[i:i + 2]
    if '--files' in args:
        i = args.index('--files'); files = read(args[i + 1]).split(); del args[i:i + 2]
    seeds = args or SEEDS
    if cmd == 'closure':
        print('\n'.join(closure(seeds)))
    elif cmd == 'check':
        files = files or closure(seeds)
        os.makedirs(OUT, exist_ok=True)
        with open(os.path.join(OUT, 'closure.txt'), 'w') as fh:
            fh.write('\n'.join(files) + '\n')
        report(compile_files(files), files, only)
    elif cmd == 'harvest':
        harvest()
    elif cmd == 'join':
        join(seeds)
    else:
        sys.exit(__doc__)


def join(seeds):
    """Moves the launcher's component into src/main/java once it compiles as a whole, and declares its activities."""
    files = closure(seeds)
    errors = compile_files(files)
    report(errors, files)
    if errors:
        sys.exit('join: the component does not compile yet')
    activities = []
    for rel in files:
        src, dst = os.path.join(PENDING, rel), os.path.join(MAIN, rel)
        if os.path.exists(dst):  # an override replaces its main file
            subprocess.run(['git', 'rm', '-q', dst], cwd=ROOT, check=True)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', src, dst], cwd=ROOT, check=True)
        name = os.path.splitext(os.path.basename(rel))[0]
        text = read(dst)
        if name.endswith('Activity') and re.search(r'\b(class|object)\s+' + name + r'\b', text) \
                and not re.search(r'\babstract\s+(open\s+)?class\s+' + name + r'\b', text):
            activities.append(os.path.dirname(rel).replace('/', '.') + '.' + name)
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    text = read(manifest)
    new = [a for a in sorted(activities) if '"' + a + '"' not in text]
    lines = ''.join(f'        <activity android:name="{a}" />\n' for a in new)
    with open(manifest, 'w') as fh:
        fh.write(text.replace('    </application>', '        <!-- the launcher component\'s screens -->\n' + lines
                              + '    </application>', 1))
    pom = os.path.join(ROOT, 'pom.xml')
    text = read(pom)
    if any(rel.startswith('kotlin/') for rel in files) and '-Xallow-kotlin-package' not in text:
        with open(pom, 'w') as fh:  # files in package kotlin (R8 bundles) compile only with this flag
            fh.write(text.replace('            <arg>-nowarn</arg>\n', '            <arg>-nowarn</arg>\n'
                                  '            <arg>-Xallow-kotlin-package</arg>\n', 1))
    print(f'{len(files)} files joined, {len(new)} activities declared')


def harvest():
    """Moves the pending files whose closure (within pending) compiles without error into src/main/java."""
    maps = build_maps()
    held = {(pkg, n) for rel, (pkg, names, *_r) in list(index(MAIN).items()) + list(index(STUBS).items()) for n in names}
    # the R$ files and the copies of classes that main or stubs/ holds stay out
    cand = sorted(r for r, (pkg, names, *_r) in maps[0].items()
                  if not os.path.basename(r).startswith('R$') and not any((pkg, n) in held for n in names))
    errors = compile_files(cand, 'harvest')
    bad = {e[1] for e in errors}
    # a file is good when nothing it reaches has an error
    good = []
    for rel in cand:
        if rel in bad:
            continue
        reach = closure([rel], maps)
        if not any(r in bad for r in reach):
            good.append(rel)
    for rel in good:
        dst = os.path.join(MAIN, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', os.path.join(PENDING, rel), dst], cwd=ROOT, check=True)
    print(f'{len(good)} files moved')


if __name__ == '__main__':
    main()
