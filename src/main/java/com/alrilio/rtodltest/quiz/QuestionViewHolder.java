package com.alrilio.rtodltest.quiz;

import android.widget.TextView;

/**
 * Caches a row's views so recycled rows skip repeated findViewById lookups.
 */
class QuestionViewHolder {

	TextView questionView, optionAView, optionBView, optionCView, indexView;

	final QuestionListAdapter adapter;

	QuestionViewHolder(QuestionListAdapter adapter) {

		this.adapter = adapter;
	}
}
