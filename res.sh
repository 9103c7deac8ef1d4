#!/bin/sh
# Unpacks the AARs in target/aars into target/classes, compiles their res/ with the app's by aapt
# into target/res/app.apk, and compiles the libraries' R classes.
set -e
PKG=com.example.myapplication
T=target/res
rm -rf $T && mkdir -p $T/gen target/classes
S= P=
for a in target/aars/*.aar; do
  d=$T/$(basename $a .aar)
  unzip -qo $a classes.jar R.txt AndroidManifest.xml 'res/*' -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt 1 reads no <id> tag (aapt2 syntax) and framework-res 29 has no android:lStar (API 31)
find $T -path '*/res/values*' -name '*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/' -e '/"android:lStar"/d'
# the manifest for aapt and Robolectric, with package and SDK levels
sed -e "s/<manifest /<manifest package=\"$PKG\" /" -e 's/<application/<uses-sdk android:minSdkVersion="24" android:targetSdkVersion="35"\/>&/' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
# res/values/public.xml made from the hand-written R.java: each resource that src/main/res defines keeps its id there
R=src/main/java/$(echo $PKG | tr . /)/R.java
mkdir -p $T/pub/values
awk '/ class /{t=$5} /int [a-z_0-9]+ = 0x/{print t, $4, substr($6, 1, 10)}' $R | while read t n i; do
  if ls src/main/res/$t*/$n.* >/dev/null 2>&1 || grep -qs "name=\"$n\"" src/main/res/values*/*.xml; then echo "<public type=\"$t\" name=\"$n\" id=\"$i\"/>"; fi
done | sed -e '1i<resources>' -e '$a</resources>' > $T/pub/values/public.xml
aapt package -f -m --auto-add-overlay --non-constant-id -I /usr/share/android-framework-res/framework-res.apk \
  -M $T/AndroidManifest.xml -S src/main/res -S $T/pub $S -J $T/gen -F $T/app.apk --extra-packages ${P#:}
# the app's R is R.java itself: drop aapt's copy of it, compile the libraries' R classes
rm $T/gen/${R#src/main/java/}
javac -nowarn -d target/classes $(find $T/gen -name R.java)
