#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR to target/aars/{main,test}/*.aar (its unpack goal has no 'aar' unarchiver).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (test AARs -> target/test-classes)
#  2. copy + filter AAR res/ dirs so Debian's aapt v1 (Android 10) links them against API 29
#  3. aapt: R.java for the app + every library package, and the binary resource APK
#  4. com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=$(cd "${1:-target}" && pwd)
B=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt
RES=$T/aar-res
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 0. the Parcelize compiler plugin for kotlin-maven-plugin's unshaded compiler
for j in "$T"/kotlin-plugins/kotlin-parcelize-compiler-*.jar; do
  python3 "$B/tools/unshade-plugin.py" "$j" "$T/kotlin-plugins/parcelize-unshaded.jar"
done

# 1. unpack; classes (keep META-INF/*.kotlin_module: Kotlin needs them for top-level functions)
mkdir -p "$T/classes" "$T/test-classes"
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for a in "$T"/aars/$scope/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; [ "$d/.unpacked" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" -d "$d"; touch "$d/.unpacked"; }
  done
  for d in "$T"/aars/$scope/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
  done
done

# 2. resources: copy each AAR res dir, drop what aapt v1 / API 29 cannot take
rm -rf "$RES" "$GEN"; mkdir -p "$RES" "$GEN"
S_ARGS=(-S "$B/src/main/res")
PKGS=()
for d in "$T"/aars/main/*/; do
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
  fi
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$RES/$name"
  # resource dirs qualified for API 30+ reference attributes that API 29's framework-res lacks
  find "$RES/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  S_ARGS+=(-S "$RES/$name")
done
# aapt2-only syntax in AAR values -> aapt v1 syntax:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/> -> <attr name="android:x"/> (aapt v1: "already defined")
#  <macro name="m">v</macro> + @macro/m -> v inlined (material >= 1.8), macros removed
#  <dimen name="d">30%</dimen>          -> <item type="dimen" format="fraction" ...> (aapt v1: "Fraction types not allowed")
#  ="@id/x" in layout/xml/menu files    -> ="@+id/x" (aapt v1 needs an id declared before use)
export MACROS=$T/aar-res.macros
grep -rhoP '<macro name="\K[^"]+">[^<]*(?=</macro>)' "$RES" | sed 's/">/\t/' > "$MACROS" || true
find "$RES" -name '*.xml' -print0 | xargs -0 perl -i -e '
  my %m; if (open(my $f, "<", $ENV{MACROS})) { while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
  while (<>) {
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    s{<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    next if m{^\s*<macro name=.*</macro>\s*$};
    for my $i (1..3) { s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
    s{="\@id/}{="\@+id/}g if $ARGV !~ m{/values[^/]*/};
    print;
  }' --
# R for the project's own packages too (tools/r-packages.txt: each package the code reads an R from)
PKGS+=($(grep -v '^#' "$B/tools/r-packages.txt"))
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# Framework attrs newer than API 29 that the AARs still name outside -v30+ dirs (e.g. android:lStar
# in androidx.core's ColorStateListItem): aapt v1 only knows API 29's framework-res.apk, so build a
# stub 'android' package (aapt -x => package id 0x01) defining just those attrs with their real
# ids, taken from android.R$attr in the android-all jar we compile against, and add it as a 2nd -I.
STUB=$T/android-stub; rm -rf "$STUB"; mkdir -p "$STUB/res/values"
ANDROID_ALL=${ANDROID_ALL_JAR:?set ANDROID_ALL_JAR}
unzip -qo "$ANDROID_ALL" 'android/R$attr.class' -d "$STUB/cls"
javap -constants -cp "$STUB/cls" 'android.R$attr' | sed -n 's/.* int \([A-Za-z_0-9]*\) = \([0-9]*\);/\1 \2/p' | sort > "$STUB/api-new.txt"
aapt dump resources "$FRAMEWORK" | sed -n 's/.*android:attr\/\([A-Za-z_0-9]*\):.*/\1/p' | sort -u > "$STUB/api29.txt"
grep -rhoP 'android:\K[A-Za-z_0-9]+' "$RES" "$B/src/main/res" | sort -u > "$STUB/used.txt"
{ echo '<resources>'
  join "$STUB/used.txt" "$STUB/api-new.txt" | join -v1 - "$STUB/api29.txt" | while read -r n id; do
    printf '  <attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$n" "$id"; done
  echo '</resources>'; } > "$STUB/res/values/attrs.xml"
echo '<manifest package="android"/>' > "$STUB/AndroidManifest.xml"
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/android-stub.apk"
echo "android-prep: stub framework attrs: $(grep -o '<attr name="[^"]*"' "$STUB/res/values/attrs.xml" | cut -d'"' -f2 | paste -sd' ' -)"

# 3. aapt v1; the checked-in R.java ids are kept through a generated public.xml (tools/public-ids.py)
python3 "$B/tools/public-ids.py" "$T/public-res" "$B/src/main/res"
S_ARGS+=(-S "$T/public-res")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${S_ARGS[@]}" -I "$FRAMEWORK" -I "$STUB/android-stub.apk" \
  -J "$GEN" \
  -F "$T/resources.ap_" 2>&1 | { grep -v -e 'entry index(.*) is beyond type entryCount' -e 'entry count inconsistent' || true; }
test "${PIPESTATUS[0]}" = 0
# R for every other package: aapt v1 would write the whole table again for each (hundreds of MB of source), so the
# app's R classes are made non-final and each package's R.<type> extends them (the JVM finds an inherited static
# field through the subclass, for the compilers and for the AARs' bytecode alike).
APP_R=$GEN/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1 | tr . /)/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
APP_PKG_NAME=$(sed -n 's/^package \([^;]*\);/\1/p' "$APP_R")
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(echo "$EXTRA" | tr ':' ' '); do
  [ "$p" = "$APP_PKG_NAME" ] && continue
  d=$GEN/$(echo "$p" | tr . /); mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG_NAME.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done

# 4. Robolectric build-system API (read from the test class path)
mkdir -p "$T/test-classes/com/android/tools"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: $(ls -d "$T"/aars/main/*/ | wc -l) AARs, ${#PKGS[@]} with resources; R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) packages"
