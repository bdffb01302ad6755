#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin, see pom.xml).
# Copies the sources that the build compiles into $OUT: src/main/java less the files that
# src/build/excluded-sources.txt names (README.md says why each is out), and stubs/app (the stand-ins for
# outside code that the app is compiled with).
set -euo pipefail
: "${BASEDIR:?}" "${OUT:?}"

list="$BASEDIR/src/build/excluded-sources.txt"
rm -rf "$OUT"
mkdir -p "$OUT"
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$OUT.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$list" | sort -u > "$OUT.excluded"
comm -23 "$OUT.all" "$OUT.excluded" > "$OUT.included"
tar -C "$BASEDIR/src/main/java" -cf - -T "$OUT.included" | tar -C "$OUT" -xf -
if [ -d "$BASEDIR/stubs/app" ]; then cp -R "$BASEDIR/stubs/app/." "$OUT/"; fi
rm -f "$OUT.all" "$OUT.excluded" "$OUT.included"
