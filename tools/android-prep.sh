#!/usr/bin/env bash
# android-prep.sh - the Android step of a Maven-only build (no Android SDK, no Gradle).
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath listed
# every AAR (paths in the local repository) in target/android-prep/aars-main.txt (compile+runtime
# scope) and target/android-prep/aars-test.txt (test scope).
#   1. unpacks each AAR; classes.jar + libs/*.jar go to target/classes (main) or target/test-classes (test)
#   2. rewrites the aapt2-only constructs in the AARs' res/ that Debian's aapt v1 rejects
#   3. links app + AAR resources with aapt v1 against Debian's framework-res.apk (API 29):
#        target/resources.ap_                       binary resources + assets, read by Robolectric
#        target/android-prep/AndroidManifest.xml   app manifest (+package, +uses-sdk if missing)
#        target/generated-sources/aapt/<app>/R.java
#   4. writes R.java for each library package with the symbols of that AAR's R.txt and the final ids
#   5. compiles all R.java into target/classes (javac; they are not a Maven source root)
# Needs bash, perl, unzip, aapt, android-framework-res  (apt-get install aapt android-framework-res unzip)
# Env: BASEDIR BUILD_DIR [APP_PACKAGE] [MIN_SDK] [TARGET_SDK] [FRAMEWORK_RES] [JAVA_RELEASE]
set -euo pipefail

: "${BASEDIR:?BASEDIR not set}" "${BUILD_DIR:?BUILD_DIR not set}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-35}
SRC_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
W=$BUILD_DIR/android-prep                 # work dir
GEN=$BUILD_DIR/generated-sources/aapt
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes

die() { echo "android-prep: ERROR: $*" >&2; exit 1; }
log() { echo "android-prep: $*"; }
command -v aapt  >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
command -v unzip >/dev/null || die "unzip not found (apt-get install unzip)"
command -v perl  >/dev/null || die "perl not found"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found (apt-get install android-framework-res)"
[ -f "$SRC_MANIFEST" ] || die "$SRC_MANIFEST not found"
mkdir -p "$W" "$GEN" "$CLASSES" "$TEST_CLASSES"

# =============================================================================================
# Stage A: unpack AARs, extract their classes, patch their res/ (only when the AAR set changed)
# The AAR lists are written by maven-dependency-plugin:build-classpath (paths in the local repo).
# =============================================================================================
for scope in main test; do
  [ -f "$W/aars-$scope.txt" ] || die "$W/aars-$scope.txt missing (maven-dependency-plugin build-classpath)"
done
fingerprint=$(cat "$W/aars-main.txt" "$W/aars-test.txt"; echo; ls -l "$FRAMEWORK_RES"; sha1sum "$0")
if [ "$fingerprint" != "$(cat "$W/aars.fingerprint" 2>/dev/null)" ]; then
  for scope in main test; do           # forget classes extracted by an earlier run (AAR set changed)
    out=$CLASSES; [ $scope = test ] && out=$TEST_CLASSES
    [ -f "$W/extracted-$scope.txt" ] && (cd "$out" && tr '\n' '\0' < "$W/extracted-$scope.txt" | xargs -0 -r rm -f)
    : > "$W/extracted-$scope.txt"
  done
  rm -rf "$W/aar"
  for scope in main test; do
    out=$CLASSES; [ $scope = test ] && out=$TEST_CLASSES
    i=0
    for aar in $(tr ':' ' ' < "$W/aars-$scope.txt"); do
      [ -f "$aar" ] || die "AAR not found: $aar"
      i=$((i + 1))
      d=$W/aar/$scope/$(printf '%03d' $i)-$(basename "$aar" .aar)   # numbered: Maven's dependency order
      mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] || continue
        rc=0; unzip -q -o "$jar" -d "$out" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' \
          2> "$W/unzip.err" || rc=$?
        [ $rc = 0 ] || [ $rc = 11 ] || { cat "$W/unzip.err" >&2; die "cannot unzip $jar (rc=$rc)"; }  # 11: nothing to extract
        unzip -Z1 "$jar" | grep -v '/$' >> "$W/extracted-$scope.txt" || true
      done
    done
  done
  log "unpacked $(ls "$W/aar/main" 2>/dev/null | wc -l) main + $(ls "$W/aar/test" 2>/dev/null | wc -l) test AARs (classes -> target/classes, target/test-classes)"

  # --- make the AARs' res/ digestible for aapt v1 ----------------------------------------------
  # public resources of the framework we link against (Debian framework-res.apk = API 29)
  aapt dump resources "$FRAMEWORK_RES" \
    | perl -ne 'print "$1/$2\n" if /spec resource 0x01\w+ android:(\w+)\/([\w.]+): flags=0x4\w{7}/' \
    | sort -u > "$W/framework-public.txt"
  RES_DIRS=()
  for d in "$W"/aar/main/*; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_DIRS+=("$d/res")
  done
  : > "$W/macros.tsv"; : > "$W/unknown-android-attrs.txt"; : > "$W/unknown-android-colors.txt"
  if [ ${#RES_DIRS[@]} -gt 0 ]; then
    # aapt2 <macro> definitions (material >= 1.8), substituted for @macro/name below
    find "${RES_DIRS[@]}" -path '*/values*' -name '*.xml' -print0 \
      | xargs -0 -r perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' > "$W/macros.tsv"
    # framework attrs/colors newer than API 29 (android:lStar, @android:color/system_accent1_600, ...)
    find "${RES_DIRS[@]}" -name '*.xml' -print0 | xargs -0 -r perl -ne '
        print "attr/$1\n" while /(?:<(?:attr|item) name="android:|\sandroid:|\?android:(?:attr\/)?)(\w+)/g;
        print "$1/$2\n"   while /\@android:(\w+)\/([\w.]+)/g' \
      | sort -u | comm -23 - "$W/framework-public.txt" > "$W/unknown-framework-refs.txt"
    sed -n 's|^attr/||p'  "$W/unknown-framework-refs.txt" > "$W/unknown-android-attrs.txt"
    sed -n 's|^color/||p' "$W/unknown-framework-refs.txt" > "$W/unknown-android-colors.txt"
    other=$(grep -v -e '^attr/' -e '^color/' "$W/unknown-framework-refs.txt" | tr '\n' ' ' || true)
    [ -n "$other" ] && log "WARNING: framework resources unknown to API 29, not rewritten (aapt may fail): $other"
    log "rewriting for aapt v1: $(wc -l < "$W/macros.tsv") macros, API30+ attrs: $(tr '\n' ' ' < "$W/unknown-android-attrs.txt")API31+ colors: $(wc -l < "$W/unknown-android-colors.txt")"
    export MACROS="$W/macros.tsv" UNKNOWN_ATTRS="$W/unknown-android-attrs.txt" UNKNOWN_COLORS="$W/unknown-android-colors.txt"
    find "${RES_DIRS[@]}" -name '*.xml' -print0 | xargs -0 -r perl -i -e '
      BEGIN {
        for (["MACROS", \%m], ["UNKNOWN_ATTRS", \%u], ["UNKNOWN_COLORS", \%c]) {
          my ($env, $h) = @$_; open(my $f, "<", $ENV{$env}) or die "$ENV{$env}: $!";
          while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $h->{$k} = defined $v ? $v : 1 } close $f;
        }
        $/ = undef;
      }
      while (<>) {
        my $values = ($ARGV =~ m{/values[^/]*/[^/]+$});
        s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;                                          # aapt2 <macro>
        for my $i (1 .. 5) { s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                              # <id name=x/>
        s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]*" name="(android:\w+)"\s*/>}{<attr name="$1"/>}g;                  # format= on android:attr
        s{<attr name="(android:\w+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
        s{<dimen name="([^"]+)">([^<]*%p?)</dimen>}{<item name="$1" type="dimen">$2</item>}g;   # <dimen>30%</dimen>
        s{\@android:color/(\w+)}{$c{$1} ? "\@color/android_$1" : $&}ge;                         # API 31+ system colors
        s{\?android:(?:attr/)?(\w+)}{$u{$1} ? "?attr/android_$1" : $&}ge;                        # API 30+ theme attrs
        if ($values) {
          # API30+ attr in <declare-styleable>: an app attr "android_X" keeps R.styleable.Foo_android_X
          # (used by the library code, e.g. androidx.core ColorStateListItem_android_lStar)
          s{<attr name="android:(\w+)"\s*/>}{$u{$1} ? "<attr name=\"android_$1\"/>" : $&}ge;
          s{\s*<item name="android:(\w+)"[^>]*>[^<]*</item>}{$u{$1} ? "" : $&}ge;
        } else {
          s{\s+android:(\w+)="[^"]*"}{$u{$1} ? "" : $&}ge;                                       # drop API30+ attrs
          s{"\@id/}{"\@+id/}g;                                                                    # aapt2 makes ids lazily
        }
        print;
      }'
  fi
  # stand-ins for what was rewritten
  mkdir -p "$W/compat-res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    while read -r a; do [ -n "$a" ] && echo "  <attr name=\"android_$a\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>"; done < "$W/unknown-android-attrs.txt"
    while read -r c; do [ -n "$c" ] && echo "  <color name=\"android_$c\">#FF808080</color>"; done < "$W/unknown-android-colors.txt"
    echo '</resources>'
  } > "$W/compat-res/values/android-prep-compat.xml"
  rm -f "$W/.aapt.stamp"
  printf '%s' "$fingerprint" > "$W/aars.fingerprint"
fi

# =============================================================================================
# Stage B: manifest, aapt package, R classes (only when manifest, res, assets or AARs changed)
# =============================================================================================
stamp_b=$W/.aapt.stamp
if [ -f "$stamp_b" ] && [ -f "$BUILD_DIR/resources.ap_" ] && \
   [ -z "$(find "$SRC_MANIFEST" "$APP_RES" "$APP_ASSETS" -newer "$stamp_b" 2>/dev/null | head -1)" ]; then
  log "resources up to date"; exit 0
fi

# manifest: aapt v1 needs package="..."; Robolectric reads targetSdkVersion from <uses-sdk>
MANIFEST=$W/AndroidManifest.xml
APP_PACKAGE=${APP_PACKAGE:-$(perl -0777 -ne 'print $1 if /<manifest\b[^>]*\bpackage="([^"]+)"/s' "$SRC_MANIFEST")}
[ -n "$APP_PACKAGE" ] || die "no package= in $SRC_MANIFEST and APP_PACKAGE not set"
APP_PACKAGE=$APP_PACKAGE MIN_SDK=$MIN_SDK TARGET_SDK=$TARGET_SDK perl -0777 -pe '
  s{<manifest\b(?![^>]*\bpackage=)}{<manifest package="$ENV{APP_PACKAGE}"}s;
  s{(<manifest\b[^>]*>)}{$1\n    <uses-sdk android:minSdkVersion="$ENV{MIN_SDK}" android:targetSdkVersion="$ENV{TARGET_SDK}" />}s
    unless do { (my $t = $_) =~ s/<!--.*?-->//gs; $t =~ /<uses-sdk\b/ };' "$SRC_MANIFEST" > "$MANIFEST"

# assets: AARs' assets/ then the app's (app wins)
rm -rf "$W/assets"; mkdir -p "$W/assets"
for d in "$W"/aar/main/*/assets "$APP_ASSETS"; do [ -d "$d" ] && cp -R "$d/." "$W/assets/"; done

# the app's res/ plus values/public.xml pinning the ids that the id tables (app/resources,
# app/resource) give to each resource defined there; every view id of ViewIds is declared
rm -rf "$W/app-res"; mkdir -p "$W/app-res/values"; [ -d "$APP_RES" ] && cp -R "$APP_RES/." "$W/app-res/"
perl -e '
  my ($src, $res) = @ARGV;
  my %type = (LayoutIds => "layout", ViewIds => "id", DrawableIds => "drawable", MipmapIds => "mipmap",
              StringIds => "string", ColorIds => "color", RawIds => "raw", DimenResources => "dimen");
  my (%id, %defined);
  for my $f (glob("$src/app/resource*/*.java")) {
    my ($cls) = $f =~ m{/(\w+)\.java$}; my $t = $type{$cls} or next;
    open(F, "<", $f) or die; while (<F>) { $id{"$t/$1"} = $2 if /public static int (\w+) = (\d+);/ } close F;
  }
  for my $f (glob("$res/*/*")) {
    my ($dir, $name) = $f =~ m{/([a-z]+)[^/]*/([^/.]+)[^/]*$} or next;
    if ($dir eq "values") {
      open(F, "<", $f) or die; local $/; my $x = <F>; close F;
      $defined{"$1/$2"} = 1 while $x =~ /<(string|color|dimen) name="(\w+)"/g;
      $defined{"$1/$2"} = 1 while $x =~ /<item type="(\w+)" name="(\w+)"/g;
    } else { $defined{"$dir/$name"} = 1 }
  }
  print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
  for my $k (sort keys %id) {
    my ($t, $n) = split m{/}, $k;
    print "  <item type=\"id\" name=\"$n\"/>\n" if $t eq "id";
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $n, $id{$k} if $t eq "id" || $defined{$k};
  }
  print "</resources>\n";
' "$BASEDIR/src/main/java" "$W/app-res" > "$W/app-res/values/public.xml"

S_ARGS=(-S "$W/app-res")                                           # first -S wins on duplicates
for d in "$W"/aar/main/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S_ARGS+=(-S "$d/res")
done
S_ARGS+=(-S "$W/compat-res")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${S_ARGS[@]}" -A "$W/assets" \
  -J "$GEN" --output-text-symbols "$W" -F "$BUILD_DIR/resources.ap_" \
  || die "aapt package failed"
log "aapt: linked $(( ${#S_ARGS[@]} / 2 )) res dirs -> target/resources.ap_, R for $APP_PACKAGE"

# library R classes: symbols listed in each AAR's R.txt (all symbols if it has res but no R.txt)
for d in "$W"/aar/main/*; do
  pkg=$(perl -0777 -ne 'print $1 if /<manifest\b[^>]*\bpackage="([^"]+)"/s' "$d/AndroidManifest.xml" 2>/dev/null || true)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  if [ -s "$d/R.txt" ]; then printf '%s\t%s\n' "$pkg" "$d/R.txt"
  elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then printf '%s\t%s\n' "$pkg" "$W/R.txt"; fi
done > "$W/lib-rtxt.tsv"
perl -e '
  my ($final, $list, $gen, $missf) = @ARGV;
  my %val;                                   # "type name" -> [java type, value]
  open(F, "<", $final) or die "$final: $!";
  while (<F>) { $val{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*?)\s*$/ } close F;
  my %syms;                                  # package -> set of "type name"
  open(L, "<", $list) or die;
  while (<L>) { chomp; my ($pkg, $rtxt) = split /\t/;
    open(R, "<", $rtxt) or die "$rtxt: $!"; while (<R>) { $syms{$pkg}{"$2 $3"} = 1 if /^(int(?:\[\])?) (\w+) (\w+) / } close R }
  close L;
  open(MISS, ">", $missf) or die; my $missing = 0;
  for my $pkg (sort keys %syms) {
    my %bytype;
    for my $k (sort keys %{$syms{$pkg}}) {
      my ($t, $n) = split / /, $k;
      if (my $v = $val{$k}) { push @{$bytype{$t}}, [$n, @$v] } else { $missing++; print MISS "$pkg $k\n" }
    }
    (my $dir = "$gen/$pkg") =~ s{\.}{/}g;
    system("mkdir", "-p", $dir) == 0 or die;
    open(J, ">", "$dir/R.java") or die;
    print J "/* generated by tools/android-prep.sh - do not edit */\npackage $pkg;\n\npublic final class R {\n  private R() {}\n";
    for my $t (sort keys %bytype) {
      print J "  public static final class $t {\n    private $t() {}\n";
      for my $e (@{$bytype{$t}}) {
        my ($n, $jt, $v) = @$e;
        if ($jt eq "int[]") { $v =~ s/^\{\s*|\s*\}$//g; print J "    public static final int[] $n = { $v };\n" }
        else { print J "    public static final int $n = $v;\n" }
      }
      print J "  }\n";
    }
    print J "}\n"; close J;
  }
  printf "android-prep: R classes for %d library packages (%d R.txt symbols absent from the final table: %s)\n",
    scalar(keys %syms), $missing, $missf;
' "$W/R.txt" "$W/lib-rtxt.tsv" "$GEN" "$W/missing-symbols.txt"

# compile the R classes here (5-10x faster than letting kotlinc parse ~60k lines of R.java sources)
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac
find "$GEN" -name R.java > "$W/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release "${JAVA_RELEASE:-17}" -implicit:none -d "$CLASSES" @"$W/r-sources.txt" \
  || die "javac of R classes failed"
log "compiled $(wc -l < "$W/r-sources.txt") R classes into target/classes"

touch "$stamp_b"
