/*
 * Moves bookmark data between BookmarkModel and JSON. Export writes the current snapshot to a file
 * in app storage, and import reads a document from any content URI. BookmarkJsonModel does the
 * JSON work; this class only handles files and streams.
 */
package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import android.content.Context;
import android.net.Uri;

import com.Ralnetix.Quran.AIQuranPro.dao.BookmarkData;

import org.json.JSONException;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class BookmarkImportExportModel {
	private final Context appContext;
	private final BookmarkJsonModel jsonModel;
	private final BookmarkModel bookmarkModel;

	@Inject
	public BookmarkImportExportModel(Context appContext, BookmarkJsonModel model,
			BookmarkModel bookmarkModel) {
		this.appContext = appContext;
		this.jsonModel = model;
		this.bookmarkModel = bookmarkModel;
	}

	public File exportBookmarks() throws IOException, JSONException {
		File dir = new File(appContext.getFilesDir(), "backups");
		// The mkdirs result is ignored; if the directory is still missing, opening the stream
		// below throws IOException.
		dir.mkdirs();
		// The file name is fixed, so each export overwrites the previous one.
		File file = new File(dir, "quran_bookmarks.json");
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(jsonModel.toJson(bookmarkModel.getBookmarkData()).getBytes(StandardCharsets.UTF_8));
		}
		return file;
	}

	public BookmarkData readBookmarks(Uri uri) throws IOException, JSONException {
		// Only parses; nothing is stored here. Rejoining the lines with a newline leaves the
		// JSON's meaning unchanged.
		try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
			return jsonModel.fromJson(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))
					.lines().collect(Collectors.joining("\n")));
		}
	}
}
