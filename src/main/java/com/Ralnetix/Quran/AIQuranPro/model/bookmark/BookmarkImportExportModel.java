package com.Ralnetix.Quran.AIQuranPro.model.bookmark;

import android.content.Context;
import android.net.Uri;

import com.Ralnetix.Quran.AIQuranPro.dao.BookmarkData;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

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
    dir.mkdirs();
    File file = new File(dir, "quran_bookmarks.json");
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(jsonModel.toJson(bookmarkModel.getBookmarkData()).getBytes(StandardCharsets.UTF_8));
    }
    return file;
  }

  public BookmarkData readBookmarks(Uri uri) throws IOException, JSONException {
    try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
      if (in == null) {
        throw new IOException("Can't open " + uri);
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int read; (read = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, read);
      }
      return jsonModel.fromJson(out.toString("UTF-8"));
    }
  }
}
