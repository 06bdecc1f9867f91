#!/usr/bin/env bash
# Builds the plug-in, gathers the Eclipse IDE workbench's bundles from Maven Central and starts
# the workbench with the plug-in in it on $DISPLAY, until it exits.
# Usage: ./start.sh [workspace folder, by default target/workspace]
set -euo pipefail
cd "$(dirname "$0")"
workspace=$(realpath -m "${1:-target/workspace}")
host=$PWD/target/workbench

rm -rf "$host" && mkdir -p "$host/configuration"
mvn -B -q -DskipTests install
# The batik jars are inlined into workbench/target's org.apache.batik.css bundle and left out here.
mvn -B -q -f workbench/pom.xml package dependency:copy-dependencies -DexcludeScope=compile \
  -Dmdep.prependGroupId=true -DoutputDirectory="$host/plugins"
cp workbench/target/org.apache.batik.css-*.jar "$host/plugins/"

framework=$(ls "$host"/plugins/org.eclipse.platform.org.eclipse.osgi-*.jar)
launcher=$(ls "$host"/plugins/org.eclipse.platform.org.eclipse.equinox.launcher-*.jar)
bundles=$(ls "$host"/plugins/*.jar | grep -v -e "$framework" -e "$launcher" \
  | sed 's|^|reference:file:|; s|\(org.apache.felix.scr-[^/]*\.jar\)$|\1@2:start|' | paste -sd,)
printf 'osgi.bundles=%s\neclipse.application=org.eclipse.ui.ide.workbench\n' "$bundles" > "$host/configuration/config.ini"

exec java -Dosgi.framework="file:$framework" -jar "$launcher" -install "file:$host/" \
  -configuration "file:$host/configuration/" -data "$workspace" \
  -application org.eclipse.ui.ide.workbench -consoleLog -nosplash
