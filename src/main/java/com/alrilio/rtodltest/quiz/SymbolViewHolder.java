package com.alrilio.rtodltest.quiz;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a row's text and symbol views so recycled rows skip repeated lookups.
 */
class SymbolViewHolder {

	TextView questionView, optionAView, optionBView, optionCView, indexView;

	ImageView symbolView;

	final SymbolListAdapter adapter;

	SymbolViewHolder(SymbolListAdapter adapter) {

		this.adapter = adapter;
	}
}
