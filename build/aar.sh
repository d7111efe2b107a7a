#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes and
# makes R for the app (src/main/res) and every library that has resources, with aapt.
set -e
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
APP="$B/src/main"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-x"
RES=""
PKGS="cn.welravia.jsbridge:cn.welravia.m2.gps:cn.welravia.m8.mpush:cn.welravia.common_business:cn.welravia.common_ui:com.gallelor.android.ActiveMeeting7:cn.welravia.m12.idcard:com.jaldevel.android.ActiveMeeting7"
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar-x/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  fi
  if [ -f "$d/classes.jar" ]; then
    unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: no META-INF to leave out
  fi
  case "$n" in
    androidx.*) continue ;;   # classes only: utilcode needs them, the app's resources stay on the support library
  esac
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
ASSETS=""
[ -d "$APP/assets" ] && ASSETS="-A $APP/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP/AndroidManifest.xml" -S "$APP/res" $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --custom-package cn.welravia.wisdom.city --extra-packages "$PKGS"
