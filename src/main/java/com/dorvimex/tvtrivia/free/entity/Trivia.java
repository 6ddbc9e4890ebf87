/*
 * Holds a trivia question and its answer, set only in the constructor and read through getters.
 */
package com.dorvimex.tvtrivia.free.entity;

public class Trivia {

	private String trivia;
	private String answer;

	public Trivia(String t, String a) {
		trivia = t;
		answer = a;
	}

	public String getTrivia() {
		return trivia;
	}

	public String getAnswer() {
		return answer;
	}
}
