package com.alrilio.rtodltest.model;

/**
 * Plain holder for a result's title, message, detail and score; setters store values without any
 * check.
 */
public class TestSummary {

	private String title, message, detail;
	private int score;

	public String getTitle() {

		return title;
	}

	public void setScore(int score) {

		this.score = score;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public String getMessage() {

		return message;
	}

	public void setMessage(String message) {

		this.message = message;
	}

	public String getDetail() {

		return detail;
	}

	public void setDetail(String detail) {

		this.detail = detail;
	}

	public int getScore() {

		return score;
	}
}
