/*
 * Lists a page of sign questions as read-only rows and reveals the answer for each. getView
 * inflates question_symbol_list or reuses a row through its SymbolViewHolder tag. It turns the
 * question's image name into a drawable id, binds the texts and the picture, then shows the option
 * whose text equals the answer in green and bold. The language field decides between the
 * shruti.ttf asset font and sans-serif.
 */
package com.alrilio.rtodltest.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrilio.rtodltest.R;
import com.alrilio.rtodltest.model.Question;

import java.util.ArrayList;

/**
 * Like the question list, but each row also shows a symbol image. Its drawable name comes from the
 * question's image.
 */
public class SymbolListAdapter extends BaseAdapter {

	Activity activity;
	/**
	 * Must hold only Question objects, because getView casts each element without checking.
	 */
	public ArrayList questions;
	int questionNumber, counter = 0;
	int pageNumber;
	/**
	 * Must be non-null, because getView calls equals on it.
	 */
	String language;

	public SymbolListAdapter(Activity activity, ArrayList questions, int pageNumber, String language) {

		this.activity = activity;
		this.questions = questions;
		this.pageNumber = pageNumber;
		// First question number on this page of ten: page 2 gives 11 (2 * 10 - 9), and page 5
		// gives 41.
		this.questionNumber = (pageNumber * 10) - 9;
		this.language = language;
	}

	@Override
	public int getCount() {

		return questions.size();
	}

	@Override
	public Object getItem(int position) {

		return questions.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		SymbolViewHolder holder;
		// On a fresh inflate, the six views are looked up once and cached in the holder, and the
		// else branch reuses them from the tag.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.question_symbol_list, null);
			holder = new SymbolViewHolder(this);

			holder.questionView = (TextView) convertView.findViewById(R.id.qsl_tvQuestion);
			holder.optionAView = (TextView) convertView.findViewById(R.id.qsl_tvOptionA);
			holder.optionBView = (TextView) convertView.findViewById(R.id.qsl_tvOptionB);
			holder.optionCView = (TextView) convertView.findViewById(R.id.qsl_tvOptionC);
			holder.indexView = (TextView) convertView.findViewById(R.id.qsl_tvIndex);
			// The symbol view is the one extra lookup here; its picture is set after the if, so
			// recycled rows get a new one too.
			holder.symbolView = (ImageView) convertView.findViewById(R.id.qsl_ivSymbol);

			// Use the Gujarati font when the language is Gujarati
			if (language.equals("Gujarati")) {

				// Override font type
				Typeface font = Typeface.createFromAsset(holder.questionView.getContext().getAssets(),
						"shruti.ttf");
				holder.questionView.setTypeface(font);
				holder.optionAView.setTypeface(font);
				holder.optionBView.setTypeface(font);
				holder.optionCView.setTypeface(font);
				// Fonts are set only at inflation and a reused row keeps them, which holds because
				// language never changes after construction.
				holder.indexView.setTypeface(font);
			}

			convertView.setTag(holder);
		} else {

			// A recycled row carries the holder that was set on it when it was first inflated.
			holder = (SymbolViewHolder) convertView.getTag();
		}

		// The image is treated as a drawable name in this app's package. getIdentifier returns 0
		// when no drawable has that name.
		int id = holder.symbolView.getResources().getIdentifier(
				((Question) questions.get(position)).getImage(), "drawable",
				holder.symbolView.getContext().getPackageName());

		// Option texts are written before the answer checks below, because those checks read the
		// texts back from the views.
		holder.questionView.setText(((Question) questions.get(position)).getQuestion());
		holder.optionAView.setText(((Question) questions.get(position)).getOptionA());
		holder.optionBView.setText(((Question) questions.get(position)).getOptionB());
		holder.optionCView.setText(((Question) questions.get(position)).getOptionC());
		holder.indexView.setText(((Question) questions.get(position)).getIndex() + ". ");
		// The picture is set on every bind, so a recycled row's old symbol is replaced; an id of 0
		// leaves the view with no picture.
		holder.symbolView.setImageResource(id);

		// Incremented once per getView call, so scrolling back over a row counts it again.
		questionNumber++;

		// Render correct answer
		String answer = ((Question) questions.get(position)).getAnswer();
		// The correct option is the one whose text equals getAnswer(). Each branch resets the other
		// two to black and normal, so a recycled row drops an older highlight. If two options have
		// equal text, the later check wins.
		if (holder.optionAView.getText().toString().equals(answer)) {

			holder.optionAView.setTextColor(holder.optionAView.getContext().getResources()
					.getColor(R.color.Green));
			holder.optionBView.setTextColor(holder.optionBView.getContext().getResources()
					.getColor(R.color.Black));
			holder.optionCView.setTextColor(holder.optionCView.getContext().getResources()
					.getColor(R.color.Black));

			// Enable bold for correct answer
			if (language.equals("Gujarati")) {

				// The Gujarati font is passed along with the style, because the sans-serif path
				// would drop the asset font set at inflation.
				Typeface font = Typeface.createFromAsset(holder.questionView.getContext().getAssets(),
						"shruti.ttf");

				holder.optionAView.setTypeface(font, Typeface.BOLD);
				holder.optionBView.setTypeface(font, Typeface.NORMAL);
				holder.optionCView.setTypeface(font, Typeface.NORMAL);
			} else {

				holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			}
		}
		// String.equals is exact and case-sensitive, so an answer that differs only in case or
		// spacing matches none of the options.
		if (holder.optionBView.getText().toString().equals(answer)) {

			holder.optionBView.setTextColor(holder.optionBView.getContext().getResources()
					.getColor(R.color.Green));
			holder.optionCView.setTextColor(holder.optionCView.getContext().getResources()
					.getColor(R.color.Black));
			holder.optionAView.setTextColor(holder.optionAView.getContext().getResources()
					.getColor(R.color.Black));

			// Enable bold for correct answer
			if (language.equals("Gujarati")) {

				Typeface font = Typeface.createFromAsset(holder.questionView.getContext().getAssets(),
						"shruti.ttf");

				holder.optionBView.setTypeface(font, Typeface.BOLD);
				holder.optionCView.setTypeface(font, Typeface.NORMAL);
				holder.optionAView.setTypeface(font, Typeface.NORMAL);
			} else {

				holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			}
		}
		if (holder.optionCView.getText().toString().equals(answer)) {

			holder.optionCView.setTextColor(holder.optionCView.getContext().getResources()
					.getColor(R.color.Green));
			holder.optionAView.setTextColor(holder.optionAView.getContext().getResources()
					.getColor(R.color.Black));
			holder.optionBView.setTextColor(holder.optionBView.getContext().getResources()
					.getColor(R.color.Black));

			// Enable bold for correct answer
			if (language.equals("Gujarati")) {

				Typeface font = Typeface.createFromAsset(holder.questionView.getContext().getAssets(),
						"shruti.ttf");

				holder.optionCView.setTypeface(font, Typeface.BOLD);
				holder.optionAView.setTypeface(font, Typeface.NORMAL);
				holder.optionBView.setTypeface(font, Typeface.NORMAL);
			} else {

				holder.optionCView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				holder.optionAView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				holder.optionBView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			}
		}

		// The returned row is either the recycled convertView or the one inflated above.
		return convertView;
	}

}
