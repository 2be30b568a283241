-- The XMPP server for the app and the camera stand-ins: Debian's prosody, on this machine only.
-- Started by stubs/start-prosody with its data under /tmp/eyes-prosody.
run_as_root = true
pidfile = "/tmp/eyes-prosody/prosody.pid"
data_path = "/tmp/eyes-prosody/data"
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
http_ports = { }
https_ports = { }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
allow_registration = true
authentication = "internal_plain"
log = { info = "/tmp/eyes-prosody/prosody.log" }
modules_enabled = { "roster", "saslauth", "disco", "register", "ping", "presence" }
VirtualHost "localhost"
