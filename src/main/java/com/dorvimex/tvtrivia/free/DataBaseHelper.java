/*
 * Copies the bundled trivia.db asset to the app's database path once, then opens that copy
 * read-only and turns each row into a Trivia. Calls must come in the order createDataBase,
 * openDataBase, then retrieveTrivias and close, because db stays null until openDataBase runs.
 */
package com.dorvimex.tvtrivia.free;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvimex.tvtrivia.free.entity.Trivia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the trivia database bundled in the assets into place and reads its questions.
 */
public class DataBaseHelper {
	private static final String DB_NAME = "trivia.db";

	private final Context context;
	private SQLiteDatabase db;

	public DataBaseHelper(Context context) {
		this.context = context;
	}

	// copies the bundled database unless a copy is already there
	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		if (!file.exists()) {
			try (InputStream in = context.getAssets().open(DB_NAME)) {
				// Files.copy throws if the target already exists, so the exists check above is
				// what keeps an earlier copy, edits included, on later launches.
				Files.copy(in, file.toPath());
			}
		}
	}

	public void openDataBase() {
		db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	// every question with its answer
	public List<Trivia> retrieveTrivias() {
		List<Trivia> trivias = new ArrayList<Trivia>();
		try (Cursor cursor = db.rawQuery("SELECT question, answer FROM trivia", null)) {
			while (cursor.moveToNext()) {
				// Columns are read by position and follow the SELECT order: 0 is the question and
				// 1 is the answer.
				trivias.add(new Trivia(cursor.getString(0), cursor.getString(1)));
			}
		}
		return trivias;
	}

	public void close() {
		db.close();
	}
}
