#!/usr/bin/env bash
# Starts the local stand-in server (stubs/java/servidorlocal) and the installer against the
# stand-ins of stubs/. Build first: mvn -B package -DskipTests
# Settings (environment): PORTA (local server, default 8765), OBLEVIO_DADOS (folder of the API
# stand-in's working copy), KEYSCC / API_ID / API_SECRET (the API credentials; plain values here).
set -euo pipefail
cd "$(dirname "$0")/.."
PORTA="${PORTA:-8765}"
DADOS="${OBLEVIO_DADOS:-${TMPDIR:-/tmp}/oblevio-dados}"
export KEYSCC="${KEYSCC:-chave-local}" API_ID="${API_ID:-instalador}" API_SECRET="${API_SECRET:-segredo-local}"
CP="target/classes:target/lib/*"
PROPS=(-Duser.language=pt -Duser.country=BR -Dservidor.porta="$PORTA" -Doblevio.dados="$DADOS" -Dservidor.pacotes=stubs/pacotes
       -Dhttp.proxyHost=localhost -Dhttp.proxyPort="$PORTA")
java -cp "$CP" "${PROPS[@]}" servidorlocal.ServidorLocal &
SERVIDOR=$!
trap 'kill $SERVIDOR 2>/dev/null' EXIT
sleep 1
java -cp "$CP" "${PROPS[@]}" galnevio.Main
