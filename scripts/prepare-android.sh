#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in
# target/aars (classes into target/classes, resources beside them), runs Debian's aapt to make R
# and the resource package, and writes the file through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-classes" "$target/aar-unpacked" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

res_args=()
# android.support.wearable: the R that the wearable stand-in (stubs/) and the watch files read.
packages=(com.obledor.android.core android.ebankit.com.uicomponents android.support.wearable)
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-unpacked/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/aar-classes"
        done
        # recyclerview-stickyheaders is built on the support library: its classes are pointed at
        # androidx (the class files' names rewritten, as Jetifier does), its helper moved beside
        # the RecyclerView whose package members it reads.
        case "$name" in *recyclerview-stickyheaders*)
            python3 - "$target/aar-classes" <<'PY'
import os, struct, sys
root = sys.argv[1]
names = [(b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
         (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat')]
sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def jetify(path, out):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    pos, i, pool = 10, 1, bytearray()
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in names:
                text = text.replace(old, new)
            pool += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            pool += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'wb').write(data[:10] + bytes(pool) + data[pos:])
folder = os.path.join(root, 'com/eowise/recyclerview/stickyheaders')
for f in os.listdir(folder):
    jetify(os.path.join(folder, f), os.path.join(folder, f))
helper = os.path.join(root, 'android/support/v7/widget/RecyclerViewHelper.class')
jetify(helper, os.path.join(root, 'androidx/recyclerview/widget/RecyclerViewHelper.class'))
os.remove(helper)
PY
            ;;
        esac
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    has_res=false
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && has_res=true
    case "$name" in
        # aapt v1 refuses their <id> tags: their ids are declared in src/main/res, their R made below.
        *.lifecycle-runtime-[0-9]*|*.lifecycle-viewmodel-[0-9]*|*.savedstate-[0-9]*) has_res=false; packages+=("$package") ;;
    esac
    if $has_res; then
        res_args+=(-S "$dir/res")
        # androidx.recyclerview keeps the first commit's R class.
        [ "$package" != androidx.recyclerview ] && packages+=("$package")
    fi
done
# aapt v1 needs the first type to be attr unless every type has a public id: public.xml pins attr,
# dimen and id where the first commit's R classes have them, and this gives every other type one.
mkdir -p "$target/generated-res/values"
python3 - src/main/res "${res_args[@]}" > "$target/generated-res/values/public_types.xml" <<'PY'
import glob, os, re, sys
dirs = [d for d in sys.argv[1:] if d != '-S']
pinned = set(re.findall(r'type="(\w+)"', open(os.path.join(dirs[0], 'values', 'public.xml')).read()))
first = {}
value_types = {'declare-styleable': 'attr', 'string-array': 'array', 'integer-array': 'array', 'eat-comment': None, 'public': None, 'skip': None}
for d in dirs:
    for sub in sorted(os.listdir(d)):
        kind = sub.split('-')[0]
        for f in sorted(glob.glob(os.path.join(d, sub, '*'))):
            if kind != 'values':
                first.setdefault(kind, os.path.basename(f).split('.')[0])
                continue
            for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', open(f, encoding='utf-8').read()):
                name = re.search(r'\bname="([^"]+)"', attrs)
                typ = re.search(r'\btype="([^"]+)"', attrs)
                kind2 = typ.group(1) if tag == 'item' and typ else value_types.get(tag, tag)
                if name and kind2 and tag not in ('resources', 'item') or (tag == 'item' and typ and name):
                    if kind2 not in ('resources', 'enum', 'flag', 'attr') or tag in ('attr', 'declare-styleable'):
                        first.setdefault(kind2, name.group(1))
free = (i for i in range(5, 0x100) if i not in (7, 10))
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for kind in sorted(first):
    if kind not in pinned and kind != 'attr':
        print('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (kind, first[kind], next(free)))
print('</resources>')
PY

cp -r "$target/aar-classes/." "$target/classes/"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res -S "$target/generated-res" "${res_args[@]}" \
    $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$target/resources.ap_
android_custom_package=com.obledor.android.ebankitdemo
PROPS
