#!/bin/bash
# Build step (generate-sources): the stock database from its SQL, gf.king.app.R and
# target/resources.ap_ by aapt, Robolectric's resource config, and the androidx.test monitor jar.
set -e
base=$1
target=$2
cd "$base"
mkdir -p "$target/generated-sources/r" "$target/gen-res/raw" "$target/testcfg/com/android/tools" "$target/aar"
rm -f "$target/gen-res/raw/stockinfo.db"
python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding="utf-8").read()); c.commit(); c.close()' \
	src/main/sql/stockinfo.sql "$target/gen-res/raw/stockinfo.db"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
	-S src/main/res -S "$target/gen-res" -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/testcfg/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=gf.king.app
PROPS
if [ -f "$target/aar/monitor-1.8.0.aar" ]; then
	(cd "$target/aar" && unzip -oq monitor-1.8.0.aar classes.jar)
fi
