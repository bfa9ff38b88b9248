package com.alrilio.rtodltest.model;

/**
 * Plain holder for a result's date, time, result and index; setters store values without any
 * check.
 */
public class TestSummary {

	private String date, time, result;
	private int index;

	public String getDate() {

		return date;
	}

	public void setIndex(int index) {

		this.index = index;
	}

	public void setDate(String date) {

		this.date = date;
	}

	public String getTime() {

		return time;
	}

	public void setTime(String time) {

		this.time = time;
	}

	public String getResult() {

		return result;
	}

	public void setResult(String result) {

		this.result = result;
	}

	public int getIndex() {

		return index;
	}
}
