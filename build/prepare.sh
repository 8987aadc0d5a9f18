#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources) after the AARs are copied to
# target/aars: each AAR is unpacked, its classes (classes.jar and libs/*.jar) go to target/classes
# so that both compilers and the tests see them, and its res/ joins the app's when Debian's aapt
# makes R.java (for the app and every library package) and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
res=()
pkgs=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # Bugly's classes.jar is empty: its classes are in libs/.
    if [ -f "$j" ] && [ "$(stat -c %s "$j")" -gt 22 ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2 wrote <id name=".."/> in the AARs' values; Debian's aapt reads the older <item type="id">.
    # It also resolves an @id that a layout names before declaring it; the older one needs @+id.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=("[^"]*")/<item type="id" name=\1/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "me.publics.mvvm:$(IFS=:; echo "${pkgs[*]}")"
