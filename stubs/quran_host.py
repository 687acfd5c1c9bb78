# A small stand-in for the app's data host: serves translations.json, the
# translation and Arabic verse databases, ayahinfo databases and page images,
# all built per request from the small source data in this file.
# Run: python3 stubs/quran_host.py [port]   (default port 8000)
import json
import os
import re
import sqlite3
import struct
import sys
import tempfile
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

WIDTHS = (320, 480, 800, 1024)
PAGES = 604
TRANSLATION = {
    "id": 1,
    "displayName": "English (Stub)",
    "translator": "Stub Translator",
    "fileName": "en_stub.db",
    "currentVersion": 1,
}

# (page, sura, ayah, arabic, english)
VERSES = [
    (1, 1, 1, "بسم الله الرحمن الرحيم",
     "In the name of God, the Most Gracious, the Most Merciful."),
    (1, 1, 2, "الحمد لله رب العالمين", "Praise be to God, Lord of the worlds,"),
    (1, 1, 3, "الرحمن الرحيم", "the Most Gracious, the Most Merciful,"),
    (1, 1, 4, "مالك يوم الدين", "Master of the Day of Judgement."),
    (1, 1, 5, "إياك نعبد وإياك نستعين",
     "You alone we worship, and You alone we ask for help."),
    (1, 1, 6, "اهدنا الصراط المستقيم", "Guide us along the straight path,"),
    (1, 1, 7, "صراط الذين أنعمت عليهم غير المغضوب عليهم ولا الضالين",
     "the path of those You have blessed, not of those who earned anger,"
     " nor of those who went astray."),
    (2, 2, 1, "الم", "Alif Lam Mim."),
    (2, 2, 2, "ذلك الكتاب لا ريب فيه هدى للمتقين",
     "This is the Book, in which there is no doubt, a guidance for the"
     " mindful,"),
    (2, 2, 3, "الذين يؤمنون بالغيب ويقيمون الصلاة ومما رزقناهم ينفقون",
     "who believe in the unseen, keep up the prayer, and give from what We"
     " have provided them,"),
    (2, 2, 4, "والذين يؤمنون بما أنزل إليك وما أنزل من قبلك وبالآخرة هم يوقنون",
     "and who believe in what was sent down to you and what was sent down"
     " before you, and are certain of the Hereafter."),
    (2, 2, 5, "أولئك على هدى من ربهم وأولئك هم المفلحون",
     "They are upon guidance from their Lord, and they are the successful."),
]


def page_height(width):
    return width * 3 // 2  # page images are W x W*3//2; ayahinfo bands match


def sqlite_bytes(table, columns, rows):
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, "data.db")
        con = sqlite3.connect(path)
        with con:
            con.execute(f"CREATE TABLE {table}({', '.join(columns)})")
            marks = ", ".join("?" * len(columns))
            con.executemany(f"INSERT INTO {table} VALUES ({marks})", rows)
        con.close()
        with open(path, "rb") as f:
            return f.read()


def verses_db(index):
    rows = [(v[1], v[2], v[index]) for v in VERSES]
    columns = ("sura INTEGER", "ayah INTEGER", "text TEXT")
    return sqlite_bytes("verses", columns, rows)


def ayahinfo_db(width):
    height = page_height(width)
    margin = width // 40
    span = height - 2 * margin
    rows = []
    for page in sorted({v[0] for v in VERSES}):
        verses = [v for v in VERSES if v[0] == page]
        for i, v in enumerate(verses):
            top = margin + i * span // len(verses)
            bottom = margin + (i + 1) * span // len(verses)
            rows.append((page, v[1], v[2], margin, top, width - margin, bottom))
    columns = [c + " INTEGER" for c in (
        "page_number", "sura_number", "ayah_number",
        "min_x", "min_y", "max_x", "max_y")]
    return sqlite_bytes("glyphs", columns, rows)


def chunk(kind, data):
    crc = zlib.crc32(kind + data)
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", crc)


def page_png(width, page):
    height = page_height(width)
    colour = bytes(200 + page * k % 56 for k in (37, 61, 89))
    raw = (b"\0" + colour * width) * height
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header)
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def translations_json():
    return json.dumps({"translations": [TRANSLATION]}).encode()


def page_route(width, page):
    if 1 <= int(page) <= PAGES:
        return "image/png", page_png(int(width), int(page))
    return None


WIDTH = "(" + "|".join(map(str, WIDTHS)) + ")"
DB = "application/octet-stream"
TRANSLATION_DB = r"/databases/" + re.escape(TRANSLATION["fileName"])
ROUTES = [
    (r"/translations\.json", lambda: ("application/json", translations_json())),
    (TRANSLATION_DB, lambda: (DB, verses_db(4))),
    (r"/databases/quran\.ar\.db", lambda: (DB, verses_db(3))),
    (r"/databases/ayahinfo" + WIDTH + r"\.db", lambda w: (DB, ayahinfo_db(int(w)))),
    (r"/width" + WIDTH + r"/page(\d{3})\.png", page_route),
]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = urlsplit(self.path).path
        for pattern, build in ROUTES:
            match = re.fullmatch(pattern, path)
            if match:
                result = build(*match.groups())
                if result:
                    self.reply(200, *result)
                    return
        self.reply(404, "text/plain", b"not found\n")

    def reply(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8000
    ThreadingHTTPServer(("0.0.0.0", port), Handler).serve_forever()
