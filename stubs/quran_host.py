# Stand-in for the app's data host (not available here): builds translations.json, the verse and
# ayahinfo databases and page images per request from the data below. Run: python3 quran_host.py [port]
import json
import re
import sqlite3
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

TRANSLATION = {"id": 1, "displayName": "English (Stub)", "translator": "Stub Translator",
               "fileName": "en_stub.db", "currentVersion": 1}

# (page, sura, ayah, arabic, english)
VERSES = [
    (1, 1, 1, "بسم الله الرحمن الرحيم", "In the name of God, the Merciful."),
    (1, 1, 2, "الحمد لله رب العالمين", "Praise be to God, Lord of the worlds,"),
    (1, 1, 3, "الرحمن الرحيم", "the Merciful,"),
    (1, 1, 4, "مالك يوم الدين", "Master of the Day of Judgement."),
    (1, 1, 5, "إياك نعبد وإياك نستعين", "You alone we worship and ask for help."),
    (1, 1, 6, "اهدنا الصراط المستقيم", "Guide us on the straight path,"),
    (1, 1, 7, "صراط الذين أنعمت عليهم غير المغضوب عليهم ولا الضالين", "the path of those You blessed, not of those astray."),
]


def sqlite_bytes(table, columns, rows):
    con = sqlite3.connect(":memory:")
    con.execute(f"CREATE TABLE {table}({', '.join(columns)})")
    con.executemany(f"INSERT INTO {table} VALUES ({', '.join('?' * len(columns))})", rows)
    con.commit()
    return con.serialize()


def verses_db(index):
    return sqlite_bytes("verses", ("sura", "ayah", "text"), [(v[1], v[2], v[index]) for v in VERSES])


def ayahinfo_db(width):
    # each verse is a band across its page; the page image is width x width*3//2
    margin = width // 40
    span = width * 3 // 2 - 2 * margin
    rows = []
    for page in sorted({v[0] for v in VERSES}):
        verses = [v for v in VERSES if v[0] == page]
        for i, v in enumerate(verses):
            top, bottom = (margin + j * span // len(verses) for j in (i, i + 1))
            rows.append((page, v[1], v[2], margin, top, width - margin, bottom))
    columns = ("page_number", "sura_number", "ayah_number", "min_x", "min_y", "max_x", "max_y")
    return sqlite_bytes("glyphs", columns, rows)


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))


def page_png(width, page):
    height = width * 3 // 2
    colour = bytes(200 + page * k % 56 for k in (37, 61, 89))
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header)
            + chunk(b"IDAT", zlib.compress((b"\0" + colour * width) * height)) + chunk(b"IEND", b""))


WIDTH = "(320|480|800|1024)"
ROUTES = [
    (r"translations\.json", lambda: json.dumps({"translations": [TRANSLATION]}).encode()),
    (r"databases/" + re.escape(TRANSLATION["fileName"]), lambda: verses_db(4)),
    (r"databases/quran\.ar\.db", lambda: verses_db(3)),
    (r"databases/ayahinfo" + WIDTH + r"\.db", lambda w: ayahinfo_db(int(w))),
    (r"width" + WIDTH + r"/page(\d{3})\.png",
     lambda w, p: page_png(int(w), int(p)) if 1 <= int(p) <= 604 else None),
]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?")[0].lstrip("/")
        for pattern, build in ROUTES:
            match = re.fullmatch(pattern, path)
            body = match and build(*match.groups())
            if body:
                return self.reply(200, body)
        self.reply(404, b"not found\n")

    def reply(self, status, body):
        self.send_response(status)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("0.0.0.0", int(sys.argv[1]) if len(sys.argv) > 1 else 8000), Handler).serve_forever()
