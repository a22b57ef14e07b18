# Run from the project root whenever code reaches a new resource through
# com.brilalix.kome.message.R.
# writes src/main/res/values/public.xml: each resource that code reaches through the committed
# com.brilalix.kome.message.R gets the id that it gives
import re, glob, os
R = open('src/main/java/com/brilalix/kome/message/R.java').read()
ids = {}
for cls in ['color','drawable','id','layout','mipmap']:
    m = re.search(r'class %s \{(.*?)private %s' % (cls, cls), R, re.S)
    for n, v in re.findall(r'int (\w+) = (\d+)', m.group(1)):
        ids[(cls, n)] = int(v)
used = set()
for f in glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True):
    t = open(f).read()
    pkg = re.search(r'^package ([\w.]+)', t, re.M).group(1)
    uses_msg_r = pkg.startswith('com.brilalix.kome.message') and not re.search(r'^import [\w.]+\.R$', t, re.M) or 'import com.brilalix.kome.message.R' in t
    for cls, n in re.findall(r'(?<![\w.])R\.(color|drawable|id|layout|mipmap)\.(\w+)', t):
        if uses_msg_r and (cls, n) in ids: used.add((cls, n))
    for cls, n in re.findall(r'com\.brilalix\.kome\.message\.R\.(color|drawable|id|layout|mipmap)\.(\w+)', t):
        used.add((cls, n))
lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- The ids of com.brilalix.kome.message.R, which is committed source: each resource that the',
         '     code reaches through it is built under the id that it gives. -->', '<resources>']
for cls, n in sorted(used, key=lambda x: ids[x]):
    lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (cls, n, ids[(cls, n)]))
lines.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(lines) + '\n')
idl = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>'] + ['    <item type="id" name="%s" />' % n for c, n in sorted(used) if c == 'id'] + ['</resources>']
open('src/main/res/values/ids.xml', 'w').write('\n'.join(idl) + '\n')
print(len(used), sorted(used))
