#!/bin/bash
# Copies src/main/java less the files listed in build/excluded-sources.txt (those that don't compile yet)
# into <out>, and writes the app's BuildConfig there, whose BACKEND_URL points the app at the backend.
# usage: select-sources.sh <out-dir> <backend-url>
set -euo pipefail
OUT=$1; URL=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$OUT"
rsync -a --delete --delete-excluded \
  --exclude-from=<(grep -v '^#' "$ROOT/build/excluded-sources.txt" | sed '/^$/d; s|^|/|') \
  --filter='P /qualador/aihuishouapp/BuildConfig.java' \
  "$ROOT/src/main/java/" "$OUT/"
cat > "$OUT/qualador/aihuishouapp/BuildConfig.java.new" <<JAVA
package qualador.aihuishouapp;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "qualador.aihuishouapp";
  /** The backend every base URL points at: the stand-in server on this machine. */
  public static final String BACKEND_URL = System.getProperty("backend.url", "$URL");
}
JAVA
# rewrite only on change, so the compilers' staleness checks stay quiet
if ! cmp -s "$OUT/qualador/aihuishouapp/BuildConfig.java.new" "$OUT/qualador/aihuishouapp/BuildConfig.java"; then
  mv "$OUT/qualador/aihuishouapp/BuildConfig.java.new" "$OUT/qualador/aihuishouapp/BuildConfig.java"
else
  rm "$OUT/qualador/aihuishouapp/BuildConfig.java.new"
fi
echo "select-sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files -> $OUT"
