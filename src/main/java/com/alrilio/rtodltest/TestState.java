/*
 * Process-wide holder of the running test's correct and wrong counts plus an exit marker, reached
 * through the lazily created getInstance. The fields are public and are also written directly, so
 * the getters and setters are not the only access path.
 */
package com.alrilio.rtodltest;

public class TestState {

    private static TestState instance;

    public int correctCount = 0;
    public int wrongCount = 0;
    public int exitFlag=0;

    private TestState() {
    }


    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls share
     * a single instance.
     */
    public static synchronized TestState getInstance() {

        if (instance == null) {
            instance = new TestState();
        }

        return instance;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }
}
