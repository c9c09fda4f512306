#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   android-prepare.sh <basedir> <target-dir> <framework-res.apk>
# 1. classes.jar (+ libs/*.jar) of every main-scope AAR   -> target/classes
#    classes.jar of test-only AARs (androidx.test:monitor) -> target/test-classes
# 2. aapt (Debian aapt1) over src/main/res + every AAR res -> R.java for app + every library package,
#    target/resources.ap_ (binary resources for Robolectric)
# 3. target/test-classes/com/android/tools/test_config.properties for Robolectric
#    (4.18.1 DefaultManifestFactory reads only android_merged_manifest, android_resource_apk,
#     android_custom_package; assets must go into the .ap_ via aapt -A)
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
MAIN_AARS=$TARGET/aars/main
ALL_AARS=$TARGET/aars/all
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
GEN=$TARGET/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
APK=$TARGET/resources.ap_

command -v aapt >/dev/null || { echo "aapt not installed: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$CLASSES" "$TEST_CLASSES" "$GEN"

# --- 0. explode the AARs copied by maven-dependency-plugin:copy-dependencies ------------------
explode() { # aar-files-dir exploded-dir
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    out="$2/$(basename "$f" .aar)"
    if [ ! -d "$out" ] || [ "$f" -nt "$out" ]; then rm -rf "$out"; mkdir -p "$out"; unzip -qo "$f" -d "$out"; fi
  done
}
explode "$TARGET/aar-files/main" "$MAIN_AARS"
explode "$TARGET/aar-files/all" "$ALL_AARS"

unzip_jar() { # jar destdir   (unzip exits 11 when the -x pattern matched nothing: fine)
  unzip -qo "$1" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]
}

# --- 1. classes ---------------------------------------------------------------------------
for d in "$MAIN_AARS"/*/; do
  [ -f "$d/classes.jar" ] && unzip_jar "$d/classes.jar" "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip_jar "$j" "$CLASSES"; done
done
if [ -d "$ALL_AARS" ]; then
  for d in "$ALL_AARS"/*/; do
    name=$(basename "$d")
    [ -d "$MAIN_AARS/$name" ] && continue          # already on the main class path
    [ -f "$d/classes.jar" ] && unzip_jar "$d/classes.jar" "$TEST_CLASSES"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip_jar "$j" "$TEST_CLASSES"; done
  done
fi

# --- 2. aapt ------------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=(-S "$BASE/src/main/res")
for d in "$BASE"/stubs/*/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done   # stand-ins' own resources
PKGS=()
for d in "$MAIN_AARS"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$APK" \
  --output-text-symbols "$TARGET"

# --- 3. Robolectric binary-resources config ------------------------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$APP_PKG"
} > "$TEST_CLASSES/com/android/tools/test_config.properties"
echo "android-prepare: $(ls "$MAIN_AARS" | wc -l) AARs, R packages: $APP_PKG:$EXTRA"
