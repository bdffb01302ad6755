#!/usr/bin/env bash
# Runs in Maven's process-sources phase (exec-maven-plugin, see pom.xml): compiles the Kotlin sources of
# $SOURCES into $CLASSES_DIR with kotlinc $KOTLIN_VERSION (the embeddable compiler that kotlin-parcelize and
# kotlin-android-extensions are built for), reading the Java sources beside them; javac runs after it.
set -euo pipefail
: "${COMPILER_DIR:?}" "${CLASSPATH_FILE:?}" "${SOURCES:?}" "${GEN_DIR:?}" "${CLASSES_DIR:?}"
: "${APP_PACKAGE:?}" "${APP_RES:?}" "${JAVA:=java}"
command -v zip >/dev/null || { echo "zip not found: apt-get install zip" >&2; exit 1; }

if [ -z "$(find "$SOURCES" -name '*.kt' -print -quit)" ]; then echo "no Kotlin sources"; exit 0; fi

# the project's classpath: jars from Maven, the classes of the expanded AARs; kotlinc 1.7 refuses the
# newer Kotlin module metadata of android-all, so it reads a copy without META-INF/*.kotlin_module
android_all=$(tr ':' '\n' < "$CLASSPATH_FILE" | grep '/android-all-[^/]*\.jar$')
android_nokm="$COMPILER_DIR/android-all-nokm.jar"
if [ ! -f "$android_nokm" ]; then
  cp "$android_all" "$android_nokm.tmp"
  zip -q -d "$android_nokm.tmp" 'META-INF/*.kotlin_module' >/dev/null || true
  mv "$android_nokm.tmp" "$android_nokm"
fi
cp=$(tr ':' '\n' < "$CLASSPATH_FILE" | grep '\.jar$' | grep -v '/android-all-[^/]*\.jar$' | paste -sd: -)
compiler=$(ls "$COMPILER_DIR"/kotlin-compiler-embeddable-*.jar "$COMPILER_DIR"/kotlin-daemon-embeddable-*.jar \
  "$COMPILER_DIR"/kotlin-stdlib-[0-9]*.jar "$COMPILER_DIR"/kotlin-stdlib-common-*.jar "$COMPILER_DIR"/kotlin-script-runtime-*.jar \
  "$COMPILER_DIR"/kotlin-reflect-*.jar "$COMPILER_DIR"/trove4j-*.jar "$COMPILER_DIR"/annotations-*.jar | paste -sd: -)

# kotlinc writes to a folder of its own (it does not resolve the nested supertypes of library classes in the
# folder it writes to), then its classes join the others for javac
out="$(dirname "$CLASSES_DIR")/kotlin-classes"
rm -rf "$out"
mkdir -p "$out" "$CLASSES_DIR"
"$JAVA" -Xss8m -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -nowarn \
  -Xnullability-annotations=@android.annotation:warn \
  -classpath "$CLASSES_DIR:$android_nokm:$cp" \
  -Xplugin="$COMPILER_DIR/kotlin-parcelize-compiler.jar" \
  -Xplugin="$COMPILER_DIR/kotlin-android-extensions.jar" \
  -P "plugin:org.jetbrains.kotlin.android:package=$APP_PACKAGE" \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$APP_RES" \
  -P "plugin:org.jetbrains.kotlin.android:features=views" \
  -d "$out" "$SOURCES" "$GEN_DIR"
cp -R "$out/." "$CLASSES_DIR/"
