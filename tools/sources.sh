#!/usr/bin/env bash
# Lays out the main sources the build compiles, in target/src-main: src/main/java less the files named in
# excluded-sources.txt (first-commit files that do not compile yet), plus the stand-ins in stubs/sdk and
# the replacement backend in stubs/backend/java. Hard links, so it takes a moment.
# Env: BASEDIR TARGET
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
OUT=$TARGET/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
for d in "$BASEDIR/src/main/java" "$BASEDIR/stubs/sdk"; do
  if [ -d "$d" ]; then cp -al "$d/." "$OUT/" 2>/dev/null || cp -a "$d/." "$OUT/"; fi
done
n=0
while read -r f _; do
  case "$f" in ''|'#'*) continue;; esac
  if [ -e "$OUT/$f" ]; then rm -f "$OUT/$f"; n=$((n+1)); else echo "sources: not found: $f" >&2; fi
done < "$BASEDIR/excluded-sources.txt"
echo "sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files, $n excluded"
