#!/bin/bash
# Unpacks the AARs into target/classes and builds the resource table (target/resources.ap_)
# and the libraries' R classes with Debian's aapt v1 (the Maven build's stand-in for Gradle's).
set -e
cd "$(dirname "$0")/../.."
T=target
rm -rf $T/aar-x $T/generated-sources/aapt
mkdir -p $T/aar-x $T/classes $T/generated-sources/aapt
RES=()
PKGS=()
for aar in $T/aars/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi
    done
    if [ -s "$d/R.txt" ]; then
        PKGS+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
    fi
    [ -d "$d/res" ] || continue
    # aapt v1 (Android 10) fix-ups on the unpacked copy
    rm -rf "$d"/res/*-v3[0-9]
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/^.*android:lStar.*\n//mg;
        s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
        s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
        s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
    if grep -rqs '<macro ' "$d/res"; then
        perl -0pi -e '
            BEGIN { local $/; for my $f (glob("'"$d"'/res/values*/*.xml")) { open my $h, "<", $f; my $x = <$h>;
                while ($x =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } } }
            s/\@macro\/([\w.]+)/$m{$1}/g; s/^\s*<macro name="[^"]+">[^<]*<\/macro>\s*\n//mg;' $(grep -rl 'macro' "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        mkdir -p "$d/res/values"
        { echo '<resources>'; perl -ne 'print "<item type=\"id\" name=\"$1\"/>\n" if /^int id (\S+)/' "$d/R.txt"; echo '</resources>'; } > "$d/res/values/zz_ids.xml"
    fi
    RES+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${RES[@]}" \
    -J $T/generated-sources/aapt --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    --output-text-symbols $T -F $T/resources.ap_

# the hand-written R classes stay; the manifest's package is not the code's
G=$T/generated-sources/aapt
rm -f $G/dev/leo/loshipeo/R.java $G/com/jalvadex/R.java $G/com/google/android/play/core/client/R.java \
    $G/com/topewow/sensitivity/R.java
find $G -name R.java -print0 | xargs -0 perl -pi -e \
    's/(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n            public static final int ColorStateListItem_android_lStar=$2;/'
