#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks each AAR that the dependency plugin copied, makes
# its res readable to Debian's aapt (v1), and links the app's res with every AAR's res into the
# resource package and the R classes of the app and of each library package.
#   $1 the build directory (target)   $2 the project directory   $3 framework-res.apk
set -euo pipefail
target=$1; base=$2; framework=$3
res=(); pkgs=()
for dir in aar-files test-aar-files; do
  [ -d "$target/$dir" ] || continue
  for f in "$target/$dir"/*.aar; do
    n=$(basename "$f" .aar); out="$target/${dir%-files}/$n"
    if [ ! -d "$out" ]; then
      mkdir -p "$out" && (cd "$out" && jar xf "$f")
      # aapt v1 rejects <id name="x"/> inside res/values.
      find "$out" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done
done
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
