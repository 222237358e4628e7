#!/usr/bin/env bash
# Stand-in for the app's catalogue server: stops the server started by start.sh (by its pid file).
set -euo pipefail

ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)"
PIDFILE="$ROOT/target/stub-server/pid"

if [ ! -f "$PIDFILE" ]; then
    echo "no pid file at $PIDFILE; nothing to stop"
    exit 0
fi
PID="$(cat "$PIDFILE")"
if kill "$PID" 2>/dev/null; then
    for _ in $(seq 1 20); do
        kill -0 "$PID" 2>/dev/null || break
        sleep 0.25
    done
    echo "stub server (pid $PID) stopped"
else
    echo "stub server (pid $PID) was not running"
fi
rm -f "$PIDFILE"
