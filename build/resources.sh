#!/usr/bin/env bash
# Takes classes.jar and res/ out of the unpacked AARs, runs Debian's aapt over the app's
# resources with the AARs' ones, and writes R and Robolectric's test config.
set -euo pipefail
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/robolectric/com/android/tools
for f in $t/aars/*/*.aar; do
  d=$t/aar/$(basename "$f" .aar); [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
res=() pkgs=() assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
for f in $t/aars/main/*.aar; do
  a=$t/aar/$(basename "$f" .aar)
  [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d $t/classes
  [ -d "$a/res" ] && res+=(-S "$a/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
cat > $t/robolectric/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=photogird.photocollage.piccollagemaker
P
