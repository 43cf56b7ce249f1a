#!/bin/sh
# Starts the app under Robolectric with the school server replacement; commands on stdin, screen as text on stdout.
# Usage: printf 'type login_field_phonenumber 13800000001\nclick login_btn_login\nquit\n' | ./run-app.sh [data.json]
set -e
cd "$(dirname "$0")"
mvn -q -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.excludeTypes=aar >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Dschool.data="${1:-stubs/server/school.json}" \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.ixlenix.rhxxt.Launcher
