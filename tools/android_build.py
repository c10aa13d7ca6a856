#!/usr/bin/env python3
"""The Android build steps Maven has no plugin for, run in generate-sources.

1. Links every file of src/main/java that the pom's left-out list doesn't name into target/included-sources.
2. Puts the classes of the AARs (and of the support-library ones after Jetifier) on the class paths:
   target/classes for the app's libraries, target/test-classes for the test-only ones.
3. Merges the AARs' manifests into the app's (their components, meta-data and permissions, as
   Android's manifest merger does): target/AndroidManifest.xml.
4. Rewrites a copy of the AARs' res so that Debian's aapt (API 29) reads it, and runs aapt once over
   src/main/res and them: target/resources.ap_ (what Robolectric loads), R.txt, and the app's R.java.
5. Writes R.java for each library package (its R.txt's symbols) and for the project's other R packages
   (the symbols their sources use), with the app's ids.
6. Points Robolectric at the merged manifest and the binary resources (com/android/tools/test_config.properties).

Usage: android_build.py "<left-out patterns, one per line>"
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA_SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
MERGED_MANIFEST = os.path.join(TARGET, 'AndroidManifest.xml')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
TOOLS_NS = '{http://schemas.android.com/tools}'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29
# Support-library artifacts that Jetifier moves onto AndroidX before they are used.
JETIFY = ('picasso-', 'preferencefragment-', 'swipy-', 'ucrop-', 'installreferrer-', 'crouton-')
# The project's R packages besides the manifest's.
PROJECT_PACKAGES = ['net.elteria.component.android', 'net.elteria.component.android.chat',
                    'net.elteria.component.android.payment', 'net.elteria.component.android.profile']
# A library R the code names that no served AAR declares (Facebook's, from its facebook-common part).
LIBRARY_PACKAGES = ['com.facebook']


def glob_regex(pattern):
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'
            i += 3
        elif pattern.startswith('**', i):
            out += '.*'
            i += 2
        elif pattern[i] == '*':
            out += '[^/]*'
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + '$')


def link_sources(left_out):
    patterns = [glob_regex(p.strip()) for p in left_out.splitlines() if p.strip()]
    dest = os.path.join(TARGET, 'included-sources')
    shutil.rmtree(dest, ignore_errors=True)
    for folder, _, files in os.walk(JAVA_SRC):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, JAVA_SRC)
            if any(p.match(rel) for p in patterns):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            os.symlink(path, os.path.join(dest, rel))


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry == 'module-info.class' or (
                    entry.startswith('META-INF/') and not entry.startswith('META-INF/services/')
                    and not entry.endswith('.kotlin_module')):
                continue
            target = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(jar.read(entry))


def jetify(paths):
    todo = [p for p in paths if os.path.basename(p).startswith(JETIFY)]
    if not todo:
        return paths
    out_dir = os.path.join(TARGET, 'jetified')
    os.makedirs(out_dir, exist_ok=True)
    args = []
    for p in todo:
        args += [p, os.path.join(out_dir, os.path.basename(p))]
    subprocess.run(['java', '-cp', os.path.join(TARGET, 'jetifier', '*'),
                    os.path.join(ROOT, 'tools', 'Jetify.java')] + args, check=True)
    return [os.path.join(out_dir, os.path.basename(p)) if p in todo else p for p in paths]


def libraries():
    """Extracts the libraries' classes; returns [(name, aar path)] of the app's AARs."""
    main = sorted(glob.glob(os.path.join(TARGET, 'aar', '*')))
    names = {os.path.basename(p) for p in main}
    test = sorted(p for p in glob.glob(os.path.join(TARGET, 'aar-test', '*')) if os.path.basename(p) not in names)
    stamp = os.path.join(TARGET, 'libraries.stamp')
    listing = '\n'.join(os.path.basename(p) for p in main + test)
    fresh = not (os.path.exists(stamp) and open(stamp).read() == listing)
    main = jetify(main) if fresh else [os.path.join(TARGET, 'jetified', os.path.basename(p))
                                        if os.path.basename(p).startswith(JETIFY) else p for p in main]
    if fresh:
        for paths, dest in ((main, 'classes'), (test, 'test-classes')):
            for p in paths:
                if p.endswith('.jar'):
                    extract_jar(open(p, 'rb').read(), os.path.join(TARGET, dest))
                    continue
                with zipfile.ZipFile(p) as aar:
                    for entry in aar.namelist():
                        if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                            extract_jar(aar.read(entry), os.path.join(TARGET, dest))
        with open(stamp, 'w') as f:
            f.write(listing)
    return [p for p in main if p.endswith('.aar')]


def known_android_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+):', dump))


def merge_manifests(aars, known):
    """The app's manifest with each AAR's application components, meta-data and permissions."""
    ET.register_namespace('android', ANDROID_NS[1:-1])
    ET.register_namespace('tools', TOOLS_NS[1:-1])
    root = ET.parse(MANIFEST).getroot()
    package = root.get('package')
    application = root.find('application')

    def name(element):
        return element.get(ANDROID_NS + 'name')

    def clean(element):
        for attribute in list(element.attrib):
            if attribute.startswith(TOOLS_NS) or (
                    attribute.startswith(ANDROID_NS) and attribute[len(ANDROID_NS):] not in known):
                del element.attrib[attribute]
        for child in element:
            clean(child)

    components = {(e.tag, name(e)): e for e in application}
    permissions = {name(e) for e in root.findall('uses-permission')}
    for p in aars:
        with zipfile.ZipFile(p) as aar:
            library = ET.fromstring(aar.read('AndroidManifest.xml').decode('utf-8').replace('${applicationId}', package))
        for permission in library.findall('uses-permission'):
            if name(permission) not in permissions:
                permissions.add(name(permission))
                clean(permission)
                root.insert(list(root).index(application), permission)
        for element in library.findall('application/*'):
            if element.get(TOOLS_NS + 'node') == 'remove':
                continue
            clean(element)
            key = (element.tag, name(element))
            if key not in components:
                components[key] = element
                application.append(element)
                continue
            present = {(c.tag, name(c)) for c in components[key]}
            components[key].extend(c for c in element if (c.tag, name(c)) not in present)
    ET.ElementTree(root).write(MERGED_MANIFEST, encoding='utf-8', xml_declaration=True)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(aars):
    """Copies each AAR's res, rewritten for aapt 29; returns [(package, res dir, R.txt text)]."""
    known = known_android_attrs()
    out_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(out_root, ignore_errors=True)
    libs = []
    files = {}
    for p in aars:
        name = os.path.splitext(os.path.basename(p))[0]
        with zipfile.ZipFile(p) as aar:
            entries = aar.namelist()
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            r_txt = aar.read('R.txt').decode('utf-8') if 'R.txt' in entries else ''
            res = {e: aar.read(e) for e in entries if e.startswith(('res/', 'assets/')) and not e.endswith('/')}
        libs.append((package, os.path.join(out_root, name), r_txt))
        files[name] = res
    macros = {}
    for res in files.values():
        for entry, data in res.items():
            if entry.startswith('res/values') and entry.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', data.decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()

    def unknown_android(m):
        return m.group(1) not in known

    for (package, out, _), (name, res) in zip(libs, files.items()):
        for entry, data in res.items():
            folder = entry.split('/')[1]
            if api_of(folder) > MAX_API:
                continue
            target = os.path.join(out, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not entry.endswith('.xml') or entry.startswith('assets/'):
                with open(target, 'wb') as f:
                    f.write(data)
                continue
            text = data.decode('utf-8')
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: '' if unknown_android(m) else m.group(0), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: '' if unknown_android(m) else m.group(0), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                              lambda m: '' if unknown_android(m) else m.group(0), text)
                text = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+)\s*</dimen>',
                              r'<item type="dimen" format="float" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: '' if unknown_android(m) else m.group(0), text)
            with open(target, 'w', encoding='utf-8') as f:
                f.write(text)
    return libs


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '--output-text-symbols', TARGET,
           '--auto-add-overlay', '-I', FRAMEWORK, '-M', MERGED_MANIFEST, '-F', os.path.join(TARGET, 'resources.ap_')]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for _, res, _ in libs:
        if os.path.isdir(os.path.join(res, 'res')):
            cmd += ['-S', os.path.join(res, 'res')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for _, res, _ in libs:
        if os.path.isdir(os.path.join(res, 'assets')):
            cmd += ['-A', os.path.join(res, 'assets')]
    subprocess.run(cmd, check=True)
    return gen


def parse_r_txt(text):
    symbols = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(gen, package, keys, symbols):
    by_type = {}
    for key in sorted(keys):
        if key in symbols:
            by_type.setdefault(key[0], []).append(key[1])
    lines = ['/* Written by tools/android_build.py from the app\'s R.txt. */', f'package {package};', '',
             'public final class R {']
    for type_name, names in sorted(by_type.items()):
        lines.append(f'    public static final class {type_name} {{')
        for name in names:
            kind, value = symbols[(type_name, name)]
            lines.append(f'        public static final {kind} {name} = {value};' if kind == 'int' else
                         f'        public static final int[] {name} = {value};')
        lines.append('    }')
    lines.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def application_id():
    with open(os.path.join(JAVA_SRC, 'net', 'cyritia', 'de', 'app', 'BuildConfig.java')) as f:
        return re.search(r'APPLICATION_ID = "([^"]+)"', f.read()).group(1)


def write_other_r(gen, libs):
    symbols = parse_r_txt(open(os.path.join(TARGET, 'R.txt')).read())
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    packages = {}
    for package, _, r_txt in libs:
        packages.setdefault(package, set()).update(parse_r_txt(r_txt))
    used = set()
    for folder, _, files in os.walk(os.path.join(TARGET, 'included-sources')):
        for name in files:
            with open(os.path.join(folder, name), encoding='utf-8', errors='replace') as f:
                used.update(re.findall(r'\bR\.(\w+)\.(\w+)', f.read()))
    for package in PROJECT_PACKAGES + LIBRARY_PACKAGES + [application_id()]:
        packages.setdefault(package, set()).update(used)
    # A library's R.txt also names resources that aapt 29 could not keep (-vNN > 29 folders, android:
    # attributes newer than API 29). Their fields still exist, so that library code linked to them
    # loads: such an id names no resource, and an index of a dropped android: attribute reads the
    # library's own attribute of the same name.
    project = PROJECT_PACKAGES + LIBRARY_PACKAGES + [application_id()]
    missing = sorted({key for package, keys in packages.items() if package not in project
                      for key in keys if key not in symbols})
    for number, (type_name, name) in enumerate(missing):
        if type_name != 'styleable':
            symbols[(type_name, name)] = ('int', hex(0x7fff0000 + number))
        elif '_android_' in name and (type_name, name.replace('_android_', '_', 1)) in symbols:
            symbols[(type_name, name)] = symbols[(type_name, name.replace('_android_', '_', 1))]
    for package, keys in packages.items():
        if package != app_package:
            write_r(gen, package, keys, symbols)


def robolectric_config():
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'android_merged_manifest={MERGED_MANIFEST}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                'android_custom_package=net.cyritia.de.app\n')


def main():
    link_sources(sys.argv[1] if len(sys.argv) > 1 else '')
    aars = libraries()
    merge_manifests(aars, known_android_attrs())
    libs = rewrite_res(aars)
    gen = run_aapt(libs)
    write_other_r(gen, libs)
    robolectric_config()


if __name__ == '__main__':
    main()
