#!/bin/sh
# Run by pom.xml: unpacks the AARs in target/aar and links their resources with the app's.
set -e
cd target
RES= PKG=
for f in aar/*.aar; do
	d=${f%.aar}
	rm -rf "$d"
	unzip -qo "$f" -d "$d"
	[ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
	[ ! -d "$d/res" ] || RES="$RES -S $d/res"
	[ ! -s "$d/R.txt" ] || PKG="$PKG:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $RES \
	--auto-add-overlay --extra-packages "${PKG#:}" -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
printf 'android_resource_apk=%s/app.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\n' \
	"$PWD" "${PWD%/target}" > test-classes/com/android/tools/test_config.properties
