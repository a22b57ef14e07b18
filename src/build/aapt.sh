#!/usr/bin/env bash
# Runs aapt (v1) over app res + every unpacked AAR's res, generates R.java for the app
# package and every AAR package with resources, builds resources.ap_ and Robolectric's
# com/android/tools/test_config.properties (Robolectric 4.18.1 reads only android_merged_manifest,
# android_resource_apk and android_custom_package from it).
# Used by pom.xml in generate-sources.
# usage: aapt.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aar
GEN=$OUT/generated-sources/r
ANDROID=$OUT/android
CFG=$OUT/generated-test-resources/robolectric/com/android/tools
rm -rf "$GEN" "$ANDROID" "$CFG"; mkdir -p "$GEN" "$ANDROID/assets" "$CFG"

# aapt1 compatibility fix-ups of AAR values (in place, idempotent; files are our own unpacked copies):
#  - aapt2-only '<id name="x"/>' tag  ->  '<item type="id" name="x"/>'
#  - '<attr format=".." name="android:foo"/>' (re-declaring a framework attr's format) -> drop format
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

res_args=(-S "$BASE/src/main/res")
pkgs=()
# deterministic order
while IFS= read -r manifest; do
  dir=$(dirname "$manifest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$pkg")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$ANDROID/assets/"; fi
done < <(find "$AARS" -name AndroidManifest.xml | sort)
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$ANDROID/assets/"; fi

# the project's own packages whose code reads an R (the app's package comes from the manifest)
pkgs+=(com.brilalix.kome.common com.brilalix.kome.main com.example.agora)
extra=$(IFS=:; echo "${pkgs[*]}")
asset_args=()
if [ -n "$(ls -A "$ANDROID/assets")" ]; then asset_args=(-A "$ANDROID/assets"); fi
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$ANDROID/resources.ap_"
# keep a plain-text copy of the manifest next to the apk
cp "$BASE/src/main/AndroidManifest.xml" "$ANDROID/AndroidManifest.xml"

# com.brilalix.kome.message.R is committed source; its ids are pinned by res/values/public.xml
if [ -e "$GEN/com/brilalix/kome/message/R.java" ]; then echo "aapt generated com.brilalix.kome.message.R - not allowed" >&2; exit 1; fi

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$ANDROID/AndroidManifest.xml
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=com.brilalix.kome
PROPS
echo "aapt: $((${#res_args[@]}/2)) res dirs, R for ${#pkgs[@]} packages"
