set -e
mvn -q test-compile
awk '/ class /{t=$5} / int /{printf "com.renrania.books472:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/renrania/books472/R.java >target/ids
m=~/.m2/repository
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
(cd target/test-classes && unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x)
mvn test
