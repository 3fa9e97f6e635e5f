#!/usr/bin/env bash
# The start: builds the app, starts the replacement backend (in-process, on a free loopback port, with
# "app.server" pointing the app at it), launches the app in Robolectric from its launcher, prints the
# texts of each screen it reaches and writes their PNGs to target/screenshots/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false | grep -E '^screen |Tests run:|FAIL|ERROR' || true
ls target/screenshots/*.png
