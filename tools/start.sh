#!/usr/bin/env bash
# The start (README "Start"): runs the app in Robolectric against the backend stand-in, from the
# manifest's App through MainActivity to the launch flow's first screen, prints the screen's text
# and writes a PNG of it to target/start.png. Maven arguments (e.g. -o) may follow.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=pl.valraren.app.main.StartRun -Djobs.skip=true -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsurefire.redirectTestOutputToFile=false "$@" | sed -n '/^== first screen/,/^== screenshot/p'
