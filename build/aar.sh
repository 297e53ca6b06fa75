#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes into target/classes,
# and runs Debian's aapt over the app's and the AARs' resources to make R and the .ap_.
set -euo pipefail
target=$1; gen=$2
aars=$target/aars; unpacked=$target/aar; classes=$target/classes
mkdir -p "$unpacked" "$classes" "$gen"
res=(); pkgs=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir=$unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        # aapt v1 can't read the <id name="x"/> shorthand
        [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    # the support library is there for its classes alone: its res clash with androidx's
    case $name in com.android.support.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" "${assets[@]}" -J "$gen" -F "$target/resources.ap_" \
    ${extra:+--extra-packages "$extra"}
