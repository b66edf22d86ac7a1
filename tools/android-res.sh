#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (the app's) and target/test-aars (the
# tests'), puts their classes beside the app's, and makes R and target/resources.ap_ with one aapt
# run: the app's resources first, then each AAR's, with an R class for every AAR package.
set -euo pipefail
framework_res=$1
for kind in aars test-aars; do
  out=target/classes; [ "$kind" = test-aars ] && out=target/test-classes
  mkdir -p "$out"
  for aar in target/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}; rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  done
done
res=(); packages=()
for dir in target/aars/*/; do
  # aapt v1 does not know the <id> tag.
  [ -f "${dir}res/values/values.xml" ] && sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' "${dir}res/values/values.xml"
  [ -d "${dir}res" ] && res+=(-S "${dir}res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
