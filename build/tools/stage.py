#!/usr/bin/env python3
"""Staging helper: brings waiting files back into the build as they compile.
usage: python3 build/tools/stage.py --root WORKTREE [--bring PATH ...]
  --bring PATH: package paths (e.g. com/ixnerex/ngmobileservicelib/login, or a single file path
  relative to src/pending/java) whose waiting files are moved back into src/main/java first.
Then compiles (clean app/target each round) and moves every brought file that fails back to
src/pending/java, until the build passes. If a file that was NOT brought fails, it stops and
prints the errors (your edits broke it: fix that first).
Afterwards run `git add -A` in the worktree (git sees the moves as renames)."""
import re,subprocess,os,shutil,sys,time,argparse
ap=argparse.ArgumentParser(); ap.add_argument('--root',required=True); ap.add_argument('--bring',nargs='*',default=[]); ap.add_argument('--any',action='store_true')
a=ap.parse_args(); root=os.path.abspath(a.root)
main=root+'/src/main/java/'; pend=root+'/src/pending/java/'
def move(rel, src, dst):
    t=os.path.join(dst,rel); os.makedirs(os.path.dirname(t),exist_ok=True); shutil.move(os.path.join(src,rel),t)
brought=set()
for b in a.bring:
    p=os.path.join(pend,b)
    if os.path.isfile(p): move(b,pend,main); brought.add(b); continue
    for dp,dn,fn in os.walk(p):
        for f in fn:
            rel=os.path.relpath(os.path.join(dp,f),pend); move(rel,pend,main); brought.add(rel)
print('brought back',len(brought),flush=True)
it=0
while True:
    it+=1; t=time.time()
    subprocess.run(['rm','-rf',root+'/app/target'])
    r=subprocess.run(['mvn','-B','-o','-q','compile'],cwd=root,capture_output=True,text=True)
    out=r.stdout+r.stderr; open(f'{root}/app/stage-{it}.log','w').write(out)
    bad=set()
    for m in re.finditer(r'^\[ERROR\] ('+re.escape(main)+r'\S+?\.(?:kt|java))(?::| )', out, re.M): bad.add(os.path.relpath(m.group(1),main))
    for m in re.finditer(r'class ([\w.$]+), unresolved supertypes', out):
        fq=m.group(1).split('$')[0]
        for ext in ('.java','.kt'):
            if os.path.exists(main+fq.replace('.','/')+ext): bad.add(fq.replace('.','/')+ext)
    bad={b for b in bad if os.path.exists(main+b)}
    print(it,'rc',r.returncode,'failing',len(bad),'secs',int(time.time()-t),flush=True)
    if r.returncode==0: break
    if not bad: print(out[-4000:]); sys.exit(1)
    notours=bad-brought
    if notours and not a.any:
        print('files that were already in the build fail:'); print('\n'.join(sorted(notours)))
        print([l for l in out.splitlines() if l.startswith('[ERROR] /')][:60]); sys.exit(1)
    if notours: print('moved out (were in the build):',sorted(notours),flush=True)
    for b in bad: move(b,main,pend); brought.discard(b)
print('kept in the build:',len(brought)); print('\n'.join(sorted(brought)))
