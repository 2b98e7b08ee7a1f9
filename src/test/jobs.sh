# Runs the stand-in server once a case and greps what it prints (. stands for §).
mvn -q compile || exit 1
rm -rf plugins; p=0; f=0; c=plugins/SimpleRandomTP/config.yml
run(){ o=$(printf "$2" | mvn -q exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args=$1 2>&1); }
ok(){ if [ $? = 0 ]; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $*"; fi; }
t(){ [ "$(echo "$o" | grep -c "$1")" = "${2:-1}" ]; ok "$@"; }
tp(){ run 1.0 "join Alice\nAlice randomtp\n$2"
set -- $(echo "$o" | sed -n 's/^Alice is now at \(-*[0-9]*\).0, 65.0, \(-*[0-9]*\).0$/\1 \2/p') $1
[ ${1#-} -le $3 ] && [ ${2#-} -le $3 ]; ok within $3; t "to .eX: $1 Z: $2$"; }
run 1.0 'stop'; t 'enabled correctly .7(version: 1.0)'; t 'disabled correctly'; t 'no new version'
run 2.0 'stop'; t 'new version avilable. .e2.0'
run '' 'stop'; t 'Error while checking update.'
tp 1000 randomtp; t 'Only players'
sed -i 's/1000/5/' $c; tp 5; grep -q 'max-distance: 5' $c; ok kept 5
run 2.0 'join PluginAuthor\njoin Carl\njoin Bob op'; t '^\[PluginAuthor\] .*The server .*Stand-in Server'; t 'new version avilable' 2
printf '\n%s passed, %s failed\n' $p $f; [ $f = 0 ]
