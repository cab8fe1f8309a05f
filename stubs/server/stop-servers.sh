#!/bin/bash
# Stops the stand-ins start-servers.sh started (the processes whose ids it wrote down).
RUN=${STUB_RUN_DIR:-/tmp/payroll-servers}
for name in http vsftpd exim; do
  if [ -f "$RUN/$name.pid" ]; then
    kill "$(cat "$RUN/$name.pid")" 2>/dev/null || true
    rm -f "$RUN/$name.pid"
  fi
done
