#!/usr/bin/env python3
# Lists the compile errors of all waiting files together with the build, Kotlin included:
# compiles the waiting .kt files with kotlinc (the build's classes and the waiting Java sources in view),
# drops the .kt files that fail until the rest compiles, then runs javac over all Java files with those
# Kotlin classes on the class path.
# usage: python3 build/tools/kgaps.py WORKTREE   (needs one successful `mvn -B -o compile` first)
# Output: app/gaps.txt (javac errors), app/gaps-kt.txt (kotlinc errors of the dropped .kt files),
# and per-file error counts on stdout.
import os, re, subprocess, sys, collections
root = os.path.abspath(sys.argv[1]); app = root + '/app'
os.chdir(root)
m2 = os.path.expanduser('~/.m2/repository')
kc = ':'.join(m2 + '/' + p for p in [
    'org/jetbrains/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
cp = app + '/target/classes:' + ':'.join(
    j for j in open(app + '/target/classpath.txt').read().strip().split(':') if 'test-parameter-injector' not in j)
def files(d, ext):
    out = []
    for dp, dn, fn in os.walk(d):
        out += [os.path.join(dp, f) for f in fn if f.endswith(ext) and not re.search(r'\.\d+\.\w+$', f)]
    return sorted(out)
pjava = files(root + '/src/pending/java', '.java')
java = files(root + '/src/main/java', '.java') + pjava + files(app + '/target/generated-sources/r', '.java')
kt = files(root + '/src/pending/java', '.kt')
out = '/tmp/kgaps-' + str(os.getpid()); kterr = []
while kt:
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    open(out + '.list', 'w').write('\n'.join(kt + pjava))
    r = subprocess.run(['java', '-Xmx6g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-reflect',
                        '-no-stdlib', '-jvm-target', '17', '-nowarn', '-d', out, '-cp', cp, '@' + out + '.list'],
                       capture_output=True, text=True)
    errs = [l for l in r.stderr.splitlines() if re.match(r'^(e: file://)?\S+?\.kt:\d+:\d+:? (error: )?', l)]
    bad = set(os.path.abspath(re.match(r'^(?:e: file://)?(\S+?\.kt):', l).group(1)) for l in errs)
    print('kotlinc: %d .kt files, %d fail (exit %d)' % (len(kt), len(bad), r.returncode), flush=True)
    if r.returncode and not bad: print(r.stderr[-3000:]); sys.exit(1)
    kterr += errs
    if r.returncode == 0 or not bad: break
    kt = [k for k in kt if k not in bad]
open(app + '/gaps-kt.txt', 'w').write('\n'.join(kterr) + '\n')
open(out + '.jlist', 'w').write('\n'.join(java))
subprocess.run(['rm', '-rf', out + '.j']); os.makedirs(out + '.j')
r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-source', '17',
                    '-target', '17', '-d', out + '.j', '-cp', out + ':' + cp, '@' + out + '.jlist'],
                   capture_output=True, text=True)
open(app + '/gaps.txt', 'w').write(r.stderr)
subprocess.run(['rm', '-rf', out, out + '.j', out + '.list', out + '.jlist'])
count = collections.Counter(re.findall(r'^(\S+?\.java):\d+: error', r.stderr, re.M))
for l in kterr:
    count[os.path.abspath(re.match(r'^(?:e: file://)?(\S+?\.kt):', l).group(1))] += 1
flt = sys.argv[2] if len(sys.argv) > 2 else '.'
for f, n in count.most_common():
    f = f.replace(root + '/', '')
    if re.search(flt, f): print('%6d %s' % (n, f))
