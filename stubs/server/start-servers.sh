#!/bin/bash
# Starts the stand-ins for the servers the program talks to, all on 127.0.0.1 only:
#   HTTP  port $STUB_HTTP_PORT (8080): stubs/server/StubServer.java (records, .php pages, licence answer)
#   FTP   port 21: Debian's vsftpd, user payroll / payroll, its root is the HTTP stand-in's data folder
#   SMTP  port 25: Debian's exim4 (local delivery only); mail to payroll@localhost lands in /var/mail/payroll
# The data folder is a fresh copy of stubs/server/data in $STUB_RUN_DIR/data (default
# /tmp/payroll-servers/data); what the program saves by FTP or HTTP goes there. Needs root (apt,
# ports 21 and 25) and no network beyond Debian's package mirror. Stop with stop-servers.sh.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
PORT=${STUB_HTTP_PORT:-8080}
RUN=${STUB_RUN_DIR:-/tmp/payroll-servers}
DATA=$RUN/data

"$HERE/stop-servers.sh" >/dev/null 2>&1 || true

need=""
command -v vsftpd >/dev/null 2>&1 || [ -x /usr/sbin/vsftpd ] || need="$need vsftpd"
[ -x /usr/sbin/exim4 ] || need="$need exim4-daemon-light"
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi

# the account of the FTP server; the HTTP stand-in runs under it too, so both may replace each other's files
id payroll >/dev/null 2>&1 || useradd -m -s /bin/sh payroll
echo payroll:payroll | chpasswd

rm -rf "$RUN"
mkdir -p "$RUN/vsftpd-empty"
cp -r "$HERE/data" "$DATA"
cp "$HERE/StubServer.java" "$RUN/"
# baseUrl is both the PHP base and the FTP folder of the program's uploads (AppLoader.*Url =
# baseUrl + folder): these links let the FTP path "http://127.0.0.1:PORT/{folder}" reach the same folder.
mkdir -p "$DATA/http:"
ln -s .. "$DATA/http:/127.0.0.1:$PORT"
chown -R payroll "$DATA"

# nodelay: the client's keep-alive requests are answered at once, not after the 40 ms of a delayed ACK
setpriv --reuid=payroll --regid=payroll --init-groups java -Dsun.net.httpserver.nodelay=true "$RUN/StubServer.java" "$PORT" "$DATA" >"$RUN/http.log" 2>&1 &
echo $! >"$RUN/http.pid"

cat >"$RUN/vsftpd.conf" <<EOF
listen=YES
listen_ipv6=NO
listen_address=127.0.0.1
listen_port=21
background=NO
anonymous_enable=NO
local_enable=YES
write_enable=YES
local_umask=022
chroot_local_user=YES
allow_writeable_chroot=YES
local_root=$DATA
pasv_enable=YES
pasv_address=127.0.0.1
pasv_min_port=30000
pasv_max_port=30009
seccomp_sandbox=NO
secure_chroot_dir=$RUN/vsftpd-empty
pam_service_name=vsftpd
xferlog_enable=YES
vsftpd_log_file=$RUN/vsftpd.log
EOF
/usr/sbin/vsftpd "$RUN/vsftpd.conf" >"$RUN/vsftpd.out" 2>&1 &
echo $! >"$RUN/vsftpd.pid"

# the mail client greets the SMTP server with this machine's name (JavaMail looks it up for each
# mail) and exim looks up its own name and its client's (localhost), IPv4 and IPv6: where only DNS
# knows them, a machine whose name server does not answer waits 10-20 s on each mail
for entry in "127.0.0.1 $(hostname)" "::1 $(hostname)" "::1 localhost"; do
  set -- $entry
  grep -Eq "^$1[[:space:]](.*[[:space:]])?$2([[:space:]]|\$)" /etc/hosts || echo "$entry" >>/etc/hosts
done

cat >/etc/exim4/update-exim4.conf.conf <<EOF
dc_eximconfig_configtype='local'
dc_other_hostnames=''
dc_local_interfaces='127.0.0.1'
dc_readhost=''
dc_relay_domains=''
dc_minimaldns='false'
dc_relay_nets=''
dc_smarthost=''
CFILEMODE='644'
dc_use_split_config='false'
dc_hide_mailname=''
dc_mailname_in_oh='true'
dc_localdelivery='mail_spool'
EOF
# no reverse lookup of the client (127.0.0.1): exim asks DNS first
echo "MAIN_HOST_LOOKUP =" >/etc/exim4/exim4.conf.localmacros
update-exim4.conf
mkdir -p /run/exim4 && chown Debian-exim /run/exim4
/usr/sbin/exim4 -bd -q30m -oP "$RUN/exim.pid"

# wait until each one answers
for i in $(seq 1 60); do
  if curl -s -o /dev/null "http://127.0.0.1:$PORT/" && (exec 3<>/dev/tcp/127.0.0.1/21) 2>/dev/null \
     && (exec 3<>/dev/tcp/127.0.0.1/25) 2>/dev/null; then
    echo "servers up: http://127.0.0.1:$PORT/ (data $DATA), ftp://payroll:payroll@127.0.0.1:21/, smtp 127.0.0.1:25 (mail to payroll@localhost -> /var/mail/payroll)"
    exit 0
  fi
  sleep 1
done
echo "servers did not come up; see $RUN/*.log $RUN/*.out" >&2
exit 1
