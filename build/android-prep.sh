#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files/{main,test}, puts their classes on the
# class path, compiles src/main/res with the AARs' res/ through aapt and writes the R classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd "$(dirname "$0")/.."

# A new set of AARs starts from clean class folders.
sum=$(ls -l --time-style=+%s $T/aar-files/main $T/aar-files/test 2>/dev/null | md5sum | cut -c1-32)
if [ "$(cat $T/aar/fingerprint 2>/dev/null)" != "$sum" ]; then
    rm -rf $T/aar $T/classes $T/test-classes
    mkdir -p $T/aar && echo "$sum" > $T/aar/fingerprint
fi

for scope in main test; do
    classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
    mkdir -p $classes $T/aar/$scope
    for f in $T/aar-files/$scope/*.aar; do
        [ -e "$f" ] || continue
        name=$(basename "$f" .aar); dir=$T/aar/$scope/$name
        [ -d "$dir" ] && continue
        src=$f
        case "$name" in androidx.*|com.google.android.*) ;; *)
            src=$T/aar/$name.jetified.aar
            java -cp "$JETIFIER_CP" build/Jetify.java "$f" "$src" >/dev/null 2>&1 || cp "$f" "$src" ;;
        esac
        mkdir -p "$dir" && unzip -qo "$src" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d $classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || true
        done
        # aapt2-only syntax that aapt (1) rejects
        if [ -d "$dir/res" ]; then
            find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
            find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
                's{(<declare-styleable.*?</declare-styleable>)}{ (my $s=$1) =~ s/<attr( format="[^"]*")? (name="android:[^"]+")( format="[^"]*")?/<attr $2/g; $s }gse' {} +
            find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        fi
    done
done

# aapt: the app's res first (the leftmost -S wins), then each AAR's res/.
RES=(-S src/main/res)
for d in $T/aar/main/*/ $T/aar/test/*/; do [ -d "$d/res" ] && RES+=(-S "$d/res"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/r-txt
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    --extra-packages com.lormetor.lib_common:com.lormetor.view_bussiness \
    -J $T/generated-sources/r --output-text-symbols $T/r-txt \
    -F $T/resources.ap_ "${RES[@]}"

# One R class per library package, from the symbols of its R.txt and the final ids.
for d in $T/aar/main/*/ $T/aar/test/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
    out=$T/generated-sources/r/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    if [ -f "$d/R.txt" ]; then
        [ -s "$d/R.txt" ] || continue
        mkdir -p "$(dirname "$out")" && awk -v pkg="$pkg" -f build/r-from-txt.awk "$d/R.txt" $T/r-txt/R.txt > "$out"
    elif [ -d "$d/res" ]; then
        mkdir -p "$(dirname "$out")" && awk -v pkg="$pkg" -v all=1 -f build/r-from-txt.awk /dev/null $T/r-txt/R.txt > "$out"
    fi
done
