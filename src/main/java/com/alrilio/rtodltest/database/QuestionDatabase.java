/*
 * SQLite access for the quiz, built on SQLiteAssetHelper over the RTO.s3db database bundled in the
 * app's assets. Question reads come in three kinds for each language table, MST_Question_English
 * or MST_Question_Gujarati. These are text-only rows where ImageName is null, image rows where it
 * is not null, and a random draw of up to 15 rows of either kind for a test. Each reader maps rows
 * into Question objects numbered from 1 in cursor order. Test outcomes go into MST_Result under a
 * ResultID that the caller derives from getLastResultId, and they are listed or deleted per
 * language.
 */
package com.alrilio.rtodltest.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.alrilio.rtodltest.model.Question;
import com.alrilio.rtodltest.model.TestSummary;

import java.util.ArrayList;

public class QuestionDatabase extends SQLiteAssetHelper {

    /**
     * Passes a null cursor factory and version 1; the asset helper supplies the bundled file the
     * first time a database is requested.
     */
    public QuestionDatabase(Context context) {
        super(context, "RTO.s3db", null, 1);

    }

    /**
     * Called by the helper when the stored version is lower than the one given to the constructor;
     * it removes a contacts table if present and then delegates to onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + "contacts");

        onCreate(db);

    }

    /**
     * Returns the text-only English questions as Question elements in query order. An empty table
     * or no match gives an empty list, never null.
     */
    public ArrayList getEnglishQuestions() {

        ArrayList questions = new ArrayList();

        // "ImageName is null" keeps questions without a picture; the picture questions come from
        // getEnglishImageQuestions.
        String selectQuery = "select * from MST_Question_English where ImageName is null";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        // moveToFirst returns false when there are no rows, which skips the loop; the do-while
        // reads the current row before advancing, so the first row is not lost.
        if (cursor.moveToFirst()) {
            int counter = 0;
            do {
                // counter is the position within this result, not a database key, and it restarts
                // at 1 on every call.
                counter++;
                Question question = new Question();
                question.setIndex(counter);
                question.setQuestion(cursor.getString(cursor
                        .getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor
                        .getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor
                        .getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor
                        .getColumnIndex("OptionC")));
                question.setAnswer(cursor.getString(cursor
                        .getColumnIndex("Answer")));
                questions.add(question);
            } while (cursor.moveToNext());
        }

        // Closes only the cursor; the database object stays open and is owned by the helper.
        cursor.close();

        return questions;
    }

    /**
     * Same mapping as getEnglishQuestions over the Gujarati table; the two readers must be changed
     * together if the columns change.
     */
    public ArrayList getGujaratiQuestions() {

        ArrayList questions = new ArrayList();

        String selectQuery = "select * from MST_Question_Gujarati where ImageName is null";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            int counter = 0;
            do {
                counter++;
                Question question = new Question();
                question.setIndex(counter);
                question.setQuestion(cursor.getString(cursor
                        .getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor
                        .getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor
                        .getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor
                        .getColumnIndex("OptionC")));
                question.setAnswer(cursor.getString(cursor
                        .getColumnIndex("Answer")));
                questions.add(question);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return questions;
    }

    /**
     * The aggregate query always returns exactly one row, so the loop runs once. On an empty table
     * max is NULL, which getInt reads as 0.
     */
    public int getLastResultId() {

        int maxResultId = 0;

        String selectQuery = "select max(ResultID) from MST_Result";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                maxResultId = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return maxResultId;
    }

    /**
     * resultID is chosen by the caller as the current maximum plus one. language is stored in the
     * Language column.
     */
    public void insertResult(int resultID, String resultDate, String resultTime, String result, String language) {

        SQLiteDatabase database = getWritableDatabase();

        // The keys must match MST_Result's column names; Date and Time are stored as the already
        // formatted strings the caller supplies.
        ContentValues values = new ContentValues();
        values.put("ResultID", resultID);
        values.put("Date", resultDate);
        values.put("Time", resultTime);
        values.put("Result", result);
        values.put("Language", language);

        database.insert("MST_Result", null, values);
    }

    /**
     * Removes every stored result for one language and leaves other languages' rows in place; the
     * language is bound as an argument, not spliced into the SQL text.
     */
    public void deleteResults(String language) {

        SQLiteDatabase database = getWritableDatabase();

        database.delete("MST_Result", "Language=?", new String[]{String.valueOf(language)});

    }

    /**
     * Lists one language's results newest first as TestSummary objects; the ResultID is used only
     * for ordering and is not copied into them.
     */
    public ArrayList getResults(String language) {

        ArrayList results = new ArrayList();

        // Descending ResultID puts the most recently inserted result first, because each new ID is
        // the previous maximum plus one.
        String selectQuery = "select * from MST_Result where Language=? order by ResultID desc";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(language)});

        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                i++;
                TestSummary result = new TestSummary();
                // The index is the 1-based display position, not ResultID.
                result.setIndex(i);
                result.setDate(cursor.getString(cursor.getColumnIndex("Date")));
                result.setTime(cursor.getString(cursor.getColumnIndex("Time")));
                result.setResult(cursor.getString(cursor.getColumnIndex("Result")));
                results.add(result);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return results;
    }

    /**
     * Like getEnglishQuestions but only for rows that have an image, and it also copies ImageName
     * into each Question.
     */
    public ArrayList getEnglishImageQuestions() {

        ArrayList questions = new ArrayList();

        String selectQuery = "select * from MST_Question_English where ImageName is not null";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            int counter = 0;
            do {
                counter++;
                Question question = new Question();
                question.setIndex(counter);
                question.setQuestion(cursor.getString(cursor
                        .getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor
                        .getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor
                        .getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor
                        .getColumnIndex("OptionC")));
                question.setImage(cursor.getString(cursor
                        .getColumnIndex("ImageName")));
                question.setAnswer(cursor.getString(cursor
                        .getColumnIndex("Answer")));
                questions.add(question);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return questions;
    }

    /**
     * Gujarati counterpart of getEnglishImageQuestions with the same filter and column mapping.
     */
    public ArrayList getGujaratiImageQuestions() {

        ArrayList questions = new ArrayList();

        String selectQuery = "select * from MST_Question_Gujarati where ImageName is not null";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            int counter = 0;
            do {
                counter++;
                Question question = new Question();
                question.setIndex(counter);
                question.setQuestion(cursor.getString(cursor
                        .getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor
                        .getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor
                        .getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor
                        .getColumnIndex("OptionC")));
                question.setImage(cursor.getString(cursor
                        .getColumnIndex("ImageName")));
                question.setAnswer(cursor.getString(cursor
                        .getColumnIndex("Answer")));
                questions.add(question);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return questions;
    }

    /**
     * Draws up to 15 English rows at random, with or without images; a table with fewer rows
     * yields that many questions. Unlike the other readers, it also stores QuestionID through
     * setPosition, so each Question keeps its database key while index orders it 1 to 15 within
     * the draw.
     */
    public ArrayList getRandomEnglishQuestions() {

        ArrayList questions = new ArrayList();

        // random() is evaluated per query, so each call can return a different set in a different
        // order; within one draw each row appears at most once.
        String selectQuery = "select * from MST_Question_English order by random() limit 15";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            int counter = 0;
            do {
                counter++;
                Question question = new Question();
                question.setIndex(counter);
                question.setPosition(cursor.getInt(cursor
                        .getColumnIndex("QuestionID")));
                question.setQuestion(cursor.getString(cursor
                        .getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor
                        .getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor
                        .getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor
                        .getColumnIndex("OptionC")));
                // ImageName can be null here because this draw does not filter on it.
                question.setImage(cursor.getString(cursor
                        .getColumnIndex("ImageName")));
                question.setAnswer(cursor.getString(cursor
                        .getColumnIndex("Answer")));



                questions.add(question);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return questions;
    }

    /**
     * Gujarati counterpart of getRandomEnglishQuestions: up to 15 random rows with QuestionID,
     * with ImageName possibly null.
     */
    public ArrayList getRandomGujaratiQuestions() {

        ArrayList questions = new ArrayList();

        String selectQuery = "select * from MST_Question_Gujarati order by random() limit 15";

        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            int counter = 0;
            do {
                counter++;
                Question question = new Question();
                question.setIndex(counter);
                question.setPosition(cursor.getInt(cursor
                        .getColumnIndex("QuestionID")));
                question.setQuestion(cursor.getString(cursor
                        .getColumnIndex("Question")));
                question.setOptionA(cursor.getString(cursor
                        .getColumnIndex("OptionA")));
                question.setOptionB(cursor.getString(cursor
                        .getColumnIndex("OptionB")));
                question.setOptionC(cursor.getString(cursor
                        .getColumnIndex("OptionC")));
                question.setImage(cursor.getString(cursor
                        .getColumnIndex("ImageName")));
                question.setAnswer(cursor.getString(cursor
                        .getColumnIndex("Answer")));
                questions.add(question);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return questions;
    }
}
