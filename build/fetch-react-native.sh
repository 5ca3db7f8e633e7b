#!/bin/bash
# React Native is served by npm only: its package's android/ directory is a Maven repository
# (com.facebook.react:react-native), which pom.xml declares as a file:// repository at .react-native/android.
# Run before Maven resolves dependencies; does nothing once the repository is there.
set -euo pipefail
cd "$(dirname "$0")/.."
VERSION=0.61.5
DIR=.react-native
[ -f "$DIR/android/com/facebook/react/react-native/$VERSION/react-native-$VERSION.pom" ] && exit 0
rm -rf "$DIR"; mkdir -p "$DIR"
tgz=$(npm pack --silent --pack-destination "$DIR" "react-native@$VERSION" | tail -n1)
tar -xzf "$DIR/$tgz" -C "$DIR" --strip-components=1 package/android
rm -f "$DIR/$tgz"
