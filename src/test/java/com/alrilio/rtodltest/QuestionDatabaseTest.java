/*
 * Robolectric tests of QuestionDatabase on the application context: the four text and symbol
 * queries each return eleven questions numbered from one, with images only on the symbol queries,
 * and the random English and Gujarati draws each return fifteen distinct questions.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alrilio.rtodltest.database.QuestionDatabase;
import com.alrilio.rtodltest.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {

    /**
     * A new instance per test, since JUnit makes a fresh test object for each test method.
     */
    private final QuestionDatabase database = new QuestionDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void textAndSymbolQueriesReturnOnlyTheirKindIndexedFromOne() {
        ArrayList[] lists = {database.getEnglishQuestions(), database.getGujaratiQuestions(),
                database.getEnglishImageQuestions(), database.getGujaratiImageQuestions()};
        for (int l = 0; l < lists.length; l++) {
            assertEquals(11, lists[l].size());
            for (int i = 0; i < lists[l].size(); i++) {
                Question question = (Question) lists[l].get(i);
                assertEquals(i + 1, question.getIndex());
                assertNotNull(question.getAnswer());
                // The first two lists are text questions and must have no image; the last two are
                // symbols and must have one.
                if (l < 2) {
                    assertNull(question.getImage());
                } else {
                    assertNotNull(question.getImage());
                }
            }
        }
    }

    @Test
    public void aRandomTestDrawsFifteenDistinctQuestions() {
        for (ArrayList drawn : new ArrayList[]{database.getRandomEnglishQuestions(),
                database.getRandomGujaratiQuestions()}) {
            assertEquals(15, drawn.size());
            Set<String> texts = new HashSet<>();
            for (Object question : drawn) {
                Question q = (Question) question;
                // Text, image and option A form one key; a null image concatenates as the word
                // null, so text rows still give a usable key, and 15 keys mean no repeats.
                texts.add(q.getQuestion() + q.getImage() + q.getOptionA());
            }
            assertEquals(15, texts.size());
        }
    }
}
