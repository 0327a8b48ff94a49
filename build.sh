#!/bin/sh
set -e
npm install
B=build
C=node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$B/lib/[artifact]-[revision].[ext]"
P=
for a in $B/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $B/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir src/main/res -o $B/app.zip
aapt2 compile --dir $C/res -o $B/cap.zip
aapt2 link -o $B/res.apk -I $B/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $B/*.zip $B/lib/*.zip --java $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d $B/classes -cp "$B/lib/*:$B/classes" $(find src/*/java $C/java $B/gen -name '*.java')
java -cp "$B/lib/*:$B/classes:src/test/resources" org.junit.runner.JUnitCore com.draderel.app.MainActivityTest
