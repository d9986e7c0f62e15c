#!/bin/bash
# Android resource step for a plain Maven build (run by maven-antrun-plugin in generate-sources).
#   1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files (compile) and
#      target/test-aar-files (test) into target/aars/<groupId.artifactId>/
#   2. puts their classes.jar (and libs/*.jar) on the class paths by unzipping them into
#      target/classes (compile AARs) or target/test-classes (test-only AARs)
#   3. rewrites the AAR res/ XML that aapt 1 cannot read (tools/fixres.sh)
#   4. runs Debian's aapt 1 over src/main/res + every AAR res/ -> R.java for the app package and
#      each library package, and target/resources.ap_ (binary resources for Robolectric)
#   5. writes com/android/tools/test_config.properties into target/test-classes
# usage: android-res.sh <project basedir> [package-to-skip ...]
#   packages to skip: library packages whose R.java is checked in (they are left out of
#   --extra-packages so aapt does not write a second copy).
set -euo pipefail
BASE=$(cd "$1" && pwd); shift
SKIP=" $* "
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() {  # package="..." of an AndroidManifest.xml, comments ignored
  perl -0ne 's/<!--.*?-->//gs; print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/s' "$1"
}

rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
unpack() {  # $1 = dir of .aar files, $2 = class output dir
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$T/aars/$n
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$T/aar-files" "$T/classes"
unpack "$T/test-aar-files" "$T/test-classes"

RES=(-S "$BASE/src/main/res")
PKGS=()
# only the compile AARs take part in the resource table
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aars/$n
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  bash "$(dirname "$0")/fixres.sh" "$d/res"
  RES+=(-S "$d/res")
  p=$(manifest_package "$d/AndroidManifest.xml")
  case "$SKIP" in *" $p "*) ;; *) PKGS+=("$p") ;; esac
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

GEN=$T/generated-sources/r
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" \
  "${ASSETS[@]}" -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"

# the compiler's excludes keep the checked-in androidx/{recyclerview,coordinatorlayout}/R.java out of
# every source root, so aapt's copies of those two are compiled here
javac -nowarn -d "$T/classes" "$GEN/androidx/recyclerview/R.java" "$GEN/androidx/coordinatorlayout/R.java"

mkdir -p "$T/test-classes/com/android/tools" "$T/merged-assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(manifest_package "$BASE/src/main/AndroidManifest.xml")
EOF
echo "aapt: ${#PKGS[@]} library R packages, resources in $T/resources.ap_"
