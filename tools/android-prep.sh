#!/bin/bash
# Build-time Android step, run by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin copied every AAR of the closure into target/aar/.
#  1. unpack each AAR; put the classes of classes.jar (+ libs/*.jar) into target/classes
#     (so kotlinc/javac/surefire see them: Maven itself never puts an AAR on a class path);
#  2. run Debian's aapt over the app's res/ plus every library res/ -> R.java for the app and
#     for every library package (--extra-packages), and the resource apk Robolectric loads;
#  3. write com/android/tools/test_config.properties for Robolectric (binary resources mode);
#  4. copy src/main/java, less the paths in tools/excluded-sources.txt, to target/selected-sources
#     (what kotlinc and javac compile), and write BuildConfig for the app package.
set -euo pipefail
BASEDIR=${1:-$(pwd)}
T=$BASEDIR/target
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: run tools/install-debian-deps.sh" >&2; exit 1; }
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/res-fixed"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/res-fixed" "$T/generated-test-resources/com/android/tools"
RES_ARGS=(); PKGS=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar); d="$T/aar-x/$name"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library gets its own R class when it has resources or its R.txt names any symbol
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 with the API-29 framework does not know attributes added after API 29
    # (android:lStar, ...): drop those references from a copy (see FixRes.java).
    cp -r "$d/res" "$T/res-fixed/$name"
    RES_ARGS+=(-S "$T/res-fixed/$name")
  fi
  if [ -n "$pkg" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then PKGS+=("$pkg"); fi
done
# the app's own res/ goes through the same fixes (navigation graphs: see below)
cp -r "$BASEDIR/src/main/res" "$T/res-fixed/__app"
java "$BASEDIR/tools/FixRes.java" "$T/res-fixed"
PKGS+=(com.soltavik.emsinterface)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
mkdir -p "$T/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$T/res-fixed/__app" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  --output-text-symbols "$T/r-txt" \
  -F "$T/resources.ap_"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=$BASEDIR/src/main/assets
android_custom_package=$APP_PKG
PROPS
# FixRes drops the framework attribute android:lStar (newer than API 29), so R lacks its styleable index, which
# androidx.core reads when it inflates a colour state list: give it the index of the library's own lStar.
grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r" | xargs -r perl -0pi -e \
  's/(int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n    public static final int ColorStateListItem_android_lStar = $2;/ unless /ColorStateListItem_android_lStar/'
rm -rf "$T/selected-sources"; cp -r "$BASEDIR/src/main/java" "$T/selected-sources"
while read -r pat; do
  case "$pat" in ''|'#'*) continue ;; esac
  (cd "$T/selected-sources" && rm -rf -- $pat)
done < "$BASEDIR/tools/excluded-sources.txt"
mkdir -p "$T/generated-sources/r/${APP_PKG//.//}"
cat > "$T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java" <<JAVA
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = $(sed -n 's/.*android:versionCode="\([0-9]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1);
  public static final String VERSION_NAME = "$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)";
  /** When this build was made, in epoch milliseconds. */
  public static final long BUILD_TIME = $(date +%s)000L;
}
JAVA
echo "android-prep: $(ls "$T"/aar/*.aar | wc -l) AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
