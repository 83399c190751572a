#!/usr/bin/env bash
# Run by the pom (maven-antrun-plugin) in target/: unpacks the AARs that maven-dependency-plugin
# copied to aars/<scope>/, puts their classes on the class paths, then has Debian's aapt make R
# (the app's and each AAR's) and resources.ap_, the resource APK with the assets that Robolectric
# loads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1 framework=$2 pkg=$3
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=() extra=()
for scope in aars/*; do
  dest=classes; [ "${scope##*/}" = test ] && dest=test-classes
  for a in "$scope"/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*'
    if [ "$dest" = classes ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res+=(-S "$d/res")
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=$pkg
PROPS
