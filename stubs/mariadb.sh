#!/bin/bash
# Installs Debian's MariaDB server where missing, starts it and creates the 2vs2 database and its user on 127.0.0.1.
set -e
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
if ! command -v mariadbd >/dev/null && ! [ -x /usr/sbin/mariadbd ]; then
	$SUDO apt-get -qq update
	DEBIAN_FRONTEND=noninteractive $SUDO apt-get -qq install -y mariadb-server >/dev/null
fi
mariadb-admin ping >/dev/null 2>&1 || $SUDO mariadb-admin ping >/dev/null 2>&1 || $SUDO service mariadb start
$SUDO mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS teamwars;
CREATE USER IF NOT EXISTS 'teamwars'@'127.0.0.1' IDENTIFIED BY 'teamwars';
CREATE USER IF NOT EXISTS 'teamwars'@'localhost' IDENTIFIED BY 'teamwars';
GRANT ALL ON teamwars.* TO 'teamwars'@'127.0.0.1';
GRANT ALL ON teamwars.* TO 'teamwars'@'localhost';
SQL
