#!/bin/bash
# Run by the build: unpacks the AARs that Maven resolved and their classes, then makes R.java
# and the resource package target/demo.ap_.
set -e
cd target
mkdir -p aar r
res=()
packages=
n=0
for aar in $(sed -n 's/.*=\(.*\.aar\)$/\1/p' deps.properties); do
    dir=aar/$((n++))
    unzip -qo "$aar" -d $dir
    unzip -qo $dir/classes.jar -d classes
    if [ -d $dir/res ]; then res+=(-S $dir/res); fi
    packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml):
done
aapt package -f -m -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages "${packages%:}" --rename-manifest-package demo.game \
    -I /usr/share/android-framework-res/framework-res.apk -F demo.ap_
