#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin, see pom.xml).
#  1. unpacks every AAR that maven-dependency-plugin copied to $AAR_DIR/{main,test}
#  2. expands each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric)
#  3. runs aapt once: R.java for the app package and every library package, plus the
#     compiled resource package (.ap_) that Robolectric loads.
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${JAR:=jar}"
: "${APP_PACKAGE:?}" "${MANIFEST:?}" "${APP_RES:?}" "${AAR_DIR:?}"
: "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${RESOURCE_APK:?}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: run setup.sh (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: run setup.sh" >&2; exit 1; }

# extract ZIP $1 into directory $2 (unzip is much faster than a JVM per archive; jar is the fallback)
extract() {
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}

unpacked="$AAR_DIR/unpacked"
rm -rf "$unpacked" "$GEN_DIR"
mkdir -p "$unpacked" "$GEN_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$(dirname "$RESOURCE_APK")"

res_args=()
packages=()
for scope in main test; do
  [ -d "$AAR_DIR/$scope" ] || continue
  if [ "$scope" = main ]; then dest="$CLASSES_DIR"; else dest="$TEST_CLASSES_DIR"; fi
  for aar in "$AAR_DIR/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$unpacked/$scope/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    extract "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$dest"; fi
    done
    # Only compile-scope libraries take part in the app's resources.
    if [ "$scope" = main ]; then
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
      fi
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      if [ -n "$pkg" ]; then packages+=("$pkg"); fi
    fi
  done
done
rm -f "$CLASSES_DIR/META-INF/MANIFEST.MF" "$TEST_CLASSES_DIR/META-INF/MANIFEST.MF"

# R.java for every library package (aapt1 writes the full merged R into each of them), and for the
# packages in $EXTRA_PACKAGES whose R the code reads though no AAR here declares it
extra_args=()
extra=$(printf '%s\n' "${packages[@]}" ${EXTRA_PACKAGES//:/ } | sort -u | { grep -vx "$APP_PACKAGE" || true; } | paste -sd: -)
if [ -n "$extra" ]; then extra_args=(--extra-packages "$extra"); fi


assets_args=()
if [ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ]; then assets_args=(-A "$APP_ASSETS"); fi

"$AAPT" package -f -m \
  --auto-add-overlay \
  "${assets_args[@]}" \
  -M "$MANIFEST" \
  -S "$APP_RES" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  "${extra_args[@]}" \
  -J "$GEN_DIR" \
  -F "$RESOURCE_APK"
