#!/bin/sh
set -e
A=target/aar
mvn -q dependency:copy-dependencies -DoutputDirectory=$A
# Their POMs name these AARs as jars, so each comes alone.
for a in com.google.android.material:material:1.4.0 androidx.transition:transition:1.2.0 androidx.cardview:cardview:1.0.0
do mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=$A; done
S= P=
# Debian's aapt is version 1 and can't read <id> in values.
for f in $A/*.aar; do
  d=${f%.aar}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] || continue
  v=$d/res/values/values.xml; [ -f $v ] && sed -i 's/<id /<item type="id" /g' $v
  S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# These need constraintlayout or coordinatorlayout, which the app doesn't use.
L=$A/material-1.4.0/res/layout*
rm -f $L/design_bottom_sheet_dialog.xml $L/material_[crt]*
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/res.ap_ --extra-packages ${P#:}
javac -d target/classes -cp target/classes $(find target/r src/main/java -name '*.java')
mvn test "$@"
