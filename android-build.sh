#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes) and has
# Debian's aapt make R and target/resources.ap_ from the app's res and the AARs' res.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar
rm -rf "$out" && mkdir -p "$out" target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aars/*.aar; do
    dir="$out/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$extra"
