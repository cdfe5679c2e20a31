#!/usr/bin/env bash
# Lists javac errors of the waiting files (and the build's) per file, without stopping at Kotlin.
# usage: bash build/tools/gaps.sh WORKTREE [PATH-FILTER-REGEX]   (needs one successful `mvn -o compile` first)
# Output: WORKTREE/app/gaps.txt (all errors), summary to stdout.
set -u
root=$(cd "$1" && pwd); filt=${2:-.}
cd "$root/app"
[ -f target/classpath.txt ] || { echo "run mvn -B -o compile in the worktree first"; exit 1; }
find ../src/main/java ../src/pending/java target/generated-sources/r -name '*.java' | grep -v '\.[0-9]*\.java$' > /tmp/gaps-$$.list
rm -rf /tmp/gaps-out-$$; mkdir -p /tmp/gaps-out-$$
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -source 17 -target 17 -d /tmp/gaps-out-$$ \
  -cp "target/classes:$(cat target/classpath.txt)" @/tmp/gaps-$$.list > gaps.txt 2>&1
rm -rf /tmp/gaps-out-$$ /tmp/gaps-$$.list
grep -E '^\.\./src/.*\.java:[0-9]+: error' gaps.txt | grep -E "$filt" | sed -E 's/:[0-9]+: error: / | /' | sort | uniq -c | sort -rn | head -400
