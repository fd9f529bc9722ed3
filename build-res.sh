#!/usr/bin/env bash
# Run by the pom before compiling: unpacks the AARs (their classes into target/classes), pins the
# ids of DrawableResources and LayoutResources in a generated public.xml, and has Debian's aapt
# write R.java and the resource apk that Robolectric reads.
set -eu
cd "$(dirname "$0")"
t=target
mkdir -p $t/aar $t/classes $t/public/values $t/generated-sources/r
res=(-S $t/public -S src/main/res)
packages=
for aar in $(tr ':' ' ' < $t/aars.txt); do
    dir=$t/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $t/classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
{
    echo '<resources>'
    for type in drawable layout; do
        sed -n "s/.*int \([a-z0-9_]*\) = \(0x7f[0-9a-f]*\);.*/    <public type=\"$type\" name=\"\1\" id=\"\2\"\/>/p" \
            src/main/java/app/resource/ids/${type^}Resources.java
    done
    echo '</resources>'
} > $t/public/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I "$(dpkg -L android-framework-res | grep 'framework-res.apk$')" "${res[@]}" \
    --extra-packages "${packages#:}" -J $t/generated-sources/r -F $t/resources.ap_
