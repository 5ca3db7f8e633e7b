#!/bin/bash
# Extracts each AAR copied by maven-dependency-plugin:copy-dependencies into <aars-dir>/<name>/
# and puts its classes.jar (+ libs/*.jar) contents into <classes-dir> (target/classes or target/test-classes).
# usage: aar-unpack.sh <aar-files-dir> <aars-dir> <classes-dir>
set -euo pipefail
SRC=$1; DST=$2; CLASSES=$3
mkdir -p "$DST" "$CLASSES"
shopt -s nullglob
for f in "$SRC"/*.aar; do
  n=$(basename "$f" .aar)
  d="$DST/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
  done
done
echo "aar-unpack: $(ls "$SRC"/*.aar | wc -l) AARs from $SRC -> $DST, classes -> $CLASSES"
