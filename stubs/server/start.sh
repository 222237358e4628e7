#!/usr/bin/env bash
# Stand-in for the app's catalogue server: generates a throwaway TLS key into target/stub-server/
# and its trust store target/stub-trust.p12, and starts StubServer.java on 127.0.0.1:443 in the
# background.
# Run from anywhere; paths are relative to the repo root.
set -euo pipefail

ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)"
OUT="$ROOT/target/stub-server"
PORT="${STUB_PORT:-443}"
PASS=changeit

if [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/java" ]; then
    JBIN="$JAVA_HOME/bin"
else
    JBIN="$(ls -d /usr/lib/jvm/temurin-25-jdk-*/bin 2>/dev/null | head -n1 || true)"
    [ -n "$JBIN" ] || JBIN="$(dirname "$(readlink -f "$(command -v java)")")"
fi
JAVA="$JBIN/java"
KEYTOOL="$JBIN/keytool"
[ -x "$KEYTOOL" ] || KEYTOOL="$(command -v keytool)"

mkdir -p "$OUT"

if [ ! -f "$OUT/server.p12" ]; then
    rm -f "$OUT/server.crt" "$ROOT/target/stub-trust.p12"
    "$KEYTOOL" -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 30 \
        -dname CN=cdn.example \
        -ext SAN=dns:cdn.example,dns:media.example,dns:icons.example,dns:assets.example,dns:wallpaper-cdn.example,dns:localhost,ip:127.0.0.1 \
        -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS"
fi
if [ ! -f "$OUT/server.crt" ]; then
    "$KEYTOOL" -exportcert -rfc -alias stub -keystore "$OUT/server.p12" -storepass "$PASS" -file "$OUT/server.crt"
fi
if [ ! -f "$ROOT/target/stub-trust.p12" ]; then
    "$KEYTOOL" -importcert -noprompt -alias stub -file "$OUT/server.crt" \
        -storetype PKCS12 -keystore "$ROOT/target/stub-trust.p12" -storepass "$PASS"
fi

if (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; then
    echo "something is already listening on 127.0.0.1:$PORT; not starting another server"
    exit 0
fi

: > "$OUT/server.log"
nohup "$JAVA" "$ROOT/stubs/server/StubServer.java" "$ROOT/stubs/data" "$OUT/server.p12" "$PASS" "$PORT" \
    >> "$OUT/server.log" 2>&1 < /dev/null &
echo $! > "$OUT/pid"

for _ in $(seq 1 60); do
    if grep -q "ready" "$OUT/server.log"; then
        echo "stub server started (pid $(cat "$OUT/pid")), log: $OUT/server.log"
        exit 0
    fi
    if ! kill -0 "$(cat "$OUT/pid")" 2>/dev/null; then
        break
    fi
    sleep 0.5
done
echo "stub server did not come up; log follows:" >&2
cat "$OUT/server.log" >&2
kill "$(cat "$OUT/pid")" 2>/dev/null || true
rm -f "$OUT/pid"
exit 1
