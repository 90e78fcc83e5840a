#!/usr/bin/env bash
# Makes R and the resource APK with Debian's aapt, puts the unpacked AARs' classes into
# target/classes and writes Robolectric's test_config.properties. Called by pom.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  [ -d "$T/aar/$n" ] || unzip -qo "$a" -d "$T/aar/$n"
done
res_args=(-S src/main/res)
pkgs=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"
  done
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    out="$T/aar-res/$n"
    if [ ! -d "$out" ]; then
      cp -r "$d/res" "$out"
      # aapt v1 is older than these AARs: forward id references, attr formats on android: attrs
      # and <id/> items are rewritten to forms it reads.
      find "$out" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      find "$out" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    res_args+=(-S "$out")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/ixtaro.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/ixtaro.ap_
android_custom_package=com.ixtaro
PROPS
