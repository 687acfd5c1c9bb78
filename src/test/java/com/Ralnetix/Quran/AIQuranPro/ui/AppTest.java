/*
 * End-to-end Robolectric tests for the app's screens, using a MockWebServer as the data host and
 * hand-made SQLite files as the data. The tests cover the main list, page reading and ayah
 * selection, dual pages, translation install and update, bookmarks and tags, settings with backup
 * export and import, search and page ranges, and the download service. The helpers at the bottom
 * queue server replies, create databases, simulate presses, menus and dialog buttons, and flatten
 * adapters into "|"-joined strings for compact asserts.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.*;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;
import com.Ralnetix.Quran.AIQuranPro.*;
import com.Ralnetix.Quran.AIQuranPro.dao.TranslationItem;
import com.Ralnetix.Quran.AIQuranPro.database.*;
import com.Ralnetix.Quran.AIQuranPro.service.QuranDownloadService;
import com.Ralnetix.Quran.AIQuranPro.ui.fragment.*;
import com.Ralnetix.Quran.AIQuranPro.ui.helpers.HighlightingImageView;
import com.Ralnetix.Quran.AIQuranPro.util.QuranSettings;
import java.io.File;
import java.util.List;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.Ralnetix.Quran.AIQuranPro.data.QuranInfo.getPageBounds;

public class AppTest extends TestData {
	static final byte[] PNG = java.util.Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAoAAAAPCAAAAAD4lAHSAAAADElEQVR42mNgGAIAAAClAAFzzAtHAAAAAElFTkSuQmCC");
	@Rule public MockWebServer s = new MockWebServer();
	Context c = RuntimeEnvironment.getApplication();

	@Test
	public void mainScreen() {
		// The first activity only records page 42. The second one reads it back as its first row.
		setupActivity(QuranActivity.class).recentPageModel.updateLatestPage(42);
		var q = setupActivity(QuranActivity.class);
		assertTrue(rows(q).startsWith("Page 42\nRecent page|Page 1|"));
		// Trailing empty pieces are dropped by split, so this counts the recent-page row plus one
		// row for each of the 604 pages.
		assertEquals(605, rows(q).split("\\|").length);
		shadowOf(find(q, ListView.class)).performItemClick(0);
		assertEquals(42, shadowOf(q).getNextStartedActivity().getIntExtra("page", 0));
	}

	@Test
	public void readPage() throws Exception {
		// This gives a single glyph box on page 3 for ayah 2:5, spanning (0,0) to (10,15) in image
		// pixels.
		db("ayahinfo480.db", "glyphs AS SELECT 3 page_number,2 sura_number,5 ayah_number,0 min_x,0 min_y,10 max_x,15 max_y");
		// Three bodies are queued, one for each page-image request the test expects; this count is
		// checked at the end.
		host(PNG, PNG, PNG);
		var p = pager(3);
		var v = find(p, HighlightingImageView.class);
		waitFor(() -> v.getDrawable() != null);
		assertEquals(3, p.bookmarkModel.getBookmarkData().recentPages.get(0).page);
		ViewGroup t = p.findViewById(R.id.ayah_translation_container);
		// A press at the view's corner shows no translation row. The press at the center below
		// does.
		press(v, 0);
		assertEquals(0, t.getChildCount());
		press(v, .5f);
		assertEquals("2:5 (no translation)", ((TextView) t.getChildAt(0)).getText());
		var d = v.getDrawable();
		menu(p, R.id.bookmark_page);
		menu(p, R.id.bookmark_ayah);
		assertTrue(p.bookmarkModel.isBookmarked(2, 5, 3) && p.bookmarkModel.isBookmarked(null, null, 3));
		// After bookmarking, the test waits for the view to get a new drawable. The request count
		// then shows three page fetches in total.
		waitFor(() -> v.getDrawable() != d);
		assertEquals(3, s.getRequestCount());
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-land")
	public void dualPages() {
		var f = (TabletFragment) pager(1).getSupportFragmentManager().getFragments().get(0);
		assertEquals(2, ((ViewGroup) f.getView()).getChildCount());
	}

	@Test
	public void translations() throws Exception {
		var p = pager(1);
		menu(p, R.id.translation_mode);
		assertEquals("No translation|", rows(p));
		// This is a three-verse translation database. Its raw bytes are served as the translation
		// download.
		var u = db("u", "verses AS SELECT 1 sura,1 ayah,'A' text UNION SELECT 1,2,'B' UNION SELECT 2,1,'C'");
		var list = "{'translations':[{'id':1,'displayName':'T','fileName':'t','currentVersion':%d}]}";
		// The replies are served in order: the list at version 1, then the database file, then the
		// list at version 2. The later reload therefore sees a newer version than the one
		// installed.
		host(String.format(list, 1).getBytes(), java.nio.file.Files.readAllBytes(u.toPath()), String.format(list, 2).getBytes());
		var m = setupActivity(TranslationManagerActivity.class);
		waitFor(() -> row(m).endsWith("Not installed"));
		// Services started earlier are cleared, so the next one is the download the row click
		// starts.
		shadowOf(m).clearStartedServices();
		m.translationRecycler.getChildAt(0).performClick();
		buildService(QuranDownloadService.class, shadowOf(m).getNextStartedService()).create().startCommand(0, 1);
		waitFor(() -> row(m).endsWith("Active"));
		assertEquals("1:1 A|1:2 B|", rows(pager(1)));
		setupActivity(QuranActivity.class);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		// With the server shut down, the forced reload has to fail. It shows the toast and keeps
		// the cached list, which now reports an update.
		s.shutdown();
		m.presenter.loadTranslations(true);
		waitFor(() -> "Data server unreachable".equals(getTextOfLatestToast()) && row(m).endsWith("Update available"));
	}

	@Test
	public void bookmarksAndTags() throws Exception {
		db("quran.ar.db", "verses AS SELECT 2 sura,5 ayah,'الله' text");
		var m = pager(1).bookmarkModel;
		// This adds a page bookmark and an ayah bookmark, both on page 3.
		m.toggleBookmark(null, null, 3);
		m.toggleBookmark(2, 5, 3);
		var q = setupActivity(QuranActivity.class);
		menu(q, R.id.bookmarks);
		var f = (BookmarksFragment) q.getSupportFragmentManager().getFragments().get(0);
		var l = f.getView();
		var b = "2:5, page 3\nالله|";
		assertEquals(b + "Page 3|", rows(l));
		// The default order lists the ayah bookmark first. Sorting by location puts the page
		// bookmark first.
		menu(q, R.id.sort_location);
		assertEquals("Page 3|" + b, rows(l));
		press(l, 0);
		f.onContextualItemSelected(R.id.delete);
		assertEquals(b, rows(l));
		press(l, 0);
		f.onContextualItemSelected(R.id.tag);
		// -3 is DialogInterface.BUTTON_NEUTRAL, which opens the add-tag dialog. The tag dialog is
		// kept so its list and OK button can be used later.
		var tags = button(-3);
		// -1 is BUTTON_POSITIVE. Pressing it with an empty name must leave a toast.
		button(-1);
		assertEquals("Name is empty", getTextOfLatestToast());
		tags.getButton(-3).performClick();
		idle();
		find(ShadowDialog.getLatestDialog(), EditText.class).setText("Fav");
		button(-1);
		// This checks the new tag, row 0. Then OK saves it onto the bookmark.
		find(tags, ListView.class).performItemClick(null, 0, 0);
		tags.getButton(-1).performClick();
		assertEquals("2:5, page 3\nالله\nFav|", rows(l));
	}

	@Test
	public void settingsExportImport() throws Exception {
		var m = pager(7).bookmarkModel;
		m.toggleBookmark(null, null, 3);
		// This adds a tagged ayah bookmark, so both bookmarks and tags must survive the export and
		// import.
		m.updateBookmarkTags(new long[]{m.getOrAddBookmark(2, 5, 3)}, List.of(m.addTag("Fav")));
		var q = setupActivity(QuranActivity.class);
		menu(q, R.id.settings);
		click(q, "Night mode");
		assertTrue(QuranSettings.getInstance(c).isNightMode());
		click(q, "Advanced");
		click(q, "Export bookmarks");
		Intent share = shadowOf(q).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// Deleting the database and running the application's onCreate again makes the import
		// start from an empty bookmark store.
		c.deleteDatabase("bookmarks.db");
		((GlobalClass) c).onCreate();
		// A database holding only an unrelated table "t" must be rejected.
		open(Uri.fromFile(db("x", "t(x)")));
		assertEquals("Not a bookmarks backup", getTextOfLatestToast());
		open(share.getParcelableExtra(Intent.EXTRA_STREAM));
		// This confirms the import dialog.
		button(-1);
		q = setupActivity(QuranActivity.class);
		// The recent page from pager(7) is expected back after the import.
		assertTrue(rows(q).startsWith("Page 7\nRecent page|Page 1|"));
		menu(q, R.id.bookmarks);
		assertEquals("2:5, page 3\nFav|Page 3|", rows(q.findViewById(R.id.fragment_container)));
	}

	@Test
	public void searchAndPageRanges() {
		db("quran.ar.db", "verses AS SELECT 2 sura,5 ayah,'الله God' text");
		db("t", "verses AS SELECT 1 sura,2 ayah,'B God' text");
		try (var h = new TranslationsDBHelper(c)) {
			// This registers translation file "t" in the translations database, so the search
			// covers it once it becomes active.
			new TranslationsDBAdapter(c, h).writeTranslation(new TranslationItem(1, "", "", "t", 1, 1));
		}
		QuranSettings.getInstance(c).setActiveTranslation("t");
		// The results list Arabic text matches first, then matches from the active translation.
		assertEquals("2:5 الله God|1:2 B God|", search("God"));
		assertEquals("", search("zz"));
		assertArrayEquals(new int[]{1, 1, 1, 7}, getPageBounds(1));
		assertArrayEquals(new int[]{17, 105, 18, 4}, getPageBounds(293));
		assertArrayEquals(new int[]{112, 1, 114, 6}, getPageBounds(604));
	}

	@Test
	public void download() throws Exception {
		// The first download gets "abc" in full. The second is cut off mid-body.
		host("abc".getBytes(), new MockResponse().setBody("abcdef").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
		var done = new StringBuilder();
		LocalBroadcastManager.getInstance(c).registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context x, Intent i) {
				done.append(i.getStringExtra("path") + i.getBooleanExtra("success", false));
			}
		}, new IntentFilter(QuranDownloadService.ACTION_DOWNLOAD_DONE));
		for (var path : new String[]{"d/a", "d/b"}) {
			QuranDownloadService.start(c, path);
			buildService(QuranDownloadService.class, shadowOf((ContextWrapper) c).getNextStartedService()).create().startCommand(0, 1);
			waitFor(() -> done.toString().contains(path));
		}
		// Only the complete file is kept. The cut download reports false and leaves no "b" behind.
		assertEquals("d/atrued/bfalse", done.toString());
		assertArrayEquals(new String[]{"a"}, new File(c.getFilesDir(), "d").list());
	}

	PagerActivity pager(int page) {
		return buildActivity(PagerActivity.class, new Intent(c, PagerActivity.class).putExtra("page", page)).setup().get();
	}

	void host(Object... bodies) {
		for (var b : bodies) {
			// byte arrays are wrapped as plain bodies. Anything else must already be a
			// MockResponse, such as one set to disconnect partway.
			s.enqueue(b instanceof byte[] y ? new MockResponse().setBody(new okio.Buffer().write(y)) : (MockResponse) b);
		}
		// The data host points at the mock server's root for all later requests, through the
		// "dataHost" key that QuranSettings reads.
		PreferenceManager.getDefaultSharedPreferences(c).edit().putString("dataHost", "" + s.url("/")).apply();
	}

	/**
	 * The name lands under files/databases. The table text follows "CREATE TABLE", so "x AS SELECT
	 * ..." both creates and fills a table.
	 */
	File db(String name, String table) {
		var f = new File(c.getFilesDir(), "databases/" + name);
		try (var d = c.openOrCreateDatabase(f.getPath(), 0, null)) {
			d.execSQL("CREATE TABLE " + table);
		}
		return f;
	}

	void press(View v, float f) {
		// Action 0 is a down event, and no up event follows. The idle that comes next lets the
		// view's long-press fire.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, f * v.getWidth(), f * v.getHeight(), 0));
		idle();
	}

	void menu(android.app.Activity a, int id) {
		shadowOf(a).clickMenuItem(id);
		idle();
	}

	String rows(Object o) {
		idle();
		var a = find(o, AdapterView.class).getAdapter();
		var r = "";
		// Each item's toString is followed by "|". An empty adapter gives "".
		for (var i = 0; i < a.getCount(); i++) r += a.getItem(i) + "|";
		return r;
	}

	String row(TranslationManagerActivity m) {
		return "" + ((TextView) m.translationRecycler.getChildAt(0)).getText();
	}

	/**
	 * The argument is a DialogInterface button constant: -1 positive, -2 negative, -3 neutral. It
	 * is pressed on the newest dialog.
	 */
	AlertDialog button(int b) {
		idle();
		var d = (AlertDialog) ShadowDialog.getLatestDialog();
		d.getButton(b).performClick();
		idle();
		return d;
	}

	void click(QuranActivity q, String title) {
		idle();
		shadowOf(find(q.findViewById(R.id.fragment_container), ListView.class)).clickFirstItemContainingText(title);
	}

	void open(Uri u) {
		buildActivity(QuranImportActivity.class, new Intent(Intent.ACTION_VIEW, u)).setup();
	}

	String search(String w) {
		// The search word is passed as the only selection argument. Columns 0, 1 and 2 are read as
		// sura, ayah and text.
		var r = c.getContentResolver().query(Uri.parse("content://com.Ralnetix.Quran.AIQuranPro.data.QuranDataProvider"), null, null, new String[]{w}, null);
		var t = "";
		while (r.moveToNext()) t += r.getInt(0) + ":" + r.getInt(1) + " " + r.getString(2) + "|";
		return t;
	}
}
