#!/usr/bin/env bash
# Android resource step for a Maven build without AGP / Android SDK (run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin:build-classpath wrote target/aar/{main,test}.list).
#
#  1. unzips every AAR of main.list / test.list under target/aar/{main,test}/<artifact>-<version>/
#     classes.jar + libs/*.jar: main AARs -> target/classes, test-only AARs -> target/test-classes
#  2. rewrites the aapt2-only constructs in AAR res/ (and in a copy of the app's res/) - tools/fixres.pl
#  3. runs Debian's aapt (v1) once over app res + all AAR res, against framework-res.apk:
#       target/aapt/resources.ap_   compiled resources + manifest, read by Robolectric
#       target/aapt/R.txt           every symbol with its final id
#       target/generated-sources/aapt/<app package>/R.java (+ EXTRA_APP_PACKAGES): sources (constants)
#  4. R classes for the AAR packages, holding the symbols of each AAR's R.txt with the final ids
#     (what AGP does), compiled here with javac straight into target/classes - so they never clash
#     with an R.java of the same package that sits in src/main/java (exclude that one from javac)
#  5. target/generated-test-resources/aapt/com/android/tools/test_config.properties for Robolectric
#
# Env: BASEDIR TARGET [FRAMEWORK_RES] [EXTRA_APP_PACKAGES=a.b:c.d] [AAPT=aapt] [JAVAC=javac]
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
AAPT=${AAPT:-aapt}
if [ -z "${JAVAC:-}" ]; then
  if [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/javac" ]; then JAVAC=$JAVA_HOME/bin/javac; else JAVAC=javac; fi
fi
HERE=$(cd "$(dirname "$0")" && pwd)
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APPRES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
A=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
CFG=$TARGET/generated-test-resources/aapt/com/android/tools
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

command -v "$AAPT" >/dev/null || { echo "android-res: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- up to date? (AAR set, app res + manifest + assets, these scripts) ----
stamp=$( { cat "$A/main.list" "$A/test.list" 2>/dev/null; echo "${EXTRA_APP_PACKAGES:-}";
           cat "$0" "$HERE/fixres.pl" "$HERE/lib-r.py" "$BASEDIR/excluded-sources.txt";
           find "$APPRES" "$MANIFEST" $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -type f -printf '%p %T@ %s\n' | sort; } \
         | sha1sum | cut -d' ' -f1)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$stamp" ] && [ -f "$CLASSES/.aar-classes" ] && [ -d "$GEN" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$GEN" "$OUT" "$A/main" "$A/test" "$CFG"
mkdir -p "$GEN" "$OUT" "$CFG" "$CLASSES" "$TEST_CLASSES" "$A/main" "$A/test"

# ---- 1+2: unzip AARs ----
resdirs=(); rtxt=(); nortxt=(); aarassets=()
unpack() {  # $1 list file, $2 unpack dir, $3 class output dir, $4 1 = feed res to aapt
  local list=$1 dir=$2 cls=$3 useres=$4 aar n d p j
  [ -f "$list" ] || return 0
  while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$dir/$n
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$cls"; fi
    done
    [ "$useres" = 1 ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ ! -f "$TARGET/src-main/${p//.//}/R.java" ]; then   # an R.java kept in the sources stays
      if [ -f "$d/R.txt" ]; then rtxt+=("$p=$d/R.txt"); else nortxt+=("$p"); fi
    fi
    if [ -d "$d/assets" ]; then aarassets+=(-A "$d/assets"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi "$HERE/fixres.pl"
      resdirs+=(-S "$d/res")
    fi
  done < <(tr ':' '\n' < "$list"; echo)   # build-classpath output: one ':'-separated line
}
unpack "$A/main.list" "$A/main" "$CLASSES" 1
unpack "$A/test.list" "$A/test" "$TEST_CLASSES" 0
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
touch "$CLASSES/.aar-classes"

# the app's res: a fixed copy (aapt v1 rejects forward "@id/x" references that aapt2 accepts)
cp -r "$APPRES" "$OUT/app-res"
find "$OUT/app-res" -name '*.xml' -print0 | xargs -0 -r perl -0pi "$HERE/fixres.pl"

# ---- 3: aapt ----
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
app_pkgs=("$APP_PKG"); [ -n "${EXTRA_APP_PACKAGES:-}" ] && app_pkgs+=(${EXTRA_APP_PACKAGES//:/ })
extra=("${app_pkgs[@]:1}" "${nortxt[@]}")      # full R classes straight from aapt
assets=(); [ -d "$ASSETS" ] && assets=(-A "$ASSETS"); assets+=("${aarassets[@]}")
args=(package -f --auto-add-overlay --no-crunch
      -M "$MANIFEST" -S "$OUT/app-res" "${resdirs[@]}" "${assets[@]}"
      -I "$FRAMEWORK_RES"
      -F "$OUT/resources.ap_" -J "$OUT/r-src" -m --output-text-symbols "$OUT")
[ ${#extra[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
mkdir -p "$OUT/r-src"
echo "android-res: aapt: app res + $(( ${#resdirs[@]} / 2 )) AAR res dirs; R for ${app_pkgs[*]} + ${#rtxt[@]} AAR packages (+${#nortxt[@]} without R.txt)"
"$AAPT" "${args[@]}" > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log" >&2; exit 1; }
grep -v '^\s*$' "$OUT/aapt.log" | head -20 || true

# app packages: R.java as generated sources
for p in "${app_pkgs[@]}"; do
  mkdir -p "$GEN/${p//.//}"; mv "$OUT/r-src/${p//.//}/R.java" "$GEN/${p//.//}/R.java"
done
# ---- 4: AAR packages: R with each AAR's own symbols, compiled into target/classes ----
python3 "$HERE/lib-r.py" "$OUT/R.txt" "$OUT/r-src" "${rtxt[@]}"
find "$OUT/r-src" -name R.java > "$OUT/lib-r.files"
if [ -s "$OUT/lib-r.files" ]; then
  "$JAVAC" -nowarn --release 17 -encoding UTF-8 -d "$CLASSES" @"$OUT/lib-r.files"
fi

# ---- 5: Robolectric (binary resources): manifest, compiled resources, R package ----
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$APP_PKG"
} > "$CFG/test_config.properties"

echo "$stamp" > "$OUT/stamp"
