#!/bin/bash
# Build steps Maven has no plugin for: unpack the AARs' classes onto the class path, lay out the
# sources that are built (all of src/main/java and stubs/ but the files the README leaves out),
# and run Debian's aapt to make R.java and the resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=${1:-$ROOT/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/generated-sources/r"

# 1. AARs: unpack each one once; classes go to target/classes (test-only AARs to target/test-classes).
unpack() { # aar-file classes-dir
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null
    done
    # Debian's aapt reads the older resource syntax: <id name=".."/> is <item type="id" name=".."/>.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    touch "$dir/.done"
  fi
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# 2. Sources that are built: a tree of links, less the README's list "Left out of the build".
python3 - "$ROOT" "$T/sources" <<'PY'
import os, re, shutil, sys
root, out = sys.argv[1], sys.argv[2]
left, inside = [], False
for line in open(os.path.join(root, 'README.md'), encoding='utf-8'):
    if line.startswith('## '):
        inside = line.strip().lower().startswith('## left out of the build')
    elif inside:
        m = re.match(r'\s*[-*] `([^`]+)`', line)
        if m:
            left.append(m.group(1))
shutil.rmtree(out, ignore_errors=True)
os.makedirs(os.path.join(out, 'stubs'))
for base, name in (('src/main/java', 'main'), ('stubs', 'stubs')):
    for d, dirs, files in os.walk(os.path.join(root, base)):
        rel_d = os.path.relpath(d, root)
        if rel_d.startswith('stubs/server'):
            continue
        for f in files:
            rel = os.path.join(rel_d, f)
            if not f.endswith(('.java', '.kt')) or any(rel == l or (l.endswith('/') and rel.startswith(l)) for l in left):
                continue
            dest = os.path.join(out, name, os.path.relpath(rel, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, rel), dest)
PY

# 3. Resources: R.java for the app and for each library that reads its own R, and the resources apk.
args=(-S "$ROOT/src/main/res")
pkgs=()
for dir in "$T"/aar/*/; do
  # The support library's resources are the twins of androidx core's, and no code reads its R.
  case "$dir" in */support-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
for dir in "$T"/aar/*/assets; do [ -d "$dir" ] && assets+=(-A "$dir"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
run_aapt() { # manifest, res folders...
  local manifest=$1; shift
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "$@" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
}
if ! run_aapt "$ROOT/src/main/AndroidManifest.xml" "${args[@]}"; then
  # LENIENT_RES=1 (while resources are being written): go on with the libraries' resources alone.
  [ "${LENIENT_RES:-}" = 1 ] || exit 1
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.bravovex.tv.launcher"/>' > "$T/aar/AndroidManifest.xml"
  run_aapt "$T/aar/AndroidManifest.xml" "${args[@]:2}"
fi

# android:lStar (API 31) is not in Debian's framework: its styleable index is the library's own lStar.
for r in $(grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r"); do
  grep -q ColorStateListItem_android_lStar "$r" || sed -i 's|^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\b.*|&\n\1public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;|' "$r"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.bravovex.tv.launcher
PROPS
