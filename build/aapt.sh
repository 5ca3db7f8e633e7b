#!/bin/bash
# Runs Debian's aapt (v1): merges the app's res with every unpacked AAR's res (as overlays), writes R.java
# for the app's package, the other own packages that import R from it, and every AAR's package, and the
# resource package (.ap_) that Robolectric reads.
# usage: aapt.sh <unpacked-aars-dir> <out-dir> <AndroidManifest.xml> <app-res-dir> [<assets-dir>]
set -euo pipefail
AARS=$1; OUT=$2; MANIFEST=$3; APPRES=$4; ASSETS=${5:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$OUT"; mkdir -p "$OUT/gen"
args=(-S "$APPRES")
# own packages whose R the code imports (qualador.aihuishouapp.lib.login keeps its own R.java)
pkgs=(qualador.aihuishouapp.basics com.qualador.commonlibrary com.landavo.util.socialsdk)
for d in $(ls -d "$AARS"/*/ 2>/dev/null | LC_ALL=C sort); do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
if [ -n "$ASSETS" ] && [ -d "$ASSETS" ]; then args+=(-A "$ASSETS"); fi
extra=$(IFS=:; echo "${pkgs[*]}")
# aapt v1 cannot take the same enum/flag attr twice: keep the first definition only
resdirs=(); for ((i=1; i<${#args[@]}; i+=2)); do [ "${args[i-1]}" = -S ] && resdirs+=("${args[i]}"); done
java "$(dirname "$0")/DedupeAttrs.java" "${resdirs[@]:1}"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${args[@]}" \
  -J "$OUT/gen" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
echo "aapt: $(find "$OUT/gen" -name R.java | wc -l) R classes"
