#!/usr/bin/env bash
# Does what the Android Gradle plugin would do, for the Maven build (run by pom.xml in
# generate-sources, from the project's root, with the build folder as argument):
#  - unpacks the AARs that Maven copied: classes into classes/ (androidx.test's into
#    test-classes/), resources for aapt2; ratingdialog is first rewritten to AndroidX (jetifier);
#  - links the resources with aapt2 into app.apk, giving the app's resources exactly the ids
#    of the checked-in R.java, and writes the libraries' R classes;
#  - builds the JNI library native-lib into native/.
set -euo pipefail
export LC_ALL=C
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.pelvelin.changedns
rm -rf "$T/aar" "$T/flat" "$T/r" "$T/ids"
mkdir -p "$T/aar" "$T/flat" "$T/r" "$T/ids" "$T/classes" "$T/test-classes" "$T/native"

# Rewrite the old support library references of ratingdialog to AndroidX.
for a in "$T"/aars/ratingdialog-*.aar; do
  java -cp "$T/jetifier/*" build/Jetify.java "$a" "$T/jetified.aar"
  mv "$T/jetified.aar" "$a"
done

LIBRES=()
PACKAGES=()
for a in "$T"/aars/*.aar; do
  name=$(basename "$a" .aar)
  d="$T/aar/$name"
  unzip -qo "$a" -d "$d"
  dest="$T/classes"
  case "$name" in monitor-*|espresso-idling-resource-*) dest="$T/test-classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/*'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/$name.zip"
    LIBRES+=(-R "$T/flat/$name.zip")
  fi
  # Only the libraries whose bytecode uses its own R class get one.
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ac "${p//.//}/R\\$" >/dev/null; then
    PACKAGES+=("$p")
  fi
done

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
# The API 29 framework resources lack the value systemExempted (API 34): aapt2 links a copy of the
# manifest without the service's foreground type; Robolectric reads the manifest itself.
sed 's/ android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
link() {
  aapt2 link -I "$FRAMEWORK" --manifest "$T/AndroidManifest.xml" --auto-add-overlay \
    --no-version-vectors --non-final-ids "${LIBRES[@]}" -R "$T/flat/app.zip" \
    --java "$T/r" --extra-packages "$EXTRA" --output-text-symbols "$T/ids/R.txt" "$@"
}

# First link: which names the resources define. Then give each of them that R.java holds its id.
link -o "$T/app.apk"
awk '/public static final class /{t=$5} t != "styleable" && /public static final int [a-zA-Z_0-9]+ = [0-9]+;/{
       sub(";","",$7); printf "%s/%s 0x%08x\n", t, $5, $7 }' src/main/java/com/pelvelin/changedns/R.java \
  | sort > "$T/ids/rjava.txt"
awk '$1=="int" && $2!="styleable" {print $2"/"$3}' "$T/ids/R.txt" | sort > "$T/ids/names.txt"
# (R names a style Parent.Child as Parent_Child.)
join "$T/ids/names.txt" "$T/ids/rjava.txt" \
  | awk -v p="$PKG" '/^style\// {gsub("_", ".", $1)} {print p ":" $1 " = " $2}' > "$T/ids/stable.txt"
link -o "$T/app.apk" --stable-ids "$T/ids/stable.txt"

# Every id the app shares with R.java must be the one R.java holds.
awk '$1=="int" && $2!="styleable" {print $2 "/" $3, $4}' "$T/ids/R.txt" | sort > "$T/ids/linked.txt"
join "$T/ids/linked.txt" "$T/ids/rjava.txt" | awk '$2 != $3 {print "aapt2 gave " $1 " the id " $2 ", R.java has " $3; bad=1} END {exit bad}' >&2
rm -rf "$T/r/${PKG//.//}"

# native-lib, for this machine
JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" src/main/cpp/native-lib.c -o "$T/native/libnative-lib.so"
