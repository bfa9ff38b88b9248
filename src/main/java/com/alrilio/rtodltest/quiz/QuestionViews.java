/*
 * Bundles one question's text views, three radio options and image with its quiz, so a listener
 * can update them all through one reference.
 */
package com.alrilio.rtodltest.quiz;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

class QuestionViews {
    final TestAdapter quiz;
    TextView progressText, scoreText, indexText, questionText;
    RadioButton option1,option2,option3;
    ImageView questionImage;
    QuestionViews(TestAdapter quiz){
        this.quiz = quiz;
    }
}
