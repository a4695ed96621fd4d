#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their classes into
# target/classes, and runs Debian's aapt over the app's resources and theirs to make R and the
# resource package that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -qq -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
        fi
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
    # androidx.core defines the same attributes as the support library; its R is made, its res/ left out.
    if [ -d "$dir/res" ] && [ "$(ls -A "$dir/res")" ] && [[ "$name" != androidx.core.* ]]; then
        res_args+=(-S "$dir/res")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ralvinix.yingyangshi
PROPS
