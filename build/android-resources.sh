#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (by unpacking them into target/classes) and links all resources with aapt:
#   -> target/generated-sources/aapt/**/R.java  (app R + one R per library package)
#   -> target/android/resources.ap_             (binary resource APK that Robolectric loads)
set -euo pipefail
base="$1"; target="$2"; androidall="${3:-}"   # $3: org.robolectric:android-all jar (for the framework stub)
aars="$target/android/aar"; exploded="$target/android/exploded"
classes="$target/classes"; gen="$target/generated-sources/aapt"
fwres="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
jdk="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")}"   # the pom passes Maven's java.home
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fwres" ] || { echo "$fwres missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$exploded" "$gen" "$target/android/res"; mkdir -p "$exploded" "$classes" "$gen"
# aapt (v1) knows no "navigation" resource type: stage the app's res/, move res/navigation*/
# to res/xml*/ and rewrite @navigation/ references to @xml/ (NavInflater reads any XML resource).
appres="$target/android/res"; cp -r "$base/src/main/res" "$appres"
for nd in "$appres"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$appres/xml${nd##*/navigation}"; mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
done
grep -rl '@navigation/' "$appres" | xargs -r sed -i 's#@navigation/#@xml/#g'
# aapt (v1) wants @+id/ for an id first used before it is defined (aapt2 does not): outside values/, make every @id/ a @+id/
fix_ids() { find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +; }
fix_ids "$appres"
# aapt (v1) knows no <macro> (material >= 1.6 uses them): inline @macro/x and drop the definitions
expand_macros() { perl -e '
  use File::Find; my (%m, @f);
  find(sub { push @f, $File::Find::name if /\.xml$/ }, $ARGV[0]);
  for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>;
    $m{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg; }
  exit 0 unless %m;
  for my $f (@f) { open my $h, "<", $f; local $/; my $t = <$h>; close $h; my $o = $t;
    $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
    for (1..5) { $t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; }
    if ($t ne $o) { open $h, ">", $f; print $h $t; close $h; } }' "$1"; }
res_args=(-S "$appres")
pkgs=()
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  d="$exploded/$(basename "$aar" .aar)"; mkdir -p "$d"
  (cd "$d" && "$jdk/bin/jar" xf "$aar")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && "$jdk/bin/jar" xf "$j")
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AGP/aapt2-era values that aapt (v1) rejects:
    #  <id name="x"/>                                     -> <item type="id" name="x"/>
    #  <attr format="dimension" name="android:translationX"/> (re-typing a framework attr) -> drop format
    #  <dimen name="x">30%</dimen>                        -> <item name="x" type="dimen">30%</item>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    fix_ids "$d/res"
    expand_macros "$d/res"
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -f "$classes/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${pkgs[*]}")

# Framework stub: Debian's framework-res.apk is API 29. Newer AndroidX resources name newer framework
# resources (android:lStar, @android:color/system_accent1_600, ...). Build a tiny second "android"
# package holding every public resource of android-all's android.R that framework-res lacks, with
# the same ids, and give it to aapt as a second -I. The ids are the real ones, so the linked APK
# is right for the SDK-35 runtime Robolectric uses.
stub_i=()
if [ -n "$androidall" ] && [ -f "$androidall" ]; then
  stub="$target/android/framework-stub"; rm -rf "$stub"; mkdir -p "$stub"
  aapt dump resources "$fwres" 2>/dev/null \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' > "$stub/framework-res-names.txt"
  "$jdk/bin/java" -cp "$androidall" "$base/build/FrameworkStub.java" "$stub/framework-res-names.txt" "$stub"
  aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/stub.apk"
  stub_i=(-I "$stub/stub.apk")
fi

echo "aapt: linking $base/src/main/res + ${#pkgs[@]} AAR packages"
set +e
# two packages with id 0x01 make aapt print "ResourceType W ... entryCount" warnings: filter them
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$fwres" "${stub_i[@]}" --extra-packages "$extra" \
  -J "$gen" -F "$target/android/resources.ap_" 2>&1 | grep -v '^ResourceType W'
rc=${PIPESTATUS[0]}; set -e
[ "$rc" = 0 ] || { echo "aapt failed ($rc); command had: -S ${res_args[*]}" >&2; exit "$rc"; }
echo "aapt: wrote $target/android/resources.ap_ and R.java for $(find "$gen" -name R.java | wc -l) packages"
