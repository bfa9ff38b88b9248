/*
 * Holds one test question as plain mutable fields: its text, three option texts, answer text,
 * image name and two ints; setters store values unchanged.
 */
package com.alrilio.rtodltest.model;

/**
 * Adapters compare answer against option text to find the correct option, and resolve image as a
 * drawable resource name.
 */
public class Question {

	private String question, optionA, optionB, optionC, answer, image;
	/**
	 * index is what the adapters print before the question and in the progress label; position has
	 * a setter but no getter.
	 */
	private int index, position;

	public void setIndex(int no) {

		index = no;
	}

	public int getIndex() {

		return index;
	}

	public void setQuestion(String a) {

		question = a;
	}

	public String getQuestion() {

		return question;
	}

	public void setPosition(int a) {

		position = a;
	}
	

	public void setOptionA(String a) {

		optionA = a;
	}

	public String getOptionA() {

		return optionA;
	}

	public void setOptionB(String a) {

		optionB = a;
	}

	public String getOptionB() {

		return optionB;
	}

	public void setOptionC(String a) {

		optionC = a;
	}

	public String getOptionC() {

		return optionC;
	}

	public void setAnswer(String a) {

		answer = a;
	}

	public String getAnswer() {

		return answer;
	}

	public void setImage(String a) {

		image = a;
	}

	public String getImage() {

		return image;
	}
}
